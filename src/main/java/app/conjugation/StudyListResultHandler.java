/*
 * Handles fragment results for a StudyListFragment as a two-argument function of request key and
 * result Bundle, and always returns Unit. Mode 0 reads a chosen study list id and adds the
 * fragment's selectedVocabularies to that list. Any other mode reads a list of chosen vocabulary
 * ids, loads those rows from the vocabulary table, and adds them to the fragment's current list.
 * Both paths first collect the target list's existing vocabulary ids, insert a switched-on wrapper
 * only for vocabulary not already present, and report the insert count in a long Toast. Only the
 * second path then rebuilds the adapter and reloads the fragment.
 */
package app.conjugation;



import app.runtime.NullChecks;
import kotlin.jvm.internal.Intrinsics;

import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;
import android.view.ActionMode;
import android.widget.Toast;

import androidx.room.util.CursorUtil;
import app.conjugate.StudyList;
import app.conjugate.StudyListDao;
import app.conjugate.StudyListVocabWrapper;
import app.conjugate.Vocabulary;
import app.conjugate.VocabularyDao;

import com.zenvalia.conjuu.R;
import com.zenvalia.conjuu.data.AppDatabase;
import com.zenvalia.conjuu.ui.studylist.StudyListFragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.StringUtil;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import app.ui.listeners.StudyListAdapter;
import app.conjugate.StudyListVocabWrapperDao;

public final class StudyListResultHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    /**
     * Selects the branch in invoke: 0 for the study list chooser result, and anything else for the
     * vocabulary chooser result.
     */
    public final int mode;

    public final StudyListFragment fragment;

    public StudyListResultHandler(StudyListFragment studyListFragment, int i) {
        // The arity passed to Lambda is 2, matching invoke's key and result arguments.
        super(2);
        this.mode = i;
        this.fragment = studyListFragment;
    }

    @Override
    public final Object invoke(Object key, Object result) {
        switch (this.mode) {
            case 0:
                String requestKey = (String) key;
                Bundle bundle = (Bundle) result;
                NullChecks.checkNotNullParameter("requestKey", requestKey);
                NullChecks.checkNotNullParameter("bundle", bundle);
                // Bundle.getInt returns 0 when studylistChooserDialogResultValue is absent, so
                // that id is then looked up.
                int studyListId = bundle.getInt("studylistChooserDialogResultValue");
                StudyListDao studyListDao = fragment.studyListDao;
                if (studyListDao != null) {
                    StudyList studyListById = studyListDao.getStudyListById(studyListId);
                    NullChecks.checkNotNullParameter("studyList", studyListById);
                    Log.d("CONJUU", "Studylist chosen is: " + studyListById.title);
                    StudyListVocabWrapperDao wrapperDao = fragment.studyListVocabWrapperDao;
                    if (wrapperDao != null) {
                        // existingIds holds the vocabulary ids already wrapped in the target list.
                        // Selected verbs found there are skipped and not counted.
                        StudyListVocabWrapper[] wrappers = wrapperDao.getWrappers(studyListById.studyListId);
                        ArrayList existingIds = new ArrayList(wrappers.length);
                        for (StudyListVocabWrapper wrapper : wrappers) {
                            existingIds.add(Integer.valueOf(wrapper.vocabularyId));
                        }
                        Iterator selected = fragment.selectedVocabularies.iterator();
                        int addedCount = 0;
                        while (selected.hasNext()) {
                            Vocabulary vocabulary = (Vocabulary) selected.next();
                            // For example, selecting four verbs when one is already in the list
                            // inserts three wrappers and reports 3.
                            if (!existingIds.contains(vocabulary.id)) {
                                // New wrappers get id 0, the target list's id, and on set to true.
                                StudyListVocabWrapper newWrapper = new StudyListVocabWrapper(0, studyListById.studyListId, vocabulary.id, true);
                                StudyListVocabWrapperDao wrapperDao2 = fragment.studyListVocabWrapperDao;
                                if (wrapperDao2 != null) {
                                    wrapperDao2.insert(newWrapper);
                                    addedCount++;
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("studyListVocabWrapperDao");
                                    throw null;
                                }
                            }
                        }
                        // Any active action mode is finished after the inserts, even when
                        // addedCount is 0.
                        ActionMode actionMode = fragment.actionMode;
                        if (actionMode != null) {
                            actionMode.finish();
                        }
                        // The resource string is formatted with the count and the target list's
                        // title.
                        String message = fragment.getResources().getString(R.string.LLVerbsVocabAdded, Integer.valueOf(addedCount), studyListById.title);
                        NullChecks.checkNotNullExpressionValue("getString(R.string.LLVer\u2026abAdded, studyList.title)", message);
                        // With an English default locale and a count of exactly 1, the formatted
                        // text is replaced by a singular sentence. Every other locale or count
                        // keeps the resource text.
                        if (Intrinsics.areEqual(Locale.getDefault().getLanguage(), "en") && addedCount == 1) {
                            message = "1 verb added to " + studyListById.title;
                        }
                        Toast.makeText(fragment.getContext(), message, Toast.LENGTH_LONG).show();
                        return Unit.INSTANCE;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("studyListVocabWrapperDao");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("studyListDao");
                throw null;
            default:
                String requestKey2 = (String) key;
                Bundle bundle2 = (Bundle) result;
                NullChecks.checkNotNullParameter("requestKey", requestKey2);
                NullChecks.checkNotNullParameter("bundle", bundle2);
                // getIntegerArrayList returns null when the key is absent. In that case nothing is
                // queried or inserted, and Unit is returned.
                ArrayList<Integer> chosenIds = bundle2.getIntegerArrayList("vocabularyChooserDialogResultValue");
                if (chosenIds != null) {
                    List ids = CollectionsKt.toList(chosenIds);
                    VocabularyDao vocabularyDao = fragment.vocabularyDao;
                    if (vocabularyDao != null) {
                        // The IN list has one placeholder per id. For example, ids [4, 9, 12] give
                        // "SELECT * FROM vocabulary WHERE id IN (?,?,?)" with arguments bound at
                        // indexes 1 to 3.
                        StringBuilder sb = new StringBuilder();
                        sb.append("SELECT * FROM vocabulary WHERE id IN (");
                        int size = ids.size();
                        StringUtil.appendPlaceholders(sb, size);
                        sb.append(")");
                        String sb2 = sb.toString();
                        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(sb2, size);
                        int argIndex = 1;
                        for (Object id : ids) {
                            // A null id is bound as SQL NULL, which matches no row.
                            if (id == null) {
                                acquire.bindNull(argIndex);
                            } else {
                                acquire.bindLong(argIndex, ((Integer) id).intValue());
                            }
                            argIndex++;
                        }
                        AppDatabase database = (AppDatabase) vocabularyDao.database;
                        // The query runs synchronously on the calling thread and is rejected
                        // inside a suspending Room transaction.
                        database.assertNotSuspendingTransaction();
                        Cursor query = database.query(acquire, null);
                        ArrayList vocabularies;
                        try {
                            // Column indexes are looked up by name once before the loop.
                            // getColumnIndexOrThrow throws if any column is absent, so these names
                            // must match the vocabulary table.
                            int idColumn = CursorUtil.getColumnIndexOrThrow(query, "id");
                            int infinitifColumn = CursorUtil.getColumnIndexOrThrow(query, "infinitif");
                            int infinitifNoAccentColumn = CursorUtil.getColumnIndexOrThrow(query, "infinitifNoAccent");
                            int initialCharacterColumn = CursorUtil.getColumnIndexOrThrow(query, "initialCharacter");
                            int hasIrregularColumn = CursorUtil.getColumnIndexOrThrow(query, "hasIrregular");
                            int reflexiveColumn = CursorUtil.getColumnIndexOrThrow(query, "reflexive");
                            int freeColumn = CursorUtil.getColumnIndexOrThrow(query, "free");
                            int frequencyColumn = CursorUtil.getColumnIndexOrThrow(query, "frequency");
                            int defEnColumn = CursorUtil.getColumnIndexOrThrow(query, "def_en");
                            int defJaColumn = CursorUtil.getColumnIndexOrThrow(query, "def_ja");
                            int defZhTColumn = CursorUtil.getColumnIndexOrThrow(query, "def_zh_t");
                            int defZhSColumn = CursorUtil.getColumnIndexOrThrow(query, "def_zh_s");
                            // The query has no ORDER BY, so rows are added in cursor order.
                            vocabularies = new ArrayList(query.getCount());
                            while (query.moveToNext()) {
                                int vocabularyId = query.getInt(idColumn);
                                // Text columns map SQL NULL to Java null. The three flags are
                                // stored as integers, so any nonzero value reads as true.
                                String infinitif = query.isNull(infinitifColumn) ? null : query.getString(infinitifColumn);
                                String infinitifNoAccent = query.isNull(infinitifNoAccentColumn) ? null : query.getString(infinitifNoAccentColumn);
                                String initialCharacter = query.isNull(initialCharacterColumn) ? null : query.getString(initialCharacterColumn);
                                boolean hasIrregular = query.getInt(hasIrregularColumn) != 0;
                                boolean reflexive = query.getInt(reflexiveColumn) != 0;
                                boolean free = query.getInt(freeColumn) != 0;
                                vocabularies.add(new Vocabulary(vocabularyId, infinitif, infinitifNoAccent, initialCharacter, hasIrregular, reflexive, free, query.getInt(frequencyColumn), query.isNull(defEnColumn) ? null : query.getString(defEnColumn), query.isNull(defJaColumn) ? null : query.getString(defJaColumn), query.isNull(defZhTColumn) ? null : query.getString(defZhTColumn), query.isNull(defZhSColumn) ? null : query.getString(defZhSColumn)));
                            }
                        } finally {
                            // Closing the cursor and releasing the query happen even if mapping a
                            // row throws.
                            query.close();
                            acquire.release();
                        }
                        // Unlike mode 0, the target is the fragment's own current list, and the
                        // loaded rows are added rather than selectedVocabularies.
                        Log.d("CONJUU", "Studylist chosen is: " + fragment.getStudyList().title);
                        StudyListVocabWrapperDao wrapperDao3 = fragment.studyListVocabWrapperDao;
                        if (wrapperDao3 != null) {
                            // The same duplicate filter applies. Ids with no matching vocabulary
                            // row are never loaded, so they add nothing and are not counted.
                            StudyListVocabWrapper[] wrappers2 = wrapperDao3.getWrappers(fragment.getStudyList().studyListId);
                            ArrayList existingIds2 = new ArrayList(wrappers2.length);
                            for (StudyListVocabWrapper wrapper3 : wrappers2) {
                                existingIds2.add(Integer.valueOf(wrapper3.vocabularyId));
                            }
                            Iterator loaded = vocabularies.iterator();
                            int addedCount2 = 0;
                            while (loaded.hasNext()) {
                                Vocabulary vocabulary2 = (Vocabulary) loaded.next();
                                if (!existingIds2.contains(vocabulary2.id)) {
                                    StudyListVocabWrapper newWrapper2 = new StudyListVocabWrapper(0, fragment.getStudyList().studyListId, vocabulary2.id, true);
                                    StudyListVocabWrapperDao wrapperDao4 = fragment.studyListVocabWrapperDao;
                                    if (wrapperDao4 != null) {
                                        wrapperDao4.insert(newWrapper2);
                                        addedCount2++;
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("studyListVocabWrapperDao");
                                        throw null;
                                    }
                                }
                            }
                            // Same message rule as mode 0, using the current list's title.
                            String message2 = fragment.getResources().getString(R.string.LLVerbsVocabAdded, Integer.valueOf(addedCount2), fragment.getStudyList().title);
                            NullChecks.checkNotNullExpressionValue("getString(R.string.LLVer\u2026abAdded, studyList.title)", message2);
                            if (Intrinsics.areEqual(Locale.getDefault().getLanguage(), "en") && addedCount2 == 1) {
                                message2 = "1 verb added to " + fragment.getStudyList().title;
                            }
                            Toast.makeText(fragment.getContext(), message2, Toast.LENGTH_LONG).show();
                            // After the Toast, the adapter rebuilds its items, and then refreshUi
                            // and reloadData run in that order.
                            StudyListAdapter recyclerAdapter = fragment.listAdapter;
                            if (recyclerAdapter != null) {
                                recyclerAdapter.rebuildItems();
                                fragment.refreshUi();
                                fragment.reloadData();
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("listAdapter");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("studyListVocabWrapperDao");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("vocabularyDao");
                        throw null;
                    }
                }
                // Reached after a successful add and when the bundle carried no id list.
                return Unit.INSTANCE;
        }
    }
}
