package app.panorama;

import Y4.h;

import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.BitmapFactory;

import coroutines.internal.g_2;

import com.myapplication.helmentlivewallpaper.share_with_other_feature.service.panorama_service.PanoramaCustomWallpaperService;

import i5.p_2;

import s5.x_2;

/**
 * Loads the panorama image stored in the preferences into the engine.
 */
public final class PanoramaBitmapLoader extends g_2 implements p_2 {
    public final PanoramaWallpaperEngine engine;
    public final PanoramaCustomWallpaperService service;

    public PanoramaBitmapLoader(PanoramaWallpaperEngine engine, PanoramaCustomWallpaperService service, a5.d_2 completion) {
        super(2, completion);
        this.engine = engine;
        this.service = service;
    }

    @Override
    public final a5.d_2 a(a5.d_2 completion, Object obj) {
        // Each completion gets a new loader bound to the same engine and service.
        return new PanoramaBitmapLoader(this.engine, this.service, completion);
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        x_2 scope = (x_2) obj;
        a5.d_2 d_2 = (a5.d_2) obj2;
        // Builds a fresh instance for this completion and runs its body immediately with the unit
        // value.
        PanoramaBitmapLoader loader = (PanoramaBitmapLoader) a(d_2, scope);
        h unit = h.a;
        loader.o(unit);
        return unit;
    }

    @Override
    public final Object o(Object obj) {
        r1.a_2.v(obj);
        Resources resources = this.service.getResources();
        SharedPreferences sharedPreferences = com.bumptech.glide.d_2.f;
        // The shared preferences must be set before loading; otherwise the call fails instead of
        // decoding.
        if (sharedPreferences == null) {
            j5.h.h("sharedPreferences");
            throw null;
        }
        // The stored int is used as a drawable resource id, defaulting to 0 when the key is
        // missing. decodeResource returns null when the resource cannot be decoded.
        this.engine.wallpaperBitmap = BitmapFactory.decodeResource(resources, sharedPreferences.getInt("panorama_image", 0));
        return h.a;
    }
}
