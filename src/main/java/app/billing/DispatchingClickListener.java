package app.billing;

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
import app.tasks.RecyclerViewHolder;



import app.conjugate.EntityDeleteUpdateAdapters;
import app.conjugate.StudyListDao2;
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
import app.conjugation.SearchCallbacks;
import app.conjugation.SelectorItem;
import app.conjugation.SortKey;
import app.conjugation.StringSortKey;

import app.conjugation.ui.Question;
import app.conjugation.ui.QuizEntry;
import app.conjugation.ui.VocabularyQuestion;

import app.conjugation.guide.TextEvent;
import app.conjugation.guide.UiEvent;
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
import kotlin.jvm.internal.Intrinsics;
import app.prefkeys.PreferenceKeys;
import java.time.LocalDate;
import androidx.navigation.fragment.NavHostFragment;

/**
 * One listener class serves several adapters; tag selects the branch, and each branch casts owner
 * and payload to its own types, so a tag paired with the wrong adapter or payload fails with
 * ClassCastException.
 */
public final class DispatchingClickListener implements View.OnClickListener {
   public final RecyclerAdapter owner;
   public final Object payload;
   public final int tag;

   public DispatchingClickListener(RecyclerAdapter adapter, Object section, int tag) {
      this.tag = tag;
      this.owner = adapter;
      this.payload = section;
   }

   @Override
   public final void onClick(View view) {
      switch (this.tag) {
         case 0:
            TestViewAdapter adapter3 = (TestViewAdapter) this.owner;
            V2.e_2.e("this$0", adapter3);
            app.ui.clicks.ListItem section5 = (app.ui.clicks.ListItem) this.payload;
            V2.e_2.e("$section", section5);
            adapter3.getIapHelperObserver().reportError(((ProductItem) section5).productName);
            return;
         case 1:
            StudyListAdapter adapter2 = (StudyListAdapter) this.owner;
            V2.e_2.e("this$0", adapter2);
            StudyListFragment fragment2 = adapter2.getFragment();
            String section4 = ((StringSortKey) ((SortKey) this.payload)).name;
            V2.e_2.e("section", section4);
            Map map3;
            // "irregular" and "regular" use the DAO's ready-made queries; any other section name
            // is used as a suffix pattern over non-irregular verbs.
            if (V2.e_2.a(section4, "irregular")) {
               StudyListDao2 studyListVocabWrapperDao = fragment2.studyListVocabWrapperDao;
               if (studyListVocabWrapperDao == null) {
                  V2.e_2.i("studyListVocabWrapperDao");
                  throw null;
               }

               map3 = studyListVocabWrapperDao.getIrregularVocabularies(fragment2.getStudyList().studyListId);
            } else if (V2.e_2.a(section4, "regular")) {
               StudyListDao2 studyListVocabWrapperDao2 = fragment2.studyListVocabWrapperDao;
               if (studyListVocabWrapperDao2 == null) {
                  V2.e_2.i("studyListVocabWrapperDao");
                  throw null;
               }

               map3 = studyListVocabWrapperDao2.getRegularVocabularies(fragment2.getStudyList().studyListId);
            } else {
               StudyListDao2 studyListVocabWrapperDao3 = fragment2.studyListVocabWrapperDao;
               if (studyListVocabWrapperDao3 == null) {
                  V2.e_2.i("studyListVocabWrapperDao");
                  throw null;
               }

               int studyListId = fragment2.getStudyList().studyListId;
               // LIKE '%' || ? matches infinitives ending in the bound text, so a section "er"
               // selects every infinitifNoAccent ending in "er" whose hasIrregular is 0.
               String query3 = "\n            SELECT * FROM studyListVocabWrapper\n            JOIN vocabulary ON vocabularyId = vocabulary.id\n            WHERE studyListId=?\n            AND\n            vocabulary.infinitifNoAccent LIKE '%' || ?\n            AND\n            vocabulary.hasIrregular = 0\n            ORDER BY vocabulary.infinitifNoAccent\n            ";
               RoomSQLiteQuery sqlQuery = RoomSQLiteQuery.acquire(query3, 2);
               sqlQuery.bindLong(1, studyListId);
               sqlQuery.bindString(2, section4);
               AppDatabase database = (AppDatabase) studyListVocabWrapperDao3.database;
               database.assertNotSuspendingTransaction();
               Cursor c3 = database.query(sqlQuery, null);

               try {
                  // Both tables expose a column named "id", so indices are resolved per table
                  // instead of by one name lookup on the joined row.
                  String[][] columnNames2 = new String[][]{
                     new String[]{"id", "studyListId", "vocabularyId", "isOn"},
                     new String[]{"id", "infinitif", "infinitifNoAccent", "initialCharacter", "hasIrregular", "reflexive", "free", "frequency", "def_en", "def_ja", "def_zh_t", "def_zh_s"}
                  };
                  int[][] columnMaps2 = AmbiguousColumnResolver.resolve(c3.getColumnNames(), columnNames2);
                  // LinkedHashMap keeps the rows in the query's ORDER BY order.
                  LinkedHashMap map4 = new LinkedHashMap<StudyListVocabWrapper,Vocabulary>();
                  map3 = map4;

                  while (c3.moveToNext()) {
                     int studyListVocabWrapper_id = c3.getInt(columnMaps2[0][0]);
                     int studyListVocabWrapper_studyListId = c3.getInt(columnMaps2[0][1]);
                     int studyListVocabWrapper_vocabularyId = c3.getInt(columnMaps2[0][2]);
                     boolean studyListVocabWrapper_isOn = c3.getInt(columnMaps2[0][3]) != 0;
                     StudyListVocabWrapper studyListVocabWrapper = new StudyListVocabWrapper(
                        studyListVocabWrapper_id, studyListVocabWrapper_studyListId, studyListVocabWrapper_vocabularyId, studyListVocabWrapper_isOn
                     );
                     // all joined vocabulary columns are null: the wrapper has no vocabulary
                     if (c3.isNull(columnMaps2[1][0])
                           && c3.isNull(columnMaps2[1][1])
                           && c3.isNull(columnMaps2[1][2])
                           && c3.isNull(columnMaps2[1][3])
                           && c3.isNull(columnMaps2[1][4])
                           && c3.isNull(columnMaps2[1][5])
                           && c3.isNull(columnMaps2[1][6])
                           && c3.isNull(columnMaps2[1][7])
                           && c3.isNull(columnMaps2[1][8])
                           && c3.isNull(columnMaps2[1][9])
                           && c3.isNull(columnMaps2[1][10])
                           && c3.isNull(columnMaps2[1][11])) {
                        map4.put(studyListVocabWrapper, null);
                        continue;
                     }

                     int vocabulary_id2 = c3.getInt(columnMaps2[1][0]);
                     String vocabulary_infinitif2 = c3.isNull(columnMaps2[1][1]) ? null : c3.getString(columnMaps2[1][1]);
                     String vocabulary_infinitifNoAccent2 = c3.isNull(columnMaps2[1][2]) ? null : c3.getString(columnMaps2[1][2]);
                     String vocabulary_initialCharacter = c3.isNull(columnMaps2[1][3]) ? null : c3.getString(columnMaps2[1][3]);
                     boolean vocabulary_hasIrregular = c3.getInt(columnMaps2[1][4]) != 0;
                     boolean vocabulary_reflexive = c3.getInt(columnMaps2[1][5]) != 0;
                     boolean vocabulary_free = c3.getInt(columnMaps2[1][6]) != 0;
                     int vocabulary_frequency = c3.getInt(columnMaps2[1][7]);
                     String vocabulary_def_en = c3.isNull(columnMaps2[1][8]) ? null : c3.getString(columnMaps2[1][8]);
                     String vocabulary_def_ja = c3.isNull(columnMaps2[1][9]) ? null : c3.getString(columnMaps2[1][9]);
                     String vocabulary_def_zh_t = c3.isNull(columnMaps2[1][10]) ? null : c3.getString(columnMaps2[1][10]);
                     String vocabulary_def_zh_s = c3.isNull(columnMaps2[1][11]) ? null : c3.getString(columnMaps2[1][11]);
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

                     // If a wrapper key appears again, the first vocabulary read for it is kept.
                     if (!map4.containsKey(studyListVocabWrapper)) {
                        map4.put(studyListVocabWrapper, vocabulary);
                     }
                  }
               } finally {
                  // Cursor and query are released even when reading a row throws.
                  c3.close();
                  sqlQuery.release();
               }
            }

            Set filteredWrappers = map3.keySet();
            boolean shouldCheckAll = false;
            // A fully selected section is turned off as a whole; otherwise every wrapper in it is
            // turned on.
            if (fragment2.areAllVerbsOn(section4)) {
               Iterator iterator = filteredWrappers.iterator();
               while (iterator.hasNext()) {
                  ((StudyListVocabWrapper) iterator.next()).on = false;
               }
            } else {
               Iterator iterator = filteredWrappers.iterator();
               while (iterator.hasNext()) {
                  ((StudyListVocabWrapper) iterator.next()).on = true;
                  // Stays false for an empty section, so the visible checkboxes are unchecked even
                  // though nothing was turned on.
                  shouldCheckAll = true;
               }
            }

            StudyListDao2 dao4 = fragment2.studyListVocabWrapperDao;
            if (dao4 == null) {
               V2.e_2.i("studyListVocabWrapperDao");
               throw null;
            }

            AppDatabase db4 = (AppDatabase) dao4.database;
            db4.assertNotSuspendingTransaction();
            // All wrapper updates share one transaction: either every row changes or none does.
            db4.beginTransaction();

            try {
               EntityDeleteUpdateAdapters updateAdapter = (EntityDeleteUpdateAdapters) dao4.transformer;
               updateAdapter.getClass();
               V2.e_2.e("entities", filteredWrappers);
               SupportSQLiteStatement stmt4 = updateAdapter.acquire();

               try {
                  Iterator iterator = filteredWrappers.iterator();
                  while (iterator.hasNext()) {
                     updateAdapter.bind(stmt4, iterator.next());
                     stmt4.executeUpdateDelete();
                  }
               } finally {
                  updateAdapter.release(stmt4);
               }

               // Reached only after every update ran; if one throws, endTransaction in the finally
               // rolls the batch back.
               db4.setTransactionSuccessful();
            } finally {
               db4.endTransaction();
            }

            // Without a recorded range for this section, only the database changes and no row is
            // refreshed.
            Range rangeToUpdate = (Range) fragment2.sectionRanges.get(section4);
            Log.d("Conjuu", "Range to update is " + rangeToUpdate);
            if (rangeToUpdate != null) {
               // Rows strictly between lower and upper are updated; the row at lower itself is
               // skipped. For a range of 3 to 8 this covers rows 4 to 7.
               int i = ((Number) rangeToUpdate.getLower()).intValue() + 1;
               Comparable upper = rangeToUpdate.getUpper();
               V2.e_2.d("rangeToUpdate.upper", upper);
               int upperBound = ((Number) upper).intValue();

               while (i < upperBound) {
                  Log.d("Conjuu", "Updating row " + i);
                  View rootView = fragment2.rootView;
                  if (rootView == null) {
                     V2.e_2.i("rootView");
                     throw null;
                  }

                  RecyclerView.ViewHolder holder = ((RecyclerView) rootView.findViewById(2131296904)).findViewHolderForAdapterPosition(i);
                  // Rows that are not currently laid out have no holder; they pick up the new
                  // state through the refresh and change notification below.
                  if (holder != null) {
                     ((CheckBoxHolder) holder).binding.slItemCheckBox.setChecked(shouldCheckAll);
                  }

                  i++;
               }

               StudyListAdapter listAdapter = fragment2.listAdapter;
               if (listAdapter == null) {
                  V2.e_2.i("listAdapter");
                  throw null;
               }

               listAdapter.rebuildItems();
               RecyclerAdapter adapterToNotify = fragment2.listAdapter;
               if (adapterToNotify == null) {
                  V2.e_2.i("listAdapter");
                  throw null;
               }

               int start = ((Number) rangeToUpdate.getLower()).intValue() + 1;
               int upperValue = ((Number) rangeToUpdate.getUpper()).intValue();
               Comparable lower = rangeToUpdate.getLower();
               V2.e_2.d("rangeToUpdate.lower", lower);
               // Same span as the loop: for lower 3 and upper 8, start is 4 and count is 8 - 3 - 1
               // = 4.
               int count = upperValue - ((Number) lower).intValue() - 1;
               adapterToNotify.notifyItemRangeChanged(start, count, null);
            }

            return;
         case 2:
            ProgressAdapter adapter4 = (ProgressAdapter) this.owner;
            V2.e_2.e("this$0", adapter4);
            ProgressItem item6 = (ProgressItem) this.payload;
            V2.e_2.e("$item", item6);
            Fragment fragment4 = adapter4.homeFragment;
            fragment4.getClass();
            LocalDate date7 = item6.date;
            V2.e_2.e("date", date7);
            Context context4 = fragment4.requireContext();
            SharedPreferences prefs6 = context4.getSharedPreferences(PreferenceKeys.preferencesName(context4), 0);
            int infoBoxState = prefs6.getInt("infoBoxState", 0);
            // Only the first state moves forward; any value other than 0 is left as it is.
            if (infoBoxState == 0) {
               SharedPreferences.Editor editor = prefs6.edit();
               editor.putInt("infoBoxState", 1);
               // apply() writes the preference asynchronously, so navigation does not wait for it.
               editor.apply();
            }

            // LocalDate.toString gives the ISO-8601 yyyy-MM-dd form, which is what the destination
            // receives under local_start_date.
            String dateString = date7.toString();
            V2.e_2.d("date.toString()", dateString);
            Bundle bundle = new Bundle();
            bundle.putString("local_start_date", dateString);
            NavHostFragment.findNavController(fragment4).navigate(2131296332, bundle);
            return;
         case 3:
            FeedbackAdapter adapter = (FeedbackAdapter) this.owner;
            V2.e_2.e("this$0", adapter);
            Question entry = (Question) this.payload;
            V2.e_2.e("$entry", entry);
            FeedbackHost fragment = adapter.host;
            // Without a host the click is ignored.
            if (fragment != null) {
               VocabularyQuestion session = (VocabularyQuestion) entry;
               fragment.bindItem(session.vocabulary, session.conjugation);
               return;
            }

            return;
         case 4:
            ConjugationAdapter adapter5 = (ConjugationAdapter) this.owner;
            V2.e_2.e("this$0", adapter5);
            ListItem section6 = (ListItem) this.payload;
            V2.e_2.e("$section", section6);
            SearchCallbacks searchCallbacks = (SearchCallbacks) adapter5.delegate;
            // A missing delegate is treated as an error rather than a no-op.
            if (searchCallbacks != null) {
               searchCallbacks.setQuery(((SelectorItem) section6).selectorName);
               return;
            }

            V2.e_2.i("delegate");
            throw null;
         case 5:
            TestViewAdapter adapter6 = (TestViewAdapter) this.owner;
            V2.e_2.e("this$0", adapter6);
            Question data6 = (Question) this.payload;
            V2.e_2.e("$entry", data6);
            // Subtracts one from the entry index, so an entry with index 1 scrolls to position 0.
            adapter6.getFragment().lowercaseAnswer(((QuizEntry) data6).index - 1);
            return;
         default:
            ConjugationAdapter adapter7 = (ConjugationAdapter) this.owner;
            V2.e_2.e("this$0", adapter7);
            UiEvent entry1 = (UiEvent) this.payload;
            V2.e_2.e("$section", entry1);
            VocabularyFragment delegate = (VocabularyFragment) adapter7.delegate;
            if (delegate != null) {
               String wordToSpeak = ((TextEvent) entry1).value;
               V2.e_2.e("text", wordToSpeak);
               TextToSpeech tts = delegate.tts;
               V2.e_2.b(tts);
               // Queue mode 0 is TextToSpeech.QUEUE_FLUSH, so any utterance still playing is cut
               // off by the new word.
               tts.speak(wordToSpeak, 0, null, "DB Speak");
               return;
            }

            V2.e_2.i("delegate");
            throw null;
      }
   }
}
