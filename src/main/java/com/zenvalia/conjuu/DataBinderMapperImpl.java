/*
 * Maps an Android layout resource id and an inflated root view to the data-binding object for that
 * layout. A static SparseIntArray turns each R.layout id into a dense internal number from 1 to
 * 46, and getDataBinder(View, int) switches on that number. Each case first compares the root
 * view's tag with the layout's expected string. It then either hands the view to a one-argument
 * binding constructor, or maps the child views with ViewDataBinding.mapBindings, casts each slot,
 * builds the binding, clears the root tag, attaches the binding and calls invalidateAll. Unknown
 * layout ids yield null, and collectDependencies adds the androidx base-adapters mapper.
 */
package com.zenvalia.conjuu;

import app.ui.binding.CardItemBinding;
import app.ui.binding.ConjugationExampleColumnBinding;
import app.ui.binding.EntryLineItemBinding;
import app.ui.binding.FragmentAccentHintBinding;
import app.ui.binding.FragmentConjugationGuideBinding;
import app.ui.binding.FragmentHostBinding;
import app.ui.binding.FragmentIapProductsBottomSheetBinding;
import app.ui.binding.FragmentIntroductionBinding;
import app.ui.binding.FragmentReviewSessionBinding;
import app.ui.binding.FragmentStudyListBinding;
import app.ui.binding.FragmentStudylistChooserDialogBinding;
import app.ui.binding.FragmentTestViewBinding;
import app.ui.binding.FragmentVocabularyChooserBinding;
import app.ui.binding.FragmentVocabularySearchBinding;
import app.ui.binding.HomeListAddItemBinding;
import app.ui.binding.HomeListHeaderBinding;
import app.ui.binding.HomeListItemBinding;
import app.ui.binding.HomeProgressItemBinding;
import app.ui.binding.IapProListItemBinding;
import app.ui.binding.IapSinglePurchaseListItemBinding;
import app.ui.binding.ContentBinding;
import app.ui.binding.MainScreenBinding2;
import app.ui.binding.IntroMiniViewStudylistBinding;
import app.ui.binding.IntroMiniViewTensesBinding;
import app.ui.binding.IntroMiniViewTestBinding;
import app.ui.binding.MainScreenBinding;
import app.ui.binding.MediaPlayerBinding;
import app.ui.binding.PrefActivityBinding;
import app.ui.binding.PrefFeedbackBinding;
import app.ui.binding.PrefRateBinding;
import app.ui.binding.PrefRelatedAppsItemBinding;
import app.ui.binding.ProgressActionPanelBinding;
import app.ui.binding.ReferenceCellBinding;
import app.ui.binding.ReferenceDialogBinding;
import app.ui.binding.ReferenceHeaderCellBinding;
import app.ui.binding.ReviewPromptButtonsBinding;
import app.ui.binding.ReviewQuestionSectionHeaderBinding;
import app.ui.binding.ReviewSessionSectionHeaderBinding;
import app.ui.binding.SectionHeaderCellBinding;
import app.ui.binding.StudylistHeaderCellBinding;
import app.ui.binding.StudylistItemCellBinding;
import app.ui.binding.TableCellHomeTopBigHeaderBinding;
import app.ui.binding.TableCellStandardBinding;
import app.ui.binding.TableCellStandardHeaderBinding;
import app.ui.binding.TableCellUpgradeBestValueBinding;
import app.ui.binding.TableCellUpgradeSingleBinding;
import app.ui.binding.TensesSidebarBinding;
import app.ui.binding.ToolbarWebPanelBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import in.myinnos.alphabetsindexfastscrollrecycler.IndexFastScrollRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Extends the androidx DataBinderMapper, so lookups arrive through its two getDataBinder overloads
 * and collectDependencies. It has no instance fields. All state is the static lookup table filled
 * when the class initialises, so every instance resolves layouts the same way.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Internal layout numbers run densely from 1 to 46, with 0 left unused because 0 is what the
     * lookup yields for an unknown id. A new layout needs three matching edits: a fresh constant
     * here, a put in the static block and a case in getDataBinder. Otherwise it returns null for it.
     */
    private static final int LAYOUT_ACTIVITYMAIN = 1;

    /**
     * Selects the case that maps bottom_controls_item into a MediaPlayerBinding. It is one of
     * several layouts whose binding class is named after something other than the layout file.
     */
    private static final int LAYOUT_BOTTOMCONTROLSITEM = 2;

    private static final int LAYOUT_CONJUGATIONEXAMPLECOLUMN = 3;

    private static final int LAYOUT_ENTRYLINEITEM = 4;

    private static final int LAYOUT_FRAGMENTACCENTHINT = 5;

    private static final int LAYOUT_FRAGMENTCONJUGATIONGUIDE = 6;

    private static final int LAYOUT_FRAGMENTIAPPRODUCTSBOTTOMSHEET = 7;

    private static final int LAYOUT_FRAGMENTINTRODUCTION = 8;

    private static final int LAYOUT_FRAGMENTREVIEWSESSION = 9;

    /**
     * Selects the fragment_study_list case. It is one of the two cases that pass an includes table
     * to mapBindings and then link the included binding back to the outer binding.
     */
    private static final int LAYOUT_FRAGMENTSTUDYLIST = 10;

    private static final int LAYOUT_FRAGMENTSTUDYLISTCHOOSERDIALOG = 11;

    /**
     * Selects the fragment_test_view case. It is the other layout with an included binding, which
     * is cast to MainScreenBinding2 there and later read back through the contentBinding field.
     */
    private static final int LAYOUT_FRAGMENTTESTVIEW = 12;

    private static final int LAYOUT_FRAGMENTVOCABULARYCHOOSER = 13;

    private static final int LAYOUT_FRAGMENTVOCABULARYSEARCH = 14;

    /**
     * Selects the case that builds a ProgressActionPanelBinding from
     * fragment_vocabulary_update_dialog.
     */
    private static final int LAYOUT_FRAGMENTVOCABULARYUPDATEDIALOG = 15;

    /**
     * Selects the case that builds a CardItemBinding from fragment_vosotros_dialog.
     */
    private static final int LAYOUT_FRAGMENTVOSOTROSDIALOG = 16;

    /**
     * Selects the case that builds a ToolbarWebPanelBinding from help_activity. It is the only
     * case that casts a slot to WebView.
     */
    private static final int LAYOUT_HELPACTIVITY = 17;

    /**
     * Selects the home_fragment case, which builds a MainScreenBinding from 19 mapped slots. That
     * class differs from the MainScreenBinding2 cast under fragment_test_view.
     */
    private static final int LAYOUT_HOMEFRAGMENT = 18;

    private static final int LAYOUT_HOMELISTADDITEM = 19;

    private static final int LAYOUT_HOMELISTHEADER = 20;

    private static final int LAYOUT_HOMELISTITEM = 21;

    private static final int LAYOUT_HOMEPROGRESSITEM = 22;

    private static final int LAYOUT_IAPPROLISTITEM = 23;

    private static final int LAYOUT_IAPSINGLEPURCHASELISTITEM = 24;

    private static final int LAYOUT_INTROMINIVIEWSTUDYLIST = 25;

    private static final int LAYOUT_INTROMINIVIEWTENSES = 26;

    private static final int LAYOUT_INTROMINIVIEWTEST = 27;

    private static final int LAYOUT_PREFACTIVITY = 28;

    private static final int LAYOUT_PREFFEEDBACK = 29;

    /**
     * Used for R.layout.pref_rate in the lookup and in getDataBinder.
     */
    private static final int LAYOUT_PREFRATE = 30;

    /**
     * Used for R.layout.pref_related_apps_item in the lookup and in getDataBinder.
     */
    private static final int LAYOUT_PREFRELATEDAPPSITEM = 31;

    private static final int LAYOUT_REFERENCECELL = 32;

    private static final int LAYOUT_REFERENCEDIALOG = 33;

    private static final int LAYOUT_REFERENCEHEADERCELL = 34;

    private static final int LAYOUT_REVIEWPROMPTBUTTONS = 35;

    private static final int LAYOUT_REVIEWQUESTIONSECTIONHEADER = 36;

    private static final int LAYOUT_REVIEWSESSIONSECTIONHEADER = 37;

    private static final int LAYOUT_SECTIONHEADERCELL = 38;

    private static final int LAYOUT_STUDYLISTHEADERCELL = 39;

    private static final int LAYOUT_STUDYLISTITEMCELL = 40;

    private static final int LAYOUT_TABLECELLHOMETOPBIGHEADER = 41;

    private static final int LAYOUT_TABLECELLSTANDARD = 42;

    private static final int LAYOUT_TABLECELLSTANDARDHEADER = 43;

    private static final int LAYOUT_TABLECELLUPGRADEBESTVALUE = 44;

    private static final int LAYOUT_TABLECELLUPGRADESINGLE = 45;

    /**
     * The highest number. It equals both the count of put calls in the static block and the
     * initial capacity of the lookup, so the next layout added would take 47.
     */
    private static final int LAYOUT_TENSESSIDEBAR = 46;

    // View tag key under which a root view keeps its binding
    private static final int ROOT_BINDING_TAG = 2131296465;

    /**
     * Keys are R.layout ids and values are the internal numbers above. SparseIntArray.get returns
     * 0 for a missing key, which is why getDataBinder only goes on when the value is above zero.
     * The capacity of 46 only presizes the backing arrays: a 47th put would still succeed by
     * growing them.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(46);

    static {
        // Runs once when the class initialises, so the table is complete before any getDataBinder
        // call can read it. The order of the puts has no effect on lookups, because SparseIntArray
        // keeps its keys sorted and searches them by binary search.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_controls_item, LAYOUT_BOTTOMCONTROLSITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.conjugation_example_column, LAYOUT_CONJUGATIONEXAMPLECOLUMN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.entry_line_item, LAYOUT_ENTRYLINEITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_accent_hint, LAYOUT_FRAGMENTACCENTHINT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_conjugation_guide, LAYOUT_FRAGMENTCONJUGATIONGUIDE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_iap_products_bottom_sheet, LAYOUT_FRAGMENTIAPPRODUCTSBOTTOMSHEET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_introduction, LAYOUT_FRAGMENTINTRODUCTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_review_session, LAYOUT_FRAGMENTREVIEWSESSION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_study_list, LAYOUT_FRAGMENTSTUDYLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_studylist_chooser_dialog, LAYOUT_FRAGMENTSTUDYLISTCHOOSERDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_test_view, LAYOUT_FRAGMENTTESTVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vocabulary_chooser, LAYOUT_FRAGMENTVOCABULARYCHOOSER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vocabulary_search, LAYOUT_FRAGMENTVOCABULARYSEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vocabulary_update_dialog, LAYOUT_FRAGMENTVOCABULARYUPDATEDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vosotros_dialog, LAYOUT_FRAGMENTVOSOTROSDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.help_activity, LAYOUT_HELPACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment, LAYOUT_HOMEFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_list_add_item, LAYOUT_HOMELISTADDITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_list_header, LAYOUT_HOMELISTHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_list_item, LAYOUT_HOMELISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_progress_item, LAYOUT_HOMEPROGRESSITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.iap_pro_list_item, LAYOUT_IAPPROLISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.iap_single_purchase_list_item, LAYOUT_IAPSINGLEPURCHASELISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.intro_mini_view_studylist, LAYOUT_INTROMINIVIEWSTUDYLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.intro_mini_view_tenses, LAYOUT_INTROMINIVIEWTENSES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.intro_mini_view_test, LAYOUT_INTROMINIVIEWTEST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pref_activity, LAYOUT_PREFACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pref_feedback, LAYOUT_PREFFEEDBACK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pref_rate, LAYOUT_PREFRATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pref_related_apps_item, LAYOUT_PREFRELATEDAPPSITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reference_cell, LAYOUT_REFERENCECELL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reference_dialog, LAYOUT_REFERENCEDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reference_header_cell, LAYOUT_REFERENCEHEADERCELL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.review_prompt_buttons, LAYOUT_REVIEWPROMPTBUTTONS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.review_question_section_header, LAYOUT_REVIEWQUESTIONSECTIONHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.review_session_section_header, LAYOUT_REVIEWSESSIONSECTIONHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.section_header_cell, LAYOUT_SECTIONHEADERCELL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.studylist_header_cell, LAYOUT_STUDYLISTHEADERCELL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.studylist_item_cell, LAYOUT_STUDYLISTITEMCELL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.table_cell_home_top_big_header, LAYOUT_TABLECELLHOMETOPBIGHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.table_cell_standard, LAYOUT_TABLECELLSTANDARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.table_cell_standard_header, LAYOUT_TABLECELLSTANDARDHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.table_cell_upgrade_best_value, LAYOUT_TABLECELLUPGRADEBESTVALUE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.table_cell_upgrade_single, LAYOUT_TABLECELLUPGRADESINGLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tenses_sidebar, LAYOUT_TENSESSIDEBAR);
    }

    /**
     * Returns a new one-element list on each call, holding a fresh instance of the androidx
     * base-adapters DataBinderMapperImpl. The capacity of 1 matches that single add, and nothing
     * here caches either the list or the instance.
     */
    @Override
    public final List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Resolves a layout id in three stages: table lookup, a null-tag check on the root view, then
     * that layout's switch case. Unknown ids return null without touching the view. Known ids
     * either return a binding or throw. A missing tag throws RuntimeException, and a tag for
     * another layout or variant throws IllegalArgumentException. A mapped child whose type differs
     * from its cast throws ClassCastException from inside the case.
     */
    @Override
    public final ViewDataBinding getDataBinder(View view, int layoutId) {
        // Example: R.layout.pref_rate was put with the value 30, so this yields 30 and the switch
        // enters case LAYOUT_PREFRATE. An id that was never put yields 0.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Only positive values reach the tag check. An unknown layout id therefore never reads the
        // view's tag and never throws; it skips straight to the final return null.
        if(localizedLayoutId > 0) {
            // The tag is read once and compared in each case with String.equals against a literal.
            // A tag object that is not a String simply fails that comparison and leads to the
            // case's IllegalArgumentException.
            final Object tag = view.getTag();
            // This check runs before the switch, so even the cases that only call a one-argument
            // constructor require a tag. Its message does not name the requested layout, unlike
            // the per-case IllegalArgumentException messages.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each layout's child views are mapped and type-checked before its binding is built
            switch(localizedLayoutId) {
                // activity_main builds a FragmentHostBinding straight from the view. This method
                // does no child mapping, flag setting, tag clearing or invalidateAll for it, and
                // the tag must be exactly the variant ending in _0.
                case  LAYOUT_ACTIVITYMAIN: {
                    if ("layout/activity_main_0".equals(tag)) {
                        return new FragmentHostBinding(view);
                    }
                    // Any other non-null tag, including an activity_main variant with a different
                    // suffix, throws here. The received tag is appended so the mismatch shows in
                    // the message.
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                }
                // bottom_controls_item maps to MediaPlayerBinding. This case runs the full
                // sequence that every later mapped case repeats: map slots, cast them, construct,
                // set the dirty flags, clear the root's plain tag, attach the binding and
                // invalidate.
                case  LAYOUT_BOTTOMCONTROLSITEM: {
                    if ("layout/bottom_controls_item_0".equals(tag)) {
                        // mapBindings returns an Object array of length 6 filled by using
                        // MediaPlayerBinding.viewIds. Slot 0 is the root and slots 1 to 5 are
                        // children found by id. The includes argument is null, so no slot holds a
                        // nested binding.
                        Object[] bindings = ViewDataBinding.mapBindings(view, 6, null, MediaPlayerBinding.viewIds);
                        // Each cast throws ClassCastException if the view in that slot has another
                        // type, so the layout's shape is checked even for slots the constructor
                        // does not take, such as the Guideline and the LinearLayout. A null slot
                        // passes any cast unchanged.
                        ConstraintLayout constraintLayout0 = (ConstraintLayout) bindings[0];
                        Guideline guideline1 = (Guideline) bindings[1];
                        MaterialButton materialButton4 = (MaterialButton) bindings[4];
                        LinearLayout linearLayout3 = (LinearLayout) bindings[3];
                        ImageView imageView2 = (ImageView) bindings[2];
                        MaterialButton materialButton5 = (MaterialButton) bindings[5];
                        // The constructor receives the root ConstraintLayout, both MaterialButtons
                        // and the ImageView. In every mapped case the first two arguments are null
                        // and the caller's view, in that order.
                        MediaPlayerBinding binding = new MediaPlayerBinding(null, view, constraintLayout0,
                                materialButton4, imageView2, materialButton5);
                        // -1L sets all 64 bits of dirtyFlags. Every case assigns it right after
                        // the constructor and before invalidateAll() runs, and that order is kept throughout
                        // the switch.
                        binding.dirtyFlags = -1L;
                        // Clears the plain tag on the root layout once the tag check has passed.
                        // If that root layout is the same view passed to getDataBinder, a second call of getDataBinder on
                        // it reaches the "view must have a tag" RuntimeException.
                        binding.rootLayout.setTag(null);
                        // Stores the binding on the root view under ROOT_BINDING_TAG, so it can be
                        // read back with getTag(ROOT_BINDING_TAG). Cases that clear the root
                        // through a binding field use this keyed setTag, while cases that clear it
                        // by casting bindings[0] call setRootTag instead.
                        view.setTag(ROOT_BINDING_TAG, binding);
                        // invalidateAll() runs last in every case, after dirtyFlags, the tag clearing and the
                        // keyed tag or setRootTag call.
                        binding.invalidateAll();
                        return binding;
                    }
                    // Reached for any non-null tag other than "layout/bottom_controls_item_0". The
                    // view is left untouched, because no mapping or tag change has happened yet
                    // when this throws.
                    throw new IllegalArgumentException("The tag for bottom_controls_item is invalid. Received: " + tag);
                }
                // conjugation_example_column maps 17 slots, numbered 0 to 16. Slot 10 is cast only
                // to View, which every view satisfies, so that cast checks nothing beyond the
                // slot's existence in the array.
                case  LAYOUT_CONJUGATIONEXAMPLECOLUMN: {
                    if ("layout/conjugation_example_column_0".equals(tag)) {
                        Object[] bindings = ViewDataBinding.mapBindings(view, 17, null,
                                ConjugationExampleColumnBinding.viewIds);
                        TextView textView4 = (TextView) bindings[4];
                        TextView textView5 = (TextView) bindings[5];
                        TextView textView6 = (TextView) bindings[6];
                        TextView textView7 = (TextView) bindings[7];
                        TextView textView8 = (TextView) bindings[8];
                        TextView textView9 = (TextView) bindings[9];
                        TextView textView11 = (TextView) bindings[11];
                        TextView textView12 = (TextView) bindings[12];
                        TextView textView13 = (TextView) bindings[13];
                        TextView textView14 = (TextView) bindings[14];
                        TextView textView15 = (TextView) bindings[15];
                        TextView textView16 = (TextView) bindings[16];
                        TextView textView2 = (TextView) bindings[2];
                        TextView textView3 = (TextView) bindings[3];
                        LinearLayout linearLayout0 = (LinearLayout) bindings[0];
                        TextView textView1 = (TextView) bindings[1];
                        View childView10 = (View) bindings[10];
                        // Sixteen views follow the caller's view: fifteen TextViews and the
                        // LinearLayout from slot 0. The View from slot 10 is the only mapped slot
                        // not passed on.
                        ConjugationExampleColumnBinding binding = new ConjugationExampleColumnBinding(null, view,
                                textView4, textView5, textView6, textView7, textView8, textView9, textView11,
                                textView12, textView13, textView14, textView15, textView16, textView2, textView3,
                                linearLayout0, textView1);
                        binding.dirtyFlags = -1L;
                        // Here the plain tag is cleared through the headerLayout field rather than
                        // bindings[0]. The keyed tag on the next line pairs with that field-based
                        // clearing, as in the other field-based cases.
                        binding.headerLayout.setTag(null);
                        view.setTag(ROOT_BINDING_TAG, binding);
                        binding.invalidateAll();
                        return binding;
                    }
                    // Any other non-null tag for this layout id ends here, before mapBindings has
                    // run.
                    throw new IllegalArgumentException("The tag for conjugation_example_column is invalid. Received: " + tag);
                }
                // entry_line_item is a one-argument case. This method runs no mapBindings, flag
                // assignment, tag clearing, keyed tag or invalidateAll for it; it returns the
                // constructor's result directly.
                case  LAYOUT_ENTRYLINEITEM: {
                    if ("layout/entry_line_item_0".equals(tag)) {
                        return new EntryLineItemBinding(view);
                    }
                    // A mismatched tag throws here. As in every case, the tag must match the _0
                    // literal exactly, including case and suffix.
                    throw new IllegalArgumentException("The tag for entry_line_item is invalid. Received: " + tag);
                }
                // fragment_accent_hint is a one-argument case. The tag check is the only work this
                // method does before constructing the binding.
                case  LAYOUT_FRAGMENTACCENTHINT: {
                    if ("layout/fragment_accent_hint_0".equals(tag)) {
                        return new FragmentAccentHintBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_accent_hint is invalid. Received: " + tag);
                }
                // fragment_conjugation_guide is handled the same way as the other one-argument
                // cases: tag check, then the constructor with the view alone.
                case  LAYOUT_FRAGMENTCONJUGATIONGUIDE: {
                    if ("layout/fragment_conjugation_guide_0".equals(tag)) {
                        return new FragmentConjugationGuideBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_conjugation_guide is invalid. Received: " + tag);
                }
                // fragment_iap_products_bottom_sheet is a one-argument case with the same tag rule
                // as the others.
                case  LAYOUT_FRAGMENTIAPPRODUCTSBOTTOMSHEET: {
                    if ("layout/fragment_iap_products_bottom_sheet_0".equals(tag)) {
                        return new FragmentIapProductsBottomSheetBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_iap_products_bottom_sheet is invalid. Received: " + tag);
                }
                // fragment_introduction is a one-argument case. A null tag has already thrown the
                // generic RuntimeException before the switch is reached.
                case  LAYOUT_FRAGMENTINTRODUCTION: {
                    if ("layout/fragment_introduction_0".equals(tag)) {
                        return new FragmentIntroductionBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_introduction is invalid. Received: " + tag);
                }
                // fragment_review_session is a one-argument case. It returns a
                // FragmentReviewSessionBinding built from the root view alone.
                case  LAYOUT_FRAGMENTREVIEWSESSION: {
                    if ("layout/fragment_review_session_0".equals(tag)) {
                        return new FragmentReviewSessionBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_review_session is invalid. Received: " + tag);
                }
                // fragment_study_list maps 15 slots with FragmentStudyListBinding.sIncludes, which
                // lets slot 1 hold an included layout's binding instead of a view. This case and
                // fragment_test_view are the only two that pass a non-null includes table.
                case  LAYOUT_FRAGMENTSTUDYLIST: {
                    if ("layout/fragment_study_list_0".equals(tag)) {
                        Object[] bindings = ViewDataBinding.mapBindings(view, 15, FragmentStudyListBinding.sIncludes,
                                FragmentStudyListBinding.sViewsWithIds);
                        AppBarLayout appBarLayout3 = (AppBarLayout) bindings[3];
                        DrawerLayout drawerLayout0 = (DrawerLayout) bindings[0];
                        Button button14 = (Button) bindings[14];
                        LinearLayout linearLayout12 = (LinearLayout) bindings[12];
                        TextView textView13 = (TextView) bindings[13];
                        ImageView imageView9 = (ImageView) bindings[9];
                        // Index 1 holds the included layout's binding itself rather than a view,
                        // so it is cast to ContentBinding.
                        ContentBinding included1 = (ContentBinding) bindings[1];
                        TextView textView7 = (TextView) bindings[7];
                        TextView textView8 = (TextView) bindings[8];
                        TextView textView5 = (TextView) bindings[5];
                        RecyclerView recyclerView11 = (RecyclerView) bindings[11];
                        TextView textView4 = (TextView) bindings[4];
                        MaterialButton materialButton10 = (MaterialButton) bindings[10];
                        Toolbar toolbar2 = (Toolbar) bindings[2];
                        Button button6 = (Button) bindings[6];
                        // Eight values follow the caller's view, among them the ContentBinding
                        // from slot 1. The AppBarLayout, the Toolbar, both Buttons, the ImageView
                        // and the TextViews from slots 7 and 13 are cast for their type checks but
                        // not passed.
                        FragmentStudyListBinding binding = new FragmentStudyListBinding(null, view, drawerLayout0,
                                linearLayout12, included1, textView8, textView5, recyclerView11, textView4,
                                materialButton10);
                        // This binding's flag field is named mDirtyFlags rather than dirtyFlags.
                        // The value and its position in the sequence are the same as in the other
                        // cases.
                        binding.mDirtyFlags = -1L;
                        // The root's plain tag is cleared through the drawerLayout field, so this
                        // case then attaches the binding with the keyed setTag rather than
                        // setRootTag.
                        binding.drawerLayout.setTag(null);
                        // The included binding is read back from the new binding. mContainingBinding is set on it,
                        // pointing at this binding, only when it is non-null, and this happens
                        // before the keyed tag and invalidateAll().
                        ViewDataBinding included = binding.tensesSidebar;
                        // If the tensesSidebar field is null the link is skipped. The outer
                        // binding is still attached and invalidated either way.
                        if (included != null) {
                            included.mContainingBinding = binding;
                        }
                        view.setTag(ROOT_BINDING_TAG, binding);
                        binding.invalidateAll();
                        return binding;
                    }
                    // A mismatched tag throws before the includes table is used, so no nested
                    // binding has been created at this point.
                    throw new IllegalArgumentException("The tag for fragment_study_list is invalid. Received: " + tag);
                }
                // fragment_studylist_chooser_dialog maps three slots. Its root is cleared by
                // casting slot 0 to LinearLayout, so a root of another type throws
                // ClassCastException at that step, after the binding has already been constructed.
                case  LAYOUT_FRAGMENTSTUDYLISTCHOOSERDIALOG: {
                    if ("layout/fragment_studylist_chooser_dialog_0".equals(tag)) {
                        Object[] bindings = ViewDataBinding.mapBindings(view, 3, null,
                                FragmentStudylistChooserDialogBinding.viewIds);
                        RecyclerView recyclerView2 = (RecyclerView) bindings[2];
                        MaterialToolbar materialToolbar1 = (MaterialToolbar) bindings[1];
                        // Only the RecyclerView from slot 2 and the MaterialToolbar from slot 1
                        // follow the caller's view.
                        FragmentStudylistChooserDialogBinding binding = new FragmentStudylistChooserDialogBinding(null,
                                view, recyclerView2, materialToolbar1);
                        binding.dirtyFlags = -1L;
                        ((LinearLayout) bindings[0]).setTag(null);
                        // setRootTag(view) runs after the root's tag is cleared and before invalidateAll().
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    // Any other non-null tag throws here, without mapping.
                    throw new IllegalArgumentException("The tag for fragment_studylist_chooser_dialog is invalid. Received: " + tag);
                }
                // fragment_test_view maps 18 slots, 0 to 17, with
                // FragmentTestViewBinding.sIncludes, so slot 1 holds the included binding rather
                // than a view.
                case  LAYOUT_FRAGMENTTESTVIEW: {
                    if ("layout/fragment_test_view_0".equals(tag)) {
                        Object[] bindings = ViewDataBinding.mapBindings(view, 18, FragmentTestViewBinding.sIncludes,
                                FragmentTestViewBinding.viewIds);
                        LinearLayout linearLayout14 = (LinearLayout) bindings[14];
                        MaterialButton materialButton16 = (MaterialButton) bindings[16];
                        TextView textView15 = (TextView) bindings[15];
                        ConstraintLayout constraintLayout2 = (ConstraintLayout) bindings[2];
                        TextView textView7 = (TextView) bindings[7];
                        DrawerLayout drawerLayout0 = (DrawerLayout) bindings[0];
                        ImageButton imageButton10 = (ImageButton) bindings[10];
                        Button button5 = (Button) bindings[5];
                        Button button8 = (Button) bindings[8];
                        LinearLayout linearLayout12 = (LinearLayout) bindings[12];
                        TextView textView13 = (TextView) bindings[13];
                        // As in fragment_study_list, index 1 is the included binding, here cast to
                        // MainScreenBinding2 and passed to the constructor.
                        MainScreenBinding2 included1 = (MainScreenBinding2) bindings[1];
                        ImageButton imageButton11 = (ImageButton) bindings[11];
                        Button button9 = (Button) bindings[9];
                        RecyclerView recyclerView17 = (RecyclerView) bindings[17];
                        LinearLayout linearLayout4 = (LinearLayout) bindings[4];
                        LinearLayout linearLayout6 = (LinearLayout) bindings[6];
                        ViewSwitcher viewSwitcher3 = (ViewSwitcher) bindings[3];
                        // Only four values follow the caller's view: the LinearLayout from slot
                        // 14, the MaterialButton from slot 16, the DrawerLayout root from slot 0
                        // and the included MainScreenBinding2. The other thirteen slots are cast
                        // only for their type checks.
                        FragmentTestViewBinding binding = new FragmentTestViewBinding(null, view, linearLayout14,
                                materialButton16, drawerLayout0, included1);
                        binding.dirtyFlags = -1L;
                        // The root is cleared through the drawerLayout field, so this case
                        // attaches the binding with the keyed setTag.
                        binding.drawerLayout.setTag(null);
                        // Same step as in fragment_study_list: mContainingBinding on a non-null included binding is
                        // pointed at this binding before the keyed tag is set and invalidateAll() runs.
                        ViewDataBinding included = binding.contentBinding;
                        if (included != null) {
                            included.mContainingBinding = binding;
                        }
                        view.setTag(ROOT_BINDING_TAG, binding);
                        binding.invalidateAll();
                        return binding;
                    }
                    // A mismatched tag throws here, before any included binding exists.
                    throw new IllegalArgumentException("The tag for fragment_test_view is invalid. Received: " + tag);
                }
                // fragment_vocabulary_chooser is a one-argument case, returned straight after the
                // tag comparison.
                case  LAYOUT_FRAGMENTVOCABULARYCHOOSER: {
                    if ("layout/fragment_vocabulary_chooser_0".equals(tag)) {
                        return new FragmentVocabularyChooserBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_vocabulary_chooser is invalid. Received: " + tag);
                }
                // fragment_vocabulary_search maps four slots. The root, slot 0, must be a
                // LinearLayout, because it is cast to that type when its tag is cleared.
                case  LAYOUT_FRAGMENTVOCABULARYSEARCH: {
                    if ("layout/fragment_vocabulary_search_0".equals(tag)) {
                        Object[] bindings = ViewDataBinding.mapBindings(view, 4, null,
                                FragmentVocabularySearchBinding.viewIds);
                        SearchView searchView2 = (SearchView) bindings[2];
                        MaterialToolbar materialToolbar1 = (MaterialToolbar) bindings[1];
                        IndexFastScrollRecyclerView indexRecyclerView3 = (IndexFastScrollRecyclerView) bindings[3];
                        // The constructor receives only the caller's view and the literal 0 after
                        // the null. The SearchView, the MaterialToolbar and the
                        // IndexFastScrollRecyclerView casts on slots 1 to 3 therefore act only as
                        // type checks.
                        FragmentVocabularySearchBinding binding = new FragmentVocabularySearchBinding(null, view, 0);
                        binding.dirtyFlags = -1L;
                        ((LinearLayout) bindings[0]).setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    // Any other non-null tag throws here.
                    throw new IllegalArgumentException("The tag for fragment_vocabulary_search is invalid. Received: " + tag);
                }
                // fragment_vocabulary_update_dialog maps seven slots through
                // ProgressActionPanelBinding.VIEW_ID_MAP and builds a ProgressActionPanelBinding.
                case  LAYOUT_FRAGMENTVOCABULARYUPDATEDIALOG: {
                    if ("layout/fragment_vocabulary_update_dialog_0".equals(tag)) {
                        Object[] bindings = ViewDataBinding.mapBindings(view, 7, null, ProgressActionPanelBinding.VIEW_ID_MAP);
                        MaterialButton materialButton5 = (MaterialButton) bindings[5];
                        LinearLayout linearLayout4 = (LinearLayout) bindings[4];
                        Button button6 = (Button) bindings[6];
                        ProgressBar progressBar2 = (ProgressBar) bindings[2];
                        TextView textView3 = (TextView) bindings[3];
                        TextView textView1 = (TextView) bindings[1];
                        // All six children from slots 1 to 6 are passed, in a different order from
                        // the slots. The root is not passed and is reached through bindings[0]
                        // below.
                        ProgressActionPanelBinding binding = new ProgressActionPanelBinding(null, view,
                                materialButton5, linearLayout4, button6, progressBar2, textView3, textView1);
                        binding.dirtyFlags = -1L;
                        ((LinearLayout) bindings[0]).setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    // A mismatched tag throws here, before mapping.
                    throw new IllegalArgumentException("The tag for fragment_vocabulary_update_dialog is invalid. Received: " + tag);
                }
                // fragment_vosotros_dialog maps four slots and builds a CardItemBinding. The
                // SwitchCompat, the MaterialButton and the TextView are cast but not passed,
                // because the constructor takes the view and 0.
                case  LAYOUT_FRAGMENTVOSOTROSDIALOG: {
                    if ("layout/fragment_vosotros_dialog_0".equals(tag)) {
                        Object[] bindings = ViewDataBinding.mapBindings(view, 4, null, CardItemBinding.VIEW_ID_MAP);
                        MaterialButton materialButton3 = (MaterialButton) bindings[3];
                        SwitchCompat switchCompat2 = (SwitchCompat) bindings[2];
                        TextView textView1 = (TextView) bindings[1];
                        CardItemBinding binding = new CardItemBinding(null, view, 0);
                        binding.dirtyFlags = -1L;
                        ((LinearLayout) bindings[0]).setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    // Any other non-null tag throws here.
                    throw new IllegalArgumentException("The tag for fragment_vosotros_dialog is invalid. Received: " + tag);
                }
                // help_activity maps three slots. Its root must be a CoordinatorLayout, as the tag
                // clearing casts slot 0 to that type.
                case  LAYOUT_HELPACTIVITY: {
                    if ("layout/help_activity_0".equals(tag)) {
                        Object[] bindings = ViewDataBinding.mapBindings(view, 3, null, ToolbarWebPanelBinding.VIEW_ID_MAP);
                        Toolbar toolbar1 = (Toolbar) bindings[1];
                        WebView webView2 = (WebView) bindings[2];
                        // The constructor receives the Toolbar from slot 1 and the WebView from
                        // slot 2.
                        ToolbarWebPanelBinding binding = new ToolbarWebPanelBinding(null, view, toolbar1, webView2);
                        binding.dirtyFlags = -1L;
                        ((CoordinatorLayout) bindings[0]).setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    // Any other non-null tag throws here.
                    throw new IllegalArgumentException("The tag for help_activity is invalid. Received: " + tag);
                }
                // home_fragment maps 19 slots, 0 to 18, through MainScreenBinding.VIEW_ID_MAP. Its
                // root is a CoordinatorLayout that is passed to the constructor and cleared
                // through the rootLayout field.
                case  LAYOUT_HOMEFRAGMENT: {
                    if ("layout/home_fragment_0".equals(tag)) {
                        Object[] bindings = ViewDataBinding.mapBindings(view, 19, null, MainScreenBinding.VIEW_ID_MAP);
                        AppBarLayout appBarLayout1 = (AppBarLayout) bindings[1];
                        ImageView imageView15 = (ImageView) bindings[15];
                        ConstraintLayout constraintLayout5 = (ConstraintLayout) bindings[5];
                        CollapsingToolbarLayout collapsingToolbarLayout2 = (CollapsingToolbarLayout) bindings[2];
                        TextView textView9 = (TextView) bindings[9];
                        ConstraintLayout constraintLayout4 = (ConstraintLayout) bindings[4];
                        TextView textView10 = (TextView) bindings[10];
                        Button button14 = (Button) bindings[14];
                        ImageView imageView6 = (ImageView) bindings[6];
                        CoordinatorLayout coordinatorLayout0 = (CoordinatorLayout) bindings[0];
                        RecyclerView recyclerView7 = (RecyclerView) bindings[7];
                        RecyclerView recyclerView18 = (RecyclerView) bindings[18];
                        LinearLayout linearLayout11 = (LinearLayout) bindings[11];
                        TextView textView12 = (TextView) bindings[12];
                        ImageView imageView8 = (ImageView) bindings[8];
                        View childView17 = (View) bindings[17];
                        SearchView searchView16 = (SearchView) bindings[16];
                        ImageButton imageButton3 = (ImageButton) bindings[3];
                        MaterialButton materialButton13 = (MaterialButton) bindings[13];
                        // Fourteen views follow the caller's view, including the CoordinatorLayout
                        // root, two RecyclerViews and the View from slot 17. Slots 1, 2, 5 and 16
                        // are cast but not passed.
                        MainScreenBinding binding = new MainScreenBinding(null, view, imageView15, textView9,
                                constraintLayout4, textView10, button14, imageView6, coordinatorLayout0, recyclerView7,
                                recyclerView18, linearLayout11, imageView8, childView17, imageButton3,
                                materialButton13);
                        binding.dirtyFlags = -1L;
                        // Clearing through the rootLayout field pairs with the keyed setTag on the
                        // next line.
                        binding.rootLayout.setTag(null);
                        view.setTag(ROOT_BINDING_TAG, binding);
                        binding.invalidateAll();
                        return binding;
                    }
                    // Any other non-null tag throws here.
                    throw new IllegalArgumentException("The tag for home_fragment is invalid. Received: " + tag);
                }
                // home_list_add_item maps three slots. The constructor takes only the view and 0,
                // so the ImageView and TextView casts only check types.
                case  LAYOUT_HOMELISTADDITEM: {
                    if ("layout/home_list_add_item_0".equals(tag)) {
                        Object[] bindings = ViewDataBinding.mapBindings(view, 3, null, HomeListAddItemBinding.VIEW_ID_MAP);
                        ImageView imageView1 = (ImageView) bindings[1];
                        TextView textView2 = (TextView) bindings[2];
                        HomeListAddItemBinding binding = new HomeListAddItemBinding(null, view, 0);
                        binding.dirtyFlags = -1L;
                        ((LinearLayout) bindings[0]).setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    // Any other non-null tag throws here.
                    throw new IllegalArgumentException("The tag for home_list_add_item is invalid. Received: " + tag);
                }
                // home_list_header maps two slots, and its root must be a FrameLayout. The single
                // TextView from slot 1 is the only child passed on.
                case  LAYOUT_HOMELISTHEADER: {
                    if ("layout/home_list_header_0".equals(tag)) {
                        Object[] bindings = ViewDataBinding.mapBindings(view, 2, null, HomeListHeaderBinding.VIEW_ID_MAP);
                        TextView textView1 = (TextView) bindings[1];
                        HomeListHeaderBinding binding = new HomeListHeaderBinding(null, view, textView1);
                        binding.dirtyFlags = -1L;
                        ((FrameLayout) bindings[0]).setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    // Any other non-null tag throws here.
                    throw new IllegalArgumentException("The tag for home_list_header is invalid. Received: " + tag);
                }
                // home_list_item maps six slots. Slot 5 is a plain View that is cast but not
                // passed, and the other four children reach the constructor.
                case  LAYOUT_HOMELISTITEM: {
                    if ("layout/home_list_item_0".equals(tag)) {
                        Object[] bindings = ViewDataBinding.mapBindings(view, 6, null, HomeListItemBinding.VIEW_ID_MAP);
                        View childView5 = (View) bindings[5];
                        ImageView imageView4 = (ImageView) bindings[4];
                        TextView textView1 = (TextView) bindings[1];
                        TextView textView3 = (TextView) bindings[3];
                        TextView textView2 = (TextView) bindings[2];
                        HomeListItemBinding binding = new HomeListItemBinding(null, view, imageView4, textView1,
                                textView3, textView2);
                        binding.dirtyFlags = -1L;
                        ((LinearLayout) bindings[0]).setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    // Any other non-null tag throws here.
                    throw new IllegalArgumentException("The tag for home_list_item is invalid. Received: " + tag);
                }
                // home_progress_item maps eight slots with a ConstraintLayout root. Every child
                // slot from 1 to 7 is passed to the constructor.
                case  LAYOUT_HOMEPROGRESSITEM: {
                    if ("layout/home_progress_item_0".equals(tag)) {
                        Object[] bindings = ViewDataBinding.mapBindings(view, 8, null, HomeProgressItemBinding.VIEW_ID_MAP);
                        TextView textView4 = (TextView) bindings[4];
                        TextView textView7 = (TextView) bindings[7];
                        TextView textView1 = (TextView) bindings[1];
                        ImageView imageView3 = (ImageView) bindings[3];
                        ImageView imageView2 = (ImageView) bindings[2];
                        TextView textView6 = (TextView) bindings[6];
                        View childView5 = (View) bindings[5];
                        HomeProgressItemBinding binding = new HomeProgressItemBinding(null, view, textView4,
                                textView7, textView1, imageView3, imageView2, textView6, childView5);
                        binding.dirtyFlags = -1L;
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    // Any other non-null tag throws here.
                    throw new IllegalArgumentException("The tag for home_progress_item is invalid. Received: " + tag);
                }
                // iap_pro_list_item maps six slots. Only the MaterialButton from slot 3 and the
                // Button from slot 5 are passed; the three TextViews are cast only for their type
                // checks.
                case  LAYOUT_IAPPROLISTITEM: {
                    if ("layout/iap_pro_list_item_0".equals(tag)) {
                        Object[] bindings = ViewDataBinding.mapBindings(view, 6, null, IapProListItemBinding.viewIds);
                        TextView textView4 = (TextView) bindings[4];
                        TextView textView2 = (TextView) bindings[2];
                        TextView textView1 = (TextView) bindings[1];
                        MaterialButton materialButton3 = (MaterialButton) bindings[3];
                        Button button5 = (Button) bindings[5];
                        IapProListItemBinding binding = new IapProListItemBinding(null, view, materialButton3, button5);
                        binding.dirtyFlags = -1L;
                        ((LinearLayout) bindings[0]).setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    // Any other non-null tag throws here.
                    throw new IllegalArgumentException("The tag for iap_pro_list_item is invalid. Received: " + tag);
                }
                // iap_single_purchase_list_item maps five slots. The View in slot 4 is cast but
                // not passed, and the two TextViews and the MaterialButton are.
                case  LAYOUT_IAPSINGLEPURCHASELISTITEM: {
                    if ("layout/iap_single_purchase_list_item_0".equals(tag)) {
                        Object[] bindings = ViewDataBinding.mapBindings(view, 5, null,
                                IapSinglePurchaseListItemBinding.viewIds);
                        View childView4 = (View) bindings[4];
                        TextView textView2 = (TextView) bindings[2];
                        TextView textView1 = (TextView) bindings[1];
                        MaterialButton materialButton3 = (MaterialButton) bindings[3];
                        IapSinglePurchaseListItemBinding binding = new IapSinglePurchaseListItemBinding(null, view,
                                textView2, textView1, materialButton3);
                        binding.dirtyFlags = -1L;
                        ((LinearLayout) bindings[0]).setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    // Any other non-null tag throws here.
                    throw new IllegalArgumentException("The tag for iap_single_purchase_list_item is invalid. Received: " + tag);
                }
                // intro_mini_view_studylist maps 17 slots. The root LinearLayout is passed to the
                // constructor, and the tag is then cleared through the rootLayout field.
                case  LAYOUT_INTROMINIVIEWSTUDYLIST: {
                    if ("layout/intro_mini_view_studylist_0".equals(tag)) {
                        Object[] bindings = ViewDataBinding.mapBindings(view, 17, null,
                                IntroMiniViewStudylistBinding.viewIds);
                        TextView textView3 = (TextView) bindings[3];
                        LinearLayout linearLayout1 = (LinearLayout) bindings[1];
                        ImageView imageView6 = (ImageView) bindings[6];
                        ImageView imageView8 = (ImageView) bindings[8];
                        ImageView imageView10 = (ImageView) bindings[10];
                        ImageView imageView12 = (ImageView) bindings[12];
                        ImageView imageView14 = (ImageView) bindings[14];
                        ImageView imageView16 = (ImageView) bindings[16];
                        TextView textView5 = (TextView) bindings[5];
                        TextView textView7 = (TextView) bindings[7];
                        TextView textView9 = (TextView) bindings[9];
                        TextView textView11 = (TextView) bindings[11];
                        TextView textView13 = (TextView) bindings[13];
                        TextView textView15 = (TextView) bindings[15];
                        LinearLayout linearLayout0 = (LinearLayout) bindings[0];
                        TextView textView2 = (TextView) bindings[2];
                        LinearLayout linearLayout4 = (LinearLayout) bindings[4];
                        // Thirteen views are passed: six ImageViews, six TextViews and the root.
                        // The LinearLayouts in slots 1 and 4 and the TextViews in slots 2 and 3
                        // are cast only.
                        IntroMiniViewStudylistBinding binding = new IntroMiniViewStudylistBinding(null, view,
                                imageView6, imageView8, imageView10, imageView12, imageView14, imageView16, textView5,
                                textView7, textView9, textView11, textView13, textView15, linearLayout0);
                        binding.dirtyFlags = -1L;
                        binding.rootLayout.setTag(null);
                        view.setTag(ROOT_BINDING_TAG, binding);
                        binding.invalidateAll();
                        return binding;
                    }
                    // Any other non-null tag throws here.
                    throw new IllegalArgumentException("The tag for intro_mini_view_studylist is invalid. Received: " + tag);
                }
                // 13 entries, indices 0 to 12. As with the other intro mini views, this case sets
                // ROOT_BINDING_TAG itself rather than calling setRootTag.
                case  LAYOUT_INTROMINIVIEWTENSES: {
                    if ("layout/intro_mini_view_tenses_0".equals(tag)) {
                        Object[] bindings = ViewDataBinding.mapBindings(view, 13, null, IntroMiniViewTensesBinding.viewIds);
                        LinearLayout linearLayout2 = (LinearLayout) bindings[2];
                        ImageView imageView6 = (ImageView) bindings[6];
                        ImageView imageView8 = (ImageView) bindings[8];
                        ImageView imageView10 = (ImageView) bindings[10];
                        ImageView imageView12 = (ImageView) bindings[12];
                        TextView textView5 = (TextView) bindings[5];
                        TextView textView7 = (TextView) bindings[7];
                        TextView textView9 = (TextView) bindings[9];
                        TextView textView11 = (TextView) bindings[11];
                        LinearLayout linearLayout0 = (LinearLayout) bindings[0];
                        LinearLayout linearLayout1 = (LinearLayout) bindings[1];
                        TextView textView3 = (TextView) bindings[3];
                        LinearLayout linearLayout4 = (LinearLayout) bindings[4];
                        // Nine views follow the caller's view: four ImageViews, four TextViews and
                        // the root LinearLayout from slot 0.
                        IntroMiniViewTensesBinding binding = new IntroMiniViewTensesBinding(null, view, imageView6,
                                imageView8, imageView10, imageView12, textView5, textView7, textView9, textView11,
                                linearLayout0);
                        binding.dirtyFlags = -1L;
                        binding.rootLayout.setTag(null);
                        view.setTag(ROOT_BINDING_TAG, binding);
                        binding.invalidateAll();
                        return binding;
                    }
                    // Any other non-null tag throws here.
                    throw new IllegalArgumentException("The tag for intro_mini_view_tenses is invalid. Received: " + tag);
                }
                // intro_mini_view_test maps 23 slots, 0 to 22, the largest array in this method.
                case  LAYOUT_INTROMINIVIEWTEST: {
                    if ("layout/intro_mini_view_test_0".equals(tag)) {
                        Object[] bindings = ViewDataBinding.mapBindings(view, 23, null, IntroMiniViewTestBinding.viewIds);
                        TextView textView5 = (TextView) bindings[5];
                        TextView textView8 = (TextView) bindings[8];
                        TextView textView11 = (TextView) bindings[11];
                        TextView textView14 = (TextView) bindings[14];
                        TextView textView17 = (TextView) bindings[17];
                        TextView textView20 = (TextView) bindings[20];
                        TextView textView22 = (TextView) bindings[22];
                        ImageView imageView6 = (ImageView) bindings[6];
                        ImageView imageView9 = (ImageView) bindings[9];
                        ImageView imageView12 = (ImageView) bindings[12];
                        ImageView imageView15 = (ImageView) bindings[15];
                        ImageView imageView18 = (ImageView) bindings[18];
                        ImageView imageView21 = (ImageView) bindings[21];
                        View childView3 = (View) bindings[3];
                        TextView textView1 = (TextView) bindings[1];
                        TextView textView4 = (TextView) bindings[4];
                        TextView textView7 = (TextView) bindings[7];
                        TextView textView10 = (TextView) bindings[10];
                        TextView textView13 = (TextView) bindings[13];
                        TextView textView16 = (TextView) bindings[16];
                        TextView textView19 = (TextView) bindings[19];
                        LinearLayout linearLayout0 = (LinearLayout) bindings[0];
                        TextView textView2 = (TextView) bindings[2];
                        // Every slot except the plain View in slot 3 is passed, which gives
                        // twenty-two views after the caller's view.
                        IntroMiniViewTestBinding binding = new IntroMiniViewTestBinding(null, view, textView5,
                                textView8, textView11, textView14, textView17, textView20, textView22, imageView6,
                                imageView9, imageView12, imageView15, imageView18, imageView21, textView1, textView4,
                                textView7, textView10, textView13, textView16, textView19, linearLayout0, textView2);
                        binding.dirtyFlags = -1L;
                        binding.rootLayout.setTag(null);
                        view.setTag(ROOT_BINDING_TAG, binding);
                        binding.invalidateAll();
                        return binding;
                    }
                    // Any other non-null tag throws here.
                    throw new IllegalArgumentException("The tag for intro_mini_view_test is invalid. Received: " + tag);
                }
                // pref_activity maps five slots with a CoordinatorLayout root. The FrameLayout in
                // slot 2 is cast but not passed.
                case  LAYOUT_PREFACTIVITY: {
                    if ("layout/pref_activity_0".equals(tag)) {
                        Object[] bindings = ViewDataBinding.mapBindings(view, 5, null, PrefActivityBinding.viewIds);
                        FloatingActionButton floatingActionButton4 = (FloatingActionButton) bindings[4];
                        FrameLayout frameLayout2 = (FrameLayout) bindings[2];
                        RecyclerView recyclerView3 = (RecyclerView) bindings[3];
                        Toolbar toolbar1 = (Toolbar) bindings[1];
                        PrefActivityBinding binding = new PrefActivityBinding(null, view, floatingActionButton4,
                                recyclerView3, toolbar1);
                        binding.dirtyFlags = -1L;
                        ((CoordinatorLayout) bindings[0]).setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    // Any other non-null tag throws here.
                    throw new IllegalArgumentException("The tag for pref_activity is invalid. Received: " + tag);
                }
                // pref_feedback maps two slots. The constructor takes the view and 0, so the
                // MaterialButton cast in slot 1 only checks its type.
                case  LAYOUT_PREFFEEDBACK: {
                    if ("layout/pref_feedback_0".equals(tag)) {
                        Object[] bindings = ViewDataBinding.mapBindings(view, 2, null, PrefFeedbackBinding.viewIds);
                        MaterialButton materialButton1 = (MaterialButton) bindings[1];
                        PrefFeedbackBinding binding = new PrefFeedbackBinding(null, view, 0);
                        binding.dirtyFlags = -1L;
                        ((LinearLayout) bindings[0]).setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    // Any other non-null tag throws here.
                    throw new IllegalArgumentException("The tag for pref_feedback is invalid. Received: " + tag);
                }
                // pref_rate follows the same steps as pref_feedback: two slots, a LinearLayout
                // root, and a constructor that takes the view and 0.
                case  LAYOUT_PREFRATE: {
                    if ("layout/pref_rate_0".equals(tag)) {
                        Object[] bindings = ViewDataBinding.mapBindings(view, 2, null, PrefRateBinding.viewIds);
                        MaterialButton materialButton1 = (MaterialButton) bindings[1];
                        PrefRateBinding binding = new PrefRateBinding(null, view, 0);
                        binding.dirtyFlags = -1L;
                        ((LinearLayout) bindings[0]).setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    // Any other non-null tag throws here.
                    throw new IllegalArgumentException("The tag for pref_rate is invalid. Received: " + tag);
                }
                // pref_related_apps_item maps three slots. It passes the ImageView from slot 1 and
                // the TextView from slot 2.
                case  LAYOUT_PREFRELATEDAPPSITEM: {
                    if ("layout/pref_related_apps_item_0".equals(tag)) {
                        Object[] bindings = ViewDataBinding.mapBindings(view, 3, null, PrefRelatedAppsItemBinding.viewIds);
                        ImageView imageView1 = (ImageView) bindings[1];
                        TextView textView2 = (TextView) bindings[2];
                        PrefRelatedAppsItemBinding binding = new PrefRelatedAppsItemBinding(null, view, imageView1,
                                textView2);
                        binding.dirtyFlags = -1L;
                        ((LinearLayout) bindings[0]).setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    // Any other non-null tag throws here.
                    throw new IllegalArgumentException("The tag for pref_related_apps_item is invalid. Received: " + tag);
                }
                // reference_cell maps two slots. The root ConstraintLayout is passed and then
                // cleared through the contentLayout field, which pairs with the keyed setTag.
                case  LAYOUT_REFERENCECELL: {
                    if ("layout/reference_cell_0".equals(tag)) {
                        Object[] bindings = ViewDataBinding.mapBindings(view, 2, null, ReferenceCellBinding.viewIds);
                        ConstraintLayout constraintLayout0 = (ConstraintLayout) bindings[0];
                        TextView textView1 = (TextView) bindings[1];
                        ReferenceCellBinding binding = new ReferenceCellBinding(null, view, constraintLayout0,
                                textView1);
                        binding.dirtyFlags = -1L;
                        binding.contentLayout.setTag(null);
                        view.setTag(ROOT_BINDING_TAG, binding);
                        binding.invalidateAll();
                        return binding;
                    }
                    // Any other non-null tag throws here.
                    throw new IllegalArgumentException("The tag for reference_cell is invalid. Received: " + tag);
                }
                // reference_dialog maps 12 slots. Its constructor takes only the view and 0, so
                // all eleven child casts act only as type checks.
                case  LAYOUT_REFERENCEDIALOG: {
                    if ("layout/reference_dialog_0".equals(tag)) {
                        Object[] bindings = ViewDataBinding.mapBindings(view, 12, null, ReferenceDialogBinding.viewIds);
                        ImageButton imageButton4 = (ImageButton) bindings[4];
                        LinearLayout linearLayout1 = (LinearLayout) bindings[1];
                        TextView textView5 = (TextView) bindings[5];
                        TextView textView6 = (TextView) bindings[6];
                        TextView textView7 = (TextView) bindings[7];
                        TextView textView8 = (TextView) bindings[8];
                        TextView textView9 = (TextView) bindings[9];
                        TextView textView10 = (TextView) bindings[10];
                        RecyclerView recyclerView11 = (RecyclerView) bindings[11];
                        TextView textView3 = (TextView) bindings[3];
                        TextView textView2 = (TextView) bindings[2];
                        ReferenceDialogBinding binding = new ReferenceDialogBinding(null, view, 0);
                        binding.dirtyFlags = -1L;
                        ((LinearLayout) bindings[0]).setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    // Any other non-null tag throws here.
                    throw new IllegalArgumentException("The tag for reference_dialog is invalid. Received: " + tag);
                }
                // reference_header_cell is the first case from here to section_header_cell whose
                // binding uses sViewsWithIds and mDirtyFlags. The steps are otherwise unchanged.
                case  LAYOUT_REFERENCEHEADERCELL: {
                    if ("layout/reference_header_cell_0".equals(tag)) {
                        Object[] bindings = ViewDataBinding.mapBindings(view, 4, null, ReferenceHeaderCellBinding.sViewsWithIds);
                        ConstraintLayout constraintLayout0 = (ConstraintLayout) bindings[0];
                        MaterialCardView materialCardView2 = (MaterialCardView) bindings[2];
                        TextView textView3 = (TextView) bindings[3];
                        TextView textView1 = (TextView) bindings[1];
                        ReferenceHeaderCellBinding binding = new ReferenceHeaderCellBinding(null, view,
                                constraintLayout0, materialCardView2, textView3, textView1);
                        binding.mDirtyFlags = -1L;
                        // Clearing through the cardContainer field pairs with the keyed setTag on
                        // the next line.
                        binding.cardContainer.setTag(null);
                        view.setTag(ROOT_BINDING_TAG, binding);
                        binding.invalidateAll();
                        return binding;
                    }
                    // Any other non-null tag throws here.
                    throw new IllegalArgumentException("The tag for reference_header_cell is invalid. Received: " + tag);
                }
                // review_prompt_buttons maps five slots. The LinearLayout in slot 2 is cast but
                // not passed, and the root is cleared by casting slot 0.
                case  LAYOUT_REVIEWPROMPTBUTTONS: {
                    if ("layout/review_prompt_buttons_0".equals(tag)) {
                        Object[] bindings = ViewDataBinding.mapBindings(view, 5, null, ReviewPromptButtonsBinding.sViewsWithIds);
                        MaterialButton materialButton3 = (MaterialButton) bindings[3];
                        LinearLayout linearLayout2 = (LinearLayout) bindings[2];
                        TextView textView1 = (TextView) bindings[1];
                        MaterialButton materialButton4 = (MaterialButton) bindings[4];
                        ReviewPromptButtonsBinding binding = new ReviewPromptButtonsBinding(null, view,
                                materialButton3, textView1, materialButton4);
                        binding.mDirtyFlags = -1L;
                        ((LinearLayout) bindings[0]).setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    // Any other non-null tag throws here.
                    throw new IllegalArgumentException("The tag for review_prompt_buttons is invalid. Received: " + tag);
                }
                // review_question_section_header maps four slots. All three children from slots 1
                // to 3 are passed to the constructor.
                case  LAYOUT_REVIEWQUESTIONSECTIONHEADER: {
                    if ("layout/review_question_section_header_0".equals(tag)) {
                        Object[] bindings = ViewDataBinding.mapBindings(view, 4, null,
                                ReviewQuestionSectionHeaderBinding.sViewsWithIds);
                        ImageButton imageButton3 = (ImageButton) bindings[3];
                        TextView textView2 = (TextView) bindings[2];
                        TextView textView1 = (TextView) bindings[1];
                        ReviewQuestionSectionHeaderBinding binding = new ReviewQuestionSectionHeaderBinding(null, view,
                                imageButton3, textView2, textView1);
                        binding.mDirtyFlags = -1L;
                        ((LinearLayout) bindings[0]).setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    // Any other non-null tag throws here.
                    throw new IllegalArgumentException("The tag for review_question_section_header is invalid. Received: " + tag);
                }
                // review_session_section_header maps three slots. The root LinearLayout is passed
                // and later cleared through the listLayout field, while the View in slot 2 is only
                // cast.
                case  LAYOUT_REVIEWSESSIONSECTIONHEADER: {
                    if ("layout/review_session_section_header_0".equals(tag)) {
                        Object[] bindings = ViewDataBinding.mapBindings(view, 3, null,
                                ReviewSessionSectionHeaderBinding.sViewsWithIds);
                        TextView textView1 = (TextView) bindings[1];
                        View childView2 = (View) bindings[2];
                        LinearLayout linearLayout0 = (LinearLayout) bindings[0];
                        ReviewSessionSectionHeaderBinding binding = new ReviewSessionSectionHeaderBinding(null, view,
                                textView1, linearLayout0);
                        binding.mDirtyFlags = -1L;
                        binding.listLayout.setTag(null);
                        view.setTag(ROOT_BINDING_TAG, binding);
                        binding.invalidateAll();
                        return binding;
                    }
                    // Any other non-null tag throws here.
                    throw new IllegalArgumentException("The tag for review_session_section_header is invalid. Received: " + tag);
                }
                // section_header_cell maps three slots with a FrameLayout root and passes both
                // TextViews.
                case  LAYOUT_SECTIONHEADERCELL: {
                    if ("layout/section_header_cell_0".equals(tag)) {
                        Object[] bindings = ViewDataBinding.mapBindings(view, 3, null, SectionHeaderCellBinding.sViewsWithIds);
                        TextView textView2 = (TextView) bindings[2];
                        TextView textView1 = (TextView) bindings[1];
                        SectionHeaderCellBinding binding = new SectionHeaderCellBinding(null, view, textView2,
                                textView1);
                        binding.mDirtyFlags = -1L;
                        ((FrameLayout) bindings[0]).setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    // Any other non-null tag throws here.
                    throw new IllegalArgumentException("The tag for section_header_cell is invalid. Received: " + tag);
                }
                // studylist_header_cell maps three slots with a FrameLayout root. From here on the
                // cases use dirtyFlags again.
                case  LAYOUT_STUDYLISTHEADERCELL: {
                    if ("layout/studylist_header_cell_0".equals(tag)) {
                        Object[] bindings = ViewDataBinding.mapBindings(view, 3, null, StudylistHeaderCellBinding.viewIds);
                        TextView textView1 = (TextView) bindings[1];
                        MaterialButton materialButton2 = (MaterialButton) bindings[2];
                        StudylistHeaderCellBinding binding = new StudylistHeaderCellBinding(null, view, textView1,
                                materialButton2);
                        binding.dirtyFlags = -1L;
                        ((FrameLayout) bindings[0]).setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    // Any other non-null tag throws here.
                    throw new IllegalArgumentException("The tag for studylist_header_cell is invalid. Received: " + tag);
                }
                // studylist_item_cell maps nine slots. Every child except the LinearLayout in slot
                // 2 is passed, seven in all.
                case  LAYOUT_STUDYLISTITEMCELL: {
                    if ("layout/studylist_item_cell_0".equals(tag)) {
                        Object[] bindings = ViewDataBinding.mapBindings(view, 9, null, StudylistItemCellBinding.viewIds);
                        ImageButton imageButton6 = (ImageButton) bindings[6];
                        LinearLayout linearLayout2 = (LinearLayout) bindings[2];
                        MaterialCheckBox materialCheckBox1 = (MaterialCheckBox) bindings[1];
                        View childView8 = (View) bindings[8];
                        TextView textView4 = (TextView) bindings[4];
                        SwitchCompat switchCompat7 = (SwitchCompat) bindings[7];
                        TextView textView3 = (TextView) bindings[3];
                        TextView textView5 = (TextView) bindings[5];
                        StudylistItemCellBinding binding = new StudylistItemCellBinding(null, view, imageButton6,
                                materialCheckBox1, childView8, textView4, switchCompat7, textView3, textView5);
                        binding.dirtyFlags = -1L;
                        ((LinearLayout) bindings[0]).setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    // Any other non-null tag throws here.
                    throw new IllegalArgumentException("The tag for studylist_item_cell is invalid. Received: " + tag);
                }
                // table_cell_home_top_big_header maps four slots with a ConstraintLayout root. The
                // constructor takes the view and 0.
                case  LAYOUT_TABLECELLHOMETOPBIGHEADER: {
                    if ("layout/table_cell_home_top_big_header_0".equals(tag)) {
                        Object[] bindings = ViewDataBinding.mapBindings(view, 4, null,
                                TableCellHomeTopBigHeaderBinding.viewIds);
                        Button button3 = (Button) bindings[3];
                        TextView textView1 = (TextView) bindings[1];
                        Button button2 = (Button) bindings[2];
                        TableCellHomeTopBigHeaderBinding binding = new TableCellHomeTopBigHeaderBinding(null, view, 0);
                        binding.dirtyFlags = -1L;
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    // Any other non-null tag throws here.
                    throw new IllegalArgumentException("The tag for table_cell_home_top_big_header is invalid. Received: " + tag);
                }
                // table_cell_standard maps two slots. Its root must be a ConstraintLayout, unlike
                // table_cell_standard_header, which casts its root to LinearLayout.
                case  LAYOUT_TABLECELLSTANDARD: {
                    if ("layout/table_cell_standard_0".equals(tag)) {
                        Object[] bindings = ViewDataBinding.mapBindings(view, 2, null, TableCellStandardBinding.viewIds);
                        TextView textView1 = (TextView) bindings[1];
                        TableCellStandardBinding binding = new TableCellStandardBinding(null, view, 0);
                        binding.dirtyFlags = -1L;
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    // Any other non-null tag throws here.
                    throw new IllegalArgumentException("The tag for table_cell_standard is invalid. Received: " + tag);
                }
                // table_cell_standard_header maps two slots. The constructor takes the view and 0,
                // so the TextView cast only checks its type.
                case  LAYOUT_TABLECELLSTANDARDHEADER: {
                    if ("layout/table_cell_standard_header_0".equals(tag)) {
                        Object[] bindings = ViewDataBinding.mapBindings(view, 2, null,
                                TableCellStandardHeaderBinding.viewIds);
                        TextView textView1 = (TextView) bindings[1];
                        TableCellStandardHeaderBinding binding = new TableCellStandardHeaderBinding(null, view, 0);
                        binding.dirtyFlags = -1L;
                        ((LinearLayout) bindings[0]).setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    // Any other non-null tag throws here.
                    throw new IllegalArgumentException("The tag for table_cell_standard_header is invalid. Received: " + tag);
                }
                // table_cell_upgrade_best_value maps five slots: two Buttons, two TextViews and a
                // LinearLayout root. None of the children are passed on.
                case  LAYOUT_TABLECELLUPGRADEBESTVALUE: {
                    if ("layout/table_cell_upgrade_best_value_0".equals(tag)) {
                        Object[] bindings = ViewDataBinding.mapBindings(view, 5, null,
                                TableCellUpgradeBestValueBinding.VIEW_ID_MAP);
                        Button button3 = (Button) bindings[3];
                        Button button4 = (Button) bindings[4];
                        TextView textView1 = (TextView) bindings[1];
                        TextView textView2 = (TextView) bindings[2];
                        TableCellUpgradeBestValueBinding binding = new TableCellUpgradeBestValueBinding(null, view, 0);
                        binding.dirtyFlags = -1L;
                        ((LinearLayout) bindings[0]).setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    // Any other non-null tag throws here.
                    throw new IllegalArgumentException("The tag for table_cell_upgrade_best_value is invalid. Received: " + tag);
                }
                // table_cell_upgrade_single maps three slots. It is the same shape as the
                // best-value cell with one Button and one TextView.
                case  LAYOUT_TABLECELLUPGRADESINGLE: {
                    if ("layout/table_cell_upgrade_single_0".equals(tag)) {
                        Object[] bindings = ViewDataBinding.mapBindings(view, 3, null, TableCellUpgradeSingleBinding.VIEW_ID_MAP);
                        Button button2 = (Button) bindings[2];
                        TextView textView1 = (TextView) bindings[1];
                        TableCellUpgradeSingleBinding binding = new TableCellUpgradeSingleBinding(null, view, 0);
                        binding.dirtyFlags = -1L;
                        ((LinearLayout) bindings[0]).setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    // Any other non-null tag throws here.
                    throw new IllegalArgumentException("The tag for table_cell_upgrade_single is invalid. Received: " + tag);
                }
                // tenses_sidebar, number 46, maps four slots with a ConstraintLayout root. Its
                // constructor takes the view and 0.
                case  LAYOUT_TENSESSIDEBAR: {
                    if ("layout/tenses_sidebar_0".equals(tag)) {
                        Object[] bindings = ViewDataBinding.mapBindings(view, 4, null, TensesSidebarBinding.VIEW_ID_MAP);
                        AppBarLayout appBarLayout1 = (AppBarLayout) bindings[1];
                        RecyclerView recyclerView3 = (RecyclerView) bindings[3];
                        TextView textView2 = (TextView) bindings[2];
                        TensesSidebarBinding binding = new TensesSidebarBinding(null, view, 0);
                        binding.dirtyFlags = -1L;
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    // Any other non-null tag throws here.
                    throw new IllegalArgumentException("The tag for tenses_sidebar is invalid. Received: " + tag);
                }
            }
        }
        // Reached only for unknown layout ids. Every one of the 46 cases either returns or throws,
        // so a known id never falls out of the switch to this line.
        return null;
    }

    /**
     * Multi-root variant of getDataBinder. It returns null for every input. Its only other outcome is the
     * RuntimeException thrown when layoutId is in the lookup and views[0] has no tag. Only the
     * first view's tag is read.
     */
    @Override
    public final ViewDataBinding getDataBinder(View[] views, int layoutId) {
        // An empty array returns null before the lookup, so it never throws, even for a known
        // layout id.
        if(views.length == 0) {
            return null;
        }
        // Same lookup as the single-view overload, where 0 means the layout id is unknown.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only views[0] is read, and only to test for null. The tag's value is never compared
            // with any layout string here.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Reached both for unknown ids and for known ids whose first view has a tag. No binding is
        // built on either path.
        return null;
    }
}
