// Compile-only stand-in for play-services-basement's Feature (a library internal); no job runs through it.
package connection;

public class FeatureInfo {
    public FeatureInfo(String name, long version, int oldVersion) {
    }
}
