/*
 * Returns the public IP address, cached in the shared NetworkInfo2 so later calls skip the
 * request. The JSON "ip" field of a successful response is stored and passed to callback; a parse
 * error or thrown request error stores "Not Found".
 */
package app.common

import android.util.Log
import org.json.JSONObject

object IpAddressFetcher {

    suspend fun fetch(state: NetworkInfo2, callback: (String) -> Unit): String {

        // Any non-blank value, "Not Found" included, returns at once.
        if (!state.ipAddress.isBlank())
            return state.ipAddress

        try {

            val response = state.ipApi.fetchIpInfo()


            // An unsuccessful status leaves ipAddress unchanged, so a blank value is fetched again
            // next call.
            if (response.isSuccessful) {

                val ipInfo = response.body()
                val jsonBody = ipInfo?.string() ?: ""

                try {

                    val jsonObject = JSONObject(jsonBody)
                    state.ipAddress=jsonObject.getString("ip")

                    Log.d("cvv" ,"getIpAddress Ip: "+state.ipAddress)

                    callback(state.ipAddress)

                } catch (ex: Exception) {
                    state.ipAddress= "Not Found"
                }
            }
        } catch (throwable: Exception) {
            state.ipAddress="Not Found"
        }

        return state.ipAddress
    }
}
