/*
 * Runs three wallpaper engines under Robolectric. Each is built with setupService and
 * onCreateEngine after its chosen resource id is written to a named preferences file. The video
 * engine's player loops, plays only while visible and is released on destroy. The Lottie engine
 * animates and draws when visible, and drops its composition on destroy. The panorama engine loads
 * its image in onCreate, centres its offsets, listens to the accelerometer and draws the bitmap
 * after a sensor event, then unregisters on destroy.
 */
package wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.media.MediaPlayer;
import android.os.Looper;
import android.service.wallpaper.WallpaperService;

import app.panorama.PanoramaWallpaperEngine;
import com.myapplication.helmentlivewallpaper.R;
import com.myapplication.helmentlivewallpaper.share_with_other_feature.service.live_service.LiveWallpaperService;
import com.myapplication.helmentlivewallpaper.share_with_other_feature.service.lottie_service.SillyWallpaperService;
import com.myapplication.helmentlivewallpaper.share_with_other_feature.service.panorama_service.PanoramaCustomWallpaperService;
import sillywallpaper.SillyWallpaperEngine;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class WallpaperEnginesTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The file each test writes its chosen resource id into before the engine is created.
     */
    private final SharedPreferences prefs = app.getSharedPreferences("quranic_noor_prefs", 0);

    /** Lets the engine lock its surface, as the system does once the surface exists. */
    private static Canvas allowDrawing(WallpaperService.Engine engine) {
        // Sets the framework's private mDrawingAllowed flag through reflection. The returned
        // canvas is kept because the later assertions read its shadow's description of what the
        // engine drew on it.
        ReflectionHelpers.setField(WallpaperService.Engine.class, engine, "mDrawingAllowed", true);
        Canvas canvas = engine.getSurfaceHolder().lockCanvas();
        engine.getSurfaceHolder().unlockCanvasAndPost(canvas);
        return canvas;
    }

    @Test
    public void videoEnginePlaysTheChosenVideoOnItsSurfaceWhenVisibleAndReleasesIt() {
        // Every data source reports a length of 1000 ms and no preparation delay, so the shadow
        // player can prepare and play at once.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        prefs.edit().putInt("live_wallpaper", R.raw.live_wall_1).commit();
        com.bumptech.glide.d_2.f = prefs;
        VideoWallpaperEngine engine = (VideoWallpaperEngine) Robolectric.setupService(LiveWallpaperService.class).onCreateEngine();
        MediaPlayer player = engine.mediaPlayer;
        // Looping is already set when the engine is created, before any surface or visibility
        // change.
        assertTrue(player.isLooping());

        // onSurfaceCreated is called first, matching the system's order, before the engine is made
        // visible.
        engine.onSurfaceCreated(engine.getSurfaceHolder());
        engine.onVisibilityChanged(true);
        assertTrue(player.isPlaying());
        // Turning visibility off must pause playback; it does not release the player.
        engine.onVisibilityChanged(false);
        assertFalse(player.isPlaying());

        engine.onDestroy();
        // END is the shadow player's state after release, so onDestroy must have released the
        // player.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
    }

    @Test
    public void sillyEnginePlaysTheChosenLottieOnItsSurfaceWhenVisible() {
        prefs.edit().putInt("lottie_wallpaper", R.raw.loading).commit();
        SillyWallpaperEngine engine = (SillyWallpaperEngine) Robolectric.setupService(SillyWallpaperService.class).onCreateEngine();
        // The canvas is taken before visibility turns on, so whatever the engine draws when it
        // becomes visible is recorded on it.
        Canvas canvas = allowDrawing(engine);

        engine.onVisibilityChanged(true);

        assertTrue(engine.drawable.isAnimating());
        // Black first, then the animation's solid layer.
        assertTrue(shadowOf(canvas).getDescription(), shadowOf(canvas).getDescription().contains("Path"));
        engine.onDestroy();
        // onDestroy must both stop the animation and clear the composition; either one alone fails
        // this check.
        assertTrue(!engine.drawable.isAnimating() && engine.drawable.getComposition() == null);
    }

    @Test
    public void panoramaEngineLoadsTheChosenImageAndDrawsWhenTheSensorMoves() {
        prefs.edit().putInt("panorama_image", R.drawable.abstract1).commit();
        com.bumptech.glide.d_2.f = prefs;
        SensorManager sensors = app.getSystemService(SensorManager.class);
        ShadowSensorManager shadowSensors = shadowOf(sensors);
        // The accelerometer is added to the shadow sensor manager before the engine is built, so
        // there is a sensor to listen to.
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        shadowSensors.addSensor(accelerometer);
        PanoramaWallpaperEngine engine = (PanoramaWallpaperEngine) Robolectric.setupService(PanoramaCustomWallpaperService.class).onCreateEngine();
        Canvas canvas = allowDrawing(engine);

        // onCreate is called by hand after allowDrawing, so the surface can already be locked
        // while the image loads.
        engine.onCreate(engine.getSurfaceHolder());
        // Loaded before onCreate returns, so the viewport starts centred on the image.
        Bitmap bitmap = engine.wallpaperBitmap;
        assertNotNull(bitmap);
        // The offset is half the spare width. For example, a 2000-pixel bitmap, a 1080-pixel width
        // and a parallaxScale of 1.5 give a 1620-pixel viewport and an offsetX of (2000 - 1620) /
        // 2 = 190. The delta is 0, so the value must match exactly.
        assertEquals((bitmap.getWidth() - (int) (engine.widthProvider.getValue() * engine.parallaxScale)) / 2f, engine.offsetX, 0f);
        // The vertical offset is derived the same way from the bitmap height, the height provider
        // and the same scale.
        assertEquals((bitmap.getHeight() - (int) (engine.heightProvider.getValue() * engine.parallaxScale)) / 2f, engine.offsetY, 0f);
        // The engine registers itself as the sensor listener during onCreate.
        assertTrue(shadowSensors.hasListener(engine));

        // Sends an accelerometer reading of x -2, y 1 and z 9; idling the main looper then lets
        // any work the event posted run before the canvas is checked.
        shadowSensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, new float[] {-2f, 1f, 9f}).build());
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(shadowOf(canvas).getDescription(), shadowOf(canvas).getDescription().contains("Bitmap"));
        engine.onDestroy();
        // After onDestroy the engine must no longer be registered as a sensor listener.
        assertFalse(shadowSensors.hasListener(engine));
    }
}
