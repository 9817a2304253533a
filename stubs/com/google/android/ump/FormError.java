// Stand-in for the User Messaging Platform (UMP) SDK (not the real library): it is not served by
// any registry the build uses. No consent form exists here: a consent-info update always succeeds
// with status NOT_REQUIRED, so the app may request ads, and no form is ever shown.
package com.google.android.ump;

/** Why a consent form could not be loaded or shown. */
public class FormError {
    /** Error codes of {@link FormError}. */
    public @interface ErrorCode {
        int INTERNAL_ERROR = 1;
        int INTERNET_ERROR = 2;
        int INVALID_OPERATION = 3;
        int TIME_OUT = 4;
    }

    private final int errorCode;
    private final String message;

    public FormError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }
}
