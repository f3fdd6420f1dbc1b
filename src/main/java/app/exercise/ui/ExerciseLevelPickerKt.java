/*
 * Compose UI that lays out a column holding one single-choice segmented button row, with one
 * button per exercise level option. Each button shows a check mark when its difficulty matches the
 * selected state, shows a premium icon when the user is not premium and the option needs premium,
 * and otherwise shows no icon, followed by the option's label. A click goes through selectLevel,
 * which sends the difficulty to onPremiumClick for locked options and to onLevelSelected
 * otherwise. Change bitmasks let unchanged calls skip their body, and the restart scope reruns the
 * picker with the same arguments when its state is invalidated.
 */
package app.exercise.ui;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.material3.SegmentedButtonKt;
import androidx.compose.material3.SingleChoiceSegmentedButtonRowScope;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.IconKt;

import androidx.compose.runtime.Updater;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.foundation.layout.SizeKt;

import app.premium.PremiumIconKt;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;

import java.util.Objects;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

abstract public class ExerciseLevelPickerKt {
    /**
     * The state values are read inside the row content, not here, so a new selection or premium
     * status recomposes the row; the caller owns the callbacks and decides what a level choice
     * does.
     */
    public static final void ExerciseLevelPicker(final State<app.article.ExerciseLevel> selectedLevel, final Function1<app.article.ExerciseLevel, Unit> onLevelSelected, final State<? extends Boolean> isPremium, final Function1<app.article.ExerciseLevel, Unit> onPremiumClick, androidx.compose.runtime.Composer composer, int $changed) {
        int $dirty;
        Intrinsics.checkNotNullParameter(selectedLevel, "selectedLevel");
        Intrinsics.checkNotNullParameter(onLevelSelected, "onLevelSelected");
        Intrinsics.checkNotNullParameter(isPremium, "isPremium");
        Intrinsics.checkNotNullParameter(onPremiumClick, "onPremiumClick");
        // Opens the restart group for this call, which endRestartGroup below must close on both
        // the executed path and the skipped path.
        androidx.compose.runtime.Composer restartComposer = composer.startRestartGroup(-158631366);
        // Each parameter owns a bit field in $dirty: 4 means changed and 2 means unchanged for the
        // first, then 32/16, 256/128 and 2048/1024 for the others. A field the caller already
        // filled in is kept rather than checked again.
        if (($changed & 6) == 0) {
            $dirty = (restartComposer.changed(selectedLevel) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= restartComposer.changedInstance(onLevelSelected) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= restartComposer.changed(isPremium) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            $dirty |= restartComposer.changedInstance(onPremiumClick) ? 2048 : 1024;
        }
        // Worked case: all four parameters unchanged gives 2|16|128|1024 = 1170, and masking with
        // 1171 still yields 1170, so the body is skipped unless bit 1, the force flag set by the
        // restart path, is on.
        if (restartComposer.shouldExecute(($dirty & 1171) != 1170, $dirty & 1)) {
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(-158631366, $dirty, -1, "com.miderix.exercisegen.android.ExerciseLevelPicker (ExerciseLevelPicker.kt:29)");
            }
            androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
            // Column arranged from the top and aligned to the start; the steps up to endNode
            // create or reuse its layout node and push the measure policy, composition locals, key
            // hash and modifier into it.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), restartComposer, 0);
            int compositeKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materializedModifier = ComposedModifierKt.materializeModifier(restartComposer, modifier);
            ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
            Function0 constructor = uiNode.getConstructor();
            // A null applier means there is no node tree to build into, so the runtime's
            // invalid-applier error is raised before any node is touched.
            if (!Objects.nonNull(restartComposer.getApplier())) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            // Only a first composition creates the node; later passes reuse the one already in the
            // slot table.
            if (restartComposer.getInserting()) {
                restartComposer.createNode(constructor);
            } else {
                restartComposer.useNode();
            }
            androidx.compose.runtime.Composer updater = Updater.constructor-impl(restartComposer);
            Updater.set-impl(updater, measurePolicy, uiNode.getSetMeasurePolicy());
            Updater.set-impl(updater, localMap, uiNode.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = uiNode.getSetCompositeKeyHash();
            // The key hash is pushed only when inserting or when it differs from the remembered
            // value, so steady recompositions leave the node alone.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            Updater.set-impl(updater, materializedModifier, uiNode.getSetModifier());
            androidx.compose.foundation.layout.ColumnScopeInstance columnScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
            // The row content is a remembered composable lambda with a fixed key, so the same
            // instance is reused across recompositions; it delegates to segmentedButtonRowContent
            // with the four picker arguments.
            SegmentedButtonKt.SingleChoiceSegmentedButtonRow-uFdPcIQ(null, 0.0f, ComposableLambdaKt.rememberComposableLambda(1355375493, true, (Function3) (row, rowComposer, rowChanged) -> segmentedButtonRowContent(selectedLevel, isPremium, onPremiumClick, onLevelSelected, (SingleChoiceSegmentedButtonRowScope) row, (androidx.compose.runtime.Composer) rowComposer, (Integer) rowChanged), restartComposer, 54), restartComposer, 384, 3);
            restartComposer.endNode();
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        } else {
            // Nothing changed and no force flag is set, so the previous output of this group is
            // kept.
            restartComposer.skipToGroupEnd();
        }
        // Null when nothing in the group read observable state; otherwise the lambda lets the
        // runtime rerun this picker by itself.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((scopeComposer, force) -> restartExerciseLevelPicker(selectedLevel, onLevelSelected, isPremium, onPremiumClick, $changed, (androidx.compose.runtime.Composer) scopeComposer, (Integer) force));
        }
    }

    /**
     * Emits one SegmentedButton per option in declaration order, reading both states here so a
     * change in either invalidates this row.
     */
    private static final Unit segmentedButtonRowContent(State selectedLevel, State isPremium, Function1 onPremiumClick, Function1 onLevelSelected, SingleChoiceSegmentedButtonRowScope SingleChoiceSegmentedButtonRow, androidx.compose.runtime.Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter(SingleChoiceSegmentedButtonRow, "$this$SingleChoiceSegmentedButtonRow");
        if (($changed & 6) == 0) {
            $changed |= $composer.changed(SingleChoiceSegmentedButtonRow) ? 4 : 2;
        }
        if ($composer.shouldExecute((($changed & 19) != 18), $changed & 1)) {
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(1355375493, $changed, -1, "com.miderix.exercisegen.android.ExerciseLevelPicker.<anonymous>.<anonymous> (ExerciseLevelPicker.kt:32)");
            }
            Iterable<ExerciseLevelOption> entries = ExerciseLevelOption.getEntries();
            int index$iv = 0;
            for (Object item$iv : entries) {
                int index = index$iv + 1;
                // Guards the running index against int overflow before it is used for the item
                // shape.
                if (index$iv < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
                final ExerciseLevelOption level = (ExerciseLevelOption) item$iv;
                // Enum identity comparison: for example, EASY is selected only when the selected
                // state holds ExerciseLevel.EASY.
                final boolean isSelected = selectedLevel.getValue() == level.getDifficulty();
                // An option is locked only when premium status is exactly false, so a true or null
                // value unlocks every option. For a non-premium user, UNSPECIFIED stays open while
                // EASY, MEDIUM and HARD are locked.
                final boolean isLocked = Intrinsics.areEqual(isPremium.getValue(), false) && level.requiresPremium();
                // The click lambda is cached in the slot table and rebuilt when the lock state,
                // either callback or the option position changes, or when the slot is still empty
                // on first composition.
                boolean invalid$iv = $composer.changed(isLocked) | $composer.changed(onPremiumClick) | $composer.changed(level.ordinal()) | $composer.changed(onLevelSelected);
                Object it$iv = $composer.rememberedValue();
                if (invalid$iv || it$iv == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    it$iv = (Function0) () -> selectLevel(isLocked, onPremiumClick, level, onLevelSelected);
                    $composer.updateRememberedValue(it$iv);
                }
                // The item shape comes from the button's index out of the ExerciseLevel entry
                // count, which decides the rounded ends; each button is 32 dp tall and gets
                // remembered icon and label lambdas bound to this option's values.
                SegmentedButtonKt.SegmentedButton(SingleChoiceSegmentedButtonRow, isSelected, (Function0) it$iv, androidx.compose.material3.SegmentedButtonDefaults.INSTANCE.itemShape(index$iv, app.article.ExerciseLevel.getEntries().size(), null, $composer, 3072, 4), SizeKt.height-3ABfNKs(androidx.compose.ui.Modifier.Companion, androidx.compose.ui.unit.Dp.constructor-impl(32)), false, null, null, null, ComposableLambdaKt.rememberComposableLambda(-822664676, true, (Function2) (iconComposer, iconChanged) -> levelIcon(isSelected, isLocked, (androidx.compose.runtime.Composer) iconComposer, (Integer) iconChanged), $composer, 54), ComposableLambdaKt.rememberComposableLambda(-1410126947, true, (Function2) (labelComposer, labelChanged) -> levelLabel(level, (androidx.compose.runtime.Composer) labelComposer, (Integer) labelChanged), $composer, 54), $composer, ($changed & 14) | 805330944, 6, 240);
                index$iv = index;
            }
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Both callbacks receive the option's ExerciseLevel, not the option itself, and a locked
     * option never reaches onLevelSelected.
     */
    private static final Unit selectLevel(boolean isLocked, Function1 onPremiumClick, ExerciseLevelOption level, Function1 onLevelSelected) {
        if (isLocked) {
            onPremiumClick.invoke(level.getDifficulty());
        } else {
            onLevelSelected.invoke(level.getDifficulty());
        }
        return Unit.INSTANCE;
    }

    /**
     * Selection wins over lock, so a selected locked option shows the check mark. Each branch
     * opens its own replace group, the empty one included, so switching icons swaps a whole group
     * instead of mismatching slots.
     */
    private static final Unit levelIcon(boolean isSelected, boolean isLocked, androidx.compose.runtime.Composer composer, int $changed) {
        if (composer.shouldExecute((($changed & 3) != 2), $changed & 1)) {
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(-822664676, $changed, -1, "com.miderix.exercisegen.android.ExerciseLevelPicker.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ExerciseLevelPicker.kt:51)");
            }
            if (isSelected) {
                composer.startReplaceGroup(-919923192);
                IconKt.Icon-ww6aTOc(androidx.compose.material.icons.filled.CheckKt.getCheck(androidx.compose.material.icons.Icons.INSTANCE.getDefault()), "Selected", null, 0L, composer, 48, 12);
                composer.endReplaceGroup();
            } else if (isLocked) {
                composer.startReplaceGroup(-919679098);
                // The premium icon is drawn at 18 dp in the theme's primary color.
                IconKt.Icon-ww6aTOc(PremiumIconKt.createPremiumIcon(), "Premium", SizeKt.size-3ABfNKs(androidx.compose.ui.Modifier.Companion, androidx.compose.ui.unit.Dp.constructor-impl(18)), androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(composer, androidx.compose.material3.MaterialTheme.$stable).getPrimary-0d7_KjU(), composer, 432, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-922071802);
                composer.endReplaceGroup();
            }
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Resolves the option's label resource in the current configuration and draws it with the
     * default text style.
     */
    private static final Unit levelLabel(ExerciseLevelOption level, androidx.compose.runtime.Composer composer, int $changed) {
        if (composer.shouldExecute((($changed & 3) != 2), $changed & 1)) {
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(-1410126947, $changed, -1, "com.miderix.exercisegen.android.ExerciseLevelPicker.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ExerciseLevelPicker.kt:66)");
            }
            TextKt.Text--4IGK_g(androidx.compose.ui.res.StringResources_androidKt.stringResource(level.getLabelRes(), composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, androidx.compose.ui.text.TextStyle.Companion.getDefault(), composer, 0, 1572864, 65534);
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Restart entry point that reruns the picker with the captured arguments, setting the force
     * bit so the body runs even if every parameter compares equal.
     */
    private static final Unit restartExerciseLevelPicker(State $selectedLevel, Function1 $onLevelSelected, State $isPremium, Function1 $onPremiumClick, int $$changed, androidx.compose.runtime.Composer composer, int force) {
        ExerciseLevelPicker($selectedLevel, $onLevelSelected, $isPremium, $onPremiumClick, composer, RecomposeScopeImplKt.updateChangedFlags($$changed | 1));
        return Unit.INSTANCE;
    }
}
