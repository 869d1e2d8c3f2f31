/*
 * Text view that, after applying a text appearance, also reads a line height from that
 * appearance's Material attributes and sets it when one is found, gated by a boolean theme
 * attribute. The static helper tries each given attribute index in turn and keeps the first that
 * resolves to a non-negative pixel size.
 */
package app.ui.text;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

public final class LineHeightTextView extends AppCompatTextView {
    public LineHeightTextView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    @Override
    public final void setTextAppearance(Context context, int resId) {
        super.setTextAppearance(context, resId);
        // boolean theme attribute, true when unset
        if (com.google.android.material.resources.MaterialAttributes.resolveBoolean(context, 2130969909, true)) {
            TypedArray appearance = context.getTheme().obtainStyledAttributes(resId, com.google.android.material.R.styleable.MaterialTextAppearance);
            // Indices 1 and 2 of the styleable are tried in that order, and -1 means neither gave
            // a size.
            int lineHeight = resolveDimensionPixelSize(getContext(), appearance, 1, 2);
            appearance.recycle();
            if (lineHeight >= 0) {
                setLineHeight(lineHeight);
            }
        }
    }

    public static int resolveDimensionPixelSize(Context context, TypedArray typedArray, int... attrs) {
        int dimensionPixelSize = -1;
        for (int i = 0; i < attrs.length && dimensionPixelSize < 0; i++) {
            int attr = attrs[i];
            TypedValue typedValue = new TypedValue();
            // Type 2 is TypedValue.TYPE_ATTRIBUTE, meaning the value refers to a theme attribute,
            // so it is resolved through the current theme.
            if (typedArray.getValue(attr, typedValue) && typedValue.type == 2) {
                TypedArray themeValues = context.getTheme().obtainStyledAttributes(new int[]{typedValue.data});
                dimensionPixelSize = themeValues.getDimensionPixelSize(0, -1);
                themeValues.recycle();
            } else {
                dimensionPixelSize = typedArray.getDimensionPixelSize(attr, -1);
            }
        }
        return dimensionPixelSize;
    }

}
