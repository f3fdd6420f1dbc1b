package app.actionbar

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.main.ActionBarViewModel
import app.main.AppIcons
import app.main.MainNavigator
import app.util.UiModeHelper

// Written from the decompiled ActionBarKt.java / ActionBarSingletons.java (kept out of the build).

/**
 * Shows a top app bar only while the state holds a title; the navigation slot shows the back
 * button on nested screens and the app icon otherwise. primaryActions must be empty: the bar
 * cannot render primary actions.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun actionBar(
    context: Context,
    actionBarState: State<ActionBarViewModel.ActionBarState?>,
    menuItems: List<MainNavigator.MenuItem>,
    primaryActions: List<MainNavigator.MenuItem>,
) {
    // Title sizes in sp, tried from 22 down to 15.
    val fontSizeRange = 15..22
    // With no state, no bar is drawn at all.
    val titleState = actionBarState.value ?: return
    TopAppBar(
        title = { AutosizeTitle(context.resources.getString(titleState.title), fontSizeRange) },
        navigationIcon = {
            if (titleState.isBackEnabled) NavigateBackIconButton(context) else AppIcon(context)
        },
        actions = {
            if (primaryActions.isNotEmpty()) throw NullPointerException()
            OptionsMenu(menuItems)
        },
    )
}

/** The app icon, 32 units square, in a box padded by 8; inner padding 6 or 2 by UiModeHelper. */
@Composable
private fun AppIcon(context: Context) {
    Box(Modifier.wrapContentSize().padding(8.dp), contentAlignment = Alignment.Center) {
        Image(
            painterResource(AppIcons.APP_ICON),
            null,
            Modifier.size(32.dp).padding(if (UiModeHelper.INSTANCE.isNightMode(context)) 6.dp else 2.dp),
        )
    }
}

/** Forwards a click to onBackPressed when the context is a MainNavigator. */
@Composable
private fun NavigateBackIconButton(context: Context) {
    // A click does nothing when the context is not a MainNavigator.
    IconButton(onClick = { (context as? MainNavigator)?.onBackPressed() }) {
        Icon(Icons.AutoMirrored.Filled.ArrowBack, "Navigate Back", tint = MaterialTheme.colorScheme.onSurface)
    }
}

/** Draws the title on one line at the largest size in fontSizeRange whose text fits the width. */
@Composable
fun AutosizeTitle(title: String, fontSizeRange: IntRange) {
    SubcomposeLayout { constraints ->
        var fontSize = fontSizeRange.first
        // Sizes are tried from largest down, stopping at the first that fits; if none fits, the
        // smallest is used and the text ellipsizes.
        for (size in fontSizeRange.reversed()) {
            // Each candidate needs its own slot key, because a slot id may be subcomposed only
            // once per measure pass.
            val measurable = subcompose("measure_$size") {
                Text(title, fontSize = size.sp, fontWeight = FontWeight.Bold, maxLines = 1, overflow = TextOverflow.Ellipsis)
            }.first()
            if (measurable.maxIntrinsicWidth(constraints.maxHeight) <= constraints.maxWidth) {
                fontSize = size
                break
            }
        }
        // The chosen size is composed again under its own key, this time with the text color.
        val placeable = subcompose("final") {
            Text(
                title,
                color = MaterialTheme.colorScheme.onSurface,
                fontSize = fontSize.sp,
                fontWeight = FontWeight.Bold,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
        }.first().measure(constraints)
        // The layout takes the text's measured size and places it at the top-left.
        layout(placeable.width, placeable.height) { placeable.place(0, 0) }
    }
}
