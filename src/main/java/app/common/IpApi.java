package app.common;

import coroutines.Continuation;
import http.ApiResponse;
import model.IpInfo;
import requests.GET;

/**
 * Fetches IP details as JSON; the response wraps an IpInfo.
 */
public interface IpApi {
    @GET("?format=json")
    Object fetchIpInfo(Continuation<? super ApiResponse<IpInfo>> continuation);
}
