/*
 * Receives flow values into a shared Ref.ObjectRef, with behaviour picked by mode. Mode 0 stores
 * the first value and throws AbortFlowException to stop collection. Every other mode treats each
 * value as a retrofit Response and, when the HTTP call succeeded and a body is present, reads it,
 * parses it as XML, selects the client elements and stores an STProvider built from their
 * attributes; otherwise it stores null. bodyString lets a read failure leave emit unchanged.
 */
package flow;

import org.jsoup.Jsoup;
import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.fragments.speed_test.components.STProvider;

import kotlinx.coroutines.flow.internal.AbortFlowException;

import java.io.IOException;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.flow.FlowCollector;
import okhttp3.ResponseBody;
import org.jsoup.parser.Parser;
import org.jsoup.select.Elements;
import retrofit2.Response;

public final class SpeedTestCollector implements FlowCollector<Object> {
    // 0 keeps the first value and aborts, 1 and others parse the provider from the response.
    public final int mode;
    /**
     * Each emit overwrites element, so in modes other than 0 the last response received decides
     * the stored provider.
     */
    public final Ref.ObjectRef target;

    public SpeedTestCollector(Ref.ObjectRef objectRef, int i) {
        this.mode = i;
        this.target = objectRef;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        switch (this.mode) {
            case 0:
                this.target.element = obj;
                throw new AbortFlowException(this);
            case 1: {
                Response response = (Response) obj;
                boolean successful = response.raw().isSuccessful();
                STProvider provider = null;
                if (successful) {
                    ResponseBody body = (ResponseBody) response.body();
                    if (body != null) {
                        String json = bodyString(body);
                        Elements client = Jsoup.parse(json, "", Parser.xmlParser()).select("client");
                        // Elements.attr returns the value from the first matching element that has
                        // the attribute, or an empty string, so with no client element the
                        // provider gets empty strings rather than null.
                        provider = new STProvider(client.attr("isp"), client.attr("isp"), client.attr("lat"), client.attr("lon"));
                    }
                }
                this.target.element = provider;
                return Unit.INSTANCE;
            }
            default: {
                Response response = (Response) obj;
                boolean successful = response.raw().isSuccessful();
                Ref.ObjectRef ref = this.target;
                STProvider provider = null;
                if (successful) {
                    ResponseBody body = (ResponseBody) response.body();
                    if (body != null) {
                        String json = bodyString(body);
                        Elements client = Jsoup.parse(json, "", Parser.xmlParser()).select("client");
                        provider = new STProvider(client.attr("isp"), client.attr("isp"), client.attr("lat"), client.attr("lon"));
                    }
                    ref.element = provider;
                } else {
                    // This branch gives the same results as mode 1, storing null whenever the
                    // response failed.
                    ref.element = null;
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * ResponseBody.string(): an IOException of the read goes on unchanged, as from the Kotlin emit,
     * although this Java override may not declare it.
     */
    private static String bodyString(ResponseBody body) {
        try {
            // string() reads the whole body into memory and closes it.
            return body.string();
        } catch (IOException e) {
            throw SpeedTestCollector.<RuntimeException>sneakyThrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so the IOException is rethrown as it
        // is.
        throw (T) thrown;
    }
}
