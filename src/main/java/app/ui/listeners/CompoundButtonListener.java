/*
 * Reacts to switch or checkbox changes in three settings, chosen by kind. Kind 0 turns a
 * study-list verb on or off: it updates the in-memory wrapper, writes the flag to the database,
 * then refreshes the header of the verb's section. Kind 1 adds or removes a verb type in a stored
 * preference set. Any other kind passes a tense's checked state to the conjugation adapter's
 * delegate.
 */
package app.ui.listeners;

import com.zenvalia.conjuu.R;
import app.billing.TestViewAdapter;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptySet;
import app.conjugate.MiscStatements;
import app.conjugate.StudyListVocabWrapperDao;
import app.conjugate.StudyListVocabWrapper;
import app.conjugate.VocabularyDao;
import app.conjugation.ConjugationAdapter;
import app.conjugation.ListItem;
import app.conjugation.TenseSelectionDelegate;
import app.conjugation.SelectorItem;
import app.conjugation.VerbTypeEntry;
import app.conjugation.VocabularyItem;
import androidx.room.SharedSQLiteStatement;
import app.prefkeys.PreferenceKeys;
import app.runtime.NullChecks;
import kotlin.jvm.internal.Intrinsics;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.tasks.RecyclerAdapter;
import app.tasks.RecyclerViewHolder;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.util.Range;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvalia.conjuu.data.AppDatabase;
import com.zenvalia.conjuu.ui.studylist.PracticeAllFragment;
import com.zenvalia.conjuu.ui.studylist.StudyListFragment;

import java.util.Set;

public final class CompoundButtonListener implements CompoundButton.OnCheckedChangeListener {
	public final int kind;
	public final Object owner;
	public final Object item;

	/**
	 * Arguments come as owner, kind, item, unlike the other listeners in this package, which take
	 * kind last.
	 */
	public CompoundButtonListener(Object owner, int kind, Object item) {
		this.kind = kind;
		this.owner = owner;
		this.item = item;
	}


	@Override
	public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
		switch (this.kind) {
			case 0: {
				Object owner = this.owner;
				Object item = this.item;

				// In kind 0 the roles are swapped: item is the study-list adapter and owner is the
				// vocabulary row.
				StudyListAdapter controller = (StudyListAdapter) item;
				NullChecks.checkNotNullParameter("this$0", controller);

				VocabularyItem vocabItem = (VocabularyItem) owner;
				vocabItem.wrapper.on = isChecked;
				StudyListFragment fragment = controller.getFragment();

				StudyListVocabWrapper wrapper = vocabItem.wrapper;
				NullChecks.checkNotNullParameter("wrapper", wrapper);
				StudyListVocabWrapperDao dao = fragment.studyListVocabWrapperDao;
				if (dao == null) {
					Intrinsics.throwUninitializedPropertyAccessException("studyListVocabWrapperDao");
					throw null;
				}

				AppDatabase database = (AppDatabase) dao.database;
				int wrapperId = wrapper.wrapperId;

				database.assertNotSuspendingTransaction();
				SharedSQLiteStatement statements = (MiscStatements) dao.transportFactory;
				SupportSQLiteStatement statement = statements.acquire();
				// The DAO's shared statement is bound with the flag as 1 or 0 at index 1 and the
				// wrapper id at index 2; a checked row with id 7 binds 1 and 7.
				long on = (long) (isChecked ? 1 : 0);
				statement.bindLong(1, on);
				statement.bindLong(2, wrapperId);
				// The update runs inside a transaction. The inner finally always ends the
				// transaction, and the outer finally releases the shared statement even if the
				// update throws.
				try {
					database.beginTransaction();
					try {
						statement.executeUpdateDelete();
						database.setTransactionSuccessful();
					} finally {
						database.endTransaction();
					}
				} finally {
					statements.release(statement);
				}

				VocabularyDao vocabularyDao = fragment.vocabularyDao;
				if (vocabularyDao == null) {
					Intrinsics.throwUninitializedPropertyAccessException("vocabularyDao");
					throw null;
				}

				// The vocabulary's irregular flag decides the section: irregular verbs go to
				// "irregular" and the rest go to "regular".
				boolean isIrregular = vocabularyDao.findById(wrapper.vocabularyId).hasIrregular;

				String sectionKey;

				if (isIrregular) {
					sectionKey = "irregular";
				} else {
					sectionKey = "regular";
				}

				// The section's header sits at the lower bound of its range, and index 0 is used
				// when the section has no range. A regular section spanning 12 to 30 gives
				// headerIndex 12.
				Range<Integer> range = (Range<Integer>) fragment.sectionRanges.get(sectionKey);
				int headerIndex = 0;
				if (range != null) {
					Object lower = range.getLower();
					headerIndex = lower != null ? (int) (Integer) lower : 0;
				}

				Log.d("Conjuu", "headerIndex: " + headerIndex);
				View v;

				v = fragment.rootView;
				if (v == null) {
					Intrinsics.throwUninitializedPropertyAccessException("rootView");
					throw null;
				}

				RecyclerView recyclerView = (RecyclerView) v.findViewById(R.id.recyclerView);
				RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(headerIndex);
				// A header that is off screen has no view holder, and a holder of another type is
				// treated the same way.
				VerbHeaderViewHolder headerVH = holder instanceof VerbHeaderViewHolder ? (VerbHeaderViewHolder) holder : null;

				if (headerVH != null) {
					if (Intrinsics.areEqual(sectionKey, "irregular")) {
						headerVH.binding.textView.setText("Starke");
					} else if (Intrinsics.areEqual(sectionKey, "regular")) {
						headerVH.binding.textView.setText("Schwache");
					} else {
						headerVH.binding.textView.setText(sectionKey + " verbs");
					}
					// The action button offers deselect-all when every verb in the section is on,
					// and select-all otherwise.
					boolean b = fragment.areAllVerbsOn(sectionKey);
					TextView actionView = headerVH.binding.button;
					int textRes;
					if (b) {
						textRes = R.string.study_section_deselect_all;
					} else {
						textRes = R.string.study_section_select_all;
					}

					actionView.setText(textRes);
				} else {
					// Without a bound header, the adapter is told that the one item at headerIndex
					// changed, so it rebinds that item when it is shown.
					RecyclerAdapter listAdapter = fragment.listAdapter;
					if (listAdapter == null) {
						Intrinsics.throwUninitializedPropertyAccessException("listAdapter");
						throw null;
					} else {
						listAdapter.notifyItemRangeChanged(headerIndex, 1, null);
					}
				}
				break;
			}

			// Kind 1: owner is a TestViewAdapter whose source must be a PracticeAllFragment, and
			// item is the verb type being toggled.
			case 1: {
				Object owner = this.owner;
				Object item = this.item;

				TestViewAdapter adapter = (TestViewAdapter) owner;
				NullChecks.checkNotNullParameter("this$0", adapter);
				VerbTypeEntry verbTypeEntry = (VerbTypeEntry) item;
				NullChecks.checkNotNullParameter("$verbTypeEntry", verbTypeEntry);

				androidx.fragment.app.Fragment delegate = (PracticeAllFragment) adapter.getSource();
				if (delegate == null) {
					Intrinsics.throwUninitializedPropertyAccessException("delegate");
					throw null;
				}

				String verb = verbTypeEntry.name;
				NullChecks.checkNotNullParameter("verb", verb);

				Context context = delegate.requireContext();
				SharedPreferences prefs = context.getSharedPreferences(PreferenceKeys.preferencesName(context), 0);
				Set<String> set = prefs.getStringSet("selectedVerbTypes", EmptySet.INSTANCE);
				Intrinsics.checkNotNull(set);
				// The stored set is copied before editing, since SharedPreferences does not allow
				// changes to the set it returns. Adding a verb that is already present, or
				// removing one that is absent, leaves the set as it is.
				set = CollectionsKt.toMutableSet(set);

				if (!isChecked) {
					set.remove(verb);
				} else {
					set.add(verb);
				}

				SharedPreferences.Editor editor =  prefs.edit();
				editor.putStringSet("selectedVerbTypes", set);
				// apply() updates the in-memory preferences at once and writes them to disk in the
				// background.
				editor.apply();
				break;
			}

			// Any other kind: owner is a ConjugationAdapter and item is a section that must be a
			// SelectorItem, whose name is passed on with the checked state.
			default: {
				Object owner = this.owner;
				Object item = this.item;

				ConjugationAdapter adapter = (ConjugationAdapter) owner;
				NullChecks.checkNotNullParameter("this$0", adapter);

				ListItem section = (ListItem) item;
				NullChecks.checkNotNullParameter("$section", section);

				TenseSelectionDelegate delegate = (TenseSelectionDelegate) adapter.delegate;
				if (delegate == null) {
					Intrinsics.throwUninitializedPropertyAccessException("delegate");
					throw null;
				}

				delegate.setTenseSelected(((SelectorItem) section).selectorName, isChecked);
				break;
			}
		}
	}

}
