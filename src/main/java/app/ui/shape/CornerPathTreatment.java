/*
 * Passes shapePath a radius of length × angle with a start of 180 and a sweep of 90 degrees, then
 * a point at that radius along x.
 */
package app.ui.shape;

import corner.CornerTreatment;

import androidx.annotation.NonNull;

/**
 * Corner treatment that draws a quarter-circle arc.
 */
public final class CornerPathTreatment extends CornerTreatment {

  @Override
  public void i(@NonNull ClientConnection shapePath, float angle, float length) {
    float topLeftRadius = length * angle;
    float topLeftStartAngle = 180;
    float topLeftSweepAngle = 90;

    shapePath.d(topLeftRadius, topLeftStartAngle, topLeftSweepAngle);
    // sin 90° is 1 and sin 0° is 0, so the point passed to c is (radius, 0).
    float end1X = (float) (Math.sin(Math.toRadians(topLeftSweepAngle)) * length * angle);
    float end1Y = (float) (Math.sin(Math.toRadians(0)) * length * angle);
    shapePath.c(end1X, end1Y);
  }
}
