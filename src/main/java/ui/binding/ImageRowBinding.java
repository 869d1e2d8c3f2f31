/*
 * Keeps a row's ConstraintLayout root, three ImageViews and a caption TextView, all assigned once
 * in argument order.
 */
package ui.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ImageRowBinding {
    public final ConstraintLayout rootView;

    public final ImageView imageView1;

    public final ImageView imageView2;

    public final ImageView imageView3;

    public final TextView captionView;
    /**
     * Parameters map by position: invisibleSpace, verticalSpace and dateSpace become imageView1 to
     * imageView3, and horizontalSpace becomes captionView.
     */
    public ImageRowBinding(ConstraintLayout rootView, ImageView invisibleSpace , ImageView verticalSpace ,
                     ImageView dateSpace , TextView horizontalSpace
                     ) {

        this.rootView = rootView;
        this.imageView1 = invisibleSpace;
        this.imageView2 = verticalSpace;
        this.imageView3 = dateSpace;
        this.captionView = horizontalSpace;
    }
}
