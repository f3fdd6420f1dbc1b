package app.main;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * Not a test: starts the app from its launcher activity, as its host would, prints the texts on the
 * screen and saves a screenshot (README, "Start the app"). Run with
 * {@code mvn -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false [-Ddeeplink=URI] [-Dgroup=N]}.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        // A returning user: the app guide has been seen, so the launcher shows the start screen.
        Context context = RuntimeEnvironment.getApplication();
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("pref_intro_completed", true).commit();
        // Providers go in before the activity is built, because the platform would have created
        // them at app start.
        installProviders(context);
        goOnline(context);

        // The launcher activity is the one the manifest names, found as the home screen finds it.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Without -Ddeeplink the plain launcher intent is used. With it, the same intent becomes a
        // VIEW of that URI, still aimed at the launcher component.
        String deepLink = System.getProperty("deeplink", "");
        if (!deepLink.isEmpty()) {
            intent.setAction(Intent.ACTION_VIEW).setData(Uri.parse(deepLink));
        }
        // The class comes from the manifest's launcher entry, so renaming the launcher needs no
        // change here.
        Class<? extends Activity> launcher =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);

        ActivityController<? extends Activity> controller = Robolectric.buildActivity(launcher, intent).setup();
        // The activity starts its content setup one second after onCreate, on its own thread.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // idleFor only advances the looper's clock; the real sleep lets the activity's thread run,
        // and idle() then runs what it posted.
        Thread.sleep(2000);
        shadowOf(Looper.getMainLooper()).idle();
        // An MREC whose ad does not load shows the house ad five seconds after it starts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        Activity activity = controller.get();
        View root = activity.getWindow().getDecorView();

        // The subject list shows its categories folded; category N (-Dgroup=N, the first by default, -1 for none) is
        // opened, as a tap on it does.
        ExpandableListView list = find(root, ExpandableListView.class);
        int group = Integer.parseInt(System.getProperty("group", "0"));
        // The list can be missing, for example when a deep link opens another screen. A negative
        // or out-of-range group leaves every category folded.
        if (list != null && group >= 0 && group < list.getExpandableListAdapter().getGroupCount()) {
            list.expandGroup(group);
            shadowOf(Looper.getMainLooper()).idle();
        }

        System.out.println("=== Texts on the screen (" + activity.getClass().getSimpleName() + ")");
        printTexts(root);
        if (list != null) {
            System.out.println("=== The subject list: each category and its topics");
            ExpandableListAdapter adapter = list.getExpandableListAdapter();
            for (int category = 0; category < adapter.getGroupCount(); category++) {
                // A null convertView makes the adapter build a fresh row, which is read only for
                // its text.
                System.out.println(category + " " + text(adapter.getGroupView(category, false, null, list)));
                for (int child = 0; child < adapter.getChildrenCount(category); child++) {
                    System.out.println("    " + text(adapter.getChildView(category, child, false, null, list)));
                }
            }
        }

        File png = new File(System.getProperty("screenshot", "target/start-app.png"));
        png.getParentFile().mkdirs();
        // Measured and laid out at exactly 1080 × 1920, the same size as the bitmap, so the
        // drawing fills it.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality argument has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("=== Screenshot: " + png.getAbsolutePath());
    }

    /**
     * The platform creates the content providers the manifest declares as the app starts (androidx.startup's among
     * them); Robolectric creates none, so they are created here, before the launcher activity.
     */
    static void installProviders(Context context) throws Exception {
        ProviderInfo[] providers = context.getPackageManager()
                .getPackageInfo(context.getPackageName(), PackageManager.GET_PROVIDERS).providers;
        // providers is null when the manifest declares none; the loop condition covers that.
        for (int i = 0; providers != null && i < providers.length; i++) {
            Robolectric.setupContentProvider(Class.forName(providers[i].name).asSubclass(ContentProvider.class));
        }
    }

    /** A phone's network reaches the internet; Robolectric's default network does not. */
    static void goOnline(Context context) {
        ConnectivityManager connectivity = context.getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        // The capabilities are attached to whichever network is active, so code that checks the
        // active network sees internet access.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
    }

    /** The first view of the type in the tree under view (view itself included), or null. */
    static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        // Depth-first and pre-order; the first match wins, so on a screen with several matches the
        // order of children decides.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static String text(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        StringBuilder texts = new StringBuilder();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            // Children's texts are joined by single spaces, recursively.
            texts.append(texts.length() > 0 ? " " : "").append(text(((ViewGroup) view).getChildAt(i)));
        }
        return texts.toString().trim();
    }

    private static void printTexts(View view) {
        // A view that is not VISIBLE is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty TextViews print nothing, so no blank lines appear.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
