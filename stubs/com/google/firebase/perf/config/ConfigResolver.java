// Stand-in for Firebase Performance Monitoring (not the real library): it is not served by any
// registry the build uses. This singleton is only provided through the app's DI module (as the
// real FirebasePerformance module provides it); the stand-in measures and uploads nothing.
package com.google.firebase.perf.config;

/** Reads Performance Monitoring settings (manifest, remote config, cache). */
public class ConfigResolver {
    private static final ConfigResolver INSTANCE = new ConfigResolver();

    private ConfigResolver() {
    }

    public static ConfigResolver getInstance() {
        return INSTANCE;
    }
}
