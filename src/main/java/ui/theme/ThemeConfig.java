/*
 * Resolves one boolean and three integer values by resource id through helper calls, using false
 * or 0 as defaults, and reads the display density.
 */
package ui.theme;

import util.CloseableUtils;

import android.content.Context;

public final class ThemeConfig {
    public final int borderRadius;
    public final int glassOverlayAlpha;
    public final float pixelDensity;
    public final int solidGlassAlpha;
    public final boolean useStaticTheme;
    /**
     * Math.round of 5.1 gives 5, so this is simply the constant 5.
     */
    public static final int ROUNDED_RATIO = (int) Math.round(5.1000000000000005);

    public ThemeConfig(Context context) {
        this.useStaticTheme = CloseableUtils.resolveBoolean(context, 2130969015, false);
        this.solidGlassAlpha = config.ApiKeyStore.resolveInt(context, 2130969014, 0);
        this.glassOverlayAlpha = config.ApiKeyStore.resolveInt(context, 2130969013, 0);
        this.borderRadius = config.ApiKeyStore.resolveInt(context, 2130968884, 0);
        this.pixelDensity = context.getResources().getDisplayMetrics().density;
    }
}
