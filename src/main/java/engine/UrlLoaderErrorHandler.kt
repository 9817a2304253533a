package engine

import kotlinx.coroutines.CoroutineExceptionHandler
import network.UrlLoader
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/**
 * Catches a failure of the server check (UrlLoaderJob) and reports it through the loader's
 * callback chain, so the test screen shows the error instead of the app crashing.
 */
class UrlLoaderErrorHandler(private val loader: UrlLoader) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // Some exceptions carry no message; toString still gives the class name, so the failure
        // text passed on is never null.
        loader.fail(exception.message ?: exception.toString())
    }
}
