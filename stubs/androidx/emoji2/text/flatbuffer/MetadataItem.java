// Stand-in: emoji2 (androidx.emoji2.text.flatbuffer.MetadataItem) is not served; for
// ActionModeCallbackWrapper's MetadataRepo role copy, which nothing in the app constructs.
package androidx.emoji2.text.flatbuffer;

import java.nio.ByteBuffer;

public class MetadataItem {
    public int bb_pos;
    public Object bb;

    /** The offset of a field from the vtable, 0 when absent. */
    public int __offset(int vtableOffset) {
        ByteBuffer buffer = (ByteBuffer) bb;
        int vtable = bb_pos - buffer.getInt(bb_pos);
        return vtableOffset < buffer.getShort(vtable) ? buffer.getShort(vtable + vtableOffset) : 0;
    }
}
