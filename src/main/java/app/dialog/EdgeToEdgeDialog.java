/*
 * Builds a themed dialog whose window background is an inset, rounded shape drawable. The
 * constructor wraps the activity in a themed context and reads four inset sizes and a background
 * color from style attributes, with resource defaults. It then prepares the
 * ShapeBackgroundDrawable, rounding its corners to the platform dialog corner radius on API 28 and
 * above. createDialog gives that drawable the decor view's elevation and sets it, wrapped in an
 * InsetDrawable with the stored insets, as the window background. It also installs an
 * OutsideTouchListener so taps in the inset margin count as outside the dialog.
 */
package app.dialog;

import app.builder.BaseDialog;

import app.content.ContextCompatUtils;

import app.theme.ThemeChecker;

import app.view.ViewHelper;
import app.view.ViewCompatTags;

import app.utils.CloseableUtils;

import app.shape.FixedCornerSize;
import app.shape.ShapeBackgroundDrawable;
import app.shape.ShapeAppearanceBuilder;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.InsetDrawable;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;

import app.overlay.ThemeWrapper;

import app.alert.AppAlertDialog;
import app.alert.DialogParams;

import java.util.WeakHashMap;

import app.context.ThemedContext;

import app.styleable.Styleables;

public final class EdgeToEdgeDialog extends BaseDialog {
    /**
     * Built once in the constructor and reused by createDialog; its fill and corners are fixed at
     * that point.
     */
    public final ShapeBackgroundDrawable background;
    /**
     * Pixel margins between the window edge and the visible background, already swapped for
     * right-to-left layouts.
     */
    public final Rect insets;

    public EdgeToEdgeDialog(Activity activity, int theme) {
        // createContext and resolveTheme are static because Java allows no instance calls before
        // super returns.
        super(createContext(activity), resolveTheme(activity, theme));
        // The context is read back from the builder's params, so every later lookup uses the
        // wrapped theme.
        Context context = ((DialogParams) params).context;
        Resources.Theme theme2 = context.getTheme();
        int[] attrs = Styleables.dialogAttrs;
        int[] emptyAttrs = new int[0];
        // Checks the context's theme against the same style attribute and default style that every
        // lookup below uses.
        ThemeChecker.checkTheme(context, null, 2130968625, 2132082993);
        ThemeChecker.checkAppearance(context, null, attrs, 2130968625, 2132082993, emptyAttrs);
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(null, attrs, 2130968625, 2132082993);
        // Each inset falls back to a dimension resource when the style leaves it unset; indices 2,
        // 3, 1 and 0 supply the left, top, right and bottom of the Rect below.
        int dimensionPixelSize = obtainStyledAttributes.getDimensionPixelSize(2, context.getResources().getDimensionPixelSize(2131166530));
        int dimensionPixelSize2 = obtainStyledAttributes.getDimensionPixelSize(3, context.getResources().getDimensionPixelSize(2131166531));
        int dimensionPixelSize3 = obtainStyledAttributes.getDimensionPixelSize(1, context.getResources().getDimensionPixelSize(2131166529));
        int dimensionPixelSize4 = obtainStyledAttributes.getDimensionPixelSize(0, context.getResources().getDimensionPixelSize(2131166528));
        obtainStyledAttributes.recycle();
        // Swap left and right insets for right-to-left layouts
        if (context.getResources().getConfiguration().getLayoutDirection() == 1) {
            // For example, left 24 and right 16 become left 16 and right 24.
            int swap = dimensionPixelSize3;
            dimensionPixelSize3 = dimensionPixelSize;
            dimensionPixelSize = swap;
        }
        this.insets = new Rect(dimensionPixelSize, dimensionPixelSize2, dimensionPixelSize3, dimensionPixelSize4);
        TypedValue colorValue = CloseableUtils.resolveOrThrow(2130968884, context, EdgeToEdgeDialog.class.getCanonicalName());
        int resourceId = colorValue.resourceId;
        // A color given as a resource is looked up by its id; a literal color is taken straight
        // from data.
        int fallbackColor = resourceId != 0 ? ContextCompatUtils.getColor(context, resourceId) : colorValue.data;
        TypedArray obtainStyledAttributes2 = context.obtainStyledAttributes(null, attrs, 2130968625, 2132082993);
        // The style's own color at index 4 wins; the theme color only serves as the default.
        int color = obtainStyledAttributes2.getColor(4, fallbackColor);
        obtainStyledAttributes2.recycle();
        ShapeBackgroundDrawable materialShapeDrawable = new ShapeBackgroundDrawable(context, null, 2130968625, 2132082993);
        materialShapeDrawable.initElevationOverlay(context);
        materialShapeDrawable.setFillColor(ColorStateList.valueOf(color));
        if (Build.VERSION.SDK_INT >= 28) {
            TypedValue typedValue = new TypedValue();
            theme2.resolveAttribute(android.R.attr.dialogCornerRadius, typedValue, true);
            float dimension = typedValue.getDimension(((DialogParams) params).context.getResources().getDisplayMetrics());
            // Corners are replaced only when the attribute resolves to a type 5 value that is
            // non-negative; otherwise the drawable keeps the shape it was built with.
            if (typedValue.type == 5 && dimension >= 0.0f) {
                // The current shape model is copied through a builder so its other settings
                // survive, and all four corners get the same fixed radius.
                ShapeAppearanceBuilder builder = materialShapeDrawable.drawableState.shapeModel.toBuilder();
                builder.topLeftCorner = new FixedCornerSize(dimension);
                builder.topRightCorner = new FixedCornerSize(dimension);
                builder.bottomRightCorner = new FixedCornerSize(dimension);
                builder.bottomLeftCorner = new FixedCornerSize(dimension);
                materialShapeDrawable.setShapeAppearanceModel(builder.build());
            }
        }
        this.background = materialShapeDrawable;
    }

    private static Context createContext(Activity activity) {
        TypedValue value = CloseableUtils.resolve(activity, 2130969362);
        // A missing attribute yields 0, meaning no extra theme layer.
        int i = value == null ? 0 : value.data;
        Context wrapped = ThemeWrapper.wrap(activity, null, 2130968625, 2132082993);
        // Only a nonzero theme id adds the ThemedContext layer on top of the wrapped context.
        return i != 0 ? new ThemedContext(wrapped, i) : wrapped;
    }

    private static int resolveTheme(Activity activity, int theme) {
        // A theme of 0 means the caller gave none, so the same attribute that createContext reads
        // supplies it; the result is still 0 if that attribute is unset.
        if (theme == 0) {
            TypedValue value = CloseableUtils.resolve(activity, 2130969362);
            theme = value == null ? 0 : value.data;
        }
        return theme;
    }

    @Override // app.builder.BaseDialog
    public final AppAlertDialog createDialog() {
        AppAlertDialog createDialog = super.createDialog();
        Window window = createDialog.getWindow();
        View decorView = window.getDecorView();
        ShapeBackgroundDrawable materialShapeDrawable = this.background;
        if (materialShapeDrawable != null) {
            WeakHashMap weakHashMap = ViewCompatTags.viewProperties;
            // Matches the background's shadow to the decor view's elevation.
            materialShapeDrawable.setElevation(ViewHelper.getElevation(decorView));
        }
        Rect rect = this.insets;
        // The InsetDrawable leaves a transparent margin of the inset sizes around the shape.
        window.setBackgroundDrawable(new InsetDrawable(materialShapeDrawable, rect.left, rect.top, rect.right, rect.bottom));
        // The listener gets the same rect, so its hit area matches the drawn background.
        decorView.setOnTouchListener(new OutsideTouchListener(createDialog, rect));
        return createDialog;
    }
}
