/*
 * Tells a SortedList how to order vocabulary rows and section headers and when two entries are the
 * same, and passes the list's change notifications to the given RecyclerAdapter.
 */
package app.ui.listeners;

import app.conjugation.SortKey;
import app.conjugation.SectionSortKey;
import app.conjugation.VocabularyItem;
import app.runtime.NullChecks;
import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.SortedListAdapterCallback;
import app.tasks.RecyclerAdapter;

public final class VocabDiffCallback extends SortedListAdapterCallback {

	@Override
	public final int compare(Object oldItem, Object newItem) {
		SortKey old = (SortKey) oldItem;
		SortKey other = (SortKey) newItem;
		NullChecks.checkNotNullParameter("o1", old);
		NullChecks.checkNotNullParameter("o2", other);
		// Ordering is left entirely to the entries' own compareSortKeys.
		return old.compareSortKeys(other);
	}

	@Override
	public final boolean areItemsTheSame(Object oldItem, Object newItem) {
		SortKey old = (SortKey) oldItem;
		SortKey new0 = (SortKey) newItem;
		NullChecks.checkNotNullParameter("oldItem", old);
		NullChecks.checkNotNullParameter("newItem", new0);
		boolean result = false;

		// Two headers match by name and two vocabulary rows by infinitif; a header paired with a
		// vocabulary row, or any other pair, gives false.
		if (old instanceof SectionSortKey && new0 instanceof SectionSortKey && Intrinsics.areEqual(((SectionSortKey)old).name, ((SectionSortKey)new0).name)) {
			result = true;
		}

		if (old instanceof VocabularyItem && new0 instanceof VocabularyItem && Intrinsics.areEqual(((VocabularyItem)old).vocabulary.infinitif, ((VocabularyItem)new0).vocabulary.infinitif)) {
			result = true;
		}

		return result;
	}

	@Override
	public final boolean areContentsTheSame(Object oldItem, Object newItem) {
		// Contents use exactly the same test as identity, so any two entries judged to be the same
		// item are also judged unchanged.
		SortKey i1 = (SortKey) oldItem;
		SortKey i2 = (SortKey) newItem;
		NullChecks.checkNotNullParameter("item1", i1);
		NullChecks.checkNotNullParameter("item2", i2);
		boolean result = false;

		if (i1 instanceof SectionSortKey && i2 instanceof SectionSortKey && Intrinsics.areEqual(((SectionSortKey)i1).name, ((SectionSortKey)i2).name)) {
			result = true;
		}

		if (i1 instanceof VocabularyItem && i2 instanceof VocabularyItem && Intrinsics.areEqual(((VocabularyItem)i1).vocabulary.infinitif, ((VocabularyItem)i2).vocabulary.infinitif)) {
			result = true;
		}

		return result;
	}



	/**
	 * The adapter receives the insert, remove, move and change calls that the SortedList makes
	 * through this callback.
	 */
	public VocabDiffCallback(RecyclerAdapter delegate) {
		super(delegate);
	}
}
