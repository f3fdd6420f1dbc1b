/*
 * Keeps a table's position, its buffer and the location and size of its vtable. init must run
 * before any accessor because it derives the vtable from the table start. The helpers resolve the
 * relative int offsets used throughout the buffer.
 */
package schema.buffer;

import java.nio.ByteBuffer;

public abstract class TableBase {
    protected int offset;
    protected ByteBuffer buffer;
    private int vtableStart;
    private int vtableSize;
    DefaultHolder defaults = DefaultHolder.getInstance();

    protected int followOffset(int offset) {
        return offset + buffer.getInt(offset);
    }

    protected int getVtableOffset(int vtableIndex) {
        // vtableIndex is a byte offset into the vtable; an index at or past the vtable size means
        // the field is absent and yields 0.
        if (vtableIndex < vtableSize)
            return buffer.getShort(vtableStart + vtableIndex);
        else
            return 0;
    }

    protected void init(int offset, ByteBuffer byteBuffer) {
        buffer = byteBuffer;
        if (byteBuffer != null) {
            this.offset = offset;
            // the table starts with a signed offset back to its vtable
            vtableStart = offset - byteBuffer.getInt(offset);
            // The first short of the vtable holds its own size in bytes.
            vtableSize = this.buffer.getShort(vtableStart);
        } else {
            // With a null buffer every size is 0, so getVtableOffset reports each field as absent.
            this.offset = 0;
            vtableStart = 0;
            vtableSize = 0;
        }
    }

    protected int getVectorStart(int offset) {
        int interimOffset = offset + this.offset;
        // The +4 skips the length int that precedes the vector's elements.
        return interimOffset + buffer.getInt(interimOffset) + 4;
    }

    protected int readIndirectInt(int offset) {
        int indirectOffset = buffer.getInt(offset + this.offset);
        return buffer.getInt(offset + this.offset + indirectOffset);
    }
}
