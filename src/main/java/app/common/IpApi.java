/*
 * Retrofit service whose suspend call issues a GET with format=json and returns the raw response
 * body.
 */
package app.common;

import kotlin.coroutines.Continuation;
import retrofit2.Response;
import okhttp3.ResponseBody;
import retrofit2.http.GET;

public interface IpApi {
    @GET("?format=json")
    Object fetchIpInfo(Continuation<? super Response<ResponseBody>> continuation);
}
