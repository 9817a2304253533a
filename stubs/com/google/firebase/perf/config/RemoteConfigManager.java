// Stand-in for Firebase Performance Monitoring (not the real library): it is not served by any
// registry the build uses. This singleton is only provided through the app's DI module (as the
// real FirebasePerformance module provides it); the stand-in measures and uploads nothing.
package com.google.firebase.perf.config;

/** Remote Config values for Performance Monitoring. */
public class RemoteConfigManager {
    private static final RemoteConfigManager INSTANCE = new RemoteConfigManager();

    private RemoteConfigManager() {
    }

    public static RemoteConfigManager getInstance() {
        return INSTANCE;
    }
}
