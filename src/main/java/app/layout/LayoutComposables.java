/*
 * Builds one composable lambda that emits each given layout as its own ComposeUiNode, in list
 * order. For each layout it opens a reusable node, creating it while the composer is inserting and
 * reusing the existing node otherwise. It then stores the current composite key hash, runs the
 * layout inside the node and closes it. The start, create-or-use and end calls must stay paired in
 * this order to keep the composer's node tree consistent.
 */
package app.layout;

import app.internal.ComposableLambdas;
import app.node.ComposeUiNode;
import app.runtime.Composables;
import app.runtime.Composer;
import app.runtime.ComposerKt;
import app.runtime.Updater;

import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public abstract class LayoutComposables {
    public static final Function2 combineAsVirtualLayouts(final List layouts) {
        return ComposableLambdas.composableLambdaInstance(-1953651383, true, new Function2() {

            public final void invoke(Composer $composer, int $changed) {
                // The body runs when the low two bits of $changed are not 2, or when shouldExecute
                // decides to run it anyway; otherwise skipToGroupEnd keeps the previous output.
                if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1953651383, $changed, -1, "androidx.compose.ui.layout.combineAsVirtualLayouts.<anonymous> (Layout.kt:176)");
                    }
                    List<Function2> list = layouts;
                    for (Function2 layout : list) {
                        int currentComposeNodeSourceInformationKey = Composables.getCurrentCompositeKeyHash($composer, 0);
                        ComposeUiNode.Companion companion = ComposeUiNode.Companion;
                        Function0 constructor = companion.getConstructor();
                        // A missing applier is reported through invalidApplier before any node is
                        // started.
                        if (!Objects.nonNull($composer.getApplier())) {
                            Composables.invalidApplier();
                        }
                        $composer.startReusableNode();
                        if ($composer.getInserting()) {
                            $composer.createNode(constructor);
                        } else {
                            $composer.useNode();
                        }
                        Composer updater = Updater.of($composer);
                        Function2 setCompositeKeyHash = companion.getSetCompositeKeyHash();
                        // The key hash is written only for a new node or when the remembered value
                        // differs, so recompositions where it is unchanged skip
                        // setCompositeKeyHash.
                        if (updater.getInserting() || !Objects.equals(updater.rememberedValue(), Integer.valueOf(currentComposeNodeSourceInformationKey))) {
                            updater.updateRememberedValue(Integer.valueOf(currentComposeNodeSourceInformationKey));
                            updater.apply(Integer.valueOf(currentComposeNodeSourceInformationKey), setCompositeKeyHash);
                        }
                        layout.invoke($composer, 0);
                        $composer.endNode();
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                        return;
                    }
                    return;
                }
                $composer.skipToGroupEnd();
            }

            @Override
            public Object invoke(Object $composer, Object $changed) {
                invoke((Composer) $composer, ((Number) $changed).intValue());
                return Unit.INSTANCE;
            }
        });
    }
}
