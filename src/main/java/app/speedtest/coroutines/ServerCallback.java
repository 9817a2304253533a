/*
 * Single-argument callback whose kind selects what it does with the value. Kind 0 takes an
 * STServer and, when it is non-null, records it and its URL in the static selectedServer and
 * serverUrl fields of SpeedStartFragment. Kinds 1 and 2 cast the value to LocationSettingsResponse
 * and other kinds cast it to String. Every branch returns Unit.
 */
package app.speedtest.coroutines;

import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.fragments.speed_test.components.STServer;
import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.fragments.speed_test.components.fragments.SpeedStartFragment;

import app.core.LocationActivity;

import com.google.android.gms.location.LocationSettingsResponse;

public final class ServerCallback implements kotlin.jvm.functions.Function1 {
    public final int kind;

    public ServerCallback(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object value) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                STServer server = (STServer) value;
                // A null server leaves the previous selection and URL in place.
                if (server != null) {
                    SpeedStartFragment.selectedServer = server;
                    // String.valueOf turns a null URL into the text "null" instead of throwing.
                    SpeedStartFragment.serverUrl = String.valueOf(server.getUrl());
                }
                return unit;
            }
            case 1: {
                // The cast throws ClassCastException if the value is not a
                // LocationSettingsResponse.
                LocationSettingsResponse event = (LocationSettingsResponse) value;
                int count = LocationActivity.CLASS_INIT;
                return unit;
            }
            case 2: {
                LocationSettingsResponse event = (LocationSettingsResponse) value;
                return unit;
            }
            default: {
                String text = (String) value;
                return unit;
            }
        }
    }
}
