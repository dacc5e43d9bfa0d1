package clicks;

import android.content.Intent;
import android.view.View;

import com.myapplication.helmentlivewallpaper.MyApplication;
import com.myapplication.helmentlivewallpaper.languagemodule.LanguageChangerActivity;
import com.myapplication.helmentlivewallpaper.ui.activities.HomeActivity;
import com.myapplication.helmentlivewallpaper.ui.activities.intro.IntroActivity;

/**
 * The language screen's go-on button (kind 3). It stores the selected code as APP_LANGUAGE, which
 * every screen applies in attachBaseContext, then moves on: to the intro on first launch, else to
 * a fresh home screen in the new language.
 */
public final class ClickDispatcher implements View.OnClickListener {
    public final Object owner;

    public ClickDispatcher(int kind, Object owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        LanguageChangerActivity activity = (LanguageChangerActivity) owner;
        MyApplication.sharedHelper.editor.putString("APP_LANGUAGE", LanguageChangerActivity.selectedLanguageCode).commit();
        Intent intent = new Intent(activity, activity.isFirstLaunch ? IntroActivity.class : HomeActivity.class);
        if (!activity.isFirstLaunch) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        activity.startActivity(intent);
        activity.finish();
    }
}
