/*
 * Packs many unrelated deferred jobs into one Runnable. The int type, fixed at construction, picks
 * a branch in run(), and the untyped slots target, payload and extra carry that branch's inputs,
 * cast to whatever the branch expects. Branches cover: Crashlytics report sending with a computed
 * sleep, third-party cookie checks feeding ad request setup, message-handled requests, lifecycle
 * callback replay, WorkManager work start and result handling, constraint proxy toggling, offline
 * ping updates, and Binder calls to an overlay service. Each caller must pair the type with slot
 * contents of the types its branch casts to, or run() throws ClassCastException.
 */
package app.dispatch;

import adrequest.RequestWrapper;

import animation.AnimationBinding;

import app.signature.AppInfo;

import async.FutureResult;
import async.ResultPoster;

import callbacks.Consumer;
import callbacks.Producer;

import checks.Intrinsics;

import collections.CollectionUtils;
import collections.CollectionUtils2;

import config.ScanConfig;

import core.AppHolder;

import files.BenignDefaults;

import ads.core.TaggedHolder;

import insets.InsetsAnimator;
import insets.InsetsSnapshot;

import lifecycle.RecordMatchContinuation;
import lifecycle.StateRecord;

import app.listener.ResultHandler;

import messaging.DirectExecutor;
import messaging.MessageClient;
import messaging.MessageEvent;
import messaging.MessageRequest;

import model.WorkSpec;

import app.util.ComponentEnabler;

import pings.PingCallback;

import app.prefs.FragmentHolder;

import progress.Summary;

import refs.ManagerRef;

import crashlytics.report.ReportQueue;

import reports.ReportTask;

import request.RequestData;

import responses.ResponseHolder;

import scanner.CloudVirusScanner;

import settings.AppSettings;

import signals.CookieRequest;
import signals.RecordJunkContinuation;
import signals.RecordSkipContinuation;
import signals.RequestCallback;

import task.PendingTask;
import task.TaskSource;

import tracking.Tracker;

import util.CloseableUtils;
import util.TaskResults;

import work.Logs;
import work.WorkResult;

import workers.WorkCompleter;
import workers.WorkerWrapper;

import workfutures.SettableResult;

import android.animation.ValueAnimator;
import android.content.BroadcastReceiver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.background.systemalarm.ConstraintProxy;
import androidx.work.impl.background.systemalarm.ConstraintProxyUpdateReceiver;

import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.internal.ads.Ae;
import com.google.android.gms.internal.ads.Ar;
import com.google.android.gms.internal.ads.B3_2;
import com.google.android.gms.internal.ads.CD;
import com.google.android.gms.internal.ads.Cd;
import com.google.android.gms.internal.ads.Db;
import com.google.android.gms.internal.ads.Du;
import com.google.android.gms.internal.ads.EC;
import com.google.android.gms.internal.ads.Et;
import com.google.android.gms.internal.ads.Gd;
import com.google.android.gms.internal.ads.Hb;
import com.google.android.gms.internal.ads.J9;
import com.google.android.gms.internal.ads.Je;
import com.google.android.gms.internal.ads.Mp;
import com.google.android.gms.internal.ads.Pv;
import com.google.android.gms.internal.ads.Vo;
import com.google.android.gms.internal.ads.X5_2;
import com.google.android.gms.internal.ads.Xs;
import com.google.android.gms.internal.ads.Yk;
import com.google.android.gms.internal.ads.an;
import com.google.android.gms.internal.ads.at;
import com.google.android.gms.internal.ads.ct;
import com.google.android.gms.internal.ads.dt;
import com.google.android.gms.internal.ads.eD;
import com.google.android.gms.internal.ads.ft;
import com.google.android.gms.internal.ads.gF;
import com.google.android.gms.internal.ads.hn;
import com.google.android.gms.internal.ads.hr;
import com.google.android.gms.internal.ads.iq;
import com.google.android.gms.internal.ads.jF;
import com.google.android.gms.internal.ads.jt;
import com.google.android.gms.internal.ads.ku;
import com.google.android.gms.internal.ads.l5_2;
import com.google.android.gms.internal.ads.lr;
import com.google.android.gms.internal.ads.lt;
import com.google.android.gms.internal.ads.md;
import com.google.android.gms.internal.ads.mt;
import com.google.android.gms.internal.ads.n5_2;
import com.google.android.gms.internal.ads.nF;
import com.google.android.gms.internal.ads.nq;
import com.google.android.gms.internal.ads.nu;
import com.google.android.gms.internal.ads.t0_2;
import com.google.android.gms.internal.ads.tD;
import com.google.android.gms.internal.ads.vD;
import com.google.android.gms.internal.ads.w_2;
import com.google.android.gms.internal.ads.xk;
import com.google.android.gms.internal.ads.xs;
import com.google.android.gms.internal.ads.z3_2;
import com.google.android.gms.internal.ads.zD;
import com.google.android.gms.internal.ads.zm;
import com.google.android.gms.internal.ads.zzaql;

import java.io.File;
import java.io.IOException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONException;

/**
 * Runnable that performs one of several deferred tasks, chosen by {@link #type}.
 */
public final class ScanRunnable implements Runnable {

    /**
     * Values 0 to 27 have explicit cases in run(). Any other value falls into the default branch,
     * which looks up a WorkSpec and registers it with a Tracker.
     */
    public final int type;
    /**
     * The slots have no fixed role. In most branches target is the object acted on, but the
     * three-argument Cd constructor puts a string here and the Cd in extra.
     */
    public Object target;
    public Object payload;
    public Object extra;

    /**
     * Stores the objects in argument order. The caller chooses i4 and must supply objects matching
     * that branch's casts.
     */
    public ScanRunnable(Object obj, Object obj2, Object obj3, int i4) {
        this.type = i4;
        this.target = obj;
        this.payload = obj2;
        this.extra = obj3;
    }

    /**
     * Builds a type 8 job, which binds the animation binding to the view and then starts the
     * animator.
     */
    public ScanRunnable(View view, InsetsSnapshot insetsSnapshot, AnimationBinding animationBinding, ValueAnimator valueAnimator) {
        this.type = 8;
        this.target = view;
        this.payload = animationBinding;
        this.extra = valueAnimator;
    }

    /**
     * Builds a type 17 job. The first string goes to payload and is sent as the "what" value; the
     * second goes to target and is sent as the "extra" value.
     */
    public ScanRunnable(Cd cd, String str, String str2) {
        this.type = 17;
        this.payload = str;
        this.target = str2;
        this.extra = cd;
    }


    /**
     * Type 24 work. Takes the list from payload's g() and updates the X5_2 held by the listener's
     * CD. When the list is non-empty, its first element goes to y and the jF in extra goes to z. x
     * is computed only if still null. Finally y() is called with the player's k1() value.
     */
    private final void updateAdState() {
        eD listener = (eD) this.target;
        listener.getClass();
        Du du = ((ku) this.payload).g();
        CD cd = listener.c;
        tD player = cd.A;
        player.getClass();
        X5_2 queueTracker = cd.x;
        queueTracker.getClass();
        // v is replaced on every run, even with an empty list, while y and z change only when the
        // list has at least one element.
        queueTracker.v = nu.x(du);
        if (!du.isEmpty()) {
            queueTracker.y = (jF) du.get(0);
            jF periodId = (jF) this.extra;
            periodId.getClass();
            queueTracker.z = periodId;
        }
        // Filled lazily: only a run that finds x null computes it, so an existing x is kept across
        // later updates.
        if (((jF) queueTracker.x) == null) {
            queueTracker.x = X5_2.v(player, (nu) queueTracker.v, (jF) queueTracker.y, (md) queueTracker.u);
        }
        queueTracker.y(player.k1());
    }

    /**
     * Type 27 work. Calls a() on the nF in payload with 0, the jF read from the Mp's u field, and
     * the gF in extra.
     */
    private final void dispatchCallback() {
        jF nativeXasBid = (jF) ((Mp) this.target).u;
        gF bid = (gF) this.extra;
        ((nF) this.payload).a(0, nativeXasBid, bid);
    }


    @Override // java.lang.Runnable
    public final void run() {
        // obj and bySnapshot alias target and extra so each case can cast them directly; every
        // branch returns once its work is done.
        Object obj = this.target;
        Object bySnapshot = this.extra;
        // Defaults: cookiesAccepted stays false when no CookieManager is available or the payload
        // is not a WebView. outcome stays true when the future in type 11 is interrupted or fails.
        boolean cookiesAccepted = false;
        boolean outcome = true;

        switch (this.type) {
            case 0:
                // Type 0 does nothing when no listener is set. Otherwise it passes the payload
                // string and the extra map to a().
                J9 bidderInfo = (Ae) ((AdListenerHolder) obj).listener;
                if (bidderInfo != null) {
                    bidderInfo.a((String) this.payload, (HashMap) bySnapshot);
                    return;
                }
                return;
            case 1:
                Object[] objArr = new Object[1];
                ReportQueue reportQueueRunnableFactory = (ReportQueue) bySnapshot;
                ReportTask reportTaskRunnable = (ReportTask) obj;
                // Sends the report first, then resets the shared counter before computing how long
                // this thread should pause.
                reportQueueRunnableFactory.send(reportTaskRunnable, (TaskSource) this.payload);
                ((AtomicInteger) reportQueueRunnableFactory.reportStore.counter).set(0);
                // Delay is 60000 / ratePerMinute milliseconds, multiplied by refillRate raised to
                // the queue size and capped at 3600000 ms (one hour). Example: ratePerMinute 10,
                // refillRate 2 and 3 queued gives 6000 × 8 = 48000 ms, logged as "48.00 s".
                double dN = 60000.0d / reportQueueRunnableFactory.ratePerMinute;
                double size = reportQueueRunnableFactory.size();
                double dMin = Math.min(3600000.0d, Math.pow(reportQueueRunnableFactory.refillRate, size) * dN);
                StringBuilder sb = new StringBuilder("Delay for: ");
                Locale locale = Locale.US;
                objArr[0] = dMin / 1000.0d;
                String str2 = sb.append(String.format(locale, "%.2f", objArr)).append(" s for report: ")
                        .append(reportTaskRunnable.name).toString();
                // Level 3 is Log.DEBUG, so the message is written only when debug logging is
                // enabled for the tag.
                if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                    Log.d("FirebaseCrashlytics", str2, null);
                }
                try {
                    // The sleep blocks this thread to space out sends; the cast truncates any
                    // fractional milliseconds. An interrupt ends the wait early, and the branch
                    // returns.
                    Thread.sleep((long) dMin);
                    return;
                } catch (InterruptedException unused) {
                    return;
                }
            case 2:
                CookieRequest iAd = (CookieRequest) obj;
                iAd.getClass();
                AppHolder.instance.webViewHelper.getClass();
                CookieManager registry = CookieHelper.getCookieManager();
                // Without a CookieManager, accept_3p_cookie is written as false.
                if (registry != null) {
                    cookiesAccepted = registry.acceptThirdPartyCookies(iAd.webView);
                }
                Bundle extras = (Bundle) this.payload;
                extras.putBoolean("accept_3p_cookie", cookiesAccepted);
                FragmentHolder mediationAdapterClassNameFactory = new FragmentHolder(17);
                // The extras bundle, now holding accept_3p_cookie, is stored in the holder before
                // it is wrapped. loadDefaults then receives the context, the wrapper and the
                // callback from extra.
                mediationAdapterClassNameFactory.storeAdMobExtras(extras);
                RequestWrapper bannerAdHandlerFactory = new RequestWrapper(mediationAdapterClassNameFactory);
                RequestCallback biddingResponse = (RequestCallback) this.extra;
                AppSettings.loadDefaults(iAd.context, bannerAdHandlerFactory, biddingResponse);
                return;
            case 3:
                RecordJunkContinuation continuation = (RecordJunkContinuation) obj;
                continuation.getClass();
                Object obj2 = this.payload;
                // The cookie check runs only when payload is a WebView; any other payload is
                // grouped under false.
                if (obj2 instanceof WebView) {
                    AppHolder.instance.webViewHelper.getClass();
                    CookieManager registry2 = CookieHelper.getCookieManager();
                    if (registry2 != null) {
                        cookiesAccepted = registry2.acceptThirdPartyCookies((WebView) obj2);
                    }
                }
                HashMap hashMap = continuation.skips;
                Boolean boolValueOf = Boolean.valueOf(cookiesAccepted);
                // Skip records and pending requests are both keyed by the cookie flag, so the true
                // and false states are tracked separately.
                RecordSkipContinuation skipRecord = (RecordSkipContinuation) hashMap.get(boolValueOf);
                Pair loadCallback = (Pair) this.extra;
                if (skipRecord != null) {
                    AppHolder.instance.clock.getClass();
                    // A skip record is replayed only while expiresAt is later than now. A missing
                    // or expired record falls through to queueing the callback.
                    if (skipRecord.expiresAt > System.currentTimeMillis()) {
                        continuation.replay(skipRecord, loadCallback, true);
                        return;
                    }
                }
                HashMap delayMs = continuation.pending;
                List requests = (List) delayMs.get(boolValueOf);
                // The first request for a key creates the list and later ones append, so the same
                // Pair can be queued more than once.
                if (requests == null) {
                    requests = new ArrayList();
                    delayMs.put(boolValueOf, requests);
                }
                requests.add(loadCallback);
                return;
            case 4:
                Yk yk = (Yk) obj;
                yk.getClass();
                // Works on a copy of a_3 so the shared map is left unchanged.
                ConcurrentHashMap concurrentHashMap = new ConcurrentHashMap(yk.a_3);
                String str4 = (String) this.payload;
                // TextUtils.isEmpty is true for null or "", so a null or empty payload leaves
                // "action" out. The check on the literal key always passes.
                if (!TextUtils.isEmpty("action") && !TextUtils.isEmpty(str4)) {
                    concurrentHashMap.put("action", str4);
                }
                int i4 = 0;
                while (true) {
                    Pair[] pairArr = (Pair[]) this.extra;
                    if (i4 < pairArr.length) {
                        Pair pair = pairArr[i4];
                        String str5 = (String) pair.first;
                        String str6 = (String) pair.second;
                        // Pairs with a null or empty key or value are skipped, which also keeps
                        // nulls out of the ConcurrentHashMap, since it rejects them. A later pair
                        // overwrites an earlier one with the same key, including "action".
                        if (!TextUtils.isEmpty(str5) && !TextUtils.isEmpty(str6)) {
                            concurrentHashMap.put(str5, str6);
                        }
                        i4++;
                    } else {
                        yk.a(concurrentHashMap, false);
                        return;
                    }
                }
            case 5:
                RequestWrapper fullScreenAdHandlerFactory = (RequestWrapper) this.payload;
                Context context = (Context) obj;
                RequestData requestData = fullScreenAdHandlerFactory.adConfig;
                // Builds a Db from the context, 0 and the request data of the wrapper in payload,
                // then hands the ResultHandler in extra to m().
                new Db(context, 0, requestData).m((ResultHandler) this.extra);
                return;
            case 6:
                Producer producer = (Producer) obj;
                Object produced = null;
                try {
                    // Any Exception from call() leaves produced null, so the result is still
                    // posted, as null, to the handler in extra.
                    produced = producer.call();
                } catch (Exception e6) {
                    // A failed call delivers a null result.
                }
                Consumer consumer = (Consumer) this.payload;
                ResultPoster resultPoster = new ResultPoster(consumer, 15, produced);
                Handler handler = (Handler) this.extra;
                handler.post(resultPoster);
                return;
            case 7:
                MessageEvent request = (MessageEvent) this.payload;
                Intent intent = request.intent;
                String stringExtra = intent.getStringExtra("google.message_id");
                PendingTask pendingTask;
                // google.message_id is preferred and message_id is the fallback. With neither, the
                // task completes at once with null and nothing is sent.
                if (TextUtils.isEmpty(stringExtra == null ? intent.getStringExtra("message_id") : stringExtra)) {
                    pendingTask = TaskResults.forResult(null);
                } else {
                    Bundle bundle = new Bundle();
                    Intent intent2 = request.intent;
                    String stringExtra2 = intent2.getStringExtra("google.message_id");
                    bundle.putString("google.message_id", stringExtra2 == null ? intent2.getStringExtra("message_id") : stringExtra2);
                    Intent intent3 = request.intent;
                    Integer productId = null;
                    // The product id is copied only when present, so the default 0 from
                    // getIntExtra is never sent as a real id.
                    if (intent3.hasExtra("google.product_id")) {
                        productId = Integer.valueOf(intent3.getIntExtra("google.product_id", 0));
                    }
                    if (productId != null) {
                        bundle.putInt("google.product_id", productId.intValue());
                    }
                    bundle.putBoolean("supports_message_handled", true);
                    MessageClient messageClientInstance = MessageClient.getInstance((Context) obj);
                    int requestId;
                    // Ids come from nextId, read and incremented under the client's lock, so
                    // concurrent callers get distinct request ids.
                    synchronized (messageClientInstance) {
                        requestId = messageClientInstance.nextId;
                        messageClientInstance.nextId = requestId + 1;
                    }
                    pendingTask = messageClientInstance.enqueue(new MessageRequest(requestId, 2, bundle, 0));
                }
                DirectExecutor dirExec = DirectExecutor.INSTANCE;
                CountDownLatch latch = (CountDownLatch) this.extra;
                // The latch holder is attached on the direct executor on both paths, whether the
                // request was enqueued or the task was already completed with null.
                pendingTask.addOnCompleteListener(dirExec, new TaggedHolder(latch, 19));
                return;
            case 8:
                AnimationBinding animationBinding = (AnimationBinding) this.payload;
                // The view is bound to the animation binding before start() is called on the
                // animator.
                InsetsAnimator.bindView((View) obj, animationBinding);
                ((ValueAnimator) this.extra).start();
                return;
            case 9:
                // Replays lifecycle steps up to the recorded state. Above 0, c() gets the saved
                // bundle under the payload key, or null when none was saved. At 2 or more f()
                // runs, at 3 or more d(), at 4 or more g(). Example: state 3 runs c, f, d in that
                // order.
                RecordMatchContinuation matchRecord = (RecordMatchContinuation) bySnapshot;
                int state = matchRecord.state;
                LifecycleCallback lifecycleCallback = (LifecycleCallback) obj;
                if (state > 0) {
                    Bundle savedBundle = null;
                    Bundle bundle2 = matchRecord.savedState;
                    if (bundle2 != null) {
                        savedBundle = bundle2.getBundle((String) this.payload);
                    }
                    lifecycleCallback.c(savedBundle);
                }
                if (matchRecord.state >= 2) {
                    lifecycleCallback.f();
                }
                if (matchRecord.state >= 3) {
                    lifecycleCallback.d();
                }
                if (matchRecord.state >= 4) {
                    lifecycleCallback.g();
                    return;
                }
                return;
            case 10:
                // Same replay as type 9, reading state and the saved bundle from a StateRecord
                // instead.
                StateRecord bInfo = (StateRecord) bySnapshot;
                int state2 = bInfo.state;
                LifecycleCallback lifecycleCallback2 = (LifecycleCallback) obj;
                if (state2 > 0) {
                    Bundle savedBundle2 = null;
                    Bundle bundle3 = bInfo.savedState;
                    if (bundle3 != null) {
                        savedBundle2 = bundle3.getBundle((String) this.payload);
                    }
                    lifecycleCallback2.c(savedBundle2);
                }
                if (bInfo.state >= 2) {
                    lifecycleCallback2.f();
                }
                if (bInfo.state >= 3) {
                    lifecycleCallback2.d();
                }
                if (bInfo.state >= 4) {
                    lifecycleCallback2.g();
                    return;
                }
                return;
            case 11:
                WorkCompleter deferredEvent = (WorkCompleter) obj;
                try {
                    // If get() is interrupted or the future failed, outcome keeps its default true
                    // before being reported under the payload id.
                    outcome = ((Boolean) ((SettableResult) bySnapshot).get()).booleanValue();
                } catch (InterruptedException | ExecutionException unused2) {
                }
                deferredEvent.setResult((String) this.payload, outcome);
                return;
            case 12:
                SettableResult taskBinder = (SettableResult) obj;
                WorkerWrapper registerListener = (WorkerWrapper) this.extra;
                SettableResult dependencies = (SettableResult) this.payload;
                try {
                    // Blocks until taskBinder completes. If it fails, the catch sets that failure
                    // on dependencies, so startWork runs only after a successful get.
                    taskBinder.get();
                    Logs.get().debug(WorkerWrapper.TAG, "Starting work for " + registerListener.workSpec.id);
                    // startResult keeps the worker's returned value, and the same value is set on
                    // dependencies. Any Throwable, including one from startWork, fails
                    // dependencies instead.
                    dependencies.set(registerListener.startResult = registerListener.worker.startWork());
                    return;
                } catch (Throwable th) {
                    dependencies.setException(th);
                    return;
                }
            case 13:
                String mIntent = (String) this.payload;
                WorkerWrapper workFut = (WorkerWrapper) this.extra;
                try {
                    Exception e;
                    try {
                        try {
                            // Outcomes: a null result is logged as an error and result is left
                            // unset; a cancellation is logged as a warning; interruption or
                            // execution failure is logged as an error with the payload name.
                            WorkResult result = (WorkResult) ((SettableResult) obj).get();
                            if (result == null) {
                                Logs.get().error(WorkerWrapper.TAG, workFut.workSpec.id + " returned a null result. Treating it as a failure.");
                                return;
                            }
                            Logs.get().debug(WorkerWrapper.TAG, String.format("%s returned a %s result.", workFut.workSpec.id, result));
                            workFut.result = result;
                            return;
                        } catch (CancellationException cancelled) {
                            Logs.get().warning(WorkerWrapper.TAG, mIntent + " was cancelled", cancelled);
                            return;
                        }
                    } catch (InterruptedException e8) {
                        e = e8;
                    } catch (ExecutionException e9) {
                        e = e9;
                    }
                    Logs.get().error(WorkerWrapper.TAG, mIntent + " failed because it threw an exception/error", e);
                    return;
                } finally {
                    // release() runs on every path, including each early return above.
                    workFut.release();
                }
            case 14:
                BroadcastReceiver.PendingResult pendingResult = (BroadcastReceiver.PendingResult) bySnapshot;
                Context context2 = (Context) this.payload;
                Intent intent4 = (Intent) obj;
                try {
                    // Each flag defaults to false when its extra is absent, so a missing extra
                    // disables the matching proxy receiver.
                    boolean booleanExtra = intent4.getBooleanExtra("KEY_BATTERY_NOT_LOW_PROXY_ENABLED", false);
                    boolean booleanExtra2 = intent4.getBooleanExtra("KEY_BATTERY_CHARGING_PROXY_ENABLED", false);
                    boolean booleanExtra3 = intent4.getBooleanExtra("KEY_STORAGE_NOT_LOW_PROXY_ENABLED", false);
                    boolean booleanExtra4 = intent4.getBooleanExtra("KEY_NETWORK_STATE_PROXY_ENABLED", false);
                    Logs.get().debug(ConstraintProxyUpdateReceiver.a, "Updating proxies: BatteryNotLowProxy enabled (" + booleanExtra + "), BatteryChargingProxy enabled (" + booleanExtra2 + "), StorageNotLowProxy (" + booleanExtra3 + "), NetworkStateProxy enabled (" + booleanExtra4 + ")");
                    ComponentEnabler.setComponentEnabled(context2, ConstraintProxy.BatteryNotLowProxy.class, booleanExtra);
                    ComponentEnabler.setComponentEnabled(context2, ConstraintProxy.BatteryChargingProxy.class, booleanExtra2);
                    ComponentEnabler.setComponentEnabled(context2, ConstraintProxy.StorageNotLowProxy.class, booleanExtra3);
                    ComponentEnabler.setComponentEnabled(context2, ConstraintProxy.NetworkStateProxy.class, booleanExtra4);
                    return;
                } finally {
                    // finish() is in finally so the pending broadcast is always completed, even if
                    // a component update throws.
                    pendingResult.finish();
                }
            case 15:
                w_2 component = (w_2) obj;
                component.getClass();
                int level = Vo.a;
                CD cd = component.b.u.K;
                vD eventTime = cd.l();
                t0_2 body = (t0_2) this.payload;
                EC loadInfo = (EC) this.extra;
                // Types 15 and 26 share this shape and differ only in the code and the event
                // object: an Et with 1017 here, a zD with 1009 there.
                cd.i(eventTime, 1017, new Et(eventTime, body, loadInfo));
                return;
            case 16:
                // Acquire and release the request lock before delivering the response.
                synchronized (((z3_2) obj).y) {
                }
                // With no error, the payload is delivered through e(). Otherwise the listener z is
                // read under lock y and given the error.
                ResponseHolder response = (ResponseHolder) this.payload;
                zzaql error = (zzaql) response.error;
                if (error == null) {
                    ((z3_2) obj).e(response.payload);
                } else {
                    z3_2 requestTask = (z3_2) obj;
                    B3_2 responseListener;
                    synchronized (requestTask.y) {
                        responseListener = requestTask.z;
                    }
                    responseListener.c(error);
                }
                // An intermediate response calls d(), and a final one calls f() with "done".
                if (((ResponseHolder) this.payload).intermediate) {
                    ((z3_2) obj).d("intermediate-response");
                } else {
                    ((z3_2) obj).f("done");
                }
                Pv pv = (Pv) this.extra;
                // The optional Pv in extra runs last, after delivery and the d or f call.
                if (pv != null) {
                    pv.run();
                    return;
                }
                return;
            case 17:
                // Skipped when J is null. Note the payload string is sent as "what" and target as
                // "extra".
                Gd gd = ((Cd) this.extra).J;
                if (gd != null) {
                    gd.c("error", "what", (String) this.payload, "extra", (String) this.target);
                    return;
                }
                return;
            case 18:
                Je je = (Je) obj;
                ValueCallback valueCallback = (ValueCallback) bySnapshot;
                je.z((String) this.payload, valueCallback);
                return;
            case 19:
                // Sets event_state to 1 on the rows whose gws_query_id equals payload, then calls
                // zm.e with the same database. The id is bound as a selection argument, so it is
                // not parsed as SQL.
                ContentValues contentValues = new ContentValues();
                contentValues.put("event_state", 1);
                String[] strArr = {(String) this.payload};
                SQLiteDatabase db = (SQLiteDatabase) obj;
                db.update("offline_buffered_pings", contentValues, "gws_query_id = ?", strArr);
                zm.e(db, (PingCallback) this.extra);
                return;
            case 20:
                hn loader = (hn) obj;
                an source = loader.b;
                iq loadRequest = (iq) bySnapshot;
                // a() of source gets the nq payload and the request. Xs.a0 is applied with
                // loadRequest.R seconds and loader.e. The listener, built on an xk with 9, runs on
                // loader.c.
                FutureResult future = Xs.a0(source.a((nq) this.payload, loadRequest), loadRequest.R, TimeUnit.SECONDS, loader.e);
                xk onLoaded = new xk(loader, 9);
                future.addListener(new Pv(future, 0, onLoaded), loader.c);
                return;
            case 21:
                Ar ar = (Ar) obj;
                hr report = xs.h(ar.a, 14);
                report.e();
                report.p(ar.c.k((String) this.payload));
                lr mAdRequest = (lr) bySnapshot;
                // Without an lr, the built report goes straight to ar.d. With one, the report is
                // handed to it and then h() is called.
                if (mAdRequest == null) {
                    ar.d.b(report.m());
                    return;
                } else {
                    mAdRequest.a(report);
                    mAdRequest.h();
                    return;
                }
            case 22:
                dt dismissRequest = (dt) this.payload;
                TaggedHolder loadCallback2 = (TaggedHolder) bySnapshot;
                mt overlay = (mt) obj;
                String packageName = overlay.b;
                // A null service makes this a no-op. A RemoteException from the binder call is
                // logged with the caller package and not rethrown.
                try {
                    Hb hb = overlay.a;
                    hb.getClass();
                    ct overlayService = (ct) hb.D;
                    if (overlayService != null) {
                        Bundle bundle4 = new Bundle();
                        bundle4.putString("callerPackage", packageName);
                        mt.b(dismissRequest.a, new jt(bundle4, 6));
                        mt.b(dismissRequest.b, new jt(bundle4, 7));
                        lt overlayCallback = new lt(overlay, loadCallback2);
                        l5_2 binder = (at) overlayService;
                        Parcel bridgeSession = binder.d0();
                        n5_2.c(bridgeSession, bundle4);
                        n5_2.e(bridgeSession, overlayCallback);
                        // The parcel carries the bundle and then the callback, sent with 2. The
                        // show path in type 23 uses 1 and writes the caller package string first.
                        binder.W3(bridgeSession, 2);
                        return;
                    }
                    return;
                } catch (RemoteException e10) {
                    mt.c.c(e10, "dismiss overlay display from: %s", new Object[]{packageName});
                    return;
                }
            case 23:
                ft showRequest = (ft) this.payload;
                TaggedHolder loadCallback3 = (TaggedHolder) bySnapshot;
                mt overlay2 = (mt) obj;
                String callerPackage = overlay2.b;
                try {
                    Hb hb2 = overlay2.a;
                    hb2.getClass();
                    ct overlayService2 = (ct) hb2.D;
                    if (overlayService2 != null) {
                        Bundle bundle5 = new Bundle();
                        bundle5.putString("callerPackage", callerPackage);
                        bundle5.putBinder("windowToken", showRequest.a);
                        mt.b(showRequest.f, new jt(bundle5, 8));
                        bundle5.putInt("layoutGravity", showRequest.c);
                        bundle5.putFloat("layoutVerticalMargin", showRequest.d);
                        // Display and trigger modes are fixed at 0 and stableSessionToken is set
                        // to true, whatever the request holds.
                        bundle5.putInt("displayMode", 0);
                        bundle5.putInt("triggerMode", 0);
                        bundle5.putInt("windowWidthPx", showRequest.e);
                        mt.b(null, new jt(bundle5, 1));
                        mt.b(null, new jt(bundle5, 2));
                        mt.b(showRequest.b, new jt(bundle5, 3));
                        mt.b(null, new jt(bundle5, 4));
                        bundle5.putBoolean("stableSessionToken", true);
                        lt overlayCallback2 = new lt(overlay2, loadCallback3);
                        l5_2 binder2 = (at) overlayService2;
                        Parcel bannerLeftApp = binder2.d0();
                        bannerLeftApp.writeString(callerPackage);
                        n5_2.c(bannerLeftApp, bundle5);
                        n5_2.e(bannerLeftApp, overlayCallback2);
                        binder2.W3(bannerLeftApp, 1);
                        return;
                    }
                    return;
                } catch (RemoteException e11) {
                    mt.c.c(e11, "show overlay display from: %s", new Object[]{callerPackage});
                    return;
                }
            case 24:
                updateAdState();
                return;
            case 25:
                // Type 25 calls a() on the CD reached through the Mp's v reference, passing the
                // pair's Integer and jF and the gF in extra.
                CD cd2 = (CD) ((ManagerRef) ((Mp) obj).v).manager;
                Pair packageName2 = (Pair) this.payload;
                cd2.a((Integer) packageName2.first, (jF) packageName2.second, (gF) bySnapshot);
                return;
            case 26:
                w_2 component2 = (w_2) obj;
                component2.getClass();
                int level2 = Vo.a;
                CD cd3 = component2.b.u.K;
                vD localRequest = cd3.l();
                t0_2 bannerSize = (t0_2) this.payload;
                EC callback = (EC) this.extra;
                cd3.i(localRequest, 1009, new zD(localRequest, bannerSize, callback));
                return;
            case 27:
                dispatchCallback();
                return;
            default:
                // A stored WorkSpec that is runnable is added, under the tracker's lock, to both
                // the id map and the tracked collection. The listener is then notified with the
                // collection while the lock is still held. A missing or non-runnable spec is
                // ignored.
                WorkSpec workSpecJ = ((WorkDatabase) obj).n().j((String) this.payload);
                if (workSpecJ != null && workSpecJ.isRunnable()) {
                    Object requestScheduler = ((Tracker) bySnapshot).lock;
                    synchronized (requestScheduler) {
                        ((Tracker) bySnapshot).workSpecsById.put((String) this.payload, workSpecJ);
                        ((Tracker) bySnapshot).trackedSpecs.add(workSpecJ);
                        Tracker tracker = (Tracker) bySnapshot;
                        tracker.listener.onChanged(tracker.trackedSpecs);
                    }
                    return;
                }
                return;
        }
    }

    /**
     * Sets only the type. The public slots must be assigned before run() for any branch that reads
     * them.
     */
    public ScanRunnable(int i4) {
        this.type = i4;
    }
}
