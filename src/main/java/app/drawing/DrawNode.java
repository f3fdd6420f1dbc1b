/*
 * Compose draw node that runs a replaceable block on the ContentDrawScope and then draws the
 * wrapped content. Because the block draws first, the content is painted over whatever the block
 * draws.
 */
package app.drawing;

import androidx.compose.ui.node.DrawModifierNode;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

public final class DrawNode extends Modifier.Node implements DrawModifierNode {

    private Function1 drawBlock;

    public DrawNode(Function1 drawBlock) {
        this.drawBlock = drawBlock;
    }

    @Override
    public void onMeasureResultChanged(){
        DrawModifierNode.super.onMeasureResultChanged();
    }

    /**
     * The new block is used on the next draw pass.
     */
    public final void setDrawBlock(Function1 drawBlock) {
        this.drawBlock = drawBlock;
    }

    @Override
    public void draw(androidx.compose.ui.graphics.drawscope.ContentDrawScope drawScope) {
        // The block runs before drawContent is called on the scope.
        drawBlock.invoke(drawScope);
        drawScope.drawContent();
    }
}
