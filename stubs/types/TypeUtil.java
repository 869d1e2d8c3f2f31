// Compile-only stand-in for Gson's internal $Gson$Types (a library internal); no job runs through it.
package types;

import java.lang.reflect.Type;

public class TypeUtil {
    public static Type canonicalize(Type type) {
        return null;
    }

    public static boolean typeEquals(Type a, Type b) {
        return false;
    }

    public static String typeName(Type type) {
        return null;
    }
}
