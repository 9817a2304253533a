// Stand-in for Firebase (not the real library): it is not served by any registry the build uses,
// and it needs no google-services config or network. Plain local behaviour under the real API name.
package com.google.firebase.remoteconfig

import com.google.firebase.Firebase

/** The FirebaseRemoteConfig instance of the default app. */
val Firebase.remoteConfig: FirebaseRemoteConfig
    get() = FirebaseRemoteConfig.getInstance()
