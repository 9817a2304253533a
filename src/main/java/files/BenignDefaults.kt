package files

import java.io.File

/** File helpers of the download-folder scan. */
object BenignDefaults {
    /**
     * Walks [dir] recursively: every folder met goes to [dirs], every file to [files]. An
     * unreadable folder is skipped.
     */
    @JvmStatic
    fun collectFiles(dir: File, dirs: ArrayList<File>, files: ArrayList<File>) {
        // listFiles gives null for an unreadable folder or a non-folder, which ends this branch.
        val children = dir.listFiles() ?: return
        for (child in children) {
            // Each folder is added before its contents, so dirs lists parents ahead of children.
            if (child.isDirectory) {
                dirs.add(child)
                collectFiles(child, dirs, files)
            } else if (child.isFile) {
                files.add(child)
            }
        }
    }
}
