/*
 * Holds up to ten HTTP/2 setting values indexed by id, with bit i of presentMask recording that
 * values[i] was set.
 */
package http2.hpack;

public final class Http2Settings {
    public int presentMask;
    public final int[] values = new int[10];

    public final int getInitialWindowSize() {
        // Bit 7 (0x80) guards id 7, and 65535 is returned when it is unset.
        return (presentMask & 0x80) != 0 ? values[7] : 65535;
    }

    public final void add(Http2Settings http2Settings) {
        for (int i = 0; i < 10; i++) {
            boolean isSet = (http2Settings.presentMask & (1 << i)) != 0;
            if (isSet) {
                set(i, http2Settings.values[i]);
            }
        }
    }

    /**
     * Ids outside 0..9 are ignored.
     */
    public final void set(int id, int value) {
        if (id >= 0) {
            int[] values = this.values;
            if (id < values.length) {
                presentMask = (1 << id) | presentMask;
                values[id] = value;
            }
        }
    }
}
