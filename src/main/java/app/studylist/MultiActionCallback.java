/*
 * Bundles many small callbacks into one class: the interface method invoked and, for execute and
 * onMenuItemClick, the integer type decide what target must be and what happens. execute runs
 * database jobs on an event store: reading dropped-event metrics, deleting events by age, clearing
 * dropped counts while recording the metrics upload time, and rescheduling every transport context
 * that still has events. The other methods forward a fragment result, close a drawer, cancel an
 * operation, hand IME content to a view, and handle toolbar clicks for two vocabulary screens.
 */
package app.studylist;

import app.collections.CollectionUtils;
import app.compat.CommitContentListener;
import app.compat.ViewCommand;
import app.conjugate.ConjugateDao;
import app.conjugate.Vocabulary;
import app.content.InputContentImpl;
import app.inputmethod.InputContent;
import app.metrics.StoreFunction;
import app.model.ClientMetrics;
import app.persistence.CleanUpTask;
import app.persistence.EventStore;
import app.persistence.MetricsStore;
import app.persistence.SQLiteEventStore;
import app.priority.PriorityMapping;
import app.runtime.NullChecks;
import app.scheduling.Uploader;
import app.scheduling.WorkRescheduler;
import app.sync.GuardedTask;
import app.transport.TransportContext;
import app.view.ContentBuilder;
import app.view.ContentPayload;
import app.view.LegacyContentBuilder;
import app.view.ViewContentHelper;
import ui.function.Combiner;

import android.content.ClipData;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Base64;
import android.util.Log;
import android.view.ActionMode;
import android.view.MenuItem;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentResultListener;

import com.zenvalia.conjuu.R;
import com.zenvalia.conjuu.ui.search.VocabularySearchFragment;
import com.google.android.material.appbar.MaterialToolbar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import app.view.ContentInfoBuilder;
import app.fragment.SpecialEffectsController;
import androidx.appcompat.widget.Toolbar;
import androidx.core.os.CancellationSignal;

public final class MultiActionCallback implements Toolbar.OnMenuItemClickListener, FragmentResultListener, CancellationSignal.OnCancelListener, ViewCommand, CommitContentListener, GuardedTask
{
    public final int type;
    public final Object target;

    /**
     * Type matters only to execute and onMenuItemClick; target is cast to whatever the called
     * method expects, so a mismatched pair fails with ClassCastException.
     */
    public MultiActionCallback(int type, Object object) {
        this.type = type;
        this.target = object;
    }

    @Override
    public void onFragmentResult(String key, Bundle result) {
        // Passes the result key and bundle unchanged to the combiner; only the key is
        // null-checked, so a null bundle reaches it as is.
        Combiner combiner = (Combiner) this.target;
        NullChecks.checkNotNullParameter("$tmp0", combiner);
        NullChecks.checkNotNullParameter("p0", key);
        combiner.combine(key, result);
    }

    @Override
    public Object execute() {
        switch (type) {

            case 7: {
                ClientMetrics metrics;
                MetricsStore metricsStore = (MetricsStore) this.target;
                SQLiteEventStore eventStore = (SQLiteEventStore) metricsStore;
                eventStore.getClass();

                int i = ClientMetrics.defaultValue;
                ConjugateDao metricsBuilder = new ConjugateDao(3);
                HashMap hashMap = new HashMap();

                // The read runs in a transaction; if reading throws, endTransaction rolls back
                // because setTransactionSuccessful was skipped, and the exception propagates, so
                // metrics is never returned unassigned.
                SQLiteDatabase sQLiteDatabase = eventStore.getDb();
                sQLiteDatabase.beginTransaction();

                try {
                    String[] selectionArgs = new String[0];
                    Cursor cursor = sQLiteDatabase.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped", selectionArgs);

                    // readCursor applies the store function to the cursor and returns what it
                    // produces, cast here to ClientMetrics.
                    Object object = SQLiteEventStore.readCursor(cursor, new StoreFunction(eventStore, hashMap, metricsBuilder, 3));
                    metrics = (ClientMetrics) object;

                    sQLiteDatabase.setTransactionSuccessful();
                }
                finally {
                    sQLiteDatabase.endTransaction();
                }

                return metrics;
            }


            case 8:
                SQLiteEventStore cleanupStore = (SQLiteEventStore) ((EventStore) this.target);

                long now = cleanupStore.clock.getTime();
                long maxAge = cleanupStore.config.eventCleanUpAge;
                // The cutoff is the clock time minus the configured clean-up age: with the clock
                // at 10000 and an age of 3000 it is 7000, which CleanUpTask receives.
                long cutoff = now - maxAge;

                CleanUpTask cleanUpTask = new CleanUpTask(cleanupStore, cutoff);

                // The clean-up runs through the store's transaction helper and yields an Integer;
                // getClass makes a null result throw NullPointerException here.
                Object deleted = cleanupStore.inTransaction(cleanUpTask);
                Integer num = (Integer) deleted;
                num.getClass();

                return num;


            case 9:
                Uploader uploader = (Uploader) this.target;
                SQLiteEventStore uploadStore = (SQLiteEventStore) uploader.eventStore;

                SQLiteDatabase uploadDatabase = uploadStore.getDb();
                uploadDatabase.beginTransaction();

                try {

                    // Both statements run in one transaction, so dropped counts are cleared and
                    // the upload time is recorded together or not at all.
                    SQLiteStatement statement = uploadDatabase.compileStatement("DELETE FROM log_event_dropped");
                    statement.execute();

                    // The current clock time is concatenated into the update as a number literal.
                    SQLiteStatement statement2 = uploadDatabase.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + uploadStore.clock.getTime());
                    statement2.execute();

                    uploadDatabase.setTransactionSuccessful();
                }
                finally {
                    uploadDatabase.endTransaction();
                }

                return null;


            default: {
                WorkRescheduler rescheduler = (WorkRescheduler) this.target;

                SQLiteEventStore contextStore = (SQLiteEventStore) rescheduler.eventStore;
                SQLiteDatabase sQLiteDatabase = contextStore.getDb();
                sQLiteDatabase.beginTransaction();

                ArrayList arrayList;
                try {
                    String[] selectionArgs = new String[0];
                    // The join with events keeps only contexts that have at least one stored
                    // event, and distinct lists each such context once.
                    Cursor cursor = sQLiteDatabase.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", selectionArgs);
                    try
                    {
                        arrayList = new ArrayList();
                        while (cursor.moveToNext())
                        {
                            String string = cursor.getString(1);
                            int i = cursor.getInt(2);
                            String string2 = cursor.getString(3);

                            TransportContext.Builder builder = TransportContext.builder();
                            builder.setBackendName(string);
                            builder.setPriority(PriorityMapping.fromValue(i));
                            // Extras are stored as Base64 text and decoded with default flags; a
                            // null column leaves extras null.
                            builder.extras = string2 == null ? null : Base64.decode(string2, 0);

                            TransportContext transportContext = builder.build();

                            arrayList.add(transportContext);
                        }
                    }
                    finally {
                        // The cursor is closed in its own finally before the transaction ends,
                        // even when building a context throws.
                        cursor.close();
                    }

                    sQLiteDatabase.setTransactionSuccessful();
                } finally {
                    sQLiteDatabase.endTransaction();
                }

                // Scheduling happens after the transaction has ended, so no scheduler call runs
                // while the database transaction is open.
                Iterator iterator = arrayList.iterator();
                while (iterator.hasNext())
                {
                    TransportContext pending = (TransportContext) iterator.next();
                    rescheduler.scheduler.schedule(pending, 1, false);
                }

                return null;
            }
        }
    }

    @Override
    public boolean perform(View view)
    {
        DrawerLayout drawerLayout = (DrawerLayout) this.target;
        int[] layoutAttrs = new int[]{android.R.attr.layout_gravity};
        drawerLayout.getClass();

        boolean closed = false;
        // Returns true only when the drawer was open and its lock mode is not 2, DrawerLayout's
        // locked-open mode; a closed or locked-open drawer is left alone and reported as not
        // handled.
        if (drawerLayout.isDrawerOpen(view))
        {
            if (drawerLayout.getDrawerLockMode(view) != 2)
            {
                drawerLayout.closeDrawer(view);
                closed = true;
            }
            else {
                closed = false;
            }
        }

        return closed;
    }

    @Override
    public void onCancel() {
        SpecialEffectsController.Operation operation = (SpecialEffectsController.Operation) this.target;
        NullChecks.checkNotNullParameter("this$0", operation);
        // Cancelling the signal cancels the fragment operation it was attached to.
        operation.cancel();
    }

    public boolean commitContent(InputContent inputContentInfoCompat, int i, Bundle bundle)
    {
        Parcelable parcelable;
        // Below API 25 the permission step and the info extra are skipped, and the caller's bundle
        // is used unchanged.
        if (Build.VERSION.SDK_INT >= 25)
        {
            // Flag bit 1 asks for a URI read permission; if requestPermission fails, the content
            // is refused with false before anything is delivered.
            if ((i & 1) != 0)
            {
                try
                {
                    ((InputContentImpl) inputContentInfoCompat.impl).requestPermission();
                }

                catch (Exception e) {
                    Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                    return false;
                }

                InputContentImpl permittedContent = ((InputContentImpl) inputContentInfoCompat.impl);
                Object object = permittedContent.getInputContentInfo();
                parcelable = (Parcelable) object;

                if (bundle == null) {
                    bundle = new Bundle();
                }
                else
                {
                    // A copy is made so the caller's bundle is not modified when the info extra is
                    // added.
                    bundle = new Bundle(bundle);
                }
                bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", parcelable);
            }
        }

        InputContentImpl content = (InputContentImpl) inputContentInfoCompat.impl;
        ClipData item = new ClipData(content.getDescription(), new ClipData.Item(content.getContentUri()));
        int source = 2;

        ContentBuilder contentBuilder;
        // API 31 and later build through the platform content-info builder; earlier versions fill
        // a legacy builder's fields directly, with the same clip and source.
        if (Build.VERSION.SDK_INT >= 31) {
            contentBuilder = new ContentInfoBuilder(item, source);
        }
        else {
            LegacyContentBuilder legacyBuilder = new LegacyContentBuilder();
            legacyBuilder.clip = item;
            legacyBuilder.source = source;
            contentBuilder = legacyBuilder;
        }

        contentBuilder.setLinkUri(content.getLinkUri());
        contentBuilder.setExtras(bundle);
        ContentPayload payload = contentBuilder.build();

        View view = (View) this.target;
        // performReceiveContent returns whatever the view did not accept; a null remainder means
        // everything was consumed, and only then is true returned.
        ContentPayload remaining = ViewContentHelper.performReceiveContent(view, payload);

        boolean consumed = remaining == null;
        return consumed;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem)
    {
        switch (this.type) {
            case 0:

                VocabSelectFragment vocabSelectFragment = (VocabSelectFragment) this.target;
                NullChecks.checkNotNullParameter("this$0", vocabSelectFragment);

                boolean handled;
                // Only the done button is handled; any other item returns false.
                if (menuItem.getItemId() == R.id.done_button) {

                    ArrayList selected = vocabSelectFragment.selectedItems;
                    ArrayList result = new ArrayList(CollectionUtils.collectionSizeOrDefault(selected));

                    ArrayList<Vocabulary> list = vocabSelectFragment.selectedItems;
                    ArrayList<Vocabulary> vocabs = list;

                    // Each selected vocabulary contributes its id in selection order: selecting
                    // ids 4 then 9 gives [4, 9], and an empty selection still sends an empty list.
                    Iterator it = vocabs.iterator();
                    while (it.hasNext()) {
                        Vocabulary vocab = (Vocabulary) it.next();
                        int id = vocab.id;
                        result.add(id);
                    }

                    Bundle resultBundle = new Bundle();
                    resultBundle.putIntegerArrayList("vocabularyChooserDialogResultValue", result);

                    String key = "vocabularyChooserDialogResult";
                    // The result goes to the parent fragment manager under the chooser key before
                    // the dialog is dismissed, so a listener registered for that key receives the
                    // id list.
                    vocabSelectFragment.getParentFragmentManager().setFragmentResult(key, resultBundle);
                    vocabSelectFragment.dismiss();

                    handled = true;
                }
                else {
                    handled = false;
                }

                return handled;


            default:
                VocabularySearchFragment searchFragment = (VocabularySearchFragment) this.target;
                NullChecks.checkNotNullParameter("this$0", searchFragment);

                boolean editHandled;
                // Only the edit button is handled; any other item returns false.
                if (menuItem.getItemId() == R.id.edit_items) {
                    String message = "Edit button clicked";
                    Log.d("CONJUU", message);

                    View rootView = searchFragment.getRootView();
                    View findViewById = rootView.findViewById(R.id.topAppBar);
                    NullChecks.checkNotNullExpressionValue("this.rootView.findViewBy\u2026lToolbar>(R.id.topAppBar)", findViewById);
                    MaterialToolbar materialToolbar = (MaterialToolbar) findViewById;

                    // The action mode starts from the top app bar and is stored on the fragment;
                    // startActionMode can return null, so the title is set only when a mode
                    // exists.
                    searchFragment.actionMode = materialToolbar.startActionMode(new ActionModeCallback(0, searchFragment));

                    Context context = searchFragment.requireContext();
                    String title = context.getString(R.string.LLSelectVerbsToMove);
                    NullChecks.checkNotNullExpressionValue("requireContext().getStri\u2026ring.LLSelectVerbsToMove)", title);
                    ActionMode actionMode = searchFragment.actionMode;
                    if (actionMode != null) {
                        actionMode.setTitle(title);
                    }

                    // The flag is set before updateVisibleSelection is called, so that call runs
                    // with selection mode already on.
                    searchFragment.selectionMode = true;
                    // A reference opened from this screen took over the chooser's result key (one
                    // listener per key) and dropped it on closing, so the move listens again.
                    androidx.fragment.app.FragmentKt.setFragmentResultListener(searchFragment, "studylistChooserDialogResult", new ChooserResultHandler(0, searchFragment));

                    searchFragment.updateVisibleSelection();

                    editHandled = true;
                }
                else {
                    editHandled = false;
                }

                return editHandled;
        }
    }
}
