/*
 * Holds every view reference of a long scrolling screen rooted in a NestedScrollView: dividers,
 * lists, labels, rows, buttons and cards. One constructor fills all sixty-eight final fields in a
 * fixed positional order and does nothing else, so the object is a plain lookup table for the
 * layout. Numbers within each kind follow the argument order; label5, for example, arrives between
 * cardButton2 and cardButton3. Callers must supply every view in exactly that order.
 */
package ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class ScrollableCardBinding {
    public final NestedScrollView rootView;

    /**
     * The three dividers are plain View, so any widget type can fill them without a cast.
     */
    public final View divider1;

    public final View divider2;

    public final View divider3;

    /**
     * recycler1 to recycler15 are separate RecyclerViews. The constructor attaches no adapter or
     * layout manager, so each one needs its own setup before it can show items.
     */
    public final RecyclerView recycler1;

    public final TextView label1;

    public final RecyclerView recycler2;

    public final TextView label2;

    public final TextView label3;

    public final TextView label4;

    /**
     * row1 to row16 are LinearLayouts. row1 to row10 arrive one after another, row11 follows
     * actionButton, and row12 to row16 come after recycler5, recycler9, recycler11, recycler12 and
     * recycler13 respectively.
     */
    public final LinearLayout row1;

    public final LinearLayout row2;

    public final LinearLayout row3;

    public final LinearLayout row4;

    public final LinearLayout row5;

    public final LinearLayout row6;

    public final LinearLayout row7;

    public final LinearLayout row8;

    public final LinearLayout row9;

    public final LinearLayout row10;

    /**
     * The only plain Button here; the card buttons below are MaterialButtons.
     */
    public final Button actionButton;

    public final LinearLayout row11;

    public final MaterialButton cardButton1;

    /**
     * Each card arrives flanked by two MaterialButtons and followed by a label: cardButton1,
     * card1, cardButton2 and label5, then the same pattern for card2 with label6 and for card3
     * with label7.
     */
    public final MaterialCardView card1;

    public final MaterialButton cardButton2;

    public final TextView label5;

    public final MaterialButton cardButton3;

    public final MaterialCardView card2;

    public final MaterialButton cardButton4;

    public final TextView label6;

    public final MaterialButton cardButton5;

    public final MaterialCardView card3;

    public final MaterialButton cardButton6;

    public final TextView label7;

    public final RecyclerView recycler3;

    public final TextView label8;

    public final TextView label9;

    public final RecyclerView recycler4;

    public final RecyclerView recycler5;

    public final LinearLayout row12;

    public final TextView label10;

    public final RecyclerView recycler6;

    public final TextView label11;

    public final RecyclerView recycler7;

    public final TextView label12;

    public final TextView label13;

    public final RecyclerView recycler8;

    public final TextView label14;

    public final TextView label15;

    public final RecyclerView recycler9;

    public final LinearLayout row13;

    public final TextView label16;

    public final RecyclerView recycler10;

    public final TextView label17;

    public final RecyclerView recycler11;

    public final LinearLayout row14;

    public final TextView label18;

    public final TextView label19;

    public final RecyclerView recycler12;

    public final LinearLayout row15;

    public final TextView label20;

    public final TextView label21;

    public final RecyclerView recycler13;

    public final LinearLayout row16;

    public final TextView label22;

    public final TextView label23;

    public final RecyclerView recycler14;

    public final RecyclerView recycler15;

    /**
     * The first ten parameters have names that differ from their targets and are mapped by
     * position. For example, time becomes rootView, contentLayout becomes divider1 and toolbar
     * becomes recycler1. From row1 on, each parameter has the same name as its field. With long
     * runs of same-typed arguments, swapping two of them compiles silently and only shows at
     * runtime as views bound to the wrong fields.
     */
    public ScrollableCardBinding(NestedScrollView time, View contentLayout, View cardView,
                                 View listFab, RecyclerView toolbar, TextView headerSubtitle,
                                 RecyclerView navRoot , TextView headerCompose , TextView group ,
                                 TextView labelText , LinearLayout row1 , LinearLayout row2 ,
                                 LinearLayout row3 , LinearLayout row4 , LinearLayout row5 ,
                                 LinearLayout row6 , LinearLayout row7 , LinearLayout row8 ,
                                 LinearLayout row9 , LinearLayout row10 , Button actionButton ,
                                 LinearLayout row11 , MaterialButton cardButton1 , MaterialCardView card1 ,
                                 MaterialButton cardButton2 , TextView label5 , MaterialButton cardButton3 ,
                                 MaterialCardView card2 , MaterialButton cardButton4 , TextView label6 ,
                                 MaterialButton cardButton5 , MaterialCardView card3 , MaterialButton cardButton6 ,
                                 TextView label7 , RecyclerView recycler3 , TextView label8 ,
                                 TextView label9 , RecyclerView recycler4 , RecyclerView recycler5 ,
                                 LinearLayout row12 , TextView label10 , RecyclerView recycler6 ,
                                 TextView label11 , RecyclerView recycler7 , TextView label12 ,
                        TextView label13 , RecyclerView recycler8 , TextView label14 , TextView label15 ,
                        RecyclerView recycler9 , LinearLayout row13 , TextView label16 , RecyclerView recycler10 ,
                        TextView label17 , RecyclerView recycler11 , LinearLayout row14 , TextView label18 ,
                        TextView label19 , RecyclerView recycler12 , LinearLayout row15 , TextView label20 ,
                        TextView label21 , RecyclerView recycler13 , LinearLayout row16 , TextView label22 ,
                        TextView label23 , RecyclerView recycler14 , RecyclerView recycler15) {
        // Positional block: the root, the three dividers, two lists and four labels, in argument
        // order.
        this.rootView = time;
        this.divider1 = contentLayout;
        this.divider2 = cardView;
        this.divider3 = listFab;
        this.recycler1 = toolbar;
        this.label1 = headerSubtitle;
        this.recycler2 = navRoot;
        this.label2 = headerCompose;
        this.label3 = group;
        this.label4 = labelText;
        // From here on, each field takes the argument of the same name. Reordering these
        // assignment lines changes nothing, but reordering the parameter list changes what callers
        // must pass.
        this.row1 = row1;
        this.row2 = row2;
        this.row3 = row3;
        this.row4 = row4;
        this.row5 = row5;
        this.row6 = row6;
        this.row7 = row7;
        this.row8 = row8;
        this.row9 = row9;
        this.row10 = row10;
        this.actionButton = actionButton;
        this.row11 = row11;
        this.cardButton1 = cardButton1;
        this.card1 = card1;
        this.cardButton2 = cardButton2;
        this.label5 = label5;
        this.cardButton3 = cardButton3;
        this.card2 = card2;
        this.cardButton4 = cardButton4;
        this.label6 = label6;
        this.cardButton5 = cardButton5;
        this.card3 = card3;
        this.cardButton6 = cardButton6;
        this.label7 = label7;
        this.recycler3 = recycler3;
        this.label8 = label8;
        this.label9 = label9;
        this.recycler4 = recycler4;
        this.recycler5 = recycler5;
        this.row12 = row12;
        this.label10 = label10;
        this.recycler6 = recycler6;
        this.label11 = label11;
        this.recycler7 = recycler7;
        this.label12 = label12;
        this.label13 = label13;
        this.recycler8 = recycler8;
        this.label14 = label14;
        this.label15 = label15;
        this.recycler9 = recycler9;
        this.row13 = row13;
        this.label16 = label16;
        this.recycler10 = recycler10;
        this.label17 = label17;
        this.recycler11 = recycler11;
        this.row14 = row14;
        this.label18 = label18;
        this.label19 = label19;
        this.recycler12 = recycler12;
        this.row15 = row15;
        this.label20 = label20;
        this.label21 = label21;
        this.recycler13 = recycler13;
        this.row16 = row16;
        this.label22 = label22;
        this.label23 = label23;
        this.recycler14 = recycler14;
        this.recycler15 = recycler15;
    }

}
