/*
 * Serves two unrelated uses, chosen by the constructor and recorded in kind. Built with an
 * AppDatabase, it reads study lists by id or by category and inserts or updates them. Each read
 * acquires a pooled RoomSQLiteQuery, walks a Cursor and releases both in finally, and each write
 * runs inside one transaction. Built with font-request values, it only stores them and prints them
 * from toString. The same six fields hold different objects in each form, so the query methods
 * work only on the database form, and the detailed toString applies only to kind 1.
 */
package app.conjugate;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;

import android.database.Cursor;
import android.util.Base64;

import com.zenvalia.conjuu.data.AppDatabase;
import com.zenvalia.conjuu.data.model.Converters;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class StudyListDao {
   /**
    * Kind 0 holds the AppDatabase here; kind 1 holds the provider authority string.
    */
   public final Object database;
   /**
    * Kind 0 holds the InsertStatements adapter here; kind 1 holds the provider package string.
    */
   public final Object insertAdapter;
   /**
    * Kind 0 holds a Converters instance here; kind 1 holds the query string, which may be null.
    */
   public final Object converters;
   /**
    * Kind 0 holds the studyList delete adapter (variant 2); kind 1 holds the certificate list of
    * byte-array lists.
    */
   public final Object deleteAdapter;
   /**
    * Kind 0 holds the UpdateStatements adapter here; kind 1 holds authority, package and query
    * joined by hyphens.
    */
   public final Object updateAdapter;
   /**
    * 0 for the database constructor and 1 for the font-request constructor.
    */
   public final int kind;

   public StudyList getStudyListById(int id) {
      Converters converters = (Converters)this.converters;
      // One placeholder for the id; LIMIT 1 reads at most one row.
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM studyList WHERE id = ? LIMIT 1", 1);
      query.bindLong(1, id);
      AppDatabase appDatabase = (AppDatabase)this.database;
      appDatabase.assertNotSuspendingTransaction();
      StudyList studyList = null;
      Cursor cursor = appDatabase.query(query, null);

      try {
         // Each column index is resolved by name once, before any row is read, and a missing
         // column throws.
         int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
         int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
         int tensesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tensesToTest");
         int createdDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createdDate");
         int categoryIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "categoryID");
         // When no row matches, studyList stays null and null is returned.
         if (cursor.moveToFirst()) {
            int studyListId = cursor.getInt(idIndex);
            // A NULL title is read as null and passed on to the StudyList constructor unchanged.
            String title = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
            String tenses = cursor.isNull(tensesIndex) ? null : cursor.getString(tensesIndex);
            // getClass() only dereferences the instance; the conversion calls below are static.
            converters.getClass();
            List tensesToTest = Converters.listOfStringfromJSONString(tenses);
            // A NULL createdDate becomes a null Long before it reaches timestampToDate; otherwise
            // the stored long is boxed.
            Date createdDate = Converters.timestampToDate(cursor.isNull(createdDateIndex) ? null : Long.valueOf(cursor.getLong(createdDateIndex)));
            int categoryId = cursor.getInt(categoryIdIndex);
            studyList = new StudyList(studyListId, title, tensesToTest, createdDate, categoryId);
         }
      } finally {
         // The cursor is closed and the query returned to Room's pool even when reading throws.
         cursor.close();
         query.release();
      }

      return studyList;
   }

   @Override
   public String toString() {
      // Only kind 1 gets the detailed text; kind 0 falls back to Object's toString.
      switch (this.kind) {
         case 1:
            // Each certificate set prints in brackets, with every byte array Base64-encoded using
            // Base64.DEFAULT, which adds line breaks.
            StringBuilder builder = new StringBuilder().append("FontRequest {mProviderAuthority: ").append((String)database).append(", mProviderPackage: ").append((String)insertAdapter).append(", mQuery: ").append((String)converters).append(", mCertificates:");
            int certificateIndex = 0;

            // The outer loop walks the certificate sets and the inner loop walks the byte arrays
            // in each set. For example, one set of two arrays prints as [ "…" "…" ].
            while(true) {
               List certificates = (List)deleteAdapter;
               if (certificateIndex >= certificates.size()) {
                  // After the last set, the text closes with a brace and a fixed
                  // mCertificatesArray value of 0.
                  return builder.append("}mCertificatesArray: 0").toString();
               }

               builder.append(" [");
               List certificateSet = (List)certificates.get(certificateIndex);
               int byteIndex = 0;

               while(true) {
                  if (byteIndex >= certificateSet.size()) {
                     builder.append(" ]");
                     ++certificateIndex;
                     break;
                  }

                  builder.append(" \"");
                  builder.append(Base64.encodeToString((byte[])certificateSet.get(byteIndex), Base64.DEFAULT));
                  builder.append("\"");
                  ++byteIndex;
               }
            }
         default:
            return super.toString();
      }
   }

   /**
    * getClass() on authority, package and certificates throws NullPointerException when any of
    * them is null; query is not checked. Example: "a", "b", "q" give the joined id "a-b-q".
    */
   public StudyListDao(String providerAuthority, String providerPackage, String query, List certificates) {
      this.kind = 1;
      providerAuthority.getClass();
      this.database = providerAuthority;
      providerPackage.getClass();
      this.insertAdapter = providerPackage;
      this.converters = query;
      certificates.getClass();
      this.deleteAdapter = certificates;
      this.updateAdapter = providerAuthority + "-" + providerPackage + "-" + query;
   }

   /**
    * The adapter numbers select the studyList SQL: variant 2 of the delete adapter is DELETE FROM
    * studyList.
    */
   public StudyListDao(AppDatabase database) {
      this.kind = 0;
      this.converters = new Converters();
      this.database = database;
      this.insertAdapter = new InsertStatements(this, database, 3);
      this.deleteAdapter = new EntityDeleteUpdateAdapters(database, 2);
      this.updateAdapter = new UpdateStatements(this, database, 3);
   }

   /**
    * The list is sized from the row count; with no matching rows it comes back empty.
    */
   public ArrayList getStudyListsByCategory(int categoryId) {
      Converters converters = (Converters)this.converters;
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM studyList WHERE categoryID = ?", 1);
      query.bindLong(1, categoryId);
      AppDatabase appDatabase = (AppDatabase)this.database;
      appDatabase.assertNotSuspendingTransaction();
      Cursor cursor = appDatabase.query(query, null);

      ArrayList studyLists;
      try {
         int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
         int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
         int tensesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tensesToTest");
         int createdDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createdDate");
         int categoryIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "categoryID");
         // Rows are added in cursor order, since the SQL has no ORDER BY.
         studyLists = new ArrayList(cursor.getCount());

         while(cursor.moveToNext()) {
            int studyListId = cursor.getInt(idIndex);
            String title = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
            String tenses = cursor.isNull(tensesIndex) ? null : cursor.getString(tensesIndex);
            converters.getClass();
            List tensesToTest = Converters.listOfStringfromJSONString(tenses);
            Date createdDate = Converters.timestampToDate(cursor.isNull(createdDateIndex) ? null : Long.valueOf(cursor.getLong(createdDateIndex)));
            int listCategoryId = cursor.getInt(categoryIdIndex);
            studyLists.add(new StudyList(studyListId, title, tensesToTest, createdDate, listCategoryId));
         }
      } finally {
         cursor.close();
         query.release();
      }

      return studyLists;
   }

   /**
    * setTransactionSuccessful is reached only if insertAndReturnIdsList returns. An exception ends the
    * transaction without it, so none of the lists in this call are kept.
    */
   public List insert(StudyList... studyLists) {
      AppDatabase appDatabase = (AppDatabase)this.database;
      appDatabase.assertNotSuspendingTransaction();
      appDatabase.beginTransaction();
      List result;

      try {
         result = ((InsertStatements)this.insertAdapter).insertAndReturnIdsList(studyLists);
         appDatabase.setTransactionSuccessful();
      } finally {
         appDatabase.endTransaction();
      }

      return result;
   }

   /**
    * Same pattern as insert: if handleMultiple throws, the transaction ends without being marked
    * successful and none of the updates stay.
    */
   public void update(StudyList... studyLists) {
      AppDatabase appDatabase = (AppDatabase)this.database;
      appDatabase.assertNotSuspendingTransaction();
      appDatabase.beginTransaction();

      try {
         ((UpdateStatements)this.updateAdapter).handleMultiple(studyLists);
         appDatabase.setTransactionSuccessful();
      } finally {
         appDatabase.endTransaction();
      }

   }
}
