/*
 * Routes window-service lookups to a WindowManagerWrapper bound to owner, and passes every other
 * service name to the base context.
 */
package app.context

import android.content.Context
import android.content.ContextWrapper
import android.view.WindowManager

class ServiceContextWrapper(
    @JvmField val owner: ServiceHost,
    baseContext: Context,
) : ContextWrapper(baseContext) {

    override fun getSystemService(name: String): Any {
        // The !! makes a null lookup result throw NullPointerException instead of returning null.
        return (if (name == Context.WINDOW_SERVICE) {
            WindowManagerWrapper(owner, baseContext.getSystemService(name) as WindowManager)
        } else {
            super.getSystemService(name)
        })!!
    }
}
