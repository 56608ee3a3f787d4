/*
 * Text view that, after applying a text appearance, also takes its line height from that
 * appearance. setTextAppearance reads the style's StyleArrays.textAppearance entries, asks
 * resolveDimension for the first usable size among indices 2 and 4, and sets the result as the
 * line height. The step is skipped when A1_2.x returns false for textLineHeightEnabled.
 */
package app.ui2;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;

import app.styles.StyleArrays;
import app.widget.CompatTextView;

import com.quarino.loterianavidad.R;
import com.google.android.gms.internal.measurement.A1_2;

public final class LineHeightTextView extends CompatTextView {
    public LineHeightTextView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    // Returns the first non-negative dimension among the given attributes, following theme references
    public static int resolveDimension(Context context, TypedArray typedArray, int... attrIndices) {
        // Starting at -1 means an empty index list, or indices with no value, return -1; the loop
        // stops at the first result of zero or more.
        int dimensionPixelSize = -1;
        for (int i = 0; i < attrIndices.length && dimensionPixelSize < 0; i++) {
            int attrIndex = attrIndices[i];
            TypedValue typedValue = new TypedValue();
            // The value refers to a theme attribute, so it is resolved against the current theme.
            if (typedArray.getValue(attrIndex, typedValue) && typedValue.type == TypedValue.TYPE_ATTRIBUTE) {
                TypedArray themeArray = context.getTheme().obtainStyledAttributes(new int[]{typedValue.data});
                dimensionPixelSize = themeArray.getDimensionPixelSize(0, -1);
                // The temporary array is recycled at once because the size has already been copied
                // out.
                themeArray.recycle();
            } else {
                dimensionPixelSize = typedArray.getDimensionPixelSize(attrIndex, -1);
            }
        }
        return dimensionPixelSize;
    }

    @Override
    public final void setTextAppearance(Context context, int resId) {
        super.setTextAppearance(context, resId);
        if (A1_2.x(context, R.attr.textLineHeightEnabled, true)) {
            TypedArray appearance = context.getTheme().obtainStyledAttributes(resId, StyleArrays.textAppearance);
            // For example, if index 2 has no value but index 4 gives 24 px, the result is 24.
            int lineHeight = resolveDimension(getContext(), appearance, 2, 4);
            appearance.recycle();
            // A negative result means neither attribute held a size, so the line height stays as
            // it was.
            if (lineHeight >= 0) {
                setLineHeight(lineHeight);
            }
        }
    }
}
