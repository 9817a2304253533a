// Stand-in for Firebase Performance Monitoring (not the real library): it is not served by any
// registry the build uses. This singleton is only provided through the app's DI module (as the
// real FirebasePerformance module provides it); the stand-in measures and uploads nothing.
package com.google.firebase.perf.session;

/** Keeps the current Performance Monitoring session. */
public class SessionManager {
    private static final SessionManager INSTANCE = new SessionManager();

    private SessionManager() {
    }

    public static SessionManager getInstance() {
        return INSTANCE;
    }
}
