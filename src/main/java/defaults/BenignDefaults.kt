package defaults

/**
 * Summary and category ([zh, en]) given to packages the server does not flag; the same texts as
 * the description table's entry 0 ("Android.Benign").
 */
object BenignDefaults {
    @JvmField
    val summary: Array<String?> = arrayOf("\u826f\u6027", "Benign app")

    @JvmField
    val category: Array<String?> = arrayOf("\u6b63\u5e38", "Benign")
}
