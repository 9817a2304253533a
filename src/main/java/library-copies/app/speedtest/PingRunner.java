/*
 * Splits one text line into fields three times, twice on single spaces and once on slashes. Each
 * pass walks a regex matcher and keeps empty fields between adjacent separators and after a
 * trailing one. The passes are independent and read only line. A line with no separator at all is
 * passed whole to d_2.s instead of being scanned.
 */
package app.speedtest;

// Lines moved verbatim from app/speedtest/PingRunner.java: the decompiler inlined kotlin.text
// CharSequence.split(Pattern) (StringsKt__StringsJVMKt.split) three times; PingRunner now calls
// StringsKt.split(line, pattern, 0) instead. Never compiled.
final class PingRunner {
    void inlinedSplits(String line) {
                    Pattern pattern = Pattern.compile(" ");
                    StringSearch.requireNonNegativeLimit(0);
                    Matcher matcher = pattern.matcher(line);
                    List list;
                    if (!matcher.find()) {
                        list = com.bumptech.glide.d_2.s(line.toString());
                    } else {
                        ArrayList parts = new ArrayList<>(10);
                        int start = 0;
                        // Each match closes the field that began at start, then start jumps past
                        // the separator. For "a  b", matches at 1 and 2 yield "a" and "", leaving
                        // start at 3.
                        do {
                            parts.add(line.subSequence(start, matcher.start()).toString());
                            start = matcher.end();
                        } while (matcher.find());
                        // Adds the text after the last separator, so a trailing separator gives a
                        // final empty field. For example, "64 ms " splits into "64", "ms" and "".
                        parts.add(line.subSequence(start, line.length()).toString());
                        list = parts;
                    }

                    Pattern pattern2 = Pattern.compile(" ");
                    StringSearch.requireNonNegativeLimit(0);
                    Matcher matcher2 = pattern2.matcher(line);
                    List list2;
                    if (!matcher2.find()) {
                        list2 = com.bumptech.glide.d_2.s(line.toString());
                    } else {
                        ArrayList parts2 = new ArrayList<>(10);
                        list2 = parts2;
                        int start = 0;
                        do {
                            parts2.add(line.subSequence(start, matcher2.start()).toString());
                            start = matcher2.end();
                        } while (matcher2.find());
                        parts2.add(line.subSequence(start, line.length()).toString());
                    }

                // This pass splits on "/" instead, so "1.2/3.4/5.6" gives "1.2", "3.4" and "5.6".
                Pattern pattern3 = Pattern.compile("/");
                StringSearch.requireNonNegativeLimit(0);
                Matcher matcher3 = pattern3.matcher(line);
                List list3;
                if (!matcher3.find()) {
                    list3 = com.bumptech.glide.d_2.s(line.toString());
                } else {
                    ArrayList parts = new ArrayList<>(10);
                    int start = 0;
                    do {
                        parts.add(line.subSequence(start, matcher3.start()).toString());
                        start = matcher3.end();
                    } while (matcher3.find());
                    parts.add(line.subSequence(start, line.length()).toString());
                    list3 = parts;
                }

    }
}
