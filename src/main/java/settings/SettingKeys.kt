package settings

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey

/** Keys of the speed-test settings kept in DataStore ("settings.preferences_pb"). */
object SettingKeys {
    /** URL of the server the user picked last; absent until one is picked. */
    @JvmField
    val KEY: Preferences.Key<String> = stringPreferencesKey("server_url")
}
