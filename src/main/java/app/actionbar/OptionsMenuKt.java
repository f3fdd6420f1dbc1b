/*
 * Draws an icon button that opens a dropdown menu listing the given items, each with an optional
 * leading icon and a localized title. A remembered boolean state, shared by every click lambda,
 * records whether the menu is open. Clicking the button toggles it, dismissing the menu clears it,
 * and choosing an item clears it before running that item's own action. The function and each slot
 * lambda test their changed flags and skip their bodies when nothing relevant changed. On exit the
 * function registers a way to re-run itself with the same list when its scope must recompose.
 */
package app.actionbar;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.material3.AndroidMenu_androidKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.TextKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.ui.unit.Dp;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import app.main.BaseMainActivity;

import kotlin.Unit;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.ui.Modifier;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.graphics.vector.ImageVector;

public abstract class OptionsMenuKt {
    /**
     * menuItems must be non-null or the check below throws. $changed packs the caller's change
     * bits, and its bit 0 forces the body to run.
     */
    public static final void OptionsMenu(final List<BaseMainActivity.MenuItem2> menuItems, Composer composer, final int $changed) {
        int dirty;
        Intrinsics.checkNotNullParameter(menuItems, "menuItems");
        Composer $composer = composer.startRestartGroup(-234928078);
        // With no stability bits from the caller, menuItems is compared by instance: 4 marks it
        // changed and 2 marks it unchanged. For example, $changed = 0 with a new list gives dirty
        // = 4.
        if (($changed & 6) == 0) {
            dirty = (($composer.changedInstance(menuItems) ? 4 : 2) | $changed);
        } else {
            dirty = $changed;
        }
        // The body is skipped only when the low bits are exactly 2, meaning unchanged and not
        // forced. dirty = 4 runs it, and so does any value with bit 0 set.
        if ($composer.shouldExecute((dirty & 3) != 2, 1 & dirty)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-234928078, dirty, -1, "com.sample_studio.tutor.actionBar.OptionsMenu (OptionsMenu.kt:24)");
            }
            // Remembered slots are matched by their position, so these three rememberedValue reads
            // must keep their order. On the first pass a false state is stored, and later passes
            // get the same object back, so the open flag survives recomposition.
            Object it = $composer.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            if (it == companion.getEmpty()) {
                Object it2 = SnapshotStateKt.mutableStateOf$default(false, null, 2, null);
                $composer.updateRememberedValue(it2);
                it = it2;
            }
            final MutableState<Boolean> expanded$delegate = (MutableState) it;
            Object it3 = $composer.rememberedValue();
            if (it3 == companion.getEmpty()) {
                // The toggle lambda is stored once and always acts on that same state object.
                it3 = (Function0) () -> toggleExpanded(expanded$delegate);
                $composer.updateRememberedValue(it3);
            }
            Function0 function0 = (Function0) it3;
            final OptionsMenuSingletons optionsMenuSingletons = OptionsMenuSingletons.INSTANCE;
            Function2 function2 = optionsMenuSingletons.getOptionsMenuIconContent();
            int i2 = 196608 | 6;
            IconButtonKt.IconButton(function0, null, false, null, null, function2, $composer, i2, 30);
            // Reading the state here during composition makes a toggle recompose this function and
            // show or hide the menu.
            boolean expandedValue = isExpanded(expanded$delegate);
            Object it4 = $composer.rememberedValue();
            if (it4 == companion.getEmpty()) {
                it4 = (Function0) () -> collapseMenu(expanded$delegate);
                $composer.updateRememberedValue(it4);
            }
            Function0 function02 = (Function0) it4;
            // The menu is shown while expandedValue is true. function02 is its dismiss callback,
            // which closes the menu without running any item.
            AndroidMenu_androidKt.DropdownMenu-IlH_yew(expandedValue, function02, null, 0L, null, null, null, 0L, 0.0f, 0.0f, null, ComposableLambdaKt.rememberComposableLambda(-1683328553, true, (Function3<ColumnScope, Composer, Integer, Unit>) (dropdownMenuScope, composer2, num) -> {
                Intrinsics.checkNotNullParameter(dropdownMenuScope, "$this$DropdownMenu");
                if ((composer2.shouldExecute((num.intValue() & 17) != 16, num.intValue() & 1))) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1683328553, num.intValue(), -1, "com.sample_studio.tutor.actionBar.OptionsMenu.<anonymous> (OptionsMenu.kt:39)");
                    }
                    // One DropdownMenuItem is emitted per entry, in list order. An empty list
                    // still opens an empty menu.
                    for (final BaseMainActivity.MenuItem2 menuItem : menuItems) {
                        ComposableLambda leadingIcon = ComposableLambdaKt.rememberComposableLambda(-5395443, true, (Function2<Composer, Integer, Unit>) (composer3, num2) -> {
                            if ((composer3.shouldExecute((num2.intValue() & 3) != 2, num2.intValue() & 1))) {
                                if (ComposerKt.isTraceInProgress()) {
                                    ComposerKt.traceEventStart(-5395443, num2.intValue(), -1, "com.sample_studio.tutor.actionBar.OptionsMenu.<anonymous>.<anonymous>.<anonymous> (OptionsMenu.kt:41)");
                                }
                                ImageVector it5 = menuItem.getIcon();
                                if (it5 != null) {
                                    // The two branches use different group keys, so switching
                                    // between having and lacking an icon replaces the group rather
                                    // than reusing it.
                                    composer3.startReplaceGroup(-1821814329);
                                    IconKt.Icon-ww6aTOc(it5, null, null, MaterialTheme.INSTANCE.getColorScheme(composer3, MaterialTheme.$stable).getOnSurfaceVariant-0d7_KjU(), composer3, 48, 4);
                                    composer3.endReplaceGroup();
                                } else {
                                    composer3.startReplaceGroup(-1821814330);
                                    composer3.endReplaceGroup();
                                    it5 = null;
                                }
                                // Items without an icon get an empty slot of icon size.
                                if (it5 == null) {
                                    composer3.startReplaceGroup(-890044652);
                                    // 24 dp matches the usual icon size, so titles stay aligned
                                    // whether or not an item has an icon.
                                    SpacerKt.Spacer(SizeKt.size-3ABfNKs(Modifier.Companion, Dp.constructor-impl(24)), composer3, 6);
                                    composer3.endReplaceGroup();
                                } else {
                                    composer3.startReplaceGroup(-890052557);
                                    composer3.endReplaceGroup();
                                }
                                if (ComposerKt.isTraceInProgress()) {
                                    ComposerKt.traceEventEnd();
                                }
                            } else {
                                composer3.skipToGroupEnd();
                            }
                            return Unit.INSTANCE;
                        }, composer2, 54);
                        // Only an end padding of 20 dp is set; start, top and bottom stay 0.
                        Modifier modifier = PaddingKt.padding-qDBjuR0(Modifier.Companion, Dp.constructor-impl(0), Dp.constructor-impl(0), Dp.constructor-impl(20), Dp.constructor-impl(0));
                        ComposableLambda text = ComposableLambdaKt.rememberComposableLambda(1426663990, true, (Function2<Composer, Integer, Unit>) (composer4, num3) -> {
                            if ((composer4.shouldExecute((num3.intValue() & 3) != 2, num3.intValue() & 1))) {
                                if (ComposerKt.isTraceInProgress()) {
                                    ComposerKt.traceEventStart(1426663990, num3.intValue(), -1, "com.sample_studio.tutor.actionBar.OptionsMenu.<anonymous>.<anonymous>.<anonymous> (OptionsMenu.kt:51)");
                                }
                                // The title is looked up from the item's string resource id on
                                // each run, so it follows the current locale.
                                TextKt.Text--4IGK_g(StringResources_androidKt.stringResource(menuItem.getTitleRes(), composer4, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 0, 0, 131070);
                                if (ComposerKt.isTraceInProgress()) {
                                    ComposerKt.traceEventEnd();
                                }
                            } else {
                                composer4.skipToGroupEnd();
                            }
                            return Unit.INSTANCE;
                        }, composer2, 54);
                        // The click lambda is rebuilt only when this item differs from the one
                        // seen last time, or on the first pass; otherwise the stored one is
                        // reused.
                        boolean changed = composer2.changed(menuItem);
                        Object it5 = composer2.rememberedValue();
                        boolean changed2 = changed;
                        if (changed2 || it5 == Composer.Companion.getEmpty()) {
                            it5 = (Function0) () -> onItemClick(menuItem, expanded$delegate);
                            composer2.updateRememberedValue(it5);
                        }
                        final Object obj = it5;
                        final Function2 function22 = leadingIcon;
                        final Modifier modifier2 = modifier;
                        AndroidMenu_androidKt.DropdownMenuItem(text, (Function0) obj, modifier2, function22, null, false, null, null, null, composer2, 3078, 496);
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }, $composer, 54), $composer, 48, 48, 2044);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        final ScopeUpdateScope scope = $composer.endRestartGroup();
        // When a scope is returned, it gets a lambda that calls OptionsMenu again with the same
        // list and $changed.
        if (scope != null) {
            scope.updateScope((composer5, int2) -> optionsMenuRecomposed(menuItems, $changed, (Composer) composer5, (Integer) int2));
        }
    }

    private static final boolean isExpanded(MutableState<Boolean> mutableState) {
        // Unboxes the state's Boolean; the state is created as false, so it is never null here.
        return mutableState.getValue().booleanValue();
    }

    private static final void setExpanded(MutableState<Boolean> mutableState, boolean z) {
        mutableState.setValue(Boolean.valueOf(z));
    }

    private static final Unit toggleExpanded(MutableState<Boolean> mutableState) {
        // Flips the flag, so false becomes true and a second click sets it back to false.
        setExpanded(mutableState, !isExpanded(mutableState));
        return Unit.INSTANCE;
    }

    private static final Unit collapseMenu(MutableState<Boolean> mutableState) {
        // Dismissal always closes the menu, whatever its current value.
        setExpanded(mutableState, false);
        return Unit.INSTANCE;
    }

    private static final Unit optionsMenuRecomposed(List<BaseMainActivity.MenuItem2> list, int i, Composer composer, int i2) {
        // Setting bit 0 forces the re-run to execute its body rather than skip it.
        OptionsMenu(list, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }

    private static final Unit onItemClick(BaseMainActivity.MenuItem2 menuItem2, MutableState<Boolean> mutableState) {
        // The menu is marked closed before the action runs, so it stays closed even if
        // getOnClick().invoke() throws.
        setExpanded(mutableState, false);
        menuItem2.getOnClick().invoke();
        return Unit.INSTANCE;
    }
}
