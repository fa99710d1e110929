/*
 * Holds one link between a study list and a vocabulary entry, with the link's own id and an on
 * flag that can be switched. Equality and hashing cover all four fields, and the adapters map them
 * to the id, studyListId, vocabularyId and isOn columns.
 */
package app.conjugate;

public final class StudyListVocabWrapper {
   public final int wrapperId;
   public final int studyListId;
   public final int vocabularyId;
   /**
    * The only mutable field; changing it changes equals and hashCode, so an instance stored in a
    * hash-based set is no longer found after a change.
    */
   public boolean on;

   public StudyListVocabWrapper(int wrapperId, int studyListId, int vocabularyId, boolean on) {
      this.wrapperId = wrapperId;
      this.studyListId = studyListId;
      this.vocabularyId = vocabularyId;
      this.on = on;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      }

      if (!(other instanceof StudyListVocabWrapper)) {
         return false;
      }

      StudyListVocabWrapper wrapper = (StudyListVocabWrapper)other;
      int ownId = this.wrapperId;
      int otherId = wrapper.wrapperId;
      if (ownId != otherId) {
         return false;
      }

      if (this.studyListId != wrapper.studyListId) {
         return false;
      }

      if (this.vocabularyId != wrapper.vocabularyId) {
         return false;
      }

      return this.on == wrapper.on;
   }

   @Override
   public int hashCode() {
      int idHash = this.wrapperId;
      int studyListHash = this.studyListId;
      int vocabularyHash = this.vocabularyId;
      int onHash = this.on ? 1 : 0;
      if (onHash != 0) {
         onHash = 1;
      }

      // Example: ids 1, 2 and 3 with on true give ((1*31+2)*31+3)*31+1 = 31807.
      return ((idHash * 31 + studyListHash) * 31 + vocabularyHash) * 31 + onHash;
   }

   @Override
   public String toString() {
      int id = this.wrapperId;
      boolean isOn = this.on;
      // The label isOn matches the column name rather than the field.
      return "StudyListVocabWrapper(id=" + id + ", studyListId=" + this.studyListId + ", vocabularyId=" + this.vocabularyId + ", isOn=" + isOn + ')';
   }
}
