// Stand-in: emoji2 (androidx.emoji2.text.MetadataRepo.Node) is not served; for
// ActionModeCallbackWrapper's MetadataRepo role copy, which nothing in the app constructs.
package androidx.emoji2.text;

import android.util.SparseArray;

public final class MetadataRepoNode {
    public final SparseArray<MetadataRepoNode> children;
    public EmojiMetadata data;

    public MetadataRepoNode(int initialCapacity) {
        this.children = new SparseArray<>(initialCapacity);
    }

    /** Adds the emoji's codepoints from start to end as a path of nodes. */
    public void put(EmojiMetadata emoji, int start, int end) {
        MetadataRepoNode node = this;
        for (int i = start; i <= end; i++) {
            int codepoint = emoji.getCodepointAt(i);
            MetadataRepoNode child = node.children.get(codepoint);
            if (child == null) {
                child = new MetadataRepoNode(1);
                node.children.put(codepoint, child);
            }
            node = child;
        }
        node.data = emoji;
    }
}
