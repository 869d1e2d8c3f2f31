/*
 * Holds the drawing state that shape drawables share: the shape model, colours, tint, padding,
 * scale, elevation, shadow, alpha and paint style. newDrawable builds a DaoFactory from it, and
 * the copy constructor duplicates it for a separate drawable. In that copy padding gets its own
 * Rect, while the shape model, colour lists and overlay provider are shared by reference.
 */
package app.ui.shape;

import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import shape.ShapeModel;

public class MaterialShapeState extends Drawable.ConstantState {
  /** The {@link ShapeModel} defining the shape. */
  @NonNull
  public ShapeModel shapeAppearance;

  /**
   * A null value means no colour list has been set for that role.
   */
  @Nullable public ColorStateList fillColorList = null;
  @Nullable public ColorStateList strokeColorList = null;
  @Nullable public ColorStateList tintList = null;
  public PorterDuff.Mode tintMode = PorterDuff.Mode.SRC_IN;
  @Nullable public Rect padding = null;
  public float scale = 1f;
  public float interpolation = 1f;
  public float parentElevation;
  public float elevation;
  /**
   * Ranges from 0 to 255, and the default of 255 is fully opaque.
   */
  public int alpha = 255;
  public int shadowRotation = 0;
  public int shadowOffset = 0;
  public int shadowAlpha = 0;
  public float compatPadding;
  /**
   * FILL_AND_STROKE by default, so both the fill and the stroke are drawn.
   */
  @NonNull public Paint.Style paintStyle = Paint.Style.FILL_AND_STROKE;
  @Nullable public com.google.android.material.elevation.ElevationOverlayProvider elevationOverlayProvider;

  public MaterialShapeState(@NonNull ShapeModel shapeAppearance) {
    this.shapeAppearance = shapeAppearance;
    this.elevationOverlayProvider = null;
  }

  /**
   * Every field is copied, and padding alone is cloned, so changing one state's padding Rect
   * leaves the other unchanged.
   */
  public MaterialShapeState(@NonNull MaterialShapeState orig) {
    this.shapeAppearance = orig.shapeAppearance;
    this.elevationOverlayProvider = orig.elevationOverlayProvider;
    this.compatPadding = orig.compatPadding;
    this.fillColorList = orig.fillColorList;
    this.strokeColorList = orig.strokeColorList;
    this.tintMode = orig.tintMode;
    this.tintList = orig.tintList;
    this.alpha = orig.alpha;
    this.interpolation = orig.interpolation;
    this.shadowOffset = orig.shadowOffset;
    this.scale = orig.scale;
    this.elevation = orig.elevation;
    this.parentElevation = orig.parentElevation;
    this.shadowRotation = orig.shadowRotation;
    this.shadowAlpha = orig.shadowAlpha;
    this.paintStyle = orig.paintStyle;
    if (orig.padding != null) {
      this.padding = new Rect(orig.padding);
    }
  }

  @Override
  @NonNull
  public Drawable newDrawable() {
    // Each call returns a new DaoFactory built from this state, with pathDirty set to true.
    DaoFactory d = new DaoFactory(this);
    d.pathDirty = true;
    return d;
  }

  @Override
  public final int getChangingConfigurations() {
    // Reports no configuration changes as affecting this state.
    return 0;
  }
}
