/*
 * Robolectric tests of LineHeightTextView under the app theme. Applying a text appearance that
 * defines a line height sets it, while one without a line height leaves the spacing untouched.
 * resolveDimension is checked against TypedArrays built over the StyleArrays.textAppearance
 * attributes.
 */
package app.ui2;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.res.TypedArray;
import android.view.ContextThemeWrapper;
import app.styles.StyleArrays;
import com.quarino.loterianavidad.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LineHeightTextViewTest {
    /**
     * The theme wrapper lets theme references such as ?android:attr/actionBarSize resolve when
     * attributes are read through this context.
     */
    Context c = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);

    // Under the app theme a text appearance's line height is applied; one without a line height leaves it.
    @Test public void setTextAppearanceAppliesLineHeight() {
        LineHeightTextView v = new LineHeightTextView(c, null, 0);
        // The framework style is looked up by name at run time, and its line height should leave
        // the view at 20 px.
        v.setTextAppearance(c, c.getResources().getIdentifier("Widget.Material.Notification.Text", "style", "android"));
        assertEquals(20, v.getLineHeight());
        float extra = v.getLineSpacingExtra();
        v.setTextAppearance(c, android.R.style.TextAppearance_Material_Display4);
        // A delta of 0 demands the exact same spacing, proving an appearance with no line height
        // changes nothing.
        assertEquals(extra, v.getLineSpacingExtra(), 0);
    }

    @Test public void resolveDimensionTakesFirstSetFollowingThemeReferences() {
        // With only the app attribute set, the theme reference resolves to 56. With both set, the
        // framework's 12px wins. With neither set, the result is -1.
        assertEquals(56, dim("?android:attr/actionBarSize", null));
        assertEquals(12, dim("?android:attr/actionBarSize", "12px"));
        assertEquals(-1, dim(null, null));
    }

    int dim(String app, String framework) {
        Robolectric.AttributeSetBuilder b = Robolectric.buildAttributeSet();
        // Each attribute is added only when given, so the TypedArray holds exactly the cases
        // above.
        if (app != null) b.addAttribute(R.attr.lineHeight, app);
        if (framework != null) b.addAttribute(android.R.attr.lineHeight, framework);
        TypedArray a = c.getResources().obtainAttributes(b.build(), StyleArrays.textAppearance);
        return LineHeightTextView.resolveDimension(c, a, 2, 4);
    }
}
