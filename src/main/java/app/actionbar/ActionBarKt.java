package app.actionbar;

import A.F_2;

import app.main.AppIcons;
import app.main.MainNavigator;
import app.main.TrigFunction;

import app.util.UiModeHelper;

import D0.G_2;
import D0.I_2;
import D0.L_2;
import D0.a0_2;
import D0.j0_2;
import D0.m0_2;

import F0.g_2;

import P.Z_2;
import P.u_2;
import P.x_2;

import P2.c_2;

import S.B1_2;
import S.Composer;
import S.ComposerKt;
import S.O0_2;
import S.a1_2;
import S.x1_2;
import S.z_2;

import a0.ComposableLambdaKt;

import a1.b_2;
import a1.i_2;

import android.content.Context;

import androidx.appcompat.app.D_2;
import androidx.compose.foundation.layout.j_2;

import c8.Unit;

import d8.CollectionsKt;

import g0.e_2;
import g0.k_2;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import n0.r0_2;

import p8.Function0;
import p8.Function2;
import p8.Function3;

import q8.C_2;
import q8.Intrinsics;

import v.y_2;

import v8.f_2;

/**
 * Composable action bar functions; each takes a Composer and a changed bitmask and registers
 * itself to rerun with the same arguments when its restart scope is invalidated.
 */
public abstract class ActionBarKt {
    /**
     * Shows a top app bar only while actionBarState holds a TitleState; when it holds null nothing
     * is drawn, but a distinct group key is still started so the two cases never share slot data.
     */
    public static final void ActionBar(final Context context, final x1_2 actionBarState, final List menuItems, final List primaryActions, Composer composer, final int changed) {
        int dirty;
        Intrinsics.f(context, "context");
        Intrinsics.f(actionBarState, "actionBarState");
        Intrinsics.f(menuItems, "menuItems");
        Intrinsics.f(primaryActions, "primaryActions");
        Composer startedComposer = composer.h(1145015598);
        int changed2 = 0;
        // Each parameter owns a field of the changed mask (bits 1-3, 4-6, 7-9, 10-12); a zero
        // field means the caller did not know, so the composer is asked and 4/32/256/2048 marks
        // changed, 2/16/128/1024 unchanged.
        if ((changed & 6) == 0) {
            if (startedComposer.C(context)) {
                changed2 = 4;
            } else {
                changed2 = 2;
            }
            dirty = (changed | changed2);
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            // actionBarState is compared by identity, so a new state holder counts as changed even
            // if it holds the same value.
            if (startedComposer.T(actionBarState)) {
                changed2 = 32;
            } else {
                changed2 = 16;
            }
            dirty = (dirty | changed2);
        }
        if ((changed & 384) == 0) {
            if (startedComposer.C(menuItems)) {
                changed2 = 256;
            } else {
                changed2 = 128;
            }
            dirty = (dirty | changed2);
        }
        if ((changed & 3072) == 0) {
            if (startedComposer.C(primaryActions)) {
                changed2 = 2048;
            } else {
                changed2 = 1024;
            }
            dirty = (dirty | changed2);
        }
        // 1170 means all four fields report unchanged with the force bit clear; only then may the
        // body be skipped.
        if (startedComposer.o((dirty & 1171) != 1170, dirty & 1)) {
            if (ComposerKt.H()) {
                ComposerKt.P(1145015598, dirty, -1, "com.example.mobile.actionBar.ActionBar (ActionBar.kt:40)");
            }
            // Font sizes 15 through 22 inclusive, passed to AutosizeTitle, which tries 22 first.
            final f_2 fontSizeRange = new f_2(15, 22);
            // Read once per composition; reading the state here subscribes this scope, so a new
            // TitleState recomposes the bar.
            final TrigFunction.TitleState titleState = (TrigFunction.TitleState) actionBarState.getValue();
            if (titleState == null) {
                startedComposer.U(529776585);
            } else {
                startedComposer.U(529776586);
                c_2.b(ComposableLambdaKt.d(497024766, true, (Function2) (barComposerArg, barChangedArg) -> {
                    Composer barComposer = (Composer) barComposerArg;
                    int barChanged = (Integer) barChangedArg;
                    if (barComposer.o((barChanged & 3) != 2, barChanged & 1)) {
                        if (ComposerKt.H()) {
                            ComposerKt.P(497024766, barChanged, -1, "com.example.mobile.actionBar.ActionBar.<anonymous>.<anonymous> (ActionBar.kt:45)");
                        }
                        P.b_2.d(ComposableLambdaKt.d(-14172998, true, (Function2) (titleComposerArg, titleChangedArg) -> {
                            Composer titleComposer = (Composer) titleComposerArg;
                            int titleChanged = (Integer) titleChangedArg;
                            if (titleComposer.o((titleChanged & 3) != 2, titleChanged & 1)) {
                                if (ComposerKt.H()) {
                                    ComposerKt.P(-14172998, titleChanged, -1, "com.example.mobile.actionBar.ActionBar.<anonymous>.<anonymous>.<anonymous> (ActionBar.kt:50)");
                                }

                                // The title string is resolved from the resource id on every title
                                // recomposition, so it follows the Context's current
                                // configuration.
                                String title = context.getResources().getString(titleState.getTitleResId());
                                Intrinsics.e(title, "getString(...)");
                                ActionBarKt.AutosizeTitle(title, fontSizeRange, titleComposer, 0);
                                if (ComposerKt.H()) {
                                    ComposerKt.O();
                                }
                            } else {
                                titleComposer.J();
                            }
                            return Unit.a;
                        }, barComposer, 54), null, ComposableLambdaKt.d(-1790248072, true, (Function2) (iconComposerArg, iconChangedArg) -> {
                            Composer iconComposer = (Composer) iconComposerArg;
                            int iconChanged = (Integer) iconChangedArg;
                            if (iconComposer.o((iconChanged & 3) != 2, iconChanged & 1)) {
                                if (ComposerKt.H()) {
                                    ComposerKt.P(-1790248072, iconChanged, -1, "com.example.mobile.actionBar.ActionBar.<anonymous>.<anonymous>.<anonymous> (ActionBar.kt:62)");
                                }

                                // Back button and app icon use separate group keys so switching
                                // between them replaces the slot contents rather than reusing
                                // them.
                                if (titleState.getShowBackButton()) {
                                    iconComposer.U(1623614875);
                                    ActionBarKt.NavigateBackIconButton(context, iconComposer, 0);
                                    iconComposer.M();
                                } else {
                                    iconComposer.U(1623698730);
                                    ActionBarKt.AppIcon(context, iconComposer, 0);
                                    iconComposer.M();
                                }

                                if (ComposerKt.H()) {
                                    ComposerKt.O();
                                }
                            } else {
                                iconComposer.J();
                            }
                            return Unit.a;
                        }, barComposer, 54), ComposableLambdaKt.d(-1819797969, true, (Function3) (rowScopeArg, actionsComposerArg, actionsChangedArg) -> {
                            F_2 $this$TopAppBar = (F_2) rowScopeArg;
                            Composer actionsComposer = (Composer) actionsComposerArg;
                            int actionsChanged = (Integer) actionsChangedArg;
                            Intrinsics.f($this$TopAppBar, "$this$TopAppBar");
                            if (actionsComposer.o((actionsChanged & 17) != 16, actionsChanged & 1)) {
                                if (ComposerKt.H()) {
                                    ComposerKt.P(-1819797969, actionsChanged, -1, "com.example.mobile.actionBar.ActionBar.<anonymous>.<anonymous>.<anonymous> (ActionBar.kt:56)");
                                }

                                actionsComposer.U(-774157471);
                                // primaryActions must be empty: any element makes this branch
                                // throw, so the bar cannot render actions yet.
                                Iterator iterator = ((Iterable) primaryActions).iterator();
                                if (iterator.hasNext()) {
                                    D_2.a(iterator.next());
                                    throw null;
                                }
                                actionsComposer.M();
                                // The options menu always follows the primary actions, at the end
                                // of the bar.
                                OptionsMenuKt.OptionsMenu(menuItems, actionsComposer, 0);
                                if (ComposerKt.H()) {
                                    ComposerKt.O();
                                }
                            } else {
                                actionsComposer.J();
                            }
                            return Unit.a;
                        }, barComposer, 54), 0.0F, null, null, null, barComposer, 3462, 242);
                        if (ComposerKt.H()) {
                            ComposerKt.O();
                        }
                    } else {
                        barComposer.J();
                    }
                    return Unit.a;
                }, startedComposer, 54), startedComposer, 6);
            }

            startedComposer.M();
            if (ComposerKt.H()) {
                ComposerKt.O();
            }
        } else {
            startedComposer.J();
        }
        // Null when nothing read state in this scope; then no restart lambda is needed.
        a1_2 endRestartGroup = startedComposer.l();
        if (endRestartGroup != null) {
            endRestartGroup.a((Function2) (restartComposer, restartChanged) -> {
                // The | 1 forces the body to run on restart instead of being skipped.
                ActionBar(context, actionBarState, menuItems, primaryActions, (Composer) restartComposer, O0_2.a(changed | 1));
                return Unit.a;
            });
        }

    }

    /**
     * Draws the app icon, 32 units square, in a box padded by 8 on each side.
     */
    private static final void AppIcon(final Context context, Composer composer, final int changed) {
        int $changed;
        Composer $composer = composer.h(-465440202);
        int changed3 = 2;
        if ((changed & 6) == 0) {
            int changed2;
            if ($composer.C(context)) {
                changed2 = 4;
            } else {
                changed2 = 2;
            }
            $changed = (changed | changed2);
        } else {
            $changed = changed;
        }

        if ($composer.o(($changed & 3) != 2, $changed & 1)) {
            UiModeHelper iconItem;
            if (ComposerKt.H()) {
                ComposerKt.P(-465440202, $changed, -1, "com.example.mobile.actionBar.AppIcon (ActionBar.kt:74)");
            }

            g0.m_2.a_2 companion1 = g0.m_2.a_5;
            g0.m_2 modifier = j_2.h(androidx.compose.foundation.layout.m_2.q(companion1, null, false, 3, null), i_2.g(8));
            I_2 measurePolicy = androidx.compose.foundation.layout.b_2.g(e_2.a.e(), false);

            int compositeKeyHash = S.i_2.a($composer, 0);
            z_2 localMap = $composer.q();
            g0.m_2 materializedModifier = k_2.e($composer, modifier);
            Function0 factory$iv = g_2.Z7.a();
            // The layout node is created through the applier, so a missing applier is reported
            // before emitting.
            if (!Objects.nonNull($composer.k())) {
                S.i_2.b();
            }
            $composer.G();
            // While inserting, a new node is created from the factory; otherwise the existing node
            // is reused.
            if ($composer.f()) {
                $composer.H(factory$iv);
            } else {
                $composer.r();
            }
            Composer updater = B1_2.a($composer);
            B1_2.b(updater, measurePolicy, g_2.Z7.c());
            B1_2.b(updater, localMap, g_2.Z7.e());
            Function2 setCompositeKeyHash = g_2.Z7.b();
            // The composite key hash is stored on the node only when inserting or when it differs
            // from the remembered one, avoiding a redundant update on each recomposition.
            if (updater.f() || !Intrinsics.b(updater.A(), compositeKeyHash)) {
                updater.s(compositeKeyHash);
                updater.n(compositeKeyHash, setCompositeKeyHash);
            }

            B1_2.b(updater, materializedModifier, g_2.Z7.d());
            androidx.compose.foundation.layout.d_2 boxScope = androidx.compose.foundation.layout.d_2.a;
            iconItem = UiModeHelper.INSTANCE;

            // Inner padding is 6 in night mode and 2 otherwise (changed3 holds 2).
            y_2.a(K0.d_2.c(AppIcons.APP_ICON, $composer, 0), null, j_2.h(androidx.compose.foundation.layout.m_2.l(companion1, i_2.g(32)), i_2.g(iconItem.isNightMode(context) ? 6 : changed3)), null, null, 0.0F, null, $composer, 48, 120);
            $composer.u();
            if (ComposerKt.H()) {
                ComposerKt.O();
            }
        } else {
            $composer.J();
        }

        a1_2 endRestartGroup = $composer.l();
        if (endRestartGroup != null) {

            endRestartGroup.a((Function2) (restartComposer, restartChanged) -> {
                AppIcon(context, (Composer) restartComposer, O0_2.a(changed | 1));
                return Unit.a;
            });
        }

    }

    /**
     * Icon button that forwards a click to onBackPressed when the Context is a MainNavigator; for
     * any other Context the click does nothing.
     */
    private static final void NavigateBackIconButton(final Context context, Composer composer, final int changed) {
        int dirty;
        Composer startedComposer = composer.h(-254029551);
        if ((changed & 6) == 0) {
            dirty = (startedComposer.C(context) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if (startedComposer.o((dirty & 3) != 2, dirty & 1)) {
            if (ComposerKt.H()) {
                ComposerKt.P(-254029551, dirty, -1, "com.example.mobile.actionBar.NavigateBackIconButton (ActionBar.kt:94)");
            }
            // The click lambda captures context, so it is remembered and rebuilt only when context
            // changes or nothing is stored yet.
            boolean contextChanged = startedComposer.C(context);
            Object onClick = startedComposer.A();
            if (contextChanged || onClick == Composer.a.a()) {
                onClick = (Function0) () -> {
                    MainNavigator activity;
                    if (context instanceof MainNavigator) {
                        activity = (MainNavigator) context;
                    } else {
                        activity = null;
                    }
                    if (activity != null) {
                        activity.onBackPressed();
                    }
                    return Unit.a;
                };
                startedComposer.s(onClick);
            }
            u_2.a((Function0) onClick, null, false, null, null, ActionBarSingletons.INSTANCE.getNavigateBackIconContent(), startedComposer, 196608, 30);
            if (ComposerKt.H()) {
                ComposerKt.O();
            }
        } else {
            startedComposer.J();
        }
        a1_2 endRestartGroup = startedComposer.l();
        if (endRestartGroup != null) {
            endRestartGroup.a((Function2) (restartComposer, restartChanged) -> {
                NavigateBackIconButton(context, (Composer) restartComposer, O0_2.a(changed | 1));
                return Unit.a;
            });
        }
    }

    /**
     * Draws title on one line, choosing the largest size in fontSizeRange whose text fits the
     * incoming maximum width.
     */
    public static final void AutosizeTitle(final String title, final f_2 fontSizeRange, Composer composer, final int changed) {
        int dirty;
        Intrinsics.f(title, "title");
        Intrinsics.f(fontSizeRange, "fontSizeRange");
        Composer startedComposer = composer.h(-856845650);

        if ((changed & 6) == 0) {
            int changed2;
            if (startedComposer.T(title)) {
                changed2 = 4;
            } else {
                changed2 = 2;
            }

            dirty = (changed | changed2);
        } else {
            dirty = changed;
        }

        if ((changed & 48) == 0) {
            int dirty2;
            if (startedComposer.C(fontSizeRange)) {
                dirty2 = 32;
            } else {
                dirty2 = 16;
            }

            dirty = (dirty2 | dirty);
        }

        if (startedComposer.o((dirty & 19) != 18, dirty & 1)) {
            if (ComposerKt.H()) {
                ComposerKt.P(-856845650, dirty, -1, "com.example.mobile.actionBar.AutosizeTitle (ActionBar.kt:110)");
            }
            g0.m_2.a_2 companion = g0.m_2.a_5;
            // (dirty & 14) == 4 means title was reported changed; the measure policy captures
            // title and the range, so either change rebuilds it.
            boolean changed$iv$iv$iv = startedComposer.C(fontSizeRange) | ((dirty & 14) == 4);
            Object value$iv$iv = startedComposer.A();

            if (changed$iv$iv$iv || value$iv$iv == Composer.a.a()) {
                value$iv$iv = (Function2) (scopeArg, constraintsArg) -> {
                    m0_2 $this$SubcomposeLayout = (m0_2) scopeArg;
                    b_2 constraints = (b_2) constraintsArg;
                    Intrinsics.f($this$SubcomposeLayout, "$this$SubcomposeLayout");
                    final C_2 fontSizeRef = new C_2();
                    // Defaults to the smallest size, used when even that size does not fit or the
                    // range is empty (min greater than max), where the loop is skipped.
                    fontSizeRef.a = fontSizeRange.e();
                    int max = fontSizeRange.l();
                    final int min = fontSizeRange.e();
                    // Try sizes from the largest down and keep the first one that fits the constraints.
                    if (min <= max) {
                        while (true) {
                            final int size = max;
                            // Each trial size gets its own subcomposition slot id, such as
                            // "measure_22", so trials do not replace one another.
                            List measurables = $this$SubcomposeLayout.W("measure_" + max, ComposableLambdaKt.b(474565232, true, (Function2) (measureComposerArg, measureChangedArg) -> {
                                Composer measureComposer = (Composer) measureComposerArg;
                                int measureChanged = (Integer) measureChangedArg;
                                if (measureComposer.o((measureChanged & 3) != 2, measureChanged & 1)) {
                                    if (ComposerKt.H()) {
                                        ComposerKt.P(474565232, measureChanged, -1, "com.example.mobile.actionBar.AutosizeTitle.<anonymous>.<anonymous>.<anonymous> (ActionBar.kt:117)");
                                    }

                                    Z_2.b(title, null, r0_2.b.d(), a1.y_2.e(size), null, S0.q_2.b.d(), null, 0L, null, null, 0L, Z0.r_2.a.b(), false, 1, 0, null, null, measureComposer, 196992, 3504, 116690);
                                    if (ComposerKt.H()) {
                                        ComposerKt.O();
                                    }
                                } else {
                                    measureComposer.J();
                                }
                                return Unit.a;
                            }));

                            // Compares the text's max intrinsic width at the maximum height
                            // against the maximum width; e.g. a title 240 wide at size 22 in a
                            // 200-wide bar moves on to size 21.
                            if (((G_2) CollectionsKt.P(measurables)).Z(b_2.k(constraints.r())) <= b_2.l(constraints.r())) {
                                fontSizeRef.a = max;
                                break;
                            } else if (max == min) {
                                break;
                            } else {
                                max--;
                            }
                        }

                    }

                    // Only this final subcomposition is placed; the trial ones serve for
                    // measurement only and set the text colour to a fixed value.
                    List finalMeasurables = $this$SubcomposeLayout.W("final", ComposableLambdaKt.b(507312465, true, (Function2) (finalComposerArg, finalChangedArg) -> {
                        Composer finalComposer = (Composer) finalComposerArg;
                        int finalChanged = (Integer) finalChangedArg;
                        if (finalComposer.o((finalChanged & 3) != 2, finalChanged & 1)) {
                            if (ComposerKt.H()) {
                                ComposerKt.P(507312465, finalChanged, -1, "com.example.mobile.actionBar.AutosizeTitle.<anonymous>.<anonymous>.<anonymous> (ActionBar.kt:137)");
                            }

                            Z_2.b(title, null, x_2.a.a(finalComposer, x_2.b).r(), a1.y_2.e(fontSizeRef.a), null, S0.q_2.b.d(), null, 0L, null, null, 0L, Z0.r_2.a.b(), false, 1, 0, null, null, finalComposer, 196608, 3504, 116690);
                            if (ComposerKt.H()) {
                                ComposerKt.O();
                            }
                        } else {
                            finalComposer.J();
                        }
                        return Unit.a;
                    }));
                    final a0_2 placeable = ((G_2) CollectionsKt.P(finalMeasurables)).b0(constraints.r());
                    // The layout takes exactly the placed text's size and places it at the
                    // top-left corner.
                    return L_2.b($this$SubcomposeLayout, placeable.A0(), placeable.s0(), null, layoutScopeArg -> {
                        a0_2.a_2 $this$layout = (a0_2.a_2) layoutScopeArg;
                        Intrinsics.f($this$layout, "$this$layout");
                        a0_2.a_2.h($this$layout, placeable, 0, 0, 0.0F, 4, null);
                        return Unit.a;
                    }, 4, null);
                };
                startedComposer.s(value$iv$iv);
            }

            j0_2.b(companion, (Function2) value$iv$iv, startedComposer, 6, 0);
            if (ComposerKt.H()) {
                ComposerKt.O();
            }
        } else {
            startedComposer.J();
        }

        a1_2 endRestartGroup = startedComposer.l();
        if (endRestartGroup != null) {
            endRestartGroup.a((Function2) (restartComposer, restartChanged) -> {
                AutosizeTitle(title, fontSizeRange, (Composer) restartComposer, O0_2.a(changed | 1));
                return Unit.a;
            });
        }

    }
}
