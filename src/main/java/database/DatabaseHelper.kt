package database

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/**
 * The cloud scan's local cache database: "simplifiedapp" keeps the hashed package info of each
 * APK path (with the file's modification time), "table_appinfo" keeps the verdicts by MD5.
 */
class DatabaseHelper(context: Context) :
    SQLiteOpenHelper(context.applicationContext, DB_NAME, null, DB_VERSION) {

    /**
     * apk_path is the primary key, so each APK path holds one row; a row for the same path must
     * replace the old one, not be added beside it.
     */
    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL(
            "CREATE TABLE IF NOT EXISTS simplifiedapp (apk_path TEXT PRIMARY KEY, " +
                "last_updated TEXT, pkginfo TEXT)"
        )
        // md5 is UNIQUE, so a second plain insert of the same hash fails unless the insert
        // resolves the conflict by replacing or ignoring.
        db.execSQL(
            "CREATE TABLE IF NOT EXISTS table_appinfo (_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "md5 TEXT UNIQUE, package_name TEXT, score INTEGER, virus_name TEXT, " +
                "summary_zh TEXT, summary_en TEXT, category_zh TEXT, category_en TEXT, " +
                "up INTEGER, dp INTEGER)"
        )
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        // Any version bump drops both tables and every cached verdict and package info with them;
        // onCreate then rebuilds the tables empty.
        db.execSQL("DROP TABLE IF EXISTS simplifiedapp")
        db.execSQL("DROP TABLE IF EXISTS table_appinfo")
        onCreate(db)
    }

    companion object {
        const val DB_NAME = "lorlebex_cloudscan.db"
        const val DB_VERSION = 1
    }
}
