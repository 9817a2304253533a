// Stand-in for Firebase Remote Config (not the real library): it is not served by any registry the
// build uses and there is no config server: values are the app's in-app defaults.
package com.google.firebase.remoteconfig;

/** Told of real-time config updates (never, in the stand-in: there is no server). */
public interface ConfigUpdateListener {
    void onUpdate(ConfigUpdate configUpdate);

    void onError(FirebaseRemoteConfigException error);
}
