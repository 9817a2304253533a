/*
 * Three modes; CommandFilterLambda yields false only for START.
 */
package flow;

public enum StartMode {
    START,
    STOP,
    STOP_AND_RESET_REPLAY_CACHE;

    StartMode() {
    }
}
