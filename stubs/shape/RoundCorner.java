// Compile-only stand-in for Material's shape.RoundedCornerTreatment (a library internal); no job runs through it.
package shape;

import corner.CornerTreatment;

public class RoundCorner extends CornerTreatment {
}
