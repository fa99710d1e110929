// Stand-in: emoji2 (androidx.emoji2.text.flatbuffer.MetadataList) is not served; for
// ActionModeCallbackWrapper's MetadataRepo role copy, which nothing in the app constructs.
package o0;

import java.nio.ByteBuffer;

public class b_2 {
    /** bb_pos */
    public int a;
    /** bb */
    public Object d;

    /** __offset: the offset of a field from the vtable, 0 when absent. */
    public int a(int vtableOffset) {
        ByteBuffer bb = (ByteBuffer) d;
        int vtable = a - bb.getInt(a);
        return vtableOffset < bb.getShort(vtable) ? bb.getShort(vtable + vtableOffset) : 0;
    }
}
