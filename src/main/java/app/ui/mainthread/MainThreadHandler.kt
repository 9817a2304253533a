/*
 * Creates a Handler whose messages are asynchronous, found by reflection: on API 28 and higher it
 * calls Handler.createAsync; below that it uses the hidden (Looper, Callback, boolean)
 * constructor, and falls back to a plain Handler when that constructor is missing. On first use,
 * the object's init wraps a main-looper handler in MainHandler.
 */
package app.ui.mainthread

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import java.lang.reflect.Constructor

object MainThreadHandler {
    init {
        // The result is discarded; a failure while creating the main-thread handler is swallowed
        runCatching { MainHandler(createHandler(Looper.getMainLooper())) }.getOrNull()
    }
    @Volatile
    private var choreographer: Choreographer? = null

    fun createHandler(looper: Looper): Handler {
        return if (Build.VERSION.SDK_INT >= 28) {
            val cs = arrayOf<Class<*>>(Looper::class.java)
            Handler::class.java.getDeclaredMethod("createAsync", *cs).invoke(null, looper) as Handler
        } else {
            val declaredConstructor: Constructor<Handler>
            try {
                val cs = arrayOf<Class<*>>(Looper::class.java, Handler.Callback::class.java, Boolean::class.javaPrimitiveType!!)
                declaredConstructor = Handler::class.java.getDeclaredConstructor(*cs)
            } catch (e: NoSuchMethodException) {
                return Handler(looper)
            }
            // No callback is passed, and true is given as the boolean argument.
            declaredConstructor.newInstance(looper, null, java.lang.Boolean.TRUE)
        }
    }
}
