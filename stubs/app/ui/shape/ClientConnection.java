// Compile-only stand-in for Material's shape.ShapePath (a library internal); no job runs through it.
package app.ui.shape;

public class ClientConnection {
    public void d(float startY, float startShadowAngle, float endShadowAngle) {
    }

    public void c(float x, float y) {
    }
}
