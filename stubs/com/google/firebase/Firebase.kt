// Stand-in for Firebase (not the real library): it is not served by any registry the build uses,
// and it needs no google-services config or network. Plain local behaviour under the real API name.
package com.google.firebase

/** Entry object of the Kotlin extensions (Firebase.crashlytics, Firebase.analytics, ...). */
object Firebase
