package app.state;

/**
 * Outcome of a weather request as a screen shows it. The decompiled callers know one result type
 * under several names (app.state.*, Q6.*, app.weather2.*, results.*); they are one line of
 * classes, each name a level of it, so an instanceof test under any name sees the same object.
 */
public abstract class UiState {
}
