package app.nativeads

import android.util.Log
import app.nativead.NativeAdController
import app.util2.AppUtils
import callback.NativeAdCallback
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/**
 * Reports a native-ad load that threw to its callback. Tag 3 (the language ad) also lowers the
 * in-flight guard that loadLanguageAd raised.
 */
class NativeAdExceptionHandler @JvmOverloads constructor(
    controller: NativeAdController,
    private val callback: NativeAdCallback,
    private val tag: Int = 0,
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        if (tag == 3) {
            AppUtils.isReady = false
        }
        Log.e("TAG_NATIVE_", "onAdFailedToLoad -> " + exception.message)
        callback.onAdError(exception.message.toString())
    }
}
