/*
 * Immutable per-day record of missed and learned counts, compared and hashed by all three fields.
 */
package app.ui.clicks;

import java.time.LocalDate;

import java.util.Objects;

public final class ProgressItem {
   public final LocalDate date;
   public final int missed;
   public final int learned;

   /**
    * Arguments run date, missed, learned, so missed comes before learned.
    */
   public ProgressItem(LocalDate date, int missed, int learned) {
      this.date = date;
      this.missed = missed;
      this.learned = learned;
   }

   @Override
   public String toString() {
      return "ProgressItem(date=" + this.date + ", missed=" + this.missed + ", learned=" + this.learned + ")";
   }

   @Override
   public int hashCode() {
      // Calls date.hashCode() directly, so date must be non-null for hashing, while equals accepts
      // null dates through Objects.equals.
      return ((this.date.hashCode() * 31 + this.missed) * 31 + this.learned);
   }

   @Override
   public boolean equals(Object other) {
      if(this != other) {
         if(other instanceof ProgressItem) {
            ProgressItem item = (ProgressItem)other;
            if(Objects.equals(this.date, item.date) && this.missed == item.missed && this.learned == item.learned) {
               return true;
            } else {
                return false;
            }
         } else {
             return false;
         }
      } else {
          return true;
      }
   }
}
