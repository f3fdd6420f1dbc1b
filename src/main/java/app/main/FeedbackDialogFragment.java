/*
 * Runs a feedback dialog that starts on a rating prompt and then switches to a positive or a
 * negative form. The negative form holds the feedback text field and an optional email. The
 * current step lives in the string field state, as "state_prompt", "state_positive" or
 * "state_negative". onCreateDialog inflates the binding, restores state from the saved Bundle and
 * re-shows the matching form, and onSaveInstanceState writes it back under STATE_STRING, so a
 * recreated dialog reopens at the same step. Click handlers log analytics events and call
 * FeedbackManager to submit feedback, rate the app or change reminders, and every dismissal resets
 * FeedbackManager's counters.
 */
package app.main;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import app.analytics.Analytics;
import app.databinding.FormLayoutBinding;

import com.miderix.albusApp.R;
import com.miderix.albusApp.userFeedback.FeedbackManager;

import java.util.Objects;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import android.util.Patterns;

import kotlin.text.StringsKt;

/**
 * Dialog that collects user feedback or asks the user to rate the app.
 */
public final class FeedbackDialogFragment extends androidx.fragment.app.DialogFragment {
    /**
     * Holds which step is showing; the click handlers write it, and it is null only before
     * onCreateDialog runs.
     */
    private String state;

    private static final String STATE_STRING = "STATE_STRING_KEY";

    /**
     * Set in onCreateDialog and cleared in onDestroyView; outside that span getBinding throws
     * NullPointerException, so view code may only run while the binding is set.
     */
    private FormLayoutBinding binding;

    private FormLayoutBinding getBinding() {
        return Objects.requireNonNull(this.binding);
    }

    public static final int $stable;

    public FeedbackDialogFragment() { }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Analytics.INSTANCE.logEventName("userFeedback.promptShown");

        this.binding = FormLayoutBinding.inflate(this.getLayoutInflater());

        // Reads the saved step when the dialog is recreated; a fresh dialog, or a Bundle holding a
        // null state, falls back to the prompt.
        this.state = savedInstanceState != null ? savedInstanceState.getString(STATE_STRING) : null;

        if (this.state == null) {
            this.state = "state_prompt";
        }

        // Must run after the binding is inflated, because it attaches every view listener through
        // getBinding.
        this.setupViews();

        // The negative and neutral handlers are static, so they touch only analytics and
        // FeedbackManager, not the views. AlertDialog dismisses itself after either button, which
        // leads on to onDismiss.
        MaterialAlertDialogBuilder alertDialogBuilder = new MaterialAlertDialogBuilder(requireContext(), StyleResIds.styleB)
                .setView(getBinding().getRoot())
                .setNegativeButton(R.string.userFeedback_never, FeedbackDialogFragment::onNeverRemind)
                .setNeutralButton(R.string.userFeedback_later, FeedbackDialogFragment::onAskLater);

        // Re-applies a saved non-prompt step. "state_prompt" matches neither branch and leaves the
        // rating prompt visible.
        String currentState = this.state;
        if (Objects.equals(currentState, "state_positive")) {
            this.hideRatingPrompt();
            this.showPositiveFeedbackForm();
        } else if (Objects.equals(currentState, "state_negative")) {
            this.hideRatingPrompt();
            this.showNegativeFeedbackForm();
        }

        return alertDialogBuilder.create();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Drops the binding so that the destroyed views are no longer referenced.
        this.binding = null;
    }

    @Override
    public void onDismiss(final DialogInterface dialog) {
        Analytics.INSTANCE.logEventName("userFeedback.promptHidden");

        // Runs on every dismissal: after Rate now, after a successful Send, and after either
        // dialog button.
        FeedbackManager.INSTANCE.resetCounters();

        super.onDismiss(dialog);
    }

    private void hideRatingPrompt() {
        this.getBinding().layoutFirst.setVisibility(View.GONE);
    }

    /**
     * Uses Android's built-in email pattern; an empty string does not match, so a ticked checkbox
     * with an empty field is rejected.
     */
    private boolean isValidEmail(String email) {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * Blank feedback, whether empty or whitespace only, is not submitted, but the dialog still
     * closes. The email is null when the checkbox was not ticked.
     */
    private void sendFeedback(String feedback, String email) {
        if (!StringsKt.isBlank(feedback)) {
            FeedbackManager.INSTANCE.submitFeedback(feedback, email);
        }

        // dismiss() runs whether or not feedback was submitted.
        this.dismiss();
    }

    private void setupViews() {
        FormLayoutBinding binding = this.getBinding();

        // Fills the prompt string's format argument with the app name.
        String message = getString(R.string.userFeedback_feedbackPrompt2, getString(R.string.app_name));

        binding.textThird.setText(message);

        binding.buttonSecond.setOnClickListener(view -> this.onPositiveFeedback());
        binding.buttonFirst.setOnClickListener(view -> this.onNegativeFeedback());
        binding.buttonThird.setOnClickListener(view -> this.onRateNow());

        // Any toggle goes through onEmailToggledState, which reads the checkbox's current state
        // instead of the isChecked argument.
        binding.checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> this.onEmailToggledState());

        binding.buttonFourth.setOnClickListener(view -> this.onFeedbackSend());
    }

    /**
     * state is set before the views change, so a save right after the click restores the negative
     * form.
     */
    private void onNegativeFeedback() {
        this.state = "state_negative";

        Analytics.INSTANCE.logEventName("userFeedback.negativeFeedback");

        this.hideRatingPrompt();
        this.showNegativeFeedbackForm();
    }

    private void onPositiveFeedback() {
        this.state = "state_positive";

        Analytics.INSTANCE.logEventName("userFeedback.positiveFeedback");

        this.hideRatingPrompt();
        this.showPositiveFeedbackForm();
    }

    private void showNegativeFeedbackForm() {
        FormLayoutBinding binding = this.getBinding();

        binding.layoutSecond.setVisibility(View.VISIBLE);
        // Focuses the feedback field that onFeedbackSend later reads.
        binding.inputFirst.requestFocus();
    }

    private void showPositiveFeedbackForm() {
        FormLayoutBinding binding = this.getBinding();

        binding.layoutThird.setVisibility(View.VISIBLE);
    }

    private void onRateNow() {
        Analytics.INSTANCE.logEventName("userFeedback.rateNow");

        FeedbackManager feedbackManager = FeedbackManager.INSTANCE;

        Context context = getBinding().getRoot().getContext();

        feedbackManager.rateApp(context);

        // Dismisses after handing off to rateApp, which leads on to onDismiss and its counter
        // reset.
        this.dismiss();
    }

    /**
     * Checks the email only when the checkbox is ticked. With an invalid address, it shows the
     * error on inputLayout and returns without dismissing, so the user can correct it. For
     * example, a ticked box with "name@" fails the pattern and keeps the dialog open, while an
     * unticked box sends the feedback with a null email.
     */
    private void onFeedbackSend() {
        Analytics.INSTANCE.logEventName("userFeedback.feedbackSend");

        FormLayoutBinding binding = this.getBinding();

        String email = null;

        if (binding.checkBox.isChecked()) {
            // String.valueOf never yields null, so missing text becomes "null", which fails the
            // email check below instead of throwing.
            email = String.valueOf(binding.inputSecond.getText());

            if (!this.isValidEmail(email)) {
                Analytics.INSTANCE.logEventName("userFeedback.nonValidEmail");

                String errorMessage = this.getResources().getString(R.string.userFeedback_notValidEmail);

                binding.inputLayout.setError(errorMessage);

                return;
            }

            Analytics.INSTANCE.logEventName("userFeedback.validEmail");
        }

        String feedback = String.valueOf(binding.inputFirst.getText());
        this.sendFeedback(feedback, email);
    }

    private void onEmailToggledState() {
        FormLayoutBinding binding = this.getBinding();

        if (binding.checkBox.isChecked()) {
            Analytics.INSTANCE.logEventName("userFeedback.checkResponse");

            binding.inputLayout.setVisibility(View.VISIBLE);
        } else {
            Analytics.INSTANCE.logEventName("userFeedback.uncheckResponse");

            binding.inputLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Static so that it can serve as a method reference in the builder; it changes only the
     * reminder settings, and the dialog's own dismissal follows.
     */
    private static void onAskLater(DialogInterface dialog, int which) {
        Analytics.INSTANCE.logEventName("userFeedback.askLater");

        FeedbackManager.INSTANCE.enableReminders();
    }

    private static void onNeverRemind(DialogInterface dialog, int which) {
        Analytics.INSTANCE.logEventName("userFeedback.neverRemind");

        FeedbackManager.INSTANCE.disableReminders();
    }

    /**
     * Saves the current step so that onCreateDialog can restore it; a null state is stored as null
     * and read back as the prompt.
     */
    @Override
    public void onSaveInstanceState(final Bundle outState) {
        outState.putString(STATE_STRING, this.state);

        super.onSaveInstanceState(outState);
    }
    public static final Companion companion;
    public static final class Companion {
        private Companion() { }
    }

    static {
        companion = new Companion();
        $stable = 8;
    }
}
