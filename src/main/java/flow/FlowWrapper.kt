/*
 * Implements one FlowCollector whose emit is chosen by kind, with target and delegate holding
 * per-kind state: a downstream collector, a predicate, a shared Ref cell, a callback or a
 * repository. Kind 0 forwards values and records any downstream failure, kind 1 forwards while a
 * predicate holds, and kind 2 stores the first matching value. Kinds 1 and 2 throw
 * AbortFlowException carrying this collector so the upstream collection stops early. Kind 3 emits
 * StartMode.START once on the first positive number, kind 4 turns a speed-test server-list
 * response into callback calls, and any other kind maps preferences to a StoredSetting.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package flow

import android.util.Log

import app.features.ObjectAdapter
import retrofit2.Response as ApiResponse
import org.jsoup.helper.Validate as Validation
import org.jsoup.internal.Normalizer
import org.jsoup.Jsoup
import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.fragments.speed_test.components.STProvider
import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.fragments.speed_test.components.ServersResponse
import org.jsoup.select.Evaluator
import okhttp3.ResponseBody as IpInfo
import org.jsoup.select.Elements as ElementList
import androidx.datastore.preferences.core.Preferences as PreferenceSnapshot
import engine.SpeedTestRepository
import settings.SettingKeys
import settings.StoredSetting
import org.jsoup.parser.Parser
import org.jsoup.select.Collector

import java.io.Serializable
import kotlinx.coroutines.flow.FlowCollector

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.flow.internal.AbortFlowException

class FlowWrapper : FlowCollector<Any?> {

    val kind: Int
    val target: Any?
    val delegate: Any?

    constructor(target: Serializable, delegate: FlowCollector<Any?>, kind: Int) {
        this.kind = kind
        this.target = target
        this.delegate = delegate
    }

    /**
     * Takes its arguments in a different order from the constructor above but fills the same three
     * fields.
     */
    constructor(delegate: Any?, kind: Int, target: Any?) {
        this.kind = kind
        this.target = target
        this.delegate = delegate
    }

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                try {
                    @Suppress("UNCHECKED_CAST")
                    (delegate as FlowCollector<Any?>).emit(value)
                } catch (th: Throwable) {
                    @Suppress("UNCHECKED_CAST")
                    val failure = target as Ref.ObjectRef<Any?>
                    // The throwable is stored in the shared cell before being rethrown, so it
                    // still propagates upstream.
                    failure.element = th
                    throw th
                }
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val predicate = target as suspend (Any?) -> Boolean
                val result = predicate(value)
                if (result) {
                    @Suppress("UNCHECKED_CAST")
                    (delegate as FlowCollector<Any?>).emit(value)
                } else {
                    // The first value failing the predicate ends collection, so no later value is
                    // seen even if it would pass.
                    val exception = AbortFlowException(this)
                    throw exception
                }
            }
            2 -> {
                @Suppress("UNCHECKED_CAST")
                val result = (delegate as suspend (Any?) -> Boolean)(value)
                if (result) {
                    @Suppress("UNCHECKED_CAST")
                    val found = target as Ref.ObjectRef<Any?>
                    found.element = value
                    // Aborting right after storing keeps the first match, and non-matching values
                    // before it are dropped without emitting.
                    val abortFlowException = AbortFlowException(this)
                    throw abortFlowException
                }
            }
            3 -> {
                // The value must be a Number; a fractional value is truncated before the
                // positivity check.
                startWhenPositive((value as Number).toInt())
            }
            4 -> {
                val apiResponse = value as ApiResponse<*>
                val callback = target as ObjectAdapter
                if (apiResponse.isSuccessful) {
                    val body = apiResponse.body() as IpInfo?
                    if (body != null) {
                        val json = body.string()
                        // The body is parsed as XML with an empty base URI, so its tags and
                        // attributes are read as written.
                        val d = Jsoup.parse(json, "", Parser.xmlParser())
                        // Elements.attr returns the attribute from the first matched element that
                        // has it, or an empty string when none does.
                        val client = d.select("client")
                        val provider = STProvider(
                            client.attr("isp"),
                            client.attr("providerName"),
                            client.attr("lat"),
                            client.attr("lon")
                        )
                        // Gather every "server" element of the parsed document
                        Validation.notEmpty("server")
                        // Builds a tag evaluator for "server" and collects every matching element
                        // anywhere in the document, nested ones included.
                        val b2 = Normalizer.normalize("server")
                        val e = Evaluator.Tag(b2)
                        val serverElements = ElementList()
                        serverElements.addAll(Collector.collect(e, d))
                        // An empty server list and a null body both report "No servers found",
                        // while a non-successful response reports the HTTP message instead.
                        if (!serverElements.isEmpty()) {
                            val servers =
                                SpeedTestRepository.mapServers(delegate as SpeedTestRepository, serverElements, provider)
                            val serversResponse = ServersResponse(provider, servers)
                            callback.showServers(serversResponse)
                        } else {
                            callback.showError("No servers found")
                        }
                    } else {
                        callback.showError("No servers found")
                    }
                } else {
                    Log.d("cvv", "listServers: No success response")
                    callback.showError(apiResponse.message().toString())
                }
            }
            else -> {
                val preferences = value as PreferenceSnapshot
                // A missing key yields null, which is passed on to StoredSetting unchanged.
                val setting = StoredSetting(preferences[SettingKeys.KEY] as String?)
                @Suppress("UNCHECKED_CAST")
                (delegate as FlowCollector<Any?>).emit(setting)
            }
        }
    }

    /**
     * Zero and negative values are ignored, and the shared BooleanRef makes START emit only for
     * the first positive value.
     */
    suspend fun startWhenPositive(intValue: Int) {
        if (intValue > 0) {
            val started = target as Ref.BooleanRef
            if (!started.element) {
                started.element = true
                @Suppress("UNCHECKED_CAST")
                (delegate as FlowCollector<Any?>).emit(StartMode.START)
            }
        }
    }
}
