/*
 * Gathers styling values for text inputs in eight final Object fields, filled either from eight
 * views or from a theme-resolved style. The Context constructor resolves a theme attribute to a
 * style resource and reads styleable values from it. It passes each resource id to
 * ClientConnection.create, builds a Paint from one color entry, then recycles the TypedArray.
 * Because the fields are Object, the two constructors leave different kinds of values in the same
 * slots, so readers must cast according to how the instance was made.
 */
package ui.binding;

import styles.ClientConnection;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.widget.CheckBox;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;

import theme.ThemeAttributes;

public final class TextInputStyle {
    public final Object dividerPaint;
    public final Object suffixText;
    public final Object prefixText;
    public final Object startIcon;
    public final Object endIcon;

    public final Object errorText;

    public final Object counterText;

    public final Object placeholderText;

    /**
     * Stores the views as given: the ConstraintLayout goes to startIcon and the CheckBox to
     * dividerPaint.
     */
    public TextInputStyle(ConstraintLayout startIcon, TextInputEditText prefixText, TextInputEditText suffixText,
                          CheckBox dividerPaint, TextInputEditText errorText, TextInputEditText counterText,
                          TextInputEditText placeholderText, TextInputEditText endIcon) {
        this.startIcon = startIcon;
        this.prefixText = prefixText;
        this.suffixText = suffixText;
        this.dividerPaint = dividerPaint;
        this.errorText = errorText;
        this.counterText = counterText;
        this.placeholderText = placeholderText;
        this.endIcon = endIcon;
    }

    public TextInputStyle(Context context) {
        // Resolves the style resource from the theme attribute and reads each item style from it
        TypedArray attrs = context.obtainStyledAttributes(ThemeAttributes.resolveOrThrow(2130969437, context,
                com.google.android.material.datepicker.MaterialCalendar.class.getCanonicalName()).data, com.google.android.material.R.styleable.MaterialCalendar);

        // getResourceId returns its default of 0 when an item is absent, and that 0 is passed to
        // create unchanged.
        startIcon = ClientConnection.create(context, attrs.getResourceId(4, 0));
        endIcon = ClientConnection.create(context, attrs.getResourceId(2, 0));

        prefixText = ClientConnection.create(context, attrs.getResourceId(3, 0));
        suffixText = ClientConnection.create(context, attrs.getResourceId(5, 0));

        // Read before recycle; only its default color is used, to set up the Paint below.
        ColorStateList colorList = com.google.android.material.resources.MaterialResources.getColorStateList(context, attrs, 7);

        errorText = ClientConnection.create(context, attrs.getResourceId(9, 0));

        counterText = ClientConnection.create(context, attrs.getResourceId(8, 0));

        placeholderText = ClientConnection.create(context, attrs.getResourceId(10, 0));

        // The Paint is created here rather than passed in, so the Context constructor is the only
        // one that gives dividerPaint a Paint.
        dividerPaint = new Paint();
        ((Paint) dividerPaint).setColor(colorList.getDefaultColor());

        // Returns the TypedArray for reuse. It must stay the last use of attrs, because reading it
        // after recycle is not allowed.
        attrs.recycle();
    }
}
