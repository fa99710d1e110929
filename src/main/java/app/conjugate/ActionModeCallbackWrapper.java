/*
 * Serves three roles from one set of untyped fields: an appcompat action-mode callback that wraps
 * the support mode, menu and item and forwards them to a platform ActionMode.Callback, a Factory
 * whose get() builds a WorkInitializer from four providers, and the holder that InsertStatements
 * and UpdateStatements read Converters from for answers. The two-argument constructor fills the
 * same fields from emoji metadata instead: it copies each entry's codepoint into a char array and
 * registers the entry in a MetadataRepoNode. Which role an instance can serve depends only on what
 * its fields hold at call time.
 */
package app.conjugate;

import android.content.Context;
import android.graphics.Typeface;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.concurrent.Executor;

import androidx.appcompat.view.menu.MenuItemWrapperICS;
import androidx.appcompat.view.menu.MenuWrapperICS;
import androidx.collection.SimpleArrayMap;
import androidx.core.internal.view.SupportMenu;
import androidx.core.internal.view.SupportMenuItem;
import androidx.core.util.Preconditions;

import com.google.android.datatransport.runtime.dagger.internal.Factory;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer_Factory;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import javax.inject.Provider;

/**
 * All fields are untyped and cast at each use. The constructor's types differ from the ones
 * the callback methods and get() expect, so each method needs fields of its own types. The no-arg
 * constructor leaves every field null.
 */
public final class ActionModeCallbackWrapper implements
        androidx.appcompat.view.ActionMode.Callback, Factory, AnswerDao {
    /**
     * For the callback role, a SimpleArrayMap from each support menu to its cached MenuWrapperICS.
     * For get(), the SynchronizationGuard provider. The emoji constructor stores the Typeface
     * here.
     */
    public Object menus;
    /**
     * The platform ActionMode.Callback that receives every forwarded event, or the Executor
     * provider in get(). The emoji constructor stores the MetadataList here.
     */
    public Object callback;
    /**
     * An ArrayList of ActionModeWrapper objects searched by getWrapper, or the WorkScheduler
     * provider in get(). The emoji constructor puts a MetadataRepoNode here.
     */
    public Object wrappers;
    /**
     * The Context given to each new wrapper, or the EventStore provider in get(). The emoji
     * constructor puts the codepoint char array here.
     */
    public Object context;
    // The answer-DAO role: callback holds the database, wrappers the converters.
    public Object insertionAdapter;
    public Object answerStatement;

    /**
     * Sizes the char array at two chars per list entry. Each entry i then writes its codepoint at
     * index 2*i and is put into the node with 0 and its codepoint length minus one. Example: 3
     * entries give 6 chars, and entry 2 writes at index 4, filling index 5 as well only for a
     * supplementary codepoint.
     */
    public ActionModeCallbackWrapper(Typeface typeface, androidx.emoji2.text.flatbuffer.MetadataList metadataList) {
        this.menus = typeface;
        this.callback = metadataList;
        wrappers = new androidx.emoji2.text.MetadataRepoNode(1024);
        // length of the vector stored in field slot 6 of the metadata list
        int listOffset = metadataList.__offset(6);
        int size;
        // An offset of 0 means the field is absent, so size is 0 and both the array and the loop
        // are empty.
        if (listOffset != 0) {
            int fieldPosition = listOffset + metadataList.bb_pos;
            // The field holds a relative offset. Adding the field's own position gives the vector
            // start, and the first int there is the element count.
            int vectorPosition = ((ByteBuffer) metadataList.bb).getInt(fieldPosition) + fieldPosition;
            size = ((ByteBuffer) metadataList.bb).getInt(vectorPosition);
        } else {
            size = 0;
        }
        context = new char[size * 2];
        // Repeats the lookup above on the same buffer, so count equals size and index*2+1 stays
        // inside the char array.
        int countOffset = metadataList.__offset(6);
        int count;
        if (countOffset != 0) {
            int fieldPosition = countOffset + metadataList.bb_pos;
            int vectorPosition = ((ByteBuffer) metadataList.bb).getInt(fieldPosition) + fieldPosition;
            count = ((ByteBuffer) metadataList.bb).getInt(vectorPosition);
        } else {
            count = 0;
        }
        for (int index = 0; index < count; index++) {
            androidx.emoji2.text.EmojiMetadata emoji = new androidx.emoji2.text.EmojiMetadata(this, index);
            androidx.emoji2.text.flatbuffer.MetadataItem item = emoji.getMetadataItem();
            int codepointOffset = item.__offset(4);
            // A missing codepoint field reads as 0.
            int codepoint = codepointOffset != 0 ? ((ByteBuffer) item.bb).getInt(codepointOffset + item.bb_pos) : 0;
            int charIndex = index * 2;
            // Character.toChars writes one char for a BMP codepoint and two for a supplementary
            // one. It throws IllegalArgumentException for an invalid codepoint.
            Character.toChars(codepoint, (char[]) context, charIndex);
            // getCodepointsLength() must be positive. Otherwise end would be -1.
            Preconditions.checkArgument(emoji.getCodepointsLength() > 0, "invalid metadata codepoint length");
            // Example: a codepoints length of 2 gives end 1, so put receives 0 and 1.
            int end = emoji.getCodepointsLength() - 1;
            ((androidx.emoji2.text.MetadataRepoNode) wrappers).put(emoji, 0, end);
        }
    }

    @Override
    public boolean onCreateActionMode(androidx.appcompat.view.ActionMode mode, Menu menu) {
        // Reuses the cached menu wrapper when this menu was seen before, then returns whatever the
        // platform callback returns.
        appcompat.ActionModeWrapper wrapper = getWrapper(mode);
        SimpleArrayMap menuWrappers = (SimpleArrayMap) this.menus;
        Menu menuWrapper = (Menu) menuWrappers.get(menu);
        // On the first sighting of a menu, a MenuWrapperICS is created and cached, so later create
        // and prepare calls for that menu get the same wrapper object.
        if (menuWrapper == null) {
            menuWrapper = new MenuWrapperICS((Context) context, (SupportMenu) menu);
            menuWrappers.put(menu, menuWrapper);
        }
        return ((ActionMode.Callback) callback).onCreateActionMode(wrapper, menuWrapper);
    }

    @Override
    public boolean onPrepareActionMode(androidx.appcompat.view.ActionMode mode, Menu menu) {
        // Does the same lookup as onCreateActionMode, so whichever of the two runs first creates
        // the cached entry.
        appcompat.ActionModeWrapper wrapper = getWrapper(mode);
        SimpleArrayMap menuWrappers = (SimpleArrayMap) this.menus;
        Menu menuWrapper = (Menu) menuWrappers.get(menu);
        if (menuWrapper == null) {
            menuWrapper = new MenuWrapperICS((Context) context, (SupportMenu) menu);
            menuWrappers.put(menu, menuWrapper);
        }
        return ((ActionMode.Callback) callback).onPrepareActionMode(wrapper, menuWrapper);
    }

    @Override
    public boolean onActionItemClicked(androidx.appcompat.view.ActionMode mode, MenuItem item) {
        appcompat.ActionModeWrapper wrapper = getWrapper(mode);
        // Item wrappers are not cached: each click builds a new MenuItemWrapperICS around the
        // item.
        MenuItemWrapperICS itemWrapper = new MenuItemWrapperICS((Context) context, (SupportMenuItem) item);
        return ((ActionMode.Callback) callback).onActionItemClicked(wrapper, itemWrapper);
    }

    @Override
    public void onDestroyActionMode(androidx.appcompat.view.ActionMode mode) {
        // The mode's wrapper stays in the list after destroy, because getWrapper only ever
        // appends.
        appcompat.ActionModeWrapper wrapper = getWrapper(mode);
        ((ActionMode.Callback) callback).onDestroyActionMode(wrapper);
    }

    /**
     * Searches linearly by identity of the wrapped mode, skipping null entries, so the cost grows
     * with the list. On a miss it appends a new wrapper and returns it, and later calls with the
     * same mode return that same wrapper.
     */
    public appcompat.ActionModeWrapper getWrapper(androidx.appcompat.view.ActionMode mode) {
        ArrayList modeWrappers = (ArrayList) this.wrappers;
        for (int i = 0, count = modeWrappers.size(); i < count; i++) {
            appcompat.ActionModeWrapper wrappedMode = (appcompat.ActionModeWrapper) modeWrappers.get(i);
            if (wrappedMode != null && wrappedMode.mWrappedObject == mode) {
                return wrappedMode;
            }
        }
        appcompat.ActionModeWrapper wrapper = new appcompat.ActionModeWrapper((Context) context, mode);
        modeWrappers.add(wrapper);
        return wrapper;
    }


    @Override
    public Object get() {
        // Resolves all four providers on every call, in the order executor, event store,
        // scheduler, guard, then hands them to WorkInitializer_Factory.newInstance. A null or
        // non-Provider field throws here.
        final Executor executor = (Executor) ((Provider) callback).get();
        final EventStore storage = (EventStore) ((Provider) context).get();
        final WorkScheduler scheduler = (WorkScheduler) ((Provider) wrappers).get();
        final SynchronizationGuard guard = (SynchronizationGuard) ((Provider) menus).get();
        return WorkInitializer_Factory.newInstance(executor, storage, scheduler, guard);

    }

    /**
     * Every method casts and dereferences the fields, so they must be assigned before any callback
     * or get() runs.
     */
    public ActionModeCallbackWrapper() {}
}
