/*
 * Pairs a header's root LinearLayout with its title TextView, which is passed in as headerTitle.
 */
package ui.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

public final class HeaderBinding {
    public final LinearLayout rootView;

    public final TextView titleView;

    public HeaderBinding(LinearLayout rootView, TextView headerTitle) {
        this.rootView = rootView;
        this.titleView = headerTitle;
    }

}
