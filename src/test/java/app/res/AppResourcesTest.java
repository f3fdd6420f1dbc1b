package app.res;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.compose.ui.platform.ComposeView;

import app.main.ColorResIds;
import app.main.LayoutResIds;

import com.miderix.mathgen.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The resources chain: src/main/res and the libraries' res, packaged by aapt, read through the generated R. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppResourcesTest {

    @Test
    public void mainLayoutInflatesWithTheAppThemeAndStringsResolve() {
        // @Config gives a plain Application, so only resources are exercised here, not the app's
        // own startup.
        Application app = RuntimeEnvironment.getApplication();
        // The app's theme stands on AppCompat's (a library's res, merged by aapt).
        ContextThemeWrapper themed = new ContextThemeWrapper(app, R.style.AppTheme);
        // A null parent means the root's layout params are ignored; only the view tree is checked.
        View root = LayoutInflater.from(themed).inflate(R.layout.activity_main, null);
        assertTrue(root.findViewById(R.id.compose_view) instanceof ComposeView);
        assertNotNull(root.findViewById(R.id.fragment_container));
        assertNotNull(root.findViewById(R.id.banner_container));

        View row = LayoutInflater.from(themed).inflate(R.layout.item_text, null);
        assertTrue(row.findViewById(R.id.text) instanceof TextView);

        assertEquals("MathGen", app.getString(R.string.app_name));
        // The other R packages the code imports are the same R.
        assertEquals(R.string.app_name, com.miderix.albusApp.R.string.app_name);
    }

    @Test
    public void idsTheCodeHoldsAsNumbersNameTheirResources() {
        Application application = RuntimeEnvironment.getApplication();
        // pinned by res/values/public.xml to the values of the first commit's tables
        View splash = LayoutInflater.from(new ContextThemeWrapper(application, R.style.AppTheme))
                .inflate(LayoutResIds.splashLayout, null);
        assertTrue(splash instanceof FrameLayout);
        // An opaque ARGB value (alpha FF).
        assertEquals(0xFF424242, application.getColor(ColorResIds.colorLowerA1));
        assertEquals(0x7f130f9b, R.string.version);
        // The "2" fills the string's format placeholder, giving "Version 2".
        assertEquals("Version 2", application.getString(0x7f130f9b, "2"));
    }
}
