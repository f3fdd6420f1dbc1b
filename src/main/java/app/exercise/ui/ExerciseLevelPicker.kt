/*
 * Draws a row of segmented buttons, one per ExerciseLevelOption, for picking an exercise level.
 * Selection and premium status arrive as Compose State values read during composition, so the row
 * recomposes when they change. Clicks only report back through the two callbacks: a locked level
 * sends its difficulty to onPremiumClick, any other to onLevelSelected.
 */
package app.exercise.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SegmentedButton
import androidx.compose.material3.SegmentedButtonDefaults
import androidx.compose.material3.SingleChoiceSegmentedButtonRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import app.article.ExerciseLevel
import app.premium.createPremiumIcon

// Written from the decompiled ExerciseLevelPickerKt.java (kept out of the build).

@Composable
fun ExerciseLevelPicker(
    selectedLevel: State<ExerciseLevel?>,
    onLevelSelected: (ExerciseLevel) -> Unit,
    isPremium: State<Boolean?>,
    onPremiumClick: (ExerciseLevel) -> Unit,
) {
    Column {
        SingleChoiceSegmentedButtonRow {
            // Each option maps to an ExerciseLevel through difficulty. A button is selected when
            // that equals the current selection, so a null selection selects none.
            ExerciseLevelOption.values().forEachIndexed { index, level ->
                val isSelected = selectedLevel.value == level.difficulty
                // Comparing with false treats null like true, so no level is locked while premium
                // status is unknown. Only an explicit false locks the levels that require premium.
                val isLocked = isPremium.value == false && level.requiresPremium()
                // itemShape rounds the outer buttons by index and count. The index runs over
                // ExerciseLevelOption values, while the count comes from ExerciseLevel.
                SegmentedButton(
                    selected = isSelected,
                    onClick = { if (isLocked) onPremiumClick(level.difficulty) else onLevelSelected(level.difficulty) },
                    shape = SegmentedButtonDefaults.itemShape(index, ExerciseLevel.values().size),
                    modifier = Modifier.height(32.dp),
                    icon = {
                        // A selected button shows the check mark even when the level is locked.
                        if (isSelected) {
                            Icon(Icons.Filled.Check, "Selected")
                        } else if (isLocked) {
                            // A locked, unselected level shows the premium icon at 18 dp in the
                            // theme's primary colour. An unlocked, unselected level shows no icon.
                            Icon(createPremiumIcon(), "Premium", Modifier.size(18.dp), MaterialTheme.colorScheme.primary)
                        }
                    },
                    label = { Text(stringResource(level.labelRes), style = TextStyle.Default) },
                )
            }
        }
    }
}
