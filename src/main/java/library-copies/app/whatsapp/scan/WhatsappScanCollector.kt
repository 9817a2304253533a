package app.whatsapp.scan

// Moved verbatim from app/whatsapp/scan/WhatsappScanCollector.kt (never compiled): case 3 of the
// R8-merged FlowCollector. No app code builds a WhatsappScanCollector with caseIndex 3 (the app's
// cases are 0 WhatsApp scan list, 1 speed-test start state, 2 server-list addresses). Like the
// default case (an AtomicReference set from each collected value, the shape of Firebase Sessions'
// datastore collector), it is a library lambda that R8 merged into this class; the renamer's
// types (IpAddressFetcher, NetworkInfo2) do not have these members.
class WhatsappScanCollector {
    /**
     * Only caseIndex 3 does anything. The emitted value is never read, so each emission just
     * rechecks the target's current state.
     */
    override suspend fun emit(value: Any?) {
        when (caseIndex) {
            3 -> {
                val thiz = target as IpAddressFetcher
                // A refresh is only requested while the current state is not a NetworkInfo2.
                if (thiz.state.current !is NetworkInfo2) {
                    thiz.update(true)
                }
            }
        }
    }
}
