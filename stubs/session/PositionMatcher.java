// Compile-only stand-in for media3-session's MediaUtils.areSessionPositionInfosInSamePeriodOrAd (a library internal); no job runs through it.
package session;

public class PositionMatcher {
    /**
     * Always false here; media3 checks whether both positions share a period or ad.
     */
    public static boolean matches(PlaybackPosition first, PlaybackPosition second) {
        return false;
    }
}
