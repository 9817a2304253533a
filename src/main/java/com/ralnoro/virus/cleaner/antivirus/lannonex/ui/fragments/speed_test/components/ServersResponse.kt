/*
 * Pairs a speed-test provider with its server list; either may be null.
 */
package com.ralnoro.virus.cleaner.antivirus.lannonex.ui.fragments.speed_test.components

import androidx.annotation.Keep

@Keep
data class ServersResponse(
    var provider: STProvider?,
    var servers: List<STServer>?,
)
