/*
 * Inflates fragment_crash_landing without attaching it, then fills the title from a fixed string
 * and the trace view from the host activity's stackTrace field, so the fragment only works inside
 * CrashActivity.
 */
package fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.branelia.tempo.R;
import com.branelia.tempo.ui.activity.CrashActivity;

/** Shows the crash that CrashActivity took from its intent: a title and the stack trace. */
public class CrashLandingFragment extends Fragment {
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_crash_landing, container, false);
        // The cast throws ClassCastException if another activity hosts this fragment;
        // requireActivity throws if it is not attached.
        CrashActivity activity = (CrashActivity) requireActivity();
        ((TextView) view.findViewById(R.id.crash_title)).setText(R.string.crash_error_title);
        ((TextView) view.findViewById(R.id.crash_stack_trace)).setText(activity.stackTrace);
        return view;
    }
}
