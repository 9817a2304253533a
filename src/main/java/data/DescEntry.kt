package data

/** One row of the virus-description table, keyed by the server's vid. */
class DescEntry {
    var name: String? = null
    var score: Int = -1
    var descZh: String? = null
    var descEn: String? = null
    var catZh: String? = null
    var catEn: String? = null
}
