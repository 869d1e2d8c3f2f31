// Compile-only stand-in for R8 StringBuilder outlines in constraintlayout-core's PriorityGoalRow (a library internal); no job runs through it.
package solver;

public class StringBuilders {
    public static StringBuilder builderFrom(String text) {
        return null;
    }

    public static StringBuilder builderAppending(String text, String suffix) {
        return null;
    }
}
