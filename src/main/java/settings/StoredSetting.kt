package settings

/** The stored speed-test setting read from DataStore; [value] is null when nothing is stored. */
data class StoredSetting(val value: String?)
