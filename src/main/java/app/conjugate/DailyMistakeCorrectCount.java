/*
 * Immutable record of how many answers were correct and how many were mistakes for one date group,
 * with equality, hashing and text form covering all three values.
 */
package app.conjugate;

import app.runtime.NullChecks;
import kotlin.jvm.internal.Intrinsics;

public final class DailyMistakeCorrectCount {
    public final int correctCount;
    public final String dateGroup;
    public final int mistakeCount;

    /**
     * Takes the counts before the date group, while equals, hashCode and toString all put the date
     * group first.
     */
    public DailyMistakeCorrectCount(int correctCount, int mistakeCount, String dateGroup) {
        NullChecks.checkNotNullParameter("dateGroup", dateGroup);
        this.dateGroup = dateGroup;
        this.correctCount = correctCount;
        this.mistakeCount = mistakeCount;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DailyMistakeCorrectCount)) {
            return false;
        }
        DailyMistakeCorrectCount dailyMistakeCorrectCount = (DailyMistakeCorrectCount) obj;
        return Intrinsics.areEqual(this.dateGroup, dailyMistakeCorrectCount.dateGroup) && this.correctCount == dailyMistakeCorrectCount.correctCount && this.mistakeCount == dailyMistakeCorrectCount.mistakeCount;
    }

    public final int hashCode() {
        // Example: a date-group hash h with counts 3 and 1 gives (h*31+3)*31+1.
        return (this.dateGroup.hashCode() * 31 + this.correctCount) * 31 + this.mistakeCount;
    }

    public final String toString() {
        return "DailyMistakeCorrectCount(dateGroup=" + this.dateGroup + ", correctCount=" + this.correctCount + ", mistakeCount=" + this.mistakeCount + ")";
    }
}
