/*
 * Wraps a single Reminder and hands equality, hashing and text output to it, so two wrappers are
 * equal when their reminders are equal.
 */
package app.conjugate;

import app.runtime.NullChecks;
import kotlin.jvm.internal.Intrinsics;

public final class ReminderViewModel {
   public final Reminder reminder;

   public ReminderViewModel(Reminder reminder) {
      // The reminder goes through NullChecks before it is stored; hashCode later dereferences it
      // without another check.
      NullChecks.checkNotNullParameter("reminder", reminder);
      this.reminder = reminder;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      }

      if (!(other instanceof ReminderViewModel)) {
         return false;
      }

      return Intrinsics.areEqual(this.reminder, ((ReminderViewModel)other).reminder);
   }

   @Override
   public int hashCode() {
      return this.reminder.hashCode();
   }

   @Override
   public String toString() {
      return "ReminderViewModel(reminder=" + this.reminder + ')';
   }
}
