// Stand-in: emoji2 (androidx.emoji2.text.EmojiMetadata) is not served; for
// ActionModeCallbackWrapper's MetadataRepo role copy, which nothing in the app constructs.
package androidx.emoji2.text;

import app.conjugate.ActionModeCallbackWrapper;

import java.nio.ByteBuffer;

import androidx.emoji2.text.flatbuffer.MetadataItem;
import androidx.emoji2.text.flatbuffer.MetadataList;

public final class EmojiMetadata {
    public final ActionModeCallbackWrapper repo;
    public final int index;

    public EmojiMetadata(ActionModeCallbackWrapper repo, int index) {
        this.repo = repo;
        this.index = index;
    }

    /** Entry index of the list vector in field slot 6 of the metadata list. */
    public MetadataItem getMetadataItem() {
        MetadataList list = (MetadataList) repo.callback;
        ByteBuffer bb = (ByteBuffer) list.bb;
        int field = list.__offset(6) + list.bb_pos;
        int vector = field + bb.getInt(field) + 4;
        int element = vector + index * 4;
        MetadataItem item = new MetadataItem();
        item.bb = bb;
        item.bb_pos = element + bb.getInt(element);
        return item;
    }

    /** Length of the codepoints vector in field slot 16 of the item. */
    public int getCodepointsLength() {
        MetadataItem item = getMetadataItem();
        int offset = item.__offset(16);
        if (offset == 0) {
            return 0;
        }
        ByteBuffer bb = (ByteBuffer) item.bb;
        int field = offset + item.bb_pos;
        return bb.getInt(field + bb.getInt(field));
    }

    public int getCodepointAt(int i) {
        MetadataItem item = getMetadataItem();
        int offset = item.__offset(16);
        if (offset == 0) {
            return 0;
        }
        ByteBuffer bb = (ByteBuffer) item.bb;
        int field = offset + item.bb_pos;
        return bb.getInt(field + bb.getInt(field) + 4 + i * 4);
    }
}
