package app.exercise.ui

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import ads.AdManager
import app.article.ExerciseRegistry
import app.article.Exercise
import app.binding2.TutorialFeedbackBinding
import app.main.AdsApplication
import app.main.MainNavigator
import app.main.ScreenConfig
import com.miderix.albusApp.ads.MRECAdView

/**
 * Fragment to display a single subject.
 */
class TutorialFragment : Fragment(), ScreenConfig
{
    override fun isRootScreen(): Boolean = _titleVisible
    private var _titleVisible = false

    // Null before onCreate; 0 when no string resource "subject_<id>" exists.
    override fun getScreenId(): Int? = _titleResId
    private var _titleResId: Int? = null

    override fun isPopup(): Boolean = _isExpanded
    private var _isExpanded = false

    private lateinit var subjectId: String

    // UI components
    private var _binding: TutorialFeedbackBinding? = null
    private lateinit var mrecAdView: MRECAdView

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        // Both this and onCreateView read the id again, so it is set before the title lookup
        // below; a missing id in the saved state or arguments throws here.
        loadSubjectId(savedInstanceState)

        // The title is the string resource named "subject_" plus the id; getIdentifier gives 0
        // when no such resource exists.
        _titleResId = resources.getIdentifier(
            "subject_$subjectId", "string", (context as MainNavigator).packageName
        )
    }

    /*
     * Load the subject ID from the saved state, or else from the fragment arguments.
     */
    private fun loadSubjectId(savedInstanceState: Bundle?)
    {
        if (savedInstanceState != null)
            // Saved state wins over arguments, so the id written in onSaveInstanceState survives
            // recreation. With no saved state and no arguments, subjectId stays unset and any
            // later read throws.
            subjectId = savedInstanceState.getString(SUBJECT_ID_KEY)!!
        else
            arguments?.let { subjectId = it.getString(SUBJECT_ID_KEY)!! }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View
    {
        _binding = TutorialFeedbackBinding.inflate(inflater, container, false)

        // subjectId is already set in onCreate; this reads the same saved state or arguments
        // again.
        loadSubjectId(savedInstanceState)

        // Look up the subject to display
        val subject = ExerciseRegistry.getInstance().findById(subjectId)

        binding.feedbackCard.setSubjectId(subjectId)
        // findById must return a subject for this id; a null result throws here.
        observeSubject(subject!!)

        // A new ad view for each view creation; the one from the previous view was unregistered in
        // onDestroyView.
        mrecAdView = MRECAdView(requireContext(), null)

        // The ad view is always created and inserted, even when ads are off; only AdManager.register
        // depends on the flag.
        if ((requireActivity().application as AdsApplication).isAdsEnabled)
            AdManager.register(mrecAdView)

        // Runs after observeSubject so the position is chosen among contentCard's children after
        // the subject has rendered into it.
        addAdView()

        return binding.root
    }

    /*
     * Insert the ad view right after the first child that is not a TextView.
     */
    private fun addAdView()
    {
        val parent = binding.contentCard
        // If every child is a TextView, or there are no children, the ad view is never added.
        for (i in 0 until parent.childCount)
        {
            val childView = parent.getChildAt(i)
            if (childView is TextView)
                continue
            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            params.gravity = Gravity.CENTER_HORIZONTAL
            // Inserted at i + 1, just after the first non-TextView child.
            parent.addView(mrecAdView, i + 1, params)
            break
        }
    }

    override fun onDestroyView()
    {
        // The ad is released before the binding is cleared; mrecAdView is set in onCreateView, so
        // this relies on that having run.
        AdManager.unregister(mrecAdView)
        super.onDestroyView()
        _binding = null
    }


    override fun onSaveInstanceState(savedInstanceState: Bundle)
    {
        // Keeps the id so loadSubjectId can restore it when the fragment is recreated.
        savedInstanceState.putString(SUBJECT_ID_KEY, subjectId)
        super.onSaveInstanceState(savedInstanceState)
    }

    private fun observeSubject(subject: Exercise)
    {
        // Create a view holder that will hold the content from a subject.
        val viewHolder = ArticleViewHolder(binding.contentCard)
        subject.tutorial.render(viewHolder)
    }

    
    // Valid only between onCreateView and onDestroyView; outside that window the !! throws.
    private val binding
        get() = _binding!!

    companion object
    {
        // The same key string SubjectTabs puts in the fragment arguments.
        const val SUBJECT_ID_KEY = "SUBJECT_ID_KEY"
    }
}
