/*
 * Jetpack Compose screens that each host an Android fragment: ExerciseView shows an
 * ExerciseFragment with a floating generate button, TutorialView a TutorialFragment, and
 * DataInputView a SolverFragment wired to a solve callback. The first two pass the subject title
 * to their fragment in a Bundle under SUBJECT_ID_KEY. Each composable compares its one parameter
 * with the previous composition, skips its body when nothing changed, and registers a restart
 * lambda that reruns it on recomposition. The public Entry methods are plain pass-throughs to the
 * private composables.
 */
package app.exercise.ui;

import androidx.compose.foundation.layout.BoxScope;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import androidx.fragment.compose.AndroidFragmentKt;
import androidx.fragment.compose.FragmentStateKt;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import android.os.Bundle;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.fragment.app.Fragment;

import app.res.DimenResIds;

import kotlin.TuplesKt;
import kotlin.Unit;

import com.miderix.exercisegen.R$string;
import com.miderix.exercisegen.android.ExerciseFragment;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import java.util.Objects;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import androidx.core.os.BundleKt;

public abstract class ExerciseScreens {
    /**
     * Builds a Box with top padding from a dimension resource, an ExerciseFragment filling it, and
     * an extended floating action button in the bottom-end corner that asks the fragment for the
     * next exercise.
     */
    private static final void ExerciseView(String subjectTitle, Composer $composer, int $changed) {
        int dirty = $changed;
        Composer composer = $composer.startRestartGroup(-2091147054);
        // When the caller gives no change information for subjectTitle (bits 2 and 4 clear), the
        // composer compares it with the last composition: 4 marks it changed, 2 unchanged.
        if (($changed & 6) == 0) {
            dirty = (composer.changed(subjectTitle) ? 4 : 2) | $changed;
        }

        // The body runs unless the parameter is unchanged and not forced. For example, a first
        // composition gives dirty 4, so dirty & 3 is 0 and the body runs; an unchanged title gives
        // 2 and the group is skipped.
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2091147054, dirty, -1, "com.miderix.exercisegen.android.ExerciseView (SubjectFragment.kt:172)");
            }
            // The holder is remembered across recompositions. onUpdate fills it and the button reads
            // it. Before the fragment reports itself, the button does nothing.
            Object rememberedHolder = composer.rememberedValue();
            if (rememberedHolder == Composer.Companion.getEmpty()) {
                rememberedHolder = new Ref.ObjectRef();
                composer.updateRememberedValue(rememberedHolder);
            }
            Ref.ObjectRef fragmentHolder = (Ref.ObjectRef) rememberedHolder;
            String buttonText = StringResources_androidKt.stringResource(R$string.button_generate_next, composer, 0);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // Only the top edge gets padding, taken from the dimension resource; start, end and
            // bottom are zero.
            Modifier boxModifier = PaddingKt.padding-qDBjuR0$default(modifierCompanion, 0.0F, PrimitiveResources_androidKt.dimensionResource(DimenResIds.resourceId1, composer, 0), 0.0F, 0.0F, 13, null);
            Alignment.Companion alignment = Alignment.Companion;
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment.getTopStart(), false);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 factory = node.getConstructor();
            if (!Objects.nonNull(composer.getApplier())) {
                ComposablesKt.invalidApplier();
            }

            // Box layout node holding the exercise fragment and the generate button.
            composer.startReusableNode();
            // On first composition a node is created from the factory; on later passes the
            // existing node is reused and only the properties set below are updated.
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }

            Composer updater = androidx.compose.runtime.Updater.constructor-impl(composer);
            androidx.compose.runtime.Updater.set-impl(updater, measurePolicy, node.getSetMeasurePolicy());
            androidx.compose.runtime.Updater.set-impl(updater, localMap, node.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = node.getSetCompositeKeyHash();
            // The composite key hash is pushed to the node only when the node is new or the hash
            // differs from the remembered one, so unchanged recompositions skip this write.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                updater.updateRememberedValue(compositeKeyHash);
                updater.apply(compositeKeyHash, setCompositeKeyHash);
            }

            androidx.compose.runtime.Updater.set-impl(updater, materialized, node.getSetModifier());
            BoxScope boxScope = BoxScopeInstance.INSTANCE;
            Modifier fragmentModifier = SizeKt.fillMaxSize$default(modifierCompanion, 0.0F, 1, null);
            // A new Bundle carrying subjectTitle under SUBJECT_ID_KEY is built on each executed
            // composition and given to the fragment as its arguments.
            Bundle arguments = BundleKt.bundleOf(TuplesKt.to("SUBJECT_ID_KEY", subjectTitle));
            // AndroidFragment calls this with the fragment instance; storing it in the remembered
            // holder is what lets generateNext reach the fragment later.
            Function1 onUpdate = fragment -> storeExerciseFragment(fragmentHolder, (ExerciseFragment) fragment);
            composer.startReplaceableGroup(1765406104);
            // The fragment fills the whole Box and is emitted before the button, so the button is
            // drawn above it.
            AndroidFragmentKt.AndroidFragment(ExerciseFragment.class, fragmentModifier, FragmentStateKt.rememberFragmentState(composer, 0), arguments, onUpdate, composer, 48, 0);
            composer.endReplaceableGroup();

            // align is only available in BoxScope; it pins the button to the bottom-end corner of
            // the Box.
            Modifier buttonModifier = boxScope.align(modifierCompanion, alignment.getBottomEnd());
            float bottomPadding = androidx.compose.ui.unit.Dp.constructor-impl(20);
            // Adds 16dp of end padding and 20dp of bottom padding, keeping the button off the
            // screen edges.
            Modifier paddedButton = PaddingKt.padding-qDBjuR0$default(buttonModifier, 0.0F, 0.0F, androidx.compose.ui.unit.Dp.constructor-impl(16), bottomPadding, 3, null);
            // The first lambda draws the label, the second the icon, and the click calls
            // generateNext with the shared holder. Both lambdas capture buttonText, so the same
            // string labels the button and describes its icon.
            androidx.compose.material3.FloatingActionButtonKt.ExtendedFloatingActionButton-ElI5-7k(ComposableLambdaKt.rememberComposableLambda(1041801580, true,
                    (Function2) (textComposer, textChanged) -> generateButtonText(buttonText, (Composer) textComposer, (Integer) textChanged), composer, 54),
                    ComposableLambdaKt.rememberComposableLambda(1051572141, true,
                    (Function2) (iconComposer, iconChanged) -> generateButtonIcon(buttonText, (Composer) iconComposer, (Integer) iconChanged), composer, 54),
                    () -> generateNext(fragmentHolder), paddedButton, false, null, 0L, 0L, null, null, composer, 54, 1008);
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Nothing changed and no restart was forced, so the whole group is skipped and the
            // previous UI stays.
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Reruns ExerciseView with the same title when this scope is invalidated, through
            // restartExerciseView.
            scope.updateScope((scopeComposer, force) -> restartExerciseView(subjectTitle, $changed, (Composer) scopeComposer, (Integer) force));
        }
    }

    public static final void ExerciseViewEntry(String subjectTitle, Composer $composer, int $changed) {
        ExerciseView(subjectTitle, $composer, $changed);
    }

    /**
     * Sets bit 1 of the changed flags before rerunning. Traced: $changed 0 becomes 1, the composer
     * check gives dirty 3 or 5, and dirty & 3 is then 3 or 1, never 2, so the body executes
     * instead of skipping.
     */
    private static final Unit restartExerciseView(String subjectTitle, int $changed, Composer $composer, int force) {
        ExerciseView(subjectTitle, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Replaces any earlier fragment with the latest one reported, so clicks act on the fragment
     * currently shown.
     */
    private static final Unit storeExerciseFragment(Ref.ObjectRef fragmentHolder, ExerciseFragment updatedFragment) {
        Intrinsics.checkNotNullParameter(updatedFragment, "updatedFragment");
        fragmentHolder.element = updatedFragment;
        return Unit.INSTANCE;
    }

    /**
     * Label slot of the button: draws the text with every other Text argument left at its default,
     * and skips when its scope is unchanged.
     */
    private static final Unit generateButtonText(String text, Composer $composer, int $changed) {
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1041801580, $changed, -1, "com.miderix.exercisegen.android.ExerciseView.<anonymous>.<anonymous> (SubjectFragment.kt:191)");
            }

            androidx.compose.material3.TextKt.Text--4IGK_g(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }

    /**
     * Icon slot: the icon's contentDescription is the button label, so accessibility services read
     * the same words as the visible text.
     */
    private static final Unit generateButtonIcon(String contentDescription, Composer $composer, int $changed) {
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1051572141, $changed, -1, "com.miderix.exercisegen.android.ExerciseView.<anonymous>.<anonymous> (SubjectFragment.kt:193)");
            }

            androidx.compose.material3.IconKt.Icon-ww6aTOc(L.b_2.a(androidx.compose.material.icons.Icons.AutoMirrored.Filled.INSTANCE), contentDescription, null, 0L, $composer, 0, 12);

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }

    /**
     * The holder is read at click time rather than at composition time, so a fragment reported
     * after composition is the one refreshed.
     */
    private static final Unit generateNext(Ref.ObjectRef fragmentHolder) {
        ExerciseFragment fragment = (ExerciseFragment) fragmentHolder.element;
        if (fragment != null) {
            ExerciseFragment.refresh$default(fragment, false, 1, null);
        }

        return Unit.INSTANCE;
    }

    /**
     * Hosts a TutorialFragment that fills the available space and receives subjectTitle in its
     * arguments; it needs no update callback, so NoOpFragmentCallback is passed.
     */
    private static final void TutorialView(String subjectTitle, Composer $composer, int $changed) {
        Composer composer = $composer.startRestartGroup(-205249524);
        int dirty;
        // Same change check as ExerciseView: 4 when subjectTitle differs from the last
        // composition, 2 when equal.
        if (($changed & 6) == 0) {
            dirty = (composer.changed(subjectTitle) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }

        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-205249524, dirty, -1, "com.miderix.exercisegen.android.TutorialView (SubjectFragment.kt:206)");
            }

            Modifier mod = SizeKt.fillMaxSize$default(Modifier.Companion, 0.0F, 1, null);
            Bundle args = BundleKt.bundleOf(TuplesKt.to("SUBJECT_ID_KEY", subjectTitle));
            composer.startReplaceableGroup(1765406104);
            AndroidFragmentKt.AndroidFragment(TutorialFragment.class, mod, FragmentStateKt.rememberFragmentState(composer, 0), args,
                    NoOpFragmentCallback.instance, composer, 48, 0);
            composer.endReplaceableGroup();

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Reruns TutorialView through restartTutorialView, which forces execution the same way
            // restartExerciseView does.
            scope.updateScope((scopeComposer, force) -> restartTutorialView(subjectTitle, $changed, (Composer) scopeComposer, (Integer) force));
        }
    }


    public static final void TutorialViewEntry(String subjectTitle, Composer $composer, int $changed) {
        TutorialView(subjectTitle, $composer, $changed);
    }

    private static final Unit restartTutorialView(String subjectTitle, int $changed, Composer $composer, int force) {
        TutorialView(subjectTitle, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Stateless AndroidFragment callback that ignores the fragment it receives; one shared
     * instance serves every composition.
     */
    public static final class NoOpFragmentCallback extends Lambda implements Function1 {
        public static final NoOpFragmentCallback instance = new NoOpFragmentCallback();

        public NoOpFragmentCallback() {
            super(1);
        }

        public final void onFragment(Fragment fragment) {
        }

        /**
         * Casts the argument to Fragment, does nothing with it and returns Unit; a non-Fragment
         * argument fails the cast.
         */
        @Override
        public Object invoke(Object fragment) {
        onFragment((Fragment) fragment);
            return Unit.INSTANCE;
        }
    }

    /**
     * Hosts a SolverFragment with empty arguments and hands it solveCallback each time
     * AndroidFragment reports the fragment.
     */
    private static final void DataInputView(Function0 solveCallback, Composer $composer, int $changed) {
        Composer composer = $composer.startRestartGroup(78238923);
        int dirty;
        if (($changed & 6) == 0) {
            // changedInstance compares solveCallback by reference, so a new lambda object counts
            // as a change even if it behaves the same.
            dirty = (composer.changedInstance(solveCallback) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }

        int changedFlag = 1;
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(78238923, dirty, -1, "com.miderix.exercisegen.android.DataInputView (SubjectFragment.kt:214)");
            }

            Modifier modifier = SizeKt.fillMaxSize$default(Modifier.Companion, 0.0F, 1, null);
            // Nonzero only when the change bits for solveCallback read 4, meaning the composer saw
            // a different instance; a dirty of 2 gives 0 and keeps the remembered callback.
            int callbackChanged = (dirty & 0xe) != 4 ? 0 : changedFlag;
            Object remembered = composer.rememberedValue();
            // The update callback is rebuilt only when the solve callback changes.
            if (callbackChanged != 0 || remembered == Composer.Companion.getEmpty()) {
                // The new update callback captures the current solveCallback, so the fragment is
                // handed the new one after the parameter changes.
                remembered = (Function1) fragment -> attachSolveCallback(solveCallback, (SolverFragment) fragment);
                composer.updateRememberedValue(remembered);
            }

            Function1 onUpdate = (Function1) remembered;
            composer.startReplaceableGroup(1765406104);
            // Unlike the other two screens, the solver fragment receives no arguments.
            AndroidFragmentKt.AndroidFragment(SolverFragment.class, modifier, FragmentStateKt.rememberFragmentState(composer, 0), Bundle.EMPTY,
                    onUpdate, composer, 48, 0);
            composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((scopeComposer, force) -> restartDataInputView(solveCallback, $changed, (Composer) scopeComposer, (Integer) force));
        }
    }

    public static final void DataInputViewEntry(Function0 solveCallback, Composer $composer, int $changed) {
        DataInputView(solveCallback, $composer, $changed);
    }

    private static final Unit restartDataInputView(Function0 solveCallback, int $changed, Composer $composer, int force) {
        DataInputView(solveCallback, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Runs for each fragment update AndroidFragment reports, so every SolverFragment instance it
     * reports gets the callback.
     */
    private static final Unit attachSolveCallback(Function0 solveCallback, SolverFragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        fragment.setSolveCallback(solveCallback);
        return Unit.INSTANCE;
    }
}
