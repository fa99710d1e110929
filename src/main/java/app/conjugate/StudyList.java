/*
 * Holds one studyList row: its id, title, list of tenses to test, creation date and category id.
 * The id, title and tenses can be reassigned after construction, while the date and category are
 * final. Equality compares all five fields.
 */
package app.conjugate;

import app.binding.BindingMessages;
import app.runtime.NullChecks;
import kotlin.jvm.internal.Intrinsics;

import java.util.Date;
import java.util.List;

public final class StudyList {
   /**
    * Not final because the repository writes the database-assigned id back here after an insert.
    */
   public int studyListId;

   public String title;

   public List tensesToTest;

   public final Date createdDate;

   public final int categoryId;

   public StudyList(int studyListId, String title, List tensesToTest, Date createdDate, int categoryId) {
      // Title, tenses and date each pass through NullChecks before they are stored.
      NullChecks.checkNotNullParameter("title", title);
      NullChecks.checkNotNullParameter("tensesToTest", tensesToTest);
      NullChecks.checkNotNullParameter("createdDate", createdDate);
      this.studyListId = studyListId;
      this.title = title;
      this.tensesToTest = tensesToTest;
      this.createdDate = createdDate;
      this.categoryId = categoryId;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      }

      if (!(other instanceof StudyList)) {
         return false;
      }

      if (this.studyListId != ((StudyList)other).studyListId) {
         return false;
      }

      if (!Intrinsics.areEqual(this.title, ((StudyList)other).title)) {
         return false;
      }

      if (!Intrinsics.areEqual(this.tensesToTest, ((StudyList)other).tensesToTest)) {
         return false;
      }

      if (!Intrinsics.areEqual(this.createdDate, ((StudyList)other).createdDate)) {
         return false;
      }

      return this.categoryId == ((StudyList)other).categoryId;
   }

   @Override
   public int hashCode() {
      // The id and title go through BindingMessages.combineHash, and the tenses, date and category
      // are then folded in with the multiplier 31. Changing a mutable field changes the hash.
      return ((this.tensesToTest.hashCode() + BindingMessages.combineHash(this.studyListId * 31, 31, this.title)) * 31 + this.createdDate.hashCode()) * 31 + this.categoryId;
   }

   @Override
   public String toString() {
      // The label reads categoryID, which matches the column name rather than the field.
      return "StudyList(id=" + this.studyListId + ", title=" + this.title + ", tensesToTest=" + this.tensesToTest + ", createdDate=" + this.createdDate + ", categoryID=" + this.categoryId + ')';
   }
}
