/*
 * Routes clicks from several RecyclerView adapters through one listener class, choosing the
 * behaviour by the tag fixed at construction and casting owner and payload to the types that tag
 * expects, so a tag paired with the wrong adapter or payload fails with ClassCastException. The
 * tags cover buying a product, toggling every verb of a study-list section, opening a day's
 * review, showing a reference entry, opening a tense guide, copying a quiz answer and speaking a
 * conjugated form. The section toggle is the long path: it loads the section's wrappers from the
 * database, flips their on flags, writes them back in one transaction, then refreshes the
 * section's rows on screen.
 */
package app.billing;

import com.zenvalia.conjuu.R;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.util.Range;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.tasks.RecyclerAdapter;



import app.conjugate.EntityDeleteUpdateAdapters;
import app.conjugate.StudyListVocabWrapperDao;
import app.conjugate.StudyListVocabWrapper;
import app.conjugate.Vocabulary;

import app.ui.clicks.ProductItem;
import app.ui.clicks.ProgressAdapter;
import app.ui.clicks.ProgressItem;

import app.feedback.FeedbackAdapter;
import app.feedback.FeedbackHost;

import app.ui.listeners.CheckBoxHolder;
import app.ui.listeners.StudyListAdapter;

import app.conjugation.ConjugationAdapter;
import app.conjugation.ListItem;
import app.conjugation.TenseSelectionDelegate;
import app.conjugation.SelectorItem;
import app.conjugation.SortKey;
import app.conjugation.SectionSortKey;

import app.conjugation.ui.Question;
import app.conjugation.ui.QuizEntry;
import app.conjugation.ui.VocabularyQuestion;

import app.conjugation.guide.FormRow;
import app.conjugation.guide.ReferenceRow;
import app.conjugation.guide.VocabularyFragment;



import com.zenvalia.conjuu.data.AppDatabase;
import com.zenvalia.conjuu.ui.studylist.StudyListFragment;


import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import androidx.fragment.app.Fragment;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.AmbiguousColumnResolver;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.prefkeys.PreferenceKeys;
import java.time.LocalDate;
import androidx.navigation.fragment.NavHostFragment;
import app.runtime.NullChecks;
import kotlin.jvm.internal.Intrinsics;

public final class DispatchingClickListener implements View.OnClickListener {
   public final RecyclerAdapter owner;
   /**
    * Data for the clicked row; its type depends on tag, for example a SortKey for tag 1 or a
    * ProgressItem for tag 2.
    */
   public final Object payload;
   /**
    * Selects the branch in onClick; any value other than 0 to 5 falls to the default
    * text-to-speech branch.
    */
   public final int tag;

   public DispatchingClickListener(RecyclerAdapter adapter, Object section, int tag) {
      this.tag = tag;
      this.owner = adapter;
      this.payload = section;
   }

   @Override
   public final void onClick(View view) {
      switch (this.tag) {
         // Tag 0: product row; the product's name goes to the adapter's billing observer through
         // reportError, which ProductListFragment implements by launching the purchase for the
         // product with that id.
         case 0:
            TestViewAdapter adapter3 = (TestViewAdapter) this.owner;
            NullChecks.checkNotNullParameter("this$0", adapter3);
            app.ui.clicks.ListItem section5 = (app.ui.clicks.ListItem) this.payload;
            NullChecks.checkNotNullParameter("$section", section5);
            adapter3.getIapHelperObserver().reportError(((ProductItem) section5).productName);
            return;
         // Tag 1: header of a study-list section; toggles all of its verbs at once. The section
         // name is "irregular", "regular", or otherwise a text used to match the endings of
         // regular verbs.
         case 1:
            StudyListAdapter studyListAdapter = (StudyListAdapter) this.owner;
            NullChecks.checkNotNullParameter("this$0", studyListAdapter);
            StudyListFragment studyListFragment = studyListAdapter.getFragment();
            String section = ((SectionSortKey) ((SortKey) this.payload)).name;
            NullChecks.checkNotNullParameter("section", section);
            Map wrappers;
            // The two named sections use their own DAO queries; any other name goes through the
            // inline query below.
            if (Intrinsics.areEqual(section, "irregular")) {
               StudyListVocabWrapperDao studyListVocabWrapperDao = studyListFragment.studyListVocabWrapperDao;
               if (studyListVocabWrapperDao == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("studyListVocabWrapperDao");
                  throw null;
               }

               wrappers = studyListVocabWrapperDao.getIrregularVocabularies(studyListFragment.getStudyList().studyListId);
            } else if (Intrinsics.areEqual(section, "regular")) {
               StudyListVocabWrapperDao studyListVocabWrapperDao2 = studyListFragment.studyListVocabWrapperDao;
               if (studyListVocabWrapperDao2 == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("studyListVocabWrapperDao");
                  throw null;
               }

               wrappers = studyListVocabWrapperDao2.getRegularVocabularies(studyListFragment.getStudyList().studyListId);
            } else {
               StudyListVocabWrapperDao studyListVocabWrapperDao3 = studyListFragment.studyListVocabWrapperDao;
               if (studyListVocabWrapperDao3 == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("studyListVocabWrapperDao");
                  throw null;
               }

               int studyListId = studyListFragment.getStudyList().studyListId;
               // Selects this study list's wrappers joined to regular verbs (hasIrregular = 0)
               // whose accent-free infinitive ends with the section text, because '%' || ? builds
               // a LIKE pattern: a section named "xyz" gives '%xyz'.
               String query = "\n            SELECT * FROM studyListVocabWrapper\n            JOIN vocabulary ON vocabularyId = vocabulary.id\n            WHERE studyListId=?\n            AND\n            vocabulary.infinitifNoAccent LIKE '%' || ?\n            AND\n            vocabulary.hasIrregular = 0\n            ORDER BY vocabulary.infinitifNoAccent\n            ";
               // The 2 is the number of ? arguments; bind indexes below start at 1, and release()
               // in the finally block hands the query object back to Room's pool.
               RoomSQLiteQuery sqlQuery = RoomSQLiteQuery.acquire(query, 2);
               sqlQuery.bindLong(1, studyListId);
               sqlQuery.bindString(2, section);
               AppDatabase database = (AppDatabase) studyListVocabWrapperDao3.database;
               // Room check that fails when called inside a suspending transaction; the query then
               // runs synchronously on the calling thread.
               database.assertNotSuspendingTransaction();
               Cursor cursor = database.query(sqlQuery, null);

               try {
                  // Expected columns per table in entity order, row 0 for studyListVocabWrapper
                  // and row 1 for vocabulary. Both tables have an "id" column, so the resolver
                  // maps each name to its own cursor index, which a plain lookup by name could not
                  // tell apart.
                  String[][] columnNames = new String[][]{
                     new String[]{"id", "studyListId", "vocabularyId", "isOn"},
                     new String[]{"id", "infinitif", "infinitifNoAccent", "initialCharacter", "hasIrregular", "reflexive", "free", "frequency", "def_en", "def_ja", "def_zh_t", "def_zh_s"}
                  };
                  int[][] columnMaps = AmbiguousColumnResolver.resolve(cursor.getColumnNames(), columnNames);
                  // A LinkedHashMap keeps keys in the query's ORDER BY order, which is also the
                  // order the updates are written later.
                  LinkedHashMap wrapperMap = new LinkedHashMap<StudyListVocabWrapper,Vocabulary>();
                  wrappers = wrapperMap;

                  while (cursor.moveToNext()) {
                     int studyListVocabWrapper_id = cursor.getInt(columnMaps[0][0]);
                     int studyListVocabWrapper_studyListId = cursor.getInt(columnMaps[0][1]);
                     int studyListVocabWrapper_vocabularyId = cursor.getInt(columnMaps[0][2]);
                     boolean studyListVocabWrapper_isOn = cursor.getInt(columnMaps[0][3]) != 0;
                     StudyListVocabWrapper studyListVocabWrapper = new StudyListVocabWrapper(
                        studyListVocabWrapper_id, studyListVocabWrapper_studyListId, studyListVocabWrapper_vocabularyId, studyListVocabWrapper_isOn
                     );
                     // all joined vocabulary columns are null: the wrapper has no vocabulary
                     if (cursor.isNull(columnMaps[1][0])
                           && cursor.isNull(columnMaps[1][1])
                           && cursor.isNull(columnMaps[1][2])
                           && cursor.isNull(columnMaps[1][3])
                           && cursor.isNull(columnMaps[1][4])
                           && cursor.isNull(columnMaps[1][5])
                           && cursor.isNull(columnMaps[1][6])
                           && cursor.isNull(columnMaps[1][7])
                           && cursor.isNull(columnMaps[1][8])
                           && cursor.isNull(columnMaps[1][9])
                           && cursor.isNull(columnMaps[1][10])
                           && cursor.isNull(columnMaps[1][11])) {
                        // Such a wrapper is still kept as a key, with a null value, so it is
                        // toggled along with the rest.
                        wrapperMap.put(studyListVocabWrapper, null);
                        continue;
                     }

                     int vocabulary_id2 = cursor.getInt(columnMaps[1][0]);
                     String vocabulary_infinitif2 = cursor.isNull(columnMaps[1][1]) ? null : cursor.getString(columnMaps[1][1]);
                     String vocabulary_infinitifNoAccent2 = cursor.isNull(columnMaps[1][2]) ? null : cursor.getString(columnMaps[1][2]);
                     String vocabulary_initialCharacter = cursor.isNull(columnMaps[1][3]) ? null : cursor.getString(columnMaps[1][3]);
                     boolean vocabulary_hasIrregular = cursor.getInt(columnMaps[1][4]) != 0;
                     boolean vocabulary_reflexive = cursor.getInt(columnMaps[1][5]) != 0;
                     boolean vocabulary_free = cursor.getInt(columnMaps[1][6]) != 0;
                     int vocabulary_frequency = cursor.getInt(columnMaps[1][7]);
                     String vocabulary_def_en = cursor.isNull(columnMaps[1][8]) ? null : cursor.getString(columnMaps[1][8]);
                     String vocabulary_def_ja = cursor.isNull(columnMaps[1][9]) ? null : cursor.getString(columnMaps[1][9]);
                     String vocabulary_def_zh_t = cursor.isNull(columnMaps[1][10]) ? null : cursor.getString(columnMaps[1][10]);
                     String vocabulary_def_zh_s = cursor.isNull(columnMaps[1][11]) ? null : cursor.getString(columnMaps[1][11]);
                     Vocabulary vocabulary = new Vocabulary(
                        vocabulary_id2,
                        vocabulary_infinitif2,
                        vocabulary_infinitifNoAccent2,
                        vocabulary_initialCharacter,
                        vocabulary_hasIrregular,
                        vocabulary_reflexive,
                        vocabulary_free,
                        vocabulary_frequency,
                        vocabulary_def_en,
                        vocabulary_def_ja,
                        vocabulary_def_zh_t,
                        vocabulary_def_zh_s
                     );

                     // If an equal wrapper is already a key, the first vocabulary read for it is
                     // kept.
                     if (!wrapperMap.containsKey(studyListVocabWrapper)) {
                        wrapperMap.put(studyListVocabWrapper, vocabulary);
                     }
                  }
               } finally {
                  // The cursor is closed and the query released even if reading a row throws.
                  cursor.close();
                  sqlQuery.release();
               }
            }

            // Only the wrappers matter from here on; the vocabularies are not used.
            Set filteredWrappers = wrappers.keySet();
            boolean shouldCheckAll = false;
            // If every verb of the section is already on, all are switched off; otherwise all are
            // switched on, so a mixed section ends up all on.
            if (studyListFragment.areAllVerbsOn(section)) {
               Iterator iterator = filteredWrappers.iterator();
               while (iterator.hasNext()) {
                  ((StudyListVocabWrapper) iterator.next()).on = false;
               }
            } else {
               Iterator iterator = filteredWrappers.iterator();
               while (iterator.hasNext()) {
                  ((StudyListVocabWrapper) iterator.next()).on = true;
                  // Becomes true only when at least one wrapper was switched on; with no wrappers
                  // it stays false and visible checkboxes are unchecked.
                  shouldCheckAll = true;
               }
            }

            StudyListVocabWrapperDao wrapperDao = studyListFragment.studyListVocabWrapperDao;
            if (wrapperDao == null) {
               Intrinsics.throwUninitializedPropertyAccessException("studyListVocabWrapperDao");
               throw null;
            }

            AppDatabase wrapperDatabase = (AppDatabase) wrapperDao.database;
            wrapperDatabase.assertNotSuspendingTransaction();
            // All row updates run in one transaction, so the section's flags are saved together.
            wrapperDatabase.beginTransaction();

            try {
               // The DAO's transformer serves as the update adapter: acquire gives a compiled
               // statement, bind fills it from one wrapper, and release hands it back.
               EntityDeleteUpdateAdapters updateAdapter = (EntityDeleteUpdateAdapters) wrapperDao.transformer;
               updateAdapter.getClass();
               NullChecks.checkNotNullParameter("entities", filteredWrappers);
               SupportSQLiteStatement statement = updateAdapter.acquire();

               try {
                  Iterator iterator = filteredWrappers.iterator();
                  while (iterator.hasNext()) {
                     updateAdapter.bind(statement, iterator.next());
                     // One execution per wrapper, reusing the same statement with fresh bindings.
                     statement.executeUpdateDelete();
                  }
               } finally {
                  updateAdapter.release(statement);
               }

               // Without this call endTransaction rolls back every update; it is not reached if
               // any update throws.
               wrapperDatabase.setTransactionSuccessful();
            } finally {
               wrapperDatabase.endTransaction();
            }

            // Adapter positions of the section, kept by the fragment; when no range is stored for
            // this section the database change is saved but no row on screen is refreshed.
            Range rangeToUpdate = (Range) studyListFragment.sectionRanges.get(section);
            Log.d("Conjuu", "Range to update is " + rangeToUpdate);
            if (rangeToUpdate != null) {
               // Both ends are exclusive: the rows at lower and at upper are skipped. For a range
               // [3, 8] rows 4 to 7 are updated.
               int i = ((Number) rangeToUpdate.getLower()).intValue() + 1;
               Comparable upper = rangeToUpdate.getUpper();
               NullChecks.checkNotNullExpressionValue("rangeToUpdate.upper", upper);
               int upperBound = ((Number) upper).intValue();

               while (i < upperBound) {
                  Log.d("Conjuu", "Updating row " + i);
                  View rootView = studyListFragment.rootView;
                  if (rootView == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("rootView");
                     throw null;
                  }

                  // Only rows on screen have a holder; null holders are skipped, and those rows
                  // are redrawn by the notify call below.
                  RecyclerView.ViewHolder holder = ((RecyclerView) rootView.findViewById(R.id.recyclerView)).findViewHolderForAdapterPosition(i);
                  if (holder != null) {
                     ((CheckBoxHolder) holder).binding.slItemCheckBox.setChecked(shouldCheckAll);
                  }

                  i++;
               }

               StudyListAdapter listAdapter = studyListFragment.listAdapter;
               if (listAdapter == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("listAdapter");
                  throw null;
               }

               // The item list is rebuilt before notifying, so rows rebound by the notify call
               // come from the rebuilt list.
               listAdapter.rebuildItems();
               RecyclerAdapter adapterToNotify = studyListFragment.listAdapter;
               if (adapterToNotify == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("listAdapter");
                  throw null;
               }

               int start = ((Number) rangeToUpdate.getLower()).intValue() + 1;
               int upperValue = ((Number) rangeToUpdate.getUpper()).intValue();
               Comparable lower = rangeToUpdate.getLower();
               NullChecks.checkNotNullExpressionValue("rangeToUpdate.lower", lower);
               // Counts the rows strictly between the bounds: for [3, 8], start is 4 and count is
               // 8 - 3 - 1 = 4, covering positions 4 to 7.
               int count = upperValue - ((Number) lower).intValue() - 1;
               adapterToNotify.notifyItemRangeChanged(start, count, null);
            }

            return;
         // Tag 2: progress row for a date; opens the review screen starting at that date.
         case 2:
            ProgressAdapter progressAdapter = (ProgressAdapter) this.owner;
            NullChecks.checkNotNullParameter("this$0", progressAdapter);
            ProgressItem progressItem = (ProgressItem) this.payload;
            NullChecks.checkNotNullParameter("$item", progressItem);
            Fragment homeFragment = progressAdapter.homeFragment;
            homeFragment.getClass();
            LocalDate date = progressItem.date;
            NullChecks.checkNotNullParameter("date", date);
            Context context = homeFragment.requireContext();
            SharedPreferences prefs = context.getSharedPreferences(PreferenceKeys.preferencesName(context), 0);
            // infoBoxState moves from 0 to 1 on the first such click; any other stored value is
            // left as it is, and apply() writes it in the background.
            int infoBoxState = prefs.getInt("infoBoxState", 0);
            if (infoBoxState == 0) {
               SharedPreferences.Editor editor = prefs.edit();
               editor.putInt("infoBoxState", 1);
               editor.apply();
            }

            // LocalDate.toString gives the ISO form yyyy-MM-dd, passed to the review destination
            // as "local_start_date".
            String dateString = date.toString();
            NullChecks.checkNotNullExpressionValue("date.toString()", dateString);
            Bundle bundle = new Bundle();
            bundle.putString("local_start_date", dateString);
            NavHostFragment.findNavController(homeFragment).navigate(R.id.action_fragment_start_to_fragment_review, bundle);
            return;
         // Tag 3: feedback row; asks the host to show the reference for the question's verb and
         // conjugation, and does nothing when no host is set.
         case 3:
            FeedbackAdapter feedbackAdapter = (FeedbackAdapter) this.owner;
            NullChecks.checkNotNullParameter("this$0", feedbackAdapter);
            Question question = (Question) this.payload;
            NullChecks.checkNotNullParameter("$entry", question);
            FeedbackHost host = feedbackAdapter.host;
            if (host != null) {
               VocabularyQuestion vocabularyQuestion = (VocabularyQuestion) question;
               host.showReference(vocabularyQuestion.vocabulary, vocabularyQuestion.conjugation);
               return;
            }

            return;
         // Tag 4: tense selector row; opens the guide for the selector's name. A delegate that was
         // never set raises the uninitialized-property error rather than being ignored.
         case 4:
            ConjugationAdapter conjugationAdapter = (ConjugationAdapter) this.owner;
            NullChecks.checkNotNullParameter("this$0", conjugationAdapter);
            ListItem selectorItem = (ListItem) this.payload;
            NullChecks.checkNotNullParameter("$section", selectorItem);
            TenseSelectionDelegate searchCallbacks = (TenseSelectionDelegate) conjugationAdapter.delegate;
            if (searchCallbacks != null) {
               searchCallbacks.openTenseGuide(((SelectorItem) selectorItem).selectorName);
               return;
            }

            Intrinsics.throwUninitializedPropertyAccessException("delegate");
            throw null;
         // Tag 5: copy button of a quiz row.
         case 5:
            TestViewAdapter testViewAdapter = (TestViewAdapter) this.owner;
            NullChecks.checkNotNullParameter("this$0", testViewAdapter);
            Question entry = (Question) this.payload;
            NullChecks.checkNotNullParameter("$entry", entry);
            // The copy button of the row for person n copies the answer for person n - 1 into it.
            testViewAdapter.getFragment().copyAnswerToNextRow(((QuizEntry) entry).index - 1);
            return;
         // Any other tag: reference form row; reads its spoken text aloud through the fragment's
         // text-to-speech engine, which must already exist or checkNotNull throws.
         default:
            ConjugationAdapter referenceAdapter = (ConjugationAdapter) this.owner;
            NullChecks.checkNotNullParameter("this$0", referenceAdapter);
            ReferenceRow event = (ReferenceRow) this.payload;
            NullChecks.checkNotNullParameter("$section", event);
            VocabularyFragment delegate = (VocabularyFragment) referenceAdapter.delegate;
            if (delegate != null) {
               String wordToSpeak = ((FormRow) event).spokenText;
               NullChecks.checkNotNullParameter("text", wordToSpeak);
               TextToSpeech tts = delegate.tts;
               Intrinsics.checkNotNull(tts);
               // QUEUE_FLUSH: any utterance still playing is cut off by the new word.
               tts.speak(wordToSpeak, TextToSpeech.QUEUE_FLUSH, null, "DB Speak");
               return;
            }

            Intrinsics.throwUninitializedPropertyAccessException("delegate");
            throw null;
      }
   }
}
