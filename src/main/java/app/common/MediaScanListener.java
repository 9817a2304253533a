/*
 * Scan-completion listener whose callback only reads UiUtils.isEnabled and does nothing with the
 * path or URI.
 */
package app.common;

import android.media.MediaScannerConnection;
import android.net.Uri;

public final class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {
    @Override
    public final void onScanCompleted(String str, Uri uri) {
        boolean z = UiUtils.isEnabled;
    }
}
