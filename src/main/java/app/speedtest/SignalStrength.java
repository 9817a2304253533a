/*
 * Four signal levels. TOO_WEAK is declared last, so ordinal order does not rank strength.
 */
package app.speedtest;

public enum SignalStrength {
    WEAK,
    NORMAL,
    STRONG,
    TOO_WEAK
}
