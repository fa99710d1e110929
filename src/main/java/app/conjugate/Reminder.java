/*
 * Mutable record of a reminder's id, time and on flag, compared and hashed by all three.
 */
package app.conjugate;

public final class Reminder {
    public int id;
    public boolean on;
    public int time;

    public Reminder(int id, int time, boolean on) {
        this.id = id;
        this.time = time;
        this.on = on;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Reminder)) {
            return false;
        }
        Reminder reminder = (Reminder) obj;
        return this.id == reminder.id && this.time == reminder.time && this.on == reminder.on;
    }

    public final int hashCode() {
        // Example: id 2, time 480 and on gives (2*31+480)*31+1 = 16803.
        return (this.id * 31 + this.time) * 31 + (this.on ? 1 : 0);
    }

    public final String toString() {
        return "Reminder(id=" + this.id + ", time=" + this.time + ", on=" + this.on + ")";
    }
}
