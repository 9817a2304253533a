/*
 * Holds an immutable snapshot of scan progress: a text and a completion flag for each category, a
 * file total, a stop flag, and two raw Pairs. The constructor rejects null for every reference
 * field. copy builds a new state, taking each field from a source state or from an argument
 * according to a bit mask. This is how FileScannerViewModel updates its state flow. equals,
 * hashCode and toString cover all fourteen fields in declaration order.
 */
package app.filescan;

import app.util.Hashing;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;

public final class FileScanningState {

    /**
     * Per-category texts; the view model starts each at "0/0", and none may be null.
     */
    public final String imagesText;
    public final String videosText;
    public final String audioText;
    public final String apkFilesText;
    public final String others;

    /**
     * Stored as given, with no range check, so a negative value is kept as is.
     */
    public final int totalFiles;

    /**
     * One completion flag per category; all are false in the view model's initial state.
     */
    public final boolean imagesScanCompleted;
    public final boolean videosScanCompleted;
    public final boolean audiosScanCompleted;
    public final boolean apksScanCompleted;
    public final boolean othersScanCompleted;
    /**
     * startScan sets this to false through copy before it launches a scan.
     */
    public final boolean onStopScanning;
    /**
     * Raw Pair; the view model seeds it with (Boolean.FALSE, empty list).
     */
    public final Pair complete;
    /**
     * Raw Pair; the view model seeds it with ("0", 0L), a String and a Long.
     */
    public final Pair timeTaken;

    public FileScanningState(
            String imagesText,
            String videosText,
            String audioText,
            String apkFilesText,
            String others,
            int totalFiles,
            boolean imagesScanCompleted,
            boolean videosScanCompleted,
            boolean audiosScanCompleted,
            boolean apksScanCompleted,
            boolean othersScanCompleted,
            boolean onStopScanning,
            Pair complete,
            Pair timeTaken) {
        // Null checks run before any assignment, so a null reference argument throws and no object
        // is returned; primitive fields need no check.
        Intrinsics.checkNotNullParameter(imagesText, "imagesText");
        Intrinsics.checkNotNullParameter(videosText, "videosText");
        Intrinsics.checkNotNullParameter(audioText, "audioText");
        Intrinsics.checkNotNullParameter(apkFilesText, "apkFilesText");
        Intrinsics.checkNotNullParameter(others, "others");
        Intrinsics.checkNotNullParameter(complete, "complete");
        Intrinsics.checkNotNullParameter(timeTaken, "timeTaken");

        this.imagesText = imagesText;
        this.videosText = videosText;
        this.audioText = audioText;
        this.apkFilesText = apkFilesText;
        this.others = others;
        this.totalFiles = totalFiles;
        this.imagesScanCompleted = imagesScanCompleted;
        this.videosScanCompleted = videosScanCompleted;
        this.audiosScanCompleted = audiosScanCompleted;
        this.apksScanCompleted = apksScanCompleted;
        this.othersScanCompleted = othersScanCompleted;
        this.onStopScanning = onStopScanning;
        this.complete = complete;
        this.timeTaken = timeTaken;
    }

    /**
     * Each set bit of {@code mask} keeps the matching field of {@code source} instead of the given value.
     */
    public static FileScanningState copy(
            FileScanningState source,
            String imagesText,
            String videosText,
            String audioText,
            String apkFilesText,
            String others,
            int totalFiles,
            boolean imagesScanCompleted,
            boolean videosScanCompleted,
            boolean audiosScanCompleted,
            boolean apksScanCompleted,
            boolean othersScanCompleted,
            boolean onStopScanning,
            Pair complete,
            Pair timeTaken,
            int mask) {
        // Bits follow declaration order, from 1 for imagesText up to 8192 for timeTaken. For
        // example, mask 14335 is 0x3FFF minus 0x800, so every field except onStopScanning is taken
        // from source and onStopScanning takes the argument.
        String imagesText2 = (mask & 1) != 0 ? source.imagesText : imagesText;
        String videosText2 = (mask & 2) != 0 ? source.videosText : videosText;
        String audioText2 = (mask & 4) != 0 ? source.audioText : audioText;
        String apkFilesText2 = (mask & 8) != 0 ? source.apkFilesText : apkFilesText;
        String others2 = (mask & 16) != 0 ? source.others : others;
        int totalFiles2 = (mask & 32) != 0 ? source.totalFiles : totalFiles;
        boolean imagesScanCompleted2 =
                (mask & 64) != 0 ? source.imagesScanCompleted : imagesScanCompleted;
        boolean videosScanCompleted2 =
                (mask & 128) != 0 ? source.videosScanCompleted : videosScanCompleted;
        boolean audiosScanCompleted2 =
                (mask & 256) != 0 ? source.audiosScanCompleted : audiosScanCompleted;
        boolean apksScanCompleted2 =
                (mask & 512) != 0 ? source.apksScanCompleted : apksScanCompleted;
        boolean othersScanCompleted2 =
                (mask & 1024) != 0 ? source.othersScanCompleted : othersScanCompleted;
        boolean onStopScanning2 =
                (mask & 2048) != 0 ? source.onStopScanning : onStopScanning;
        Pair complete2 =
                (mask & 4096) != 0 ? source.complete : complete;
        Pair timeTaken2 =
                (mask & 8192) != 0 ? source.timeTaken : timeTaken;

        // Dereferences source, so a null source fails here even when mask is 0 and no field was
        // read from it.
        source.getClass();

        // The checks run on the chosen values, so a null argument is fine for any field whose bit
        // is set; with mask 0, a null string fails here.
        Intrinsics.checkNotNullParameter(imagesText2, "imagesText");
        Intrinsics.checkNotNullParameter(videosText2, "videosText");
        Intrinsics.checkNotNullParameter(audioText2, "audioText");
        Intrinsics.checkNotNullParameter(apkFilesText2, "apkFilesText");
        Intrinsics.checkNotNullParameter(others2, "others");
        Intrinsics.checkNotNullParameter(complete2, "complete");
        Intrinsics.checkNotNullParameter(timeTaken2, "timeTaken");

        // Returns a new object; source is unchanged because all of its fields are final.
        return new FileScanningState(
                imagesText2,
                videosText2,
                audioText2,
                apkFilesText2,
                others2,
                totalFiles2,
                imagesScanCompleted2,
                videosScanCompleted2,
                audiosScanCompleted2,
                apksScanCompleted2,
                othersScanCompleted2,
                onStopScanning2,
                complete2,
                timeTaken2);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false.
        if (!(obj instanceof FileScanningState)) {
            return false;
        }
        FileScanningState other = (FileScanningState) obj;
        // Fields are compared in declaration order and the first difference ends the check;
        // Intrinsics.areEqual treats two nulls as equal.
        if (!Intrinsics.areEqual(this.imagesText, other.imagesText)) return false;
        if (!Intrinsics.areEqual(this.videosText, other.videosText)) return false;
        if (!Intrinsics.areEqual(this.audioText, other.audioText)) return false;
        if (!Intrinsics.areEqual(this.apkFilesText, other.apkFilesText)) return false;
        if (!Intrinsics.areEqual(this.others, other.others)) return false;
        if (this.totalFiles != other.totalFiles) return false;
        if (this.imagesScanCompleted != other.imagesScanCompleted) return false;
        if (this.videosScanCompleted != other.videosScanCompleted) return false;
        if (this.audiosScanCompleted != other.audiosScanCompleted) return false;
        if (this.apksScanCompleted != other.apksScanCompleted) return false;
        if (this.othersScanCompleted != other.othersScanCompleted) return false;
        if (this.onStopScanning != other.onStopScanning) return false;
        // kotlin.Pair compares by components, so two separately built ("0", 0L) pairs are equal.
        if (!Intrinsics.areEqual(this.complete, other.complete)) return false;
        if (!Intrinsics.areEqual(this.timeTaken, other.timeTaken)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // The five texts are chained through Hashing.addHash with factor 31, starting from
        // imagesText's hash times 31.
        int result =
                Hashing.addHash(Hashing.addHash(Hashing.addHash(Hashing.addHash(this.imagesText.hashCode() * 31, 31, this.videosText), 31, this.audioText), 31, this.apkFilesText), 31, this.others);

        // Integer.hashCode returns the value itself, so totalFiles is added directly before the
        // next multiplication by 31.
        int result2 = (Integer.hashCode(this.totalFiles) + result) * 31;
        // Boolean.hashCode gives 1231 for true and 1237 for false, so flipping one flag shifts the
        // sum by 6 before the later multiplications.
        int result3 =
                (Boolean.hashCode(this.imagesScanCompleted) + result2) * 31;
        int result4 =
                (Boolean.hashCode(this.videosScanCompleted) + result3) * 31;
        int result5 =
                (Boolean.hashCode(this.audiosScanCompleted) + result4) * 31;

        int result6 =
                (Boolean.hashCode(this.apksScanCompleted) + result5) * 31;
        int result7 =
                (Boolean.hashCode(this.othersScanCompleted) + result6) * 31;
        int result8 =
                (Boolean.hashCode(this.onStopScanning) + result7) * 31;
        int result9 =
                (this.complete.hashCode() + result8) * 31;
        // timeTaken is added last with no multiplication after it, so every field that equals
        // compares also feeds the hash.
        return this.timeTaken.hashCode() + result9;
    }

    @Override
    public final String toString() {
        // Prints every field in declaration order, with strings unquoted and Pairs in their own
        // toString form.
        return "FileScanningState(imagesText=" + this.imagesText + ", videosText=" + this.videosText + ", audioText=" + this.audioText + ", apkFilesText=" + this.apkFilesText + ", others=" + this.others + ", totalFiles=" + this.totalFiles + ", imagesScanCompleted=" + this.imagesScanCompleted + ", videosScanCompleted=" + this.videosScanCompleted + ", audiosScanCompleted=" + this.audiosScanCompleted + ", apksScanCompleted=" + this.apksScanCompleted + ", othersScanCompleted=" + this.othersScanCompleted + ", onStopScanning=" + this.onStopScanning + ", complete=" + this.complete + ", timeTaken=" + this.timeTaken + ")";
    }
}
