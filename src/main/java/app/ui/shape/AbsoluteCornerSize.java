/*
 * Returns the same stored corner size for any bounds, and compares and hashes instances by that
 * float.
 */
package app.ui.shape;

import android.graphics.RectF;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.shape.CornerSize;

import java.util.Arrays;

/**
 * A corner size with a fixed value, independent of the bounds.
 */
public final class AbsoluteCornerSize implements CornerSize {
  public final float size;

  public AbsoluteCornerSize(float size) {
    this.size = size;
  }

  @Override
  public float getCornerSize(@NonNull RectF bounds) {
    // The bounds are ignored, so a size of 8 stays 8 for any rectangle.
    return size;
  }

  @Override
  public boolean equals(@Nullable Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof AbsoluteCornerSize)) {
      return false;
    }
    AbsoluteCornerSize that = (AbsoluteCornerSize) o;
    // Two distinct instances are equal exactly when their float sizes compare equal with ==.
    return size == that.size;
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(new Object[] {size});
  }
}
