package app.ads.nativead;

/** Marks the activity that owns a MultiViewAdapter language list (view type 5). */
public interface LanguageClickListener {
}
