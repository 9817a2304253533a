// Stand-in for Firebase (not the real library): it is not served by any registry the build uses,
// and it needs no google-services config or network. Plain local behaviour under the real API name.
package com.google.firebase;

/** Base class of Firebase errors. */
public class FirebaseException extends Exception {
    public FirebaseException(String message) {
        super(message);
    }

    public FirebaseException(String message, Throwable cause) {
        super(message, cause);
    }
}
