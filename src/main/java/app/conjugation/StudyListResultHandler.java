package app.conjugation;



import V2.e_2;

import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;
import android.view.ActionMode;
import android.widget.Toast;

import app.conjugate.CursorUtils;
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
import app.conjugate.StudyListDao2;

/**
 * Handles fragment results as a two-argument function. Mode 0 adds the fragment's vocabularies to
 * a chosen study list. Any other mode adds the chosen vocabulary ids to the current list. Both
 * return the same value.
 */
public final class StudyListResultHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final int mode;

    public final StudyListFragment fragment;

    public StudyListResultHandler(StudyListFragment studyListFragment, int i) {
        super(2);
        this.mode = i;
        this.fragment = studyListFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.mode;
        StudyListFragment obj3 = this.fragment;
        switch (i) {
            case 0:
                String str = (String) obj;
                Bundle bundle = (Bundle) obj2;
                e_2.e("requestKey", str);
                e_2.e("bundle", bundle);
                // Bundle.getInt returns 0 when the key is absent, so the lookup then uses id 0.
                int i2 = bundle.getInt("studylistChooserDialogResultValue");
                StudyListFragment studyListFragment = obj3;
                StudyListDao studyListDao = studyListFragment.studyListDao;
                if (studyListDao != null) {
                    StudyList studyListById = studyListDao.getStudyListById(i2);
                    e_2.e("studyList", studyListById);
                    Log.d("CONJUU", "Studylist chosen is: " + studyListById.title);
                    StudyListDao2 wrapperDao = studyListFragment.studyListVocabWrapperDao;
                    if (wrapperDao != null) {
                        StudyListVocabWrapper[] wrappers = wrapperDao.getWrappers(studyListById.studyListId);
                        // Ids already in the target list are collected first, so verbs already
                        // present are skipped rather than inserted twice.
                        ArrayList arrayList = new ArrayList(wrappers.length);
                        for (StudyListVocabWrapper studyListVocabWrapper : wrappers) {
                            arrayList.add(Integer.valueOf(studyListVocabWrapper.vocabularyId));
                        }
                        Iterator it = studyListFragment.selectedVocabularies.iterator();
                        int i3 = 0;
                        while (it.hasNext()) {
                            Vocabulary vocabulary = (Vocabulary) it.next();
                            if (!arrayList.contains(vocabulary.id)) {
                                // Added verbs always start switched on. Id 0 is passed for the
                                // wrapper itself.
                                StudyListVocabWrapper studyListVocabWrapper2 = new StudyListVocabWrapper(0, studyListById.studyListId, vocabulary.id, true);
                                StudyListDao2 wrapperDao2 = studyListFragment.studyListVocabWrapperDao;
                                if (wrapperDao2 != null) {
                                    wrapperDao2.insert(studyListVocabWrapper2);
                                    // Only inserted rows are counted, so the toast reports newly
                                    // added verbs, not the selection size. For example, 5 verbs
                                    // with 2 already present reports 3.
                                    i3++;
                                } else {
                                    e_2.i("studyListVocabWrapperDao");
                                    throw null;
                                }
                            }
                        }
                        // Any open action mode is finished once the verbs are added.
                        ActionMode actionMode = studyListFragment.actionMode;
                        if (actionMode != null) {
                            actionMode.finish();
                        }
                        String string = studyListFragment.getResources().getString(R.string.LLVerbsVocabAdded, Integer.valueOf(i3), studyListById.title);
                        e_2.d("getString(R.string.LLVer\u2026abAdded, studyList.title)", string);
                        // For English with exactly one verb, the resource text is replaced by a
                        // singular phrase. Other languages and other counts keep the resource
                        // string.
                        if (e_2.a(Locale.getDefault().getLanguage(), "en") && i3 == 1) {
                            string = "1 verb added to " + studyListById.title;
                        }
                        Toast.makeText(studyListFragment.getContext(), string, Toast.LENGTH_LONG).show();
                        return Unit.INSTANCE;
                    }
                    e_2.i("studyListVocabWrapperDao");
                    throw null;
                }
                e_2.i("studyListDao");
                throw null;
            default:
                String str2 = (String) obj;
                Bundle bundle2 = (Bundle) obj2;
                e_2.e("requestKey", str2);
                e_2.e("bundle", bundle2);
                ArrayList<Integer> integerArrayList = bundle2.getIntegerArrayList("vocabularyChooserDialogResultValue");
                // A missing id list skips all work but still returns the same value as the success
                // path.
                if (integerArrayList != null) {
                    StudyListFragment studyListFragment2 = obj3;
                    List ids = CollectionsKt.toList(integerArrayList);
                    VocabularyDao vocabularyDao = studyListFragment2.vocabularyDao;
                    if (vocabularyDao != null) {
                        StringBuilder sb = new StringBuilder();
                        sb.append("SELECT * FROM vocabulary WHERE id IN (");
                        // One placeholder per id, and ids bind from index 1. For example, 3 ids
                        // give "IN (?,?,?)" with arguments at 1, 2 and 3.
                        int size = ids.size();
                        StringUtil.appendPlaceholders(sb, size);
                        sb.append(")");
                        String sb2 = sb.toString();
                        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(sb2, size);
                        int i4 = 1;
                        for (Object obj4 : ids) {
                            if (obj4 == null) {
                                acquire.bindNull(i4);
                            } else {
                                acquire.bindLong(i4, ((Integer) obj4).intValue());
                            }
                            i4++;
                        }
                        AppDatabase database = (AppDatabase) vocabularyDao.database;
                        database.assertNotSuspendingTransaction();
                        Cursor query = database.query(acquire, null);
                        ArrayList arrayList2;
                        try {
                            // Column indexes are resolved once before the loop, not per row.
                            int y = CursorUtils.columnIndex(query, "id");
                            int y2 = CursorUtils.columnIndex(query, "infinitif");
                            int y3 = CursorUtils.columnIndex(query, "infinitifNoAccent");
                            int y4 = CursorUtils.columnIndex(query, "initialCharacter");
                            int y5 = CursorUtils.columnIndex(query, "hasIrregular");
                            int y6 = CursorUtils.columnIndex(query, "reflexive");
                            int y7 = CursorUtils.columnIndex(query, "free");
                            int y8 = CursorUtils.columnIndex(query, "frequency");
                            int y9 = CursorUtils.columnIndex(query, "def_en");
                            int y10 = CursorUtils.columnIndex(query, "def_ja");
                            int y11 = CursorUtils.columnIndex(query, "def_zh_t");
                            int y12 = CursorUtils.columnIndex(query, "def_zh_s");
                            arrayList2 = new ArrayList(query.getCount());
                            while (query.moveToNext()) {
                                int i5 = query.getInt(y);
                                // Nullable text columns map SQL NULL to null. The flag columns
                                // treat any non-zero value as true.
                                String string2 = query.isNull(y2) ? null : query.getString(y2);
                                String string3 = query.isNull(y3) ? null : query.getString(y3);
                                String string4 = query.isNull(y4) ? null : query.getString(y4);
                                boolean z2 = query.getInt(y5) != 0;
                                boolean z3 = query.getInt(y6) != 0;
                                boolean z = query.getInt(y7) != 0;
                                arrayList2.add(new Vocabulary(i5, string2, string3, string4, z2, z3, z, query.getInt(y8), query.isNull(y9) ? null : query.getString(y9), query.isNull(y10) ? null : query.getString(y10), query.isNull(y11) ? null : query.getString(y11), query.isNull(y12) ? null : query.getString(y12)));
                            }
                        } finally {
                            query.close();
                            acquire.release();
                        }
                        Log.d("CONJUU", "Studylist chosen is: " + studyListFragment2.getStudyList().title);
                        StudyListDao2 wrapperDao3 = studyListFragment2.studyListVocabWrapperDao;
                        if (wrapperDao3 != null) {
                            StudyListVocabWrapper[] wrappers2 = wrapperDao3.getWrappers(studyListFragment2.getStudyList().studyListId);
                            ArrayList arrayList3 = new ArrayList(wrappers2.length);
                            for (StudyListVocabWrapper studyListVocabWrapper3 : wrappers2) {
                                arrayList3.add(Integer.valueOf(studyListVocabWrapper3.vocabularyId));
                            }
                            // The loop walks the loaded rows rather than the raw ids, so an id
                            // with no vocabulary row is never inserted.
                            Iterator it2 = arrayList2.iterator();
                            int i6 = 0;
                            while (it2.hasNext()) {
                                Vocabulary vocabulary2 = (Vocabulary) it2.next();
                                if (!arrayList3.contains(vocabulary2.id)) {
                                    StudyListVocabWrapper studyListVocabWrapper4 = new StudyListVocabWrapper(0, studyListFragment2.getStudyList().studyListId, vocabulary2.id, true);
                                    StudyListDao2 wrapperDao4 = studyListFragment2.studyListVocabWrapperDao;
                                    if (wrapperDao4 != null) {
                                        wrapperDao4.insert(studyListVocabWrapper4);
                                        i6++;
                                    } else {
                                        e_2.i("studyListVocabWrapperDao");
                                        throw null;
                                    }
                                }
                            }
                            String string5 = studyListFragment2.getResources().getString(R.string.LLVerbsVocabAdded, Integer.valueOf(i6), studyListFragment2.getStudyList().title);
                            e_2.d("getString(R.string.LLVer\u2026abAdded, studyList.title)", string5);
                            if (e_2.a(Locale.getDefault().getLanguage(), "en") && i6 == 1) {
                                string5 = "1 verb added to " + studyListFragment2.getStudyList().title;
                            }
                            Toast.makeText(studyListFragment2.getContext(), string5, Toast.LENGTH_LONG).show();
                            // After inserting, the adapter, the UI and the data are refreshed in
                            // that order. Mode 0 performs none of these refreshes.
                            StudyListAdapter recyclerAdapter = studyListFragment2.listAdapter;
                            if (recyclerAdapter != null) {
                                recyclerAdapter.rebuildItems();
                                studyListFragment2.refreshUi();
                                studyListFragment2.reloadData();
                            } else {
                                e_2.i("listAdapter");
                                throw null;
                            }
                        } else {
                            e_2.i("studyListVocabWrapperDao");
                            throw null;
                        }
                    } else {
                        e_2.i("vocabularyDao");
                        throw null;
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
