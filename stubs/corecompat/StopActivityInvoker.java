// Compile-only stand-in for androidx.core's ActivityRecreator (a library internal); no job runs through it.
package corecompat;

import java.lang.reflect.Method;

public class StopActivityInvoker {
    public static Method performStopWithReason;
    public static Method performStop;
}
