package app.main;

import app.analytics.Analytics;
import bundles.ArgumentsBuilder;
import pairs.KeyValue;

import com.miderix.albusApp.R;
import com.mikepenz.aboutlibraries.ui.LibsSupportFragment;

public final class PrivacyFragment extends LibsSupportFragment implements ScreenConfig {
    private final int titleResId;

    public PrivacyFragment() {
        super();

        titleResId = R.string.button_openSourceLicenses;

        // Arguments are built in the constructor, so they exist before the fragment is attached;
        // the builder goes under the key "data".
        R7.d_2 libsBuilder = new R7.d_2();
        libsBuilder.Q(true);
        libsBuilder.L(false);
        libsBuilder.K(false);
        libsBuilder.O(true);
        libsBuilder.P(true);

        setArguments(ArgumentsBuilder.build(KeyValue.of("data", libsBuilder)));

        // Logged on every construction, including when the framework re-creates the fragment.
        Analytics.INSTANCE.logEventName("display_openSourceLicenses");
    }

    @Override
    public boolean isRootScreen() {
        return false;
    }

    @Override
    public Integer getScreenId() {
        return titleResId;
    }

    @Override
    public boolean isPopup() {
        return true;
    }
}
