/*
 * Routes a checkbox change on a vocabulary row into a selection set, with kind choosing what owner
 * and item are. Kind 0 treats owner as the study-list adapter, updates the fragment's selected
 * vocabularies and then refreshes its action mode. Every other kind treats owner as a
 * VocabularyAdapter and forwards the change to that adapter's delegate. The checked flag becomes 1
 * or 0 before dispatch.
 */
package app.ui.listeners;

import app.conjugate.Vocabulary;
import app.conjugation.SortKey;
import app.conjugation.VocabularyItem;
import app.runtime.NullChecks;
import app.studylist.ListEntry;
import app.studylist.VocabularyAdapter;
import app.studylist.VocabularyEntry;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvalia.conjuu.ui.studylist.StudyListFragment;
import com.google.android.material.checkbox.MaterialCheckBox;

public final class CheckChangeHandler implements CompoundButton.OnCheckedChangeListener {
	public final int kind;
	public final RecyclerView.Adapter owner;
	public final Object item;

	public CheckChangeHandler(RecyclerView.Adapter owner, Object item, int kind) {
		this.kind = kind;
		this.owner = owner;
		this.item = item;
	}

	@Override
	public final void onCheckedChanged(CompoundButton button, boolean checked) {
		// The button must be a MaterialCheckBox or the cast throws; checked maps to 1 and
		// unchecked to 0.
		handleCheck((MaterialCheckBox) button, checked ? 1 : 0);
	}

	public final void handleCheck(MaterialCheckBox checkBox, int state) {
		switch (this.kind) {

			case 0: {
				Object owner = this.owner;
				Object item = this.item;

				StudyListAdapter controller = (StudyListAdapter) owner;
				NullChecks.checkNotNullParameter("this$0", controller);
				NullChecks.checkNotNullParameter("checkBox", checkBox);
				// For kind 0 the item must be a VocabularyItem, since both branches below cast it
				// to one.
				SortKey entry = (SortKey) item;

				switch (state) {
					case 0: {
						StudyListFragment fragment = controller.getFragment();
						VocabularyItem vocabItem = (VocabularyItem) entry;
						Vocabulary vocabulary = vocabItem.vocabulary;
						NullChecks.checkNotNullParameter("vocabulary", vocabulary);

						fragment.selectedVocabularies.remove(vocabulary);
						// The action mode is refreshed after every change so it reflects the
						// updated selection.
						fragment.updateActionMode();
						break;
					}
					case 1: {
						StudyListFragment fragment = controller.getFragment();
						VocabularyItem vocabItem = (VocabularyItem) entry;
						Vocabulary vocabulary = vocabItem.vocabulary;
						NullChecks.checkNotNullParameter("vocabulary", vocabulary);

						fragment.selectedVocabularies.add(vocabulary);
						fragment.updateActionMode();
						break;
					}
				}
				break;
			}
			default: {
				Object owner = this.owner;
				Object item = this.item;

				VocabularyAdapter adapter = (VocabularyAdapter) owner;
				NullChecks.checkNotNullParameter("this$0", adapter);
				NullChecks.checkNotNullParameter("checkBox", checkBox);
				ListEntry entry = (ListEntry) item;

				// A state other than 0 or 1 changes nothing here; the item must be a
				// VocabularyEntry.
				switch (state) {
					case 0: {
						VocabularyEntry state0 = (VocabularyEntry) entry;
						adapter.getDelegate().removeSelected(state0.vocabulary);
						break;
					}
					case 1: {
						VocabularyEntry state0 = (VocabularyEntry) entry;
						adapter.getDelegate().addSelected(state0.vocabulary);
						break;
					}
				}
				break;
			}
		}
	}

}
