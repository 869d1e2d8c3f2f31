/*
 * Collects a shape's four corner treatments, four corner sizes and four edges in public, mutable
 * Object fields, then copies them into a ShapeModel. The no-argument constructor fills every slot
 * with a RoundCorner, an AbsoluteCornerSize of 0.0F or a DateConverter(0). setAllCornerSizes can
 * then replace the four sizes, and buildShapeModel casts each field to CornerTreatment, CornerSize
 * or DateConverter. Because the fields are Object, storing a value of another type is only caught
 * when buildShapeModel runs, as a ClassCastException.
 */
package ui.binding;

import corner.CornerTreatment;
import com.google.android.material.shape.CornerSize;
import app.ui.shape.CornerPathTreatment;
import app.ui.shape.DateConverter;
import app.ui.shape.AbsoluteCornerSize;
import shape.RoundCorner;
import shape.ShapeModel;

public final class ShapeAppearanceHolder {
    public Object topLeftCorner;
    public Object topRightCorner;
    public Object bottomRightCorner;
    public Object bottomLeftCorner;
    public Object topLeftCornerSize;
    public Object topRightCornerSize;
    public Object bottomRightCornerSize;
    public Object bottomLeftCornerSize;
    public Object topEdge;
    public Object rightEdge;
    public Object bottomEdge;
    public Object leftEdge;

    /**
     * Each slot gets its own new object, and every corner size starts at 0.0F until
     * setAllCornerSizes or a direct assignment changes it.
     */
    public ShapeAppearanceHolder() {
        topLeftCorner = new RoundCorner();
        topRightCorner = new RoundCorner();
        bottomRightCorner = new RoundCorner();
        bottomLeftCorner = new RoundCorner();
        topLeftCornerSize = new AbsoluteCornerSize(0.0F);
        topRightCornerSize = new AbsoluteCornerSize(0.0F);
        bottomRightCornerSize = new AbsoluteCornerSize(0.0F);
        bottomLeftCornerSize = new AbsoluteCornerSize(0.0F);
        topEdge = new DateConverter(0);
        rightEdge = new DateConverter(0);
        bottomEdge = new DateConverter(0);
        leftEdge = new DateConverter(0);
    }

    public static void checkCornerTreatment(CornerTreatment cornerTreatment) {
        if (cornerTreatment instanceof RoundCorner) {
            RoundCorner rounded = (RoundCorner) cornerTreatment;
            return;
        }
        if (cornerTreatment instanceof CornerPathTreatment) {
            CornerPathTreatment cut = (CornerPathTreatment) cornerTreatment;
        }
    }

    /**
     * Copies references, not values: the model shares the treatment, size and edge objects held
     * here, so mutating one of them afterwards affects both. A null field passes the cast and
     * lands as null in the model. On an instance made with the int constructor, every slot of the
     * model is therefore null unless the caller assigns the fields first.
     */
    public ShapeModel buildShapeModel() {
        ShapeModel builder = new ShapeModel(0);
        builder.topLeftCorner = (CornerTreatment) topLeftCorner;
        builder.topRightCorner = (CornerTreatment) topRightCorner;
        builder.bottomRightCorner = (CornerTreatment) bottomRightCorner;
        builder.bottomLeftCorner = (CornerTreatment) bottomLeftCorner;
        builder.topLeftCornerSize = (CornerSize) topLeftCornerSize;
        builder.topRightCornerSize = (CornerSize) topRightCornerSize;
        builder.bottomRightCornerSize = (CornerSize) bottomRightCornerSize;
        builder.bottomLeftCornerSize = (CornerSize) bottomLeftCornerSize;
        builder.topEdge = (DateConverter) topEdge;
        builder.rightEdge = (DateConverter) rightEdge;
        builder.bottomEdge = (DateConverter) bottomEdge;
        builder.leftEdge = (DateConverter) leftEdge;
        return builder;
    }

    /**
     * Creates four separate AbsoluteCornerSize objects rather than sharing one. For example,
     * setAllCornerSizes(8f) gives each corner a size of 8 and leaves the treatments and edges as
     * they were.
     */
    public void setAllCornerSizes(float size) {
        topLeftCornerSize = new AbsoluteCornerSize(size);
        topRightCornerSize = new AbsoluteCornerSize(size);
        bottomRightCornerSize = new AbsoluteCornerSize(size);
        bottomLeftCornerSize = new AbsoluteCornerSize(size);
    }

    // Leaves every field unset
    public ShapeAppearanceHolder(int ignored) {}
}
