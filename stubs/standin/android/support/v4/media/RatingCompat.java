// Compile-only stand-in for androidx.media's RatingCompat hidden constructor (a library internal); no job runs through it.
package standin.android.support.v4.media;

public class RatingCompat {
    /**
     * Ignores both arguments.
     */
    public RatingCompat(int ratingStyle, float ratingValue) {
    }
}
