package analytics

import android.os.Bundle
import com.google.android.gms.internal.measurement.w0_2
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * An analytics event of the app: building one logs it, name and value, to Firebase Analytics
 * (the instance MyApplication stores here). Before that instance is set nothing is logged.
 */
class AnalyticsEvent(name: String, value: String?) {
    init {
        logEvent(name, value)
    }

    companion object {
        @JvmField
        var firebaseAnalytics: FirebaseAnalytics? = null

        @JvmStatic
        fun logEvent(name: String, value: String?) {
            val sdk = firebaseAnalytics?.a ?: return
            val params = Bundle()
            params.putString("value", value)
            sdk.f(w0_2(sdk, null, name, params, false))
        }
    }
}
