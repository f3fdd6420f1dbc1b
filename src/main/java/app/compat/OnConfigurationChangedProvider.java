package app.compat;

import android.content.res.Configuration;

import util.Listener;

/**
 * Lets callers register for configuration changes; a listener added here should be removed with
 * the matching method.
 */
public interface OnConfigurationChangedProvider {

    void addOnConfigurationChangedListener(
            Listener<Configuration> listener);

    void removeOnConfigurationChangedListener(
            Listener<Configuration> listener);
}
