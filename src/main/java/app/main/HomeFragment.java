/*
 * Fragment that inflates the splash layout and answers ScreenConfig with no screen id, isPopup
 * true and isRootScreen false. isRootScreen is false because nothing assigns backEnabled.
 */
package app.main;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

@SuppressLint("CustomSplashScreen")
public final class HomeFragment extends Fragment implements ScreenConfig {

    // Always null: this screen shows no title.
    private Integer placeholder;

    private final boolean actionBarVisible;

    private boolean backEnabled;

    public HomeFragment() {
        super();

        actionBarVisible = true;
    }

    @Override
    public boolean isRootScreen() {
        return backEnabled;
    }

    @Override
    public boolean isPopup() {
        return actionBarVisible;
    }

    @Override
    public View onCreateView(
            final LayoutInflater inflater,
            final ViewGroup container,
            final Bundle savedInstanceState
    ) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View v = inflater.inflate(LayoutResIds.splashLayout, container, false);

        return v;
    }

    @Override
    public Integer getScreenId() {
        return placeholder;
    }
}
