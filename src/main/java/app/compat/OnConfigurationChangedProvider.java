/*
 * Declares a contract for adding and removing callbacks that receive a Configuration whenever the
 * implementer reports a configuration change.
 */
package app.compat;

import android.content.res.Configuration;

import androidx.core.util.Consumer;

public interface OnConfigurationChangedProvider {

    void addOnConfigurationChangedListener(
            Consumer<Configuration> listener);

    void removeOnConfigurationChangedListener(
            Consumer<Configuration> listener);
}
