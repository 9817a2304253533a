package flow;

import com.google.android.gms.internal.ads.Fq;
import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.fragments.speed_test.components.STProvider;

import kotlinx.coroutines.flow.internal.AbortFlowException;

/**
 * Writes its result into target, and callers read target once collection ends.
 */
public final class SpeedTestCollector implements E7.j_2 {
    // 0 keeps the first value and aborts, 1 and others parse the provider from the response.
    public final int mode;
    public final s7.p_2 target;

    public SpeedTestCollector(s7.p_2 objectRef, int i) {
        this.mode = i;
        this.target = objectRef;
    }

    @Override
    public final Object a(Object obj, j7.d_2 continuation) {
        switch (this.mode) {
            // Aborting stops the upstream flow after one value, so target keeps the first
            // emission.
            case 0:
                this.target.u = obj;
                throw new AbortFlowException(this);
            case 1: {
                h8.O_2 response = (h8.O_2) obj;
                boolean successful = response.a.d();
                STProvider provider = null;
                if (successful) {
                    L7.H_2 body = (L7.H_2) response.b;
                    if (body != null) {
                        String json = body.g();
                        // Only the "client" object is read. "isp" fills both of the first two
                        // provider fields.
                        f8.D_2 client = Fq.n().i(json, "").L("client");
                        provider = new STProvider(client.c("isp"), client.c("isp"), client.c("lat"), client.c("lon"));
                    }
                }
                this.target.u = provider;
                return f7.l_2.a;
            }
            // Parses the same way as mode 1. An unsuccessful response, or a successful one with no
            // body, leaves target null.
            default: {
                h8.O_2 response = (h8.O_2) obj;
                boolean successful = response.a.d();
                s7.p_2 ref = this.target;
                STProvider provider = null;
                if (successful) {
                    L7.H_2 body = (L7.H_2) response.b;
                    if (body != null) {
                        String json = body.g();
                        f8.D_2 client = Fq.n().i(json, "").L("client");
                        provider = new STProvider(client.c("isp"), client.c("isp"), client.c("lat"), client.c("lon"));
                    }
                    ref.u = provider;
                } else {
                    ref.u = null;
                }
                return f7.l_2.a;
            }
        }
    }
}
