package app.exercise.ui;

import A.b_2;
import A.f_2;

import D0.I_2;

import F0.g_2;

import P.L_2;
import P.P_2;
import P.Z_2;
import P.v_2;

import S.B1_2;
import S.O0_2;
import S.a1_2;
import S.x1_2;
import S.z_2;

import a0.ComposableLambdaKt;

import androidx.compose.foundation.layout.SizeKt;

import app.premium.PremiumIconKt;

import c8.Unit;

import d8.CollectionsKt;

import g0.e_2;
import g0.k_2;

import java.util.Objects;

import p8.Function0;
import p8.Function1;
import p8.Function2;
import p8.Function3;

import q8.Intrinsics;

abstract public class ExerciseLevelPickerKt {
    /**
     * Segmented row with one button per level option; a locked level reports the tap through
     * onPremiumClick and not through onLevelSelected.
     */
    public static final void ExerciseLevelPicker(final x1_2<app.article.ExerciseLevel> selectedLevel, final Function1<app.article.ExerciseLevel, Unit> onLevelSelected, final x1_2<? extends Boolean> isPremium, final Function1<app.article.ExerciseLevel, Unit> onPremiumClick, S.Composer composer, int $changed) {
        int $dirty;
        Intrinsics.checkNotNullParameter(selectedLevel, "selectedLevel");
        Intrinsics.checkNotNullParameter(onLevelSelected, "onLevelSelected");
        Intrinsics.checkNotNullParameter(isPremium, "isPremium");
        Intrinsics.checkNotNullParameter(onPremiumClick, "onPremiumClick");
        S.Composer restartComposer = composer.h(-158631366);
        // Each parameter takes two bits of $changed: 4 means changed, 2 means unchanged, 0 means
        // unknown and has to be checked here. The parameters sit at shifts 0, 3, 6 and 9, so the
        // masks are 6, 48, 384 and 3072.
        if (($changed & 6) == 0) {
            $dirty = (restartComposer.T(selectedLevel) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= restartComposer.C(onLevelSelected) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= restartComposer.T(isPremium) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            $dirty |= restartComposer.C(onPremiumClick) ? 2048 : 1024;
        }
        // 1170 is the "unchanged" bit of all four parameters together; the body is skipped only
        // when every parameter is known to be unchanged, otherwise it runs.
        if (restartComposer.o(($dirty & 1171) != 1170, $dirty & 1)) {
            if (S.ComposerKt.H()) {
                S.ComposerKt.P(-158631366, $dirty, -1, "com.miderix.exercisegen.android.ExerciseLevelPicker (ExerciseLevelPicker.kt:29)");
            }
            g0.m_2.a_2 modifier = g0.m_2.a_5;
            I_2 measurePolicy = f_2.a(b_2.a.e(), e_2.a.k(), restartComposer, 0);
            int compositeKeyHash = S.i_2.a(restartComposer, 0);
            z_2 localMap = restartComposer.q();
            g0.m_2 materializedModifier = k_2.e(restartComposer, modifier);
            g_2.a_2 uiNode = g_2.Z7;
            Function0 constructor = uiNode.a();
            // Fails fast when no applier is present, since a layout node can't be emitted without
            // one.
            if (!Objects.nonNull(restartComposer.k())) {
                S.i_2.b();
            }
            restartComposer.G();
            if (restartComposer.f()) {
                restartComposer.H(constructor);
            } else {
                restartComposer.r();
            }
            S.Composer updater = B1_2.a(restartComposer);
            B1_2.b(updater, measurePolicy, uiNode.c());
            B1_2.b(updater, localMap, uiNode.e());
            Function2 setCompositeKeyHash = uiNode.b();
            // The key hash is written again only on a new node or when it differs, so no update is
            // triggered when nothing changed.
            if (updater.f() || !Intrinsics.areEqual(updater.A(), Integer.valueOf(compositeKeyHash))) {
                updater.s(Integer.valueOf(compositeKeyHash));
                updater.n(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            B1_2.b(updater, materializedModifier, uiNode.d());
            A.i_2 columnScope = A.i_2.a;
            L_2.c(null, 0.0f, ComposableLambdaKt.d(1355375493, true, (Function3) (row, rowComposer, rowChanged) -> segmentedButtonRowContent(selectedLevel, isPremium, onPremiumClick, onLevelSelected, (P_2) row, (S.Composer) rowComposer, (Integer) rowChanged), restartComposer, 54), restartComposer, 384, 3);
            restartComposer.u();
            if (S.ComposerKt.H()) {
                S.ComposerKt.O();
            }
        } else {
            restartComposer.J();
        }
        // Registers a restart that recomposes with the same arguments, bit 1 forced on, whenever
        // the state read here changes.
        a1_2 scope = restartComposer.l();
        if (scope != null) {
            scope.a((scopeComposer, force) -> restartExerciseLevelPicker(selectedLevel, onLevelSelected, isPremium, onPremiumClick, $changed, (S.Composer) scopeComposer, (Integer) force));
        }
    }

    private static final Unit segmentedButtonRowContent(x1_2 selectedLevel, x1_2 isPremium, Function1 onPremiumClick, Function1 onLevelSelected, P_2 SingleChoiceSegmentedButtonRow, S.Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter(SingleChoiceSegmentedButtonRow, "$this$SingleChoiceSegmentedButtonRow");
        if (($changed & 6) == 0) {
            $changed |= $composer.T(SingleChoiceSegmentedButtonRow) ? 4 : 2;
        }
        if ($composer.o((($changed & 19) != 18), $changed & 1)) {
            if (S.ComposerKt.H()) {
                S.ComposerKt.P(1355375493, $changed, -1, "com.miderix.exercisegen.android.ExerciseLevelPicker.<anonymous>.<anonymous> (ExerciseLevelPicker.kt:32)");
            }
            Iterable<ExerciseLevelOption> entries = ExerciseLevelOption.getEntries();
            int index$iv = 0;
            for (Object item$iv : entries) {
                int index = index$iv + 1;
                // Guards the running index against int overflow past Integer.MAX_VALUE items.
                if (index$iv < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
                final ExerciseLevelOption level = (ExerciseLevelOption) item$iv;
                // Compares against the level's domain value, so UNSPECIFIED is selected when the
                // state holds ExerciseLevel.UNSPECIFIED.
                final boolean isSelected = selectedLevel.getValue_2() == level.getDifficulty();
                // Locked only when premium is explicitly false, so a null premium state leaves
                // every level open.
                final boolean isLocked = Intrinsics.areEqual(isPremium.getValue_2(), false) && level.requiresPremium();
                // The click lambda is rebuilt only when its lock state, callbacks or level change;
                // otherwise the remembered instance is reused.
                boolean invalid$iv = $composer.a(isLocked) | $composer.T(onPremiumClick) | $composer.c(level.ordinal()) | $composer.T(onLevelSelected);
                Object it$iv = $composer.A();
                if (invalid$iv || it$iv == S.Composer.a.a()) {
                    it$iv = (Function0) () -> selectLevel(isLocked, onPremiumClick, level, onLevelSelected);
                    $composer.s(it$iv);
                }
                // Button shapes use ExerciseLevel's entry count, not this enum's, so the two must
                // keep the same size or the corner shapes come out wrong.
                L_2.a(SingleChoiceSegmentedButtonRow, isSelected, (Function0) it$iv, P.K_2.a.j(index$iv, app.article.ExerciseLevel.getEntries().size(), null, $composer, 3072, 4), SizeKt.g(g0.m_2.a_5, a1.i_2.g(32)), false, null, null, null, ComposableLambdaKt.d(-822664676, true, (Function2) (iconComposer, iconChanged) -> levelIcon(isSelected, isLocked, (S.Composer) iconComposer, (Integer) iconChanged), $composer, 54), ComposableLambdaKt.d(-1410126947, true, (Function2) (labelComposer, labelChanged) -> levelLabel(level, (S.Composer) labelComposer, (Integer) labelChanged), $composer, 54), $composer, ($changed & 14) | 805330944, 6, 240);
                index$iv = index;
            }
            if (S.ComposerKt.H()) {
                S.ComposerKt.O();
            }
        } else {
            $composer.J();
        }
        return Unit.INSTANCE;
    }

    /**
     * Always hands back the level's difficulty, whichever callback receives it.
     */
    private static final Unit selectLevel(boolean isLocked, Function1 onPremiumClick, ExerciseLevelOption level, Function1 onLevelSelected) {
        if (isLocked) {
            onPremiumClick.invoke(level.getDifficulty());
        } else {
            onLevelSelected.invoke(level.getDifficulty());
        }
        return Unit.INSTANCE;
    }

    private static final Unit levelIcon(boolean isSelected, boolean isLocked, S.Composer composer, int $changed) {
        if (composer.o((($changed & 3) != 2), $changed & 1)) {
            if (S.ComposerKt.H()) {
                S.ComposerKt.P(-822664676, $changed, -1, "com.miderix.exercisegen.android.ExerciseLevelPicker.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ExerciseLevelPicker.kt:51)");
            }
            // A selected button shows the check mark even when the level is locked, because
            // selection is tested first.
            if (isSelected) {
                composer.U(-919923192);
                v_2.b(M.a_2.a(K.b_2.a.a()), "Selected", null, 0L, composer, 48, 12);
                composer.M();
            } else if (isLocked) {
                composer.U(-919679098);
                v_2.b(PremiumIconKt.createPremiumIcon(), "Premium", SizeKt.l(g0.m_2.a_5, a1.i_2.g(18)), P.x_2.a.a(composer, P.x_2.b).x(), composer, 432, 0);
                composer.M();
            } else {
                // The empty group keeps the group structure stable when the button shows no icon.
                composer.U(-922071802);
                composer.M();
            }
            if (S.ComposerKt.H()) {
                S.ComposerKt.O();
            }
        } else {
            composer.J();
        }
        return Unit.INSTANCE;
    }

    private static final Unit levelLabel(ExerciseLevelOption level, S.Composer composer, int $changed) {
        if (composer.o((($changed & 3) != 2), $changed & 1)) {
            if (S.ComposerKt.H()) {
                S.ComposerKt.P(-1410126947, $changed, -1, "com.miderix.exercisegen.android.ExerciseLevelPicker.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ExerciseLevelPicker.kt:66)");
            }
            Z_2.b(K0.i_2.a(level.getLabelRes(), composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, P0.L_2.d.a(), composer, 0, 1572864, 65534);
            if (S.ComposerKt.H()) {
                S.ComposerKt.O();
            }
        } else {
            composer.J();
        }
        return Unit.INSTANCE;
    }

    private static final Unit restartExerciseLevelPicker(x1_2 $selectedLevel, Function1 $onLevelSelected, x1_2 $isPremium, Function1 $onPremiumClick, int $$changed, S.Composer composer, int force) {
        // The bit 1 set on $changed marks this as a forced recomposition.
        ExerciseLevelPicker($selectedLevel, $onLevelSelected, $isPremium, $onPremiumClick, composer, O0_2.a($$changed | 1));
        return Unit.INSTANCE;
    }
}
