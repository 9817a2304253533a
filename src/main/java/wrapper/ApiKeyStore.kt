package wrapper

import android.content.Context
import android.content.res.Configuration
import java.util.Locale

/**
 * Holder of the cloud scan SDK's identity values and of the app's locale context wrapper.
 *
 * The API key, the device id and the test signature are hidden by the app (they are not in the
 * code): no value is written here, so the scan runs without them (no X-TL-APIKEY value, no
 * device id, no signature search).
 */
object ApiKeyStore {
    /** The cloud scan API key: not available, so none is sent. */
    @JvmStatic
    fun getApiKey(context: Context?): String? = null

    /** The device id sent with scans: not available, so it is left out. */
    @JvmStatic
    fun getDeviceId(): String? = null

    /** The test-file signature searched in APKs: not available, so nothing is searched. */
    @JvmStatic
    fun getEicarSignature(): String? = ""

    /**
     * Wraps the base context in the language the user picked ("localeLanguageCode" in the
     * "MainPref" preferences); without a choice the context is returned unchanged.
     */
    @JvmStatic
    fun wrapContext(context: Context): Context {
        val code = context.getSharedPreferences("MainPref", Context.MODE_PRIVATE)
            .getString("localeLanguageCode", null)
        // Null and empty are both treated as no choice.
        if (code.isNullOrEmpty()) return context
        val locale = Locale.forLanguageTag(code)
        // Also changes the process-wide default locale, which affects formatting outside the
        // returned context.
        Locale.setDefault(locale)
        // A copy, so the base context's own configuration is not altered.
        val config = Configuration(context.resources.configuration)
        config.setLocale(locale)
        // Layout direction follows the locale, so right-to-left languages get a mirrored layout.
        config.setLayoutDirection(locale)
        return context.createConfigurationContext(config)
    }
}
