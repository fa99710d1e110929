package app.conjugate;

import android.content.Context;
import android.graphics.Typeface;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.concurrent.Executor;

import k.C_2;

/**
 * All four fields are untyped and cast at each use. The constructor's types differ from the ones
 * the callback methods and get() expect, so each method needs fields of its own types. The no-arg
 * constructor leaves every field null.
 */
public final class ActionModeCallbackWrapper implements
        j.a_2, p1.b_2 {
    public Object menus;
    public Object callback;
    public Object wrappers;
    public Object context;

    public ActionModeCallbackWrapper(Typeface typeface, o0.b_2 metadataList) {
        this.menus = typeface;
        this.callback = metadataList;
        wrappers = new androidx.emoji2.text.q_2(1024);
        // length of the vector stored in field slot 6 of the metadata list
        int listOffset = metadataList.a(6);
        int size;
        if (listOffset != 0) {
            int fieldPosition = listOffset + metadataList.a;
            // The field holds a relative offset. For example, a field at 100 holding 20 puts the
            // vector at 120, and its first int is the length.
            int vectorPosition = ((ByteBuffer) metadataList.d).getInt(fieldPosition) + fieldPosition;
            size = ((ByteBuffer) metadataList.d).getInt(vectorPosition);
        } else {
            size = 0;
        }
        // Each entry gets two chars, so a codepoint needing a surrogate pair fits. Entry 3 writes
        // chars 6 and 7.
        context = new char[size * 2];
        // This repeats the same lookup, so count equals size and every write stays inside the
        // array.
        int countOffset = metadataList.a(6);
        int count;
        if (countOffset != 0) {
            int fieldPosition = countOffset + metadataList.a;
            int vectorPosition = ((ByteBuffer) metadataList.d).getInt(fieldPosition) + fieldPosition;
            count = ((ByteBuffer) metadataList.d).getInt(vectorPosition);
        } else {
            count = 0;
        }
        for (int index = 0; index < count; index++) {
            androidx.emoji2.text.m_2 emoji = new androidx.emoji2.text.m_2(this, index);
            L2.e_2 item = emoji.c();
            int codepointOffset = item.a(4);
            // An absent field (offset 0) gives codepoint 0.
            int codepoint = codepointOffset != 0 ? ((ByteBuffer) item.d).getInt(codepointOffset + item.a) : 0;
            int charIndex = index * 2;
            Character.toChars(codepoint, (char[]) context, charIndex);
            // b() must be positive. Otherwise end would be -1.
            U0.q_2.h("invalid metadata codepoint length", emoji.b() > 0);
            int end = emoji.b() - 1;
            ((androidx.emoji2.text.q_2) wrappers).a(emoji, 0, end);
        }
    }

    @Override
    public boolean b(j.b_2 mode, k.m_2 menu) {
        j.g_2 wrapper = getWrapper(mode);
        r.k_2 menuWrappers = (r.k_2) this.menus;
        // Menu wrappers are cached per menu, so later callbacks for the same menu reuse one
        // wrapper.
        Menu menuWrapper = (Menu) menuWrappers.getOrDefault(menu, null);
        if (menuWrapper == null) {
            menuWrapper = new C_2((Context) context, menu);
            menuWrappers.put(menu, menuWrapper);
        }
        return ((ActionMode.Callback) callback).onCreateActionMode(wrapper, menuWrapper);
    }

    @Override
    public boolean e(j.b_2 mode, k.m_2 menu) {
        j.g_2 wrapper = getWrapper(mode);
        r.k_2 menuWrappers = (r.k_2) this.menus;
        Menu menuWrapper = (Menu) menuWrappers.getOrDefault(menu, null);
        if (menuWrapper == null) {
            menuWrapper = new C_2((Context) context, menu);
            menuWrappers.put(menu, menuWrapper);
        }
        return ((ActionMode.Callback) callback).onPrepareActionMode(wrapper, menuWrapper);
    }

    @Override
    public boolean a(j.b_2 mode, MenuItem item) {
        j.g_2 wrapper = getWrapper(mode);
        // A new item wrapper is created on every click and is never cached.
        k.t_2 itemWrapper = new k.t_2((Context) context, (W.a_2) item);
        return ((ActionMode.Callback) callback).onActionItemClicked(wrapper, itemWrapper);
    }

    @Override
    public void c(j.b_2 mode) {
        j.g_2 wrapper = getWrapper(mode);
        ((ActionMode.Callback) callback).onDestroyActionMode(wrapper);
    }

    /**
     * Linear search by identity, skipping null slots. An unknown mode gets a new wrapper appended,
     * so the list grows by one per distinct mode.
     */
    public j.g_2 getWrapper(j.b_2 mode) {
        ArrayList stepHistory = (ArrayList) this.wrappers;
        for (int i = 0, count = stepHistory.size(); i < count; i++) {
            j.g_2 wrappedMode = (j.g_2) stepHistory.get(i);
            if (wrappedMode != null && wrappedMode.b == mode) {
                return wrappedMode;
            }
        }
        j.g_2 wrapper = new j.g_2((Context) context, mode);
        stepHistory.add(wrapper);
        return wrapper;
    }


    @Override
    public Object get() {
        final Executor executor = (Executor) ((I2.a_2) callback).get();
        final u1.d_2 storage = (u1.d_2) ((I2.a_2) context).get();
        final t1.d_2 scheduler = (t1.d_2) ((I2.a_2) wrappers).get();
        final v1.c_2 guard = (v1.c_2) ((I2.a_2) menus).get();
        return new t1.m_2(executor, storage, scheduler, guard);

    }

    public ActionModeCallbackWrapper() {}
}
