// Compile-only stand-in for Material's shape.CornerTreatment (a library internal); no job runs through it.
package corner;

import app.ui.shape.ClientConnection;

public class CornerTreatment {
    public void i(ClientConnection shapePath, float interpolation, float radius) {
    }
}
