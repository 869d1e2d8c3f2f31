// Compile-only stand-in for Material's elevation.ElevationOverlayProvider (a library internal); no job runs through it.
package I4;

public class a_2 {
}
