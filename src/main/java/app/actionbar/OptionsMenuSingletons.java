/*
 * Holds one shared composable lambda that draws the vertical three-dot options icon. It is created
 * once when the class loads and returned by its getter, so every caller gets the same instance.
 */
package app.actionbar;

import androidx.compose.material.icons.Icons;

import androidx.compose.material3.IconKt;
import androidx.compose.material3.MaterialTheme;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class OptionsMenuSingletons {
    public static final OptionsMenuSingletons INSTANCE = new OptionsMenuSingletons();
    /**
     * Draws the MoreVert icon from the default icon set, labelled Options for accessibility and
     * tinted with onSurfaceVariant rather than the onSurface used by the back arrow. It skips when
     * its changed flags read 2 and no force bit is set.
     */
    private static Function2 optionsMenuIconContent = ComposableLambdaKt.composableLambdaInstance(-1316861937, false, (Function2) (composerArg, changedArg) -> {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1316861937, changed, -1, "com.example.mobile.actionBar.ComposableSingletons$OptionsMenuKt.lambda$-1316861937.<anonymous> (OptionsMenu.kt:28)");
            }

            IconKt.Icon-ww6aTOc(androidx.compose.material.icons.filled.MoreVertKt.getMoreVert(Icons.INSTANCE.getDefault()), "Options", null, MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable).getOnSurfaceVariant-0d7_KjU(), composer, 48, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    });

    public final Function2 getOptionsMenuIconContent() {
        return optionsMenuIconContent;
    }
}
