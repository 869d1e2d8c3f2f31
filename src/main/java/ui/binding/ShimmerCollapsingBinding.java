/*
 * Holds references to the views of a screen rooted in a CoordinatorLayout, with a
 * CollapsingToolbarLayout, a ShimmerFrameLayout and many numbered rows, labels and lists. A single
 * constructor assigns all forty-three final fields from its arguments in order and does nothing
 * else. No listener, adapter or shimmer animation is started there, so callers drive all of that
 * through the exposed fields. Apart from rootView, parameter names differ from the fields they
 * fill, so only the order of arguments decides where each view ends up.
 */
package ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public final class ShimmerCollapsingBinding {
    /**
     * The only field whose parameter keeps the same name; every other argument is stored under a
     * different name.
     */
    public final CoordinatorLayout rootView;

    public final MaterialToolbar toolbar;

    public final RecyclerView recyclerView;

    public final TextView titleView;

    /**
     * The only ImageView in this binding; it is filled from the layoutCompose argument.
     */
    public final ImageView coverImage;

    public final LinearLayout filterRow;

    public final LinearLayout sortRow;

    public final LinearLayout row1;

    public final LinearLayout row2;

    public final LinearLayout row3;

    public final LinearLayout row4;

    /**
     * button1 and button2 are the only Buttons. The argument order is row4, button1, row5,
     * button2, row6, so each sits between LinearLayout rows.
     */
    public final Button button1;

    public final LinearLayout row5;

    public final Button button2;

    public final LinearLayout row6;

    public final LinearLayout row7;

    public final LinearLayout row8;

    public final TextView label1;

    public final TextView label2;

    /**
     * Typed as plain View, like footer, so any widget can fill it.
     */
    public final View divider;

    /**
     * Filled from the toolbarLayout argument; the MaterialToolbar in toolbar is a separate
     * reference.
     */
    public final CollapsingToolbarLayout collapsingToolbar;

    /**
     * From list1 on, the arguments mostly alternate list then label: list1/label3 through
     * list4/label6, then row9, label7, shimmerLayout, list5/label8, list6/label9, row10, list7 and
     * list8 together, label10, list9/label11 and finally footer.
     */
    public final RecyclerView list1;

    public final TextView label3;

    public final RecyclerView list2;

    public final TextView label4;

    public final RecyclerView list3;

    public final TextView label5;

    public final RecyclerView list4;

    public final TextView label6;

    public final LinearLayout row9;

    public final TextView label7;

    /**
     * The constructor neither starts nor stops the shimmer. The caller controls it through this
     * reference, for example with the library's startShimmer and stopShimmer.
     */
    public final ShimmerFrameLayout shimmerLayout;

    public final RecyclerView list5;

    public final TextView label8;

    public final RecyclerView list6;

    public final TextView label9;

    public final LinearLayout row10;

    public final RecyclerView list7;

    public final RecyclerView list8;

    public final TextView label10;

    public final RecyclerView list9;

    public final TextView label11;

    public final View footer;

    /**
     * Arguments are matched purely by position: backButton becomes toolbar, listIndicator becomes
     * recyclerView and thumbnail becomes footer. Many neighbours share a type, such as runs of
     * LinearLayout or alternating RecyclerView and TextView. Swapping two of them at a call site
     * therefore compiles and only shows at runtime as views bound to the wrong fields.
     */
    public ShimmerCollapsingBinding(CoordinatorLayout rootView, MaterialToolbar backButton ,
                                    RecyclerView listIndicator , TextView listFabCompose ,
                                    ImageView layoutCompose , LinearLayout listDuplicateButton ,
                                    LinearLayout listDeleteButton , LinearLayout colorAwareness ,
                                    LinearLayout pinnedCardView , LinearLayout filterCard ,
                                    LinearLayout topAppbar , Button cardStats ,
                        LinearLayout toolbarDetail, Button cardData , LinearLayout toolbarEdit,
                        LinearLayout toolbarCompose , LinearLayout toolbarReply ,
                        TextView toolbarDone , TextView sortBy , View navigationView ,
                        CollapsingToolbarLayout toolbarLayout , RecyclerView headerRow ,
                        TextView headerImage , RecyclerView headerActions ,
                        TextView headerOverflow , RecyclerView headerCheckboxes ,
                        TextView headerSize , RecyclerView headerFilters ,
                        TextView headerStarred , LinearLayout headerAttachments ,
                        TextView headerTextSize , ShimmerFrameLayout optionCollapsingToolbar ,
                        RecyclerView headerCheckbox , TextView headerBody , RecyclerView headerLabels ,
                        TextView emptyAttachments , LinearLayout divider1 ,
                        RecyclerView viewTo , RecyclerView optionRoles , TextView labels ,
                        RecyclerView navSizeRecycler , TextView navSize , View thumbnail) {
        // The assignments follow the parameter list one for one, so each line corresponds to the
        // argument in the same position.
        this.rootView = rootView;
        this.toolbar = backButton;
        this.recyclerView = listIndicator;
        this.titleView = listFabCompose;
        this.coverImage = layoutCompose;
        this.filterRow = listDuplicateButton;
        this.sortRow = listDeleteButton;
        this.row1 = colorAwareness;
        this.row2 = pinnedCardView;
        this.row3 = filterCard;
        this.row4 = topAppbar;
        this.button1 = cardStats;
        this.row5 = toolbarDetail;
        this.button2 = cardData;
        this.row6 = toolbarEdit;
        this.row7 = toolbarCompose;
        this.row8 = toolbarReply;
        this.label1 = toolbarDone;
        this.label2 = sortBy;
        this.divider = navigationView;
        this.collapsingToolbar = toolbarLayout;
        this.list1 = headerRow;
        this.label3 = headerImage;
        this.list2 = headerActions;
        this.label4 = headerOverflow;
        this.list3 = headerCheckboxes;
        this.label5 = headerSize;
        this.list4 = headerFilters;
        this.label6 = headerStarred;
        this.row9 = headerAttachments;
        this.label7 = headerTextSize;
        this.shimmerLayout = optionCollapsingToolbar;
        this.list5 = headerCheckbox;
        this.label8 = headerBody;
        this.list6 = headerLabels;
        this.label9 = emptyAttachments;
        this.row10 = divider1;
        this.list7 = viewTo;
        this.list8 = optionRoles;
        this.label10 = labels;
        this.list9 = navSizeRecycler;
        this.label11 = navSize;
        this.footer = thumbnail;
    }

}
