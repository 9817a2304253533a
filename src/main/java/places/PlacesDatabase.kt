package places

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.Priority
import com.google.android.gms.tasks.CancellationTokenSource
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.suspendCancellableCoroutine
import weather.WeatherRepository
import kotlin.coroutines.resume

/**
 * The user's place for the weather screens: the device location read through the fused location
 * client, kept as the last known place, and the weather repository that loads that place's weather.
 */
class PlacesDatabase(
    @JvmField val context: Context,
    @JvmField val locationClient: FusedLocationProviderClient,
    @JvmField val weatherRepository: WeatherRepository,
) {
    /**
     * Only ever set to a non-null location, so a known place is kept through later failed reads.
     */
    private val place = MutableStateFlow<Location?>(null)

    /** The last place read, null until a location arrives. */
    val currentPlace: StateFlow<Location?> get() = place

    /**
     * Reads the current device location (balanced accuracy); falls back to the last known one
     * when the client has no fresh fix. Null when neither is available or the permission is missing.
     */
    @SuppressLint("MissingPermission")
    suspend fun readLocation(): Location? {
        val location = try {
            // The last known location is asked for only when the current read gives null or fails.
            awaitTask { callback ->
                val token = CancellationTokenSource()
                // The token is never cancelled, so the request runs until the client answers, even
                // if the caller is cancelled.
                locationClient.getCurrentLocation(Priority.PRIORITY_BALANCED_POWER_ACCURACY, token.token)
                    .addOnSuccessListener { callback(it) }
                    .addOnFailureListener { callback(null) }
            } ?: awaitTask { callback ->
                locationClient.lastLocation
                    .addOnSuccessListener { callback(it) }
                    .addOnFailureListener { callback(null) }
            }
        } catch (e: SecurityException) {
            // A missing location permission throws SecurityException; it gives null, like any
            // other failure.
            null
        }
        if (location != null) {
            place.value = location
        }
        return location
    }

    /**
     * Suspends until the task answers once. Failure listeners answer null, so a failed task never
     * leaves the caller hanging. An answer after cancellation is dropped.
     */
    private suspend fun awaitTask(start: ((Location?) -> Unit) -> Unit): Location? =
        suspendCancellableCoroutine { cont ->
            start { location -> if (cont.isActive) cont.resume(location) }
        }
}
