package app.actionbar;

import K.b_2;

import P.v_2;
import P.x_2;

import S.Composer;
import S.ComposerKt;

import a0.ComposableLambdaKt;

import c8.Unit;

import p8.Function2;

public final class OptionsMenuSingletons {
    public static final OptionsMenuSingletons INSTANCE = new OptionsMenuSingletons();
    /**
     * Overflow icon whose content description is "Options", tinted with a theme colour; one shared
     * instance serves every options menu.
     */
    private static Function2 optionsMenuIconContent = ComposableLambdaKt.b(-1316861937, false, (Function2) (composerArg, changedArg) -> {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.o((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.H()) {
                ComposerKt.P(-1316861937, changed, -1, "com.example.mobile.actionBar.ComposableSingletons$OptionsMenuKt.lambda$-1316861937.<anonymous> (OptionsMenu.kt:28)");
            }

            v_2.b(M.b_2.a(b_2.a.a()), "Options", null, x_2.a.a(composer, x_2.b).s(), composer, 48, 4);
            if (ComposerKt.H()) {
                ComposerKt.O();
            }
        } else {
            composer.J();
        }
        return Unit.a;
    });

    public final Function2 getOptionsMenuIconContent() {
        return optionsMenuIconContent;
    }
}
