// Compile-only stand-in for an image-loading library's component registry (a library not served here); no job runs through it.
package imageloader;

public class ComponentRegistry {
    public ComponentRegistry(Object[] components) {
    }
}
