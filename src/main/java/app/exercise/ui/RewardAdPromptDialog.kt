/*
 * Shows a prompt that offers three choices: open premium, watch a rewarded ad, or close.
 * onCreateDialog inflates a container layout and inflates a button pair into its stub. It then
 * wires each button to log its own analytics event, dismiss the prompt, and call the hosting
 * activity where the choice needs it. Both bindings are valid from onCreateDialog until
 * onDestroyView. Every way of closing the prompt ends in onDismiss, which logs that it was hidden.
 */
package app.exercise.ui

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import app.analytics.Analytics
import app.binding2.ButtonPairBinding
import app.binding2.ViewStubBinding
import com.miderix.exercisegen.R
import com.miderix.exercisegen.android.ExerciseGenMainActivity

class RewardAdPromptDialog : DialogFragment() {
    private var binding: ViewStubBinding? = null
    private var innerBinding: ButtonPairBinding? = null
    private val mainActivity: ExerciseGenMainActivity
        get() = requireActivity() as ExerciseGenMainActivity

    /**
     * checkNotNull throws IllegalStateException if this is called before onCreateDialog or after
     * onDestroyView has cleared the field.
     */
    private fun requireBinding(): ViewStubBinding = checkNotNull(binding)
    private fun requireInnerBinding(): ButtonPairBinding = checkNotNull(innerBinding)

    /**
     * Readiness is read once, when the dialog is built, and is not re-checked if an ad becomes
     * ready while the prompt is open.
     */
    private fun updateVisibility(view: View) {
        view.visibility =
            if (mainActivity.isRewardedAdReady()) View.VISIBLE
            else View.GONE
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        Analytics.logEvent("rewardedAd.promptShown")
        binding = ViewStubBinding.inflate(layoutInflater)
        requireBinding().constraintLayout.clipToOutline = true
        // The layout resource must be set before inflate(), which replaces the stub with the
        // button pair; a stub can be inflated only once.
        requireBinding().viewStub.layoutResource = R.layout.button_pair
        innerBinding = ButtonPairBinding.bind(
            requireBinding().viewStub.inflate()
        )
        requireInnerBinding().textView2.also {
            updateVisibility(it)
        }

        requireInnerBinding().materialButton.setOnClickListener {
            Analytics.logEvent("rewardedAd.goToPremium")
            // Dismissing first means onDismiss logs promptHidden after this button's own event.
            dismiss()
            mainActivity.showPremium()
        }
        requireInnerBinding().materialButtonOutlined.also {
            updateVisibility(it)
        }.setOnClickListener {
            Analytics.logEvent("rewardedAd.displayAd")
            dismiss()
            mainActivity.showRewardedAd()
        }
        requireInnerBinding().materialButton2.setOnClickListener {
            Analytics.logEvent("rewardedAd.close")
            dismiss()
        }

        // The inflated container root becomes the whole dialog content, styled with RoundedDialog.
        return AlertDialog.Builder(requireActivity(), R.style.RoundedDialog)
            .setView(requireBinding().root)
            .create()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // In a DialogFragment, onCreateDialog runs before this, so the dialog already exists; the
        // transparent window background leaves only the clipped layout visible.
        dialog?.apply {
            val color = ColorDrawable(Color.TRANSPARENT)
            window?.setBackgroundDrawable(color)
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping both bindings keeps no destroyed views alive; the require helpers fail after
        // this point.
        binding = null
        innerBinding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Logged on every dismissal, including the three buttons, back presses and outside taps.
        Analytics.logEvent("rewardedAd.promptHidden")
        super.onDismiss(dialog)
    }
}
