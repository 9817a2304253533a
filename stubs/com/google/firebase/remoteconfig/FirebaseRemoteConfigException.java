// Stand-in for Firebase Remote Config (not the real library): it is not served by any registry the
// build uses and there is no config server: values are the app's in-app defaults.
package com.google.firebase.remoteconfig;

import com.google.firebase.FirebaseException;

/** An error of Remote Config. */
public class FirebaseRemoteConfigException extends FirebaseException {
    public FirebaseRemoteConfigException(String message) {
        super(message);
    }

    public FirebaseRemoteConfigException(String message, Throwable cause) {
        super(message, cause);
    }
}
