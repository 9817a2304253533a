package app.speedtest.coroutines;

import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.fragments.speed_test.components.STServer;
import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.fragments.speed_test.components.fragments.SpeedStartFragment;

import core.ScreenCounter;

import events.Event;

/**
 * Callback chosen by kind; only kind 0 acts, storing the chosen server, and the other kinds accept
 * their value and do nothing.
 */
public final class ServerCallback implements r7.l_2 {
    public final int kind;

    public ServerCallback(int i) {
        this.kind = i;
    }

    @Override
    public final Object i(Object value) {
        f7.l_2 unit = f7.l_2.a;
        switch (this.kind) {
            case 0: {
                STServer server = (STServer) value;
                // A null server leaves the previous selection and URL unchanged.
                if (server != null) {
                    SpeedStartFragment.selectedServer = server;
                    // String.valueOf turns a null URL into the text "null" rather than failing.
                    SpeedStartFragment.serverUrl = String.valueOf(server.getUrl());
                }
                return unit;
            }
            case 1: {
                Event event = (Event) value;
                int count = ScreenCounter.count;
                return unit;
            }
            case 2: {
                Event event = (Event) value;
                return unit;
            }
            default: {
                String text = (String) value;
                return unit;
            }
        }
    }
}
