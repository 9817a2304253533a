package app.speedtest;

import ads.core.TaggedHolder;

import android.util.Log;

import app.speedtest.coroutines.SpeedTestViewModel;

import core.VoidResult;

import coroutine.Resumable;

import dom.TextJoin;

import flow.MutableState;
import flow.StateHolder;

import functions.BinaryFunction;

import ping.PingRequest;

import result.Results;

import runtime.Checks;

import suspend.SuspendBlock;

import tasks.ApplicationScope;

import text.StringOps;
import text.StringSearch;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Suspend block that runs the system ping command, records each round-trip time, and publishes the
 * average ping and the jitter.
 */
public final class PingRunner extends SuspendBlock implements BinaryFunction {
    public final PingRequest request;

    public PingRunner(PingRequest pingRequest, Resumable continuation) {
        super(2, continuation);
        this.request = pingRequest;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((PingRunner) create((Resumable) continuation, (ApplicationScope) scope)).invokeSuspend(VoidResult.INSTANCE);
    }

    @Override
    public final Resumable create(Resumable continuation, Object value) {
        return new PingRunner(this.request, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            Results.throwOnFailure(result);
            PingRequest m = this.request;
            Log.d("cvv", "start: " + m.count);
            Log.d("cvv", "start: ".concat(StringOps.replace((String) m.host, "http", "..")));
            ProcessBuilder processBuilder = new ProcessBuilder("ping", TextJoin.concat("-c ", m.count), (String) m.host);
            // Merges stderr into stdout so that error lines such as "Unreachable" appear in the
            // single read loop.
            processBuilder.redirectErrorStream(true);
            Process process = processBuilder.start();
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            VoidResult done = VoidResult.INSTANCE;
            int sum = 0;
            ArrayList times = (ArrayList) m.times;
            while (true) {
                String line = bufferedReader.readLine();
                if (line == null) {
                    break;
                }
                // Each reply line is split on spaces; two identical splits are made, one to take
                // the fields and one to get their count.
                if (StringSearch.contains(line, "icmp_seq")) {
                    Pattern pattern = Pattern.compile(" ");
                    StringSearch.requireNonNegativeLimit(0);
                    Matcher matcher = pattern.matcher(line);
                    List list;
                    if (!matcher.find()) {
                        list = com.bumptech.glide.d_2.s(line.toString());
                    } else {
                        ArrayList parts = new ArrayList<>(10);
                        int start = 0;
                        do {
                            parts.add(line.subSequence(start, matcher.start()).toString());
                            start = matcher.end();
                        } while (matcher.find());
                        parts.add(line.subSequence(start, line.length()).toString());
                        list = parts;
                    }
                    String[] fields = (String[]) ((Collection) list).toArray(new String[0]);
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
                    // The round-trip time is the second-to-last field, e.g. "time=12.3".
                    int time = (int) Double.parseDouble(StringOps.replace(
                            fields[((Collection) list2).toArray(new String[0]).length - 2], "time=", ""));
                    // Times are truncated to whole milliseconds, e.g. "time=12.8" gives 12.
                    times.add(new Integer(time));
                }
                // A line that is not the summary line either continues the loop or, on an
                // unreachable or unknown host, ends the run early without publishing ping or
                // jitter.
                if (!StringOps.startsWith(line, "rtt ")) {
                    if (!StringSearch.contains(line, "Unreachable") && !StringSearch.contains(line, "Unknown")
                            && !StringSearch.contains(line, "%100 packet loss")) {
                        continue;
                    }
                    return done;
                }
                // Summary line "rtt min/avg/max/mdev = a/b/c/d ms": index 4 is the average.
                Pattern pattern = Pattern.compile("/");
                StringSearch.requireNonNegativeLimit(0);
                Matcher matcher = pattern.matcher(line);
                List list;
                if (!matcher.find()) {
                    list = com.bumptech.glide.d_2.s(line.toString());
                } else {
                    ArrayList parts = new ArrayList<>(10);
                    int start = 0;
                    do {
                        parts.add(line.subSequence(start, matcher.start()).toString());
                        start = matcher.end();
                    } while (matcher.find());
                    parts.add(line.subSequence(start, line.length()).toString());
                    list = parts;
                }
                // Splitting "rtt min/avg/max/mdev = 10.1/12.5/15.0/1.2 ms" on "/" gives "mdev =
                // 10.1" at index 3 and "12.5" at index 4, which is the average.
                double average = Double.parseDouble(((String[]) ((Collection) list).toArray(new String[0]))[4]);
                TaggedHolder listener = (TaggedHolder) m.listener;
                if (listener != null) {
                    StateHolder value = (StateHolder) ((SpeedTestViewModel) listener.payload).pingState.getValue();
                    Integer integer = (int) average;
                    ((MutableState) value).updateState(null, integer);
                }
                // The loop stops at the summary line, so any output after it is not read.
                break;
            }
            process.waitFor();
            bufferedReader.close();
            Checks.checkParameterIsNotNull("list", times);
            // Jitter: mean absolute difference between consecutive round-trip times.
            ArrayList differences = new ArrayList<>();
            int size = times.size();
            // With n times there are n-1 differences, e.g. 10, 14, 11 give 4 and 3.
            for (int index = 0; index < size; index++) {
                if (index < times.size() - 1) {
                    differences.add(Integer.valueOf(Math.abs(((Number) times.get(index)).intValue()
                            - ((Number) times.get(index + 1)).intValue())));
                }
            }
            for (Object next : differences) {
                Checks.checkExpressionValueIsNotNull("next(...)", next);
                sum += ((Number) next).intValue();
            }
            // Integer mean, e.g. (4 + 3) / 2 = 3; with fewer than two times the list is empty and
            // this divides by zero.
            int jitter = sum / differences.size();
            TaggedHolder listener = (TaggedHolder) m.listener;
            if (listener != null) {
                StateHolder value = (StateHolder) ((SpeedTestViewModel) listener.payload).jitterState.getValue();
                Integer integer = jitter;
                ((MutableState) value).updateState(null, integer);
            }
            return done;
        } catch (Throwable th) {
            // Rethrows any checked exception unchanged so the coroutine's handler receives it.
            throw sneakyThrow(th);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
