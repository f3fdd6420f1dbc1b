/*
 * Holds one Function1 block, set in the constructor; it has no setter.
 */
package app.drawing;

import kotlin.jvm.functions.Function1;

public final class LayoutBlockHolder {
    private  Function1  block;

    public LayoutBlockHolder( Function1 block) {
        this.block = block;
    }

    public final Function1 getBlock() {
        return block;
    }
}
