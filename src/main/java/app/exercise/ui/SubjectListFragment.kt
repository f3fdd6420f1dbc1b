package app.exercise.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ExpandableListView
import androidx.fragment.app.Fragment
import app.article.Exercise
import app.binding2.ExpandableListBinding
import app.main.ScreenConfig
import app.analytics.Analytics
import com.miderix.exercisegen.R
import com.miderix.exercisegen.android.ExerciseGenMainActivity

/**
 * A fragment that lists all available problem domains.
 */
class SubjectListFragment : Fragment(), ScreenConfig
{
    override fun isRootScreen() = true

    override fun getScreenId(): Int? = R.string.app_name

    // When true, expanding a group collapses all other groups.
    private var collapseOthers = true

    override fun isPopup() = false

    private var _binding: ExpandableListBinding? = null

    private val binding
        get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View
    {
        _binding = ExpandableListBinding.inflate(inflater, container, false)

        val list = binding.list

        // Add items to the list of problem domains.
        val adapter = SubjectListAdapter(requireContext())
        list.setAdapter(adapter)

        // Add an event handler to be called when a domain is clicked.
        list.setOnChildClickListener(object : ExpandableListView.OnChildClickListener
        {
            override fun onChildClick(
                parent: ExpandableListView, view: View,
                groupPosition: Int, childPosition: Int, id: Long
            ): Boolean
            {
                // The child is looked up through the adapter that the list was given, so positions
                // match what is displayed.
                val subject = adapter.getChild(groupPosition, childPosition) as Exercise
                Analytics.logEvent(
                    "problem_domain_chosen", hashMapOf(
                        "domain" to subject.id
                    )
                )

                val activity = requireActivity() as ExerciseGenMainActivity
                activity.openSubject(subject.id)
                // Returning true marks the click as handled.
                return true
            }
        })

        list.setOnGroupExpandListener(object : ExpandableListView.OnGroupExpandListener
        {
            // This is called when a particular group is expanded. Collapse
            // all groups except the expanded group.
            override fun onGroupExpand(groupPosition: Int)
            {
                // collapseOthers is never changed here, so every expand collapses all other groups
                // and only one stays open.
                if (collapseOthers)
                {
                    val ads = list.expandableListAdapter
                    // Walks every group index from the adapter the list holds; collapsing an
                    // already collapsed group is harmless.
                    for (i in 0 until ads.groupCount)
                        if (i != groupPosition)
                            list.collapseGroup(i)
                }
            }
        })
        return binding.root
    }

    override fun onDestroyView()
    {
        super.onDestroyView()
        // The view binding is cleared so the view tree is not held after the view is destroyed;
        // binding throws if read after this.
        _binding = null
    }
}
