package app.cleaner

import java.io.File

/** One entry found by the junk scan: a junk file, a residual (empty) folder or an empty file. */
class Junk(path: String) : File(path) {
    /**
     * Only the path is taken, so equality with any File follows the path.
     */
    constructor(file: File) : this(file.path)
}
