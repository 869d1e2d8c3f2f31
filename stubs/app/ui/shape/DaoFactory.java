// Compile-only stand-in for Material's shape.MaterialShapeDrawable (a library internal); no job runs through it.
package app.ui.shape;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

public class DaoFactory extends Drawable {
    public boolean pathDirty;

    public DaoFactory(MaterialShapeState state) {
    }

    /**
     * Draws nothing here, unlike MaterialShapeDrawable.
     */
    @Override
    public void draw(Canvas canvas) {
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
