package app.billing

object EnabledStateUpdater {

    /**
     * Sends true to the billing manager's event channel
     */
    suspend fun update(config: BillingManager) {

        // Suspends while the channel is full.
        config.eventChannel.send(true)
    }
}
