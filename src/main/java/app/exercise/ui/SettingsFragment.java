package app.exercise.ui;

import app.res.XmlResIds;

import android.os.Bundle;

/**
 * Loads this app's preference XML before the shared superclass sets up the screen.
 */
public final class SettingsFragment extends app.main.SettingsFragment {
    public static final int stability = app.main.SettingsFragment.stability;

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        // Must come before the super call so the base screen finds the preferences already
        // inflated.
        y(XmlResIds.preferences);

        super.onCreatePreferences(savedInstanceState, rootKey);
    }
}
