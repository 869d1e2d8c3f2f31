// Compile-only stand-in for Material's MaterialDatePicker input-mode toggle state (a library internal); no job runs through it.
package com.google.android.material.datepicker;

import android.view.View;

import com.google.android.material.internal.CheckableImageButton;

public class DatePickerState {
    public View confirmButton;
    public CheckableImageButton headerToggleButton;
    public int inputMode;

    public Selector getDateSelector() {
        return null;
    }

    public void updateToggleContentDescription(CheckableImageButton toggle) {
    }

    public void startPickerFragment() {
    }

    public static class Selector {
        public Object selectedItem;
    }
}
