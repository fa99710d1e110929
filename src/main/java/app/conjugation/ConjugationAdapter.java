package app.conjugation;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBinderMapperImpl;
import androidx.recyclerview.widget.RecyclerView;

import app.billing.DispatchingClickListener;
import app.conjugation.guide.AnswerEvent;
import app.conjugation.guide.QuizItemViewHolder;
import app.conjugation.guide.TableItemViewHolder;
import app.conjugation.guide.TextEvent;
import app.conjugation.guide.UiEvent;
import kotlin.Pair;
import app.runtime.Intrinsics;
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

import com.zenvalia.conjuu.util.MyApplication;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import kotlin.text.StringsKt;

public final class ConjugationAdapter extends RecyclerAdapter {
    public final int mode;
    public Object delegate;
    public List items;

    /**
     * Only a mode other than 1 starts with an empty list. With mode 1, items stays null, so it
     * must be assigned before RecyclerView first asks for the item count.
     */
    public ConjugationAdapter(int i) {
        switch (i) {
            case 1:
                break;
            default:
                this.items = EmptyList.INSTANCE;
                break;
        }
        // Mode 0 holds ListItem rows from rebuildItems. Any other mode holds UiEvent items, and
        // every switch below branches on this value.
        this.mode = i;
    }

    // Looks up the localized mood label first, then the tense label; falls back to the normalized key.
    public static String localizeTense(String str) {
        Intrinsics.checkNotNullParameter("selectorKey", str);
        // Spaces and hyphens both become underscores before the lookup. For example, "Konjunktiv
        // II" and "Konjunktiv-II" both become "Konjunktiv_II".
        String replace = StringUtils.replace(StringUtils.replace(str, " ", "_"), "-", "_");
        MyApplication application = MyApplication.instance;
        Locale locale = Locale.getDefault();
        // Japanese gets one table. Chinese with country CN gets the first Chinese table, and any
        // other Chinese country gets the second. Every other language falls back to English.
        Map mapOf = Intrinsics.areEqual(locale.getLanguage(), "ja") ? MapsKt.mapOf(new Pair("Indikativ", "直説法"), new Pair("Konjunktiv", "接続法"), new Pair("Konditional", "条件法")) : Intrinsics.areEqual(locale.getLanguage(), "zh") ? Intrinsics.areEqual(locale.getCountry(), "CN") ? MapsKt.mapOf(new Pair("Indikativ", "直说法"), new Pair("Konjunktiv", "虚拟式"), new Pair("Konditional", "条件式")) : MapsKt.mapOf(new Pair("Indikativ", "直說法"), new Pair("Konjunktiv", "虛擬式"), new Pair("Konditional", "條件式")) : MapsKt.mapOf(new Pair("Indikativ", "Indicative"), new Pair("Konjunktiv", "Subjunctive"), new Pair("Konditional", "Conditional"));
        Map mapOf2 = Intrinsics.areEqual(locale.getLanguage(), "ja") ? MapsKt.mapOf(new Pair("Präsens", "現在形"), new Pair("Präteritum", "過去形"), new Pair("Perfekt", "完了形"), new Pair("Plusquamperfekt", "過去完了形"), new Pair("Konjunktiv_I", "接続法１"), new Pair("Konjunktiv_II", "接続法２"), new Pair("Imperfekt", "過去形"), new Pair("Futur_I", "未来１"), new Pair("Futur_II", "未来２")) : Intrinsics.areEqual(locale.getLanguage(), "zh") ? Intrinsics.areEqual(locale.getCountry(), "CN") ? MapsKt.mapOf(new Pair("Präsens", "现在时"), new Pair("Präteritum", "过去时"), new Pair("Perfekt", "现在完成时"), new Pair("Plusquamperfekt", "过去完成时"), new Pair("Konjunktiv_I", "虚拟一式"), new Pair("Konjunktiv_II", "虚拟二式"), new Pair("Imperfekt", "过去式"), new Pair("Futur_I", "未来式 1"), new Pair("Futur_II", "未来式 2")) : MapsKt.mapOf(new Pair("Präsens", "現在式"), new Pair("Präteritum", "過去式"), new Pair("Perfekt", "現在完成時"), new Pair("Plusquamperfekt", "過去完成時"), new Pair("Konjunktiv_I", "虛擬一式"), new Pair("Konjunktiv_II", "虛擬二式"), new Pair("Imperfekt", "過去式"), new Pair("Futur_I", "未來式 1"), new Pair("Futur_II", "未來式 2")) : MapsKt.mapOf(new Pair("Präsens", "Present"), new Pair("Präteritum", "Preterite"), new Pair("Perfekt", "Perfect"), new Pair("Plusquamperfekt", "Past Perfect"), new Pair("Konjunktiv_I", "Subjunctive 1"), new Pair("Konjunktiv_II", "Subjunctive 2"), new Pair("Imperfekt", "Past"), new Pair("Futur_I", "Future I"), new Pair("Futur_II", "Future II"));
        String str2 = (String) mapOf.get(replace);
        if (str2 != null) {
            return str2;
        }
        String str3 = (String) mapOf2.get(replace);
        // An unknown key returns its normalized form, so "Futur III" comes back as "Futur_III".
        return str3 == null ? replace : str3;
    }

    /**
     * Both modes count the same list; the switch only mirrors the other overrides.
     */
    @Override
    public final int getItemCount() {
        switch (this.mode) {
            case 0:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    @Override
    public final int getItemViewType(int i) {
        // The returned type must be 1 or 2, because onCreateViewHolder throws for anything else.
        switch (this.mode) {
            case 0:
                return ((ListItem) this.items.get(i)).viewType;
            default:
                return ((UiEvent) this.items.get(i)).type;
        }
    }

    /**
     * The holder class is cast from the item type, so item types and view types must stay paired
     * as in onCreateViewHolder.
     */
    @Override
    public final void onBindViewHolder(RecyclerViewHolder recyclerViewHolder, int i) {
        switch (this.mode) {
            case 0:
                ListItem listItem = (ListItem) this.items.get(i);
                if (listItem instanceof ConjugationRow) {
                    ConjugationRow conjugationRow = (ConjugationRow) listItem;
                    TwoTextBinding twoTextBinding = ((ReflexiveSourceHolder) recyclerViewHolder).source;
                    twoTextBinding.secondText.setText(conjugationRow.name);
                    twoTextBinding.firstText.setText(conjugationRow.label);
                    return;
                } else if (listItem instanceof SelectorItem) {
                    SelectorItem selectorItem = (SelectorItem) listItem;
                    SelectItemBinding selectorBinding = ((VocabularySourceHolder) recyclerViewHolder).source;
                    selectorBinding.slItemSubtitleLabel.setText(selectorItem.key);
                    selectorBinding.slItemTitleLabel.setText(selectorItem.label);
                    // delegate must be assigned before any SelectorItem is bound; otherwise
                    // binding throws.
                    Object obj = this.delegate;
                    if (obj == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("delegate");
                        throw null;
                    } else if (!((SearchCallbacks) obj).isEnabled2()) {
                        // Rows past the first are locked while the delegate reports them disabled
                        if (selectorItem.index > 1) {
                            SwitchCompat switchCompat = selectorBinding.slItemSwitch;
                            switchCompat.setVisibility(8);
                            View view = selectorBinding.slItemDetailLabel;
                            view.setVisibility(8);
                            View view2 = selectorBinding.slItemLockIcon;
                            view2.setVisibility(0);
                            // The listener is cleared first so that setting the checked state of a
                            // recycled row does not fire the previous item's listener.
                            switchCompat.setOnCheckedChangeListener(null);
                            Object obj2 = this.delegate;
                            if (obj2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("delegate");
                                throw null;
                            }
                            // The checked state is whatever the delegate's removeItem returns for
                            // this row's selectorName.
                            switchCompat.setChecked(((SearchCallbacks) obj2).removeItem(selectorItem.selectorName));
                            View view3 = selectorBinding.slDivider;
                            boolean z = selectorItem.lastInGroup;
                            Intrinsics.checkNotNullExpressionValue("vh.binding.slDivider", view3);
                            // The last entry of a group hides its divider, and every other entry
                            // shows it.
                            if (z) {
                                view3.setVisibility(8);
                            } else {
                                view3.setVisibility(0);
                            }
                            switchCompat.setOnCheckedChangeListener(new CompoundButtonListener(this, 2, selectorItem));
                            view.setOnClickListener(new DispatchingClickListener(this, selectorItem, 4));
                            return;
                        }
                        // Visibility is set again explicitly because this holder may have been
                        // recycled from a locked row.
                        SwitchCompat switchCompat2 = selectorBinding.slItemSwitch;
                        switchCompat2.setVisibility(0);
                        View view4 = selectorBinding.slItemDetailLabel;
                        view4.setVisibility(0);
                        View view22 = selectorBinding.slItemLockIcon;
                        view22.setVisibility(8);
                        switchCompat2.setOnCheckedChangeListener(null);
                        Object obj22 = this.delegate;
                        if (obj22 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("delegate");
                            throw null;
                        }
                        switchCompat2.setChecked(((SearchCallbacks) obj22).removeItem(selectorItem.selectorName));
                        View view32 = selectorBinding.slDivider;
                        boolean z2 = selectorItem.lastInGroup;
                        Intrinsics.checkNotNullExpressionValue("vh.binding.slDivider", view32);
                        if (z2) {
                            view32.setVisibility(8);
                        } else {
                            view32.setVisibility(0);
                        }
                        switchCompat2.setOnCheckedChangeListener(new CompoundButtonListener(this, 2, selectorItem));
                        view4.setOnClickListener(new DispatchingClickListener(this, selectorItem, 4));
                        return;
                    } else {
                        // The delegate is enabled here, so every selector row is shown unlocked
                        // whatever its index.
                        SwitchCompat switchCompat3 = selectorBinding.slItemSwitch;
                        switchCompat3.setVisibility(0);
                        View view5 = selectorBinding.slItemDetailLabel;
                        view5.setVisibility(0);
                        View view6 = selectorBinding.slItemLockIcon;
                        view6.setVisibility(8);
                        switchCompat3.setOnCheckedChangeListener(null);
                        Object obj3 = this.delegate;
                        if (obj3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("delegate");
                            throw null;
                        }
                        switchCompat3.setChecked(((SearchCallbacks) obj3).removeItem(selectorItem.selectorName));
                        View view7 = selectorBinding.slDivider;
                        boolean z3 = selectorItem.lastInGroup;
                        Intrinsics.checkNotNullExpressionValue("vh.binding.slDivider", view7);
                        if (z3) {
                            view7.setVisibility(8);
                        } else {
                            view7.setVisibility(0);
                        }
                        switchCompat3.setOnCheckedChangeListener(new CompoundButtonListener(this, 2, selectorItem));
                        view5.setOnClickListener(new DispatchingClickListener(this, selectorItem, 4));
                        return;
                    }
                } else {
                    return;
                }
            default:
                UiEvent uiEvent = (UiEvent) this.items.get(i);
                if (uiEvent instanceof AnswerEvent) {
                    CardInfoBinding cardInfoBinding = ((TableItemViewHolder) recyclerViewHolder).state;
                    AnswerEvent answerEvent = (AnswerEvent) uiEvent;
                    cardInfoBinding.subtitleText.setText(answerEvent.answer.getTenseLabel());
                    MyApplication application = MyApplication.instance;
                    // The title text is fixed and does not depend on the entry.
                    cardInfoBinding.titleText.setText("starke");
                    View view8 = cardInfoBinding.cardView;
                    Intrinsics.checkNotNullExpressionValue("vh.binding.irregularCardContainer", view8);
                    // The card container is shown only for irregular entries.
                    view8.setVisibility(answerEvent.answer.irregular ? 0 : 8);
                    // The background resource depends only on whether the answer was correct.
                    cardInfoBinding.cardContainer.setBackgroundResource(answerEvent.correct ? 2131099695 : 2131099767);
                    return;
                } else if (uiEvent instanceof TextEvent) {
                    LayoutLabelBinding layoutLabelBinding = ((QuizItemViewHolder) recyclerViewHolder).state;
                    layoutLabelBinding.captionText.setText(((TextEvent) uiEvent).key);
                    // The click is dispatched with code 6 for text events, while selector rows use
                    // code 4.
                    DispatchingClickListener dispatchingClickListener = new DispatchingClickListener(this, (TextEvent) uiEvent, 6);
                    layoutLabelBinding.contentLayout.setOnClickListener(dispatchingClickListener);
                    return;
                } else {
                    return;
                }
        }
    }

    /**
     * Layouts are inflated with attachToParent false, as RecyclerView attaches the views itself.
     */
    @Override
    public final RecyclerViewHolder onCreateViewHolder(RecyclerView recyclerView, int i) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter("parent", recyclerView);
                LayoutInflater from = LayoutInflater.from(recyclerView.getContext());
                // View type 1 maps to a ConjugationRow header and 2 to a SelectorItem, matching
                // their ListItem constructors.
                switch (i) {
                    case 1:
                        int i2 = TwoTextBinding.NO_ID;
                        DataBinderMapperImpl dataBinderMapperImpl = androidx.databinding.DataBindingUtil.sMapper;
                        TwoTextBinding twoTextBinding = (TwoTextBinding) androidx.databinding.ViewDataBinding.inflateInternal(from, 2131493028, recyclerView, false, null);
                        Intrinsics.checkNotNullExpressionValue("inflate(li, parent, false)", twoTextBinding);
                        return new ReflexiveSourceHolder(twoTextBinding);
                    case 2:
                        int i3 = SelectItemBinding.classInit;
                        DataBinderMapperImpl dataBinderMapperImpl2 = androidx.databinding.DataBindingUtil.sMapper;
                        SelectItemBinding selectorBinding = (SelectItemBinding) androidx.databinding.ViewDataBinding.inflateInternal(from, 2131493034, recyclerView, false, null);
                        Intrinsics.checkNotNullExpressionValue("inflate(li, parent, false)", selectorBinding);
                        return new VocabularySourceHolder(selectorBinding);
                    default:
                        // Any other view type is rejected instead of binding a mismatched layout.
                        throw new IllegalStateException(("Unsupported viewType " + i).toString());
                }
            default:
                Intrinsics.checkNotNullParameter("parent", recyclerView);
                LayoutInflater from2 = LayoutInflater.from(recyclerView.getContext());
                // View type 1 is an AnswerEvent card and 2 is a TextEvent label.
                switch (i) {
                    case 1:
                        int i4 = CardInfoBinding.noId;
                        DataBinderMapperImpl dataBinderMapperImpl3 = androidx.databinding.DataBindingUtil.sMapper;
                        CardInfoBinding cardInfoBinding = (CardInfoBinding) androidx.databinding.ViewDataBinding.inflateInternal(from2, 2131493024, recyclerView, false, null);
                        Intrinsics.checkNotNullExpressionValue("inflate(li, parent, false)", cardInfoBinding);
                        return new TableItemViewHolder(cardInfoBinding);
                    case 2:
                        int i5 = LayoutLabelBinding.noId;
                        DataBinderMapperImpl dataBinderMapperImpl4 = androidx.databinding.DataBindingUtil.sMapper;
                        LayoutLabelBinding layoutLabelBinding = (LayoutLabelBinding) androidx.databinding.ViewDataBinding.inflateInternal(from2, 2131493022, recyclerView, false, null);
                        Intrinsics.checkNotNullExpressionValue("inflate(li, parent, false)", layoutLabelBinding);
                        return new QuizItemViewHolder(layoutLabelBinding);
                    default:
                        throw new IllegalStateException(("Unsupported viewType " + i).toString());
                }
        }
    }

    // Builds one header row per selector key followed by its localized entries; the last entry of a group hides its divider.
    public void rebuildItems() {
        ArrayList arrayList = new ArrayList();
        // This is a running selector index across every group. For example, groups of 3 and 2
        // entries give indices 0–2, then 3–4.
        int i = 0;
        MyApplication application = MyApplication.instance;
        List selectorKeys = AccentSettings.getSelectorKeys();
        Map selectorGroups = AccentSettings.getSelectorGroups();
        for (String str2 : (List<String>) selectorKeys) {
            String localizedKey = localizeTense(str2);
            arrayList.add(new ConjugationRow(str2, localizedKey));
            // A key with no group in the map still gets its header row but no entries.
            List<String> list = (List) selectorGroups.get(str2);
            int size = list != null ? list.size() : 0;
            if (list != null) {
                int i2 = 0;
                boolean z = false;
                for (String str3 : list) {
                    // This becomes true only on the final entry, so exactly one entry per
                    // non-empty group is marked last.
                    if (i2 == size - 1) {
                        z = true;
                    }
                    String localizeTense = localizeTense(str3);
                    // The name joins the key and the entry with one space. For example,
                    // "Indikativ" and "Präsens" give "Indikativ Präsens".
                    StringBuilder sb = new StringBuilder();
                    sb.append(str2);
                    sb.append(" ");
                    sb.append(str3);
                    arrayList.add(new SelectorItem(sb.toString(), str3, localizeTense, i, z));
                    i2++;
                    i++;
                }
            }
        }
        // A new list replaces items rather than mutating the old one, and the full refresh redraws
        // every row.
        this.items = arrayList;
        notifyDataSetChanged();
    }
}
