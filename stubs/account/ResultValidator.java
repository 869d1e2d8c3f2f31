// Compile-only stand-in for play-services-base's Preconditions.checkNotNull (a library internal); no job runs through it.
package account;

public class ResultValidator {
    public static <T> T validate(T value) {
        return null;
    }
}
