/*
 * Holds five views of a screen with a toolbar, an app bar, a list and an action button. Two
 * constructors accept the same types in different orders and store them in the same final fields.
 */
package ui.binding;

import android.widget.Button;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public final class ToolbarButtonBinding {
    public final ConstraintLayout contentLayout;

    public final AppBarLayout appBar;

    public final RecyclerView recyclerView;

    public final Button actionButton;

    public final MaterialToolbar toolbar;

    /**
     * Positional variant: button fills appBar, toolbar fills recyclerView and topAppbar fills
     * toolbar. Neither constructor stores rootView.
     */
    public ToolbarButtonBinding(LinearLayout rootView, ConstraintLayout dataTable ,
                                AppBarLayout button , RecyclerView toolbar ,
                        Button listButton, MaterialToolbar topAppbar) {
        this.contentLayout = dataTable;
        this.appBar = button;
        this.recyclerView = toolbar;
        this.actionButton = listButton;
        this.toolbar = topAppbar;
    }

    /**
     * The overload is chosen by whether the second argument is a ConstraintLayout or an
     * AppBarLayout, which lets both orders coexist. Here each parameter goes to the field of the
     * same name.
     */
    public ToolbarButtonBinding(LinearLayout rootView, AppBarLayout appBar, RecyclerView recyclerView,
                                ConstraintLayout contentLayout, Button actionButton, MaterialToolbar toolbar) {
        this.appBar = appBar;
        this.recyclerView = recyclerView;
        this.contentLayout = contentLayout;
        this.actionButton = actionButton;
        this.toolbar = toolbar;
    }

}
