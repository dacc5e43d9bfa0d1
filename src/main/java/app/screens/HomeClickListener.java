/*
 * Handles clicks on the home screen, and the variant fixed at construction picks the action. The
 * actions are: rating page, share sheet, developer page, privacy policy, closing the screen,
 * opening categories, language settings, or starting billing setup on a background thread. Most
 * branches call prepareNavigation on the activity first. Variant 5 skips that call, and variant 6
 * does nothing else. Each branch checks that the activity is non-null and returns after its one
 * action.
 */
package app.screens;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.myapplication.helmentlivewallpaper.languagemodule.LanguageChangerActivity;
import com.myapplication.helmentlivewallpaper.ui.activities.HomeActivity;
import com.myapplication.helmentlivewallpaper.ui.activities.WallpaperCategoryActivity;

import app.share.ShareLauncher;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class HomeClickListener implements View.OnClickListener {
    /**
     * Values 0 to 7 select a named branch. Any other value runs the billing setup in the default
     * branch.
     */
    public final int variant;

    public final HomeActivity activity;


    public HomeClickListener(HomeActivity homeActivity, int i) {
        this.variant = i;
        this.activity = homeActivity;
    }

    @Override
    public final void onClick(View view) {
        HomeActivity homeActivity = this.activity;

        switch (this.variant) {

            //Rate

            case 0:
                int i = HomeActivity.STATE;
                // Throws NullPointerException if the listener was built with a null activity,
                // before any navigation work starts.
                Intrinsics.checkNotNullParameter(homeActivity, "this$0");
                homeActivity.prepareNavigation();
                String packageName = homeActivity.getPackageName();
                // The store page is addressed by this app's own package name, so the link matches
                // whatever package the app is installed under.
                Uri parse = Uri.parse("http://play.google.com/store/apps/details?id=" + packageName);
                Intent intent = new Intent("android.intent.action.VIEW", parse);
                intent.addFlags(1207959552);
                try {
                    homeActivity.startActivity(intent);
                } catch (ActivityNotFoundException unused) {
                    // When no app handles the flagged intent, it retries with a plain VIEW intent
                    // that carries no extra flags.
                    homeActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=" + homeActivity.getPackageName())));
                }

                return;
            case 1:
                int i11 = HomeActivity.STATE;
                Intrinsics.checkNotNullParameter(homeActivity, "this$0");

                homeActivity.prepareNavigation();
                try {
                    Intent intent4=new Intent(Intent.ACTION_SEND);
                    intent4.setType("text/plain");
                    intent4.putExtra(Intent.EXTRA_SUBJECT, homeActivity.getString(2131820573));
                    // The share text joins a fixed phrase, the same string resource used as the
                    // subject, a newline and the store link for this package.
                    intent4.putExtra(Intent.EXTRA_TEXT, "This is an amazing  "+ homeActivity.getResources().getString(2131820573)+", you must try it" + "\n" + "https://play.google.com/store/apps/details?id=" + homeActivity.getPackageName());
                    Intent createChooser = Intent.createChooser(intent4, "Share via");
                    // The chooser is started from a coroutine on the main dispatcher through
                    // ShareLauncher, which receives the chooser, a flag value and the activity.
                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ShareLauncher(createChooser, 268468224, homeActivity, null));
                } catch (Exception unused3) {
                    // An exception while building the intent or launching the coroutine is
                    // printed, and the click is otherwise ignored.
                    unused3.printStackTrace();
                }
                return;


            case 2:
                int i12 = HomeActivity.STATE;
                Intrinsics.checkNotNullParameter(homeActivity, "this$0");

                homeActivity.prepareNavigation();
                Uri parse1 = Uri.parse("https://play.google.com/store/apps/developer?id=Example+Studio&");
                Intent intent5 = new Intent("android.intent.action.VIEW", parse1);
                intent5.addFlags(1207959552);

                try {
                    homeActivity.startActivity(intent5);
                } catch (ActivityNotFoundException unused4) {
                    // Uses the same fallback as the rating branch: a plain VIEW intent to the
                    // developer page without the extra flags.
                    homeActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/developer?id=Example+Studio&")));
                }

                return;

            case 3:

                int i13 = HomeActivity.STATE;
                Intrinsics.checkNotNullParameter(homeActivity, "this$0");

                homeActivity.prepareNavigation();
                try {
                    homeActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://sites.google.com/view/exampleprivacypolicy/home")));
                } catch (ActivityNotFoundException unused5) {
                    Intent intent6 = new Intent("android.intent.action.VIEW", Uri.parse("https://sites.google.com/view/exampleprivacypolicy/home"));
                    // The fallback starts only if some activity resolves it, so this branch ends
                    // quietly when nothing can open the page.
                    if (intent6.resolveActivity(homeActivity.getPackageManager()) != null) {
                        homeActivity.startActivity(intent6);
                       }
                }

                return;

            case 4:
                int i14 = HomeActivity.STATE;
                Intrinsics.checkNotNullParameter(homeActivity, "this$0");
                homeActivity.prepareNavigation();
                homeActivity.finish();


                return;
            case 5:
                int i15 = HomeActivity.STATE;
                Intrinsics.checkNotNullParameter(homeActivity, "this$0");

                // Unlike the other navigation branches, this one starts the category screen
                // without calling prepareNavigation.
                homeActivity.startActivity(new Intent(homeActivity, WallpaperCategoryActivity.class));

               return;


            case 6:
                int i16 = HomeActivity.STATE;
                Intrinsics.checkNotNullParameter(homeActivity, "this$0");
                // Only prepareNavigation runs here, and no screen is opened.
                homeActivity.prepareNavigation();

                return;

            case 7:
                int i17 = HomeActivity.STATE;
                Intrinsics.checkNotNullParameter(homeActivity, "this$0");
                homeActivity.prepareNavigation();
                homeActivity.startActivity(new Intent(homeActivity, LanguageChangerActivity.class));

                return;

            default:
                int i18 = HomeActivity.STATE;
                Intrinsics.checkNotNullParameter(homeActivity, "this$0");

                // Billing setup runs in a new IO-dispatcher scope, so it stays off the main
                // thread. The scope is not kept anywhere, so nothing here can cancel it.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new BillingInitializer(homeActivity).invoke(continuation));
                return;
        }
    }
}
