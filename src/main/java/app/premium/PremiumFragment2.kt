package app.premium

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.exercise.ui.AdSupportActivity
import app.main.ScreenConfig
import com.miderix.exercisegen.R

/**
 * The premium screen: what premium offers (the application's premium feature list, in order).
 * The plans and their purchase are the premium job's (app/premium, app/billing).
 */
class PremiumFragment2 : Fragment(), ScreenConfig {
    override fun getScreenId(): Int? = R.string.action_premium

    override fun isRootScreen(): Boolean = false

    override fun isPopup(): Boolean = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val layout = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        layout.addView(TextView(context).apply { setText(R.string.premium_features_header) })
        for (feature in (requireActivity().application as AdSupportActivity).premiumFeatures) {
            layout.addView(TextView(context).apply { setText(feature) })
        }
        return layout
    }
}
