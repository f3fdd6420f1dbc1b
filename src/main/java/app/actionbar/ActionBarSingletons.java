package app.actionbar;

import K.a_2;

import P.v_2;
import P.x_2;

import S.Composer;
import S.ComposerKt;

import a0.ComposableLambdaKt;

import c8.Unit;

import p8.Function2;

/**
 * Holds composable lambdas that capture nothing, so one shared instance is reused instead of being
 * allocated per call.
 */
public final class ActionBarSingletons {
    public static final ActionBarSingletons INSTANCE = new ActionBarSingletons();
    /**
     * Back arrow icon whose content description is "Navigate Back", tinted with a colour read from
     * the current theme on each composition.
     */
    private static Function2 navigateBackIconContent = ComposableLambdaKt.b(-403378834, false, (Function2) (composerArg, changedArg) -> {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.o((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.H()) {
                ComposerKt.P(-403378834, changed, -1, "com.example.mobile.actionBar.ComposableSingletons$ActionBarKt.lambda$-403378834.<anonymous> (ActionBar.kt:98)");
            }

            v_2.b(L.a_2.a(a_2.a), "Navigate Back", null, x_2.a.a(composer, x_2.b).r(), composer, 48, 4);
            if (ComposerKt.H()) {
                ComposerKt.O();
            }
        } else {
            composer.J();
        }
        return Unit.a;
    });

    public final Function2 getNavigateBackIconContent() {
        return navigateBackIconContent;
    }
}
