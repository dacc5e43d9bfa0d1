/*
 * Defines three lambda factories, for a language list, a permission fragment and a preference
 * store. AdAndPermissionLambda returns an action that, when MyApplication.initStarted is set,
 * binds the cached AppUtils.nativeAdSecond into the LanguageChangerActivity ad placeholder. The
 * same action then marks the chosen item, styles the done button, records the language code and
 * refreshes the adapter. requestPermissionsLauncher turns a result map into the fragment's pb sets
 * and calls task.finish(). PreferenceDataStoreFileLambda maps a spec to a file under
 * filesDir/datastore.
 */
package app.ads.nativead

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import app.permission.PermissionFragment
import androidx.core.content.ContextCompat
import app.util2.AppUtils
import com.google.android.gms.ads.nativead.NativeAdView
import com.myapplication.helmentlivewallpaper.MyApplication
import com.myapplication.helmentlivewallpaper.R
import com.myapplication.helmentlivewallpaper.languagemodule.LanguageChangerActivity
import java.io.File

/**
 * The returned lambda reads its state when it is invoked, not when it is built. initStarted is set
 * to false after the ad branch, so the ad is bound at most once until the flag is set again.
 */
internal fun AdAndPermissionLambda(holder: LanguageViewHolder, item: LanguageItem?): () -> Unit = {
    val adapter = holder.adapter
    if (MyApplication.initStarted) {
        val context = adapter.context
        if (context is LanguageChangerActivity) {
            val adsPlaceHolder = context.binding.adsPlaceHolder
            // adLoaded becomes true as soon as a cached ad exists, before binding, so if binding
            // throws the placeholder still stays visible.
            var adLoaded = false
            if (AppUtils.nativeAdSecond != null) {
                adLoaded = true
                adsPlaceHolder.visibility = View.VISIBLE
                try {
                    val activity = context
                    // The ad is copied into a local so that the null check allows a smart cast
                    // across all the binding calls below.
                    val nativeAd = AppUtils.nativeAdSecond
                    if (nativeAd != null) {
                        // Inflating with a null root gives a view without a parent, so the
                        // removeView branch only matters if that changes.
                        val adView: NativeAdView = LayoutInflater.from(activity)
                            .inflate(R.layout.native_ad_layout, null) as NativeAdView
                        val parent = adView.parent
                        if (parent != null) {
                            (parent as ViewGroup).removeView(adView)
                        }

                        // Clearing the placeholder first means repeated invocations show one ad
                        // view, not several stacked ones.
                        adsPlaceHolder.removeAllViews()
                        adsPlaceHolder.addView(adView)

                        // Every asset view is registered on the NativeAdView before setNativeAd,
                        // so the SDK can link each one to the ad.
                        adView.mediaView = adView.findViewById(R.id.ad_media)
                        adView.headlineView = adView.findViewById(R.id.ad_headline)
                        adView.bodyView = adView.findViewById(R.id.ad_body)
                        adView.callToActionView = adView.findViewById(R.id.ad_call_to_action)
                        adView.iconView = adView.findViewById(R.id.ad_icon)

                        adView.headlineView?.let { // Headline
                            (it as TextView).text = nativeAd.headline
                            (it as TextView).isSelected = true
                        }

                        // A missing body uses INVISIBLE and keeps its space, while a missing call
                        // to action or icon uses GONE and collapses.
                        adView.bodyView?.let { // Body
                            if (nativeAd.body == null) {
                                it.visibility = View.INVISIBLE
                            } else {
                                it.visibility = View.VISIBLE
                                (it as TextView).text = nativeAd.body
                            }
                        }

                        adView.callToActionView?.let { // Call To Action
                            if (nativeAd.callToAction == null) {
                                it.visibility = View.GONE
                            } else {
                                it.visibility = View.VISIBLE
                                (it as Button).text = nativeAd.callToAction
                            }
                        }

                        adView.iconView?.let { // Icon
                            if (nativeAd.icon == null) {
                                it.visibility = View.GONE
                            } else {
                                val image = nativeAd.icon
                                (it as ImageView).setImageDrawable(
                                    image?.drawable as Drawable?
                                )
                                (it as ImageView).visibility = View.VISIBLE
                            }
                        }

                        // The advertiser text is filled in when present, but the view always ends
                        // up GONE.
                        adView.advertiserView?.let { // Advertiser
                            if (nativeAd.advertiser != null) {
                                (it as TextView).text = nativeAd.advertiser
                            }
                            it.visibility = View.GONE
                        }

                        // setNativeAd runs last, after every asset view has been populated.
                        adView.setNativeAd(nativeAd)
                    }
                } catch (e: Exception) {
                    Log.e("TAG_NATIVE_LANGUAGE_1 ", "displayNativeAd: ${e.message}")
                }
            }

            // The placeholder is hidden only when no native ad is available
            if (adLoaded.not()) {
                // Also reached when initStarted is false? No: this runs only inside the
                // initStarted branch, so with the flag off the placeholder keeps its current
                // visibility.
                adsPlaceHolder.visibility = View.GONE
            }
        }
    }

    MyApplication.initStarted = false

    adapter.items!!.forEach { (it as LanguageItem).selected = (it == item) }

    holder.btnDone.setBackgroundResource(R.drawable.bg_done_selected)
    holder.btnDone.alpha = 1f
    holder.progressBound.visibility = View.GONE
    holder.btnDone.setBackgroundResource(R.drawable.bg_done_selected)

    val activity = adapter.listener as LanguageChangerActivity
    item?.let {
        // Only a non-null item stores a code. With a null item, every row is deselected, because
        // no item equals null, and the stored code keeps its old value.
        LanguageChangerActivity.selectedLanguageCode = it.code
        activity.isReturningUser = true
        // setButtonTint(true) and isReturningUser run only for a real selection, while the done
        // button styling above runs either way.
        activity.setButtonTint(true)

        Log.d("LanguageChangerActivity", "Language selected: ${it.name}")
    }

    adapter.notifyDataSetChanged()
}



/**
 * Handles a permission result. It rebuilds pb.granted, sorts denials into pb.rationale or
 * pb.permanentlyDenied by shouldShowRequestPermissionRationale(perm), and calls task.finish() on both outcomes.
 */
internal fun requestPermissionsLauncher(
    fragment: PermissionFragment,
    grantResults: Map<String, Boolean>
): () -> Unit = {
    with(fragment) {

        // A detached fragment leaves every pb set unchanged and does not call task.finish().
        if (!isAdded) return@with

        // granted is rebuilt from this result alone, while rationale and permanentlyDenied carry
        // over from earlier results and are changed only entry by entry.
        pb.granted.clear()

        val rationaleList = mutableListOf<String>()
        val permanentlyDeniedList = mutableListOf<String>()

        grantResults.forEach { entry ->
            val perm = entry.key

            if (entry.value) {
                // GRANTED
                pb.granted.add(perm)
                // A grant clears any denial recorded for this permission by an earlier result.
                pb.rationale.remove(perm)
                pb.permanentlyDenied.remove(perm)
            } else {
                // DENIED
                if (shouldShowRequestPermissionRationale(perm)) {
                    rationaleList.add(perm)
                    pb.rationale.add(perm)
                } else {
                    permanentlyDeniedList.add(perm)
                    pb.permanentlyDenied.add(perm)
                    pb.rationale.remove(perm)
                }
            }
        }

        // Android 14: with partial media access, denied image/video permissions wait in pending
        if (Build.VERSION.SDK_INT >= 34) {

            // For example, a result with READ_MEDIA_VISUAL_USER_SELECTED true and
            // READ_MEDIA_IMAGES false moves IMAGES out of rationale or permanentlyDenied and into
            // pending.
            if (pb.granted.contains(Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED)) {

                if (pb.rationale.contains(Manifest.permission.READ_MEDIA_IMAGES)) {
                    pb.rationale.remove(Manifest.permission.READ_MEDIA_IMAGES)
                    rationaleList.remove(Manifest.permission.READ_MEDIA_IMAGES)

                    pb.pending.add(Manifest.permission.READ_MEDIA_IMAGES)
                } else if (pb.permanentlyDenied.contains(Manifest.permission.READ_MEDIA_IMAGES)) {
                    pb.permanentlyDenied.remove(Manifest.permission.READ_MEDIA_IMAGES)
                    permanentlyDeniedList.remove(Manifest.permission.READ_MEDIA_IMAGES)

                    pb.pending.add(Manifest.permission.READ_MEDIA_IMAGES)
                }

                if (pb.rationale.contains(Manifest.permission.READ_MEDIA_VIDEO)) {
                    pb.rationale.remove(Manifest.permission.READ_MEDIA_VIDEO)
                    rationaleList.remove(Manifest.permission.READ_MEDIA_VIDEO)

                    pb.pending.add(Manifest.permission.READ_MEDIA_VIDEO)
                } else if (pb.permanentlyDenied.contains(Manifest.permission.READ_MEDIA_VIDEO)) {
                    pb.permanentlyDenied.remove(Manifest.permission.READ_MEDIA_VIDEO)
                    permanentlyDeniedList.remove(Manifest.permission.READ_MEDIA_VIDEO)

                    pb.pending.add(Manifest.permission.READ_MEDIA_VIDEO)
                }
            }
        }

        // Denied permissions that are granted by now move to the granted set
        val done = mutableListOf<String>()
        // Both denial sets are copied first, because the loop below removes entries from them
        // while it walks the list.
        done.addAll(pb.rationale)
        done.addAll(pb.permanentlyDenied)

        for (p in done) {
            // This checks the current grant state, not the result map, so any denied permission
            // that is granted by now is counted.
            val status =
                ContextCompat.checkSelfPermission(requireContext(), p)

            if (status == PackageManager.PERMISSION_GRANTED) {
                pb.rationale.remove(p)
                pb.permanentlyDenied.remove(p)
                pb.granted.add(p)
            }
        }

        // Completion is judged by count alone; for example, 3 requested and 3 granted finishes at
        // once, while 2 granted first moves pending into rationale.
        if (pb.granted.size == pb.requested.size) {
            task.finish()
        } else {
            // Emptying pending into rationale means partial media denials are reported as
            // rationale entries once the request is incomplete.
            pb.pending.forEach {
                pb.rationale.add(it)
            }
            pb.pending.clear()

            task.finish()
        }
    }
}

/**
 * The path is built from the application context's filesDir as datastore/<spec.a>.preferences_pb,
 * so it does not depend on which context is passed; no file is created here.
 */
internal fun PreferenceDataStoreFileLambda(context: Context, spec: a0.b_2): () -> File = {
    val fileName = "${spec.a}.preferences_pb"
    File(context.applicationContext.filesDir, "datastore/$fileName")
}
