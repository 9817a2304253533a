package app.state

import java.util.concurrent.atomic.AtomicReference

/** Keeps the latest [StateSnapshot] a flow sent (WhatsappScanCollector's default case sets it). */
class StateHolder {
    val latest: AtomicReference<StateSnapshot?> = AtomicReference(null)

    /** The value of the latest snapshot, or null before the first one. */
    val current: Any? get() = latest.get()?.value
}
