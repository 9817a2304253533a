package app.state

/** One state value as it was at [time] (ms since the epoch), kept by a [StateHolder]. */
data class StateSnapshot(val value: Any?, val time: Long = System.currentTimeMillis())
