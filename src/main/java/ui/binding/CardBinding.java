/*
 * Holds references to nine views of a card layout in final fields, set once by one of four
 * constructors that take different sets of widgets and assign them by position. Most fields are
 * typed View, so each constructor can store whatever widget fills that slot, such as an ImageView
 * in primaryButton or a ProgressBar in toolbar. Callers must cast before using any type-specific
 * method. titleView and contentLayout are narrower: every constructor passes a TextView or a
 * Button (a TextView subclass) to titleView, and a ConstraintLayout or LinearLayout to
 * contentLayout.
 */
package ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public final class CardBinding {

    public final View appBar;

    public final TextView titleView;

    public final View subtitleView;

    public final View recyclerView;

    public final View primaryButton;

    public final View secondaryButton;

    public final View toolbar;

    public final View swipeRefresh;

    public final ViewGroup contentLayout;

    /**
     * Assigned by position: the LinearLayout named rootView goes into subtitleView, and the
     * ProgressBar named composeFab goes into toolbar.
     */
    public CardBinding(LinearLayout listIcon , ConstraintLayout listContent , ImageView headerIcon ,
                       ImageView divider  , RecyclerView listFab , ImageView timeText ,
                        LinearLayout rootView , ProgressBar composeFab ,
                       TextView unreadList) {
        this.appBar = listIcon;
        this.contentLayout = listContent;
        this.primaryButton = headerIcon;
        this.secondaryButton = divider;
        this.recyclerView = listFab;
        this.swipeRefresh = timeText;
        this.subtitleView = rootView;
        this.toolbar = composeFab;
        this.titleView = unreadList;
    }

    /**
     * All-Button variant: six Buttons fill appBar, subtitleView, secondaryButton, swipeRefresh,
     * recyclerView and titleView. The two ConstraintLayouts go to contentLayout and toolbar, and
     * the ImageView goes to primaryButton.
     */
    public CardBinding(ConstraintLayout progressBar , Button headerAction ,
                        Button headerTitle , Button homeImage , Button folderMenu ,
                        Button customHeader , ConstraintLayout listFormattedTime , ImageView imageView ,
                        Button searchButton) {
        this.contentLayout = progressBar;
        this.appBar = headerAction;
        this.subtitleView = headerTitle;
        this.secondaryButton = homeImage;
        this.swipeRefresh = folderMenu;
        this.recyclerView = customHeader;
        this.toolbar = listFormattedTime;
        this.primaryButton = imageView;
        this.titleView = searchButton;
    }

    /**
     * Each argument goes to the field of the same name, and rootView is not stored.
     */
    public CardBinding(LinearLayout rootView , ConstraintLayout contentLayout , AppBarLayout appBar ,
                       TextView titleView , TextView subtitleView , RecyclerView recyclerView ,
                       Button primaryButton , Button secondaryButton , SwipeRefreshLayout swipeRefresh ,
                       MaterialToolbar toolbar) {
        this.contentLayout = contentLayout;
        this.appBar = appBar;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.recyclerView = recyclerView;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.swipeRefresh = swipeRefresh;
        this.toolbar = toolbar;
    }

/**
 * Assigned by position: the TextView parameter named appBar becomes titleView, customBg becomes
 * appBar, and footer, which may be any View, becomes toolbar. rootView is not stored.
 */
public CardBinding(ConstraintLayout rootView, LinearLayout customBg , TextView appBar ,
                     LinearLayout toolbar , LinearLayout messageText , RecyclerView sendIcon ,
                   TextView complexHeader , RecyclerView userName , TextView labelText ,
                   View footer) {
        this.appBar = customBg;
        this.titleView = appBar;
        this.subtitleView = toolbar;
        contentLayout = messageText;
        this.recyclerView = sendIcon;
        this.primaryButton = complexHeader;
        this.secondaryButton = userName;
        this.swipeRefresh = labelText;
        this.toolbar = footer;
    }
}
