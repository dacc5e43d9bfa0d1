/*
 * Pans a bitmap across a live wallpaper as the accelerometer reports tilt. onCreate runs
 * PanoramaBitmapLoader on an IO coroutine, blocks until it finishes, registers for accelerometer
 * events and centres the view window. onSensorChanged then shifts offsetX and offsetY, clamps them
 * inside the bitmap and launches PanoramaFrameDrawer on the main dispatcher. The engine itself is
 * passed to both the loader and the drawer.
 */
package app.panorama

import android.content.Context
import android.graphics.Bitmap
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.service.wallpaper.WallpaperService
import android.view.SurfaceHolder

import com.myapplication.helmentlivewallpaper.share_with_other_feature.service.panorama_service.PanoramaCustomWallpaperService

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class PanoramaWallpaperEngine(val service: PanoramaCustomWallpaperService) : ServiceEngine(service), SensorEventListener {

    @JvmField
    var wallpaperBitmap: Bitmap? = null

    val sensorManager: SensorManager = service.getSystemService(Context.SENSOR_SERVICE) as SensorManager
    val accelerometer: Sensor? = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)

    /**
     * Each lazy value runs its supplier once, on first read; the sums below use widthProvider as
     * the screen width and heightProvider as the screen height.
     */
    @JvmField
    val widthProvider = lazy(DimensionSupplier(service, 1))
    @JvmField
    val heightProvider = lazy(DimensionSupplier(service, 0))

    @JvmField
    var offsetX = 0f
    @JvmField
    var offsetY = 0f
    @JvmField
    val parallaxScale = 1.8f

    var lastUpdateTime = 0L
    val minUpdateIntervalMs = 16L

    override fun onCreate(surfaceHolder: SurfaceHolder) {
        super.onCreate(surfaceHolder)

        // Load bitmap on background thread
        CoroutineScope(Dispatchers.IO).launch {
            PanoramaBitmapLoader(this@PanoramaWallpaperEngine, service, null).invokeSuspend(Unit)
        }.let { runBlocking { it.join() } } // the offsets below need the loaded bitmap's size

        sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_UI)

        val bitmapWidth = wallpaperBitmap?.width ?: 0
        val bitmapHeight = wallpaperBitmap?.height ?: 0
        val screenWidth = widthProvider.value.toFloat()
        val screenHeight = heightProvider.value.toFloat()
        val scaledHeight = (screenHeight * parallaxScale).toInt()
        val scaledWidth = (screenWidth * parallaxScale).toInt()

        // The window is the screen size times parallaxScale: for a 1080x2400 screen and a
        // 4000x6000 bitmap it is 1944x4320, giving offsetX 1028 and offsetY 840. A smaller bitmap
        // gives a negative offset, which the first sensor event clamps to 0.
        offsetX = (bitmapWidth - scaledWidth) / 2f
        offsetY = (bitmapHeight - scaledHeight) / 2f
    }

    override fun onDestroy() {
        super.onDestroy()
        sensorManager.unregisterListener(this)
    }

    override fun onSensorChanged(event: SensorEvent?) {
        event?.let {
            val deltaX = it.values[0]
            val deltaY = it.values[1]
            offsetX -= deltaX * 3
            offsetY += deltaY * 3
            val bitmapWidth = wallpaperBitmap?.width ?: 0
            val bitmapHeight = wallpaperBitmap?.height ?: 0
            val screenWidth = widthProvider.value.toFloat()
            val screenHeight = heightProvider.value.toFloat()
            val scaledHeight = (screenHeight * parallaxScale).toInt()
            val scaledWidth = (screenWidth * parallaxScale).toInt()

            val maxOffsetX = (bitmapWidth - scaledWidth).toFloat().coerceAtLeast(0f)
            val maxOffsetY = (bitmapHeight - scaledHeight).toFloat().coerceAtLeast(0f)

            // In that example offsetX stays within 0..2056; each x reading of 2 lowers it by 6.
            // When the bitmap is no larger than the window, both offsets are held at 0.
            offsetX = offsetX.coerceIn(0f, maxOffsetX)
            offsetY = offsetY.coerceIn(0f, maxOffsetY)

            val currentTime = System.currentTimeMillis()
            // At most one redraw is launched per 16 ms, and readings in between only move the
            // offsets. lastUpdateTime starts at 0, so the first reading always draws.
            if (currentTime - lastUpdateTime >= minUpdateIntervalMs)
            {
                lastUpdateTime = currentTime
                CoroutineScope(Dispatchers.Main).launch {
                    PanoramaFrameDrawer(this@PanoramaWallpaperEngine, null).invokeSuspend(Unit)
                }
            }
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}
}
