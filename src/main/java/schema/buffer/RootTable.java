/*
 * Reads fields of a table stored in a little-endian ByteBuffer. fromBuffer finds the root table
 * through an offset at the buffer's current position and initializes a RootTable there. The
 * accessors look up vtable slots 4 and 6 and return 0 or null when the slot is absent.
 */
package schema.buffer;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class RootTable extends TableBase {

    public int getIntField() {
        int o = getVtableOffset(4);
        // The vtable entry is relative to the table start, so the table offset is added before the
        // int is read.
        return o != 0 ? buffer.getInt(o + this.offset) : 0;
    }

    public int getVectorLength() {
        int o = this.getVtableOffset(6);
        // readIndirectInt follows the stored offset to the vector and reads the length int stored
        // at its start.
        return o != 0 ? this.readIndirectInt(o) : 0;
    }

    public Table getVectorElement(Table table, int j) {
        int o = this.getVtableOffset(6);
        // Each element is a 4-byte relative offset, so element j sits at start + 4*j; the caller's
        // table object is re-initialized at the target and returned.
        return o != 0 ? table.initFrom(
                this.followOffset(getVectorStart(o) + j * 4), this.buffer) : null;
    }

    public RootTable initFrom(int position, ByteBuffer byteBuffer) {
        initAt(position, byteBuffer);
        return this;
    }

    public void initAt(int position, ByteBuffer byteBuffer) {
        init(position, byteBuffer);
    }

    public static RootTable fromBuffer(ByteBuffer byteBuffer) {
        return initFromBuffer(byteBuffer, new RootTable());
    }

    public static RootTable initFromBuffer(ByteBuffer byteBuffer, RootTable table) {
        // This sets the caller's buffer to little-endian, which stays in effect after the call.
        byteBuffer.order(ByteOrder.LITTLE_ENDIAN);
        // the root offset is stored at the current position, relative to it
        return table.initFrom(byteBuffer.getInt(byteBuffer.position()) + byteBuffer.position(),
                byteBuffer);
    }
}
