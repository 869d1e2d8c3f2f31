/*
 * Holds a list item's root, icon, title and subtitle views. Two constructors fill the same four
 * final fields from different argument orders.
 */
package ui.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ItemBinding {
    public final ConstraintLayout rootView;
    public final TextView subtitleView;
    public final TextView titleView;
    public final ImageView iconView;

    public ItemBinding(ConstraintLayout rootView, ImageView iconView, TextView subtitleView,
                       TextView titleView) {
        this.rootView = rootView;
        this.iconView = iconView;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
    }

    /**
     * The overload is chosen by whether the second argument is a TextView or an ImageView. In both
     * orders the title comes last, so a call with title and subtitle swapped still compiles.
     */
    public ItemBinding(ConstraintLayout root, TextView itemSubtext , ImageView itemImage ,
                                   TextView itemName) {
        this.rootView = root;
        this.subtitleView = itemSubtext;
        this.iconView = itemImage;
        this.titleView = itemName;
    }


}
