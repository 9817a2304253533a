// Stand-in for Firebase (not the real library): it is not served by any registry the build uses,
// and it needs no google-services config or network. Plain local behaviour under the real API name.
// The stand-in measures nothing: instrument() returns the connection it is given.
package com.google.firebase.perf.network;

import java.io.IOException;

/** Wraps URL connections to time network requests. */
public class FirebasePerfUrlConnection {
    private FirebasePerfUrlConnection() {
    }

    public static Object instrument(Object connection) throws IOException {
        return connection;
    }
}
