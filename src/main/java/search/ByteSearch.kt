package search

/** Byte-array search used for the test-signature check of APK files. */
object ByteSearch {
    /**
     * The index of the first occurrence of [target] in [array], or -1. An empty target has
     * nothing to look for and gives -1.
     */
    @JvmStatic
    fun indexOf(array: ByteArray, target: ByteArray): Int {
        if (target.isEmpty() || target.size > array.size) return -1
        // The last start index is array.size - target.size, so array[i + j] stays in bounds. For
        // sizes 5 and 2, i runs from 0 to 3.
        outer@ for (i in 0..array.size - target.size) {
            for (j in target.indices) {
                if (array[i + j] != target[j]) continue@outer
            }
            return i
        }
        return -1
    }
}
