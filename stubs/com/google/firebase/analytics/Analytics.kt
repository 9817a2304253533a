// Stand-in for Firebase (not the real library): it is not served by any registry the build uses,
// and it needs no google-services config or network. Plain local behaviour under the real API name.
package com.google.firebase.analytics

import com.google.firebase.Firebase
import com.google.firebase.FirebaseApp

/** The FirebaseAnalytics instance of the default app. */
val Firebase.analytics: FirebaseAnalytics
    get() = FirebaseAnalytics.getInstance(FirebaseApp.getInstance().applicationContext)
