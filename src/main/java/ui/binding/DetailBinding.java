/*
 * Holds sixteen strongly typed view references for a detail screen, so callers can use them
 * without casts. A single constructor sets them once, assigning its arguments to fields in the
 * same order the fields are declared. The root LinearLayout is accepted but not kept.
 */
package ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

public final class DetailBinding {
    public final TextView titleView;

    public final ImageView iconView;

    public final ConstraintLayout contentLayout;

    public final TextView subtitleView;

    public final TextView dateView;

    public final TextView statusView;

    public final FrameLayout imageFrame;

    public final Button primaryButton;

    public final Button secondaryButton;

    public final TextView priceView;

    public final TextView ratingView;

    public final TextView countView;

    public final MaterialToolbar toolbar;

    public final View divider;

    public final RecyclerView itemsView;

    public final View footerDivider;

    /**
     * The mapping is positional rather than by name. For example, the MaterialToolbar named
     * recyclerView becomes toolbar, and the RecyclerView named couponLimit becomes itemsView. Many
     * neighbouring parameters are TextView, so swapping two of them at a call site compiles and
     * only shows as text in the wrong view. Inserting or removing a parameter shifts every later
     * field.
     */
    public DetailBinding(LinearLayout rootView, TextView countNumber , ImageView countSubextView ,
                         ConstraintLayout couponImage , TextView collapsingLayout , TextView countCount ,
                         TextView countDate ,
                                         FrameLayout toolbarBottomLine, Button countExpires ,
                                         Button componentsContainer , TextView countNote ,
                                         TextView couponNumber , TextView couponPrice ,
                         MaterialToolbar recyclerView , View couponValue ,
                         RecyclerView couponLimit , View expirationProgress) {
        this.titleView = countNumber;
        this.iconView = countSubextView;
        this.contentLayout = couponImage;
        this.subtitleView = collapsingLayout;
        this.dateView = countCount;
        this.statusView = countDate;
        this.imageFrame = toolbarBottomLine;
        this.primaryButton = countExpires;
        this.secondaryButton = componentsContainer;
        this.priceView = countNote;
        this.ratingView = couponNumber;
        this.countView = couponPrice;
        this.toolbar = recyclerView;
        this.divider = couponValue;
        this.itemsView = couponLimit;
        this.footerDivider = expirationProgress;
    }

}
