// Compile-only stand-in for play-services-basement's Preconditions (a library internal); no job runs through it.
package validation;

public class ResultValidator {
    public static Object checkNotNull(Object reference) {
        return null;
    }
}
