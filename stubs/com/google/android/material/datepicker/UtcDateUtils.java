// Compile-only stand-in for Material's UtcDates (a library internal); no job runs through it.
package com.google.android.material.datepicker;

import java.util.Calendar;

public class UtcDateUtils {
    /**
     * Null here; Material returns a Calendar.
     */
    public static Calendar getTodayCalendar() {
        return null;
    }
}
