package app.drawing;

import F0.t_2;
import F0.u_2;

import g0.m_2;

import kotlin.jvm.functions.Function1;

/**
 * Node that draws by running the current drawBlock against the draw scope.
 */
public final class DrawNode extends m_2.c_2 implements u_2 {

    private Function1 drawBlock;

    public DrawNode(Function1 drawBlock) {
        this.drawBlock = drawBlock;
    }

    @Override
    public void O0(){
        t_2.a(this);
    }

    /**
     * The next draw uses the new block.
     */
    public final void setDrawBlock(Function1 drawBlock) {
        this.drawBlock = drawBlock;
    }

    @Override
    public void s(p0.c_2 drawScope) {
        // The block runs before i1 is called on the scope.
        drawBlock.invoke(drawScope);
        drawScope.i1();
    }
}
