/*
 * Reads legitimate-interests consent from the default shared preferences, under the key below. The
 * tenth character decides it: '1' is consent. A missing or shorter string is no consent. A
 * listener receives the recomputed value each time that key changes, and changes to other keys are
 * ignored.
 */
package consent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Outside the "other" geography, consent is the tenth flag of the stored TCF legitimate-interests string. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ConsentManagerTest {
    /**
     * The preference key holding the legitimate-interests string.
     */
    private static final String KEY = "IABTCF_PurposeLegitimateInterests";
    private final Context context = RuntimeEnvironment.getApplication();
    private final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);

    @Test
    public void consentIsTheTenthFlagOfTheStoredString() {
        // commit is synchronous, so the value is stored before the manager reads it. Only the
        // tenth character is '1', which gives consent.
        preferences.edit().putString(KEY, "0000000001").commit();
        assertTrue(new ConsentManager(context).getLegitimateInterestsConsent());
        // The other nine flags are all '1', but the tenth is '0', so there is no consent.
        preferences.edit().putString(KEY, "1111111110").commit();
        assertFalse(new ConsentManager(context).getLegitimateInterestsConsent());
    }

    @Test
    public void aMissingOrShortStringIsNoConsent() {
        // No string is stored yet, which counts as no consent.
        assertFalse(new ConsentManager(context).getLegitimateInterestsConsent());
        // Nine characters have no tenth flag, so there is no consent.
        preferences.edit().putString(KEY, "111111111").commit();
        assertFalse(new ConsentManager(context).getLegitimateInterestsConsent());
    }

    @Test
    public void aChangedStringIsReadAgainAndReported() {
        ConsentManager manager = new ConsentManager(context);
        List<Boolean> reported = new ArrayList<>();
        // The listener receives the consent value after each change to the key.
        manager.addListener(reported::add);
        preferences.edit().putString(KEY, "0000000001").commit();
        // A change to another key must not trigger a report.
        preferences.edit().putString("another_key", "x").commit();
        preferences.edit().putString(KEY, "0000000000").commit();
        // One report per change of the key: true, then false.
        assertEquals(Arrays.asList(true, false), reported);
        assertFalse(manager.getLegitimateInterestsConsent());
    }
}
