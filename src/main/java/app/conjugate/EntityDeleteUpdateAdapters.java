/*
 * Builds Room delete and update statements for four tables, with one class covering six cases
 * chosen by the variant number passed at construction. createQuery returns the SQL for that
 * variant, and bind fills the same SQL's placeholders from an entity of the matching type. Both
 * methods switch on the same field, so the entity handed to bind must fit the variant, or its cast
 * throws ClassCastException. Variants 0 and 1 act on reminders, 2 on studyList, 3 and 4 on
 * studyListVocabWrapper, and any other value updates vocabulary.
 */
package app.conjugate;

import com.zenvalia.conjuu.data.AppDatabase;

public final class EntityDeleteUpdateAdapters extends androidx.room.EntityDeletionOrUpdateAdapter {
   /**
    * Fixed at construction and read by both createQuery and bind; any value outside 0 to 4 falls
    * through to the vocabulary update.
    */
   public final int variant;

   public EntityDeleteUpdateAdapters(AppDatabase database, int variant) {
      super(database);
      this.variant = variant;
   }

   @Override
   public final String createQuery() {
      String query;
      switch (this.variant) {
         case 0:
            query = "DELETE FROM `reminders` WHERE `id` = ?";
            break;
         case 1:
            // With OR ABORT, a constraint conflict undoes this statement's own changes and returns
            // an error.
            query = "UPDATE OR ABORT `reminders` SET `id` = ?,`time` = ?,`on` = ? WHERE `id` = ?";
            break;
         case 2:
            query = "DELETE FROM `studyList` WHERE `id` = ?";
            break;
         case 3:
            query = "DELETE FROM `studyListVocabWrapper` WHERE `id` = ?";
            break;
         case 4:
            query = "UPDATE OR ABORT `studyListVocabWrapper` SET `id` = ?,`studyListId` = ?,`vocabularyId` = ?,`isOn` = ? WHERE `id` = ?";
            break;
         default:
            query = "UPDATE OR ABORT `vocabulary` SET `id` = ?,`infinitif` = ?,`infinitifNoAccent` = ?,`initialCharacter` = ?,`hasIrregular` = ?,`reflexive` = ?,`free` = ?,`frequency` = ?,`def_en` = ?,`def_ja` = ?,`def_zh_t` = ?,`def_zh_s` = ? WHERE `id` = ?";
      }

      return query;
   }

   @Override
   public final void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object entity) {
      String value;
      Vocabulary vocabulary;
      switch (this.variant) {
         case 0:
            // Deletes bind only the key, which fills the single placeholder in the WHERE clause.
            statement.bindLong(1, ((Reminder)entity).id);
            break;
         case 1:
            Reminder reminder = (Reminder)entity;
            statement.bindLong(1, reminder.id);
            statement.bindLong(2, reminder.time);
            // Booleans are stored as integers: true becomes 1 and false becomes 0.
            statement.bindLong(3, reminder.on ? 1 : 0);
            // The id is bound twice: first as the new value of the id column, then for the WHERE
            // clause, so the row keeps its id.
            statement.bindLong(4, reminder.id);
            break;
         case 2:
            // The studyList delete uses studyListId as the key.
            statement.bindLong(1, ((StudyList)entity).studyListId);
            break;
         case 3:
            statement.bindLong(1, ((StudyListVocabWrapper)entity).wrapperId);
            break;
         case 4:
            StudyListVocabWrapper wrapper = (StudyListVocabWrapper)entity;
            statement.bindLong(1, wrapper.wrapperId);
            statement.bindLong(2, wrapper.studyListId);
            statement.bindLong(3, wrapper.vocabularyId);
            statement.bindLong(4, wrapper.on ? 1 : 0);
            // Placeholder 5 is the WHERE id; the four before it are the new column values.
            statement.bindLong(5, wrapper.wrapperId);
            break;
         default:
            vocabulary = (Vocabulary)entity;
            statement.bindLong(1, vocabulary.id);
            // Each nullable string is checked and bound as SQL NULL when it is null, and
            // bindString is used only for a real value.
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
            // Frequency is bound as an integer with no range check.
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

            // Parameter 13 is the WHERE id that matches the row being updated.
            statement.bindLong(13, vocabulary.id);
      }

   }
}
