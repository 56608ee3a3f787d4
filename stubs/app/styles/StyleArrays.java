// Stand-in for a library's styleable arrays (R.styleable): textAppearance is read from a text appearance style, ids in ascending order.
package app.styles;

import com.quarino.loterianavidad.R;

public final class StyleArrays {
    // 2 is android:lineHeight, 4 the app's own lineHeight attribute.
    public static final int[] textAppearance = {android.R.attr.textSize, android.R.attr.textStyle,
            android.R.attr.lineHeight, android.R.attr.textFontWeight, R.attr.lineHeight};
}
