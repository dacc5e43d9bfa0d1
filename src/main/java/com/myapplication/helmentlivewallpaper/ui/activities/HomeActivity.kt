/*
 * Builds a home screen by inflating a drawer layout by hand, checking that every required child
 * view exists, and packing the needed views into ActivityHomeBinding and its nested holders.
 * onCreate then uses that binding in a fixed order: full-screen window and portrait lock, the
 * drawer toggle, row click listeners, a three-page ViewPager2 with tabs, two horizontal
 * MultiViewAdapter lists, a POST_NOTIFICATIONS request on API 33 and up, and a bottom banner.
 * binding must be assigned before anything else reads it, and the pager adapter must be set before
 * tabs are attached. onResume pushes the three tab titles again, in page order, on every resume.
 */
package com.myapplication.helmentlivewallpaper.ui.activities

import adapters.AnimationSelectionListener
import app.ui.adapters.IntroPagerAdapter
import app.ui.adapters.HomeItemListener
import app.ui.adapters.MultiViewAdapter
import adloader.BannerAdLoader
import adtypes.BannerType
import android.Manifest
import android.app.AppOpsManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.ActionBarDrawerToggle
import bindings.ActivityHomeBinding
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.navigation.NavigationView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textview.MaterialTextView
import com.myapplication.helmentlivewallpaper.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import handlers.PermissionCallback
import callbacks.HomeTabStrategy
import com.google.android.material.tabs.TabLayoutMediator
import holders.TripleHolder
import app.screens.EmptyStateFactory
import app.screens.HomeClickListener
import app.screens.HomeScreenLoadedEvent
import app.screens.TabTitleUpdater
import home.ThirdTabFragment
import app.screens.WallpaperListFragment
import layouts.IntroBinding
import listeners.ActivityCallback
import billing.BillingManager
import model.StickerItem
import app.ui.PageChangeDispatcher
import com.permissionx.guolindev.dialog.allSpecialPermissions
import com.permissionx.guolindev.request.PermissionBuilder
import display.DurationConverter
import app.util2.AppUtils

/**
 * Implements both selection interfaces so the two item lists can report to this one activity
 * through separate callbacks.
 */
class HomeActivity : AppCompatActivity(), HomeItemListener, AnimationSelectionListener {
    /**
     * Adapter for the first horizontal list, which shows the first four entries of stickers.
     */
    var adapter: MultiViewAdapter? = null
    /**
     * Adapter for the second horizontal list, filled with the items whose category is "Animation".
     */
    var stickerAdapter: MultiViewAdapter? = null
    /**
     * Built in onCreate from five fixed entries. Only the first four are handed to adapter.
     */
    val stickers = ArrayList<StickerItem>()
    /**
     * Created on first read of value, which happens during the banner step of onCreate. The result
     * is cast to BannerAdLoader there, so any other type throws ClassCastException.
     */
    val purchaseFlow = lazy(EmptyStateFactory.DEFAULT_INSTANCE)
    /**
     * Same object as binding.drawer, stored after the binding exists so the drawer toggle can be
     * built against it.
     */
    var drawerLayout: DrawerLayout? = null
    lateinit var binding: ActivityHomeBinding
    @JvmField
    var tabLayout: TabLayout? = null
    var viewPager: ViewPager2? = null
    /**
     * Opens the start-edge drawer when it is closed and closes it when it is open, so repeated
     * calls alternate between the two states.
     */
    fun prepareNavigation() {
        if ((
                        binding.drawer as DrawerLayout).isDrawerOpen(GravityCompat.START)) {
            (binding.drawer as DrawerLayout).closeDrawer(GravityCompat.START)
        } else {
            (binding.drawer as DrawerLayout).openDrawer(GravityCompat.START)
        }
    }

    /**
     * Views are looked up and checked before setContentView, so a layout missing any listed ID
     * fails here with a NullPointerException that names the resource.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated with no parent and not attached. The root must be a DrawerLayout, because it is
        // cast to one below.
        val root = layoutInflater.inflate(2131492895, null, false)

        // Finds a required child view and fails the same way generated view bindings do
        fun requireChild(parent: View, id: Int): View =
            ViewBindings.findChildViewById(parent, id)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + parent.resources.getResourceName(id)
                )

        // The lookups nest: content is searched inside root, and introRoot is searched inside
        // content. IDs whose result is discarded are still checked for presence.
        val content = requireChild(root, 2131296356)
        requireChild(content, 2131296388)
        val introRoot = requireChild(content, 2131296413)
        requireChild(introRoot, 2131296340)
        val bottomBannerView = requireChild(introRoot, 2131296372) as FrameLayout
        requireChild(introRoot, 2131296508)
        val firstList = requireChild(introRoot, 2131296741) as RecyclerView
        val secondList = requireChild(introRoot, 2131296742) as RecyclerView
        val tabs = requireChild(introRoot, 2131296812) as TabLayout
        requireChild(introRoot, 2131296867)
        requireChild(introRoot, 2131296868)
        val moreText = requireChild(introRoot, 2131296880) as MaterialTextView
        val pager = requireChild(introRoot, 2131296894) as ViewPager2
        requireChild(introRoot, 2131296909)
        // Groups the pager, tabs, both lists, the more-text view and the banner frame, which later
        // code reads back as content.first.
        val intro = IntroBinding(bottomBannerView, firstList, secondList, tabs, moreText, pager)
        val menuButton = requireChild(content, 2131296578) as AppCompatImageView
        val animationView = requireChild(content, 2131296589) as LottieAnimationView
        requireChild(content, 2131296850)
        val contentViews = TripleHolder(intro, menuButton, animationView, 5)
        // root serves both as the binding's root and as its drawer field, so binding.drawer and
        // drawerLayout refer to the inflated root itself.
        val drawer = root as DrawerLayout
        requireChild(root, 2131296532)
        requireChild(root, 2131296549)
        requireChild(root, 2131296552)
        requireChild(root, 2131296553)
        requireChild(root, 2131296554)
        requireChild(root, 2131296555)
        requireChild(root, 2131296559)
        requireChild(root, 2131296560)
        val firstRow = requireChild(root, 2131296569) as ConstraintLayout
        val secondRow = requireChild(root, 2131296571) as ConstraintLayout
        val thirdRow = requireChild(root, 2131296572) as ConstraintLayout
        requireChild(root, 2131296573)
        val fourthRow = requireChild(root, 2131296574) as ConstraintLayout
        val fifthRow = requireChild(root, 2131296575) as ConstraintLayout
        val sixthRow = requireChild(root, 2131296576) as ConstraintLayout
        val navigationView = requireChild(root, 2131296654) as NavigationView
        requireChild(root, 2131296870)
        requireChild(root, 2131296871)
        requireChild(root, 2131296872)
        requireChild(root, 2131296874)
        requireChild(root, 2131296875)
        requireChild(root, 2131296876)
        requireChild(root, 2131296891)
        binding = ActivityHomeBinding(
            drawer, contentViews, drawer, firstRow, secondRow, thirdRow,
            fourthRow, fifthRow, sixthRow, navigationView
        )
        // The view passed here is the same root that was checked above, so the checked views are
        // the ones shown.
        setContentView(drawer)
        DurationConverter.setStatusBarColor(this, Color.parseColor("#000000"))
        drawerLayout = binding.drawer as DrawerLayout
        // Starts in a new IO-dispatcher scope, and onCreate continues without waiting for it to
        // finish.
        CoroutineScope(Dispatchers.IO).launch { HomeScreenLoadedEvent()() }
        val window = window
        if (window != null) {
            // Below API 30 the flag value is written to the decor view. From API 30 the insets
            // controller hides the status and navigation bars, and a swipe brings them back for a
            // moment.
            if (android.os.Build.VERSION.SDK_INT < 30) {
                @Suppress("DEPRECATION")
                window.getDecorView().systemUiVisibility = 0x1006
            } else {
                val decorView = window.insetsController
                if (decorView != null) {
                    decorView.hide((android.view.WindowInsets.Type.statusBars()) or (android.view.WindowInsets.Type.navigationBars()))
                    decorView.systemBarsBehavior = android.view.WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                }
            }
        }
        // The existing comment at the permission request depends on this lock running first.
        requestedOrientation = android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        // The drawer listener is added before syncState so the icon starts in the drawer's current
        // state.
        val toggle = ActionBarDrawerToggle(this, this.drawerLayout, R.string.navigation_drawer_open, R.string.navigation_drawer_close)
        drawerLayout?.addDrawerListener(toggle)
        // All of this happens inside syncState():
        // Slider position and description both follow the same open-state test, so icon and
        // accessibility text agree.
        // The warning is logged once. The flag set afterwards keeps it from repeating.
        toggle.syncState()
        // Null when the theme supplies no action bar, and the up-button setting is then skipped.
        val supportActionBar = this.supportActionBar
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true)
        }

        (binding.fifthRow as ConstraintLayout).setOnClickListener(
            HomeClickListener(this, 0))
        (binding.sixthRow as ConstraintLayout).setOnClickListener(
            HomeClickListener(this, 1))
        (binding.thirdRow as ConstraintLayout).setOnClickListener(
            HomeClickListener(this, 2))
        (binding.fourthRow as ConstraintLayout).setOnClickListener(
            HomeClickListener(this, 3))
        (binding.firstRow as ConstraintLayout).setOnClickListener(
            HomeClickListener(this, 4))
        // Any exception during pager and tab setup is caught and ignored, and onCreate goes on to
        // the sticker lists.
        try {
            viewPager = ((binding.content as TripleHolder).first as IntroBinding).viewPager as ViewPager2
            tabLayout = ((binding.content as TripleHolder).first as IntroBinding).tabLayout as TabLayout
            // Fragments are added in order: recent, wallpaper, third tab. onResume builds its
            // title list in the same order.
            val adapter = IntroPagerAdapter(supportFragmentManager, lifecycle)
            adapter.addFragment(WallpaperListFragment(), this.getString(R.string.title_recent_wallpaper))
            adapter.addFragment(WallpaperListFragment(), this.getString(R.string.title_wallpaper))
            adapter.addFragment(ThirdTabFragment(), this.getString(2131820816))
            viewPager?.setAdapter(adapter)
            // TabLayoutMediator.attach throws if the pager has no adapter, so this call must come
            // after setAdapter.
            TabLayoutMediator(tabLayout!!, viewPager!!,
                HomeTabStrategy(
                    4,
                    this
                )
            ).attach()
            // Page changes from here on go to a PageChangeDispatcher built with this activity.
            viewPager?.let {
                it.registerOnPageChangeCallback(PageChangeDispatcher(2,
                    this
                ))
            }
        }catch (e:Exception){

        }
        // The ids run 0, 1, 2, 3, 5. Because take(4) is used below, the fifth entry ("Cute") never
        // reaches the first list.
        stickers.add(StickerItem(item_id =0, path ="", category ="Silly",item_type = 0, drawableId = R.drawable.gif_hamster,))
        stickers.add(StickerItem(item_id =1, path ="", category ="Black",item_type = 0, drawableId = R.drawable.gif_black,))
        stickers.add(StickerItem(item_id =2, path ="", category ="Creepy",item_type = 0, drawableId = R.drawable.gif_creepy,))
        stickers.add(StickerItem(item_id =3, path ="", category ="Cool",item_type = 0, drawableId = R.drawable.gif_cool,))
        stickers.add(StickerItem(item_id =5, path ="", category ="Cute",item_type = 0, drawableId = R.drawable.gif_cute,))

        // The list scrolls horizontally and is not reversed. Its view cache size equals
        // stickers.size, which is 5.
        var layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        (((binding.content as TripleHolder).first as IntroBinding).stickerList as RecyclerView).setLayoutManager(layoutManager)

        (((binding.content as TripleHolder).first as IntroBinding).stickerList as RecyclerView).setItemViewCacheSize(stickers.size)
        // Selections from this list go to HomeItemListener. The animation list below reports
        // through AnimationSelectionListener instead.
        adapter = MultiViewAdapter(
            this as HomeItemListener,
            this as Context
        )
        (((binding.content as TripleHolder).first as IntroBinding).stickerList as RecyclerView).setAdapter(adapter)
        // The adapter's list is cleared and refilled while holding its lock, so other code that
        // synchronizes on the same list sees either the old contents or all four new items.
        adapter?.let {
            // With five entries in stickers this gives ids 0 to 3.
            val firstStickers = stickers.take(4)
            val items = it.items as ArrayList<StickerItem>
            synchronized(items) {
                items.clear()
                items.addAll(firstStickers)
                it.notifyChanged()
            }
        }
        adapter?.notifyChanged()
        (((binding.content as TripleHolder).first as IntroBinding).moreText as MaterialTextView).setOnClickListener(
            HomeClickListener(this, 5))
        ((binding.content as TripleHolder).second as AppCompatImageView).setOnClickListener(
            HomeClickListener(this, 6))
        (binding.secondRow as ConstraintLayout).setOnClickListener(
            HomeClickListener(this, 7))
        ((binding.content as TripleHolder).third as LottieAnimationView).setOnClickListener(
            HomeClickListener(
            this,
            8
        )
        )
        // Stays false unless the reflective check below returns 0.
        var opAllowed = false
        try {
            val lk = this.getSystemService(Context.APP_OPS_SERVICE) as android.app.AppOpsManager
            // Looks up checkOpAppNoThrow by name with (int, int, String) parameters and calls it
            // with the op code, the calling uid and the package name. A missing method, a failed
            // call or a non-Int result lands in the empty catch, and opAllowed stays false.
            val mode = AppOpsManager::class.java.getDeclaredMethod(
                "checkOpAppNoThrow",
                *arrayOf<Class<*>?>(
                    Integer.TYPE,
                    Integer.TYPE,
                    String::class.java
                )
            ).invoke(
                lk,
                10020,
                android.os.Binder.getCallingUid(), this.packageName
            ) as Int
            if (mode == 0) {
                opAllowed = true
            }
        } catch (e: java.lang.Exception) {

        }
        // Runs only when the op is not allowed and Build.MANUFACTURER matches the checked string,
        // ignoring case. The package name is passed as an extra to an activity outside this app.
        if (!opAllowed) {
            if (Build.MANUFACTURER != null && Build.MANUFACTURER.equals(
                    "Xiaomi",
                    ignoreCase = true
                )
            ) {
                val intent = Intent("miui.intent.action.APP_PERM_EDITOR")
                intent.setClassName(
                    "com.miui.securitycenter",
                    "com.miui.permcenter.permissions.PermissionsEditorActivity"
                )
                intent.putExtra("extra_pkgname", this.packageName)
                this.startActivity(intent)
            }
        }
        // The notification permission is requested only on API 33 and higher. Older devices skip
        // the whole block.
        val sdkInt = android.os.Build.VERSION.SDK_INT
        if (sdkInt >= 33) {
            var permissions = listOf(Manifest.permission.POST_NOTIFICATIONS)
            // LinkedHashSet keeps insertion order and drops duplicates, so each permission sits in
            // exactly one set, once.
            val normalPermissions = LinkedHashSet<String>()
            val specialPermissions = LinkedHashSet<String>()
            val targetSdkVersion = applicationInfo.targetSdkVersion
            // A permission goes to the special set when allSpecialPermissions contains it, and to
            // the normal set otherwise.
            for (permission in permissions) {
                if (allSpecialPermissions.contains(permission)) {
                    specialPermissions.add(permission)
                    continue
                }
                normalPermissions.add(permission)
            }
            if (specialPermissions.contains("android.permission.ACCESS_BACKGROUND_LOCATION")
                && (sdkInt == 29 || sdkInt == 30 && targetSdkVersion < 30)
            ) {
                specialPermissions.remove("android.permission.ACCESS_BACKGROUND_LOCATION")
                normalPermissions.add("android.permission.ACCESS_BACKGROUND_LOCATION")
            }
            // POST_NOTIFICATIONS goes to the normal set only when both the device and the app's
            // targetSdkVersion are 33 or higher. If allSpecialPermissions lists it and the target is
            // lower, it stays in the special set.
            if (specialPermissions.contains("android.permission.POST_NOTIFICATIONS")
                && sdkInt >= 33 && targetSdkVersion >= 33
            ) {
                specialPermissions.remove("android.permission.POST_NOTIFICATIONS")
                normalPermissions.add("android.permission.POST_NOTIFICATIONS")
            }
            // The fields set after construction overwrite what the constructor stored, so the
            // request starts with empty result sets and the sets built above.
            val request = PermissionBuilder(this, null, normalPermissions, specialPermissions)
            request.grantedPermissions = LinkedHashSet()
            request.deniedPermissions = LinkedHashSet()
            request.permanentDeniedPermissions = LinkedHashSet()
            request.tempPermanentDeniedPermissions = LinkedHashSet()
            LinkedHashSet<String>()
            request.forwardPermissions = LinkedHashSet()
            request.permissionsWontRequest = LinkedHashSet()
            request.activity = this
            request.normalPermissions = normalPermissions
            request.specialPermissions = specialPermissions
            // All of this happens inside request():
            // The portrait lock set earlier in onCreate is what gets saved here as the
            // orientation to restore. The current layout orientation is then locked for the
            // duration of the request. API 26 skips the lock, so originalOrientation stays -1
            // there.
            // Tasks run one after another through their next links
            // All eight tasks share this one request object, so each task sees the granted and
            // denied sets left by the tasks before it.
            request.request(PermissionCallback(22))
        }
        // Reading value runs the lazy initializer on first access, then the banner loads into the
        // intro's bottom frame.
        val decideBanner = purchaseFlow.value
        (decideBanner as BannerAdLoader)
            .loadBanner(
                this,
                ((binding.content as TripleHolder).first as IntroBinding).bottomBanner as FrameLayout,
                this.getString(R.string.banner_home_footer),
                BillingManager.premiumUnlocked, com.bumptech.glide.c_2.i(this),
                BannerType.COLLAPSIBLE_BOTTOM,
                ActivityCallback(
                    22,
                    this
                )
            )

        // The match is exact and case-sensitive, so only the category string "Animation"
        // qualifies.
        val allStickers = AppUtils.getAllItems()
        val animationStickers = mutableListOf<StickerItem>()
        for (sticker in allStickers) {
            if (sticker.category == "Animation") {
                animationStickers.add(sticker)
            }
        }

        // A new horizontal layout manager is needed here because a layout manager belongs to only
        // one RecyclerView.
        layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        (((binding.content as TripleHolder).first as IntroBinding).animationList as RecyclerView).setLayoutManager(layoutManager)

        (((binding.content as TripleHolder).first as IntroBinding).animationList as RecyclerView).setItemViewCacheSize(stickers.size)
        // This list reports through AnimationSelectionListener, unlike the first list.
        stickerAdapter = MultiViewAdapter(
            (this@HomeActivity as AnimationSelectionListener),
            this as Context
        )
        (((binding.content as TripleHolder).first as IntroBinding).animationList as RecyclerView).setAdapter(stickerAdapter)
        // Replaces the list contents while holding its lock, as with the first adapter, here with
        // every "Animation" item.
        stickerAdapter?.let {
            val items = it.items as ArrayList<StickerItem>
            synchronized(items) {
                items.clear()
                items.addAll(animationStickers)
                it.notifyChanged()
            }
        }
        stickerAdapter?.notifyDataSetChanged()

    }

    /**
     * Runs after onCreate and again on every return to the foreground, so the tab titles are
     * pushed each time.
     */
    override fun onResume() {
        super.onResume()
        // The order matches the pages added in onCreate (recent, wallpaper, third tab), so each
        // title lines up with its page index.
        val tagList = listOf(
            this.getString(R.string.title_recent_wallpaper),
            this.getString(R.string.title_wallpaper),
            getString(2131820816),
        )
        // TabTitleUpdater is cast to a suspend block and started on the main dispatcher. onResume
        // returns before it finishes.
        CoroutineScope(Dispatchers.Main).launch(block = TabTitleUpdater(this, tagList, null) as suspend CoroutineScope.() -> Unit)
    }

    /**
     * A non-null base context is passed through the wrapping call before it is attached, and a
     * null base stays null.
     */
    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(if (newBase != null) com.bumptech.glide.d_2.w(newBase) else null)
    }

    companion object {
        const val STATE = 0
    }
}
