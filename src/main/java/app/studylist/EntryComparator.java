/*
 * Orders and matches header and vocabulary rows for a SortedList that notifies VocabularyAdapter.
 * When the adapter's filter exists and reports neither enabled nor connected, compare uses a
 * tiered order that separates free vocabulary from locked vocabulary. In every other case it uses
 * ListEntry.compareWith's alphabetical order. areItemsTheSame and areContentsTheSame identify rows
 * only by header title or vocabulary infinitif, so a change to any other field of a row is not
 * reported as a change.
 */
package app.studylist;

import androidx.recyclerview.widget.SortedListAdapterCallback;

import app.billing.BillingConnection;

import app.conjugate.Vocabulary;

import app.runtime.NullChecks;
import kotlin.jvm.internal.Intrinsics;

public final class EntryComparator extends SortedListAdapterCallback {
    /**
     * Given to the superclass for change notifications and kept here so comparisons can read its
     * filter.
     */
    public final VocabularyAdapter adapter;

    public EntryComparator(VocabularyAdapter vocabularyAdapter) {
        super(vocabularyAdapter);
        this.adapter = vocabularyAdapter;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        ListEntry o1 = (ListEntry) obj;
        ListEntry o2 = (ListEntry) obj2;
        NullChecks.checkNotNullParameter("o1", o1);
        NullChecks.checkNotNullParameter("o2", o2);
        // A null filter, or one that is enabled or connected, skips to the plain alphabetical
        // order at the end.
        BillingConnection billingConnection = this.adapter.filter;
        if (billingConnection != null) {
            BillingConnection billingConnection2 = billingConnection;
            if (!billingConnection2.isEnabled() && !this.adapter.filter.isConnected()) {
                // Enabled headers come first, then free vocabulary, then other headers and the rest
                if (o1 instanceof HeaderEntry) {
                    if (o2 instanceof HeaderEntry) {
                        HeaderEntry header = (HeaderEntry) o1;
                        String str = header.title;
                        boolean z = header.enabled;
                        HeaderEntry header2 = (HeaderEntry) o2;
                        // Worked example: an enabled header "B" against a disabled header "A"
                        // returns -1, so "B" comes first despite its title.
                        if (z) {
                            if (header2.enabled) {
                                // Two enabled headers sort by title.
                                return str.compareTo(header2.title);
                            }
                            return -1;
                        } else if (!z && header2.enabled) {
                            return 1;
                        } else {
                            return str.compareTo(header2.title);
                        }
                    } else if (o2 instanceof VocabularyEntry) {
                        // An enabled header comes before any vocabulary; a disabled header comes
                        // after free vocabulary but before locked vocabulary.
                        if (((HeaderEntry) o1).enabled) {
                            return -1;
                        }
                        return ((VocabularyEntry) o2).vocabulary.free ? 1 : -1;
                    }
                } else if (o1 instanceof VocabularyEntry) {
                    if (o2 instanceof HeaderEntry) {
                        // The header-versus-vocabulary rule with the sign reversed, so both
                        // argument orders give the same placement.
                        return (((HeaderEntry) o2).enabled || !((VocabularyEntry) o1).vocabulary.free) ? 1 : -1;
                    } else if (o2 instanceof VocabularyEntry) {
                        Vocabulary vocabulary = ((VocabularyEntry) o1).vocabulary;
                        // A locked verb goes after a free one (the line below only orders free before locked)
                        if (!vocabulary.free && ((VocabularyEntry) o2).vocabulary.free) return 1;
                        // Two free verbs or two locked verbs sort by infinitifNoAccent; a free
                        // verb against a locked one returns -1.
                        return (!vocabulary.free || ((VocabularyEntry) o2).vocabulary.free) ? vocabulary.infinitifNoAccent.compareTo(((VocabularyEntry) o2).vocabulary.infinitifNoAccent) : -1;
                    }
                }
                // In this mode, entries of any other subclass compare as equal.
                return 0;
            }
        }
        return o1.compareWith(o2);
    }

    @Override // androidx.recyclerview.widget.SortedList.Callback
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        ListEntry item1 = (ListEntry) obj;
        ListEntry item2 = (ListEntry) obj2;
        NullChecks.checkNotNullParameter("item1", item1);
        NullChecks.checkNotNullParameter("item2", item2);
        if ((item1 instanceof HeaderEntry) && (item2 instanceof HeaderEntry) && Intrinsics.areEqual(((HeaderEntry) item1).title, ((HeaderEntry) item2).title)) {
            return true;
        }
        if (!(item1 instanceof VocabularyEntry) || !(item2 instanceof VocabularyEntry) || !Intrinsics.areEqual(((VocabularyEntry) item1).vocabulary.infinitif, ((VocabularyEntry) item2).vocabulary.infinitif)) {
            return false;
        }
        return true;
    }

    @Override // androidx.recyclerview.widget.SortedList.Callback
    public final boolean areContentsTheSame(Object listEntry, Object listEntry2) {
        ListEntry oldItem = (ListEntry) listEntry;
        ListEntry newItem = (ListEntry) listEntry2;
        NullChecks.checkNotNullParameter("oldItem", oldItem);
        NullChecks.checkNotNullParameter("newItem", newItem);
        if ((oldItem instanceof HeaderEntry) && (newItem instanceof HeaderEntry) && Intrinsics.areEqual(((HeaderEntry) oldItem).title, ((HeaderEntry) newItem).title)) {
            return true;
        }
        if (!(oldItem instanceof VocabularyEntry) || !(newItem instanceof VocabularyEntry) || !Intrinsics.areEqual(((VocabularyEntry) oldItem).vocabulary.infinitif, ((VocabularyEntry) newItem).vocabulary.infinitif)) {
            return false;
        }
        return true;
    }
}
