package app.main;

import app.analytics.Analytics;
import androidx.core.os.BundleKt;
import kotlin.TuplesKt;

import com.miderix.albusApp.R;
import com.mikepenz.aboutlibraries.LibsBuilder;
import com.mikepenz.aboutlibraries.ui.LibsSupportFragment;

public final class PrivacyFragment extends LibsSupportFragment implements ScreenConfig {
    private final int titleResId;

    public PrivacyFragment() {
        super();

        titleResId = R.string.button_openSourceLicenses;

        // Arguments are built in the constructor, so they exist before the fragment is attached;
        // the builder goes under the key "data".
        // The first commit also set five of the builder's boolean options through renamed members
        // (Q(true), L(false), K(false), O(true), P(true)); which options they are can't be told
        // from the code, so the builder keeps its defaults.
        LibsBuilder libsBuilder = new LibsBuilder();

        setArguments(BundleKt.bundleOf(TuplesKt.to("data", libsBuilder)));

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
