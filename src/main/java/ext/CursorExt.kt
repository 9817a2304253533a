package ext

import android.database.Cursor
import java.io.File

/** The long value of [column] in the current row. */
fun Cursor.readLong(column: String): Long = getLong(getColumnIndexOrThrow(column))

/** Reads one string column of every row; rows with a null or empty value are skipped. */
fun Cursor.readPaths(column: String): List<String> {
    val out = ArrayList<String>()
    // Looked up once before the loop; a missing column throws IllegalArgumentException.
    val index = getColumnIndexOrThrow(column)
    // An empty cursor gives an empty list.
    if (moveToFirst()) {
        do {
            val value = getString(index)
            if (!value.isNullOrEmpty()) out.add(value)
        } while (moveToNext())
    }
    return out
}

/**
 * The file paths behind [paths]: a file stands for itself, a folder for the files directly in it;
 * paths that do not exist are dropped.
 */
fun toPathList(paths: List<String>): List<String> {
    val out = ArrayList<String>()
    for (path in paths) {
        val file = File(path)
        when {
            file.isFile -> out.add(file.path)
            // Goes one level only: files in subfolders are not listed, and a null listFiles adds
            // nothing.
            file.isDirectory -> file.listFiles()?.filter { it.isFile }?.mapTo(out) { it.path }
        }
    }
    return out
}
