// Stand-in for Firebase Remote Config (not the real library): it is not served by any registry the
// build uses and there is no config server: values are the app's in-app defaults.
package com.google.firebase.remoteconfig;

import java.util.Set;

/** The keys changed by a real-time config update. */
public abstract class ConfigUpdate {
    public abstract Set<String> getUpdatedKeys();
}
