/*
 * FlowCollector that applies speed-test flow values to SpeedTestFragment's views; kind picks the
 * flow it handles. Kind 0 takes TestEvent updates, kind 1 takes live speed values, kind 2 takes
 * ping counts, and any other kind reads the int and does nothing. For kind 0, a TestingEvent shows
 * the gauge and blinks an icon, and an ErrorEvent switches mUrl to a random server and resets. A
 * StoppedEvent hides the testing layout. A FinishedEvent records the result: the end of download
 * launches UploadJob, and the end of upload launches SpeedTestDelayedResetJob.
 */
package app.speedtest.coroutines;

import kotlinx.coroutines.flow.MutableStateFlow;

import android.util.Log;

import androidx.lifecycle.LifecycleOwnerKt;

import app.common.UiUtils;
import app.speedtest.ErrorEvent;
import app.speedtest.FinishedEvent;
import engine.IdleState;
import app.speedtest.StoppedEvent;
import app.speedtest.TestEvent;
import app.speedtest.TestingEvent;

import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.activities.speed_test.SpeedTestActivity;
import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.fragments.speed_test.components.STServer;
import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.fragments.speed_test.components.fragments.SpeedStartFragment;
import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.fragments.speed_test.components.fragments.SpeedTestFragment;

import java.util.Collections;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.FlowCollector;

public final class SpeedTestStateCollector implements FlowCollector {
    /**
     * Set at construction. Each instance handles one flow, so a kind that doesn't match its flow
     * casts the values to the wrong type.
     */
    public final int kind;
    public final SpeedTestFragment fragment;

    public SpeedTestStateCollector(SpeedTestFragment speedTestFragment, int i) {
        this.kind = i;
        this.fragment = speedTestFragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        SpeedTestFragment speedTestFragment = this.fragment;
        switch (this.kind) {
            case 0: {
                TestEvent newTestEvent = (TestEvent) obj;
                // IdleState passes through untouched. The other types are tested in order, and an
                // unknown subtype throws NoWhenBranchMatchedException.
                if (!(newTestEvent instanceof IdleState)) {
                    if (newTestEvent instanceof TestingEvent) {
                        TestingEvent testingEvent = (TestingEvent) newTestEvent;
                        // A TestingEvent whose testing is false, such as TestingEvent(false, ""),
                        // changes nothing.
                        if (testingEvent.testing) {
                            UiUtils.setVisibleIf(speedTestFragment.getBinding().testingLayout, true);
                            int launchCount = SpeedTestActivity.DEFAULT_INDEX;
                            UiUtils.setGoneIf(speedTestFragment.getBinding().idleLayout, true);
                            UiUtils.setVisibleIf(speedTestFragment.getBinding().gaugeLayout, true);
                            UiUtils.setVisibleIf(speedTestFragment.getBinding().speedView, true);
                            String testType = testingEvent.testType;
                            // Only "download" and "upload" get an icon blink and a "--"
                            // placeholder; any other type just shows the gauge.
                            if (testType.equals("download")) {
                                SpeedTestFragment.startBlinkAnimation(speedTestFragment, speedTestFragment.getBinding().downloadIcon);
                                UiUtils.setVisibleIf(speedTestFragment.getBinding().testingLayout, true);
                                speedTestFragment.getBinding().downloadText.setText("--");
                            } else if (testType.equals("upload")) {
                                SpeedTestFragment.startBlinkAnimation(speedTestFragment, speedTestFragment.getBinding().uploadIcon);
                                UiUtils.setVisibleIf(speedTestFragment.getBinding().testingLayout, true);
                                speedTestFragment.getBinding().uploadText.setText("--");
                            }
                        }
                    } else if (newTestEvent instanceof ErrorEvent) {
                        ErrorEvent errorEvent = (ErrorEvent) newTestEvent;
                        Log.d("cvvOnViewCreated", errorEvent.error);
                        try {
                            // The whole recovery sits inside the try. A failure here, such as a
                            // serverList that is not Iterable or a missing mUrl, is swallowed and
                            // the UI is left as it was.
                            Iterable servers = (Iterable) SpeedStartFragment.serverList;
                            List shuffledServers = CollectionsKt.toMutableList(servers);
                            // Shuffling a copy picks a random server without reordering the shared
                            // list; for an empty list, firstOrNull gives null.
                            Collections.shuffle(shuffledServers);
                            STServer sTServer = (STServer) CollectionsKt.firstOrNull(shuffledServers);
                            if (SpeedStartFragment.selectedProvider != null) {
                                speedTestFragment.getClass();
                            }
                            String strValueOf;
                            // With no server, the current mUrl is kept. If mUrl was never set, the
                            // access exception is thrown and caught below, and none of the later
                            // steps run.
                            if (sTServer != null) {
                                strValueOf = String.valueOf(sTServer.getUrl());
                            } else {
                                strValueOf = speedTestFragment.mUrl;
                                if (strValueOf == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("mUrl");
                                    throw null;
                                }
                            }
                            speedTestFragment.mUrl = strValueOf;
                            int launchCount = SpeedTestActivity.DEFAULT_INDEX;
                            speedTestFragment.setConnectionState(true);
                            speedTestFragment.getBinding().statusText.setText(speedTestFragment.getString(2132017622));
                            speedTestFragment.getViewModel().resetTasks();
                            // Stops both icon blinks that TestingEvent may have started.
                            speedTestFragment.getBinding().downloadIcon.clearAnimation();
                            speedTestFragment.getBinding().uploadIcon.clearAnimation();
                        } catch (Exception unused) {
                        }
                    } else if (newTestEvent instanceof StoppedEvent) {
                        UiUtils.setGoneIf(speedTestFragment.getBinding().testingLayout, true);
                    } else {
                        if (!(newTestEvent instanceof FinishedEvent)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        String testType2 = ((FinishedEvent) newTestEvent).testType;
                        if (testType2.equals("download")) {
                            // The download result is read from the current speed value before that
                            // value is zeroed below; swapping these steps would store 0.0.
                            SpeedTestFragment.downloadSpeed = ((Number) speedTestFragment.getViewModel().getSpeedState().getValue()).doubleValue();
                            speedTestFragment.getBinding().downloadIcon.clearAnimation();
                            String strValueOf2 = String.valueOf(((Number) speedTestFragment.getViewModel().getSpeedState().getValue()).doubleValue());
                            speedTestFragment.getBinding().downloadText.setText(strValueOf2);
                            MutableStateFlow mutableState = speedTestFragment.getViewModel().getSpeedState();
                            mutableState.getClass();
                            // Zeroing the speed flow and the gauge before upload starts keeps the
                            // download figure from showing as the first upload reading.
                            mutableState.setValue(new Double(0.0d));
                            speedTestFragment.getBinding().speedView.setSpeedAt(0.0f);
                            SpeedTestViewModel viewModel = speedTestFragment.getViewModel();
                            String urlString = speedTestFragment.mUrl;
                            // Upload reuses the server URL that download used. An unset mUrl
                            // throws here, after the download result is already on screen.
                            if (urlString != null) {
                                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), viewModel.dispatcher.plus(viewModel.fallbackErrorHandler), CoroutineStart.DEFAULT, new UploadJob(viewModel, null, urlString));
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("mUrl");
                                throw null;
                            }
                        } else if (testType2.equals("upload")) {
                            // Upload reads the same speed flow but does not zero it. uploadState
                            // is set to IdleState, which makes kind 1 stop moving the gauge.
                            SpeedTestFragment.uploadSpeed = ((Number) speedTestFragment.getViewModel().getSpeedState().getValue()).doubleValue();
                            MutableStateFlow mutableState2 = speedTestFragment.getViewModel().getUploadState();
                            mutableState2.getClass();
                            mutableState2.setValue(IdleState.INSTANCE);
                            speedTestFragment.getBinding().uploadIcon.clearAnimation();
                            String strValueOf3 = String.valueOf(((Number) speedTestFragment.getViewModel().getSpeedState().getValue()).doubleValue());
                            speedTestFragment.getBinding().uploadText.setText(strValueOf3);
                            speedTestFragment.getBinding().speedView.setSpeedAt(0.0f);
                            // Launched in the fragment's lifecycle scope, so the delayed reset is
                            // cancelled if that lifecycle is destroyed first.
                            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(speedTestFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SpeedTestDelayedResetJob(speedTestFragment, null));
                        }
                    }
                }
                return unit;
            }
            case 1: {
                // Example: 42.5 emitted while the upload state is TestingEvent(true, "upload")
                // sets the gauge to 42.5f; the same value during IdleState or a not-testing event
                // is dropped.
                double speed = ((Number) obj).doubleValue();
                TestEvent currentEvent = (TestEvent) speedTestFragment.getViewModel().getUploadState().getValue();
                if (currentEvent instanceof TestingEvent && ((TestingEvent) currentEvent).testing) {
                    UiUtils.setVisibleIf(speedTestFragment.getBinding().speedContainer, true);
                    speedTestFragment.getBinding().speedView.setSpeedAt((float) speed);
                }
                return unit;
            }
            case 2: {
                int value = ((Number) obj).intValue();
                // Ping is shown as the bare integer, so 23 becomes "23" with no unit.
                speedTestFragment.getBinding().pingText.setText(String.valueOf(value));
                return unit;
            }
            default:
                ((Number) obj).intValue();
                speedTestFragment.getClass();
                return unit;
        }
    }
}
