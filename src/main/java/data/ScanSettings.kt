package data

/**
 * Client settings of the cloud scanner: the server region and the timeouts in ms. The scanner
 * refuses to query without them.
 */
class ScanSettings(
    var region: Int = 0,
    var connectionTimeout: Int = 30000,
    var socketTimeout: Int = 30000
)
