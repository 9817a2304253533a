package data

/** One extra field ("exif") sent with a scan request, such as the device id. */
class ExtraInfo {
    var key: String? = null
    var value: String? = null
}
