// Compile-only stand-in for Material's DateFormatTextWatcher as SingleDateSelector subclasses it (a library internal); no job runs through it.
package com.google.android.material.datepicker;

import com.google.android.material.textfield.TextInputLayout;

import java.text.DateFormat;

public class SingleDateTextWatcher {
    public TextInputLayout textInputLayout;
    public DateFormat dateFormat;
    public TextInputLayout o;
    public Object p;
    public SelectionListener n;

    public static class SelectionListener {
        public void onIncompleteSelectionChanged() {
        }
    }
}
