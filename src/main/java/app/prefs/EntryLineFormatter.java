/*
 * Formats one map entry as an indented "name = value" line. The key must be a NamedKey. Byte
 * arrays print as bracketed, comma-separated signed decimals, and any other value prints through
 * String.valueOf. ENTRY_FORMATTER is a shared ready-made instance.
 */
package app.prefs;

import java.util.Map;

import functions.CountListener;
import runtime.Intrinsics;
import runtime.Lambda;

public final class EntryLineFormatter extends Lambda implements CountListener {
    public static final EntryLineFormatter ENTRY_FORMATTER = new EntryLineFormatter(1);

    @Override
    public Object invoke(Object obj) {
        String line;
        Map.Entry entry = (Map.Entry) obj;
        Intrinsics.checkNotNullParameter("entry", entry);
        Object value = entry.getValue();
        // For example, bytes {1, -2} give "[1, -2]" and an empty array gives "[]".
        if (value instanceof byte[]) {
            byte[] bArr = (byte[]) value;
            Intrinsics.checkNotNullParameter("<this>", bArr);
            StringBuilder sb = new StringBuilder();
            sb.append("[");
            int i = 0;
            for (byte b : bArr) {
                i++;
                // The counter puts the separator only before the second and later elements.
                if (i > 1) {
                    sb.append(", ");
                }
                sb.append(String.valueOf(b));
            }
            sb.append("]");
            line = sb.toString();
            Intrinsics.checkNotNullExpressionValue("toString(...)", line);
        } else {
            line = String.valueOf(entry.getValue());
        }
        // A key that is not a NamedKey throws ClassCastException here.
        return "  " + ((NamedKey) entry.getKey()).name + " = " + line;
    }

    public EntryLineFormatter(int i) {
        super(i);
    }
}
