/*
 * Builds Room insert statements for three tables, chosen by the variant number: 0 is reminders, 1
 * is studyListVocabWrapper, and any other value is vocabulary. createQuery and bind switch on the
 * same field, so the entity given to bind must be a Reminder, StudyListVocabWrapper or Vocabulary
 * to match the variant. Unlike the update adapters, no trailing WHERE parameter is bound.
 */
package app.conjugate;

import com.zenvalia.conjuu.data.AppDatabase;

public final class EntityInsertAdapters extends androidx.room.EntityInsertionAdapter {
   /**
    * Set once in the constructor; it picks both the SQL text and the binding order.
    */
   public final int variant;

   public EntityInsertAdapters(AppDatabase database, int variant) {
      super(database);
      this.variant = variant;
   }

   @Override
   public final String createQuery() {
      switch (this.variant) {
         case 0:
            // nullif(?, 0) stores an id of 0 as NULL, so a new row with id 0 gets its key from
            // SQLite when the column is an integer primary key. OR ABORT makes a clash with an
            // existing key fail the statement.
            return "INSERT OR ABORT INTO `reminders` (`id`,`time`,`on`) VALUES (nullif(?, 0),?,?)";
         case 1:
            return "INSERT OR ABORT INTO `studyListVocabWrapper` (`id`,`studyListId`,`vocabularyId`,`isOn`) VALUES (nullif(?, 0),?,?,?)";
         default:
            return "INSERT OR ABORT INTO `vocabulary` (`id`,`infinitif`,`infinitifNoAccent`,`initialCharacter`,`hasIrregular`,`reflexive`,`free`,`frequency`,`def_en`,`def_ja`,`def_zh_t`,`def_zh_s`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }
   }

   @Override
   public final void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object entity) {
      String value;
      switch (this.variant) {
         case 0:
            Reminder reminder = (Reminder)entity;
            // The raw id is bound here, and the nullif in the SQL turns 0 into NULL.
            statement.bindLong(1, reminder.id);
            statement.bindLong(2, reminder.time);
            statement.bindLong(3, reminder.on ? 1 : 0);
            break;
         case 1:
            StudyListVocabWrapper wrapper = (StudyListVocabWrapper)entity;
            statement.bindLong(1, wrapper.wrapperId);
            statement.bindLong(2, wrapper.studyListId);
            statement.bindLong(3, wrapper.vocabularyId);
            // The on flag goes into the isOn column as 1 or 0.
            statement.bindLong(4, wrapper.on ? 1 : 0);
            break;
         default:
            Vocabulary vocabulary = (Vocabulary)entity;
            // The twelve placeholders follow the column order in the SQL; a NULL string is bound
            // with bindNull.
            statement.bindLong(1, vocabulary.id);
            value = vocabulary.infinitif;
            if (value == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, value);
            }

            value = vocabulary.infinitifNoAccent;
            if (value == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, value);
            }

            value = vocabulary.initialCharacter;
            if (value == null) {
               statement.bindNull(4);
            } else {
               statement.bindString(4, value);
            }

            statement.bindLong(5, vocabulary.hasIrregular ? 1 : 0);
            statement.bindLong(6, vocabulary.reflexive ? 1 : 0);
            statement.bindLong(7, vocabulary.free ? 1 : 0);
            // Frequency is bound as a long with no check.
            statement.bindLong(8, vocabulary.frequency);
            value = vocabulary.defEn;
            if (value == null) {
               statement.bindNull(9);
            } else {
               statement.bindString(9, value);
            }

            value = vocabulary.defJa;
            if (value == null) {
               statement.bindNull(10);
            } else {
               statement.bindString(10, value);
            }

            value = vocabulary.defZhT;
            if (value == null) {
               statement.bindNull(11);
            } else {
               statement.bindString(11, value);
            }

            value = vocabulary.defZhS;
            if (value == null) {
               statement.bindNull(12);
            } else {
               statement.bindString(12, value);
            }
      }

   }
}
