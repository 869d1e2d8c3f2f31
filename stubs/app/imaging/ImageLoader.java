// Compile-only stand-in for an image-loading library's ImageLoader (a library not served here, which nothing in the app calls); no job runs through it.
package app.imaging;

public class ImageLoader {
}
