/*
 * Lists the five file categories that scan progress is reported for.
 */
package app.filescan;

public enum FileCategory {

    IMAGES,
    VIDEOS,
    AUDIO,
    APK_FILES,
    OTHERS
}
