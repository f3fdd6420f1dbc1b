/*
 * Shows one subject as a tabbed screen. onCreate maps the subject id argument to a string resource
 * id that getScreenId reports, and onCreateView hosts a Compose tree that reads the same argument.
 * SubjectView builds two tabs, or three when the registry entry has hints, and drives a
 * HorizontalPager. The pager moves only through tab clicks, the selectedTab request state, or the
 * solver tab's submit callback, and each page change clears keyboard focus.
 */
package app.exercise.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.Fragment
import app.analytics.Analytics
import app.main.MainNavigator
import app.main.ScreenConfig
import app.theme.ThemedContent
import com.miderix.exercisegen.R
import kotlinx.coroutines.launch
import app.article.ExerciseRegistry

class SubjectFragment : Fragment(), ScreenConfig {
    private var enabled = false
    private var loaded = false
    private var resourceId: Int? = null

    // One-shot tab selection request ([null] = no pending request).
    private val selectedTab = mutableStateOf<Int?>(null)

    /**
     * The three ScreenConfig answers return the fields' current values, and enabled and loaded
     * start out false.
     */
    override fun isRootScreen(): Boolean = enabled
    override fun getScreenId(): Int? = resourceId
    override fun isPopup(): Boolean = loaded


    // Without a body, the next line's "override" would be read as this object's name.
    companion object {}


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument becomes an empty id, so the key is then "subject_". For id "x" the
        // lookup key is "subject_x".
        val subjectId = arguments?.getString("SUBJECT_ID_KEY") ?: ""
        val resources = resources
        val name = "subject_$subjectId"
        // getIdentifier returns 0 when no string resource has that name, so after onCreate
        // getScreenId yields 0 rather than null.
        resourceId = resources.getIdentifier(name, "string", (context as MainNavigator).packageName)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                ThemedContent {
                    // Reads the same argument as onCreate, with the same empty-string fallback.
                    val id = arguments?.getString("SUBJECT_ID_KEY") ?: ""
                    SubjectView(subjectId = id)
                }
            }
        }
    }

    @Composable
    private fun SubjectView(subjectId: String) {
        val coroutineScope = rememberCoroutineScope()
        val exercise = ExerciseRegistry.getInstance().findById(subjectId)
        // A null registry result or null hints leaves only two tabs, so page 2 does not exist.
        var hasData = exercise?.hints != null
        val tabs = buildList {
            add(stringResource(R.string.tab_exercises))
            add(stringResource(R.string.tab_tutorial))
            if (hasData) add(stringResource(R.string.tab_data_input))
        }
        // The page count lambda follows tabs.size, for example 3 when hints exist.
        val pagerState = rememberPagerState(initialPage = 0) { tabs.size }
        val focusManager = LocalFocusManager.current
        LaunchedEffect(pagerState.currentPage) {
            focusManager.clearFocus()
        }
        // Scroll to a requested tab, then clear the request.
        val requestedTab = selectedTab.value
        // The effect is keyed on the request, so it restarts whenever the request changes.
        // Resetting the request to null afterwards means a later request for the same index
        // changes the key again.
        LaunchedEffect(requestedTab) {
            if (requestedTab != null) {
                pagerState.animateScrollToPage(requestedTab)
                selectedTab.value = null
            }
        }

        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            TabRow(selectedTabIndex = pagerState.currentPage) {
                tabs.forEachIndexed { index, title ->
                    Tab(
                        selected = pagerState.currentPage == index,
                        onClick = {
                            when(index) {
                                // Event names follow the tab index, and index 2 exists only when
                                // hints are present.
                                0 -> Analytics.logEvent("show_exercises")
                                1 -> Analytics.logEvent("show_tutorial")
                                2 -> Analytics.logEvent("show_solver")
                            }
                            coroutineScope.launch {
                                // The scroll runs in the composition's coroutine scope because
                                // onClick is not a suspend context.
                                pagerState.animateScrollToPage(index)
                            }
                        },
                        text = {
                            Text(
                                title,
                                color = if (pagerState.currentPage == index) {
                                    MaterialTheme.colorScheme.primary
                                } else {
                                    colorResource(R.color.tab_text_unselected).copy(alpha = 0.8f)
                                }
                            )
                        }
                    )
                }
            }
            // With user swipes off, pages change only through tab clicks, requests or the solver
            // callback. Keeping tabs.size pages beyond the viewport keeps every page composed
            // while it is hidden.
            HorizontalPager(
                state = pagerState,
                modifier = Modifier.fillMaxWidth(),
                beyondViewportPageCount = tabs.size,
                userScrollEnabled = false
            ) { page ->
                when (page) {
                    0 -> ExerciseTab(subjectId = subjectId)
                    1 -> TutorialTab(subjectId = subjectId)
                    // After a submission, the solver returns the user to the exercises page.
                    2 -> SolverTab(onSubmitted = {
                        coroutineScope.launch { pagerState.animateScrollToPage(0) }
                    })
                }
            }
        }

    }
}
