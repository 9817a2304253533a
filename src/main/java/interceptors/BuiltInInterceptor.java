package interceptors;

import java.io.IOException;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Interceptor put first on the app's shared HTTP client (weather and public-IP services). The
 * class is R8-merged, the kind picks what it does; kind 1 asks every call for a JSON answer
 * ("Accept: application/json"), the format both services are read in, unless the call set its own
 * Accept header. It adds no key or credential.
 */
public final class BuiltInInterceptor implements Interceptor {
    public final int kind;

    public BuiltInInterceptor(int kind) {
        this.kind = kind;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // Other kinds pass the request on unchanged; a call's own Accept header is kept.
        if (kind == 1 && request.header("Accept") == null) {
            // A request cannot be changed in place, so a modified copy is built and passed on.
            request = request.newBuilder().header("Accept", "application/json").build();
        }
        return chain.proceed(request);
    }
}
