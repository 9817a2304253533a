/*
 * One flow collector serves several screens, and caseIndex, fixed at construction, chooses its
 * behaviour. Case 0 adds a scanned WhatsApp file path to the scanning list, case 1 shows the
 * speed-test server list state, and case 2 feeds a string to NetworkInfoViewModel and refreshes
 * it. Any other index stores a StateSnapshot in a StateHolder. Both value and target are cast to
 * the types the chosen case expects, so a caseIndex paired with the wrong target or value type
 * throws ClassCastException.
 */
package app.whatsapp.scan

import android.util.Log
import app.common.IpAddressFetcher
import app.common.NetworkInfo2
import app.common.UiUtils.setGoneIf
import app.common.UiUtils.setVisibleIf
import app.speedtest.ErrorResult
import app.speedtest.LoadingResult
import app.speedtest.SuccessResult
import app.speedtest.TestEvent
import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.fragments.speed_test.components.STProvider
import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.fragments.speed_test.components.STServer
import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.fragments.speed_test.components.fragments.SpeedStartFragment
import app.speedtest.coroutines.NetworkInfoViewModel
import app.state.StateHolder
import app.state.StateSnapshot
import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.fragments.main.whatsapp.WhatsappScanningFragment
import java.io.File
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class WhatsappScanCollector(
    val target: Any,
    val caseIndex: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (caseIndex) {
            0 -> {
                val item = value as String
                processItem(item)
            }
            1 -> {
                val v = value as TestEvent
                val thiz = target as SpeedStartFragment
                when (v) {
                    is LoadingResult -> {
                        // Loading clears the server list and shows only the loading layout.
                        thiz.serverAdapter.submitList(null)
                        setGoneIf(thiz.binding.errorLayout, true)
                        setVisibleIf(thiz.binding.loadingLayout, true)
                        setGoneIf(thiz.binding.contentLayout, true)
                    }
                    is ErrorResult -> {
                        // An error also clears the list and shows only the error layout.
                        thiz.serverAdapter.submitList(null)
                        Log.d("cvv", "onViewCreated: ${v.error}")
                        setVisibleIf(thiz.binding.errorLayout, true)
                        setGoneIf(thiz.binding.loadingLayout, true)
                        setGoneIf(thiz.binding.contentLayout, true)
                    }
                    is SuccessResult -> {
                        setGoneIf(thiz.binding.errorLayout, true)
                        setGoneIf(thiz.binding.loadingLayout, true)
                        setVisibleIf(thiz.binding.contentLayout, true)
                        (thiz.viewModel.selectedProvider.value as STProvider?)?.let { p ->
                            SpeedStartFragment.selectedProvider = p
                        }
                        val servers = v.list as MutableList<STServer>
                        // When the list counts as empty or null, the content layout is still shown
                        // but the adapter and the selected server are left unchanged.
                        if (!thiz.viewModel.isListEmptyOrNull(servers)) {
                            SpeedStartFragment.serverList = servers
                            // A copy is shuffled so the adapter keeps the original order while a
                            // random server is preselected; with five servers, each has a
                            // one-in-five chance.
                            val shuffledList: MutableList<STServer> = servers.toMutableList()
                            shuffledList.shuffle()
                            val randomServer = shuffledList.first()
                            (thiz.viewModel.selectedServer.value as androidx.lifecycle.MutableLiveData<STServer>).value = randomServer
                            thiz.serverAdapter.submitList(servers)
                        }
                    }
                }
            }
            2 -> {
                val s = value as String
                val viewModel = target as NetworkInfoViewModel
                viewModel.input = s
                viewModel.refresh()
            }
            else -> {
                // Every caseIndex other than 0 to 3 falls through to this branch and expects a
                // StateSnapshot.
                // (Case 3, a library collector no app code builds, is kept in library-copies.)
                val n = value as StateSnapshot
                (target as StateHolder).latest.set(n)
            }
        }
    }

    suspend fun processItem(y: String) {
        // Pauses one second per path, so the list grows by at most one file per second.
        delay(1000L)

        Log.d("cvv", "currentItem onViewCreated:$y")
        val thiz = target as WhatsappScanningFragment
        // the adapter's setter refreshes the previous and the new position
        // (currentItem: the MediaAdapter extension in MediaAdapterPosition.kt)
        thiz.waScanningAdapter.currentItem++
        val file = File(y)
        // A new list is built because ListAdapter exposes currentList read-only and diffs against
        // the list it is given.
        val list = thiz.waScanningAdapter.currentList.toMutableList()
        list.add(file)
        thiz.waScanningAdapter.submitList(list)
        val binding = thiz.binding
        // Scrolls to the position that currentItem now holds.
        binding.scanningList.smoothScrollToPosition(thiz.waScanningAdapter.currentItem)
    }

}
