/*
 * Handles the study list picked in the chooser dialog: it links vocabulary to that list and
 * reports the count in a toast. Variant 0 works on VocabularySearchFragment, adds every selected
 * vocabulary and then finishes that fragment's action mode. Any other variant works on
 * VocabularyFragment and adds only its single vocabulary. Both variants read the list id from the
 * result bundle and load the list and its existing wrappers through the fragment's DAOs. They then
 * skip vocabulary already linked and insert a new wrapper for the rest, so the fragment's DAO
 * fields must be set before a result arrives.
 */
package app.studylist;

import com.zenvalia.conjuu.R;
import android.os.Bundle;
import android.util.Log;
import android.view.ActionMode;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.zenvalia.conjuu.ui.search.VocabularySearchFragment;

import app.conjugate.StudyList;
import app.conjugate.StudyListDao;
import app.conjugate.StudyListVocabWrapperDao;
import app.conjugate.StudyListVocabWrapper;
import app.conjugate.Vocabulary;

import app.conjugation.guide.VocabularyFragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.runtime.NullChecks;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ChooserResultHandler extends Lambda implements Function2 {
    /**
     * 0 selects the search screen's multi-selection; any other value selects the single vocabulary
     * screen.
     */
    public final int variant;
    public final Fragment fragment;

    public ChooserResultHandler(int i, Fragment fragment) {
        // Arity 2 for Lambda: invoke takes a request key and a result bundle.
        super(2);
        this.variant = i;
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        switch (this.variant) {
            case 0:
                String requestKey = (String) p1;
                Bundle bundle = (Bundle) p2;
                NullChecks.checkNotNullParameter("requestKey", requestKey);
                NullChecks.checkNotNullParameter("bundle", bundle);
                // getInt returns 0 when the key is absent, so a bundle without it looks up list id
                // 0.
                int studyListId = bundle.getInt("studylistChooserDialogResultValue");
                VocabularySearchFragment vocabularySearchFragment = (VocabularySearchFragment) this.fragment;
                StudyListDao studyListDao = vocabularySearchFragment.studyListDao;
                if (studyListDao != null) {
                    // This database read is synchronous; a null result fails the check on the next
                    // line.
                    StudyList studyListById = studyListDao.getStudyListById(studyListId);
                    NullChecks.checkNotNullParameter("studyList", studyListById);
                    Log.d("CONJUU", "Studylist chosen is: " + studyListById.title);
                    StudyListVocabWrapperDao wrapperDao = vocabularySearchFragment.wrapperDao;
                    if (wrapperDao != null) {
                        StudyListVocabWrapper[] wrappers = wrapperDao.getWrappers(studyListById.studyListId);
                        // Collects the vocabulary ids already in the list so they are not linked
                        // twice; for example, existing ids 4 and 9 with 4, 7 and 9 selected insert
                        // only 7, which gives a count of 1.
                        ArrayList arrayList = new ArrayList(wrappers.length);
                        for (StudyListVocabWrapper it2 : wrappers) {
                            arrayList.add(Integer.valueOf(it2.vocabularyId));
                        }
                        Iterator it3 = vocabularySearchFragment.selectedVocabularies.iterator();
                        int insert = 0;
                        while (it3.hasNext()) {
                            Object next = it3.next();
                            if (!arrayList.contains(Integer.valueOf(((Vocabulary) next).id))) {
                                // The new row is built with id 0 and with isOn set to true.
                                StudyListVocabWrapper studyListVocabWrapper = new StudyListVocabWrapper(0, studyListById.studyListId, ((Vocabulary) next).id, true);
                                StudyListVocabWrapperDao wrapperDao2 = vocabularySearchFragment.wrapperDao;
                                if (wrapperDao2 != null) {
                                    wrapperDao2.insert(studyListVocabWrapper);
                                    insert++;
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("wrapperDao");
                                    throw null;
                                }
                            }
                        }
                        // The action mode is finished only after the loop, because ending it can
                        // clear selectedVocabularies through onDestroyActionMode.
                        ActionMode actionMode = vocabularySearchFragment.actionMode;
                        if (actionMode != null) {
                            actionMode.finish();
                        }
                        // The format string receives the insert count and the list title; the
                        // count is 0 when every selected item was already in the list.
                        String string = vocabularySearchFragment.requireContext().getString(R.string.LLVerbsVocabAdded, Integer.valueOf(insert), studyListById.title);
                        NullChecks.checkNotNullExpressionValue("getString(R.string.LLVer\u2026abAdded, studyList.title)", string);
                        // With an English locale and exactly one insert, the formatted text is
                        // replaced by a fixed singular message.
                        if (Intrinsics.areEqual(Locale.getDefault().getLanguage(), "en") && insert == 1) {
                            string = "1 verb added to " + studyListById.title;
                        }
                        // Duration 1 is Toast.LENGTH_LONG.
                        Toast.makeText(vocabularySearchFragment.getContext(), string, 1).show();
                        return Unit.INSTANCE;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("wrapperDao");
                        throw null;
                    }
                }
                // Reached only when studyListDao is null.
                Intrinsics.throwUninitializedPropertyAccessException("studyListDao");
                throw null;
            default:
                String requestKey2 = (String) p1;
                Bundle bundle2 = (Bundle) p2;
                NullChecks.checkNotNullParameter("requestKey", requestKey2);
                NullChecks.checkNotNullParameter("bundle", bundle2);
                int studyListId2 = bundle2.getInt("studylistChooserDialogResultValue");
                VocabularyFragment vocabularyFragment = (VocabularyFragment) this.fragment;
                StudyListDao studyListDao2 = vocabularyFragment.studyListDao;
                if (studyListDao2 != null) {
                    StudyList studyListById2 = studyListDao2.getStudyListById(studyListId2);
                    NullChecks.checkNotNullParameter("studyList", studyListById2);
                    StudyListVocabWrapperDao wrapperDao3 = vocabularyFragment.wrapperDao;
                    if (wrapperDao3 != null) {
                        StudyListVocabWrapper[] wrappers2 = wrapperDao3.getWrappers(studyListById2.studyListId);
                        ArrayList arrayList2 = new ArrayList(wrappers2.length);
                        for (StudyListVocabWrapper it4 : wrappers2) {
                            arrayList2.add(Integer.valueOf(it4.vocabularyId));
                        }
                        // Only this one vocabulary is considered, so insert2 ends as 0 or 1, and
                        // this branch finishes no action mode.
                        Vocabulary vocabulary = vocabularyFragment.vocabulary;
                        int insert2 = 0;
                        Vocabulary vocabulary2 = vocabulary;
                        if (!arrayList2.contains(Integer.valueOf(vocabulary2.id))) {
                            StudyListVocabWrapper studyListVocabWrapper2 = new StudyListVocabWrapper(0, studyListById2.studyListId, vocabulary2.id, true);
                            StudyListVocabWrapperDao wrapperDao4 = vocabularyFragment.wrapperDao;
                            if (wrapperDao4 != null) {
                                wrapperDao4.insert(studyListVocabWrapper2);
                                insert2 = 1;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("wrapperDao");
                                throw null;
                            }
                        }
                        // Uses the same message logic as variant 0; here the English singular text
                        // applies whenever the vocabulary was actually inserted.
                        String string2 = vocabularyFragment.requireContext().getString(R.string.LLVerbsVocabAdded, Integer.valueOf(insert2), studyListById2.title);
                        NullChecks.checkNotNullExpressionValue("getString(R.string.LLVer\u2026abAdded, studyList.title)", string2);
                        if (Intrinsics.areEqual(Locale.getDefault().getLanguage(), "en") && insert2 == 1) {
                            string2 = "1 verb added to " + studyListById2.title;
                        }
                        Toast.makeText(vocabularyFragment.getContext(), string2, 1).show();
                        return Unit.INSTANCE;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("wrapperDao");
                        throw null;
                    }
                }
                Intrinsics.throwUninitializedPropertyAccessException("studyListDao");
                throw null;
        }
    }
}
