package com.branelia.tempo.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.branelia.tempo.App;
import com.branelia.tempo.MediaServiceBinding;
import com.branelia.tempo.R;
import com.branelia.tempo.model.Server;
import com.branelia.tempo.server.SubsonicServer;
import com.branelia.tempo.ui.activity.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import repository.ServerRepository;

/** J14 from the login screen: a tap on a saved server logs in to it, or shows the server's error. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    @Rule
    public final MediaServiceBinding mediaService = new MediaServiceBinding();

    @Test
    public void aSavedServerLogsInAndAWrongPasswordShowsTheServersError() throws Exception {
        SubsonicServer.login(true);
        new ServerRepository().insert(new Server("ok", "Right", SubsonicServer.USER, SubsonicServer.PASSWORD, SubsonicServer.address(), null, 1L, true, null));
        new ServerRepository().insert(new Server("bad", "Wrong", SubsonicServer.USER, "nope", SubsonicServer.address(), null, 2L, true, null));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.navController.navigate(R.id.loginFragment);

        tapRow(main, 1);
        TextView message = main.findViewById(R.id.list_message);
        SubsonicServer.waitFor(() -> message.getVisibility() == View.VISIBLE);
        assertEquals("Login failed: Wrong username or password.", message.getText().toString());
        assertEquals(R.id.loginFragment, main.navController.getCurrentDestination().getId());

        tapRow(main, 0);
        SubsonicServer.waitFor(() -> main.navController.getCurrentDestination().getId() == R.id.libraryFragment);
        assertEquals("tempo-secret", App.getPreferences().getString("password", null));
        assertTrue(App.getSubsonicClient(false).getParams().containsKey("p"));
    }

    /** Taps the row once the saved servers are listed (waitFor runs the main looper meanwhile). */
    private static void tapRow(MainActivity main, int position) throws InterruptedException {
        SubsonicServer.waitFor(() -> main.findViewById(R.id.list_items) != null
                && ((RecyclerView) main.findViewById(R.id.list_items)).getAdapter().getItemCount() == 2);
        RecyclerView list = main.findViewById(R.id.list_items);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }
}
