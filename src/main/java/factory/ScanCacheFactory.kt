package factory

import android.content.Context
import dao.SimplifiedAppDao
import database.DatabaseHelper

/** The application's cloud scan cache: one database helper and its DAO. */
class ScanCacheFactory private constructor(private val appContext: Context) {
    @JvmField
    val helper = DatabaseHelper(appContext)

    @JvmField
    val dao = SimplifiedAppDao(helper)

    /** The verdict store (the same DAO). */
    val store: SimplifiedAppDao
        get() = dao

    companion object {
        @Volatile
        private var instance: ScanCacheFactory? = null

        /** The cache of this context's application (one per application). */
        @JvmStatic
        fun getInstance(context: Context): ScanCacheFactory? {
            // Falls back to the given context when it has no application context.
            val appContext = context.applicationContext ?: context
            // Fast path without the lock; the volatile field makes a finished instance visible to
            // other threads.
            instance?.let { if (it.appContext === appContext) return it }
            return synchronized(this) {
                val current = instance
                // Checked again under the lock so that two threads cannot each build a helper; a
                // different application context replaces the instance.
                if (current != null && current.appContext === appContext) current
                else ScanCacheFactory(appContext).also { instance = it }
            }
        }
    }
}
