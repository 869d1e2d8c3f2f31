// Compile-only stand-in for Material's shape.CornerSize (a library internal); no job runs through it.
package app.ui.shape;

import android.graphics.RectF;

public interface CornerSize {
    float getCornerSize(RectF bounds);
}
