/*
 * Settings screen that inflates the app's preferences XML before the base fragment's own setup.
 */
package app.exercise.ui;

import com.miderix.exercisegen.R;

import android.os.Bundle;

public final class SettingsFragment extends app.main.SettingsFragment {
    public static final int stability = app.main.SettingsFragment.$stable;

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        addPreferencesFromResource(R.xml.preferences);

        // Runs after the XML is loaded, so the base setup works with these preferences already in
        // place.
        super.onCreatePreferences(savedInstanceState, rootKey);
    }
}
