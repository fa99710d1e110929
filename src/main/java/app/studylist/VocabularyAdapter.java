/*
 * Backs a RecyclerView list of vocabulary rows read from a Room database, grouped under header
 * rows, and acts as a SectionIndexer for fast scrolling by initial character. applyQuery is the
 * one entry point that rebuilds content. It picks a search or a full listing, turns each
 * Vocabulary into a row entry, records where each initial-letter header lands, and hands the rows
 * to submitList. submitList merges them into the SortedList that getItemCount, getItemViewType and
 * onBindViewHolder read. The BillingConnection decides whether rows show a lock icon and whether
 * listings get letter headers, and the delegate must be assigned before any vocabulary row is
 * bound.
 */
package app.studylist;

import com.zenvalia.conjuu.R;
import app.conjugate.Vocabulary;
import app.conjugate.VocabularyDao;
import app.ui.binding.SelectItemBinding;
import app.ui.binding.TextButtonBinding;
import app.ui.listeners.CheckChangeHandler;
import app.ui.listeners.ClickHandler;
import kotlin.jvm.internal.Intrinsics;
import app.runtime.NullChecks;
import app.billing.BillingConnection;
import app.settings.AccentSettings;
import app.util.TextStyles;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SectionIndexer;

import androidx.databinding.DataBinderMapperImpl;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SortedList;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;

import com.zenvalia.conjuu.data.AppDatabase;
import com.google.android.material.checkbox.MaterialCheckBox;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

/**
 * All listing and search queries run on the calling thread, so applyQuery blocks until the
 * database work and the merge into the list are finished.
 */
public final class VocabularyAdapter extends RecyclerView.Adapter implements SectionIndexer {
  /**
   * Initial characters in the order their headers were added; an index into this list is the
   * section number used by getPositionForSection and getSections.
   */
  public final ArrayList sectionHeaders;
  /**
   * Maps each initial character to the adapter position of its header row; a LinkedHashMap keeps
   * insertion order, and putting a repeated key overwrites the earlier position.
   */
  public final LinkedHashMap sectionPositions;
  /**
   * Rows the RecyclerView shows; SortedList orders them and detects duplicates through
   * EntryComparator, and submitList is the only method here that changes them.
   */
  public final SortedList items;
  /**
   * Stays null until assigned from outside; getDelegate throws while it is null.
   */
  public EntrySelection delegate;
  /**
   * May be null; applyQuery treats a null filter as full access, and onBindViewHolder then never
   * touches the lock icon.
   */
  public final BillingConnection filter;
  public final Context context;
  /**
   * Built once in the constructor with allowMainThreadQueries, which lets the synchronous queries
   * in applyQuery run on the UI thread.
   */
  public AppDatabase database;
  public final VocabularyDao vocabularyDao;

  /**
   * Opens the database, takes its DAO, creates the empty SortedList, and then loads the full
   * listing with applyQuery(null), so the adapter holds rows as soon as it is built. applyQuery
   * reads vocabularyDao and items, so both must be set before it runs.
   */
  public VocabularyAdapter(Context ctx, BillingConnection filter) {
    this.context = ctx;
    this.filter = filter;
    ArrayList headers = new ArrayList();
    this.sectionHeaders = headers;
    this.sectionPositions = new LinkedHashMap();
    try {
      // Any failure while building the database is printed and rethrown as an
      // IllegalStateException carrying the cause, so construction never finishes without a
      // database.
      RoomDatabase.Builder<AppDatabase> builder = AccentSettings.databaseBuilder(ctx, "vocabularies");
      // Without this, Room's assertNotMainThread in applyQuery's queries would throw whenever a
      // rebuild runs on the main thread.
      builder.allowMainThreadQueries();
      this.database = builder.build();
    } catch (Exception e) {
      System.out.println("Could not initiate Database");
      throw new IllegalStateException("Could not initiate Database", e);
    }
    AppDatabase db = this.database;
    // build() either returns a database or throws, so this branch only ends in an exception and
    // never continues with a null database.
    if (db == null) {
      Intrinsics.throwUninitializedPropertyAccessException("database");
      throw null;
    } else {
      // applyQuery reaches the database through this DAO's database field and runs queries on it
      // directly.
      VocabularyDao dao = db.vocabularyDao();
      this.vocabularyDao = dao;
      // SortedList compares rows through this callback and reports inserts, removals, moves and
      // changes to it; the callback is given this adapter.
      SortedList sortedList = new SortedList(ListEntry.class, new EntryComparator(this));
      this.items = sortedList;
      this.applyQuery(null);
      return;
    }
  }

  @Override
  public final int getItemCount() {
    // Counts header rows and vocabulary rows alike.
    return this.items.size();
  }


    @Override
  public
  int getItemViewType(int position) {
    // The value returned here is the viewType that onCreateViewHolder receives, so it must be 1 or
    // 2, or holder creation throws.
    return ((ListEntry) this.items.get(position)).itemType;
  }


     @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    ListEntry item = (ListEntry) this.items.get(position);
    // The casts to each holder type depend on the entry's kind matching the holder built for it:
    // kind 1 gives HeaderViewHolder, and kind 2 gives SelectItemViewHolder.
    if (item instanceof HeaderEntry) {
      HeaderViewHolder vh = (HeaderViewHolder) holder;
      TextButtonBinding binding = vh.binding;
      // A header row shows only its title; the button of the text-button layout is hidden on every
      // bind.
      binding.textView.setText(((HeaderEntry) item).title);
      binding.button.setVisibility(View.GONE);
    } else if (item instanceof VocabularyEntry) {
      SelectItemViewHolder vh = (SelectItemViewHolder) holder;
      SelectItemBinding binding = vh.binding;
      binding.slItemTitleLabel.setText(((VocabularyEntry) item).vocabulary.infinitif);
      Vocabulary vocab = ((VocabularyEntry) item).vocabulary;
      // Vocabulary flagged hasIrregular gets the literal prefix "starke / " before its localized
      // definition and an emphasized subtitle.
      if (vocab.hasIrregular) {
        binding.slItemSubtitleLabel.setText("starke / " + vocab.getLocalizedDefinition());
        NullChecks.checkNotNullExpressionValue("vh.binding.slItemSubtitleLabel", binding.slItemSubtitleLabel);
        TextStyles.emphasize(binding.slItemSubtitleLabel);
      } else {
        binding.slItemSubtitleLabel.setText(vocab.getLocalizedDefinition());
      }
      View slItemSwitch = binding.slItemSwitch;
      NullChecks.checkNotNullExpressionValue("vh.binding.slItemSwitch", slItemSwitch);
      // The select-item layout's switch is not used by this list, so it is hidden on every bind.
      slItemSwitch.setVisibility(View.GONE);
      // Selection mode sets the check box margin: while it is active the box moves from the hidden
      // margin to the shown margin; otherwise the box is unchecked and moved back to the hidden
      // margin.
      if (this.getDelegate().isSelectionActive()) {
        vh.animateCheckBoxMargin(vh.hiddenMargin, vh.shownMargin, false);
      } else {
        binding.slItemCheckBox.setChecked(false);
        vh.animateCheckBoxMargin(vh.shownMargin, vh.hiddenMargin, false);
      }
      // The lock icon is visible only for a row that is not free while the filter reports neither
      // connected nor enabled; with a null filter this step is skipped.
      if (this.filter != null) {
        if (vocab.free || this.filter.isConnected() || this.filter.isEnabled()) {
          binding.slItemLockIcon.setVisibility(8);
        } else {
          binding.slItemLockIcon.setVisibility(0);
        }
      }
      MaterialCheckBox checkBox = binding.slItemCheckBox;
      // Clearing the listener first stops setChecked on a recycled holder from firing the handler
      // that was attached for the row it showed before.
      checkBox.setOnCheckedChangeListener(null);
      List<Vocabulary> selected = this.getDelegate().getSelectedItems();
      Vocabulary target = vocab;
      // Membership follows List.contains, which uses Vocabulary equality; the result replaces the
      // unchecked state set in the selection-mode step above.
      boolean found = selected.contains(target);
      checkBox.setChecked(found);
      // Handlers are created on every bind, so each one carries this row's entry rather than the
      // entry from an earlier use of the recycled holder.
      CheckChangeHandler handler = new CheckChangeHandler(this, (VocabularyEntry) item, 1);
      checkBox.setOnCheckedChangeListener(handler);
      View slDivider = binding.slDivider;
      NullChecks.checkNotNullExpressionValue("vh.binding.slDivider", slDivider);
      slDivider.setVisibility(View.VISIBLE);
      ClickHandler rowHandler = new ClickHandler(this, vh, (VocabularyEntry) item, 2);
      View root = vh.itemView;
      // The whole row takes clicks, not only the check box.
      root.setOnClickListener(rowHandler);
    }
  }

  @Override
  public
  RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // The parent's context is used so the row picks up its theme; attachToParent is false because
    // RecyclerView adds the view itself.
    NullChecks.checkNotNullParameter("parent", parent);
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    int bindingInit = 0;
    Object inflated = null;
    // Each viewType maps to one binding and holder pair; any other type throws an
    // IllegalStateException that names it.
    switch (viewType) {
      case 1: {
        bindingInit = TextButtonBinding.NO_ID;
        DataBinderMapperImpl binderMapper = androidx.databinding.DataBindingUtil.sMapper;
        TextButtonBinding binding = (TextButtonBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, 2131493033, parent, false, null);
        NullChecks.checkNotNullExpressionValue("inflate(li, parent, false)", binding);
        inflated = new HeaderViewHolder(binding);
        break;
      }
      case 2: {
        bindingInit = SelectItemBinding.classInit;
        DataBinderMapperImpl binderMapper = androidx.databinding.DataBindingUtil.sMapper;
        SelectItemBinding binding = (SelectItemBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, 2131493034, parent, false, null);
        NullChecks.checkNotNullExpressionValue("inflate(li, parent, false)", binding);
        inflated = new SelectItemViewHolder(binding);
        break;
      }
      default: {
        throw new IllegalStateException(("Unsupported viewType " + viewType).toString());
      }
    }
    return (RecyclerView.ViewHolder) inflated;
  }

  @Override
  public
  int getPositionForSection(int sectionIndex) {
    // A section index outside sectionHeaders throws IndexOutOfBoundsException from ArrayList.get,
    // and a header missing from the map gives position 0. With header A at 0 and header B at 3,
    // section 1 gives 3.
    String header = (String) this.sectionHeaders.get(sectionIndex);
    Integer position = (Integer) this.sectionPositions.get(header);
    return position != null ? position.intValue() : 0;
  }

  @Override
  public
  int getSectionForPosition(int position) {
    return 3;
  }

  @Override
  public
  Object[] getSections() {
    // Returns the headers as a new String array; it is empty after a locked listing or after any
    // search without full access, because neither adds letter headers.
    return this.sectionHeaders.toArray(new String[0]);
  }

  /**
   * Rebuilds every row. A null or empty query lists the whole vocabulary, and any other text
   * searches for it as a substring. Each path ends in submitList with a new ArrayList, which
   * replaces the current rows.
   */
  public final void applyQuery(String query) {
    List items;
    // Every rebuild starts a fresh section index.
    this.sectionHeaders.clear();
    this.sectionPositions.clear();
    ArrayList list = new ArrayList();
    List source = null;
    // An empty string is handled like null, so a cleared search text returns the full listing.
    if (query != null && (!Intrinsics.areEqual(query, ""))) {
      // The default locale picks the definition column to search: def_ja for Japanese, def_zh_s
      // for Chinese with country CN, def_zh_t for any other Chinese, and def_en for all other
      // languages. infinitifNoAccent is searched in every case.
      Locale locale = Locale.getDefault();
      String lang = locale.getLanguage();
      if (Intrinsics.areEqual(lang, "ja")) {
        VocabularyDao dao = this.vocabularyDao;
        if (dao == null) {
          Intrinsics.throwUninitializedPropertyAccessException("vocabularyDao");
          throw null;
        } else {
          // The same text is bound to both placeholders. Wrapped in '%', it matches anywhere in
          // the column, and any % or _ it contains acts as a LIKE wildcard. Binding keeps the text
          // a parameter rather than part of the SQL.
          RoomSQLiteQuery query2 = RoomSQLiteQuery.acquire("\n            SELECT * FROM vocabulary\n            WHERE infinitifNoAccent LIKE \'%\' || ? || \'%\'\n            OR def_ja LIKE \'%\' || ? || \'%\'\n            ORDER BY infinitifNoAccent ASC\n            ", 2);
          query2.bindString(1, query);
          query2.bindString(2, query);
          AppDatabase db = (AppDatabase) dao.database;
          // Room skips this check when allowMainThreadQueries was set on the builder, as the
          // constructor does.
          db.assertNotMainThread();
          Cursor cursor = db.query(query2, null);
          try {
            // Columns are looked up by name, and a missing column throws IllegalArgumentException
            // before any row is read.
            int id_x = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int infinitif = CursorUtil.getColumnIndexOrThrow(cursor, "infinitif");
            int infinitifNoAccent = CursorUtil.getColumnIndexOrThrow(cursor, "infinitifNoAccent");
            int initialCharacter_1 = CursorUtil.getColumnIndexOrThrow(cursor, "initialCharacter");
            int hasIrregular_1 = CursorUtil.getColumnIndexOrThrow(cursor, "hasIrregular");
            int reflexive = CursorUtil.getColumnIndexOrThrow(cursor, "reflexive");
            int free_1 = CursorUtil.getColumnIndexOrThrow(cursor, "free");
            int frequency = CursorUtil.getColumnIndexOrThrow(cursor, "frequency");
            int def_en = CursorUtil.getColumnIndexOrThrow(cursor, "def_en");
            int def_ja = CursorUtil.getColumnIndexOrThrow(cursor, "def_ja");
            int def_zh_t = CursorUtil.getColumnIndexOrThrow(cursor, "def_zh_t");
            int def_zh_s = CursorUtil.getColumnIndexOrThrow(cursor, "def_zh_s");
            // getCount sizes the list in advance, and rows are added in ORDER BY order.
            ArrayList result = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
              int idValue = cursor.getInt(id_x);
              // Nullable text columns stay null, and integer flags map 0 to false and any other
              // value to true.
              String infinitifValue = cursor.isNull(infinitif) ? null : cursor.getString(infinitif);
              String noAccentValue = cursor.isNull(infinitifNoAccent) ? null : cursor.getString(infinitifNoAccent);
              String initialValue = cursor.isNull(initialCharacter_1) ? null : cursor.getString(initialCharacter_1);
              boolean irregularValue = cursor.getInt(hasIrregular_1) != 0;
              boolean reflexiveValue = cursor.getInt(reflexive) != 0;
              boolean freeValue = cursor.getInt(free_1) != 0;
              int frequencyValue = cursor.getInt(frequency);
              String defEnValue = cursor.isNull(def_en) ? null : cursor.getString(def_en);
              String defJaValue = cursor.isNull(def_ja) ? null : cursor.getString(def_ja);
              String defZhTValue = cursor.isNull(def_zh_t) ? null : cursor.getString(def_zh_t);
              String defZhSValue = cursor.isNull(def_zh_s) ? null : cursor.getString(def_zh_s);
              Vocabulary entry = new Vocabulary(idValue, infinitifValue, noAccentValue, initialValue, irregularValue, reflexiveValue, freeValue, frequencyValue, defEnValue, defJaValue, defZhTValue, defZhSValue);
              result.add(entry);
            }
            source = (List) result;
          } finally {
            // Runs even when reading throws; after release the query goes back to Room's pool, so
            // neither it nor the cursor may be used again.
            cursor.close();
            query2.release();
          }
        }
      } else if (Intrinsics.areEqual(lang, "zh")) {
        // For Chinese the country, not the script, picks the column: CN reads simplified
        // definitions, and every other country, including an empty one, reads traditional ones.
        String country = locale.getCountry();
        if (Intrinsics.areEqual(country, "CN")) {
          VocabularyDao dao = this.vocabularyDao;
          if (dao == null) {
            Intrinsics.throwUninitializedPropertyAccessException("vocabularyDao");
            throw null;
          } else {
            // Same shape as the Japanese search; only the definition column differs.
            RoomSQLiteQuery query3 = RoomSQLiteQuery.acquire("\n            SELECT * FROM vocabulary\n            WHERE infinitifNoAccent LIKE \'%\' || ? || \'%\'\n            OR def_zh_s LIKE \'%\' || ? || \'%\'\n            ORDER BY infinitifNoAccent ASC\n            ", 2);
            query3.bindString(1, query);
            query3.bindString(2, query);
            AppDatabase db = (AppDatabase) dao.database;
            db.assertNotMainThread();
            Cursor cursor_1 = db.query(query3, null);
            try {
              int id_2 = CursorUtil.getColumnIndexOrThrow(cursor_1, "id");
              int infinitif_1 = CursorUtil.getColumnIndexOrThrow(cursor_1, "infinitif");
              int infinitifNoAccent_1 = CursorUtil.getColumnIndexOrThrow(cursor_1, "infinitifNoAccent");
              int initialCharacter_2 = CursorUtil.getColumnIndexOrThrow(cursor_1, "initialCharacter");
              int hasIrregular_2 = CursorUtil.getColumnIndexOrThrow(cursor_1, "hasIrregular");
              int reflexive_1 = CursorUtil.getColumnIndexOrThrow(cursor_1, "reflexive");
              int free_2 = CursorUtil.getColumnIndexOrThrow(cursor_1, "free");
              int frequency_1 = CursorUtil.getColumnIndexOrThrow(cursor_1, "frequency");
              int def_en_1 = CursorUtil.getColumnIndexOrThrow(cursor_1, "def_en");
              int def_ja_1 = CursorUtil.getColumnIndexOrThrow(cursor_1, "def_ja");
              int def_zh_t_1 = CursorUtil.getColumnIndexOrThrow(cursor_1, "def_zh_t");
              int def_zh_s_1 = CursorUtil.getColumnIndexOrThrow(cursor_1, "def_zh_s");
              ArrayList result_1 = new ArrayList(cursor_1.getCount());
              while (cursor_1.moveToNext()) {
                int idValue = cursor_1.getInt(id_2);
                String infinitifValue = cursor_1.isNull(infinitif_1) ? null : cursor_1.getString(infinitif_1);
                String noAccentValue = cursor_1.isNull(infinitifNoAccent_1) ? null : cursor_1.getString(infinitifNoAccent_1);
                String initialValue = cursor_1.isNull(initialCharacter_2) ? null : cursor_1.getString(initialCharacter_2);
                boolean irregularValue = cursor_1.getInt(hasIrregular_2) != 0;
                boolean reflexiveValue = cursor_1.getInt(reflexive_1) != 0;
                boolean freeValue = cursor_1.getInt(free_2) != 0;
                int frequencyValue = cursor_1.getInt(frequency_1);
                String defEnValue = cursor_1.isNull(def_en_1) ? null : cursor_1.getString(def_en_1);
                String defJaValue = cursor_1.isNull(def_ja_1) ? null : cursor_1.getString(def_ja_1);
                String defZhTValue = cursor_1.isNull(def_zh_t_1) ? null : cursor_1.getString(def_zh_t_1);
                String defZhSValue = cursor_1.isNull(def_zh_s_1) ? null : cursor_1.getString(def_zh_s_1);
                Vocabulary entry = new Vocabulary(idValue, infinitifValue, noAccentValue, initialValue, irregularValue, reflexiveValue, freeValue, frequencyValue, defEnValue, defJaValue, defZhTValue, defZhSValue);
                result_1.add(entry);
              }
              source = (List) result_1;
            } finally {
              cursor_1.close();
              query3.release();
            }
          }
        } else {
          VocabularyDao dao = this.vocabularyDao;
          if (dao == null) {
            Intrinsics.throwUninitializedPropertyAccessException("vocabularyDao");
            throw null;
          } else {
            // Same shape again, matching against def_zh_t.
            RoomSQLiteQuery query4 = RoomSQLiteQuery.acquire("\n            SELECT * FROM vocabulary\n            WHERE infinitifNoAccent LIKE \'%\' || ? || \'%\'\n            OR def_zh_t LIKE \'%\' || ? || \'%\'\n            ORDER BY infinitifNoAccent ASC\n            ", 2);
            query4.bindString(1, query);
            query4.bindString(2, query);
            AppDatabase db = (AppDatabase) dao.database;
            db.assertNotMainThread();
            Cursor cursor_2 = db.query(query4, null);
            try {
              int id_3 = CursorUtil.getColumnIndexOrThrow(cursor_2, "id");
              int infinitif_2 = CursorUtil.getColumnIndexOrThrow(cursor_2, "infinitif");
              int infinitifNoAccent_2 = CursorUtil.getColumnIndexOrThrow(cursor_2, "infinitifNoAccent");
              int initialCharacter_3 = CursorUtil.getColumnIndexOrThrow(cursor_2, "initialCharacter");
              int hasIrregular_3 = CursorUtil.getColumnIndexOrThrow(cursor_2, "hasIrregular");
              int reflexive_2 = CursorUtil.getColumnIndexOrThrow(cursor_2, "reflexive");
              int free_3 = CursorUtil.getColumnIndexOrThrow(cursor_2, "free");
              int frequency_2 = CursorUtil.getColumnIndexOrThrow(cursor_2, "frequency");
              int def_en_2 = CursorUtil.getColumnIndexOrThrow(cursor_2, "def_en");
              int def_ja_2 = CursorUtil.getColumnIndexOrThrow(cursor_2, "def_ja");
              int def_zh_t_2 = CursorUtil.getColumnIndexOrThrow(cursor_2, "def_zh_t");
              int def_zh_s_2 = CursorUtil.getColumnIndexOrThrow(cursor_2, "def_zh_s");
              ArrayList result_2 = new ArrayList(cursor_2.getCount());
              while (cursor_2.moveToNext()) {
                int idValue = cursor_2.getInt(id_3);
                String infinitifValue = cursor_2.isNull(infinitif_2) ? null : cursor_2.getString(infinitif_2);
                String noAccentValue = cursor_2.isNull(infinitifNoAccent_2) ? null : cursor_2.getString(infinitifNoAccent_2);
                String initialValue = cursor_2.isNull(initialCharacter_3) ? null : cursor_2.getString(initialCharacter_3);
                boolean irregularValue = cursor_2.getInt(hasIrregular_3) != 0;
                boolean reflexiveValue = cursor_2.getInt(reflexive_2) != 0;
                boolean freeValue = cursor_2.getInt(free_3) != 0;
                int frequencyValue = cursor_2.getInt(frequency_2);
                String defEnValue = cursor_2.isNull(def_en_2) ? null : cursor_2.getString(def_en_2);
                String defJaValue = cursor_2.isNull(def_ja_2) ? null : cursor_2.getString(def_ja_2);
                String defZhTValue = cursor_2.isNull(def_zh_t_2) ? null : cursor_2.getString(def_zh_t_2);
                String defZhSValue = cursor_2.isNull(def_zh_s_2) ? null : cursor_2.getString(def_zh_s_2);
                Vocabulary entry = new Vocabulary(idValue, infinitifValue, noAccentValue, initialValue, irregularValue, reflexiveValue, freeValue, frequencyValue, defEnValue, defJaValue, defZhTValue, defZhSValue);
                result_2.add(entry);
              }
              source = (List) result_2;
            } finally {
              cursor_2.close();
              query4.release();
            }
          }
        }
      } else {
        VocabularyDao dao = this.vocabularyDao;
        if (dao == null) {
          Intrinsics.throwUninitializedPropertyAccessException("vocabularyDao");
          throw null;
        } else {
          // Fallback used for every language not matched above.
          RoomSQLiteQuery query5 = RoomSQLiteQuery.acquire("\n            SELECT * FROM vocabulary\n            WHERE infinitifNoAccent LIKE \'%\' || ? || \'%\'\n            OR def_en LIKE \'%\' || ? || \'%\'\n            ORDER BY infinitifNoAccent ASC\n            ", 2);
          query5.bindString(1, query);
          query5.bindString(2, query);
          AppDatabase db = (AppDatabase) dao.database;
          db.assertNotMainThread();
          Cursor cursor_3 = db.query(query5, null);
          try {
            int id_4 = CursorUtil.getColumnIndexOrThrow(cursor_3, "id");
            int infinitif_3 = CursorUtil.getColumnIndexOrThrow(cursor_3, "infinitif");
            int infinitifNoAccent_3 = CursorUtil.getColumnIndexOrThrow(cursor_3, "infinitifNoAccent");
            int initialCharacter_4 = CursorUtil.getColumnIndexOrThrow(cursor_3, "initialCharacter");
            int hasIrregular_4 = CursorUtil.getColumnIndexOrThrow(cursor_3, "hasIrregular");
            int reflexive_3 = CursorUtil.getColumnIndexOrThrow(cursor_3, "reflexive");
            int free_4 = CursorUtil.getColumnIndexOrThrow(cursor_3, "free");
            int frequency_3 = CursorUtil.getColumnIndexOrThrow(cursor_3, "frequency");
            int def_en_3 = CursorUtil.getColumnIndexOrThrow(cursor_3, "def_en");
            int def_ja_3 = CursorUtil.getColumnIndexOrThrow(cursor_3, "def_ja");
            int def_zh_t_3 = CursorUtil.getColumnIndexOrThrow(cursor_3, "def_zh_t");
            int def_zh_s_3 = CursorUtil.getColumnIndexOrThrow(cursor_3, "def_zh_s");
            ArrayList result_3 = new ArrayList(cursor_3.getCount());
            while (cursor_3.moveToNext()) {
              int idValue = cursor_3.getInt(id_4);
              String infinitifValue = cursor_3.isNull(infinitif_3) ? null : cursor_3.getString(infinitif_3);
              String noAccentValue = cursor_3.isNull(infinitifNoAccent_3) ? null : cursor_3.getString(infinitifNoAccent_3);
              String initialValue = cursor_3.isNull(initialCharacter_4) ? null : cursor_3.getString(initialCharacter_4);
              boolean irregularValue = cursor_3.getInt(hasIrregular_4) != 0;
              boolean reflexiveValue = cursor_3.getInt(reflexive_3) != 0;
              boolean freeValue = cursor_3.getInt(free_4) != 0;
              int frequencyValue = cursor_3.getInt(frequency_3);
              String defEnValue = cursor_3.isNull(def_en_3) ? null : cursor_3.getString(def_en_3);
              String defJaValue = cursor_3.isNull(def_ja_3) ? null : cursor_3.getString(def_ja_3);
              String defZhTValue = cursor_3.isNull(def_zh_t_3) ? null : cursor_3.getString(def_zh_t_3);
              String defZhSValue = cursor_3.isNull(def_zh_s_3) ? null : cursor_3.getString(def_zh_s_3);
              Vocabulary entry = new Vocabulary(idValue, infinitifValue, noAccentValue, initialValue, irregularValue, reflexiveValue, freeValue, frequencyValue, defEnValue, defJaValue, defZhTValue, defZhSValue);
              result_3.add(entry);
            }
            source = (List) result_3;
          } finally {
            cursor_3.close();
            query5.release();
          }
        }
      }
    } else {
      // With full access, or with no filter, the DAO returns the whole table, and the pass further
      // down adds initial-letter headers.
      if (this.filter == null || this.filter.isEnabled() || this.filter.isConnected()) {
        VocabularyDao dao = this.vocabularyDao;
        if (dao == null) {
          Intrinsics.throwUninitializedPropertyAccessException("vocabularyDao");
          throw null;
        } else {
          List allItems = dao.getAll();
          source = allItems;
        }
      } else {
        // Without full access: free verbs first, then the essential verbs, each under its own header
        Context context = this.context;
        // Without full access, the listing is grouped by access instead of by letter: a free-verbs
        // header, its rows, an essential-verbs header, then its rows.
        int freeTitleRes = R.string.LLSearchHeaderTitleFreeVerbs;
        String freeTitle = context.getString(freeTitleRes);
        NullChecks.checkNotNullExpressionValue("context.getString(R.stri\u2026archHeaderTitleFreeVerbs)", freeTitle);
        HeaderEntry typeHeader = new HeaderEntry(freeTitle, true);
        list.add(typeHeader);
        VocabularyDao dao = this.vocabularyDao;
        if (dao == null) {
          Intrinsics.throwUninitializedPropertyAccessException("vocabularyDao");
          throw null;
        } else {
          // There are no parameters, so the acquire count is 0; free = 1 here and free = 0 in the
          // next query split the table into the two groups.
          RoomSQLiteQuery query6 = RoomSQLiteQuery.acquire("SELECT * FROM vocabulary WHERE free = 1 ORDER BY infinitifNoAccent ASC", 0);
          AppDatabase db = (AppDatabase) dao.database;
          db.assertNotMainThread();
          Cursor cursor_4 = db.query(query6, null);
          try {
            int id_5 = CursorUtil.getColumnIndexOrThrow(cursor_4, "id");
            int infinitif_4 = CursorUtil.getColumnIndexOrThrow(cursor_4, "infinitif");
            int infinitifNoAccent_4 = CursorUtil.getColumnIndexOrThrow(cursor_4, "infinitifNoAccent");
            int initialCharacter_5 = CursorUtil.getColumnIndexOrThrow(cursor_4, "initialCharacter");
            int hasIrregular_5 = CursorUtil.getColumnIndexOrThrow(cursor_4, "hasIrregular");
            int reflexive_4 = CursorUtil.getColumnIndexOrThrow(cursor_4, "reflexive");
            int free_5 = CursorUtil.getColumnIndexOrThrow(cursor_4, "free");
            int frequency_4 = CursorUtil.getColumnIndexOrThrow(cursor_4, "frequency");
            int def_en_4 = CursorUtil.getColumnIndexOrThrow(cursor_4, "def_en");
            int def_ja_4 = CursorUtil.getColumnIndexOrThrow(cursor_4, "def_ja");
            int def_zh_t_4 = CursorUtil.getColumnIndexOrThrow(cursor_4, "def_zh_t");
            int def_zh_s_4 = CursorUtil.getColumnIndexOrThrow(cursor_4, "def_zh_s");
            ArrayList result_4 = new ArrayList(cursor_4.getCount());
            while (cursor_4.moveToNext()) {
              int idValue = cursor_4.getInt(id_5);
              String infinitifValue = cursor_4.isNull(infinitif_4) ? null : cursor_4.getString(infinitif_4);
              String noAccentValue = cursor_4.isNull(infinitifNoAccent_4) ? null : cursor_4.getString(infinitifNoAccent_4);
              String initialValue = cursor_4.isNull(initialCharacter_5) ? null : cursor_4.getString(initialCharacter_5);
              boolean irregularValue = cursor_4.getInt(hasIrregular_5) != 0;
              boolean reflexiveValue = cursor_4.getInt(reflexive_4) != 0;
              boolean freeValue = cursor_4.getInt(free_5) != 0;
              int frequencyValue = cursor_4.getInt(frequency_4);
              String defEnValue = cursor_4.isNull(def_en_4) ? null : cursor_4.getString(def_en_4);
              String defJaValue = cursor_4.isNull(def_ja_4) ? null : cursor_4.getString(def_ja_4);
              String defZhTValue = cursor_4.isNull(def_zh_t_4) ? null : cursor_4.getString(def_zh_t_4);
              String defZhSValue = cursor_4.isNull(def_zh_s_4) ? null : cursor_4.getString(def_zh_s_4);
              Vocabulary entry = new Vocabulary(idValue, infinitifValue, noAccentValue, initialValue, irregularValue, reflexiveValue, freeValue, frequencyValue, defEnValue, defJaValue, defZhTValue, defZhSValue);
              result_4.add(entry);
            }
            // Each free row becomes a VocabularyEntry placed right after its header, in query
            // order.
            List freeItems = (List) result_4;
            Iterator iterator = freeItems.iterator();
            while (iterator.hasNext()) {
              Object next = iterator.next();
              VocabularyEntry state = new VocabularyEntry((Vocabulary) next);
              list.add(state);
            }
          } finally {
            cursor_4.close();
            query6.release();
          }
          Context context_2 = this.context;
          int essentialTitleRes = R.string.LLSearchHeaderTitleEssentialVerbs;
          String essentialTitle = context_2.getString(essentialTitleRes);
          NullChecks.checkNotNullExpressionValue("context.getString(R.stri\u2026eaderTitleEssentialVerbs)", essentialTitle);
          // The second header gets false where the first one got true.
          HeaderEntry typeHeader_2 = new HeaderEntry(essentialTitle, false);
          list.add(typeHeader_2);
          VocabularyDao dao_2 = this.vocabularyDao;
          if (dao_2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("vocabularyDao");
            throw null;
          } else {
            // The same read as the free query, for rows whose free flag is 0.
            RoomSQLiteQuery query7 = RoomSQLiteQuery.acquire("SELECT * FROM vocabulary WHERE free = 0 ORDER BY infinitifNoAccent ASC", 0);
            AppDatabase db2 = (AppDatabase) dao_2.database;
            db2.assertNotMainThread();
            Cursor cursor_5 = db2.query(query7, null);
            try {
              int id2 = CursorUtil.getColumnIndexOrThrow(cursor_5, "id");
              int infinitif2 = CursorUtil.getColumnIndexOrThrow(cursor_5, "infinitif");
              int infinitifNoAccent2 = CursorUtil.getColumnIndexOrThrow(cursor_5, "infinitifNoAccent");
              int initialCharacter2 = CursorUtil.getColumnIndexOrThrow(cursor_5, "initialCharacter");
              int hasIrregular2 = CursorUtil.getColumnIndexOrThrow(cursor_5, "hasIrregular");
              int reflexive2 = CursorUtil.getColumnIndexOrThrow(cursor_5, "reflexive");
              int free2 = CursorUtil.getColumnIndexOrThrow(cursor_5, "free");
              int frequency2 = CursorUtil.getColumnIndexOrThrow(cursor_5, "frequency");
              int def_en2 = CursorUtil.getColumnIndexOrThrow(cursor_5, "def_en");
              int def_ja2 = CursorUtil.getColumnIndexOrThrow(cursor_5, "def_ja");
              int def_zh_t2 = CursorUtil.getColumnIndexOrThrow(cursor_5, "def_zh_t");
              int def_zh_s2 = CursorUtil.getColumnIndexOrThrow(cursor_5, "def_zh_s");
              ArrayList nonFreeItems = new ArrayList(cursor_5.getCount());
              while (cursor_5.moveToNext()) {
                int idValue = cursor_5.getInt(id2);
                String infinitifValue = cursor_5.isNull(infinitif2) ? null : cursor_5.getString(infinitif2);
                String noAccentValue = cursor_5.isNull(infinitifNoAccent2) ? null : cursor_5.getString(infinitifNoAccent2);
                String initialValue = cursor_5.isNull(initialCharacter2) ? null : cursor_5.getString(initialCharacter2);
                boolean irregularValue = cursor_5.getInt(hasIrregular2) != 0;
                boolean reflexiveValue = cursor_5.getInt(reflexive2) != 0;
                boolean freeValue = cursor_5.getInt(free2) != 0;
                int frequencyValue = cursor_5.getInt(frequency2);
                String defEnValue = cursor_5.isNull(def_en2) ? null : cursor_5.getString(def_en2);
                String defJaValue = cursor_5.isNull(def_ja2) ? null : cursor_5.getString(def_ja2);
                String defZhTValue = cursor_5.isNull(def_zh_t2) ? null : cursor_5.getString(def_zh_t2);
                String defZhSValue = cursor_5.isNull(def_zh_s2) ? null : cursor_5.getString(def_zh_s2);
                Vocabulary entry = new Vocabulary(idValue, infinitifValue, noAccentValue, initialValue, irregularValue, reflexiveValue, freeValue, frequencyValue, defEnValue, defJaValue, defZhTValue, defZhSValue);
                nonFreeItems.add(entry);
              }
              List nonFreeResult = (List) nonFreeItems;
              Iterator it_2 = nonFreeResult.iterator();
              while (it_2.hasNext()) {
                Vocabulary vocabulary = (Vocabulary) it_2.next();
                VocabularyEntry state = new VocabularyEntry(vocabulary);
                list.add(state);
              }
            } finally {
              cursor_5.close();
              query7.release();
            }
            // Returns here, so the letter-header pass below never runs, and sectionHeaders and
            // sectionPositions stay empty from the clear at the top.
            this.submitList(list);
            return;
          }
        }
      }
    }

    // Reached by every search branch and by the full listing; source holds the Vocabulary rows in
    // the order the query returned them.
    items = source;
    int size = items.size();
    // Sentinel that never matches a real initial character, so the first item always opens a section
    String lastHeader = "initial random val hahaha";
    // Header positions count rows in the list built here, so they index the adapter only while
    // EntryComparator sorts rows into this same order. With initials A, A, B: the A header is at
    // 0, its rows at 1 and 2, the B header at 2 + 1 = 3, and the B row at 4.
    int offset = 0;
    for (int index = 0; index < size; index++) {
      Vocabulary vocabulary = (Vocabulary) items.get(index);
      boolean same = Intrinsics.areEqual(vocabulary.initialCharacter, lastHeader);
      // A header is added only when the initial changes and only with full access; without it,
      // search results arrive as bare rows with no section index.
      if ((same ^ true) && (this.filter == null || (this.filter.isEnabled() || this.filter.isConnected()))) {
        String header = vocabulary.initialCharacter;
        HeaderEntry typeHeader = new HeaderEntry(header, true);
        list.add(typeHeader);
        // If an initial shows up again after a different one, its map entry takes the later
        // position while sectionHeaders lists it twice.
        this.sectionPositions.put(header, index + offset);
        this.sectionHeaders.add(header);
        // Each header row shifts the rows after it by one, the first header included.
        offset++;
        lastHeader = header;
      }
      VocabularyEntry itemState = new VocabularyEntry(vocabulary);
      list.add(itemState);
    }
    // Both the section index and the rows come from the same pass, so they reach the adapter
    // together.
    this.submitList(list);
  }

  /**
   * Throws through Intrinsics when no delegate has been set, so onBindViewHolder fails on the
   * first vocabulary row it binds without one.
   */
  public final EntrySelection getDelegate() {
    EntrySelection current = this.delegate;
    if (current != null) {
      return current;
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("delegate");
      throw null;
    }
  }

  /**
   * Merges new rows into items in one batch: rows not in list are removed, then every row of list
   * is added, with SortedList keeping order and handling rows it already holds. list must be an
   * ArrayList, or the casts below throw ClassCastException. An empty list removes every row.
   */
  public final void submitList(List list) {
    SortedList targetList = this.items;
    // Between begin and end, SortedList holds back change notifications and sends them together,
    // so the RecyclerView gets one coalesced update.
    targetList.beginBatchedUpdates();

    // First pass: remove entries from target list that aren't in the new list
    int existingSize = targetList.size();
    if (existingSize > 0) {
      // Walking from the end keeps lower indices valid while rows are removed; presence is tested
      // with List.contains, which uses the entries' equals.
      for (int i = existingSize - 1; -1 < i; --i) {
        Object entry = targetList.get(i);
        if (!((ArrayList) list).contains(entry)) {
          targetList.remove(entry);
        }
      }
    }

    // Sort, deduplicate and merge the incoming items (SortedList.addAll).
    targetList.addAll((ArrayList) list);
    // Sends the held notifications; until this call, the adapter has not been told of the removals
    // and additions.
    targetList.endBatchedUpdates();
  }
}
