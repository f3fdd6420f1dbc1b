package app.drawing;

import p8.l_2;

/**
 * Holds one block, set at construction and never replaced.
 */
public final class LayoutBlockHolder {
    private  l_2  block;

    public LayoutBlockHolder( l_2 block) {
        this.block = block;
    }

    public final l_2 getBlock() {
        return block;
    }
}
