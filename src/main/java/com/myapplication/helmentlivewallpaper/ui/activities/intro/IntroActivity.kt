/*
 * Hosts a full-screen, portrait intro pager with a dots indicator and a native ad area. onCreate
 * sets the companion sharedPrefs, builds the binding and hides the system bars. It then starts a
 * native ad load when AppUtils.nativeAdThird is empty, or shows the held ad right away. The ad
 * area's size comes from one ConstraintLayout guideline: displayNativeAd moves it to 0.50 and
 * collapseAdArea to 0.90, and each also switches container visibility. Both read binding, so they
 * must run only after onCreate has inflated it.
 */
package com.myapplication.helmentlivewallpaper.ui.activities.intro

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.toColorInt
import androidx.viewpager2.widget.ViewPager2
import app.ads.nativead.AppPreferences
import app.nativead.NativeAdController
import app.ui.PageChangeDispatcher
import app.ui.adapters.ItemClickHandler
import app.util2.AppUtils
import billing.BillingManager
import callbacks.IntroAdCallback
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAdView
import com.myapplication.helmentlivewallpaper.R
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator
import display.DurationConverter
import databinding.IntroBinding
import display.EdgeToEdgeHelper
import pagers.IntroPagerAdapter

class IntroActivity : AppCompatActivity() {

    /**
     * Set in onCreate; reading it earlier, including through collapseAdArea, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: IntroBinding
    var dotsIndicator: DotsIndicator?=null
    lateinit var viewPager: ViewPager2
    companion object{
        /**
         * Shared by all instances and reassigned on every onCreate; reading it before any
         * IntroActivity has been created throws.
         */
        lateinit var sharedPrefs: AppPreferences
        /**
         * Reverses displayNativeAd's layout: it sets the guideline to 0.90 instead of 0.50 and
         * hides both ad containers.
         */
        fun collapseAdArea(activity: IntroActivity) {
            // Collapse ad area
            val params =
                activity.binding.adGuideline.layoutParams as ConstraintLayout.LayoutParams
            params.guidePercent = 0.90f
            activity.binding.adGuideline.layoutParams = params

            // Hide ad containers
            activity.binding.admobMediumNative.visibility = View.GONE
            activity.binding.adLayout.visibility = View.GONE
        }
    }

    /**
     * Fills admobMediumNative from AppUtils.nativeAdThird by inflating a fresh NativeAdView,
     * registering its asset views, filling each asset and attaching the ad last. The switch to the
     * 0.50 layout happens before the ad is checked for null.
     */
    fun displayNativeAd() {

        // Expand ad area
        val params =
            binding.adGuideline.layoutParams as ConstraintLayout.LayoutParams
        params.guidePercent = 0.50f
        binding.adGuideline.layoutParams = params
        // show/hide ad containers
        binding.adLayout.visibility = View.GONE // hide the custom layout
        binding.admobMediumNative.visibility = View.VISIBLE // show the native ad container

        // With no held ad the method stops here, after the area has already been expanded and the
        // empty container made visible.
        if(AppUtils.nativeAdThird == null) {
            return
        }

        val admobNativeAdContainer =
            binding.admobMediumNative
        if (AppUtils.nativeAdThird == null) {
            admobNativeAdContainer.visibility = View.GONE
        } else {
            admobNativeAdContainer.visibility = View.VISIBLE

            // display the ad

            try {
                val nativeAd = AppUtils.nativeAdThird // get the ad from the helper
                if(nativeAd!= null) {
                  
                    // inflate the layout
                    val adView: NativeAdView = LayoutInflater.from(this)
                        .inflate(R.layout.admob_native_ad_medium, null) as NativeAdView // get the layout of a native ad from xml file

                    val parent: ViewGroup? = adView.parent as? ViewGroup
                    parent?.removeView(adView)

                    // Clears any ad view left by an earlier call, so repeated calls don't stack
                    // ads in the container.
                    admobNativeAdContainer.removeAllViews() // clearing last loaded view
                    admobNativeAdContainer.addView(adView) // add the layout


                    // Register the views that show the ad assets
                    val nativeAdMediaView: MediaView? = adView.findViewById(R.id.native_ad_media)
                    // The asset views are registered on the NativeAdView before setNativeAd at the
                    // end, so the ad is bound to these views.
                    adView.mediaView = nativeAdMediaView
                    adView.headlineView = adView.findViewById(R.id.native_ad_headline)
                    adView.bodyView = adView.findViewById(R.id.native_ad_body)
                    adView.callToActionView = adView.findViewById(R.id.native_ad_call_to_action)
                    adView.iconView = adView.findViewById(R.id.native_ad_icon)

                    // Each cast below throws ClassCastException if the layout's view type differs;
                    // the catch at the end logs it, and setNativeAd is then skipped.
                    adView.headlineView?.let { headlineView ->
                        (headlineView as TextView).text = nativeAd.headline
                        headlineView.isSelected =
                            true // enable text scrolling, to scroll the heading
                    }

                    // A missing body uses INVISIBLE, so its space stays reserved, while a missing
                    // call to action or icon uses GONE and collapses.
                    adView.bodyView?.let { bodyView ->
                        if (nativeAd.body == null) {
                            bodyView.visibility = View.INVISIBLE
                        } else {
                            bodyView.visibility = View.VISIBLE
                            (bodyView as TextView).text = nativeAd.body
                        }
                    }

                    adView.callToActionView?.let { callToActionView ->
                        if (nativeAd.callToAction == null) {
                            callToActionView.visibility = View.GONE
                        } else {
                            callToActionView.visibility = View.VISIBLE
                            (callToActionView as Button).text = nativeAd.callToAction
                        }
                    }

                    adView.iconView?.let { iconView ->
                        if (nativeAd.icon == null) {
                            iconView.visibility = View.GONE
                        } else {
                            (iconView as ImageView).setImageDrawable(nativeAd.icon?.drawable)
                            iconView.visibility = View.VISIBLE
                        }
                    }

                    adView.advertiserView?.let { advertiserView ->
                        if (nativeAd.advertiser == null) {
                            advertiserView.visibility = View.GONE
                        } else {
                            (advertiserView as TextView).text = nativeAd.advertiser
                            advertiserView.visibility = View.GONE
                        }
                    }

                    // attach native ad to native ad view
                    adView.setNativeAd(nativeAd)
                }

            } catch (e: Exception) {
                // Failures are only logged; if one comes after addView, the inflated view stays in
                // the container without an ad attached.
                Log.d("TAG_INTRO_1_NATIVE_ ", "displayNativeAd: ${e.message}")
            }
        }
    }
@SuppressLint("SourceLockedOrientationActivity")
override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    sharedPrefs = AppPreferences(this)
    binding = IntroBinding.inflate(layoutInflater)
    setContentView(binding.root)

    dotsIndicator = binding.indicator;

    // Hide ActionBar/Title Bar
    supportActionBar?.hide()
    EdgeToEdgeHelper.setup(this)
    viewPager = binding.viewPager

    // Hide Status Bar and Navigation Bar
    window?.let { window ->
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
            // For Android 11+ (API 30+)
            window.insetsController?.let { controller ->
                controller.hide(
                    android.view.WindowInsets.Type.statusBars()
                            or android.view.WindowInsets.Type.navigationBars()
                )
                // Swiping from an edge shows the hidden bars only for a while, after which they
                // hide again.
                controller.systemBarsBehavior =
                    android.view.WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            }
        } else {
            // For older versions
            @Suppress("DEPRECATION")
            window.decorView.systemUiVisibility = (
                    android.view.View.SYSTEM_UI_FLAG_FULLSCREEN
                            or android.view.View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            or android.view.View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    )
        }
    }
    // Locking portrait in code is what the SourceLockedOrientationActivity suppression on onCreate
    // covers.
    requestedOrientation = android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    DurationConverter.setStatusBarColor(this, "#000000".toColorInt())

    // A load starts only when no ad is held, so an ad already kept in AppUtils is reused rather
    // than requested again.
    if (AppUtils.nativeAdThird == null) {
        NativeAdController(
            3
        ).loadIntroAd(
            this,
            getString(R.string.admob_native_intro),
            BillingManager.premiumUnlocked,
            IntroAdCallback(
                24,
                this
            )
        )
    }

    val adapter = IntroPagerAdapter(supportFragmentManager, lifecycle)
    viewPager.adapter = adapter
    dotsIndicator?.let { indicator ->
        indicator.setViewPager2(viewPager)
    }
    // Set initial position if needed
    if (savedInstanceState == null) {
        // On recreation ViewPager2 restores its own page, so position 0 is forced only on a fresh
        // start.
        viewPager.setCurrentItem(0)
    }
    // A held ad is shown at once; when the load above was started instead, nothing here displays
    // its result.
    if (AppUtils.nativeAdThird != null) {
        displayNativeAd()
    }
    // Keeps one page on each side of the current one created off screen.
    viewPager.offscreenPageLimit = 1
    viewPager.registerOnPageChangeCallback(PageChangeDispatcher(3, this))
    binding.nextButton.setOnClickListener(
        ItemClickHandler(
            this,
            6,
            adapter,
        ),
    )
}
override fun attachBaseContext(context: Context?) {
    // A null context is passed to super as null; otherwise the value returned by
    // com.bumptech.glide.d_2.w for it is attached instead.
    super.attachBaseContext(context?.let { com.bumptech.glide.d_2.w(it) })
}
    }
