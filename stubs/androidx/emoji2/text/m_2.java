// Stand-in: emoji2 (androidx.emoji2.text.EmojiMetadata) is not served; for
// ActionModeCallbackWrapper's MetadataRepo role copy, which nothing in the app constructs.
package androidx.emoji2.text;

import app.conjugate.ActionModeCallbackWrapper;

import java.nio.ByteBuffer;

public final class m_2 {
    public final ActionModeCallbackWrapper repo;
    public final int index;

    public m_2(ActionModeCallbackWrapper repo, int index) {
        this.repo = repo;
        this.index = index;
    }

    /** getMetadataItem: entry index of the list vector in field slot 6 of the metadata list. */
    public L2.e_2 c() {
        o0.b_2 list = (o0.b_2) repo.callback;
        ByteBuffer bb = (ByteBuffer) list.d;
        int field = list.a(6) + list.a;
        int vector = field + bb.getInt(field) + 4;
        int element = vector + index * 4;
        L2.e_2 item = new L2.e_2();
        item.d = bb;
        item.a = element + bb.getInt(element);
        return item;
    }

    /** getCodepointsLength: length of the codepoints vector in field slot 16 of the item. */
    public int b() {
        L2.e_2 item = c();
        int offset = item.a(16);
        if (offset == 0) {
            return 0;
        }
        ByteBuffer bb = (ByteBuffer) item.d;
        int field = offset + item.a;
        return bb.getInt(field + bb.getInt(field));
    }

    /** getCodepointAt */
    public int a(int i) {
        L2.e_2 item = c();
        int offset = item.a(16);
        if (offset == 0) {
            return 0;
        }
        ByteBuffer bb = (ByteBuffer) item.d;
        int field = offset + item.a;
        return bb.getInt(field + bb.getInt(field) + 4 + i * 4);
    }
}
