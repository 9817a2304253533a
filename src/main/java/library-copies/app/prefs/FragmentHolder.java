/*
 * Wraps a single object in value and casts it to whatever type the called method needs, so each
 * instance serves one role chosen by classId and the constructor used. The int constructor picks
 * the starting value from classId: an empty ConsentType map for 14, an ad request builder holding
 * one test device id for 17, a new Task for 19, and an ArrayList for any other id; the other
 * constructors take the value from their arguments or leave it null. The methods then work on that
 * value: consent bookkeeping and its string form, ad request extras, network call results resumed
 * into a continuation, menu panel opening and closing, task listeners and path transforms. A
 * method expecting another type than the one held fails with ClassCastException.
 */
package app.prefs;

import adrequest.AdRequestBuilder;

import analytics.AnalyticsListener;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Path;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;

import app.ads.SplashCallback;
import app.task.TaskManager;

import callbacks.CallbackAdapter;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.activities.FastScanActivity;
import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.activities.LanguageActivity;
import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.activities.MainActivity;
import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.activities.PremiumActivity;
import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.activities.SplashActivity;
import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.activities.scanning.ScanningActivity;

import connector.AnalyticsConnector;
import connector.AnalyticsPublisher;

import consent.ConsentListener;
import consent.ConsentReporter;
import consent.ConsentStatus;
import consent.ConsentType;

import content.TransformState;

import continuations.BaseContinuation;

import coroutines.CancellableContinuation;

import drawing.PathUtils;

import executor.TaskExecutor;

import factory.ApplicationProvider;
import factory.ComponentFactory;
import factory.ListenerAdapter;
import factory.Provider;

import failures.ApiKeyStore;

import flow.Flow;

import functions.SuspendFunction2;

import geometry.PathOps;

import holder.TaskHolder;

import http.ApiResponse;
import http.Call;
import http.CallFuture;
import http.CallListener;
import http.ContinuationInterceptor;
import http.RecordMatchContinuation;
import http.ResultListener;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.Map;
import java.util.Objects;

import menu.MenuBuilder;
import menu.ScanHost2;

import panel.PanelState;
import panel.ToolbarHolder;

import settings.AppSettings;

import state.AdState;

import store.FlowProvider;

import taskutil.Tasks;

import tasks.ProgressListener;
import tasks.SettingsLoader;
import tasks.Task;
import tasks.TaskExecutors;
import tasks.TaskListener;
import tasks.TaskSource;

import widget.MenuPresenter;

public class FragmentHolder implements FlowProvider, ScanHost2, CallListener, ContinuationInterceptor, ComponentFactory, SplashCallback, ProgressListener, MenuPresenter, ConsentListener, AnalyticsListener, SettingsLoader {
    public final int classId;
    /**
     * Its runtime type depends on the role; consent methods expect an EnumMap, menu methods a
     * ToolbarHolder, call callbacks a CancellableContinuation.
     */
    public Object value;

    public FragmentHolder(int classId) {
        this.classId = classId;
        switch (classId) {
            case 14:
                this.value = new EnumMap<>(ConsentType.class);
                return;
            case 17: {
                AdRequestBuilder builder = new AdRequestBuilder();
                this.value = builder;
                builder.testDeviceIds.add("B3EEABB8EE11C2BE770B684D95219ECB");
                return;
            }
            case 19:
                this.value = new Task();
                return;
            default:
                this.value = new ArrayList<>();
                return;
        }
    }

    /**
     * Leaves value null, so methods that dereference it throw until value is assigned.
     */
    public FragmentHolder(int classId, boolean unused) {
        this.classId = classId;
    }

    public FragmentHolder(CallbackAdapter adapter) {
        this.classId = 21;
        this.value = (com.google.android.gms.internal.play_billing.e_2) adapter.value;
    }

    public FragmentHolder(Object obj, int i) {
        this.classId = i;
        this.value = obj;
    }

    /**
     * The entries are copied into a fresh map, so later puts on this holder do not touch the
     * caller's map.
     */
    public FragmentHolder(EnumMap map) {
        this.classId = 14;
        EnumMap copy = new EnumMap<>(ConsentType.class);
        this.value = copy;
        copy.putAll(map);
    }

    private void noop1() {
    }

    private void noop2() {
    }

    private void noop3() {
    }

    @Override
    public void onReport(String uri, int statusCode, IOException exception, byte[] responseBody, Map headers) {
        ((ConsentReporter) this.value).handleResponse(uri, statusCode, exception, responseBody, headers);
    }

    /**
     * Id 4 builds an ApplicationProvider from the Application inside a ResultListener; every other
     * id delegates to a Provider and throws IllegalStateException when value is null.
     */
    @Override
    public Object create() {
        switch (this.classId) {
            case 4:
                Application application = (Application) ((ResultListener) this.value).value;
                return new ApplicationProvider(application);
            default:
                Provider provider = (Provider) this.value;
                if (provider != null) {
                    return provider.create();
                }
                throw new IllegalStateException();
        }
    }

    /**
     * Failure and success both resume the same continuation, the failure converted to an error
     * value by ApiKeyStore.toError.
     */
    @Override
    public void onFailure(Call call, Throwable t) {
        ((CancellableContinuation) this.value).resumeWith(ApiKeyStore.toError(t));
    }

    @Override
    public Flow getData() {
        return ((FlowProvider) this.value).getData();
    }

    @Override
    public void onResponse(Call call, ApiResponse response) {
        ((CancellableContinuation) this.value).resumeWith(response);
    }

    @Override
    public void onStateChanged(int oldState) {
    }

    @Override
    public Object collectSuspend(SuspendFunction2 suspendFunction2, BaseContinuation baseContinuation) {
        // The caller's function is wrapped in a MarkPreferencesContinuation before being handed to
        // the wrapped provider.
        return ((FlowProvider) this.value).collectSuspend(new MarkPreferencesContinuation(suspendFunction2, null), baseContinuation);
    }

    @Override
    public void onProgress(int i, float f) {
    }

    @Override
    public void onError(int errorCode) {
    }

    @Override
    public Object interceptContinuation(RecordMatchContinuation continuation) {
        // The returned future is completed by the CallbackAdapter once the enqueued call reports
        // back.
        CallFuture future = new CallFuture(continuation);
        continuation.enqueue(new CallbackAdapter(future, 3));
        return future;
    }

    /**
     * Forwards the bundle to every listener of the wrapped publisher under two fixed strings.
     */
    @Override
    public void logEvent(Bundle params) {
        ((AnalyticsPublisher) (AnalyticsConnector) this.value).notifyListeners("clx", "_ae", params);
    }

    @Override
    public Type getType() {
        return (Type) this.value;
    }

    @Override // java.lang.Object
    public String toString() {
        switch (this.classId) {
            case 14:
                // The string is "1" followed by one status code per ConsentType in declaration
                // order; a type never set counts as UNSET, so the length is always one more than
                // the number of types.
                StringBuilder sb = new StringBuilder("1");
                for (ConsentType consentType : ConsentType.values()) {
                    ConsentStatus consentStatus = (ConsentStatus) ((EnumMap) this.value).get(consentType);
                    if (consentStatus == null) {
                        consentStatus = ConsentStatus.UNSET;
                    }
                    sb.append(consentStatus.code);
                }
                return sb.toString();
            default:
                return super.toString();
        }
    }

    /**
     * Only failed tasks are acted on; a failed task with no exception makes requireNonNull throw
     * instead of reaching the task source.
     */
    @Override
    public void onTaskComplete(Task task) {
        if (!task.isSuccessful()) {
            Exception exception = task.getException();
            Objects.requireNonNull(exception);
            ((TaskSource) this.value).setException(exception);
        }
    }

    public void storeAdMobExtras(Bundle bundle) {
        AdRequestBuilder builder = (AdRequestBuilder) this.value;
        builder.getClass();
        builder.extras.putBundle(AdMobAdapter.class.getName(), bundle);
        // When the extras ask for live ads on an emulator, the test device id added by the
        // constructor for id 17 is taken out again.
        if (AdMobAdapter.class.equals(AdMobAdapter.class) && bundle.getBoolean("_emulatorLiveAds")) {
            builder.testDeviceIds.remove("B3EEABB8EE11C2BE770B684D95219ECB");
        }
    }

    /**
     * Maps a numeric code to a status: -30 gives TCF, -20 and 0 give API, -10 gives MANIFEST, 30
     * gives INITIALIZATION, and any other code, such as 10, stores UNSET.
     */
    public void setSourceFromCode(ConsentType consentType, int code) {
        ConsentStatus value = ConsentStatus.UNSET;
        if (code != -30) {
            if (code != -20) {
                if (code != -10) {
                    if (code != 0) {
                        if (code == 30) {
                            value = ConsentStatus.INITIALIZATION;
                        }
                    } else {
                        value = ConsentStatus.API;
                    }
                } else {
                    value = ConsentStatus.MANIFEST;
                }
            } else {
                value = ConsentStatus.API;
            }
        } else {
            value = ConsentStatus.TCF;
        }
        ((EnumMap) this.value).put(consentType, value);
    }

    @Override
    public void onCloseMenu(MenuBuilder menuBuilder, boolean z) {
        boolean z2;
        PanelState panelState;
        MenuBuilder rootMenu = menuBuilder.getRootMenu();
        int i = 0;
        // Closing a submenu is treated as closing its root menu, so the panel search looks for the
        // root.
        if (rootMenu != menuBuilder) {
            z2 = true;
        } else {
            z2 = false;
        }
        if (z2) {
            menuBuilder = rootMenu;
        }
        ToolbarHolder toolbarHolder = (ToolbarHolder) this.value;
        PanelState[] panelStateArr = toolbarHolder.panels;
        int length = panelStateArr != null ? panelStateArr.length : 0;
        // Linear search for the panel whose menu matches; a null panels array or no match leaves
        // panelState null and nothing is closed.
        while (true) {
            if (i < length) {
                panelState = panelStateArr[i];
                if (panelState != null && panelState.menu == menuBuilder) {
                    break;
                }
                i++;
            } else {
                panelState = null;
                break;
            }
        }
        if (panelState != null) {
            if (z2) {
                // For a submenu the root panel is reopened with the root menu and then closed with
                // true; a root menu is closed with the caller's flag.
                toolbarHolder.openPanelInternal(panelState.featureId, panelState, rootMenu);
                toolbarHolder.closePanel(panelState, true);
            } else {
                toolbarHolder.closePanel(panelState, z);
            }
        }
    }

    @Override
    public boolean onOpenSubMenu(MenuBuilder menuBuilder) {
        // Only a root menu notifies the window callback, and only when the holder has a menu and
        // it is not frozen; the method returns true in every case.
        if (menuBuilder == menuBuilder.getRootMenu()) {
            ToolbarHolder toolbarHolder = (ToolbarHolder) this.value;
            if (toolbarHolder.hasMenu) {
                Window.Callback callback = toolbarHolder.window.getCallback();
                if (callback != null && !toolbarHolder.menuFrozen) {
                    callback.onMenuOpened(108, menuBuilder);
                }
            }
        }
        return true;
    }

    public void setConsentStatus(ConsentType consentType, ConsentStatus status) {
        ((EnumMap) this.value).put(consentType, status);
    }

    @Override
    public Task sendCachedReports(Object obj) {
        Task forResult;
        AppSettings appSettings = (AppSettings) obj;
        // Both branches return an already completed task with a null result; only the non-null
        // branch starts the task manager, saves under the configured name and reports.
        if (appSettings == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings at app startup. Cannot send cached reports", null);
            forResult = Tasks.forResult(null);
        } else {
            TaskHolder taskHolder = (TaskHolder) this.value;
            // The manager is started before its store and reporter are used.
            TaskManager.ensureStarted((TaskManager) taskHolder.task);
            TaskManager taskManager = (TaskManager) taskHolder.task;
            taskManager.store.save(null, taskManager.config.name);
            taskManager.reporter.report(null);
            forResult = Tasks.forResult(null);
        }
        return forResult;
    }

    public void applyShapeTransforms(Path path) {
        ArrayList arrayList = (ArrayList) this.value;
        // Transforms are applied from the last list entry back to the first, skipping null and
        // hidden ones.
        for (int size = arrayList.size() - 1; size >= 0; size--) {
            TransformState transformState = (TransformState) arrayList.get(size);
            PathOps pathOps = PathUtils.INSTANCE;
            if (transformState != null && !transformState.hidden) {
                // Translations are divided by 100 and rotation by 360, so a translateX of 50
                // becomes 0.5 and a rotation of 90 becomes 0.25.
                PathUtils.transformPath(path, transformState.translateX.getFloatValue() / 100.0f, transformState.translateY.getFloatValue() / 100.0f, transformState.rotation.getFloatValue() / 360.0f);
            }
        }
    }

    public void addTaskListener(TaskListener listener) {
        // The listener is wrapped in a ListenerAdapter with tag 14 and runs on the default task
        // executor.
        ListenerAdapter adapter = new ListenerAdapter(listener, 14);
        TaskExecutor executor = TaskExecutors.DEFAULT;
        ((Task) this.value).addListener(executor, adapter);
    }
}
