/*
 * Runs one deferred task chosen by i, reading its inputs from obj, obj2 and obj3, whose types
 * change with the kind. Kind 1 hands an intent to a processor, kind 2 starts a font metadata load
 * on a given executor, kinds 3 and 4 deliver an HTTP call's outcome to its callback, kind 5 passes
 * session data to SessionManager, kinds 7 to 9 wrap trace, network or gauge data in a metric
 * envelope and send it, kind 10 ends a view transition, and every other kind logs a
 * personalization choice. No case falls through to the next.
 */
package ads.appopen;

import adstate.AdState;
import scan.ScanCallback;
import visitor.FileVisitor;
import intents.IntentProcessor;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import analytics.EventConnector;
import analytics.EventConnectorImpl;
import com.google.firebase.perf.session.SessionManager;
import configdata.ConfigContainer;
import fontload.FontMetadataLoader;
import fontload.FontRequestLoader;
import fontload.LoaderCallback;
import http.ApiResponse;
import http.HttpCall;
import http.HttpCallback;
import java.io.IOException;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ThreadPoolExecutor;
import metrics.GaugeData;
import metrics.MetricEnvelope;
import metrics.MetricEnvelopeBuilder;
import metrics.NetworkData;
import metrics.ProcessState;
import metrics.TraceData;
import org.json.JSONObject;
import pair.ObjectPair;
import personal.PersonalizationLogger;
import provider.ValueProvider;
import s7.h_2;
import scancache.ScanCacheFactory;
import sessions.SessionData;
import tasks.TaskResult;
import transition.EffectOperation;
import transition.TransitionInfo;
import transport.EventTransport;

/**
 * Library copy (never compiled): the library roles of the R8 lambda group DispatchRunnable (Firebase
 * Messaging / Performance / Remote Config, emoji2 font loading, Retrofit callbacks, fragment transitions),
 * cut verbatim from ads/appopen/DispatchRunnable.java, which keeps the app roles (kinds 0 and 6).
 */
final class DispatchRunnable implements Runnable {
    /**
     * Each case casts obj, obj2 and obj3 to its own types, so pairing a kind with the wrong
     * objects fails with a ClassCastException.
     */
    public final void run() {
        switch (i) {
            case 1:
                Intent intent = (Intent) obj3;
                TaskResult taskResult = (TaskResult) obj2;
                IntentProcessor processor = (IntentProcessor) obj;
                // A null processor throws here, before the try, so the task result is left
                // uncompleted in that case.
                Objects.requireNonNull(processor);
                try {
                    processor.process(intent);
                    return;
                } finally {
                    // Runs whether process returns or throws, so anyone waiting on the task result
                    // is released either way; an exception from process still propagates after
                    // completion.
                    taskResult.complete(null);
                }
            case 2:
                FileVisitor fileVisitor = (FileVisitor) obj;
                AdState adState = (AdState) obj3;
                ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor) obj2;
                // Used only as a null check: a null visitor throws a NullPointerException before
                // any work starts.
                fileVisitor.getClass();
                try {
                    ScanCallback scanCallback = ScanCacheFactory.create(fileVisitor.context);
                    // The exception thrown here is caught just below, so a device without the
                    // provider reaches the same failure path as any other error.
                    if (scanCallback == null) {
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    } else {
                        FontRequestLoader fontRequestLoader = (FontRequestLoader) ((FontMetadataLoader) scanCallback.loader);
                        // The executor is set under the loader's lock, so code that reads it under
                        // the same lock sees the new value.
                        synchronized (fontRequestLoader.lock) {
                            fontRequestLoader.executor = threadPoolExecutor;
                        }
                        ((FontMetadataLoader) scanCallback.loader).load(new LoaderCallback(adState, threadPoolExecutor));
                        return;
                    }
                } catch (Throwable th) {
                    // Any throwable, including the missing-provider one, goes to adState, and the
                    // executor is shut down because no load will use it.
                    adState.onLoadFailed(th);
                    threadPoolExecutor.shutdown();
                    return;
                }
            case 3:
                HttpCall call = (HttpCall) ((ObjectPair) obj).second;
                // A call canceled before delivery gets onFailure with IOException("Canceled")
                // instead of the response held in obj2.
                boolean canceled = call.state.isCanceled();
                HttpCallback callback = (HttpCallback) obj3;
                if (canceled) {
                    callback.onFailure(call, new IOException("Canceled"));
                } else {
                    callback.onResponse(call, (ApiResponse) obj2);
                }
                return;
            case 4:
                // obj is a pair whose second element is the call, and obj2 holds the failure cause
                // passed straight to onFailure.
                HttpCall failedCall = (HttpCall) ((ObjectPair) obj).second;
                ((HttpCallback) obj3).onFailure(failedCall, (Throwable) obj2);
                return;
            case 5:
                SessionData sessionData = (SessionData) obj2;
                SessionManager.b((SessionManager) obj, (Context) obj3, sessionData);
                return;
            case 7:
                EventTransport transport = (EventTransport) obj;
                Objects.requireNonNull(transport);
                // Cases 7, 8 and 9 share these steps: prepare a new builder, set one kind of
                // payload on its instance, then send it with the process state from obj2.
                MetricEnvelopeBuilder builder = MetricEnvelope.newBuilder();
                builder.prepare();
                MetricEnvelope.setTrace((MetricEnvelope) builder.instance, (TraceData) obj3);
                transport.send(builder, (ProcessState) obj2);
                return;
            case 8:
                EventTransport transport2 = (EventTransport) obj;
                Objects.requireNonNull(transport2);
                MetricEnvelopeBuilder builder2 = MetricEnvelope.newBuilder();
                builder2.prepare();
                MetricEnvelope.setNetwork((MetricEnvelope) builder2.instance, (NetworkData) obj3);
                transport2.send(builder2, (ProcessState) obj2);
                return;
            case 9:
                EventTransport transport3 = (EventTransport) obj;
                Objects.requireNonNull(transport3);
                MetricEnvelopeBuilder builder3 = MetricEnvelope.newBuilder();
                builder3.prepare();
                MetricEnvelope.setGauge((MetricEnvelope) builder3.instance, (GaugeData) obj3);
                transport3.send(builder3, (ProcessState) obj2);
                return;
            case 10:
                ViewGroup viewGroup = (ViewGroup) obj;
                h_2.e("$container", viewGroup);
                TransitionInfo transitionInfo = (TransitionInfo) obj2;
                h_2.e("this$0", transitionInfo);
                // The child view in obj3 has its transition ended on the container before the
                // effect operation is completed with the transition info.
                viewGroup.endViewTransition((View) obj3);
                ((EffectOperation) transitionInfo.effect.operation).complete(transitionInfo);
                return;
            default:
                PersonalizationLogger personalizationLogger = (PersonalizationLogger) obj;
                String str = (String) obj3;
                ConfigContainer configContainer = (ConfigContainer) obj2;
                // state.first supplies the event connector; state.second is a map from config key
                // to the last choiceId reported for it.
                ObjectPair state = personalizationLogger.data;
                EventConnector connector = (EventConnector) ((ValueProvider) state.first).get();
                // Nothing is logged unless a connector is available and both the personalization
                // metadata and the configs are non-empty.
                if (connector != null && configContainer.personalizationMetadata.length() >= 1) {
                    JSONObject jSONObject = configContainer.configs;
                    if (jSONObject.length() >= 1) {
                        JSONObject optJSONObject = configContainer.personalizationMetadata.optJSONObject(str);
                        // A key with no metadata entry, or with an empty choiceId, is skipped.
                        if (optJSONObject == null) {
                            return;
                        }
                        String optString = optJSONObject.optString("choiceId");
                        if (optString.isEmpty()) {
                            return;
                        }
                        // only report a choice once per key
                        synchronized (state.second) {
                            // The lookup and the put share one lock, so two threads with the same
                            // key and choiceId cannot both log. Example: choiceId c1 for key k is
                            // stored and logged, a repeat of c1 returns here, and a later c2
                            // replaces it and logs again.
                            if (optString.equals(((Map) state.second).get(str))) {
                                return;
                            }
                            ((Map) state.second).put(str, optString);
                        }
                        // Two events are sent: the assignment, carrying the key, its config value,
                        // the personalization id, the arm index and the group, then a second event
                        // carrying only the choiceId.
                        Bundle bundle = new Bundle();
                        bundle.putString("arm_key", str);
                        bundle.putString("arm_value", jSONObject.optString(str));
                        bundle.putString("personalization_id", optJSONObject.optString("personalizationId"));
                        // optInt gives -1 when the metadata has no armIndex.
                        bundle.putInt("arm_index", optJSONObject.optInt("armIndex", -1));
                        bundle.putString("group", optJSONObject.optString("group"));
                        EventConnectorImpl connectorImpl = (EventConnectorImpl) connector;
                        connectorImpl.logEvent("fp", "personalization_assignment", bundle);
                        Bundle bundle2 = new Bundle();
                        bundle2.putString("_fpid", optString);
                        connectorImpl.logEvent("fp", "_fpc", bundle2);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
