/*
 * Draws a top app bar from an observable title state. ActionBar reads the state and, when it holds
 * a TitleState, renders a Material 3 TopAppBar inside ThemedContent, with an auto-sized title, a
 * leading back button or app icon, and the options menu built from menuItems. AutosizeTitle picks
 * the largest font size in a range whose single-line text fits the offered width, measuring
 * candidate texts through SubcomposeLayout. NavigateBackIconButton forwards clicks to
 * onBackPressed when the context is a MainNavigator. All four functions follow the Compose
 * restart-group protocol: compare arguments to set dirty bits, skip when nothing changed, and
 * register a lambda that reruns the function with the same arguments.
 */
package app.actionbar;

import androidx.compose.foundation.layout.RowScope;

import app.main.AppIcons;
import app.main.MainNavigator;
import app.main.TrigFunction;

import app.util.UiModeHelper;

import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.layout.SubcomposeLayoutKt;
import androidx.compose.ui.layout.SubcomposeMeasureScope;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.material3.TextKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.MaterialTheme;

import app.theme.ThemedContentKt;

import androidx.compose.runtime.Updater;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.ui.unit.Constraints;
import androidx.compose.ui.unit.Dp;

import android.content.Context;

import androidx.appcompat.app.D_2;
import androidx.compose.foundation.layout.PaddingKt;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import androidx.compose.ui.graphics.Color;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.ImageKt;

import kotlin.ranges.IntRange;

public abstract class ActionBarKt {
    /**
     * The four reference arguments must be non-null, as the checks below enforce. The title state
     * is read during composition, so a new value in actionBarState reruns this function. The bar
     * is drawn only when that value is non-null; a null value leaves nothing on screen.
     */
    public static final void ActionBar(final Context context, final State actionBarState, final List menuItems, final List primaryActions, Composer composer, final int changed) {
        int dirty;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(actionBarState, "actionBarState");
        Intrinsics.checkNotNullParameter(menuItems, "menuItems");
        Intrinsics.checkNotNullParameter(primaryActions, "primaryActions");
        // Opens the restart group that endRestartGroup closes below; the group lets the runtime
        // rerun ActionBar by itself when something it read changes.
        Composer startedComposer = composer.startRestartGroup(1145015598);
        int changed2 = 0;
        // The caller's changed mask gives each parameter a slot, and bits 1-2 (mask 6) belong to
        // context. When the caller left them unset, the composer compares context by instance with
        // the previous run and records 4 for changed or 2 for unchanged.
        if ((changed & 6) == 0) {
            if (startedComposer.changedInstance(context)) {
                changed2 = 4;
            } else {
                changed2 = 2;
            }
            dirty = (changed | changed2);
        } else {
            dirty = changed;
        }
        // Same scheme for the second parameter in bits 4-5: 32 means the State object differs, 16
        // means it is the same.
        if ((changed & 48) == 0) {
            if (startedComposer.changed(actionBarState)) {
                changed2 = 32;
            } else {
                changed2 = 16;
            }
            dirty = (dirty | changed2);
        }
        // menuItems occupies bits 7-8, recorded as 256 or 128.
        if ((changed & 384) == 0) {
            if (startedComposer.changedInstance(menuItems)) {
                changed2 = 256;
            } else {
                changed2 = 128;
            }
            dirty = (dirty | changed2);
        }
        // primaryActions occupies bits 10-11, recorded as 2048 or 1024.
        if ((changed & 3072) == 0) {
            if (startedComposer.changedInstance(primaryActions)) {
                changed2 = 2048;
            } else {
                changed2 = 1024;
            }
            dirty = (dirty | changed2);
        }
        // 1171 is 1 + 2 + 16 + 128 + 1024, the force bit plus the unchanged marker of each
        // argument. The masked value equals 1170 only when all four arguments are unchanged and no
        // forced run was asked for; only then may shouldExecute skip the body.
        if (startedComposer.shouldExecute((dirty & 1171) != 1170, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1145015598, dirty, -1, "com.example.mobile.actionBar.ActionBar (ActionBar.kt:40)");
            }
            // Candidate title sizes in sp, 15 to 22 inclusive, handed to AutosizeTitle, which
            // tries 22 first and falls back to 15.
            final IntRange fontSizeRange = new IntRange(15, 22);
            // Reading the State here, during composition, subscribes this restart scope to it. The
            // cast expects the held value to be a TitleState or null.
            final TrigFunction.TitleState titleState = (TrigFunction.TitleState) actionBarState.getValue();
            // Both branches open a replace group with a distinct key, and the shared
            // endReplaceGroup after the if closes it, so switching between null and non-null swaps
            // the whole bar content as a unit.
            if (titleState == null) {
                startedComposer.startReplaceGroup(529776585);
            } else {
                startedComposer.startReplaceGroup(529776586);
                // ThemedContent receives the bar as a remembered composable lambda, so one lambda
                // instance survives recompositions and is updated in place with the new captured
                // values.
                ThemedContentKt.ThemedContent(ComposableLambdaKt.rememberComposableLambda(497024766, true, (Function2) (barComposerArg, barChangedArg) -> {
                    Composer barComposer = (Composer) barComposerArg;
                    int barChanged = (Integer) barChangedArg;
                    // Lambda bodies use a two-bit form of the dirty check: a value of 2 in the low
                    // bits means the caller saw no change, and the body is skipped unless bit 0
                    // forces it.
                    if (barComposer.shouldExecute((barChanged & 3) != 2, barChanged & 1)) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(497024766, barChanged, -1, "com.example.mobile.actionBar.ActionBar.<anonymous>.<anonymous> (ActionBar.kt:45)");
                        }
                        // TopAppBar gets three content slots here: the title, the navigation icon
                        // and the actions row.
                        androidx.compose.material3.AppBarKt.TopAppBar-GHTll3U(ComposableLambdaKt.rememberComposableLambda(-14172998, true, (Function2) (titleComposerArg, titleChangedArg) -> {
                            Composer titleComposer = (Composer) titleComposerArg;
                            int titleChanged = (Integer) titleChangedArg;
                            if (titleComposer.shouldExecute((titleChanged & 3) != 2, titleChanged & 1)) {
                                if (ComposerKt.isTraceInProgress()) {
                                    ComposerKt.traceEventStart(-14172998, titleChanged, -1, "com.example.mobile.actionBar.ActionBar.<anonymous>.<anonymous>.<anonymous> (ActionBar.kt:50)");
                                }

                                // The title text comes from the resource id held by titleState,
                                // looked up through context on each run of this lambda.
                                String title = context.getResources().getString(titleState.getTitleResId());
                                Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                                // Passing 0 as the changed mask leaves every argument slot unset,
                                // so AutosizeTitle compares title and range itself.
                                ActionBarKt.AutosizeTitle(title, fontSizeRange, titleComposer, 0);
                                if (ComposerKt.isTraceInProgress()) {
                                    ComposerKt.traceEventEnd();
                                }
                            } else {
                                titleComposer.skipToGroupEnd();
                            }
                            return Unit.INSTANCE;
                        }, barComposer, 54), null, ComposableLambdaKt.rememberComposableLambda(-1790248072, true, (Function2) (iconComposerArg, iconChangedArg) -> {
                            Composer iconComposer = (Composer) iconComposerArg;
                            int iconChanged = (Integer) iconChangedArg;
                            if (iconComposer.shouldExecute((iconChanged & 3) != 2, iconChanged & 1)) {
                                if (ComposerKt.isTraceInProgress()) {
                                    ComposerKt.traceEventStart(-1790248072, iconChanged, -1, "com.example.mobile.actionBar.ActionBar.<anonymous>.<anonymous>.<anonymous> (ActionBar.kt:62)");
                                }

                                // The navigation slot shows a back button when the state asks for
                                // one, otherwise the app icon; each choice sits in its own replace
                                // group so the runtime drops the old subtree when the flag flips.
                                if (titleState.getShowBackButton()) {
                                    iconComposer.startReplaceGroup(1623614875);
                                    ActionBarKt.NavigateBackIconButton(context, iconComposer, 0);
                                    iconComposer.endReplaceGroup();
                                } else {
                                    iconComposer.startReplaceGroup(1623698730);
                                    ActionBarKt.AppIcon(context, iconComposer, 0);
                                    iconComposer.endReplaceGroup();
                                }

                                if (ComposerKt.isTraceInProgress()) {
                                    ComposerKt.traceEventEnd();
                                }
                            } else {
                                iconComposer.skipToGroupEnd();
                            }
                            return Unit.INSTANCE;
                        }, barComposer, 54), ComposableLambdaKt.rememberComposableLambda(-1819797969, true, (Function3) (rowScopeArg, actionsComposerArg, actionsChangedArg) -> {
                            RowScope $this$TopAppBar = (RowScope) rowScopeArg;
                            Composer actionsComposer = (Composer) actionsComposerArg;
                            int actionsChanged = (Integer) actionsChangedArg;
                            // The actions lambda has a RowScope receiver, which TopAppBar supplies
                            // as the row that lays out the trailing actions.
                            Intrinsics.checkNotNullParameter($this$TopAppBar, "$this$TopAppBar");
                            // Mask 17 covers the force bit and the unchanged marker 16; the
                            // actions body runs unless the masked value is exactly 16.
                            if (actionsComposer.shouldExecute((actionsChanged & 17) != 16, actionsChanged & 1)) {
                                if (ComposerKt.isTraceInProgress()) {
                                    ComposerKt.traceEventStart(-1819797969, actionsChanged, -1, "com.example.mobile.actionBar.ActionBar.<anonymous>.<anonymous>.<anonymous> (ActionBar.kt:56)");
                                }

                                actionsComposer.startReplaceGroup(-774157471);
                                Iterator iterator = ((Iterable) primaryActions).iterator();
                                if (iterator.hasNext()) {
                                    D_2.a(iterator.next());
                                    throw null;
                                }
                                actionsComposer.endReplaceGroup();
                                // The options menu is composed after the primary action group, so
                                // it lands at the end of the actions row.
                                OptionsMenuKt.OptionsMenu(menuItems, actionsComposer, 0);
                                if (ComposerKt.isTraceInProgress()) {
                                    ComposerKt.traceEventEnd();
                                }
                            } else {
                                actionsComposer.skipToGroupEnd();
                            }
                            return Unit.INSTANCE;
                        }, barComposer, 54), 0.0F, null, null, null, barComposer, 3462, 242);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    } else {
                        barComposer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }, startedComposer, 54), startedComposer, 6);
            }

            // Closes the replace group opened in whichever branch ran above.
            startedComposer.endReplaceGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Nothing changed, so the previous output of this group is kept as is.
            startedComposer.skipToGroupEnd();
        }
        // endRestartGroup returns a scope only when the runtime may need to rerun this function
        // alone; the lambda registered on it calls ActionBar again with the same captured
        // arguments, and changed | 1 sets the force bit so that rerun is not skipped.
        ScopeUpdateScope endRestartGroup = startedComposer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((Function2) (restartComposer, restartChanged) -> {
                ActionBar(context, actionBarState, menuItems, primaryActions, (Composer) restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }

    }

    /**
     * Draws the launcher icon in the navigation slot, centered in a wrap-content box with 8 dp
     * padding; the inner padding around the 32 dp image depends on whether context reports night
     * mode.
     */
    private static final void AppIcon(final Context context, Composer composer, final int changed) {
        int $changed;
        Composer $composer = composer.startRestartGroup(-465440202);
        // Holds 2, used further down as the day-mode image padding in dp, not as a changed-flag
        // value.
        int changed3 = 2;
        if ((changed & 6) == 0) {
            int changed2;
            if ($composer.changedInstance(context)) {
                changed2 = 4;
            } else {
                changed2 = 2;
            }
            $changed = (changed | changed2);
        } else {
            $changed = changed;
        }

        // Only the context slot is tracked, so a value of 2 in the low bits means context is
        // unchanged and the box can be skipped.
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            UiModeHelper iconItem;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-465440202, $changed, -1, "com.example.mobile.actionBar.AppIcon (ActionBar.kt:74)");
            }

            androidx.compose.ui.Modifier.Companion companion1 = androidx.compose.ui.Modifier.Companion;
            // wrapContentSize lets the box take its content size within the incoming constraints,
            // and 8 dp of padding is added around that.
            androidx.compose.ui.Modifier modifier = PaddingKt.padding-3ABfNKs(androidx.compose.foundation.layout.SizeKt.wrapContentSize$default(companion1, null, false, 3, null), Dp.constructor-impl(8));
            // Measure policy for a Box that centers its child and does not pass minimum
            // constraints down to it.
            MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);

            // The steps from here to endNode emit one layout node by hand: the composite key hash,
            // the current composition locals and the materialized modifier are gathered before the
            // node is opened.
            int compositeKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materializedModifier = ComposedModifierKt.materializeModifier($composer, modifier);
            Function0 factory$iv = ComposeUiNode.Companion.getConstructor();
            // Emitting a node requires an applier; without one, invalidApplier is called.
            if (!Objects.nonNull($composer.getApplier())) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            // On first insertion a new node is built from the factory; on later runs the existing
            // node at this position is reused.
            if ($composer.getInserting()) {
                $composer.createNode(factory$iv);
            } else {
                $composer.useNode();
            }
            // set-impl applies a setter to the node when inserting or when the value differs from
            // the last one it saw.
            Composer updater = Updater.constructor-impl($composer);
            Updater.set-impl(updater, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set-impl(updater, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The composite key hash is handled the same way by hand: stored and pushed to the
            // node only on insertion or when it changed.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                updater.updateRememberedValue(compositeKeyHash);
                updater.apply(compositeKeyHash, setCompositeKeyHash);
            }

            // Attaches the modifier materialized above to the node.
            Updater.set-impl(updater, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
            iconItem = UiModeHelper.INSTANCE;

            // The image box is 32 dp and the padding is applied inside it, so the drawn icon gets
            // 32 - 2*6 = 20 dp in night mode and 32 - 2*2 = 28 dp otherwise. The image has no
            // content description.
            ImageKt.Image(androidx.compose.ui.res.PainterResources_androidKt.painterResource(AppIcons.APP_ICON, $composer, 0), null, PaddingKt.padding-3ABfNKs(androidx.compose.foundation.layout.SizeKt.size-3ABfNKs(companion1, Dp.constructor-impl(32)), Dp.constructor-impl(iconItem.isNightMode(context) ? 6 : changed3)), null, null, 0.0F, null, $composer, 48, 120);
            // Closes the node opened by startReusableNode; the image above is its only child.
            $composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }

        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {

            endRestartGroup.updateScope((Function2) (restartComposer, restartChanged) -> {
                AppIcon(context, (Composer) restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }

    }

    /**
     * Back arrow button for the navigation slot; a click asks the hosting MainNavigator to handle
     * back.
     */
    private static final void NavigateBackIconButton(final Context context, Composer composer, final int changed) {
        int dirty;
        Composer startedComposer = composer.startRestartGroup(-254029551);
        if ((changed & 6) == 0) {
            // Same single-slot check as AppIcon, folded into one expression: 4 when context
            // changed, 2 when not.
            dirty = (startedComposer.changedInstance(context) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if (startedComposer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-254029551, dirty, -1, "com.example.mobile.actionBar.NavigateBackIconButton (ActionBar.kt:94)");
            }
            // The click handler is remembered and rebuilt only when context changes instance or
            // nothing has been stored yet, so IconButton sees a stable lambda across
            // recompositions.
            boolean contextChanged = startedComposer.changedInstance(context);
            Object onClick = startedComposer.rememberedValue();
            if (contextChanged || onClick == Composer.Companion.getEmpty()) {
                onClick = (Function0) () -> {
                    MainNavigator activity;
                    // If context is not a MainNavigator, activity stays null and the click does
                    // nothing.
                    if (context instanceof MainNavigator) {
                        activity = (MainNavigator) context;
                    } else {
                        activity = null;
                    }
                    if (activity != null) {
                        activity.onBackPressed();
                    }
                    return Unit.INSTANCE;
                };
                startedComposer.updateRememberedValue(onClick);
            }
            // The icon content is the shared singleton lambda, so no new composable lambda is
            // allocated per recomposition.
            IconButtonKt.IconButton((Function0) onClick, null, false, null, null, ActionBarSingletons.INSTANCE.getNavigateBackIconContent(), startedComposer, 196608, 30);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startedComposer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startedComposer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((Function2) (restartComposer, restartChanged) -> {
                NavigateBackIconButton(context, (Composer) restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Shows title on one line at the largest size in fontSizeRange whose natural width fits the
     * width offered by the parent, falling back to the smallest size with an ellipsis.
     * SubcomposeLayout lets candidate texts be composed and measured during measurement without
     * being placed.
     */
    public static final void AutosizeTitle(final String title, final IntRange fontSizeRange, Composer composer, final int changed) {
        int dirty;
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(fontSizeRange, "fontSizeRange");
        Composer startedComposer = composer.startRestartGroup(-856845650);

        // title is compared by equality rather than by instance, recorded as 4 or 2 in bits 1-2.
        if ((changed & 6) == 0) {
            int changed2;
            if (startedComposer.changed(title)) {
                changed2 = 4;
            } else {
                changed2 = 2;
            }

            dirty = (changed | changed2);
        } else {
            dirty = changed;
        }

        // fontSizeRange is compared by instance, recorded as 32 or 16 in bits 4-5; a new IntRange
        // with the same bounds counts as changed.
        if ((changed & 48) == 0) {
            int dirty2;
            if (startedComposer.changedInstance(fontSizeRange)) {
                dirty2 = 32;
            } else {
                dirty2 = 16;
            }

            dirty = (dirty2 | dirty);
        }

        // 19 is 16 + 2 + 1; the masked value is 18 only when both arguments are unchanged and no
        // forced run is requested.
        if (startedComposer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-856845650, dirty, -1, "com.example.mobile.actionBar.AutosizeTitle (ActionBar.kt:110)");
            }
            androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
            // The measure policy is rebuilt when the range instance changes or the title slot
            // reads 4 (changed); mask 14 isolates the title's bits. The policy captures title and
            // range, so without this it would keep measuring the old ones.
            boolean changed$iv$iv$iv = startedComposer.changedInstance(fontSizeRange) | ((dirty & 14) == 4);
            Object value$iv$iv = startedComposer.rememberedValue();

            if (changed$iv$iv$iv || value$iv$iv == Composer.Companion.getEmpty()) {
                value$iv$iv = (Function2) (scopeArg, constraintsArg) -> {
                    SubcomposeMeasureScope $this$SubcomposeLayout = (SubcomposeMeasureScope) scopeArg;
                    Constraints constraints = (Constraints) constraintsArg;
                    Intrinsics.checkNotNullParameter($this$SubcomposeLayout, "$this$SubcomposeLayout");
                    // The chosen size starts at the smallest value and stays there when no
                    // candidate fits.
                    final Ref.IntRef fontSizeRef = new Ref.IntRef();
                    fontSizeRef.element = fontSizeRange.getFirst();
                    // max walks down from the largest size; min is the stopping point.
                    int max = fontSizeRange.getLast();
                    final int min = fontSizeRange.getFirst();
                    // Try sizes from the largest down and keep the first one that fits the constraints.
                    if (min <= max) {
                        while (true) {
                            final int size = max;
                            // Each candidate gets its own slot id, measure_22, measure_21 and so
                            // on, so texts composed for different sizes do not replace each other.
                            // The candidate is a single-line, ellipsized Text at the size captured
                            // in size.
                            List measurables = $this$SubcomposeLayout.subcompose("measure_" + max, ComposableLambdaKt.composableLambdaInstance(474565232, true, (Function2) (measureComposerArg, measureChangedArg) -> {
                                Composer measureComposer = (Composer) measureComposerArg;
                                int measureChanged = (Integer) measureChangedArg;
                                if (measureComposer.shouldExecute((measureChanged & 3) != 2, measureChanged & 1)) {
                                    if (ComposerKt.isTraceInProgress()) {
                                        ComposerKt.traceEventStart(474565232, measureChanged, -1, "com.example.mobile.actionBar.AutosizeTitle.<anonymous>.<anonymous>.<anonymous> (ActionBar.kt:117)");
                                    }

                                    TextKt.Text--4IGK_g(title, null, Color.Companion.d(), androidx.compose.ui.unit.TextUnitKt.getSp(size), null, androidx.compose.ui.text.font.FontWeight.Companion.d(), null, 0L, null, null, 0L, androidx.compose.ui.text.style.TextOverflow.Companion.getEllipsis-gIe3tQ8(), false, 1, 0, null, null, measureComposer, 196992, 3504, 116690);
                                    if (ComposerKt.isTraceInProgress()) {
                                        ComposerKt.traceEventEnd();
                                    }
                                } else {
                                    measureComposer.skipToGroupEnd();
                                }
                                return Unit.INSTANCE;
                            }));

                            // A candidate fits when its max intrinsic width, at the incoming max
                            // height, is no wider than the max width. Example with 15..22: if 22
                            // down to 19 are too wide and 18 fits, the loop measures five
                            // candidates and settles on 18.
                            if (((Measurable) CollectionsKt.first(measurables)).maxIntrinsicWidth(Constraints.getMaxHeight-impl(constraints.unbox-impl())) <= Constraints.getMaxWidth-impl(constraints.unbox-impl())) {
                                fontSizeRef.element = max;
                                break;
                            } else if (max == min) {
                                break;
                            } else {
                                max--;
                            }
                        }

                    }

                    // The chosen size is composed once more in the final slot, now tinted with the
                    // theme's onSurface color; this is the only text that gets placed.
                    List finalMeasurables = $this$SubcomposeLayout.subcompose("final", ComposableLambdaKt.composableLambdaInstance(507312465, true, (Function2) (finalComposerArg, finalChangedArg) -> {
                        Composer finalComposer = (Composer) finalComposerArg;
                        int finalChanged = (Integer) finalChangedArg;
                        if (finalComposer.shouldExecute((finalChanged & 3) != 2, finalChanged & 1)) {
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventStart(507312465, finalChanged, -1, "com.example.mobile.actionBar.AutosizeTitle.<anonymous>.<anonymous>.<anonymous> (ActionBar.kt:137)");
                            }

                            TextKt.Text--4IGK_g(title, null, MaterialTheme.INSTANCE.getColorScheme(finalComposer, MaterialTheme.$stable).getOnSurface-0d7_KjU(), androidx.compose.ui.unit.TextUnitKt.getSp(fontSizeRef.element), null, androidx.compose.ui.text.font.FontWeight.Companion.d(), null, 0L, null, null, 0L, androidx.compose.ui.text.style.TextOverflow.Companion.getEllipsis-gIe3tQ8(), false, 1, 0, null, null, finalComposer, 196608, 3504, 116690);
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventEnd();
                            }
                        } else {
                            finalComposer.skipToGroupEnd();
                        }
                        return Unit.INSTANCE;
                    }));
                    // Measured against the real constraints, so a title still too wide at the
                    // smallest size is cut by the one-line ellipsis.
                    final Placeable placeable = ((Measurable) CollectionsKt.first(finalMeasurables)).measure-BRTryo0(constraints.unbox-impl());
                    // The layout takes exactly the measured text size and places the text at the
                    // top-left corner.
                    return MeasureScope.layout$default($this$SubcomposeLayout, placeable.getWidth(), placeable.getHeight(), null, layoutScopeArg -> {
                        Placeable.PlacementScope $this$layout = (Placeable.PlacementScope) layoutScopeArg;
                        Intrinsics.checkNotNullParameter($this$layout, "$this$layout");
                        Placeable.PlacementScope.place$default($this$layout, placeable, 0, 0, 0.0F, 4, null);
                        return Unit.INSTANCE;
                    }, 4, null);
                };
                // Stored so later recompositions with the same title and range reuse this measure
                // policy.
                startedComposer.updateRememberedValue(value$iv$iv);
            }

            // SubcomposeLayout runs the policy during measurement, with no extra modifier.
            SubcomposeLayoutKt.SubcomposeLayout(companion, (Function2) value$iv$iv, startedComposer, 6, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startedComposer.skipToGroupEnd();
        }

        // As in ActionBar, the rerun reuses the captured title and range with the force bit set.
        ScopeUpdateScope endRestartGroup = startedComposer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((Function2) (restartComposer, restartChanged) -> {
                AutosizeTitle(title, fontSizeRange, (Composer) restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }

    }
}
