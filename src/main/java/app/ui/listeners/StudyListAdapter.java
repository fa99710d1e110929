/*
 * Drives the RecyclerView of one study list. rebuildItems reads the irregular and then the regular
 * verbs of the fragment's list from its DAO, numbers a header row and the verb rows one after
 * another, and stores each section's first and last position in the fragment's sectionRanges. It
 * then replaces the SortedList's contents. getItemViewType reads each row's kind,
 * onCreateViewHolder inflates a header or verb cell, and onBindViewHolder fills it from the
 * fragment's editing mode, selected verbs and unlock state. Taps and check changes go to helper
 * listeners that hold this adapter and the row.
 */
package app.ui.listeners;

import android.content.Context;
import android.util.Range;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SortedList;

import app.billing.BillingConnection;
import app.billing.DispatchingClickListener;
import app.conjugate.StudyListVocabWrapper;
import app.conjugate.Vocabulary;
import app.conjugation.SortKey;
import app.conjugation.SectionSortKey;
import app.conjugation.VocabularyItem;
import app.tasks.RecyclerAdapter;
import app.tasks.RecyclerViewHolder;
import app.ui.binding.SelectItemBinding;
import app.ui.binding.TextButtonBinding;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.zenvalia.conjuu.R;
import com.zenvalia.conjuu.ui.studylist.StudyListFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The verbs of one study list (StudyListFragment): an "irregular" section header followed by its
 * verbs, then a "regular" header and its verbs, kept in a SortedList ordered by SortKey. Header
 * rows (type 1) are VerbHeaderViewHolders, verb rows (type 2) CheckBoxHolders with the on/off
 * switch, the selection checkbox and the lock icon of a verb the user has not unlocked.
 */
public final class StudyListAdapter extends RecyclerAdapter {
    public final Context context;
    public BillingConnection billingConnection;
    /**
     * Set by the owning fragment; every rebuild and bind reads through getFragment, so this must
     * be set before the list is shown.
     */
    public StudyListFragment callbacks;
    /**
     * The SortedList orders and compares rows through VocabDiffCallback, which is given this
     * adapter.
     */
    public final SortedList<SortKey> items = new SortedList<SortKey>(SortKey.class, new VocabDiffCallback(this));

    public StudyListAdapter(Context context) {
        this.context = context;
    }

    public final StudyListFragment getFragment() {
        return this.callbacks;
    }

    /** Reloads the list's verbs from the database and records each section's row range. */
    public final void rebuildItems() {
        StudyListFragment fragment = getFragment();
        int studyListId = fragment.studyList.studyListId;
        List<SortKey> rows = new ArrayList<>();
        // Ranges are cleared first, so a section that is now empty leaves no stale entry.
        fragment.sectionRanges.clear();
        // position counts rows across both sections, so the regular section continues where the
        // irregular one ended.
        int position = 0;
        String[] sections = {"irregular", "regular"};
        for (String section : sections) {
            Map<StudyListVocabWrapper, Vocabulary> verbs = section.equals("irregular")
                    ? fragment.studyListVocabWrapperDao.getIrregularVocabularies(studyListId)
                    : fragment.studyListVocabWrapperDao.getRegularVocabularies(studyListId);
            // An empty section gets neither a header row nor a range.
            if (verbs.isEmpty()) {
                continue;
            }
            int header = position;
            rows.add(new SectionSortKey(section, position++));
            for (Map.Entry<StudyListVocabWrapper, Vocabulary> entry : verbs.entrySet()) {
                rows.add(new VocabularyItem(entry.getKey(), entry.getValue(), section.equals("irregular"), position++));
            }
            // Example: three irregular verbs give header 0 and rows 1 to 3, stored as Range(0, 3).
            // Two regular verbs then give header 4 and rows 5 and 6, stored as Range(4, 6).
            fragment.sectionRanges.put(section, new Range<>(header, position - 1));
        }
        // notifyDataSetChanged after replaceAll makes every visible row bind again, including
        // header buttons whose text depends on the new verb states.
        this.items.replaceAll(rows);
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        return this.items.get(position).kind;
    }

    @Override
    public final RecyclerViewHolder onCreateViewHolder(RecyclerView parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Type 1 gets the header cell; every other type gets the verb cell.
        if (viewType == 1) {
            TextButtonBinding binding = ViewDataBinding.inflateInternal(inflater, R.layout.studylist_header_cell, parent, false, null);
            return new VerbHeaderViewHolder(binding);
        }
        SelectItemBinding binding = ViewDataBinding.inflateInternal(inflater, R.layout.studylist_item_cell, parent, false, null);
        return new CheckBoxHolder(binding);
    }

    @Override
    public final void onBindViewHolder(RecyclerViewHolder holder, int position) {
        SortKey item = this.items.get(position);
        StudyListFragment fragment = getFragment();
        // Headers are recognized by their SectionSortKey class, not by the view type.
        if (item instanceof SectionSortKey) {
            SectionSortKey header = (SectionSortKey) item;
            TextButtonBinding binding = ((VerbHeaderViewHolder) holder).binding;
            binding.textView.setText(header.name.equals("irregular") ? R.string.studylist_section_irregular : R.string.studylist_section_regular);
            // The button offers deselect when every verb in the section is on and select
            // otherwise, and it shows only in editing mode.
            binding.button.setText(fragment.areAllVerbsOn(header.name) ? R.string.study_section_deselect_all : R.string.study_section_select_all);
            binding.button.setVisibility(fragment.isEditing() ? View.VISIBLE : View.GONE);
            binding.button.setOnClickListener(new DispatchingClickListener(this, header, 1));
            return;
        }
        VocabularyItem verb = (VocabularyItem) item;
        CheckBoxHolder vh = (CheckBoxHolder) holder;
        SelectItemBinding binding = vh.binding;
        binding.slItemTitleLabel.setText(verb.vocabulary.infinitif);
        binding.slItemSubtitleLabel.setText(verb.vocabulary.getLocalizedDefinition());
        // Example: a verb that isn't free shows the lock only when the fragment is neither enabled
        // nor connected; a free verb never shows it.
        boolean locked = !verb.vocabulary.free && !fragment.isEnabled() && !fragment.isConnected();
        binding.slItemLockIcon.setVisibility(locked ? View.VISIBLE : View.GONE);
        // The old listener is removed before setChecked, so restoring a recycled row's state does
        // not fire the previous verb's listener; the new one is attached afterwards.
        binding.slItemSwitch.setOnCheckedChangeListener(null);
        binding.slItemSwitch.setChecked(verb.wrapper.on);
        binding.slItemSwitch.setOnCheckedChangeListener(new CompoundButtonListener(verb, 0, this));
        // The checkbox follows the same order: detach, set the state, attach.
        binding.slItemCheckBox.setOnCheckedChangeListener(null);
        binding.slItemCheckBox.setChecked(fragment.selectedVocabularies.contains(verb.vocabulary));
        // Material 1.4's checkbox has no checked-state listener set: states 1/0 = checked/unchecked.
        CheckChangeHandler checkChangeHandler = new CheckChangeHandler(this, verb, 0);
        binding.slItemCheckBox.setOnCheckedChangeListener(checkChangeHandler);
        // Both margin arguments get the same value for the current mode: the shown margin while
        // editing, the hidden one otherwise.
        vh.animateCheckBoxMargin(fragment.isEditing() ? vh.getShownMargin() : vh.getHiddenMargin(), fragment.isEditing() ? vh.getShownMargin() : vh.getHiddenMargin(), false);
        // A tap on the whole row goes to ClickHandler with the holder and the verb.
        binding.getRoot().setOnClickListener(new ClickHandler(this, vh, verb, 0));
    }
}
