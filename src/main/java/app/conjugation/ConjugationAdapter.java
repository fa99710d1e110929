/*
 * Feeds a RecyclerView in one of two modes fixed at construction: mode 0 lists tense selector rows
 * with switches, and any other mode lists reference rows of tense header cards and conjugated
 * forms. For mode 0, rebuildItems reads selector keys and their groups from AccentSettings, turns
 * them into header and item rows, and labels each one through localizeTense for the default
 * locale. Binding a selector row reads the delegate for the enabled flag and for each tense's
 * checked state, so delegate must be assigned before the first bind. Switch changes and clicks go
 * back to this adapter through listener objects tagged with numeric codes.
 */
package app.conjugation;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.billing.DispatchingClickListener;
import app.conjugation.guide.TenseHeaderRow;
import app.conjugation.guide.FormRowHolder;
import app.conjugation.guide.TenseHeaderHolder;
import app.conjugation.guide.FormRow;
import app.conjugation.guide.ReferenceRow;
import kotlin.Pair;
import app.runtime.NullChecks;
import kotlin.jvm.internal.Intrinsics;
import app.settings.AccentSettings;
import app.tasks.RecyclerAdapter;
import app.tasks.RecyclerViewHolder;
import app.ui.binding.CardInfoBinding;
import app.ui.binding.LayoutLabelBinding;
import app.ui.binding.SelectItemBinding;
import app.ui.binding.TwoTextBinding;
import app.ui.listeners.CompoundButtonListener;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import app.util.StringUtils;

import com.zenvalia.conjuu.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import kotlin.text.StringsKt;

public final class ConjugationAdapter extends RecyclerAdapter {
    public final int mode;
    /**
     * Must hold a TenseSelectionDelegate, since it is cast on every selector bind; while it is
     * null, binding a selector row throws an uninitialized-property exception instead of drawing
     * the row.
     */
    public Object delegate;
    /**
     * Replaced as a whole by rebuildItems rather than edited in place, and read by getItemCount,
     * getItemViewType and onBindViewHolder.
     */
    public List items;

    public ConjugationAdapter(int mode) {
        // Only mode 1 skips assigning items; every other mode starts with the empty list, so the
        // view shows no rows until items is replaced.
        switch (mode) {
            case 1:
                break;
            default:
                this.items = EmptyList.INSTANCE;
                break;
        }
        // Mode 0 holds ListItem rows from rebuildItems. Any other mode holds ReferenceRow items, and
        // every switch below branches on this value.
        this.mode = mode;
    }

    // Looks up the localized mood label first, then the tense label; falls back to the normalized key.
    public static String localizeTense(String selectorKey) {
        NullChecks.checkNotNullParameter("selectorKey", selectorKey);
        // Spaces and hyphens become underscores before lookup, so "Konjunktiv II" and
        // "Konjunktiv-II" both become Konjunktiv_II and match the tense table.
        String key = StringUtils.replace(StringUtils.replace(selectorKey, " ", "_"), "-", "_");
        // Read on each call, so a change of default locale applies to the next lookup; ja picks
        // one table, zh picks one of two tables by whether the country is CN, and every other
        // language gets English.
        Locale locale = Locale.getDefault();
        // Mood keys are bare words such as Konjunktiv, while tense keys carry suffixes such as
        // Konjunktiv_I, so no key appears in both tables and checking moods first never hides a
        // tense label.
        Map moodLabels = Intrinsics.areEqual(locale.getLanguage(), "ja") ? MapsKt.mapOf(new Pair("Indikativ", "直説法"), new Pair("Konjunktiv", "接続法"), new Pair("Konditional", "条件法")) : Intrinsics.areEqual(locale.getLanguage(), "zh") ? Intrinsics.areEqual(locale.getCountry(), "CN") ? MapsKt.mapOf(new Pair("Indikativ", "直说法"), new Pair("Konjunktiv", "虚拟式"), new Pair("Konditional", "条件式")) : MapsKt.mapOf(new Pair("Indikativ", "直說法"), new Pair("Konjunktiv", "虛擬式"), new Pair("Konditional", "條件式")) : MapsKt.mapOf(new Pair("Indikativ", "Indicative"), new Pair("Konjunktiv", "Subjunctive"), new Pair("Konditional", "Conditional"));
        Map tenseLabels = Intrinsics.areEqual(locale.getLanguage(), "ja") ? MapsKt.mapOf(new Pair("Präsens", "現在形"), new Pair("Präteritum", "過去形"), new Pair("Perfekt", "完了形"), new Pair("Plusquamperfekt", "過去完了形"), new Pair("Konjunktiv_I", "接続法１"), new Pair("Konjunktiv_II", "接続法２"), new Pair("Imperfekt", "過去形"), new Pair("Futur_I", "未来１"), new Pair("Futur_II", "未来２")) : Intrinsics.areEqual(locale.getLanguage(), "zh") ? Intrinsics.areEqual(locale.getCountry(), "CN") ? MapsKt.mapOf(new Pair("Präsens", "现在时"), new Pair("Präteritum", "过去时"), new Pair("Perfekt", "现在完成时"), new Pair("Plusquamperfekt", "过去完成时"), new Pair("Konjunktiv_I", "虚拟一式"), new Pair("Konjunktiv_II", "虚拟二式"), new Pair("Imperfekt", "过去式"), new Pair("Futur_I", "未来式 1"), new Pair("Futur_II", "未来式 2")) : MapsKt.mapOf(new Pair("Präsens", "現在式"), new Pair("Präteritum", "過去式"), new Pair("Perfekt", "現在完成時"), new Pair("Plusquamperfekt", "過去完成時"), new Pair("Konjunktiv_I", "虛擬一式"), new Pair("Konjunktiv_II", "虛擬二式"), new Pair("Imperfekt", "過去式"), new Pair("Futur_I", "未來式 1"), new Pair("Futur_II", "未來式 2")) : MapsKt.mapOf(new Pair("Präsens", "Present"), new Pair("Präteritum", "Preterite"), new Pair("Perfekt", "Perfect"), new Pair("Plusquamperfekt", "Past Perfect"), new Pair("Konjunktiv_I", "Subjunctive 1"), new Pair("Konjunktiv_II", "Subjunctive 2"), new Pair("Imperfekt", "Past"), new Pair("Futur_I", "Future I"), new Pair("Futur_II", "Future II"));
        String moodLabel = (String) moodLabels.get(key);
        if (moodLabel != null) {
            return moodLabel;
        }
        String tenseLabel = (String) tenseLabels.get(key);
        // A key in neither table comes back normalized but untranslated, e.g. "Futur II" gives
        // "Future II" in an English locale, while an unlisted key such as "Passiv Präsens" gives
        // "Passiv_Präsens".
        return tenseLabel == null ? key : tenseLabel;
    }

    @Override
    public final int getItemCount() {
        // Both branches count the same list, so the row count is the size of items whatever row
        // type it holds.
        switch (this.mode) {
            case 0:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    @Override
    public final int getItemViewType(int position) {
        // The row's own type field decides which holder onCreateViewHolder builds; an item that is
        // not of this mode's row type throws ClassCastException here.
        switch (this.mode) {
            case 0:
                return ((ListItem) this.items.get(position)).viewType;
            default:
                return ((ReferenceRow) this.items.get(position)).type;
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerViewHolder holder, int position) {
        switch (this.mode) {
            case 0:
                ListItem listItem = (ListItem) this.items.get(position);
                if (listItem instanceof SelectorHeader) {
                    SelectorHeader selectorHeader = (SelectorHeader) listItem;
                    // The holder cast relies on onCreateViewHolder having built a
                    // SelectorHeaderHolder for view type 1; headers get only their two texts and
                    // no listeners.
                    TwoTextBinding twoTextBinding = ((SelectorHeaderHolder) holder).source;
                    twoTextBinding.secondText.setText(selectorHeader.name);
                    twoTextBinding.firstText.setText(selectorHeader.label);
                    return;
                } else if (listItem instanceof SelectorItem) {
                    SelectorItem selectorItem = (SelectorItem) listItem;
                    SelectItemBinding selectorBinding = ((SelectorItemHolder) holder).source;
                    // As rebuildItems builds these rows, the subtitle shows the raw tense key and
                    // the title its localized label, e.g. Präsens under Present in an English
                    // locale.
                    selectorBinding.slItemSubtitleLabel.setText(selectorItem.key);
                    selectorBinding.slItemTitleLabel.setText(selectorItem.label);
                    // The delegate is checked for null before each use, so a missing delegate ends
                    // the bind with an exception before any visibility is changed.
                    Object obj = this.delegate;
                    if (obj == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("delegate");
                        throw null;
                    } else if (!((TenseSelectionDelegate) obj).isEnabled2()) {
                        // Rows past the first are locked while the delegate reports them disabled
                        if (selectorItem.index > 1) {
                            // index counts every selector item across all groups from 0, so with
                            // the delegate disabled only the first two rows overall stay unlocked;
                            // if the first group lists three tenses, the third gets index 2 and
                            // shows the lock.
                            SwitchCompat switchCompat = selectorBinding.slItemSwitch;
                            switchCompat.setVisibility(View.GONE);
                            View detailLabel = selectorBinding.slItemDetailLabel;
                            detailLabel.setVisibility(View.GONE);
                            View lockIcon = selectorBinding.slItemLockIcon;
                            lockIcon.setVisibility(View.VISIBLE);
                            // Clearing the listener before setChecked keeps the listener left on a
                            // recycled view from firing for the state this bind restores.
                            switchCompat.setOnCheckedChangeListener(null);
                            Object obj2 = this.delegate;
                            if (obj2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("delegate");
                                throw null;
                            }
                            // The checked state is whatever the delegate's isTenseSelected returns for
                            // this row's selectorName.
                            switchCompat.setChecked(((TenseSelectionDelegate) obj2).isTenseSelected(selectorItem.selectorName));
                            // The locked row still gets its checked state, divider and both
                            // listeners, so its hidden controls match the delegate as soon as it
                            // is unlocked.
                            View divider = selectorBinding.slDivider;
                            boolean lastInGroup = selectorItem.lastInGroup;
                            NullChecks.checkNotNullExpressionValue("vh.binding.slDivider", divider);
                            // lastInGroup is true only for the final entry of its group, so that
                            // row alone drops its divider.
                            if (lastInGroup) {
                                divider.setVisibility(View.GONE);
                            } else {
                                divider.setVisibility(View.VISIBLE);
                            }
                            // The listener is built with this adapter, code 2 and the row, so each
                            // toggle carries the item it belongs to; the detail label's click uses
                            // code 4.
                            switchCompat.setOnCheckedChangeListener(new CompoundButtonListener(this, 2, selectorItem));
                            detailLabel.setOnClickListener(new DispatchingClickListener(this, selectorItem, 4));
                            return;
                        }
                        // Rows at index 0 and 1 bind exactly as when the delegate is enabled:
                        // switch and detail label visible, lock icon hidden.
                        SwitchCompat switchCompat = selectorBinding.slItemSwitch;
                        switchCompat.setVisibility(View.VISIBLE);
                        View detailLabel = selectorBinding.slItemDetailLabel;
                        detailLabel.setVisibility(View.VISIBLE);
                        View lockIcon = selectorBinding.slItemLockIcon;
                        lockIcon.setVisibility(View.GONE);
                        // Same order as the locked path: the old listener goes before the checked
                        // state is restored, and the new one is attached after.
                        switchCompat.setOnCheckedChangeListener(null);
                        Object obj22 = this.delegate;
                        if (obj22 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("delegate");
                            throw null;
                        }
                        switchCompat.setChecked(((TenseSelectionDelegate) obj22).isTenseSelected(selectorItem.selectorName));
                        View divider = selectorBinding.slDivider;
                        boolean lastInGroup = selectorItem.lastInGroup;
                        NullChecks.checkNotNullExpressionValue("vh.binding.slDivider", divider);
                        if (lastInGroup) {
                            divider.setVisibility(View.GONE);
                        } else {
                            divider.setVisibility(View.VISIBLE);
                        }
                        switchCompat.setOnCheckedChangeListener(new CompoundButtonListener(this, 2, selectorItem));
                        detailLabel.setOnClickListener(new DispatchingClickListener(this, selectorItem, 4));
                        return;
                    } else {
                        // With the delegate enabled, every selector row is unlocked whatever its
                        // index.
                        SwitchCompat switchCompat = selectorBinding.slItemSwitch;
                        switchCompat.setVisibility(View.VISIBLE);
                        View detailLabel = selectorBinding.slItemDetailLabel;
                        detailLabel.setVisibility(View.VISIBLE);
                        View lockIcon = selectorBinding.slItemLockIcon;
                        lockIcon.setVisibility(View.GONE);
                        switchCompat.setOnCheckedChangeListener(null);
                        Object obj3 = this.delegate;
                        if (obj3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("delegate");
                            throw null;
                        }
                        switchCompat.setChecked(((TenseSelectionDelegate) obj3).isTenseSelected(selectorItem.selectorName));
                        View divider = selectorBinding.slDivider;
                        boolean lastInGroup = selectorItem.lastInGroup;
                        NullChecks.checkNotNullExpressionValue("vh.binding.slDivider", divider);
                        if (lastInGroup) {
                            divider.setVisibility(View.GONE);
                        } else {
                            divider.setVisibility(View.VISIBLE);
                        }
                        switchCompat.setOnCheckedChangeListener(new CompoundButtonListener(this, 2, selectorItem));
                        detailLabel.setOnClickListener(new DispatchingClickListener(this, selectorItem, 4));
                        return;
                    }
                } else {
                    // Any other ListItem subtype is not bound.
                    return;
                }
            default:
                ReferenceRow row = (ReferenceRow) this.items.get(position);
                if (row instanceof TenseHeaderRow) {
                    CardInfoBinding cardInfoBinding = ((TenseHeaderHolder) holder).binding;
                    TenseHeaderRow headerRow = (TenseHeaderRow) row;
                    // The title is the fixed text "starke" for every header; only the subtitle
                    // changes, taking the conjugate's tense label.
                    cardInfoBinding.subtitleText.setText(headerRow.conjugate.getTenseLabel());
                    cardInfoBinding.titleText.setText("starke");
                    View irregularCard = cardInfoBinding.cardView;
                    NullChecks.checkNotNullExpressionValue("vh.binding.irregularCardContainer", irregularCard);
                    // The card is shown only when the conjugate is flagged irregular and is GONE
                    // otherwise, so it takes no space.
                    irregularCard.setVisibility(headerRow.conjugate.irregular ? View.VISIBLE : View.GONE);
                    // The background resource depends only on whether the tense is the selected one.
                    cardInfoBinding.cardContainer.setBackgroundResource(headerRow.selected ? R.color.quiz_divider_selected : R.color.reference_card_unselected);
                    return;
                } else if (row instanceof FormRow) {
                    LayoutLabelBinding layoutLabelBinding = ((FormRowHolder) holder).binding;
                    // The caption takes the row's forms text unchanged.
                    layoutLabelBinding.captionText.setText(((FormRow) row).forms);
                    // The click is dispatched with code 6 for form rows, while selector rows use
                    // code 4.
                    DispatchingClickListener dispatchingClickListener = new DispatchingClickListener(this, (FormRow) row, 6);
                    layoutLabelBinding.contentLayout.setOnClickListener(dispatchingClickListener);
                    return;
                } else {
                    // Other ReferenceRow types are not bound.
                    return;
                }
        }
    }

    @Override
    public final RecyclerViewHolder onCreateViewHolder(RecyclerView parent, int viewType) {
        switch (this.mode) {
            case 0:
                NullChecks.checkNotNullParameter("parent", parent);
                LayoutInflater from = LayoutInflater.from(parent.getContext());
                // View type 1 maps to a SelectorHeader and 2 to a SelectorItem, matching
                // their ListItem constructors.
                switch (viewType) {
                    case 1:
                        // Inflated with attachToParent false, because the RecyclerView adds the
                        // holder's view itself.
                        TwoTextBinding twoTextBinding = (TwoTextBinding) androidx.databinding.ViewDataBinding.inflateInternal(from, 2131493028, parent, false, null);
                        NullChecks.checkNotNullExpressionValue("inflate(li, parent, false)", twoTextBinding);
                        return new SelectorHeaderHolder(twoTextBinding);
                    case 2:
                        SelectItemBinding selectorBinding = (SelectItemBinding) androidx.databinding.ViewDataBinding.inflateInternal(from, 2131493034, parent, false, null);
                        NullChecks.checkNotNullExpressionValue("inflate(li, parent, false)", selectorBinding);
                        return new SelectorItemHolder(selectorBinding);
                    default:
                        // Reached when a ListItem reports a view type other than 1 or 2.
                        throw new IllegalStateException("Unsupported viewType " + viewType);
                }
            default:
                NullChecks.checkNotNullParameter("parent", parent);
                LayoutInflater from2 = LayoutInflater.from(parent.getContext());
                // View type 1 is a TenseHeaderRow card and 2 is a FormRow label.
                switch (viewType) {
                    case 1:
                        // Same inflation rule as the selector layouts: the view is not attached to
                        // the parent here.
                        CardInfoBinding cardInfoBinding = (CardInfoBinding) androidx.databinding.ViewDataBinding.inflateInternal(from2, 2131493024, parent, false, null);
                        NullChecks.checkNotNullExpressionValue("inflate(li, parent, false)", cardInfoBinding);
                        return new TenseHeaderHolder(cardInfoBinding);
                    case 2:
                        LayoutLabelBinding layoutLabelBinding = (LayoutLabelBinding) androidx.databinding.ViewDataBinding.inflateInternal(from2, 2131493022, parent, false, null);
                        NullChecks.checkNotNullExpressionValue("inflate(li, parent, false)", layoutLabelBinding);
                        return new FormRowHolder(layoutLabelBinding);
                    default:
                        // Reached when a ReferenceRow reports a type other than 1 or 2.
                        throw new IllegalStateException("Unsupported viewType " + viewType);
                }
        }
    }

    // Builds one header row per selector key followed by its localized entries; the last entry of a group hides its divider.
    public void rebuildItems() {
        ArrayList rows = new ArrayList();
        // Counts items across every group and is never reset per group, which is the value the
        // index > 1 lock in onBindViewHolder compares.
        int selectorIndex = 0;
        // The key list fixes the order of groups; the groups map gives each key its list of
        // tenses.
        List selectorKeys = AccentSettings.getSelectorKeys();
        Map selectorGroups = AccentSettings.getSelectorGroups();
        for (String groupKey : (List<String>) selectorKeys) {
            String localizedKey = localizeTense(groupKey);
            rows.add(new SelectorHeader(groupKey, localizedKey));
            // A key missing from the groups map yields a header with no entries below it.
            List<String> tenses = (List) selectorGroups.get(groupKey);
            int size = tenses != null ? tenses.size() : 0;
            if (tenses != null) {
                int indexInGroup = 0;
                // Set only once indexInGroup reaches size - 1: for a group of three, entries 0 and
                // 1 keep false and entry 2 gets true.
                boolean lastInGroup = false;
                for (String tense : tenses) {
                    if (indexInGroup == size - 1) {
                        lastInGroup = true;
                    }
                    String tenseLabel = localizeTense(tense);
                    // selectorName joins the group key and the tense with one space, e.g. a key
                    // Indikativ with tense Präsens gives "Indikativ Präsens", the name later
                    // passed to isTenseSelected.
                    StringBuilder sb = new StringBuilder();
                    sb.append(groupKey);
                    sb.append(" ");
                    sb.append(tense);
                    rows.add(new SelectorItem(sb.toString(), tense, tenseLabel, selectorIndex, lastInGroup));
                    indexInGroup++;
                    selectorIndex++;
                }
            }
        }
        // The whole list is swapped and every row rebound, since no per-item change is worked out.
        this.items = rows;
        notifyDataSetChanged();
    }
}
