/*
 * Connection kinds, each carrying a display label.
 */
package app.common;

public enum NetworkType {
    NONE("None"),
    WIFI("Wifi"),
    CELLULAR("Cellular"),
    ETHERNET("Ethernet");

    public final String label;

    NetworkType(String str) {
        this.label = str;
    }
}
