/*
 * Holds one shared composable lambda that draws the back-arrow icon used as the content of the
 * navigation button in ActionBarKt. The lambda is built once when the class loads and handed out
 * through a getter, so callers reuse the same instance.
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

public final class ActionBarSingletons {
    public static final ActionBarSingletons INSTANCE = new ActionBarSingletons();
    /**
     * Draws the auto-mirrored ArrowBack icon, which flips in right-to-left layouts, labelled
     * Navigate Back for accessibility and tinted with the theme's onSurface color. It skips when
     * its changed flags read 2 and no force bit is set.
     */
    private static Function2 navigateBackIconContent = ComposableLambdaKt.composableLambdaInstance(-403378834, false, (Function2) (composerArg, changedArg) -> {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-403378834, changed, -1, "com.example.mobile.actionBar.ComposableSingletons$ActionBarKt.lambda$-403378834.<anonymous> (ActionBar.kt:98)");
            }

            IconKt.Icon-ww6aTOc(androidx.compose.material.icons.automirrored.filled.ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), "Navigate Back", null, MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable).getOnSurface-0d7_KjU(), composer, 48, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    });

    public final Function2 getNavigateBackIconContent() {
        return navigateBackIconContent;
    }
}
