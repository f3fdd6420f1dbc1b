/*
 * Shows every topic in the shared ExerciseRegistry as a group of an expandable list, with that
 * topic's exercises from getExercises as its children. Group and child views reuse the recycled
 * view when one is passed and otherwise inflate a new binding. Labels come from string resources
 * found by a name built from the topic or exercise id, and are empty when no such resource exists.
 * Counts and items are read from the registry on every call, so the list follows whatever the
 * registry holds when it is drawn.
 */
package app.exercise.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import app.article.ExerciseRegistry
import app.article.Exercise
import app.binding2.ImageTextBinding
import app.binding2.ItemTextBinding
import com.miderix.exercisegen.R

/**
 * An adapter for the expandable list that displays all problem domains.
 */
class SubjectListAdapter(private val context: Context) :
    BaseExpandableListAdapter()
{
    /**
     * The single registry instance behind every count, group and child lookup here.
     */
    private val repository = ExerciseRegistry.getInstance()

    /*
     * Look up the string resource with the given name; empty if there is none.
     */
    private fun resolveString(string: String?): String
    {
        // getIdentifier yields 0 when no string of that name exists, so the early return avoids
        // calling getString with an invalid id.
        val resourceId = context.resources.getIdentifier(
            string, "string", context.applicationContext.packageName
        )
        if (resourceId == 0) return ""

        return context.getString(resourceId)
    }

    override fun getGroup(groupPosition: Int): Any?
    {
        return repository.topics[groupPosition]
    }

    override fun isChildSelectable(
        groupPosition: Int,
        childPosition: Int
    ): Boolean
    {
        return true
    }

    override fun hasStableIds(): Boolean
    {
        return false
    }

    override fun getGroupView(
        groupPosition: Int,
        isExpanded: Boolean,
        convertView: View?,
        parent: ViewGroup?
    ): View
    {
        // The cast assumes topics holds strings; a topic "x" looks up the resource
        // "subject_category_x".
        val category = getGroup(groupPosition) as String
        val name = resolveString("subject_category_$category")
        val binding: ImageTextBinding
        if (convertView == null)
        {
            binding = ImageTextBinding.inflate(
                LayoutInflater.from(context),
                parent, false
            )
        }
        else
            binding = ImageTextBinding.bind(convertView)

        binding.label.text = name
        // Only display an image for the "recent subjects" group.
        binding.image.setImageResource(
            if (category == "recent_subjects")
                R.drawable.recent_subjects_icon
            else
                0
        )

        return binding.root
    }

    override fun getGroupCount(): Int
    {
        return repository.topics.size
    }

    override fun getGroupId(groupPosition: Int): Long
    {
        // Ids are plain positions, which is why hasStableIds reports false.
        return groupPosition.toLong()
    }

    override fun getChildrenCount(groupPosition: Int): Int
    {
        val category = repository.topics[groupPosition]
        return repository.getExercises(category).size
    }

    override fun getChild(
        groupPosition: Int,
        childPosition: Int
    ): Any?
    {
        val topic = repository.topics[groupPosition]
        return repository.getExercises(topic)[childPosition]
    }

    override fun getChildId(groupPosition: Int, childPosition: Int): Long
    {
        // Child ids repeat across groups, so they identify a child only together with its group
        // position.
        return childPosition.toLong()
    }

    override fun getChildView(
        groupPosition: Int, childPosition: Int,
        isTail: Boolean,
        convertView: View?, parent: ViewGroup?
    ): View
    {
        val subject = getChild(groupPosition, childPosition) as Exercise
        // A child with id "x" is labelled from the resource "subject_x".
        val name = resolveString("subject_" + subject.id)

        val binding: ItemTextBinding
        if (convertView == null)
        {
            binding = ItemTextBinding.inflate(
                LayoutInflater.from(context),
                parent, false
            )
        }
        else binding = ItemTextBinding.bind(convertView)

        binding.text.text = name

        return binding.root
    }

    companion object
}
