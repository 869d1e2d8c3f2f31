// Compile-only stand-in for Material's shape.ShapeAppearanceModel (a library internal); no job runs through it.
package shape;

import com.google.android.material.shape.CornerSize;
import app.ui.shape.DateConverter;

import corner.CornerTreatment;

public class ShapeModel {
    public CornerTreatment topLeftCorner;
    public CornerTreatment topRightCorner;
    public CornerTreatment bottomRightCorner;
    public CornerTreatment bottomLeftCorner;
    public CornerSize topLeftCornerSize;
    public CornerSize topRightCornerSize;
    public CornerSize bottomRightCornerSize;
    public CornerSize bottomLeftCornerSize;
    public DateConverter topEdge;
    public DateConverter rightEdge;
    public DateConverter bottomEdge;
    public DateConverter leftEdge;

    /**
     * Sets no field; the library fills in default corners and edges.
     */
    public ShapeModel(int ignored) {
    }
}
