/*
 * Imports conjugation rows from a CSV asset into a Room database, grouping consecutive rows by
 * infinitive into one vocabulary record and storing one conjugate record per accepted tense, while
 * reporting percentage progress through a callback. The Context constructor must run first: it
 * fills the shared Object fields with preferences, an editor, the database and both DAOs that
 * importVocabulary casts back and uses. The same six fields are read differently elsewhere.
 * resolveColorStateList treats three of them as arrays of drawable ids. setEncodedPayload,
 * putMetadata and build treat all of them as event properties, and build checks five of them
 * before creating the event. The static helpers build tint lists, a layered star drawable and a
 * color filter without touching instance state.
 */
package vocab.importer;





import kotlin.collections.CollectionsKt;

import androidx.appcompat.content.res.AppCompatResources;


import kotlin.jvm.internal.Intrinsics;
import app.runtime.NullChecks;

import app.conjugate.Conjugate;
import app.conjugate.ConjugateDao;
import app.conjugate.VocabularyDao;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.util.Log;

import com.zenvalia.conjuu.data.AppDatabase;
import com.zenvalia.conjuu.data.model.Converters;

import java.io.InputStream;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import appcompat.ResourceManagerInternal;
import androidx.appcompat.widget.ThemeUtils;
import appcompat.ThemeUtilsStateSets;
import appcompat.DrawableUtilsStateSets;
import androidx.appcompat.widget.AppCompatDrawableManager;
import appcompat.DrawableManagerDefaults;

import datatransport.AutoValueEventInternal;

import androidx.core.graphics.ColorUtils;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import app.conjugate.Vocabulary;
import app.settings.AccentSettings;
import com.github.doyaaaaaken.kotlincsv.dsl.CsvReaderDslKt;
import com.google.android.datatransport.runtime.EncodedPayload;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.preference.PreferenceManager;
import androidx.room.util.CursorUtil;

/**
 * Every field is typed Object, so each method casts it to the kind it expects; a cast to the wrong
 * kind fails with ClassCastException, for example calling build on an instance made with the
 * Context constructor.
 */
public final class VocabularyImporter {
    // Each field holds a different kind of value depending on which methods use the instance.
    public Object context;
    /**
     * SharedPreferences for the importer, an int array of drawable ids in resolveColorStateList,
     * or the uptime Long in build.
     */
    public Object preferences;
    /**
     * SharedPreferences.Editor for the importer, an int array of drawable ids in
     * resolveColorStateList, or the metadata Map used by putMetadata and build.
     */
    public Object editor;
    /**
     * AppDatabase for the importer, an int array of drawable ids in resolveColorStateList, or the
     * Integer that build passes on without checking it.
     */
    public Object database;
    /**
     * VocabularyDao for the importer, or the EncodedPayload set by setEncodedPayload.
     */
    public Object vocabularyDao;
    /**
     * ConjugateDao for the importer, or the event time Long in build.
     */
    public Object conjugateDao;

    /**
     * If building the database throws, the exception is printed and rethrown with its cause. A null
     * database still ends the constructor at the check below, since throw null raises
     * NullPointerException whenever
     * throwUninitializedPropertyAccessException returns.
     */
    public VocabularyImporter(Context context) {
        this.context = context;
        this.preferences = PreferenceManager.getDefaultSharedPreferences(context);
        // A single editor is created here and used only once, at the end of importVocabulary, to
        // record the imported vocabulary version.
        this.editor = ((SharedPreferences) preferences).edit();

        try {
            RoomDatabase.Builder<AppDatabase> builder = AccentSettings.databaseBuilder(context, "vocabularies");
            // importVocabulary runs DAO calls and a raw query synchronously, and Room rejects
            // queries on the main thread unless this is allowed.
            builder.allowMainThreadQueries();
            this.database = builder.build();
        } catch (Exception e) {
            System.out.println("Could not initiate Database");
            throw new IllegalStateException("Could not initiate Database", e);
        }

        AppDatabase appDatabase = (AppDatabase) this.database;
        if (appDatabase == null) {
            Intrinsics.throwUninitializedPropertyAccessException("database");
            throw null;
        }
        // Both DAOs are fetched once and kept, so the import loop never goes back to the database
        // object itself.
        this.vocabularyDao = appDatabase.vocabularyDao();
        AppDatabase appDatabase1 = (AppDatabase) this.database;
        if (appDatabase1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("database");
            throw null;
        }
        this.conjugateDao = appDatabase1.conjugateDao();
        Log.d("CONJUU CSV", "Database setup");
    }

    /**
     * A row starts a new vocabulary when column 0 differs from the infinitive of the previous
     * group, so rows are expected to arrive grouped by infinitive. Columns are: 0 infinitive, 1
     * the word irregular or anything else, 2 tense, 3 to 8 six forms, 9 to 12 definitions, 13
     * frequency, 14 YES for free. progress receives a whole percentage after each stored tense.
     * Any throwable, checked ones included, leaves the method unchanged.
     */
    public void importVocabulary(boolean isPatch, Function1<Integer, Unit> progress) {
        try {
            // One timestamp is shared by all conjugates created in this call, so every new row
            // gets the same last state change.
            Date currentDate = new Date();
            // Stays null until the first row; after that it holds the record that the following
            // rows attach their conjugates to.
            Vocabulary currentVocabulary = null;
            String fileName;
            // Counts vocabulary groups started, not CSV rows, and is only logged at the end.
            int count = 0;

            // A patch reads a fixed patch file and merges it into existing data; a full import
            // reads the whole list and only inserts. Both end by storing the same version number.
            if (isPatch) {
                fileName = "vocabulary-patches/13.csv";
            } else {
                fileName = "vocabulary.csv";
            }

            InputStream is = ((Context) this.context).getAssets().open(fileName);

            NullChecks.checkNotNullExpressionValue("this.context.assets.open(fileName)", is);
            // The whole file is read into memory as rows of string cells, with the reader's
            // default settings. Every row, the first included, is handled as data.
            List<List<String>> vocabList = CsvReaderDslKt.csvReader(csvContext -> Unit.INSTANCE).readAll(is);

            // Counts only rows whose tense passes the filter, while the percentage divides by all
            // rows. With 200 rows of which 150 are imported, the last report is 75, not 100.
            int progressCounter = 0;
            for (List<String> vocabEntry : vocabList) {

                // The null test comes first, so the first row always starts a group without
                // dereferencing a null record.
                if (currentVocabulary == null || !Intrinsics.areEqual(currentVocabulary.infinitif, vocabEntry.get(0))) {
                    count += 1;
                    String infinitif = vocabEntry.get(0);
                    // NFD splits accented letters into a base letter plus combining marks, and the
                    // pattern then deletes the marks; for example été becomes ete, and the first
                    // character stored is e.
                    String eInfinitifAccentRemoved = Normalizer.normalize(infinitif, Normalizer.Form.NFD);
                    Pattern compile = Pattern.compile("\\p{InCombiningDiacriticalMarks}+");
                    NullChecks.checkNotNullExpressionValue("compile(...)", compile);
                    NullChecks.checkNotNullExpressionValue("eInfinitifAccentRemoved", eInfinitifAccentRemoved);
                    String infinitifNoAccent = compile.matcher(eInfinitifAccentRemoved).replaceAll("");
                    NullChecks.checkNotNullExpressionValue("replaceAll(...)", infinitifNoAccent);
                    // An empty infinitive makes charAt(0) throw, which ends the whole import
                    // through the outer catch.
                    String firstCharacter = Character.toString(infinitifNoAccent.charAt(0));
                    int frequency;

                    try {
                        // A non-numeric cell, an empty one included, is logged together with its
                        // row and replaced by the fixed value below, so one bad frequency does not
                        // stop the import.
                        frequency = Integer.parseInt(vocabEntry.get(13));
                    } catch (NumberFormatException ne) {
                        Log.d("CONJUU CSV", "Frequency parse error: " + ne);
                        Log.d("CONJUU CSV", "Vocab entry is: " + vocabEntry);
                        frequency = 400000;
                    }

                    // Only the exact text YES marks the entry as free; yes or Y give false.
                    boolean free = Intrinsics.areEqual(vocabEntry.get(14), "YES");
                    String defEn = vocabEntry.get(9);
                    String defJa = vocabEntry.get(10);
                    String defZhS = vocabEntry.get(11);
                    String defZhT = vocabEntry.get(12);
                    // A patch looks the infinitive up first, so an existing vocabulary is updated
                    // in place and keeps its id.
                    if (isPatch) {
                        VocabularyDao vocabularyDao = (VocabularyDao) this.vocabularyDao;
                        List<Vocabulary> allOfName;
                        if (vocabularyDao != null) {
                            allOfName = vocabularyDao.getAllOfName(infinitif);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("vocabularyDao");
                            throw null;
                        }

                        boolean isNew = allOfName.isEmpty();

                        if (!isNew) {
                            VocabularyDao vocabularyDao1;
                            // If several stored records share the name, only the first is updated.
                            // Its id is kept, so the conjugates that follow attach to the existing
                            // record.
                            currentVocabulary = (Vocabulary) CollectionsKt.first(allOfName);
                            currentVocabulary.reflexive = false;
                            currentVocabulary.free = free;
                            currentVocabulary.frequency = frequency;

                            // Each check throws before the assignment if the cell is null; a
                            // missing cell fails earlier, in get.
                            NullChecks.checkNotNullParameter("<set-?>", defEn);
                            currentVocabulary.defEn = defEn;
                            NullChecks.checkNotNullParameter("<set-?>", defJa);
                            currentVocabulary.defJa = defJa;
                            NullChecks.checkNotNullParameter("<set-?>", defZhS);
                            currentVocabulary.defZhS = defZhS;
                            NullChecks.checkNotNullParameter("<set-?>", defZhT);
                            currentVocabulary.defZhT = defZhT;
                            vocabularyDao1 = (VocabularyDao) this.vocabularyDao;

                            if (vocabularyDao1 != null) {
                                vocabularyDao1.update(currentVocabulary);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("vocabularyDao");
                                throw null;
                            }

                        } else {
                            NullChecks.checkNotNullExpressionValue("firstCharacter", firstCharacter);
                            currentVocabulary = new Vocabulary(
                                    infinitif,
                                    infinitifNoAccent,
                                    firstCharacter,
                                    free,
                                    frequency,
                                    defEn,
                                    defJa,
                                    defZhT,
                                    defZhS);

                            VocabularyDao vocabularyDao1 = (VocabularyDao) this.vocabularyDao;
                            if (vocabularyDao1 != null) {
                                // insert returns the new row ids, and the first becomes the
                                // record's id. The conjugates below read currentVocabulary.id, so
                                // it must be set before them.
                                List<Long> vocabId = vocabularyDao1.insert(currentVocabulary);
                                currentVocabulary.id = (int) (long) CollectionsKt.first(vocabId);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("vocabularyDao");
                                throw null;
                            }
                            Log.e("Conjuu IMPORTER", "Insert new vocab " + infinitif);
                        }

                    } else {
                        NullChecks.checkNotNullExpressionValue("firstCharacter", firstCharacter);
                        // The full import inserts without looking up existing records.
                        currentVocabulary = new Vocabulary(
                                infinitif,
                                infinitifNoAccent,
                                firstCharacter,
                                free,
                                frequency,
                                defEn,
                                defJa,
                                defZhT,
                                defZhS);

                        VocabularyDao vocabularyDao1 = (VocabularyDao) this.vocabularyDao;
                        if (vocabularyDao1 != null) {
                            List<Long> vocabId = vocabularyDao1.insert(currentVocabulary);
                            currentVocabulary.id = (int) (long) CollectionsKt.first(vocabId);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("vocabularyDao");
                            throw null;
                        }
                    }
                }

                // Every row, the first of its group included, describes one tense; only the exact
                // word irregular in column 1 marks it irregular.
                String tense = vocabEntry.get(2);
                String p0 = vocabEntry.get(3);
                String p1 = vocabEntry.get(4);
                String p2 = vocabEntry.get(5);
                String p3 = vocabEntry.get(6);
                String p4 = vocabEntry.get(7);
                String p5 = vocabEntry.get(8);
                boolean isIrregular = Intrinsics.areEqual(vocabEntry.get(1), "irregular");

                // Skipped tenses do not advance the counter and write nothing. The vocabulary
                // record for the group has already been written, even if all of its tenses end up
                // skipped.
                if (!AccentSettings.importTenses().contains(tense)) {
                    continue;
                }

                progressCounter += 1;
                // A patch updates the conjugate for this vocabulary and tense if one exists, and
                // inserts it otherwise.
                if (isPatch) {
                    int id = currentVocabulary.id;
                    ConjugateDao conjugateDao1 = (ConjugateDao) this.conjugateDao;
                    if (conjugateDao1 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("conjugateDao");
                        throw null;
                    }

                    // IS instead of = lets a null tense match a NULL column. The second argument
                    // reserves the two parameters bound next, which are numbered from 1.
                    RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.acquire(
                            "SELECT * FROM conjugate WHERE vocabularyID IS ? AND tense IS ?", 2);
                    roomSQLiteQuery.bindLong(1, id);

                    if (tense == null) {
                        roomSQLiteQuery.bindNull(2);
                    } else {
                        roomSQLiteQuery.bindString(2, tense);
                    }

                    AppDatabase _db = (AppDatabase) conjugateDao1.store;
                    // Room's check that no suspending transaction is open before running this
                    // blocking query.
                    _db.assertNotSuspendingTransaction();
                    Cursor _cursor = _db.query(roomSQLiteQuery, null);
                    ArrayList _result;

                    try {
                        int _cursorIndexOfId;
                        // Each column index is resolved once by name, before the loop; a missing
                        // column makes getColumnIndexOrThrow throw IllegalArgumentException.
                        _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                        int _cursorIndexOfBox;
                        _cursorIndexOfBox = CursorUtil.getColumnIndexOrThrow(_cursor, "box");
                        int _cursorIndexOfIrregular;
                        _cursorIndexOfIrregular = CursorUtil.getColumnIndexOrThrow(_cursor, "irregular");
                        int _cursorIndexOfLastStateChange;
                        _cursorIndexOfLastStateChange = CursorUtil.getColumnIndexOrThrow(_cursor, "last_state_change");
                        int _cursorIndexOfTense;
                        _cursorIndexOfTense = CursorUtil.getColumnIndexOrThrow(_cursor, "tense");
                        int _cursorIndexOfP0;
                        _cursorIndexOfP0 = CursorUtil.getColumnIndexOrThrow(_cursor, "p0");
                        int _cursorIndexOfP1;
                        _cursorIndexOfP1 = CursorUtil.getColumnIndexOrThrow(_cursor, "p1");
                        int _cursorIndexOfP2;
                        _cursorIndexOfP2 = CursorUtil.getColumnIndexOrThrow(_cursor, "p2");
                        int _cursorIndexOfP3;
                        _cursorIndexOfP3 = CursorUtil.getColumnIndexOrThrow(_cursor, "p3");
                        int _cursorIndexOfP4;
                        _cursorIndexOfP4 = CursorUtil.getColumnIndexOrThrow(_cursor, "p4");
                        int _cursorIndexOfP5;
                        _cursorIndexOfP5 = CursorUtil.getColumnIndexOrThrow(_cursor, "p5");
                        int _cursorIndexOfVocabularyID;
                        _cursorIndexOfVocabularyID = CursorUtil.getColumnIndexOrThrow(_cursor, "vocabularyID");
                        int _cursorCount;
                        _cursorCount = ((Cursor) _cursor).getCount();
                        // The cursor's row count only sizes the list; rows are still added one by
                        // one in the loop.
                        _result = new ArrayList(_cursorCount);
                        while (_cursor.moveToNext()) {
                            int _tmpId;
                            _tmpId = _cursor.getInt(_cursorIndexOfId);

                            int _tmpBox;
                            _tmpBox = _cursor.getInt(_cursorIndexOfBox);
                            boolean _tmpIrregular;
                            int _tmp;
                            _tmp = _cursor.getInt(_cursorIndexOfIrregular);
                            // SQLite has no boolean type, so any nonzero integer reads as
                            // irregular.
                            _tmpIrregular = _tmp != 0;

                            Long _tmp_1;
                            // A NULL timestamp stays null instead of becoming 0, and the converter
                            // receives it as null.
                            if (((Cursor) _cursor).isNull(_cursorIndexOfLastStateChange)) {
                                _tmp_1 = null;
                            } else {
                                _tmp_1 = _cursor.getLong(_cursorIndexOfLastStateChange);
                            }

                            Date _tmpLastStateChange;
                            // Only dereferences converters, so a null instance fails here; the
                            // conversion below is a static call.
                            conjugateDao1.converters.getClass();

                            _tmpLastStateChange = Converters.timestampToDate(_tmp_1);
                            String _tmpTense;
                            if (_cursor.isNull(_cursorIndexOfTense)) {
                                _tmpTense = null;
                            } else {
                                _tmpTense = _cursor.getString(_cursorIndexOfTense);
                            }

                            String _tmpP0;
                            if (_cursor.isNull(_cursorIndexOfP0)) {
                                _tmpP0 = null;
                            } else {
                                _tmpP0 = _cursor.getString(_cursorIndexOfP0);
                            }

                            String _tmpP1;
                            if (_cursor.isNull(_cursorIndexOfP1)) {
                                _tmpP1 = null;
                            } else {
                                _tmpP1 = _cursor.getString(_cursorIndexOfP1);
                            }

                            String _tmpP2;
                            if (_cursor.isNull(_cursorIndexOfP2)) {
                                _tmpP2 = null;
                            } else {
                                _tmpP2 = _cursor.getString(_cursorIndexOfP2);
                            }

                            String _tmpP3;
                            if (_cursor.isNull(_cursorIndexOfP3)) {
                                _tmpP3 = null;
                            } else {
                                _tmpP3 = _cursor.getString(_cursorIndexOfP3);
                            }

                            String _tmpP4;
                            if (_cursor.isNull(_cursorIndexOfP4)) {
                                _tmpP4 = null;
                            } else {
                                _tmpP4 = _cursor.getString(_cursorIndexOfP4);
                            }

                            String _tmpP5;
                            if (_cursor.isNull(_cursorIndexOfP5)) {
                                _tmpP5 = null;
                            } else {
                                _tmpP5 = _cursor.getString(_cursorIndexOfP5);
                            }

                            int _tmpVocabularyID;
                            _tmpVocabularyID = _cursor.getInt(_cursorIndexOfVocabularyID);

                            Conjugate _item;

                            _item = new Conjugate(_tmpId, _tmpBox, _tmpIrregular, _tmpLastStateChange, _tmpTense, _tmpP0, _tmpP1, _tmpP2, _tmpP3, _tmpP4, _tmpP5, _tmpVocabularyID);
                            _result.add(_item);
                        }
                    } finally {
                        // The finally block closes the cursor and returns the query to Room's pool
                        // even if mapping a row throws; the query must not be used after release.
                        _cursor.close();
                        roomSQLiteQuery.release();
                    }
                    List<Conjugate> currentConjugateList = _result;

                    // No stored conjugate: a new one is inserted with id 0 and box 1, the same
                    // values the full import uses.
                    if (currentConjugateList.isEmpty()) {
                        int id1 = currentVocabulary.id;
                        Conjugate newConjugate = new Conjugate(0, 1, isIrregular, currentDate, tense, p0, p1, p2, p3, p4, p5, id1);
                        ConjugateDao conjugateDao2 = (ConjugateDao) this.conjugateDao;
                        if (conjugateDao2 != null) {
                            conjugateDao2.insertConjugates(newConjugate);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("conjugateDao");
                            throw null;
                        }

                    } else {
                        ConjugateDao conjugateDao2;
                        // Only the first match is changed, and only its irregular flag, tense and
                        // six forms. Its id, box, last state change and vocabulary id are kept.
                        Conjugate currentConjugate = (Conjugate) CollectionsKt.first(currentConjugateList);
                        currentConjugate.irregular = isIrregular;

                        NullChecks.checkNotNullParameter("<set-?>", tense);
                        currentConjugate.tense = tense;
                        NullChecks.checkNotNullParameter("<set-?>", p0);
                        currentConjugate.form0 = p0;
                        NullChecks.checkNotNullParameter("<set-?>", p1);
                        currentConjugate.form1 = p1;
                        NullChecks.checkNotNullParameter("<set-?>", p2);
                        currentConjugate.form2 = p2;
                        NullChecks.checkNotNullParameter("<set-?>", p3);
                        currentConjugate.form3 = p3;
                        NullChecks.checkNotNullParameter("<set-?>", p4);
                        currentConjugate.form4 = p4;
                        NullChecks.checkNotNullParameter("<set-?>", p5);
                        currentConjugate.form5 = p5;
                        conjugateDao2 = (ConjugateDao) this.conjugateDao;

                        if (conjugateDao2 != null) {
                            Conjugate[] conjugates = new Conjugate[1];

                            conjugates[0] = currentConjugate;
                            // The update goes through the DAO's store and pending adapter
                            // directly, inside a transaction it opens itself.
                            AppDatabase store = (AppDatabase) conjugateDao2.store;
                            store.assertNotSuspendingTransaction();
                            store.beginTransaction();
                            // try/finally makes store.endTransaction() run even if the write throws.
                            try {
                                ((EntityDeletionOrUpdateAdapter) conjugateDao2.pending).handleMultiple(conjugates);
                                // Without this call, endTransaction rolls the update back instead
                                // of committing it.
                                store.setTransactionSuccessful();
                            } finally {
                                store.endTransaction();
                            }

                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("conjugateDao");
                            throw null;
                        }
                    }

                    // The flag is only ever set to true here, so one irregular tense marks the
                    // whole vocabulary. The record is written again for every irregular row.
                    if (isIrregular) {
                        currentVocabulary.hasIrregular = true;
                        VocabularyDao vocabularyDao2 = (VocabularyDao) this.vocabularyDao;

                        if (vocabularyDao2 != null) {
                            vocabularyDao2.update(currentVocabulary);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("vocabularyDao");
                            throw null;
                        }
                    }
                } else {
                    // The full import inserts one conjugate per accepted row without checking for
                    // an existing one.
                    int id2 = currentVocabulary.id;
                    Conjugate newConjugate = new Conjugate(0, 1, isIrregular,
                            currentDate, tense, p0, p1, p2, p3, p4, p5, id2);
                    ConjugateDao conjugateDao2 = (ConjugateDao) this.conjugateDao;

                    if (conjugateDao2 != null) {
                        conjugateDao2.insertConjugates(newConjugate);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("conjugateDao");
                        throw null;
                    }

                    if (isIrregular) {
                        currentVocabulary.hasIrregular = true;
                        VocabularyDao vocabularyDao2 = (VocabularyDao) this.vocabularyDao;
                        if (vocabularyDao2 != null) {
                            vocabularyDao2.update(currentVocabulary);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("vocabularyDao");
                            throw null;
                        }
                    }
                }

                // Float division avoids integer truncation to 0; the cast then truncates, so 2 of
                // 3 rows reports 66.
                float fraction = (float) progressCounter / vocabList.size();
                int progressPercent = (int) (fraction * 100);
                // Called once per stored tense, so the callback can receive the same percentage
                // several times in a row.
                progress.invoke(Integer.valueOf(progressPercent));
            }

            // Reached only when every row has been handled. The version is then saved with apply,
            // which writes asynchronously.
            Log.d("CONJUU CSV", "Finished importing " + count + " rows");
            ((SharedPreferences.Editor) editor).putInt("vocabularyVersion", 13).apply();
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw keyword here lets the method end without a
            // return value.
            throw sneakyThrow(thrown);
        }
    }

    public void setEncodedPayload(EncodedPayload encodedPayload) {
        if (encodedPayload == null) {
            throw new NullPointerException("Null encodedPayload");
        }
        // Stored in vocabularyDao, which build() passes on as the EncodedPayload argument. A null is rejected
        // here, not later in build().
        this.vocabularyDao = encodedPayload;
    }

    /**
     * Leaves all six fields null. build reports each missing property until it is set.
     * resolveColorStateList throws NullPointerException if it reaches a null array field.
     */
    public VocabularyImporter() {
    }

    /**
     * Linear scan: an empty array returns false, and a null array throws NullPointerException in
     * the loop.
     */
    public static boolean containsId(int[] ids, int id) {
        for (int value : ids) {
            if (value == id) return true;
        }
        return false;
    }

    /**
     * Builds a four-state tint: disabled, pressed and focused, then the base color as the
     * fallback. Pressed and focused both use the highlight drawn over the base color.
     */
    public static ColorStateList buildTintList(Context context, int baseColor) {
        int colorControlHighlight = ThemeUtils.getThemeAttrColor(context, 2130968836);
        int disabledColor = ThemeUtils.getDisabledThemeAttrColor(context, 2130968833);
        // The highlight is the foreground: if it is fully opaque the result is the highlight
        // itself, and if it is fully transparent the result is baseColor.
        int pressedColor = ColorUtils.compositeColors(colorControlHighlight, baseColor);

        int colorMap[] = {
                disabledColor,
                pressedColor,
                pressedColor,
                baseColor
        };

        // ColorStateList uses the first state set that matches, so disabled must come first and
        // the empty set, which matches every state, must come last; pairing is by position with
        // colorMap.
        int stateMap[][] = {ThemeUtilsStateSets.DISABLED_STATE_SET, ThemeUtilsStateSets.PRESSED_STATE_SET, ThemeUtilsStateSets.FOCUSED_STATE_SET, ThemeUtilsStateSets.EMPTY_STATE_SET};

        return new ColorStateList(stateMap, colorMap);
    }


    /**
     * Maps a drawable resource id to its tint list, testing fixed ids first and then the three
     * array fields; any id not matched returns null, meaning no tint.
     */
    public ColorStateList resolveColorStateList(Context context, int drawableResId) {
        if (drawableResId == 2131230977) {
            return AppCompatResources.getColorStateList(context, 2131099669);
        } else if (drawableResId == 2131231023) {
            return AppCompatResources.getColorStateList(context, 2131099672);
        } else if (drawableResId == 2131231022) {
            int[][] states = new int[3][];
            int[] colors = new int[3];
            ColorStateList stateList = ThemeUtils.getThemeAttrColorStateList(context, 2130968887);
            // A stateful theme list supplies the first and last colors itself. Otherwise both come
            // from the same attribute, through ThemeUtils.getDisabledThemeAttrColor and ThemeUtils.getThemeAttrColor.
            if (stateList != null && stateList.isStateful()) {
                states[0] = ThemeUtilsStateSets.DISABLED_STATE_SET;
                colors[0] = stateList.getColorForState(states[0], 0);

                states[1] = ThemeUtilsStateSets.CHECKED_STATE_SET;
                colors[1] = ThemeUtils.getThemeAttrColor(context, 2130968835);

                states[2] = ThemeUtilsStateSets.EMPTY_STATE_SET;
                colors[2] = stateList.getDefaultColor();
            } else {
                states[0] = ThemeUtilsStateSets.DISABLED_STATE_SET;
                colors[0] = ThemeUtils.getDisabledThemeAttrColor(context, 2130968887);

                states[1] = ThemeUtilsStateSets.CHECKED_STATE_SET;
                colors[1] = ThemeUtils.getThemeAttrColor(context, 2130968835);

                states[2] = ThemeUtilsStateSets.EMPTY_STATE_SET;
                colors[2] = ThemeUtils.getThemeAttrColor(context, 2130968887);
            }

            return new ColorStateList(states, colors);
        } else if (drawableResId == 2131230965) {
            return buildTintList(context, ThemeUtils.getThemeAttrColor(context, 2130968833));
        } else if (drawableResId == 2131230959) {
            // With a transparent base, the pressed and focused colors reduce to the highlight
            // color alone.
            return buildTintList(context, 0);
        } else if (drawableResId == 2131230964) {
            return buildTintList(context, ThemeUtils.getThemeAttrColor(context, 2130968831));
        } else if (drawableResId != 2131231018 && drawableResId != 2131231019) {
            // If an id appears in more than one array, the first array checked decides the result.
            if (containsId((int[]) database, drawableResId)) {
                return ThemeUtils.getThemeAttrColorStateList(context, 2130968837);
            } else if (containsId((int[]) preferences, drawableResId)) {
                return AppCompatResources.getColorStateList(context, 2131099668);
            } else if (containsId((int[]) editor, drawableResId)) {
                return AppCompatResources.getColorStateList(context, 2131099667);
            } else if (drawableResId == 2131231015) {
                return AppCompatResources.getColorStateList(context, 2131099670);
            } else {
                return null;
            }
        } else {
            return AppCompatResources.getColorStateList(context, 2131099671);
        }
    }

    /**
     * Layer 0 is the whole star as background, layer 1 the half star as secondary progress, and
     * layer 2 a horizontally repeating star as progress. A drawable that is already a bitmap of
     * exactly size by size pixels is used as it is; any other is drawn onto a new bitmap of that
     * size.
     */
    public static LayerDrawable buildProgressDrawable(ResourceManagerInternal resourceManager, Context context, int dimenRes) {
        int size = context.getResources().getDimensionPixelSize(dimenRes);
        Drawable star = resourceManager.getDrawable(context, 2131231020);
        Drawable halfStar = resourceManager.getDrawable(context, 2131231021);

        BitmapDrawable starBitmapDrawable, tiledStarBitmapDrawable;

        if ((star instanceof BitmapDrawable) && star.getIntrinsicWidth() == size && star.getIntrinsicHeight() == size) {
            starBitmapDrawable = (BitmapDrawable) star;
            // A second drawable wraps the same bitmap, so the repeat tile mode set below applies
            // only to the progress layer and not to the background.
            tiledStarBitmapDrawable = new BitmapDrawable(((BitmapDrawable) star).getBitmap());
        } else {
            Bitmap tiledBitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(tiledBitmap);
            star.setBounds(0, 0, size, size);
            star.draw(canvas);
            starBitmapDrawable = new BitmapDrawable(tiledBitmap);
            // In this case both the background and the progress layer wrap the same freshly drawn
            // bitmap.
            tiledStarBitmapDrawable = new BitmapDrawable(tiledBitmap);
        }

        // Only the horizontal axis repeats, so a wider progress bounds shows a row of stars.
        tiledStarBitmapDrawable.setTileModeX(android.graphics.Shader.TileMode.REPEAT);

        BitmapDrawable halfStarBitmapDrawable;
        if ((halfStar instanceof BitmapDrawable)
                && halfStar.getIntrinsicWidth() == size && halfStar.getIntrinsicHeight() == size) {
            // The half star is never tiled; it is used once as the secondary layer.
            halfStarBitmapDrawable = (BitmapDrawable) halfStar;
        } else {
            Bitmap tiledBitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(tiledBitmap);
            halfStar.setBounds(0, 0, size, size);
            halfStar.draw(canvas);
            halfStarBitmapDrawable = new BitmapDrawable(tiledBitmap);
        }

        LayerDrawable layerDrawable = new LayerDrawable(new Drawable[]{starBitmapDrawable, halfStarBitmapDrawable, tiledStarBitmapDrawable});
        // The platform ids let a progress widget find the background, secondary progress and
        // progress layers.
        layerDrawable.setId(0, android.R.id.background);
        layerDrawable.setId(1, android.R.id.secondaryProgress);
        layerDrawable.setId(2, android.R.id.progress);
        return layerDrawable;
    }
    
    public static void tintDrawable(Drawable drawable, int color, PorterDuff.Mode mode) {
        int[] states = DrawableUtilsStateSets.CHECKED_STATE_SET;
        PorterDuff.Mode filterMode = mode != null ? mode : DrawableManagerDefaults.DEFAULT_MODE; // Set the default mode if mode is null
        // mutate gives this drawable its own state, so the filter does not change other drawables
        // that share the same resource.
        drawable.mutate().setColorFilter(AppCompatDrawableManager.getPorterDuffColorFilter(color, filterMode));
    }

    /**
     * The metadata map must already be stored in editor, since no setter for it is shown here;
     * otherwise this throws IllegalStateException.
     */
    public void putMetadata(String key, String value) {
        Map<String, String> autoMetadata = (Map<String, String>) editor;
        if (autoMetadata == null) {
            throw new IllegalStateException("Property \"autoMetadata\" has not been set");
        }
        autoMetadata.put(key, value);
    }

    /**
     * Collects the name of every missing property before throwing, so with context and editor null
     * the message is Missing required properties: transportName autoMetadata. database is not
     * checked and may reach the event as a null Integer.
     */
    public AutoValueEventInternal build() {
        String str = "";
        if (this.context == null) {
            str = " transportName";
        }
        if (this.vocabularyDao == null) {
            str = str.concat(" encodedPayload");
        }
        if (this.conjugateDao == null) {
            str = Intrinsics.stringPlus(str, " eventMillis");
        }
        if (this.preferences == null) {
            str = Intrinsics.stringPlus(str, " uptimeMillis");
        }
        if (this.editor == null) {
            str = Intrinsics.stringPlus(str, " autoMetadata");
        }
        if (!str.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(str));
        }
        // Each field is cast to its event type here, so a field holding another kind of value
        // throws ClassCastException.
        return new AutoValueEventInternal((String) this.context, (Integer) this.database, (EncodedPayload) this.vocabularyDao, (Long) this.conjugateDao, (Long) this.preferences, (Map) this.editor);
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because the type parameter is erased, this cast is unchecked and the original throwable
        // is thrown as it is. The RuntimeException return type exists only so callers can write
        // throw sneakyThrow(e).
        throw (T) thrown;
    }
}
