/*
 * Serves three unrelated roles, chosen by the constructor, and each role stores different types in
 * the same four untyped fields; every method casts those fields and works only on an object built
 * by the matching constructor. Built from int kind 2, it tracks fragments: store is the list of
 * added fragments, fragmentMap maps each fragment's mWho to its state manager, and pending maps
 * keys to saved Bundles. Built from a navigation controller, it assembles deep links: store is the
 * context, fragmentMap the launch intent, converters the list of destination entries and pending
 * the graph. Built from the database, it reads and writes conjugate rows through the database in
 * store.
 */
package app.conjugate;

import androidx.core.app.TaskStackBuilder;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;
import android.util.SparseArray;

import androidx.fragment.app.FragmentInternals;
import androidx.fragment.app.FragmentManagerViewModelInternals;
import androidx.fragment.app.FragmentStateManagerInternals;

import app.runtime.NullChecks;
import kotlin.jvm.internal.Intrinsics;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import kotlin.collections.ArrayDeque;
import kotlin.collections.CollectionsKt;
import names.DestinationNames;
import androidx.collection.LongSparseArray;
import androidx.collection.ArrayMap;

import com.zenvalia.conjuu.data.AppDatabase;
import com.zenvalia.conjuu.data.model.Converters;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import navigation.NavDestinationArg;
import navigation.NavigationController;
import navigation.NavigationDestination;
import navigation.NavigationGraph;
import navigation.NodeIterator;

public final class ConjugateDao {
    /**
     * The type held depends on which constructor ran; a method called on an object from another
     * constructor fails on its cast or on a null field.
     */
    public Object store;
    public final Object fragmentMap;
    public Object pending;
    public Object converters;

    /**
     * Kind 2 builds the fragment layout used by the add, find and saved-state methods. Kind 3
     * leaves store and pending null, with an empty list and an empty string. Any other kind fills
     * all four fields with array and sparse maps.
     */
    public ConjugateDao(int kind) {
        switch (kind) {
            case 2:
                store = new ArrayList<>();
                fragmentMap = new HashMap<>();
                pending = new HashMap<>();
                break;
            case 3:
                store = null;
                fragmentMap = new ArrayList<>();
                pending = null;
                converters = "";
                break;
            default:
                store = new ArrayMap();
                fragmentMap = new SparseArray<>();
                pending = new LongSparseArray();
                converters = new ArrayMap();
                break;
        }
    }

    /**
     * The graph is read once here, so the lookups below see the graph the controller held at
     * construction.
     */
    public ConjugateDao(NavigationController navController) {
        NullChecks.checkNotNullParameter("navController", navController);
        Context context = navController.context;
        NullChecks.checkNotNullParameter("context", context);
        store = context;
        // An activity context relaunches its own class; otherwise the package's launch intent is
        // used, or an empty intent if the package has none.
        Intent intent = context instanceof Activity ? new Intent(context, context.getClass()) : context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent == null) {
            intent = new Intent();
        }
        // NEW_TASK with CLEAR_TASK makes the deep link start a fresh task in place of any existing
        // one.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        fragmentMap = intent;
        // Starts empty; createDeepLink throws until it holds at least one destination entry.
        converters = new ArrayList<>();
        pending = navController.getGraph();
    }

    /**
     * Database layout: store is the database, converters the type converters, pending the update
     * adapter.
     */
    public ConjugateDao(AppDatabase appDatabase) {
        this.converters = new Converters();
        this.store = appDatabase;
        this.fragmentMap = new InsertStatements(this, appDatabase, 1);
        this.pending = new UpdateStatements(this, appDatabase, 1);
    }

    /**
     * Returns a copy taken under the list's lock, so callers can iterate while fragments are
     * added. An empty list returns an immutable empty list without locking.
     */
    public List getAddedFragments() {
        if (((ArrayList) store).isEmpty()) {
            return Collections.emptyList();
        }
        synchronized (((ArrayList) store)) {
            return new ArrayList<>((ArrayList) store);
        }
    }

    /**
     * Lenient mapping: a column missing from the cursor gives 0, false or null in place of a
     * value, unlike getConjugatesByVocabulary, which throws. SQL NULL in the date or text columns
     * also becomes null.
     */
    public Conjugate fromCursor(Cursor cursor) {
        int idIndex = CursorUtil.getColumnIndex(cursor, "id");
        int boxIndex = CursorUtil.getColumnIndex(cursor, "box");
        int irregularIndex = CursorUtil.getColumnIndex(cursor, "irregular");
        int lastStateChangeIndex = CursorUtil.getColumnIndex(cursor, "last_state_change");
        int tenseIndex = CursorUtil.getColumnIndex(cursor, "tense");
        int p0Index = CursorUtil.getColumnIndex(cursor, "p0");
        int p1Index = CursorUtil.getColumnIndex(cursor, "p1");
        int p2Index = CursorUtil.getColumnIndex(cursor, "p2");
        int p3Index = CursorUtil.getColumnIndex(cursor, "p3");
        int p4Index = CursorUtil.getColumnIndex(cursor, "p4");
        int p5Index = CursorUtil.getColumnIndex(cursor, "p5");
        int vocabularyIdIndex = CursorUtil.getColumnIndex(cursor, "vocabularyID");
        int id = idIndex == -1 ? 0 : cursor.getInt(idIndex);
        int box = boxIndex == -1 ? 0 : cursor.getInt(boxIndex);
        // Stored as an integer; any nonzero value reads as true.
        boolean irregular = irregularIndex == -1 ? false : cursor.getInt(irregularIndex) != 0;
        Date lastStateChange;
        if (lastStateChangeIndex == -1) {
            lastStateChange = null;
        } else {
            // A NULL timestamp reaches the converter as null, not as 0.
            Long timestamp = cursor.isNull(lastStateChangeIndex) ? null : Long.valueOf(cursor.getLong(lastStateChangeIndex));
            ((Converters) converters).getClass();
            lastStateChange = Converters.timestampToDate(timestamp);
        }
        String tense = tenseIndex == -1 || cursor.isNull(tenseIndex) ? null : cursor.getString(tenseIndex);
        String p0 = p0Index == -1 || cursor.isNull(p0Index) ? null : cursor.getString(p0Index);
        String p1 = p1Index == -1 || cursor.isNull(p1Index) ? null : cursor.getString(p1Index);
        String p2 = p2Index == -1 || cursor.isNull(p2Index) ? null : cursor.getString(p2Index);
        String p3 = p3Index == -1 || cursor.isNull(p3Index) ? null : cursor.getString(p3Index);
        String p4 = p4Index == -1 || cursor.isNull(p4Index) ? null : cursor.getString(p4Index);
        String p5 = p5Index == -1 || cursor.isNull(p5Index) ? null : cursor.getString(p5Index);
        int vocabularyId = vocabularyIdIndex == -1 ? 0 : cursor.getInt(vocabularyIdIndex);
        return new Conjugate(id, box, irregular, lastStateChange, tense, p0, p1, p2, p3, p4, p5, vocabularyId);
    }

    /**
     * Breadth-first search from the graph root: each node is checked before its children, and
     * children of nested graphs are queued behind the current level, so the shallowest destination
     * with the id wins. Returns null if none matches and throws if no graph is held.
     */
    public NavigationDestination findDestinationById(int destinationId) {
        ArrayDeque arrayQueue = new ArrayDeque();
        NavigationGraph navGraph = (NavigationGraph) pending;
        Intrinsics.checkNotNull(navGraph);
        arrayQueue.addLast(navGraph);
        while (!arrayQueue.isEmpty()) {
            NavigationDestination navDestination = (NavigationDestination) arrayQueue.removeFirst();
            if (navDestination.id == destinationId) {
                return navDestination;
            }
            if (navDestination instanceof NavigationGraph) {
                NodeIterator nodeIterator = new NodeIterator((NavigationGraph) navDestination);
                while (nodeIterator.hasNext()) {
                    arrayQueue.addLast((NavigationDestination) nodeIterator.next());
                }
            }
        }
        return null;
    }

    /**
     * Fails fast unless a graph and at least one destination are present. It then resolves each
     * destination in list order and stores the collected ids and arguments in the launch intent
     * before building the task stack.
     */
    public TaskStackBuilder createDeepLink() {
        NavigationGraph navGraph = (NavigationGraph) pending;
        if (navGraph == null) {
            throw new IllegalStateException("You must call setGraph() before constructing the deep link".toString());
        }
        ArrayList destinations = (ArrayList) converters;
        if (destinations.isEmpty()) {
            throw new IllegalStateException("You must call setDestination() or addDestination() before constructing the deep link".toString());
        }
        // The two lists grow together, one argument Bundle per id, so index i of the arguments
        // belongs to id i. A destination that yields three ids adds its Bundle three times.
        ArrayList deepLinkIds = new ArrayList<>();
        ArrayList deepLinkArgs = new ArrayList<>();
        Iterator it = destinations.iterator();
        NavigationDestination previous = null;
        Context context = (Context) store;
        while (it.hasNext()) {
            NavDestinationArg navDestinationArg = (NavDestinationArg) it.next();
            int destinationId = navDestinationArg.destinationId;
            NavigationDestination destination = findDestinationById(destinationId);
            if (destination == null) {
                throw new IllegalArgumentException("Navigation destination " + DestinationNames.getDisplayName(context, destinationId) + " cannot be found in the navigation graph " + navGraph);
            }
            // The first destination is resolved with previous null, and each later one with the
            // destination before it.
            for (int deepLinkId : destination.buildDeepLinkIds(previous)) {
                deepLinkIds.add(Integer.valueOf(deepLinkId));
                deepLinkArgs.add(navDestinationArg.arguments);
            }
            previous = destination;
        }
        int[] ids = CollectionsKt.toIntArray(deepLinkIds);
        Intent intent = (Intent) fragmentMap;
        // These extras are written onto the shared launch intent, so a later call replaces them.
        intent.putExtra("android-support-nav:controller:deepLinkIds", ids);
        intent.putParcelableArrayListExtra("android-support-nav:controller:deepLinkArgs", deepLinkArgs);
        TaskStackBuilder deepLinkBuilder = TaskStackBuilder.create(context);
        // The stack receives a copy made after the extras are set, while the deepLinkIntent extra
        // below refers to the shared intent.
        Intent intent2 = new Intent(intent);
        ComponentName component = intent2.getComponent();
        // Without an explicit component, the copy is resolved through the package manager; if that
        // also gives nothing, no parent stack is added and only the copy goes on the stack.
        if (component == null) {
            component = intent2.resolveActivity(context.getPackageManager());
        }
        if (component != null) {
            deepLinkBuilder.addParentStack(component);
        }
        deepLinkBuilder.addNextIntent(intent2);
        int size = deepLinkBuilder.getIntentCount();
        // Every intent in the stack, parents included, carries the launch intent as an extra.
        for (int i = 0; i < size; i++) {
            Intent intent3 = deepLinkBuilder.editIntentAt(i);
            if (intent3 != null) {
                intent3.putExtra("android-support-nav:controller:deepLinkIntent", intent);
            }
        }
        return deepLinkBuilder;
    }

    /**
     * Keyed by the fragment's mWho. If a non-null entry already exists the call does nothing, but
     * a key cleared to null by removeActiveFragment is filled again.
     */
    public void addActiveFragment(FragmentStateManagerInternals stateManager) {
        FragmentInternals fragment = stateManager.mFragment;
        String who = fragment.mWho;
        HashMap map = (HashMap) fragmentMap;
        if (map.get(who) != null) {
            return;
        }
        map.put(fragment.mWho, stateManager);
        if (Log.isLoggable("FragmentManager", Log.VERBOSE)) {
            Log.v("FragmentManager", "Added fragment to active set " + fragment);
        }
    }

    /**
     * For each active entry, returns its fragment if mWho matches, or else searches that
     * fragment's child manager's store the same way, depth first. HashMap iteration has no fixed
     * order, so which subtree is searched first is not defined.
     */
    public FragmentInternals findFragmentRecursive(String who) {
        for (FragmentStateManagerInternals stateManager : (Collection<FragmentStateManagerInternals>) ((HashMap) fragmentMap).values()) {
            if (stateManager != null) {
                FragmentInternals fragment = stateManager.mFragment;
                if (!who.equals(fragment.mWho)) {
                    fragment = fragment.mChildFragmentManager.mFragmentStore.findFragmentRecursive(who);
                }
                if (fragment != null) {
                    return fragment;
                }
            }
        }
        return null;
    }

    /**
     * A non-null bundle replaces the stored one, and null removes the key; either way the previous
     * Bundle or null is returned.
     */
    public Bundle putSavedState(String key, Bundle bundle) {
        HashMap map = (HashMap) pending;
        return (Bundle) (bundle != null ? map.put(key, bundle) : map.remove(key));
    }

    /**
     * Skips keys cleared to null, so only live state managers are returned.
     */
    public ArrayList getActiveFragmentStates() {
        HashMap map = (HashMap) fragmentMap;
        ArrayList arrayList = new ArrayList<>();
        for (FragmentStateManagerInternals stateManager : (Collection<FragmentStateManagerInternals>) map.values()) {
            if (stateManager != null) {
                arrayList.add(stateManager);
            }
        }
        return arrayList;
    }

    /**
     * Unlike getActiveFragmentStates, keeps a null slot for each cleared key, so the list is as
     * long as the map.
     */
    public ArrayList getActiveFragments() {
        HashMap map = (HashMap) fragmentMap;
        ArrayList arrayList = new ArrayList<>();
        for (FragmentStateManagerInternals stateManager : (Collection<FragmentStateManagerInternals>) map.values()) {
            arrayList.add(stateManager != null ? stateManager.mFragment : null);
        }
        return arrayList;
    }

    /**
     * Strict mapping: getColumnIndexOrThrow throws if any expected column is absent from the
     * result set.
     */
    public ArrayList getConjugatesByVocabulary(int vocabularyId) {
        ArrayList conjugates;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM conjugate WHERE vocabularyID IS ?", 1);
        query.bindLong(1, vocabularyId);
        AppDatabase appDatabase = (AppDatabase) store;
        appDatabase.assertNotSuspendingTransaction();
        Cursor cursor = appDatabase.query(query, null);
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int boxIndex = CursorUtil.getColumnIndexOrThrow(cursor, "box");
            int irregularIndex = CursorUtil.getColumnIndexOrThrow(cursor, "irregular");
            int lastStateChangeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "last_state_change");
            int tenseIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tense");
            int p0Index = CursorUtil.getColumnIndexOrThrow(cursor, "p0");
            int p1Index = CursorUtil.getColumnIndexOrThrow(cursor, "p1");
            int p2Index = CursorUtil.getColumnIndexOrThrow(cursor, "p2");
            int p3Index = CursorUtil.getColumnIndexOrThrow(cursor, "p3");
            int p4Index = CursorUtil.getColumnIndexOrThrow(cursor, "p4");
            int p5Index = CursorUtil.getColumnIndexOrThrow(cursor, "p5");
            int vocabularyIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "vocabularyID");
            // Sized to the row count up front; rows are added in cursor order.
            conjugates = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                int id = cursor.getInt(idIndex);
                int box = cursor.getInt(boxIndex);
                boolean irregular = cursor.getInt(irregularIndex) != 0;
                Long timestamp = cursor.isNull(lastStateChangeIndex) ? null : Long.valueOf(cursor.getLong(lastStateChangeIndex));
                ((Converters) converters).getClass();
                Date lastStateChange = Converters.timestampToDate(timestamp);
                String tense = cursor.isNull(tenseIndex) ? null : cursor.getString(tenseIndex);
                String p0 = cursor.isNull(p0Index) ? null : cursor.getString(p0Index);
                String p1 = cursor.isNull(p1Index) ? null : cursor.getString(p1Index);
                String p2 = cursor.isNull(p2Index) ? null : cursor.getString(p2Index);
                String p3 = cursor.isNull(p3Index) ? null : cursor.getString(p3Index);
                String p4 = cursor.isNull(p4Index) ? null : cursor.getString(p4Index);
                String p5 = cursor.isNull(p5Index) ? null : cursor.getString(p5Index);
                int conjugateVocabularyId = cursor.getInt(vocabularyIdIndex);
                conjugates.add(new Conjugate(id, box, irregular, lastStateChange, tense, p0, p1, p2, p3, p4, p5, conjugateVocabularyId));
            }
        } finally {
            // Runs even when a column lookup or row read throws, so the cursor is closed and the
            // query is released back to Room.
            cursor.close();
            query.release();
        }
        return conjugates;
    }

    /**
     * Inserts the whole batch in one transaction: if insert throws, setTransactionSuccessful is
     * skipped and endTransaction rolls back every row.
     */
    public void insertConjugates(Conjugate... conjugates) {
        AppDatabase appDatabase = (AppDatabase) store;
        appDatabase.assertNotSuspendingTransaction();
        appDatabase.beginTransaction();
        try {
            ((InsertStatements) fragmentMap).insert(conjugates);
            appDatabase.setTransactionSuccessful();
        } finally {
            appDatabase.endTransaction();
        }
    }

    /**
     * A retained fragment is removed from the view-model holder before the map is checked, even
     * when the map holds a different state manager for that mWho.
     */
    public void removeActiveFragment(FragmentStateManagerInternals stateManager) {
        FragmentInternals fragment = stateManager.mFragment;
        if (fragment.mRetainInstance) {
            ((FragmentManagerViewModelInternals) converters).removeRetainedFragment(fragment);
        }
        HashMap map = (HashMap) fragmentMap;
        // Only the exact state manager registered under this mWho is cleared; a different one
        // under the same key is left in place.
        if (map.get(fragment.mWho) != stateManager) {
            return;
        }
        // The value is set to null rather than removing the key, so getActiveFragments still
        // reports a slot for it and addActiveFragment can fill the key again.
        if (((FragmentStateManagerInternals) map.put(fragment.mWho, null)) == null) {
            return;
        }
        if (Log.isLoggable("FragmentManager", Log.VERBOSE)) {
            Log.v("FragmentManager", "Removed fragment from active set " + fragment);
        }
    }

    /**
     * Direct lookup in this store only, without searching child managers; a missing or cleared key
     * gives null.
     */
    public FragmentInternals findActiveFragment(String who) {
        FragmentStateManagerInternals stateManager = (FragmentStateManagerInternals) ((HashMap) fragmentMap).get(who);
        if (stateManager != null) {
            return stateManager.mFragment;
        }
        return null;
    }

    /**
     * Runs the same lookup as createDeepLink without building anything, and throws on the first
     * destination id that the graph lacks.
     */
    public void validateDestinations() {
        Iterator it = ((ArrayList) converters).iterator();
        while (it.hasNext()) {
            int destinationId = ((NavDestinationArg) it.next()).destinationId;
            if (findDestinationById(destinationId) == null) {
                throw new IllegalArgumentException("Navigation destination " + DestinationNames.getDisplayName((Context) store, destinationId) + " cannot be found in the navigation graph " + ((NavigationGraph) pending));
            }
        }
    }

    /**
     * Adding a fragment twice throws; the contains check runs before the lock is taken, and mAdded
     * is set only after the fragment is in the list.
     */
    public void addFragment(FragmentInternals fragment) {
        if (((ArrayList) this.store).contains(fragment)) {
            throw new IllegalStateException("Fragment already added: " + fragment);
        }
        synchronized (((ArrayList) this.store)) {
            ((ArrayList) this.store).add(fragment);
        }
        fragment.mAdded = true;
    }
}
