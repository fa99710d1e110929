/*
 * Handles row clicks on vocabulary and quiz lists, with kind choosing how owner, holder and extra
 * are read. Kinds 0 and 2 act on selectable vocabulary rows: while selecting, a click toggles the
 * row's checkbox, and otherwise it opens the word. Kind 1 and the default speak a quiz prompt and
 * highlight the row; they differ only in which adapter does the speaking.
 */
package app.ui.listeners;

import app.billing.TestViewAdapter;
import app.conjugate.Vocabulary;
import app.conjugation.VocabularyItem;
import app.conjugation.guide.VocabularyFragment;
import app.conjugation.ui.ConjugationViewHolder;
import app.conjugation.ui.QuizEntry;
import app.conjugation.ui.Question;
import app.feedback.FeedbackAdapter;
import app.feedback.FeedbackHost;
import app.runtime.NullChecks;
import app.studylist.SelectItemViewHolder;
import app.studylist.VocabularyAdapter;
import app.studylist.VocabularyEntry;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.zenvalia.conjuu.ui.studylist.StudyListFragment;

public final class ClickHandler implements View.OnClickListener {
	public final int kind;
	public final Object owner;
	public final Object holder;
	public final Object extra;

	public ClickHandler(Object owner, Object holder, Object extra, int kind) {
		this.kind = kind;
		this.owner = owner;
		this.holder = holder;
		this.extra = extra;
	}


	@Override
	public final void onClick(View view) {
		switch (this.kind) {
			case 0: {
				Object owner = this.owner;
				Object holder = this.holder;

				StudyListAdapter controller = (StudyListAdapter) owner;
				NullChecks.checkNotNullParameter("this$0", controller);
				CheckBoxHolder vh = (CheckBoxHolder) holder;
				NullChecks.checkNotNullParameter("$vh", vh);
				// In edit mode a click only toggles the checkbox, and toggling fires whatever
				// check-change listener the box has.
				boolean edit = controller.getFragment().isEditing();

				if (edit) {
					vh.binding.slItemCheckBox.toggle();
				} else {
					StudyListFragment frag = controller.getFragment();
					VocabularyItem vocabItem = (VocabularyItem) extra;
					Vocabulary vocab = vocabItem.vocabulary;
					NullChecks.checkNotNullParameter("vocabulary", vocab);

					// A paid word opens the purchase list only when the fragment is neither
					// enabled nor connected. A free word, or a paid one with either flag true,
					// opens the reference dialog.
					if (!vocab.free && !frag.isEnabled() && !frag.isConnected()) {
						FragmentManager fm = frag.getParentFragmentManager();
						String tag = "iap_products_selection";
						frag.productListFragment.show(fm, tag);
					} else {
						VocabularyFragment dialog = new VocabularyFragment(vocab, null);
						FragmentManager fm = frag.getParentFragmentManager();
						String tag = "reference_dialog_fragment";
						dialog.show(fm, tag);
					}
				}
				break;
			}

			// Here owner is the row's view holder, holder is the question and extra is a
			// FeedbackAdapter.
			case 1: {
				Object owner = this.owner;
				Object question = this.holder;

				ConjugationViewHolder vh = (ConjugationViewHolder) owner;
				NullChecks.checkNotNullParameter("$vh", vh);

				Question entryQuestion = (Question) question;
				NullChecks.checkNotNullParameter("$entry", entryQuestion);

				Object adapter = this.extra;

				FeedbackAdapter adapter0 = (FeedbackAdapter) adapter;
				NullChecks.checkNotNullParameter("this$0", adapter0);

				QuizEntry entry = (QuizEntry) entryQuestion;
				String prompt = ConjugationViewHolder.formatPrompt(entry);

				// Speech is skipped when no host is attached, but the row is still highlighted
				// below.
				FeedbackHost host = adapter0.host;
				if (host != null) {
					host.speakRow(prompt, entry.index, false);
				}

				vh.highlight(entry);
				break;
			}
			// Follows the same pattern as kind 0, except that the adapter's delegate decides
			// whether selection is active and opens the word.
			case 2: {
				Object adapter0 = this.owner;
				Object vh0 = this.holder;

				VocabularyAdapter adapter = (VocabularyAdapter) adapter0;
				NullChecks.checkNotNullParameter("this$0", adapter);

				SelectItemViewHolder vh = (SelectItemViewHolder) vh0;
				NullChecks.checkNotNullParameter("$vh", vh);
				boolean isEditing =  adapter.getDelegate().isSelectionActive();

				if (isEditing) {
					vh.binding.slItemCheckBox.toggle();
				} else {
					VocabularyEntry state = (VocabularyEntry) extra;
					adapter.getDelegate().openItem(state.vocabulary);
				}
				break;
			}
			// Mirrors kind 1 with a TestViewAdapter as extra; speech goes through its fragment,
			// with no host check.
			default: {
				Object adapter0 = this.owner;
				Object question = this.holder;

				ConjugationViewHolder vh = (ConjugationViewHolder) adapter0;
				NullChecks.checkNotNullParameter("$vh", vh);

				Question entryQuestion = (Question) question;
				NullChecks.checkNotNullParameter("$entry", entryQuestion);

				Object adapter = this.extra;
				TestViewAdapter adapter1 = (TestViewAdapter) adapter;

				NullChecks.checkNotNullParameter("this$0", adapter1);
				QuizEntry entry = (QuizEntry) entryQuestion;
				String prompt = ConjugationViewHolder.formatPrompt(entry);
				adapter1.getFragment().speakRow(prompt, entry.index, false);
				vh.highlight(entry);
				break;
			}
		}
	}

}
