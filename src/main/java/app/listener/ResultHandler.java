/*
 * Receives either an error message or an AppSettings result.
 */
package app.listener;

import app.settings.AppSettings;

public abstract class ResultHandler {
    public abstract void onError(String message);

    public abstract void onResult(AppSettings appSettings);
}
