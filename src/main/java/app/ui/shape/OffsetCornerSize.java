package app.ui.shape;

import android.graphics.RectF;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.shape.CornerSize;

import java.util.Arrays;

/**
 * Provides decorating effect for CornerSize implementations by adding an absolute offset to the
 * inner corner size value.
 */
public final class OffsetCornerSize implements CornerSize {

  public final CornerSize inner;
  public final float offset;

  /**
   * Creates OffsetCornerSize decorator for {@code other} {@link CornerSize} instance. The {@code
   * offset} might be positive or negative.
   */
  public OffsetCornerSize(float offset, @NonNull CornerSize other) {
    // Flattens nested offsets into a single level
    while (other instanceof OffsetCornerSize) {
      // An offset of 2 around an offset of 3 around x becomes one offset of 5 around x, so equals
      // and hashCode see a single level.
      offset += ((OffsetCornerSize) other).offset;
      other = ((OffsetCornerSize) other).inner;
    }
    this.inner = other;
    this.offset = offset;
  }

  @Override
  public float getCornerSize(@NonNull RectF bounds) {
    // The result never goes below zero: inner 4 with offset -6 gives 0.
    return Math.max(0, inner.getCornerSize(bounds) + offset);
  }

  @Override
  public boolean equals(@Nullable Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof OffsetCornerSize)) {
      return false;
    }
    OffsetCornerSize that = (OffsetCornerSize) o;
    return inner.equals(that.inner) && offset == that.offset;
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(new Object[] {inner, offset});
  }
}
