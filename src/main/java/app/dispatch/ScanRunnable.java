/*
 * Runs a deferred task chosen by an integer code, and only code 28 does any work: it scans the
 * Download folder and a given list of package names through a cloud scanner. The scanner in extra
 * also acts as a busy flag. A scan starts only when the scanner has no listener, and the request
 * in target then becomes that listener. Results go back through the scanner's sendMessage: code 1
 * on start, 5 with the combined result list, and 4 with an error.
 */
package app.dispatch;

import data.AppInfo;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;
import config.ScanConfig;
import files.BenignDefaults;
import request.ScanRequest;
import scanner.CloudVirusScanner;
import util.CloseableUtils;
import android.os.Environment;
import android.util.Log;
import java.io.File;
import java.io.IOException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import org.json.JSONException;

/**
 * Runnable that performs one of several deferred tasks, chosen by {@link #type}.
 */
public final class ScanRunnable implements Runnable {

    /**
     * Selects the branch in run; any value other than 28 makes run return without doing anything.
     */
    public final int type;
    public Object target;
    public Object payload;
    public Object extra;

    /**
     * Argument order differs from field order: obj becomes extra (the scanner), obj2 becomes
     * target (the request), and obj3 becomes payload (the list of package names).
     */
    public ScanRunnable(Object obj, Object obj2, Object obj3, int i4, boolean z6) {
        this.type = i4;
        this.extra = obj;
        this.target = obj2;
        this.payload = obj3;
    }

    private final void scanDownloads() {
        int i4;
        ScanRequest summary = (ScanRequest) this.target;
        Object intervalMs = this.payload;
        // Default error code, kept only when the exception falls into the IOException branch,
        // since every other branch overwrites it.
        i4 = 5;
        CloudVirusScanner clickInfo = (CloudVirusScanner) this.extra;
        try {
            // A non-null listener means a scan is already in progress, so this call leaves without
            // sending any message.
            if (clickInfo.listener != null) {
                return;
            }
            clickInfo.listener = summary;
            clickInfo.cancelled = Boolean.FALSE;
            HashSet set = new HashSet();
            File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "Download");
            ArrayList arrayList = new ArrayList();
            ArrayList arrayList2 = new ArrayList();
            // collectFiles fills two lists, but only the second is used. Copying it into a HashSet
            // makes duplicate entries count once.
            BenignDefaults.collectFiles(file, arrayList, arrayList2);
            set.addAll(arrayList2);
            clickInfo.sendMessage(1, null);
            // With 3 package names and 7 distinct files, totalCount becomes 3 and downloadCount
            // becomes 7.
            int iSize = ((List) intervalMs).size();
            int iSize2 = set.size();
            ScanConfig config = (ScanConfig) summary.config;
            config.totalCount = iSize;
            config.downloadCount = iSize2;
            // The expected item count is the size of the list collectNames returns for the
            // packages plus the number of distinct files.
            clickInfo.statusCode = CloseableUtils.collectNames(clickInfo, (List) intervalMs).size() + set.size();
            clickInfo.errorCode = 0;
            Iterable intervalProvider = (Iterable) intervalMs;
            ArrayList arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(intervalProvider, 10));
            Iterator it = intervalProvider.iterator();
            while (it.hasNext()) {
                arrayList3.add((String) it.next());
            }
            ArrayList clickInfo2 = clickInfo.scanInstalledPackages(arrayList3);
            Intrinsics.checkNotNull(clickInfo2);
            ArrayList listNew = (ArrayList) CollectionsKt.toMutableList((Collection) clickInfo2);
            Iterator it2 = listNew.iterator();
            while (it2.hasNext()) {
                AppInfo appInfo = (AppInfo) it2.next();
            }
            ArrayList conflicting = new ArrayList(set);
            List ordered = CloseableUtils.scanSetItems(clickInfo, conflicting);
            Collection collection = (Collection) ordered;
            // File results are appended only when scanSetItems returns a non-empty collection, so
            // a null return is tolerated.
            if (collection != null && !collection.isEmpty()) {
                listNew.addAll(ordered);
            }
            clickInfo.sendMessage(5, listNew);
            // finish runs only after the combined list has been sent with code 5. The exception
            // path skips it.
            CloseableUtils.finish(clickInfo);
        } catch (Exception e6) {
            Log.d("cvv", "Error : " + e6.getMessage());
            e6.printStackTrace();
            // Branches are tested in order, so an exception matched here never reaches the later
            // IOException test even if it is a subclass.
            if (e6 instanceof com.ralnoro.virus.cleaner.antivirus.lannonex.modules.lorlebex.cloudscan.CloudScanFailureException) {
                Log.e("TL", "========== HTTP_REQUEST_EXCEPTION: 0 ========");
                Log.e("TL", "handleExceptions HttpRequestException: " + e6.getMessage());
                i4 = 0;
            } else if (e6 instanceof JSONException) {
                Log.e("TL", "========== JSON_EXCEPTION ========");
                Log.e("TL", "handleExceptions JSON_EXCEPTION: " + e6.getMessage());
                i4 = 4;
            } else if (e6 instanceof UnknownHostException) {
                Log.e("TL", "========== NO NETWORK ========");
                Log.e("TL", "handleExceptions NO_NETWORK: " + e6.getMessage());
                i4 = 6;
            } else if (e6 instanceof SocketTimeoutException) {
                Log.e("TL", "========== SOCKET TIMEOUT EXCEPTION ========");
                Log.e("TL", "handleExceptions SOCKET_TIMEOUT_EXCEPTION: " + e6.getMessage());
                i4 = 7;
            } else if (e6 instanceof com.ralnoro.virus.cleaner.antivirus.lannonex.modules.lorlebex.cloudscan.CloudScanInterruptedException) {
                Log.e("TL", "========== INVALID INPUT EXCEPTION ========");
                Log.e("TL", "handleExceptions INVALID_INPUT: " + e6.getMessage());
                i4 = 2;
            } else if (e6 instanceof IOException) {
                Log.e("TL", "========== IO EXCEPTION ========");
                e6.printStackTrace();
                Log.e("TL", "handleExceptions IO_EXCEPTION: " + e6.getMessage());
            } else {
                Log.e("TL", "========== UNKNOWN ERROR ========");
                e6.printStackTrace();
                Log.e("TL", "handleExceptions UNKNOWN_ERROR: Exception " + e6.getMessage());
                i4 = 0;
            }
            // Code 0 sends the exception message as text instead of a number. A socket timeout
            // therefore sends 7, while a cloud-scan failure sends its message.
            if (i4 == 0) {
                clickInfo.sendMessage(4, e6.getMessage());
            } else {
                clickInfo.sendMessage(4, i4);
            }
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 28:
                scanDownloads();
                return;
        }
    }
}
