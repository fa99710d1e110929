/*
 * Immutable pair of a verb-type label and its verb count, both final and fixed by the constructor.
 */
package app.conjugation;

/**
 * A verb-type row of the practice setup (TestViewAdapter mode 1): the type ("regular",
 * "irregular") and how many verbs have it.
 */
public final class VerbTypeEntry {
    public final String name;
    public final int count;

    public VerbTypeEntry(String name, int count) {
        this.name = name;
        this.count = count;
    }
}
