/*
 * Shows other apps as cards in a RecyclerView. The list is built once from string resources when
 * the adapter is created and holds a single entry. Binding fills each card's two texts and sets a
 * click listener that opens that app's store page.
 */
package app.adapters

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CardItemBinding
import com.miderix.albusApp.R

/**
 * The maker's other apps, one card each (name and description); a tap opens the app's store page.
 * The list is the default app of the other_apps_default_* texts.
 */
class OtherAppsAdapter(private val context: Context) : RecyclerView.Adapter<OtherAppsAdapter.CardHolder>() {
    private data class OtherApp(val name: String, val description: String, val packageName: String)

    class CardHolder(val binding: CardItemBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * The strings are read through the constructor's context at creation time, so the entry keeps
     * the texts of the configuration active then.
     */
    private val apps = listOf(
        OtherApp(
            context.getString(R.string.other_apps_default_name),
            context.getString(R.string.other_apps_default_description),
            context.getString(R.string.other_apps_default_packageName),
        ),
    )

    /**
     * attachToParent is false because the RecyclerView adds the item view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardHolder =
        CardHolder(CardItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = apps.size

    override fun onBindViewHolder(holder: CardHolder, position: Int) {
        val app = apps[position]
        holder.binding.textFirst.text = app.name
        holder.binding.textSecond.text = app.description
        // The listener captures this position's entry, and rebinding a recycled holder replaces
        // it.
        holder.binding.root.setOnClickListener { openStorePage(app.packageName) }
    }

    private fun openStorePage(packageName: String) {
        // FLAG_ACTIVITY_NEW_TASK lets startActivity run from a context that is not an activity.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName"))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // When no app handles the market scheme, the same page is opened through its https
            // address instead.
            context.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName"))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
            )
        }
    }
}
