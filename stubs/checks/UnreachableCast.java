// Compile-only stand-in for a synthesized helper that throws for an unreachable cast (a library internal); no job runs through it.
package checks;

import java.util.Iterator;

public class UnreachableCast {
    public static RuntimeException i(Iterator iterator) {
        return null;
    }
}
