package dao

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import data.AppInfo
import data.PkgInfo
import database.DatabaseHelper
import java.io.File

/**
 * DAO over the cloud scan cache ([DatabaseHelper]): the hashed package info per APK path
 * ("simplifiedapp") and the verdicts per MD5 ("table_appinfo").
 */
class SimplifiedAppDao(@JvmField val helper: DatabaseHelper) {
    /** The open database; filled from [helper] on first use. */
    @JvmField
    var database: SQLiteDatabase? = null

    /** The writable database (opened on demand). */
    val w: SQLiteDatabase?
        get() {
            if (database == null) database = helper.writableDatabase
            return database
        }

    /**
     * The cached package-info JSON of an APK, or null when there is none or the file changed
     * since it was stored (its modification time differs).
     */
    fun getPkgInfoJson(apkPath: String?): String? {
        if (apkPath == null) return null
        val db = w ?: return null
        db.rawQuery(
            "SELECT pkginfo, last_updated FROM simplifiedapp WHERE apk_path = ?",
            arrayOf(apkPath)
        ).use { c ->
            if (!c.moveToFirst()) return null
            val lastUpdated = c.getString(1)
            if (lastUpdated != File(apkPath).lastModified().toString()) return null
            return c.getString(0)
        }
    }

    /** The cached verdict for the package's MD5, with this package's path, or null. */
    fun g(pkgInfo: PkgInfo): AppInfo? {
        val md5 = pkgInfo.md5 ?: return null
        val db = w ?: return null
        db.rawQuery(
            "SELECT package_name, score, virus_name, summary_zh, summary_en, category_zh, " +
                "category_en, up, dp FROM table_appinfo WHERE md5 = ?",
            arrayOf(md5.lowercase())
        ).use { c ->
            if (!c.moveToFirst()) return null
            val info = AppInfo(pkgInfo.packageName ?: c.getString(0), md5)
            info.apkPath = pkgInfo.apkPath
            info.appName = pkgInfo.appName
            info.score = c.getInt(1)
            info.virusName = c.getString(2)
            info.summary = arrayOf(c.getString(3), c.getString(4))
            info.category = arrayOf(c.getString(5), c.getString(6))
            info.up = c.getInt(7)
            info.dp = c.getInt(8)
            return info
        }
    }

    /** Stores (or replaces) the verdicts by MD5. */
    fun batchUpdateCloudScanResult(list: List<AppInfo>) {
        val db = w ?: return
        db.beginTransaction()
        try {
            for (info in list) {
                val md5 = info.hash ?: continue
                val values = ContentValues()
                values.put("md5", md5.lowercase())
                values.put("package_name", info.packageName)
                values.put("score", info.score)
                values.put("virus_name", info.virusName)
                values.put("summary_zh", info.summary?.getOrNull(0))
                values.put("summary_en", info.summary?.getOrNull(1))
                values.put("category_zh", info.category?.getOrNull(0))
                values.put("category_en", info.category?.getOrNull(1))
                values.put("up", info.up)
                values.put("dp", info.dp)
                db.insertWithOnConflict("table_appinfo", null, values, SQLiteDatabase.CONFLICT_REPLACE)
            }
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    /** Drops every cached verdict (the server asked for it with cc = 1). */
    fun clearAppInfoCache() {
        w?.delete("table_appinfo", null, null)
    }
}
