// Compile-only stand-in for Material's MaterialDatePicker input-mode toggle state (a library internal); no job runs through it.
package com.google.android.material.datepicker;

import android.view.View;

import com.google.android.material.internal.CheckableImageButton;

public class m_2 {
    public View O0;
    public CheckableImageButton M0;
    public int F0;

    public Selector j0() {
        return null;
    }

    public void p0(CheckableImageButton toggle) {
    }

    public void n0() {
    }

    public static class Selector {
        public Object f;
    }
}
