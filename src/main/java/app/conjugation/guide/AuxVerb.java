/*
 * Holds a word with a list of string entries as a value type. Equality checks the word and then
 * the list by equals, the hash combines the same two fields, and toString prints both.
 */
package app.conjugation.guide;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class AuxVerb {

    public final String word;
    public final List<String> entries;

    public AuxVerb(String word, List<String> entries) {
        this.word = word;
        this.entries = entries;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AuxVerb)) {
            return false;
        }
        AuxVerb auxVerb = (AuxVerb) other;
        if (!Intrinsics.areEqual(this.word, auxVerb.word)) {
            return false;
        }
        return Intrinsics.areEqual(this.entries, auxVerb.entries);
    }

    @Override
    public int hashCode() {
        // Word hash times 31 plus the list hash; it uses the same fields as equals, so equal
        // AuxVerbs hash alike.
        return this.entries.hashCode() + (this.word.hashCode() * 31);
    }

    @Override
    public String toString() {
        return "AuxVerb(word=" + this.word + ", entries=" + this.entries + ")";
    }
}
