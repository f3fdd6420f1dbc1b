package app.premium

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.miderix.albusApp.subscription.SubscriptionManager
import com.miderix.exercisegen.R

/**
 * Tells a subscriber that the price of the subscription changes; "Review" opens the store's page
 * of the subscription, "Later" closes the notice.
 */
class PriceChangedDialog : DialogFragment() {
    /**
     * Later has no listener: an AlertDialog button closes the dialog by itself.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.price_change_header)
            .setMessage(R.string.price_change_text)
            .setPositiveButton(R.string.price_change_button_text) { _, _ ->
                val url = SubscriptionPriceUtils.INSTANCE.getManageSubscriptionUrl(
                    SubscriptionManager.subscriptionState(), requireContext()
                )
                // The URL comes from the current subscription state, and the intent goes to
                // whichever app handles it.
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            }
            .setNegativeButton(R.string.price_change_later, null)
            .create()
}
