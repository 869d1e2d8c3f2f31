// Compile-only stand-in for a synthesized helper that throws for an unreachable cast (a library internal); no job runs through it.
package B0;

import java.util.Iterator;

public class u_2 {
    public static RuntimeException i(Iterator iterator) {
        return null;
    }
}
