// Stand-in: emoji2 (androidx.emoji2.text.MetadataRepo.Node) is not served; for
// ActionModeCallbackWrapper's MetadataRepo role copy, which nothing in the app constructs.
package androidx.emoji2.text;

import android.util.SparseArray;

public final class q_2 {
    public final SparseArray<q_2> children;
    public m_2 data;

    public q_2(int initialCapacity) {
        this.children = new SparseArray<>(initialCapacity);
    }

    /** put: adds the emoji's codepoints from start to end as a path of nodes. */
    public void a(m_2 emoji, int start, int end) {
        q_2 node = this;
        for (int i = start; i <= end; i++) {
            int codepoint = emoji.a(i);
            q_2 child = node.children.get(codepoint);
            if (child == null) {
                child = new q_2(1);
                node.children.put(codepoint, child);
            }
            node = child;
        }
        node.data = emoji;
    }
}
