package app.actionbar;

import A.ColumnScope;
import A.SpacerKt;

import K0.StringResources_androidKt;

import P.AndroidMenu_androidKt;
import P.IconButtonKt;
import P.IconKt;
import P.MaterialTheme;
import P.TextKt;

import S.Composer;
import S.ComposerKt;
import S.MutableState;
import S.RecomposeScopeImplKt;
import S.ScopeUpdateScope;
import S.SnapshotStateKt;

import a0.ComposableLambda;
import a0.ComposableLambdaKt;

import a1.Dp;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import app.main.BaseMainActivity;

import c8.Unit;

import java.util.List;

import p8.Function0;
import p8.Function2;
import p8.Function3;

import g0.Modifier;

import q8.Intrinsics;

import t0.ImageVector;

/**
 * Draws an overflow icon button that opens a dropdown listing the given menu items, each with an
 * icon slot, a localized title and a click action.
 */
public abstract class OptionsMenuKt {
    public static final void OptionsMenu(final List<BaseMainActivity.MenuItem2> menuItems, Composer composer, final int $changed) {
        int dirty;
        Intrinsics.f(menuItems, "menuItems");
        Composer $composer = composer.h(-234928078);
        // When the caller has not already marked the list as known, compare it with the last
        // composition: 4 means changed, 2 means unchanged.
        if (($changed & 6) == 0) {
            dirty = (($composer.C(menuItems) ? 4 : 2) | $changed);
        } else {
            dirty = $changed;
        }
        // Skips the whole body only when the list is known unchanged and the composer allows
        // skipping; otherwise it recomposes.
        if ($composer.o((dirty & 3) != 2, 1 & dirty)) {
            if (ComposerKt.H()) {
                ComposerKt.P(-234928078, dirty, -1, "com.sample_studio.tutor.actionBar.OptionsMenu (OptionsMenu.kt:24)");
            }
            // The expanded flag is remembered in the slot table, created once as false on first
            // composition and reused afterwards.
            Object it = $composer.A();
            Composer.Companion companion = Composer.Companion;
            if (it == companion.a()) {
                Object it2 = SnapshotStateKt.f(false, null, 2, null);
                $composer.s(it2);
                it = it2;
            }
            final MutableState<Boolean> expanded$delegate = (MutableState) it;
            // The toggle lambda is remembered once so the icon button always receives the same
            // instance across recompositions.
            Object it3 = $composer.A();
            if (it3 == companion.a()) {
                it3 = (Function0) () -> toggleExpanded(expanded$delegate);
                $composer.s(it3);
            }
            Function0 function0 = (Function0) it3;
            final OptionsMenuSingletons optionsMenuSingletons = OptionsMenuSingletons.INSTANCE;
            Function2 function2 = optionsMenuSingletons.getOptionsMenuIconContent();
            // Packs the changed flags for the click lambda and the icon content so the button can
            // skip recomposing.
            int i2 = 196608 | 6;
            IconButtonKt.a(function0, null, false, null, null, function2, $composer, i2, 30);
            // Read during composition so that a change to the flag recomposes this scope and
            // reopens or closes the menu.
            boolean expandedValue = isExpanded(expanded$delegate);
            Object it4 = $composer.A();
            // Dismissing the menu, for example by tapping outside, only collapses it and never
            // runs an item action.
            if (it4 == companion.a()) {
                it4 = (Function0) () -> collapseMenu(expanded$delegate);
                $composer.s(it4);
            }
            Function0 function02 = (Function0) it4;
            AndroidMenu_androidKt.a(expandedValue, function02, null, 0L, null, null, null, 0L, 0.0f, 0.0f, null, ComposableLambdaKt.d(-1683328553, true, (Function3<ColumnScope, Composer, Integer, Unit>) (dropdownMenuScope, composer2, num) -> {
                Intrinsics.f(dropdownMenuScope, "$this$DropdownMenu");
                // 17 masks the stability and changed bits of the scope parameter; 16 means nothing
                // changed and skipping is allowed.
                if ((composer2.o((num.intValue() & 17) != 16, num.intValue() & 1))) {
                    if (ComposerKt.H()) {
                        ComposerKt.P(-1683328553, num.intValue(), -1, "com.sample_studio.tutor.actionBar.OptionsMenu.<anonymous> (OptionsMenu.kt:39)");
                    }
                    for (final BaseMainActivity.MenuItem2 menuItem : menuItems) {
                        ComposableLambda leadingIcon = ComposableLambdaKt.d(-5395443, true, (Function2<Composer, Integer, Unit>) (composer3, num2) -> {
                            if ((composer3.o((num2.intValue() & 3) != 2, num2.intValue() & 1))) {
                                if (ComposerKt.H()) {
                                    ComposerKt.P(-5395443, num2.intValue(), -1, "com.sample_studio.tutor.actionBar.OptionsMenu.<anonymous>.<anonymous>.<anonymous> (OptionsMenu.kt:41)");
                                }
                                ImageVector it5 = menuItem.getIcon();
                                if (it5 != null) {
                                    // Each branch opens its own group with a distinct key, so
                                    // switching between icon and no icon does not mix slot-table
                                    // state.
                                    composer3.U(-1821814329);
                                    IconKt.b(it5, null, null, MaterialTheme.a.a(composer3, MaterialTheme.b).s(), composer3, 48, 4);
                                    composer3.M();
                                } else {
                                    composer3.U(-1821814330);
                                    composer3.M();
                                    it5 = null;
                                }
                                // Items without an icon get an empty slot of icon size.
                                if (it5 == null) {
                                    composer3.U(-890044652);
                                    // 24 dp matches the default icon size, so titles stay aligned
                                    // whether or not an item has an icon.
                                    SpacerKt.a(SizeKt.l(Modifier.Companion, Dp.g(24)), composer3, 6);
                                    composer3.M();
                                } else {
                                    composer3.U(-890052557);
                                    composer3.M();
                                }
                                if (ComposerKt.H()) {
                                    ComposerKt.O();
                                }
                            } else {
                                composer3.J();
                            }
                            return Unit.a;
                        }, composer2, 54);
                        // Extra space on the end side only, keeping the titles clear of the menu
                        // edge.
                        Modifier modifier = PaddingKt.k(Modifier.Companion, Dp.g(0), Dp.g(0), Dp.g(20), Dp.g(0));
                        ComposableLambda text = ComposableLambdaKt.d(1426663990, true, (Function2<Composer, Integer, Unit>) (composer4, num3) -> {
                            if ((composer4.o((num3.intValue() & 3) != 2, num3.intValue() & 1))) {
                                if (ComposerKt.H()) {
                                    ComposerKt.P(1426663990, num3.intValue(), -1, "com.sample_studio.tutor.actionBar.OptionsMenu.<anonymous>.<anonymous>.<anonymous> (OptionsMenu.kt:51)");
                                }
                                TextKt.b(StringResources_androidKt.a(menuItem.getTitleRes(), composer4, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 0, 0, 131070);
                                if (ComposerKt.H()) {
                                    ComposerKt.O();
                                }
                            } else {
                                composer4.J();
                            }
                            return Unit.a;
                        }, composer2, 54);
                        // The click lambda is rebuilt when the item changes, so it never runs a
                        // stale item's action.
                        boolean changed = composer2.T(menuItem);
                        Object it5 = composer2.A();
                        boolean changed2 = changed;
                        if (changed2 || it5 == Composer.Companion.a()) {
                            it5 = (Function0) () -> onItemClick(menuItem, expanded$delegate);
                            composer2.s(it5);
                        }
                        final Object obj = it5;
                        final Function2 function22 = leadingIcon;
                        final Modifier modifier2 = modifier;
                        AndroidMenu_androidKt.b(text, (Function0) obj, modifier2, function22, null, false, null, null, null, composer2, 3078, 496);
                    }
                    if (ComposerKt.H()) {
                        ComposerKt.O();
                    }
                } else {
                    composer2.J();
                }
                return Unit.a;
            }, $composer, 54), $composer, 48, 48, 2044);
            if (ComposerKt.H()) {
                ComposerKt.O();
            }
        } else {
            $composer.J();
        }
        // Registers a restart so this scope can recompose alone with the same list and flags.
        final ScopeUpdateScope scope = $composer.l();
        if (scope != null) {
            scope.a((composer5, int2) -> optionsMenuRecomposed(menuItems, $changed, (Composer) composer5, (Integer) int2));
        }
    }

    private static final boolean isExpanded(MutableState<Boolean> mutableState) {
        return mutableState.getValue().booleanValue();
    }

    private static final void setExpanded(MutableState<Boolean> mutableState, boolean z) {
        mutableState.setValue(Boolean.valueOf(z));
    }

    private static final Unit toggleExpanded(MutableState<Boolean> mutableState) {
        setExpanded(mutableState, !isExpanded(mutableState));
        return Unit.a;
    }

    private static final Unit collapseMenu(MutableState<Boolean> mutableState) {
        setExpanded(mutableState, false);
        return Unit.a;
    }

    private static final Unit optionsMenuRecomposed(List<BaseMainActivity.MenuItem2> list, int i, Composer composer, int i2) {
        // The lowest bit forces the restarted call to recompose rather than skip.
        OptionsMenu(list, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.a;
    }

    /**
     * Collapses the menu before running the action, so an action that opens other UI does not
     * leave the dropdown showing.
     */
    private static final Unit onItemClick(BaseMainActivity.MenuItem2 menuItem2, MutableState<Boolean> mutableState) {
        setExpanded(mutableState, false);
        menuItem2.getOnClick().c();
        return Unit.a;
    }
}
