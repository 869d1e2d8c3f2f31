// Compile-only stand-in for a Material timepicker internal (a library internal); no job runs through it.
package com.google.android.material.timepicker;

public class e_2 {
    public void m() {
    }
}
