package android.app.wallpaper;

/**
 * Test-only placeholder for the Android 16 type that Robolectric 4.18.1's ShadowWallpaperManager
 * names in its method signatures. The SDK 35 android-all jar the tests run on lacks it, so without
 * this class WallpaperManager cannot even be loaded under Robolectric. Nothing creates or reads it.
 */
public final class WallpaperDescription {
}
