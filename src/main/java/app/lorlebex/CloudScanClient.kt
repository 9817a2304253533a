/*
 * Sends app hash lists to a cloud scanning service and turns the JSON answers into AppInfo
 * results, and also checks that a URL answers and uploads a file as a multipart form. queryAppInfo
 * posts the request with up to three attempts, then passes the body to queryResultConvert.
 * queryResultConvert labels each match from a description map built by loadDescMap, which reads
 * shared preferences first and then getJson. Rows the server did not answer get benign defaults,
 * and new results go to the ScanCacheFactory store. The two timeout fields are shared state:
 * gmsVersionCode caches a Play services version code in the connect timeout, and
 * resolveRegistrarType caches its result in the read timeout.
 */
package app.lorlebex

import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.util.Log
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.HttpURLConnection
import java.net.URL
import java.nio.charset.Charset
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import wrapper.ApiKeyStore
import app.manager.PackageHelper
import defaults.BenignDefaults
import data.AppInfo
import data.DescEntry
import data.PkgInfo as QueryRow
import factory.ScanCacheFactory
import com.google.android.gms.common.util.PlatformVersion

/**
 * Built with this constructor alone, both timeouts stay 0, which HttpURLConnection treats as no
 * timeout.
 */
class CloudScanClient(appContext: Context) {
    /**
     * Used as the connect timeout by queryAppInfo and checkUrlReachable, and also as the cache
     * behind gmsVersionCode, so each can change what the other reads.
     */
    private var mConnectTimeout = 0
    private var mReadTimeout = 0

    /**
     * Runs after the primary constructor, so appContext is already set when the two timeouts are
     * stored.
     */
    constructor(context: Context, connectTimeout: Int, readTimeout: Int) : this(context) {
        mConnectTimeout = connectTimeout
        mReadTimeout = readTimeout
    }

    private val appContext = appContext

    /**
     * Posts jsonStr to url and returns null for any final status other than 200, an empty list for
     * a 200 with an empty body, and otherwise the rows parsed against list. Only the status and
     * connection of the last attempt are used after the loop.
     */
    fun queryAppInfo(url: String, jsonStr: String, list: ArrayList<QueryRow>): ArrayList<AppInfo>? {
        val readTimeout = mReadTimeout
        val urlPara = URL(url)
        var timeout = mConnectTimeout
        var connectTimeout = -1
        var conn: HttpURLConnection? = null
        var conn2: HttpURLConnection? = null
        var httpResponseCode: Int = -1
        var responseCode = 0
        var timedOut = false
        var resultBuffer: String? = null
        // Makes up to three attempts and stops early only when a 200 response with a readable
        // stream has been read.
        for (attempt in 3 downTo 1) {
            val opened = try {
                // When the connection cannot be opened, this attempt sends nothing and the loop
                // goes on to the next one.
                FirebasePerfUrlConnection.instrument(urlPara.openConnection()) as HttpURLConnection
            } catch (e: IOException) {
                null
            }
            if (opened == null) {
                // Keeps the current timeout, so the next attempt uses the same connect timeout.
                connectTimeout = timeout
            } else {
                conn = opened
                val configured = try {
                    conn.setDoOutput(true)
                    conn.setRequestMethod("POST")
                    conn.setRequestProperty("Content-Type", "application/json")
                    conn.setRequestProperty("Accept", "application/json")
                    // Each request carries the API key from ApiKeyStore, which the service uses to
                    // accept the call.
                    conn.setRequestProperty("X-TL-APIKEY", ApiKeyStore.getApiKey(appContext))
                    conn.setConnectTimeout(timeout)
                    conn.setReadTimeout(readTimeout)
                    true
                } catch (e: IOException) {
                    false
                }
                // a failed setup keeps the timeout of the previous attempt
                if (configured) {
                    try {
                        val byteRes = conn.getOutputStream()
                        val writerStream = OutputStreamWriter(byteRes, "UTF-8")
                        val bufferedWriter = BufferedWriter(writerStream)
                        bufferedWriter.write(jsonStr)
                        bufferedWriter.close()
                        // An IOException while writing or reading the status is swallowed, so
                        // httpResponseCode keeps its value from before this attempt.
                        httpResponseCode = conn.getResponseCode()
                        conn.getResponseCode()
                        conn.getResponseMessage()
                    } catch (e: IOException) {
                    }
                    connectTimeout = timeout
                }
            }

            // Only a 200 status with a non-null stream ends the loop; any other result falls
            // through and the next attempt is made.
            if (httpResponseCode == 200) {
                val stream = conn!!.getInputStream()
                val buffer = StringBuffer()
                if (stream != null) {
                    val inputStreamReader2 = BufferedReader(InputStreamReader(stream))
                    while (true) {
                        val lineString = inputStreamReader2.readLine() ?: break
                        // trimIndent strips the line's leading whitespace and keeps one trailing
                        // line feed, so "  {\"pks\":[]}" is stored as "{\"pks\":[]}\n".
                        buffer.append(
                            """
                                $lineString
                                
                                """.trimIndent()
                        )
                    }
                    // A 200 with no lines leaves resultBuffer null, which the caller turns into an
                    // empty list, not null.
                    resultBuffer = if (buffer.length == 0) null else buffer.toString()
                    stream.close()
                    inputStreamReader2.close()
                    conn2 = conn
                    responseCode = httpResponseCode
                    break
                }
            }
            // Carries the timeout into the next attempt and records this attempt's connection and
            // status, so the values after the loop come from the last attempt.
            timeout = connectTimeout
            conn2 = conn
            responseCode = httpResponseCode
        }
        // Disconnects only the connection kept from the last attempt.
        if (conn2 != null) {
            conn2.disconnect()
        }
        // With timedOut still false, the 502 remap is not applied; only the error log and the null
        // result remain.
        return if (responseCode != 200) {
            if (timedOut) {
                Log.e("TL", "_postJson2LorleBex timeout $responseCode")
                responseCode = 502
            }
            Log.e("TL", "_postJson2LorleBex throw HttpRequestException $responseCode")
            null
        } else if (resultBuffer == null) {
            ArrayList()
        } else {
            queryResultConvert(resultBuffer, list)
        }
    }

    /**
     * Builds a map from an id string to its DescEntry, using the cached "desc_content" preference
     * when it is non-empty and the bundled JSON otherwise.
     */
    private fun loadDescMap(): HashMap<String, DescEntry> {
        val descMap = HashMap<String, DescEntry>()
        var descJson = appContext.getSharedPreferences("lorlebex_cloudscan_sdk_shared_pref", 0)
            .getString("desc_content", "")
        // A missing preference also gives "" here, so a first run falls back to the bundled JSON.
        if (descJson == "") {
            descJson = getJson()
        }
        try {
            // Expects the form {"desc": {"<id>": {"name", "score", "desc": {zh, en}, "cat": {zh,
            // en}}}}.
            val descObj = JSONObject(descJson).optJSONObject("desc")
            val keys = descObj.keys()
            while (keys.hasNext()) {
                val key = keys.next()
                if (descObj.get(key) is JSONObject) {
                    val entryObj = descObj.get(key) as JSONObject
                    // Entries with a null or absent name are skipped, so the "Unknown" branch
                    // below is never taken.
                    if (!entryObj.isNull("name")) {
                        val name = if (entryObj.isNull("name")) "Unknown" else entryObj.getString("name")
                        val entry = DescEntry()
                        entry.name = name
                        // An absent or null score is stored as -1.
                        entry.score = if (entryObj.isNull("score")) -1 else entryObj.getInt("score")
                        // A missing desc or cat object, or a missing zh or en key, throws
                        // JSONException. This ends the whole parse, and the map keeps only the
                        // entries read so far.
                        val descPair = entryObj.getJSONObject("desc")
                        entry.descZh = descPair.getString("zh")
                        entry.descEn = descPair.getString("en")
                        val catPair = entryObj.getJSONObject("cat")
                        entry.catZh = catPair.getString("zh")
                        entry.catEn = catPair.getString("en")
                        descMap[key] = entry
                    }
                }
            }
        } catch (e: JSONException) {
            Log.e("TL", "loadDescMap JSONException: " + e.message)
        }
        return descMap
    }

    /**
     * Reads the asset "0.json" and joins its lines without separators, which is valid because JSON
     * does not need line breaks.
     */
    private fun getJson(): String {
        val builder = StringBuilder()
        val assets = appContext.assets
        // lists the bundled assets; the names are not used
        try {
            val names = assets.list("")!!
            for (name in names) {
            }
        } catch (e: Exception) {
        }
        // On an IOException the embedded JSON is returned instead. It has a "ver" field and a
        // "desc" object keyed by numeric id strings, including "0" and "-1", each with a name,
        // zh/en desc and cat pairs, and a score.
        return try {
            val stream = assets.open("0.json")
            val reader = BufferedReader(InputStreamReader(stream, "utf-8"))
            while (true) {
                val line = reader.readLine() ?: break
                builder.append(line)
            }
            reader.close()
            builder.toString()
        } catch (e: IOException) {
            e.printStackTrace()
            Log.e("TL", "getJson IOException: " + e.message)
            "{\n  \"ver\": 1,\n  \"desc\": {\n    \"0\": {\n      \"name\": \"Android.Benign\",\n      \"desc\": {\n        \"zh\": \"\u826f\u6027\",\n        \"en\": \"Benign app\"\n      },\n      \"cat\": {\n        \"zh\": \"\u6b63\u5e38\",\n        \"en\": \"Benign\"\n      },\n      \"score\": 0\n    },\n    \"800\": {\n      \"name\": \"Android.Malware.General\",\n      \"desc\": {\n        \"zh\": \"\u5e94\u7528\u53ef\u80fd\u5305\u542b\u6076\u610f\u4ee3\u7801, \u4f8b\u5982\u6587\u4ef6\u6216\u7cfb\u7edf\u635f\u574f\u6216\u5f00\u542f\u540e\u95e8\",\n        \"en\": \"This app could cause multiple issues like files and system damages or creates backdoor\"\n      },\n      \"cat\": {\n        \"zh\": \"\u6d41\u6c13\u884c\u4e3a\",\n        \"en\": \"Rogue\"\n      },\n      \"score\": 8\n    },\n    \"801\": {\n      \"name\": \"Android.Malware.Trojan\",\n      \"desc\": {\n        \"zh\": \"\u5e94\u7528\u4e3a\u6728\u9a6c, \u63a7\u5236\u8005\u53ef\u80fd\u901a\u8fc7\u8fdc\u7a0bC2C\u670d\u52a1\u5668\u53d1\u9001\u6307\u4ee4\u8fdc\u7a0b\u63a7\u5236\u7cfb\u7edf\",\n        \"en\": \"This app could control your device through a C2C server\"\n      },\n      \"cat\": {\n        \"zh\": \"\u8fdc\u7a0b\u63a7\u5236\",\n        \"en\": \"Remote\"\n      },\n      \"score\": 8\n    },\n    \"802\": {\n      \"name\": \"Android.Malware.Worm\",\n      \"desc\": {\n        \"zh\": \"\u5e94\u7528\u4e3a\u8815\u866b, \u53ef\u80fd\u4f1a\u9020\u6210\u7cfb\u7edf\u635f\u5bb3\u5e76\u5c1d\u8bd5\u6563\u64ad\u5230\u5176\u4ed6\u88c5\u7f6e\",\n        \"en\": \"This app damages system and tries to replicate itself to other devices\"\n      },\n      \"cat\": {\n        \"zh\": \"\u6076\u610f\u4f20\u64ad\",\n        \"en\": \"Spread\"\n      },\n      \"score\": 8\n    },\n    \"803\": {\n      \"name\": \"Android.Malware.Ransomware\",\n      \"desc\": {\n        \"zh\": \"\u5e94\u7528\u4e3a\u52d2\u7d22\u8f6f\u4ef6\uff0c\u52a0\u5bc6\u6587\u4ef6\u7cfb\u7edf\u6216\u9501\u5c4f\u963b\u6b62\u7528\u6237\u4f7f\u7528\u76f4\u5230\u7528\u6237\u4ed8\u6b3e\",\n        \"en\": \"This app encrypt the file system or block the user using the system until the ransom is paid\"\n      },\n      \"cat\": {\n        \"zh\": \"\u8bf1\u9a97\u6b3a\u8bc8\",\n        \"en\": \"Fraud\"\n      },\n      \"score\": 8\n    },\n    \"804\": {\n      \"name\": \"Android.Malware.Backdoor\",\n      \"desc\": {\n        \"zh\": \"\u5e94\u7528\u5305\u542b\u540e\u95e8\u4f7f\u7528\u6237\u7cfb\u7edf\u88ab\u8fdc\u7a0b\u63a7\u5236\uff0c\u6267\u884c\u7cfb\u7edf\u547d\u4ee4\",\n        \"en\": \"This app contains backdoor that let your device being controlled remotely\"\n      },\n      \"cat\": {\n        \"zh\": \"\u8fdc\u7a0b\u63a7\u5236\",\n        \"en\": \"Remote\"\n      },\n      \"score\": 8\n    },\n    \"805\": {\n      \"name\": \"Android.Malware.Spyware\",\n      \"desc\": {\n        \"zh\": \"\u5e94\u7528\u53ef\u80fd\u5728\u540e\u53f0\u7a83\u53d6\u7528\u6237\u79c1\u5bc6\u4fe1\u606f\",\n        \"en\": \"This app may steal user personal information\"\n      },\n      \"cat\": {\n        \"zh\": \"\u9690\u79c1\u7a83\u53d6\",\n        \"en\": \"Privacy\"\n      },\n      \"score\": 8\n    },\n    \"600\": {\n      \"name\": \"Android.PUA.General\",\n      \"desc\": {\n        \"zh\": \"\u5e94\u7528\u53ef\u80fd\u5305\u542b\u6536\u96c6\u7528\u6237\u4fe1\u606f, \u6270\u4eba\u5e7f\u544a\u6216\u5f15\u8bf1\u4ed8\u8d39\u7b49\u884c\u4e3a\",\n        \"en\": \"This app may contain various unwanted behaviors\"\n      },\n      \"cat\": {\n        \"zh\": \"\u6d41\u6c13\u884c\u4e3a\",\n        \"en\": \"Rogue\"\n      },\n      \"score\": 6\n    },\n    \"601\": {\n      \"name\": \"Android.PUA.Riskware\",\n      \"desc\": {\n        \"zh\": \"\u5e94\u7528\u63d0\u4f9b\u7684\u529f\u80fd\u53ef\u80fd\u4f1a\u5bf9\u7528\u6237\u9020\u6210\u975e\u9884\u671f\u7684\u5f71\u54cd\",\n        \"en\": \"The features of the app may have potential risks\"\n      },\n      \"cat\": {\n        \"zh\": \"\u6d41\u6c13\u884c\u4e3a\",\n        \"en\": \"Rogue\"\n      },\n      \"score\": 6\n    },\n    \"602\": {\n      \"name\": \"Android.PUA.Tool\",\n      \"desc\": {\n        \"zh\": \"\u5e94\u7528\u4e3aroot\u5de5\u5177, \u53ef\u80fdroot\u7cfb\u7edf\u5e76\u53d6\u5f97\u6700\u9ad8\u6743\u9650\",\n        \"en\": \"This is app will root your system and get root permission\"\n      },\n      \"cat\": {\n        \"zh\": \"\u7cfb\u7edf\u7834\u574f\",\n        \"en\": \"System\"\n      },\n      \"score\": 6\n    },\n    \"603\": {\n      \"name\": \"Android.PUA.Spyware\",\n      \"desc\": {\n        \"zh\": \"\u5e94\u7528\u53ef\u80fd\u5728\u540e\u53f0\u6536\u96c6\u7528\u6237\u4fe1\u606f\",\n        \"en\": \"This app may collect user information\"\n      },\n      \"cat\": {\n        \"zh\": \"\u9690\u79c1\u7a83\u53d6\",\n        \"en\": \"Privacy\"\n      },\n      \"score\": 6\n    },\n    \"604\": {\n      \"name\": \"Android.PUA.Hacktool\",\n      \"desc\": {\n        \"zh\": \"\u5e94\u7528\u4e3a\u9ed1\u5ba2\u5de5\u5177, \u9ed1\u5ba2\u53ef\u80fd\u900f\u8fc7\u6b64\u5e94\u7528\u53d1\u8d77\u653b\u51fb\",\n        \"en\": \"This app is a hacktool that allows the hacker to attack your system\"\n      },\n      \"cat\": {\n        \"zh\": \"\u7cfb\u7edf\u7834\u574f\",\n        \"en\": \"System\"\n      },\n      \"score\": 6\n    },\n    \"605\": {\n      \"name\": \"Android.PUA.Payware\",\n      \"desc\": {\n        \"zh\": \"\u5e94\u7528\u53ef\u80fd\u672a\u7ecf\u53d7\u6743\u7684\u60c5\u51b5\u4e0b\u5411\u7528\u6237\u6536\u8d39\",\n        \"en\": \"This app may charge user without consent\"\n      },\n      \"cat\": {\n        \"zh\": \"\u6076\u610f\u6263\u8d39\",\n        \"en\": \"Payment\"\n      },\n      \"score\": 6\n    },\n    \"606\": {\n      \"name\": \"Android.PUA.Adware\",\n      \"desc\": {\n        \"zh\": \"\u8be5\u5e94\u7528\u4f1a\u5728\u672a\u7ecf\u53d7\u6743\u7684\u60c5\u51b5\u4e0b\u6076\u610f\u63a8\u9001\u5927\u91cf\u5e7f\u544a\u800c\u5f71\u54cd\u6b63\u5e38\u529f\u80fd\u4f53\u9a8c\",\n        \"en\": \"This app shows irritating ad frequently\"\n      },\n      \"cat\": {\n        \"zh\": \"\u8d44\u8d39\u6d88\u8017\",\n        \"en\": \"Expense\"\n      },\n      \"score\": 6\n    },\n    \"-1\": {\n      \"name\": \"Unknown\",\n      \"desc\": {\n        \"zh\": \"\u6682\u65e0\u63cf\u8ff0\",\n        \"en\": \"No description for this family\"\n      },\n      \"cat\": {\n        \"zh\": \"\u6682\u65e0\u63cf\u8ff0\",\n        \"en\": \"Unknown\"\n      },\n      \"score\": 0\n    }\n  }\n}"
        }
    }

    /**
     * Turns the server's "pks" array into AppInfo rows for the queried items, then adds benign
     * defaults for any queried hash without a result, and stores new results in the cache.
     */
    private fun queryResultConvert(response: String, list: ArrayList<QueryRow>): ArrayList<AppInfo> {
        // The description map is rebuilt on every call, so a changed "desc_content" preference
        // takes effect on the next response.
        val descMap = loadDescMap()
        val resultList = ArrayList<AppInfo>()
        val missList = ArrayList<AppInfo>()

        val jsonObj = JSONObject(response)

        // A "cc" value of 1 clears the cached app info before the new results are added. An absent
        // value or any other value leaves the cache as it is.
        when (jsonObj.optInt("cc", 0)) {
            1 -> {
                ScanCacheFactory.getInstance(appContext)!!.store!!.clearAppInfoCache()
            }
        }

        // optJSONArray returns null when "pks" is absent or not an array.
        val pksArr = jsonObj.optJSONArray("pks")
        for (t in 0 until pksArr.length()) {
            val pksObj = pksArr.getJSONObject(t)
            val md5 = pksObj.getString("md5")
            val md5List = ArrayList<QueryRow>()
            // Each row's hash must be non-null and at least 32 characters long. Otherwise the
            // exception is not caught here and propagates to the caller.
            for (row in list) {
                // the server answers with a short key cut out of the full md5
                val tempString = row.hash!!.substring(0, 3) + row.hash!!.substring(15, 17) + row.hash!!.substring(29, 32)
                // For example, hash "0123456789abcdef0123456789abcdef" gives "012" + "f0" + "def"
                // = "012f0def". The match ignores case, and every row with the same key matches
                // the same server entry.
                if (tempString.equals(md5, true)) {
                    md5List.add(row)
                }
            }
            // Each matched row gets its own AppInfo, so duplicate queries each produce a result.
            for (qt in md5List) {
                val appInfo: AppInfo
                try {
                    appInfo = AppInfo(qt.packageName, qt.hash)
                    appInfo.source = qt.source
                } catch (e: Exception) {
                    Log.e("TL", "parseQueryResult exception for " + md5 + " " + e.message)
                    continue
                }
                val riskBool: Boolean
                val riskItems: ArrayList<String>
                try {
                    appInfo.flags = qt.flags
                    // An absent or null vid is looked up as "-1".
                    val vid = if (!pksObj.isNull("vid")) pksObj.getInt("vid") else -1
                    val catPair = arrayOfNulls<String>(2)
                    val descPair = arrayOfNulls<String>(2)
                    // an entry whose vid has no description is skipped
                    val d = descMap[Integer.toString(vid)]!!
                    appInfo.score = d.score
                    appInfo.virusName = d.name
                    descPair[0] = d.descZh!!
                    descPair[1] = d.descEn!!
                    appInfo.summary = descPair
                    catPair[0] = d.catZh!!
                    catPair[1] = d.catEn!!
                    appInfo.category = catPair
                    riskItems = ArrayList()
                    // riskBool is true when "paymentrisk" is absent or null, which skips
                    // collecting risk items.
                    riskBool = pksObj.isNull("paymentrisk")
                } catch (e: Exception) {
                    continue
                }
                // Items are collected into riskItems one by one, and a bad element is only logged,
                // so the remaining elements are still read.
                if (!riskBool) {
                    val riskList: JSONArray?
                    try {
                        riskList = pksObj.optJSONArray("paymentrisk")
                    } catch (e: Exception) {
                        continue
                    }
                    if (riskList != null) {
                        for (k in 0 until riskList.length()) {
                            try {
                                riskItems.add(riskList.get(k).toString())
                            } catch (e: Exception) {
                                Log.e("TL", "parseQueryResult exception for " + md5 + " " + e.message)
                            }
                        }
                    }
                }
                try {
                    // Absent or null "up" and "dp" values default to 0.
                    appInfo.up = if (!pksObj.isNull("up")) pksObj.getInt("up") else 0
                    appInfo.dp = if (!pksObj.isNull("dp")) pksObj.getInt("dp") else 0
                    // An entry without an "mi" value goes to missList, and missList is the set
                    // written to the cache at the end.
                    if (pksObj.isNull("mi")) {
                        missList.add(appInfo)
                    }
                    // If reading up or dp throws, the row is left out of resultList, and the
                    // fallback loop below then treats its hash as unanswered.
                    resultList.add(appInfo)
                } catch (e: Exception) {
                }
            }
        }
        // Compares full hashes, ignoring case, against every result so far. Any queried row left
        // unmatched gets a benign default result.
        for (missLoop in list) {
            var hs = missLoop.hash!!
            var isMiss = true
            for (aquare in resultList) {
                if (!aquare.hash.equals(hs, true)) {
                    continue
                }
                isMiss = false
                break
            }
            if (isMiss) {
                var missInfo = AppInfo(missLoop.packageName, missLoop.hash!!)
                missInfo.source = missLoop.source
                missInfo.flags = missLoop.flags

                // Fallback rows get score 1, the name "Android.Benign" and the BenignDefaults
                // summary and category, and they are also queued for the cache.
                missInfo.score = 1
                missInfo.virusName = "Android.Benign"
                missInfo.summary = BenignDefaults.summary
                missInfo.category = BenignDefaults.category
                resultList.add(missInfo)
                missList.add(missInfo)
            }
        }
        try {
            // Skips the cache write when every result carried "mi".
            if (missList.isEmpty()) return resultList
            if (missList.size > 0) {
                try {
                    // A null factory or store skips the write without any error, and an exception
                    // from the write is only logged. Either way the results are still returned.
                    ScanCacheFactory.getInstance(appContext)?.store?.batchUpdateCloudScanResult(missList)
                } catch (e: java.lang.Exception) {
                    Log.w("TL", "batchUpdateCloudScanResult exception:")
                }
                return resultList
            }
        } catch (e: java.lang.Exception) {
        }

        return resultList
    }

    /**
     * Returns true only when a GET with the API key answers 200; every failure is rethrown to the
     * caller.
     */
    fun checkUrlReachable(str: String): Boolean {
        var conn: HttpURLConnection? = null
        try {
            // If opening fails, conn stays null and the conn!! below throws a
            // NullPointerException, which is then rethrown.
            conn = FirebasePerfUrlConnection.instrument(URL(str).openConnection()) as HttpURLConnection
        } catch (e: Throwable) {
        }
        return try {
            // Uses the same timeout fields as queryAppInfo, so a value cached by gmsVersionCode or
            // resolveRegistrarType is used here as a timeout.
            conn!!.setConnectTimeout(mConnectTimeout)
            conn.setReadTimeout(mReadTimeout)
            conn.setRequestProperty("X-TL-APIKEY", ApiKeyStore.getApiKey(appContext))
            val responseCode = conn.getResponseCode()
            conn.disconnect()
            200 == responseCode
        } catch (e: Throwable) {
            // The connection is disconnected before the exception is rethrown.
            conn?.disconnect()
            throw e
        }
    }

    /**
     * POSTs each entry of params as a form field and then the contents of file as a part named
     * "file". The response code is read but not returned.
     */
    fun uploadMultipart(
        params: HashMap<String, String>,
        filePath: String?,
        file: File,
        url: String
    ) {
        var fileName = file.name
        // The loop below trims characters up to ' ' from both ends, like String.trim. A filePath
        // that is not blank becomes the part's filename, left untrimmed, while a null or blank
        // filePath keeps file.name.
        if (filePath != null) {
            val sb2 = filePath.toString()
            var length = sb2.length - 1
            var start = 0
            var hold: Boolean
            var finished = false
            while(start <= length){
                hold = if(!finished) sb2[start] <= ' ' else sb2[length] <= ' '
                if(!finished){
                    if(!hold) finished = true else ++start
                } else {
                    if(!hold) break    else --length
                }
            }
            if (sb2.subSequence(start, length + 1).toString() != "") {
                fileName = filePath
            }
        }
        val sb = StringBuilder()
        // Each field gets a boundary line, a Content-Disposition header and a blank line, followed
        // by its value with leading whitespace trimmed and a line feed added.
        for (keyII in params.keys) {
            sb.append("------WebKitFormBoundaryT1HoybnYeFOGFlBR\r\n")
            sb.append("Content-Disposition: form-data; name=\"$keyII\"\r\n")
            sb.append("\r\n")
            sb.append(
                """
                ${params[keyII]}
                
                """.trimIndent()
            )
        }
        // The file part's headers come last in the prefix, so the raw file bytes follow them
        // directly.
        sb.append("------WebKitFormBoundaryT1HoybnYeFOGFlBR\r\n")
        sb.append("Content-Disposition: form-data; name=\"file\"; filename=\"$fileName\"\r\n")
        sb.append("Content-Type: application/json\r\n\r\n")
        val formString = sb.toString()
        System.out.println(formString)
        var formSB = sb.toString()
        val UTF_8 = Charset.forName("UTF-8")
        var formBytes: ByteArray = formSB.toByteArray(UTF_8)
        var vbString = "\r\n------WebKitFormBoundaryT1HoybnYeFOGFlBR--\r\n"
        val UTF_82 = Charset.forName("UTF-8")
        val vbBytes = vbString.toByteArray(UTF_82)
        val conn= FirebasePerfUrlConnection.instrument(URL(url).openConnection()) as HttpURLConnection
        // The fixed length must equal the bytes actually written: prefix plus file plus the
        // 46-byte closing boundary. For example, a 200-byte prefix and a 5000-byte file give 5246.
        // A file that changes size during the upload makes the lengths disagree and the stream
        // fails.
        conn.setFixedLengthStreamingMode(formBytes.size.toLong() + file.length() + vbBytes.size.toLong())
        conn.setRequestMethod("POST")
        conn.setRequestProperty("Content-Type", "multipart/form-data; boundary=----WebKitFormBoundaryT1HoybnYeFOGFlBR")
        conn.setRequestProperty("Content-Length", (formBytes.size.toLong() + file.length() + vbBytes.size.toLong()).toString())
        conn.setRequestProperty("X-TL-APIKEY",ApiKeyStore.getApiKey(appContext))
        conn.setDoOutput(true)

        // Getting the output stream starts the request, so all headers must be set before this
        // point.
        val os = conn.getOutputStream()
        val byteArray = FileInputStream(file)
        os.write(formBytes)
        val bArr = ByteArray(1024)
        // Copies the file in chunks of up to 1024 bytes and writes the closing boundary only after
        // the last read returns -1.
        while (true) {
            val read = byteArray.read(bArr)
            if (read != -1) {
                os.write(bArr, 0, read)
            } else {
                os.write(vbBytes)
                byteArray.close()
                os.close()
                // Reading the response code completes the exchange, and its value is discarded.
                // Exceptions from any step are not caught here.
                conn.getResponseCode()
                return
            }
        }
    }

    /**
     * Synchronized so two callers cannot both do the lookup and write mConnectTimeout at the same
     * time.
     */
    @get:Synchronized
    val gmsVersionCode: Int
        get() = if (mConnectTimeout == 0) {
            var cs: PackageInfo? = null
            try {
                // A missing package is only logged and leaves the field at 0, so the lookup is
                // tried again on the next read.
                cs = PackageHelper.getManager(appContext).getPackageInfo("com.google.android.gms", 0)
            } catch (e: PackageManager.NameNotFoundException) {
                Log.w("Metadata", "Failed to find package " + e.toString())
            }
            if (cs != null) {
                // Stores the version code in the same field used as the connect timeout. Once it
                // is nonzero, every later read returns it without a lookup.
                mConnectTimeout = cs!!.versionCode
            }
            mConnectTimeout
        } else {
            mConnectTimeout
        }

    /**
     * Returns 0 when Google Play services lacks the permission. Otherwise it returns 1 or 2 and
     * caches that value in mReadTimeout, the field also used as the read timeout.
     */
    @Synchronized
    fun resolveRegistrarType(): Int {
        // A nonzero read timeout from the constructor is returned here as if it were a cached
        // result.
        if (mReadTimeout != 0) return mReadTimeout
        val packageManager: PackageManager = appContext.packageManager
        val packageHelper = PackageHelper.getManager(appContext)
        // -1 is PackageManager.PERMISSION_DENIED. A result of 0 is not cached, so the check runs
        // again on the next call.
        if (packageHelper.checkPermission("com.google.android.c2dm.permission.SEND", "com.google.android.gms") == -1) {
            Log.e("Metadata", "Google Play services missing or without correct permission.")
            return 0
        } else {
            val registrarType: Int
            // Below Android O, a resolvable REGISTER service gives 1 without checking the token
            // receiver.
            if (!PlatformVersion.isAtLeastO()) {
                val intent = Intent("com.google.android.c2dm.intent.REGISTER")
                intent.setPackage("com.google.android.gms")
                val resolveInfo = packageManager.queryIntentServices(intent, 0)
                if (resolveInfo != null && !resolveInfo.isEmpty()) {
                    mReadTimeout = 1
                    return mReadTimeout
                }
            }
            val intent2 = Intent("com.google.iid.TOKEN_REQUEST")
            intent2.setPackage("com.google.android.gms")
            val resolveInfo2 = packageManager.queryBroadcastReceivers(intent2, 0)
            // With no TOKEN_REQUEST receiver, the result is 2 on O and above and 1 below. A
            // receiver that resolves always gives 2.
            if (resolveInfo2 == null || resolveInfo2.isEmpty()) {
                Log.w("Metadata","Failed to resolve IID implementation package, falling back")
                registrarType = if (PlatformVersion.isAtLeastO()) 2 else 1
            } else {
                registrarType = 2
            }
            mReadTimeout = registrarType
            return mReadTimeout
        }
    }
}
