package app.speedtest.coroutines;

import E7.d0_2;

import android.util.Log;

import androidx.lifecycle.Y_2;

import app.common.UiUtils;
import app.speedtest.ErrorEvent;
import app.speedtest.FinishedEvent;
import app.speedtest.IdleEvent;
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

/**
 * kind 0 handles test events, 1 live speed, 2 ping, others ignore the value.
 */
public final class SpeedTestStateCollector implements E7.j_2 {
    public final int kind;
    public final SpeedTestFragment fragment;

    public SpeedTestStateCollector(SpeedTestFragment speedTestFragment, int i) {
        this.kind = i;
        this.fragment = speedTestFragment;
    }

    @Override
    public final Object a(Object obj, j7.d_2 continuation) {
        f7.l_2 unit = f7.l_2.a;
        SpeedTestFragment speedTestFragment = this.fragment;
        switch (this.kind) {
            case 0: {
                TestEvent newTestEvent = (TestEvent) obj;
                // IdleEvent changes nothing on screen.
                if (!(newTestEvent instanceof IdleEvent)) {
                    if (newTestEvent instanceof TestingEvent) {
                        TestingEvent testingEvent = (TestingEvent) newTestEvent;
                        if (testingEvent.testing) {
                            UiUtils.setVisibleIf(speedTestFragment.getBinding().testingLayout, true);
                            int launchCount = SpeedTestActivity.launchCount;
                            UiUtils.setGoneIf(speedTestFragment.getBinding().idleLayout, true);
                            UiUtils.setVisibleIf(speedTestFragment.getBinding().gaugeLayout, true);
                            UiUtils.setVisibleIf(speedTestFragment.getBinding().speedView, true);
                            String testType = testingEvent.testType;
                            // Only "download" and "upload" blink an icon; other test types only
                            // show layouts.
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
                            // On error a random server replaces mUrl; with an empty list the
                            // current mUrl is kept.
                            Iterable servers = (Iterable) SpeedStartFragment.serverList;
                            List shuffledServers = g7.i.n0(servers);
                            Collections.shuffle(shuffledServers);
                            STServer sTServer = (STServer) g7.i.V(shuffledServers);
                            if (SpeedStartFragment.provider != null) {
                                speedTestFragment.getClass();
                            }
                            String strValueOf;
                            if (sTServer != null) {
                                strValueOf = String.valueOf(sTServer.getUrl());
                            } else {
                                strValueOf = speedTestFragment.mUrl;
                                // With no server and mUrl unset, this throws and the catch below
                                // swallows it, leaving the UI unchanged.
                                if (strValueOf == null) {
                                    s7.h_2.h("mUrl");
                                    throw null;
                                }
                            }
                            speedTestFragment.mUrl = strValueOf;
                            int launchCount = SpeedTestActivity.launchCount;
                            speedTestFragment.setConnectionState(true);
                            speedTestFragment.getBinding().statusText.setText(speedTestFragment.B(2132017622));
                            speedTestFragment.getViewModel().resetTasks();
                            speedTestFragment.getBinding().downloadIcon.clearAnimation();
                            speedTestFragment.getBinding().uploadIcon.clearAnimation();
                        } catch (Exception unused) {
                        }
                    } else if (newTestEvent instanceof StoppedEvent) {
                        UiUtils.setGoneIf(speedTestFragment.getBinding().testingLayout, true);
                    } else {
                        if (!(newTestEvent instanceof FinishedEvent)) {
                            // Any TestEvent subtype added later must get a branch here, or
                            // collection throws.
                            throw new NoWhenBranchMatchedException();
                        }
                        String testType2 = ((FinishedEvent) newTestEvent).testType;
                        if (testType2.equals("download")) {
                            // The speed is read before the state resets to 0.0 below; reversing
                            // the order would store zero.
                            SpeedTestFragment.downloadSpeed = ((Number) ((d0_2) speedTestFragment.getViewModel().getSpeedState()).h()).doubleValue();
                            speedTestFragment.getBinding().downloadIcon.clearAnimation();
                            String strValueOf2 = String.valueOf(((Number) ((d0_2) speedTestFragment.getViewModel().getSpeedState()).h()).doubleValue());
                            speedTestFragment.getBinding().downloadText.setText(strValueOf2);
                            d0_2 mutableState = (d0_2) speedTestFragment.getViewModel().getSpeedState();
                            mutableState.getClass();
                            // Resetting the speed before upload keeps the gauge from starting at
                            // the download figure.
                            mutableState.j(null, new Double(0.0d));
                            speedTestFragment.getBinding().speedView.setSpeedAt(0.0f);
                            SpeedTestViewModel viewModel = speedTestFragment.getViewModel();
                            String urlString = speedTestFragment.mUrl;
                            // Upload runs only after download finishes, so the two never overlap.
                            if (urlString != null) {
                                B7.C_2.l(Y_2.i(viewModel), T7.l_2.s(viewModel.dispatcher, viewModel.fallbackErrorHandler), 0, new UploadJob(viewModel, null, urlString), 2);
                            } else {
                                s7.h_2.h("mUrl");
                                throw null;
                            }
                        } else if (testType2.equals("upload")) {
                            SpeedTestFragment.uploadSpeed = ((Number) ((d0_2) speedTestFragment.getViewModel().getSpeedState()).h()).doubleValue();
                            d0_2 mutableState2 = (d0_2) speedTestFragment.getViewModel().getUploadState();
                            mutableState2.getClass();
                            // Upload state returns to idle so the speed branch stops moving the
                            // gauge.
                            mutableState2.j(null, IdleEvent.INSTANCE);
                            speedTestFragment.getBinding().uploadIcon.clearAnimation();
                            String strValueOf3 = String.valueOf(((Number) ((d0_2) speedTestFragment.getViewModel().getSpeedState()).h()).doubleValue());
                            speedTestFragment.getBinding().uploadText.setText(strValueOf3);
                            speedTestFragment.getBinding().speedView.setSpeedAt(0.0f);
                            // Runs in the fragment's scope, so it is cancelled if the fragment
                            // goes away.
                            B7.C_2.l(Y_2.g(speedTestFragment), null, 0, new SpeedTestDelayedResetJob(speedTestFragment, null), 3);
                        }
                    }
                }
                return unit;
            }
            case 1: {
                double speed = ((Number) obj).doubleValue();
                TestEvent currentEvent = (TestEvent) ((d0_2) speedTestFragment.getViewModel().getUploadState()).h();
                // Speed values outside an active testing state are dropped, so late emissions do
                // not move the gauge.
                if (currentEvent instanceof TestingEvent && ((TestingEvent) currentEvent).testing) {
                    UiUtils.setVisibleIf(speedTestFragment.getBinding().speedContainer, true);
                    speedTestFragment.getBinding().speedView.setSpeedAt((float) speed);
                }
                return unit;
            }
            case 2: {
                int value = ((Number) obj).intValue();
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
