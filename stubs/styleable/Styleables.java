// Compile-only stand-in for Material's R.styleable.MaterialCalendar (a library internal); no job runs through it.
package styleable;

public class Styleables {
    public static int[] CALENDAR_ATTRS;
}
