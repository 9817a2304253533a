/*
 * Wraps a context in a ThemedContext when the styled attribute names an overlay theme, then layers
 * the view's own theme attribute over it.
 */
package app.theme;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import themed.ThemedContext;

public abstract class ThemeContextWrapper {
    public static final int[] themeAttrs = {
            android.R.attr.theme,
            2130969870
    };
    public static final int[] styleAttrs = {
            2130969403
    };

    public static Context wrapWithStyle(Context context, AttributeSet attrs, int themeAttr, int defStyleRes) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, styleAttrs, themeAttr, defStyleRes);
        int overlayThemeOverlayId = typedArray.getResourceId(0, 0);
        typedArray.recycle();

        // No wrapping happens when the overlay id is 0, or when the context is already a
        // ThemedContext with that id, so identical wrappers are not stacked.
        boolean shouldWrap = (overlayThemeOverlayId != 0)
                && !(context instanceof ThemedContext
                && ((ThemedContext) context).themeResId == overlayThemeOverlayId);

        if (!shouldWrap) {
            return context;
        }

        ThemedContext themedContext = new ThemedContext(context, overlayThemeOverlayId);
        // The theme attributes are read from the original context, not the wrapper.
        TypedArray themeTypedArray = context.obtainStyledAttributes(attrs, themeAttrs);
        int style = themeTypedArray.getResourceId(0, 0);
        int styleFallback = themeTypedArray.getResourceId(1, 0);
        themeTypedArray.recycle();

        // android:theme wins, and the second entry is only a fallback. With android:theme unset
        // and the second entry set, the second is applied.
        int style1 = style != 0 ? style : styleFallback;

        if (style1 != 0) {
            Resources.Theme theme = themedContext.getTheme();
            // Applied with force set to true, so its values override those the overlay already
            // set.
            theme.applyStyle(style1, true);
        }

        return themedContext;
    }
}
