/*
 * Builds a privacy policy screen at runtime. onCreateView inflates a panel binding and then
 * appends fifteen TextViews, one per policy string in the listed order, several of them formatted
 * with the app name. Each paragraph is parsed as HTML and given link movement so that embedded
 * links can be tapped. The fragment reports itself as a non-root popup titled by the privacy
 * policy header string, and it logs a display event each time its view is created.
 */
package app.main;

import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.analytics.Analytics;
import app.databinding.PanelLayoutBinding;
import androidx.core.widget.TextViewCompat;

import com.miderix.albusApp.R;

import java.util.Objects;

public final class SubscriptionFragment extends Fragment implements ScreenConfig {

    private final int titleResId;

    /**
     * Valid between onCreateView and onDestroyView; addParagraph reads it through getBinding, so
     * it may only be called while the view exists.
     */
    private PanelLayoutBinding binding;

    public SubscriptionFragment() {
        super();

        titleResId = R.string.privacy_policy_header;
    }

    @Override
    public Integer getScreenId() {
        return titleResId;
    }

    @Override
    public boolean isRootScreen() {
        return false;
    }

    @Override
    public boolean isPopup() {
        return true;
    }

    @Override
    public View onCreateView(
            final LayoutInflater inflater,
            final ViewGroup container,
            final Bundle savedInstanceState
    ) {
        binding = PanelLayoutBinding.inflate(inflater, container, false);

        // The order of these calls is the on-screen order, since each addParagraph appends to the
        // end of the layout.
        addParagraph(
                getString(R.string.privacy_policy_paragraph_1, getString(R.string.app_name))
        );

        addParagraph(
                getString(R.string.privacy_policy_paragraph_2, getString(R.string.app_name))
        );

        addParagraph(
                getString(R.string.privacy_policy_paragraph_3)
        );

        addParagraph(
                getString(R.string.privacy_policy_paragraph_4)
        );

        addParagraph(
                getString(R.string.privacy_policy_paragraph_5)
        );

        addParagraph(
                getString(R.string.privacy_policy_paragraph_6)
        );

        addParagraph(
                getString(R.string.privacy_policy_paragraph_7)
        );

        addParagraph(
                getString(R.string.privacy_policy_paragraph_8)
        );

        addParagraph(
                getString(R.string.privacy_policy_paragraph_9)
        );

        addParagraph(
                getString(R.string.privacy_policy_paragraph_10)
        );

        addParagraph(
                getString(R.string.privacy_policy_paragraph_11, getString(R.string.app_name))
        );

        addParagraph(
                getString(R.string.privacy_policy_paragraph_12, getString(R.string.app_name))
        );

        addParagraph(
                getString(R.string.privacy_policy_paragraph_13, getString(R.string.app_name))
        );

        addParagraph(
                getString(R.string.privacy_policy_paragraph_14)
        );

        addParagraph(
                getString(R.string.privacy_policy_paragraph_15, getString(R.string.app_name))
        );

        // Logged on every view creation, so returning to this screen from the back stack logs the
        // event again.
        Analytics.INSTANCE.logEventName("display_privacyPolicy");

        return getBinding().getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        binding = null;
    }

    private void addParagraph(final String paragraph) {
        // requireContext throws IllegalStateException when the fragment is detached; it is
        // attached while onCreateView runs, which is where this is called from.
        TextView textView = new TextView(requireContext());

        // Tags in the string, such as links, become spans; text without tags passes through as
        // plain text.
        textView.setText(Html.fromHtml(paragraph));

        // The style is applied before setTextColor so that the explicit color below overrides any
        // color the style sets.
        TextViewCompat.setTextAppearance(textView, R.style.paragraphStyle);

        // Padding is in raw pixels, 14 above and 14 below, so the visible gap changes with screen
        // density.
        textView.setPadding(0, 14,0, 14);

        textView.setTextColor(textView.getResources().getColor(ColorResIds.colorLowerA1));

        // Without LinkMovementMethod, the link spans from fromHtml would display but not respond
        // to taps.
        textView.setMovementMethod(LinkMovementMethod.getInstance());

        getBinding().layout.addView(textView);
    }

    private PanelLayoutBinding getBinding() {
        return Objects.requireNonNull(binding);
    }
}
