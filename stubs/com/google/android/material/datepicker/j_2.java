// Compile-only stand-in for Material's datepicker.MaterialCalendar (a library internal); no job runs through it.
package com.google.android.material.datepicker;

public class j_2 {
}
