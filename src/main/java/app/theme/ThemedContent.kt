package app.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable

/** Compose content in the app's light or dark theme, as the night mode set for the app (pref_ui_mode) says. */
@Composable
fun ThemedContent(content: @Composable () -> Unit) {
    // Material 3's default colour schemes; dark is chosen from the night flag of the current
    // configuration.
    MaterialTheme(
        colorScheme = if (isSystemInDarkTheme()) darkColorScheme() else lightColorScheme(),
        content = content,
    )
}
