/*
 * A zero-argument function whose integer tag picks how its single stored argument is handled. Tags
 * 0 to 6 return a fragment's arguments bundle, some tags cast the argument or call through it, and
 * unknown tags throw.
 */
package app.cleaner

import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.fragments.main.large_apps.TelvoLixResolvedFragment
import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.fragments.main.large_apps.TelvoLixResultFragment
import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.fragments.main.unused_app.LannoNexResolvedFragment
import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.fragments.main.unused_app.LannoNexResultFragment
import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.fragments.main.whatsapp.WACleanInProgressFragment
import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.fragments.main.whatsapp.WhatsappNoJunkFragment
import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.fragments.main.whatsapp.WhatsappResultFragment
import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.fragments.speed_test.components.fragments.SpeedStartFragment
import androidx.lifecycle.ViewModelStoreOwner
import app.speedtest.coroutines.FragmentArgumentsSupplier as NavGraphSupplier
import javax.net.ssl.SSLPeerUnverifiedException

class SwitchFunction(
    @JvmField val arg: Any?,
    @JvmField val tag: Int,
) : Function0<Any?> {

    /**
     * Stores the function under tag 12, so invoke calls it and turns an SSLPeerUnverifiedException
     * into an empty list.
     */
    constructor(fn: Function0<Any?>) : this(fn, 12)

    /**
     * Each call re-evaluates the chosen branch and caches nothing, so a nested SwitchFunction or
     * supplier runs again every time.
     */
    override fun invoke(): Any? = when (tag) {
        // Tags 0 to 6 differ only in the fragment type they cast to. A wrong type throws
        // ClassCastException, and null arguments throw IllegalStateException naming the fragment.
        0 -> (arg as TelvoLixResolvedFragment).let { fragment -> fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments") }
        1 -> (arg as TelvoLixResultFragment).let { fragment -> fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments") }
        2 -> (arg as LannoNexResolvedFragment).let { fragment -> fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments") }
        3 -> (arg as LannoNexResultFragment).let { fragment -> fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments") }
        4 -> (arg as WACleanInProgressFragment).let { fragment -> fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments") }
        5 -> (arg as WhatsappNoJunkFragment).let { fragment -> fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments") }
        6 -> (arg as WhatsappResultFragment).let { fragment -> fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments") }
        // Tag 7 returns the fragment itself, null allowed. Tags 8 to 10 invoke a nested function
        // and cast its result to a nullable ViewModelStoreOwner.
        7 -> arg as SpeedStartFragment?
        8 -> (arg as SwitchFunction).invoke() as ViewModelStoreOwner?
        9 -> (arg as NavGraphSupplier).invoke() as ViewModelStoreOwner?
        10 -> (arg as NavGraphSupplier).invoke() as ViewModelStoreOwner?
        11 -> arg as List<*>?
        12 -> try { (arg as Function0<*>).invoke() as List<*>? } catch (e: SSLPeerUnverifiedException) { emptyList<Any?>() }
        // Tag 13 passes the argument through unchanged, including null.
        13 -> arg
        // Works like tag 8: the nested SwitchFunction must yield a ViewModelStoreOwner or null.
        14 -> (arg as SwitchFunction).invoke() as ViewModelStoreOwner?
        // The library roles (15 and up) live in library-copies/app/cleaner/SwitchFunction.kt.
        else -> throw IllegalArgumentException("SwitchFunction tag $tag has no app role")
    }
}
