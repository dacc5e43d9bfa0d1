package screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.ads.nativead.AppPreferences;
import com.myapplication.helmentlivewallpaper.MyApplication;
import com.myapplication.helmentlivewallpaper.languagemodule.LanguageChangerActivity;
import com.myapplication.helmentlivewallpaper.ui.activities.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ConsentCallbackTest {

    @Test
    public void theFirstRunsConsentRequestCallsBackIntoTheSplashWhichMovesOn() {
        MyApplication.sharedHelper = AppPreferences.instance = new AppPreferences(RuntimeEnvironment.getApplication());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertNotNull(splash.consentInformation);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(splash.sharedPrefs.prefs.getBoolean("gdpr", false));
        assertEquals(LanguageChangerActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}
