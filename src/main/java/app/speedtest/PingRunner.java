/*
 * Runs the system ping command for one PingRequest inside a coroutine and reads its merged output
 * line by line. Each reply line adds a whole-millisecond time to the request's own times list. The
 * rtt summary line gives the average, which goes to the SpeedTestViewModel behind the request's
 * listener through serverState. After ping exits, the jitter of the collected times goes to the
 * same view model through resultState. A line reporting an unreachable or unknown host, or total
 * loss, ends the run at once and publishes nothing further.
 */
package app.speedtest;

import ads.core.TaggedHolder;

import android.util.Log;

import app.speedtest.coroutines.SpeedTestViewModel;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import ping.PingRequest;

import kotlin.ResultKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;



import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class PingRunner extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PingRequest request;

    public PingRunner(PingRequest pingRequest, Continuation continuation) {
        super(2, continuation);
        this.request = pingRequest;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Builds a fresh instance through create and starts it with Unit as the resume value; the
        // scope is only cast, never used.
        return ((PingRunner) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each run gets its own instance over the same PingRequest; nothing else carries over.
        return new PingRunner(this.request, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            ResultKt.throwOnFailure(result);
            PingRequest m = this.request;
            Log.d("cvv", "start: " + m.count);
            // This rewrite of "http" applies only to the log line; the command below gets the host
            // unchanged.
            Log.d("cvv", "start: ".concat(StringsKt.replace((String) m.host, "http", "..", false)));
            // For example, a count of 4 gives the argument list "ping", "-c 4", host.
            ProcessBuilder processBuilder = new ProcessBuilder("ping", "-c " + m.count, (String) m.host);
            // Merging stderr into stdout lets failure text reach the same reader, where the
            // "Unreachable" and "Unknown" checks below can see it.
            processBuilder.redirectErrorStream(true);
            Process process = processBuilder.start();
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            Unit done = Unit.INSTANCE;
            int sum = 0;
            // This is the request's list itself and it is not cleared first, so the jitter covers
            // every time it already held plus the ones added now.
            ArrayList times = (ArrayList) m.times;
            while (true) {
                String line = bufferedReader.readLine();
                if (line == null) {
                    break;
                }
                // The cast to int truncates, so "time=12.7" is stored as 12.
                if (StringsKt.contains(line, "icmp_seq", false)) {
                    List list = StringsKt.split(line, Pattern.compile(" "), 0);
                    String[] fields = (String[]) ((Collection) list).toArray(new String[0]);
                    List list2 = StringsKt.split(line, Pattern.compile(" "), 0);
                    // The round-trip time is the second-to-last field, e.g. "time=12.3".
                    int time = (int) Double.parseDouble(StringsKt.replace(
                            fields[((Collection) list2).toArray(new String[0]).length - 2], "time=", "", false));
                    times.add(new Integer(time));
                }
                // Lines that are neither the summary nor a failure marker just move on to the next
                // line.
                if (!StringsKt.startsWith(line, "rtt ", false)) {
                    if (!StringsKt.contains(line, "Unreachable", false) && !StringsKt.contains(line, "Unknown", false)
                            && !StringsKt.contains(line, "100% packet loss", false)) {
                        continue;
                    }
                    // Returning here skips waitFor, close and the jitter step, so resultState is
                    // not updated on this path.
                    return done;
                }
                // Summary line "rtt min/avg/max/mdev = a/b/c/d ms": index 4 is the average.
                List list = StringsKt.split(line, Pattern.compile("/"), 0);
                // For example, "rtt min/avg/max/mdev = 10.1/12.6/15.0/1.2 ms" splits into "rtt
                // min", "avg", "max", "mdev = 10.1", "12.6", "15.0" and "1.2 ms", and index 4 is
                // "12.6".
                double average = Double.parseDouble(((String[]) ((Collection) list).toArray(new String[0]))[4]);
                TaggedHolder listener = (TaggedHolder) m.listener;
                if (listener != null) {
                    // serverState's value is itself a MutableStateFlow, and the truncated average
                    // (12.6 becomes 12) is set on that inner flow. If the listener is null, the
                    // run still goes on to the jitter step.
                    MutableStateFlow value = (MutableStateFlow) ((SpeedTestViewModel) listener.payload).serverState.getValue();
                    Integer integer = (int) average;
                    value.setValue(integer);
                }
                // Output after the summary is not read.
                break;
            }
            // This blocks the running thread until ping exits.
            process.waitFor();
            bufferedReader.close();
            Intrinsics.checkNotNullParameter(times, "list");
            // Jitter: mean absolute difference between consecutive round-trip times.
            ArrayList differences = new ArrayList<>();
            int size = times.size();
            for (int index = 0; index < size; index++) {
                // The guard stops one short of the end, so index + 1 stays in range. For example,
                // times 10, 14, 11 give the differences 4 and 3.
                if (index < times.size() - 1) {
                    differences.add(Integer.valueOf(Math.abs(((Number) times.get(index)).intValue()
                            - ((Number) times.get(index + 1)).intValue())));
                }
            }
            for (Object next : differences) {
                Intrinsics.checkNotNullExpressionValue(next, "next(...)");
                sum += ((Number) next).intValue();
            }
            // Integer mean, e.g. (4 + 3) / 2 = 3; with fewer than two times the list is empty and
            // the jitter is 0.
            int jitter = differences.isEmpty() ? 0 : sum / differences.size();
            TaggedHolder listener = (TaggedHolder) m.listener;
            if (listener != null) {
                MutableStateFlow value = (MutableStateFlow) ((SpeedTestViewModel) listener.payload).resultState.getValue();
                Integer integer = jitter;
                value.setValue(integer);
            }
            return done;
        } catch (Throwable th) {
            // Rethrows any failure unchanged, including checked ones from starting the process or
            // reading it, so they leave invokeSuspend as they are.
            throw sneakyThrow(th);
        }
    }

    /**
     * T is inferred as an unchecked type at the call site, so no throws clause is needed, and the
     * erased cast lets any Throwable through. The return type lets callers write "throw".
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
