/*
 * Holds a session id, a date and a vosotros-test flag as one value, compared and hashed field by
 * field.
 */
package app.conjugate;

import app.runtime.NullChecks;
import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

public final class Session {
   public final int sessionId;

   public final Date date;
   public final boolean vosotrosTest;

   public Session(int sessionId, Date date, boolean vosotrosTest) {
      NullChecks.checkNotNullParameter("date", date);
      this.sessionId = sessionId;
      this.date = date;
      this.vosotrosTest = vosotrosTest;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      }

      if (!(other instanceof Session)) {
         return false;
      }

      int ownId = this.sessionId;
      int otherId = ((Session)other).sessionId;
      if (ownId != otherId) {
         return false;
      }

      // A different date alone makes two sessions unequal, even when their ids match.
      if (!Intrinsics.areEqual(this.date, ((Session)other).date)) {
         return false;
      }

      return this.vosotrosTest == ((Session)other).vosotrosTest;
   }

   @Override
   public int hashCode() {
      int idHash = this.sessionId;
      int dateHash = this.date.hashCode();
      // The flag adds 1 to the hash when true and 0 when false; the check below leaves that value
      // unchanged.
      int vosotrosHash = this.vosotrosTest ? 1 : 0;
      if (vosotrosHash != 0) {
         vosotrosHash = 1;
      }

      // Example: id 2, a date hash of 100 and the flag true give (2*31+100)*31+1 = 5023.
      return (idHash * 31 + dateHash) * 31 + vosotrosHash;
   }

   @Override
   public String toString() {
      // The printed label esTestVosotros does not match the field name vosotrosTest.
      return "Session(id=" + this.sessionId + ", date=" + this.date + ", esTestVosotros=" + this.vosotrosTest + ')';
   }
}
