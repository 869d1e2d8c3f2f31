/*
 * Holds seven views of a list screen: content layout, list, action button, app bar, title,
 * subtitle and toolbar. Two constructors take the same types in different orders and fill the same
 * final fields, and neither keeps the root layout.
 */
package ui.binding;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public final class ToolbarListBinding {
    public final ConstraintLayout contentLayout;

    public final RecyclerView recyclerView;

    public final Button actionButton;

    public final AppBarLayout appBar;

    public final TextView titleView;

    public final TextView subtitleView;

    public final MaterialToolbar toolbar;

    /**
     * The mapping is positional: scrollableCardView fills appBar, tableRows fills recyclerView,
     * listName becomes titleView and listId becomes subtitleView. Title and subtitle are both
     * TextView, so swapping them at a call site compiles and only shows as text in the wrong view.
     */
    public ToolbarListBinding(LinearLayout rootView, ConstraintLayout dataTable,
                              RecyclerView tableRows, Button listStatsButton , AppBarLayout scrollableCardView,
                              TextView listName , TextView listId , MaterialToolbar topAppbar) {
        this.contentLayout = dataTable;
        this.recyclerView = tableRows;
        this.actionButton = listStatsButton;
        this.appBar = scrollableCardView;
        this.titleView = listName;
        this.subtitleView = listId;
        this.toolbar = topAppbar;
    }

    /**
     * Chosen over the other constructor when the second argument is an AppBarLayout rather than a
     * ConstraintLayout. Here each parameter goes to the field of the same name.
     */
    public ToolbarListBinding(LinearLayout rootView, AppBarLayout appBar, ConstraintLayout contentLayout,
                              RecyclerView recyclerView, Button actionButton, TextView titleView,
                              TextView subtitleView, MaterialToolbar toolbar) {
        this.appBar = appBar;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.actionButton = actionButton;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.toolbar = toolbar;
    }

}
