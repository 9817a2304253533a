package app.coroutines;

import java.io.File;

/**
 * Library copy (never compiled): kotlin.io's File.walkBottomUp() and FileTreeWalk.iterator(),
 * building the stdlib's internal FileTreeWalk and its iterator (the app calls
 * FilesKt.walkBottomUp(file).iterator()), as R8 inlined it into CacheCleanCoroutine.invokeSuspend;
 * cut verbatim from there.
 */
final class CacheCleanCoroutine {
    void walkBottomUpInlined(File file) {
                // walkBottomUp yields a directory's contents before the directory itself, so a
                // directory can be deleted once it is empty.
                p7.g_2 fileWalk = new p7.g_2(file);
                final p7.e_2 fileWalkIterator = new p7.e_2(fileWalk);
    }
}
