package app.core

import android.content.Context
import clientapi.ClientSettings
import clientapi.NoClientOptions
import com.google.gson.internal.Excluder
import converters.JsonConverterFactory
import java.util.ArrayDeque
import java.util.Collections
import java.util.concurrent.TimeUnit
import location.FusedLocationClient
import location.LocationSettingsClient
import locationrequest.LocationConstants
import locationrequest.RequestBuilder
import net.HttpClient
import net.HttpClientBuilder
import netutil.Durations
import service.ServiceBuilder

/**
 * Library copies (never compiled): Play services, Retrofit, Gson and OkHttp bodies that R8 inlined
 * into SwitchingProvider.get(); each block below is cut verbatim from there.
 */
class SwitchingProvider {
    /**
     * Library copy (never compiled): the GoogleApi options and Api object of Play services'
     * LocationServices (the app calls LocationServices.getFusedLocationProviderClient /
     * getSettingsClient), as R8 inlined it into SwitchingProvider.get(); cut verbatim from there.
     */
    private fun locationApiInlined() {
            val options = NoClientOptions.INSTANCE
            val api = FusedLocationClient.API
    }

    /**
     * Library copy (never compiled): Retrofit's GsonConverterFactory.create and
     * Retrofit.Builder.addConverterFactory (the app calls builder.addConverterFactory(
     * GsonConverterFactory.create(gson))), as R8 inlined it into SwitchingProvider.get() (id 5);
     * cut verbatim from there.
     */
    private fun ipConverterInlined(builder: ServiceBuilder, gson: com.google.gson.j_2) {
                    // Appended at the end of converterFactories. Retrofit asks the factories in
                    // list order, so any factory added earlier is asked first.
                    val factory = JsonConverterFactory(gson)
                    (builder.converterFactories as ArrayList<Any>).add(factory)
    }

    /**
     * Library copy (never compiled): Play services' LocationServices.getFusedLocationProviderClient
     * (the app calls LocationServices.getFusedLocationProviderClient(context)), as R8 inlined it
     * into SwitchingProvider.get() (id 10); cut verbatim from there.
     */
    private fun fusedLocationClientInlined(context: Context, api: Any, options: NoClientOptions) {
                    val defaultValue = LocationConstants.DEFAULT_VALUE
                    val clientSettings = ClientSettings.DEFAULT
                    // Built with the same api, options and default client settings as the settings
                    // client below.
                    FusedLocationClient(context, api, options, clientSettings)
    }

    /**
     * Library copy (never compiled): Play services' LocationRequest.Builder.setWaitForAccurateLocation
     * and setMinUpdateDistanceMeters (the app calls those setters), as R8 inlined them into
     * SwitchingProvider.get() (id 11); cut verbatim from there.
     */
    private fun locationRequestInlined(builder: RequestBuilder) {
                    builder.waitForAccurateLocation = true
                    // Updates that moved less than 10 meters from the last delivered one are
                    // suppressed.
                    builder.minUpdateDistanceMeters = 10.0f
    }

    /**
     * Library copy (never compiled): Play services' LocationServices.getSettingsClient (the app
     * calls LocationServices.getSettingsClient(context)), as R8 inlined it into
     * SwitchingProvider.get() (id 13); cut verbatim from there.
     */
    private fun settingsClientInlined(context: Context, api: Any, options: NoClientOptions) {
                    val defaultValue = LocationConstants.DEFAULT_VALUE
                    val clientSettings = ClientSettings.DEFAULT
                    // Shares api and options with the fused client, so both talk to the same
                    // location API.
                    LocationSettingsClient(context, api, options, clientSettings)
    }

    /**
     * Library copy (never compiled): Retrofit.Builder.client, GsonConverterFactory.create and
     * Retrofit.Builder.addConverterFactory (the app calls builder.client(client) and
     * builder.addConverterFactory(GsonConverterFactory.create(gson))), as R8 inlined them into
     * SwitchingProvider.get() (id 30); cut verbatim from there.
     */
    private fun weatherServiceInlined(builder: ServiceBuilder, client: HttpClient, gson: com.google.gson.j_2) {
                    // Every service built from this builder uses this one client and its timeouts.
                    builder.client = client
                    val factory = JsonConverterFactory(gson)
                    (builder.converterFactories as ArrayList<Any>).add(factory)
    }

    /**
     * Library copy (never compiled): Gson's GsonBuilder.create() (the app calls
     * GsonBuilder().create()), as R8 inlined it into SwitchingProvider.get() (id 31); cut verbatim
     * from there.
     */
    private fun gsonCreateInlined() {
                    val excluder = Excluder.DEFAULT
                    val namingStrategy: com.google.gson.a_2 = com.google.gson.h_2.IDENTITY
                    val instanceCreators = HashMap<Any, Any>()
                    val factories = ArrayList<Any>()
                    val hierarchyFactories = ArrayList<Any>()
                    val formatting: com.google.gson.i = com.google.gson.j_2.i_2
                    val objectToNumber: com.google.gson.t_2 = com.google.gson.j_2.k
                    val numberToNumber: com.google.gson.t_2 = com.google.gson.j_2.l
                    val reflectionFilters = ArrayDeque<Any>()
                    val size = factories.size
                    // The capacity reserves room for both factory lists plus 3 more entries. With
                    // both lists empty, it is 0 + 0 + 3 = 3.
                    val capacity = hierarchyFactories.size + size + 3
                    // Sized ahead of time, so the list does not have to grow while the two factory
                    // lists are added.
                    val allFactories = ArrayList<Any>(capacity)
                    allFactories.addAll(factories)
                    // The user factories are reversed so the most recently registered one comes
                    // first, followed by the reversed hierarchy factories.
                    Collections.reverse(allFactories)
                    val reversedHierarchy = ArrayList<Any>(hierarchyFactories)
                    Collections.reverse(reversedHierarchy)
                    // The hierarchy factories go after all user factories, so a user factory is
                    // asked first for the same type.
                    allFactories.addAll(reversedHierarchy)
                    val supportsSqlTypes = com.google.gson.internal.sql.b_2.a
                    // The creators map and the filter list are copied, so later changes to the
                    // local collections don't reach the built instance.
                    val creatorsCopy = HashMap(instanceCreators)
                    ArrayList(factories)
                    ArrayList(hierarchyFactories)
                    val filters = ArrayList(reflectionFilters)
                    com.google.gson.j_2(excluder, namingStrategy, creatorsCopy, formatting, 1, allFactories,
                            objectToNumber, numberToNumber, filters)
    }

    /**
     * Library copy (never compiled): OkHttp's OkHttpClient.Builder writeTimeout / readTimeout /
     * connectTimeout / retryOnConnectionFailure / pingInterval and build() (the app calls those
     * builder methods and builder.build()), as R8 inlined them into SwitchingProvider.get() (id 32);
     * cut verbatim from there.
     */
    private fun httpClientInlined(builder: HttpClientBuilder, timeout: Long, interval: Long, unit: TimeUnit) {
                    // One timeout and unit feed write, read and connect alike; for example 30 with
                    // TimeUnit.SECONDS gives 30000 ms for each.
                    builder.writeTimeoutMillis = Durations.checkDuration("timeout", timeout, unit)
                    builder.readTimeoutMillis = Durations.checkDuration("timeout", timeout, unit)
                    builder.connectTimeoutMillis = Durations.checkDuration("timeout", timeout, unit)
                    // Failed connections are retried rather than reported at once.
                    builder.retryOnConnectionFailure = true
                    // The ping interval is 3 seconds from id 34, which is 3000 ms.
                    builder.pingIntervalMillis = Durations.checkDuration("interval", interval, unit)
                    HttpClient(builder)
    }
}
