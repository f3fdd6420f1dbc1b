package app.exercise.ui

import android.os.Bundle
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.fragment.compose.AndroidFragment
import app.res.DimenResIds
import com.miderix.exercisegen.R
import com.miderix.exercisegen.android.ExerciseFragment

// The subject screen's pages (SubjectFragment), written from the decompiled ExerciseScreens.java:
// each hosts its fragment.

/** The exercises page: the exercise fragment with a floating "generate next" button over it. */
@Composable
fun ExerciseTab(subjectId: String) {
    // Remembered across recompositions: the fragment fills it when it reports itself, and the
    // button does nothing before that.
    val fragmentHolder = remember { arrayOfNulls<ExerciseFragment>(1) }
    val buttonText = stringResource(R.string.button_generate_next)
    Box(modifier = Modifier.padding(top = dimensionResource(DimenResIds.res7f070053))) {
        // onUpdate passes the fragment instance; keeping it in the holder is the only way the
        // button reaches it.
        AndroidFragment<ExerciseFragment>(
            modifier = Modifier.fillMaxSize(),
            arguments = bundleOf("SUBJECT_ID_KEY" to subjectId),
            onUpdate = { fragmentHolder[0] = it },
        )
        // Drawn after the fragment inside the Box, so the button lies over it at the bottom end.
        ExtendedFloatingActionButton(
            text = { Text(buttonText) },
            icon = { Icon(Icons.Filled.Refresh, buttonText) },
            onClick = { fragmentHolder[0]?.generateNext() },
            modifier = Modifier.align(Alignment.BottomEnd).padding(end = 16.dp, bottom = 20.dp),
        )
    }
}

/** The tutorial page: the subject's tutorial fragment. */
@Composable
fun TutorialTab(subjectId: String) {
    // TutorialFragment reads SUBJECT_ID_KEY from these arguments; without that key its onCreate
    // throws.
    AndroidFragment<TutorialFragment>(
        modifier = Modifier.fillMaxSize(),
        arguments = bundleOf("SUBJECT_ID_KEY" to subjectId),
    )
}

/** The data-input page: the solver fragment, told what to call once the user's data is submitted. */
@Composable
fun SolverTab(onSubmitted: () -> Unit) {
    // There are no arguments; the callback is handed over in onUpdate, so the fragment always
    // holds the current onSubmitted.
    AndroidFragment<SolverFragment>(
        modifier = Modifier.fillMaxSize(),
        arguments = Bundle.EMPTY,
        onUpdate = { it.setSolveCallback(onSubmitted) },
    )
}
