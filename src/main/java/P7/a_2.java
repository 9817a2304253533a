/*
 * Runs one step of a request chain: it checks the chain's call is in the right state, gets a codec
 * for it, and then passes the request on. First it reads three flags on the call under the call's
 * lock. Then it asks the call's finder for a codec and wraps the call, finder and codec in a new
 * exchange stored on the call. Finally it hands the unchanged request to a copy of the chain
 * carrying that exchange.
 */
package P7;

import L7.E_2;
import L7.s_2;
import L7.x_2;

import java.io.IOException;

import okhttp3.internal.connection.RouteException;

public final class a_2 implements s_2 {
    public static final a_2 a = new a_2();

    @Override
    public final E_2 a(Q7.g_2 chain) {
        try {
            j_2 call = chain.a;
            call.getClass();
            // The call must have F set and neither E nor D set, otherwise an IllegalStateException
            // is thrown before any codec is looked up.
            synchronized (call) {
                if (!call.F) {
                    throw new IllegalStateException("released");
                }
                if (call.E) {
                    throw new IllegalStateException("Check failed.");
                }
                if (call.D) {
                    throw new IllegalStateException("Check failed.");
                }
            }
            f_2 finder = call.A;
            s7.h_2.b(finder);
            x_2 client = call.u;
            s7.h_2.e("client", client);
            Q7.e_2 codec;
            try {
                // The last argument is true for any request method other than GET. Failures are
                // reported to the finder before they propagate, and a plain IOException is
                // rewrapped as a RouteException.
                codec = finder.a(chain.f, chain.g, chain.h, client.S, client.z, !s7.h_2.a((String) chain.e.w_3, "GET")).j(client, chain);
            } catch (RouteException e) {
                finder.c(e.v);
                throw e;
            } catch (IOException e) {
                finder.c(e);
                throw new RouteException(e);
            }
            e_2 exchange = new e_2(call, finder, codec);
            call.C = exchange;
            call.H = exchange;
            synchronized (call) {
                call.D = true;
                call.E = true;
            }
            // G is checked only after the exchange has been stored and the flags set, so a
            // cancelled call still ends with its exchange fields filled.
            if (call.G) {
                throw new IOException("Canceled");
            }
            return Q7.g_2.a(chain, 0, exchange, null, 61).b(chain.e);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
