/*
 * Lets the splash ad flow report a failure or its end to the caller.
 */
package app.ads;

public interface SplashCallback {
    void onAdFailed();

    void onAdFinished();
}
