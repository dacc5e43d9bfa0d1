/*
 * Coroutine body that decodes the panorama image chosen in shared preferences and stores it on the
 * engine as its wallpaper bitmap. invoke builds a fresh copy through create, bound to the given
 * continuation, and runs invokeSuspend on it once. invokeSuspend reads the service's resources and
 * the preferences held in a static field, then decodes the drawable whose id is stored under
 * "panorama_image".
 */
package app.panorama;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.BitmapFactory;

import com.myapplication.helmentlivewallpaper.share_with_other_feature.service.panorama_service.PanoramaCustomWallpaperService;

import coroutines.internal.LambdaImpl;

import kotlinx.coroutines.CoroutineScope;

/**
 * Loads the panorama image stored in the preferences into the engine.
 */
public final class PanoramaBitmapLoader extends LambdaImpl implements Function2 {
    public final PanoramaWallpaperEngine engine;
    public final PanoramaCustomWallpaperService service;

    public PanoramaBitmapLoader(PanoramaWallpaperEngine engine, PanoramaCustomWallpaperService service, Continuation completion) {
        super(2, completion);
        this.engine = engine;
        this.service = service;
    }

    @Override
    public final Continuation create(Continuation completion, Object obj) {
        return new PanoramaBitmapLoader(this.engine, this.service, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        Continuation d_2 = (Continuation) obj2;
        // create ignores the scope argument and only carries engine and service over to the new
        // instance.
        PanoramaBitmapLoader loader = (PanoramaBitmapLoader) create(d_2, scope);
        Unit unit = Unit.INSTANCE;
        // invokeSuspend returns Unit without suspending, so its result is not needed here.
        loader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resume value carries a failure, before any work starts.
        ResultKt.throwOnFailure(obj);
        Resources resources = this.service.getResources();
        SharedPreferences sharedPreferences = com.bumptech.glide.d_2.f;
        // The static preferences must be set before this runs; otherwise decoding is never
        // reached.
        if (sharedPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
            throw null;
        }
        // The stored int is used as a drawable resource id, and the decoded bitmap replaces any
        // earlier one on the engine.
        this.engine.wallpaperBitmap = BitmapFactory.decodeResource(resources, sharedPreferences.getInt("panorama_image", 0));
        return Unit.INSTANCE;
    }
}
