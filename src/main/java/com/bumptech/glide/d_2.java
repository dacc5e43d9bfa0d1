package com.bumptech.glide;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;

import java.util.Locale;

/**
 * The app's own preferences holder and language wrapper (in Glide's package, but not Glide API).
 */
public final class d_2 {
    /** The wallpaper preferences, opened by WallpaperPreviewActivity. */
    public static SharedPreferences f;

    /**
     * Returns a context whose resources use the language stored as APP_LANGUAGE ("b+xx" codes are
     * resource-style language tags), or the given context when none is stored yet.
     */
    public static Context w(Context context) {
        String language = context.getSharedPreferences("Settings", Context.MODE_PRIVATE).getString("APP_LANGUAGE", null);
        if (language == null) {
            return context;
        }
        Locale locale = language.startsWith("b+") ? Locale.forLanguageTag(language.substring(2).replace('+', '-')) : new Locale(language);
        Locale.setDefault(locale);
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        return context.createConfigurationContext(configuration);
    }
}
