/*
 * Draws the overflow menu shown in the action bar. One remembered flag drives both parts: the icon
 * button toggles it, and the DropdownMenu is open while the flag is true. Item clicks and
 * dismissal set the flag back to false.
 */
package app.actionbar

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.main.MainNavigator

// Written from the decompiled OptionsMenuKt.java / OptionsMenuSingletons.java (kept out of the build).

/**
 * An overflow icon button that opens a dropdown of the menu items; a click collapses the menu
 * before it runs the item's action, and dismissing only collapses it.
 */
@Composable
fun OptionsMenu(menuItems: List<MainNavigator.MenuItem>) {
    // remember keeps the flag across recompositions, and it starts false, so the menu begins
    // closed.
    var expanded by remember { mutableStateOf(false) }
    // Toggling rather than setting to true means a second tap on the icon closes an open menu.
    IconButton(onClick = { expanded = !expanded }) {
        Icon(Icons.Filled.MoreVert, "Options", tint = MaterialTheme.colorScheme.onSurfaceVariant)
    }
    DropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
        // Items appear in list order, and an empty list opens an empty dropdown.
        for (menuItem in menuItems) {
            // expanded is cleared before onClick runs, so the menu is already collapsing when the
            // item's action starts.
            DropdownMenuItem(
                text = { Text(stringResource(menuItem.title)) },
                onClick = {
                    expanded = false
                    menuItem.onClick()
                },
                modifier = Modifier.padding(end = 20.dp),
                leadingIcon = {
                    val icon = menuItem.icon
                    if (icon != null) {
                        // The icon is decorative, so it has no content description; the item's
                        // text labels it.
                        Icon(icon, null, tint = MaterialTheme.colorScheme.onSurfaceVariant)
                    } else {
                        // The 24 dp spacer takes the place of a standard Material icon, so labels
                        // of items without an icon line up with labels of items that have one.
                        Spacer(Modifier.size(24.dp))
                    }
                },
            )
        }
    }
}
