/*
 * Study-list header row that stores a title and an enabled flag and passes kind 1 to ListEntry,
 * where VocabularyEntry passes 2.
 */
package app.studylist;

import app.runtime.NullChecks;

/**
 * A list entry of kind 1 that carries a header title and its enabled flag.
 */
public final class HeaderEntry extends ListEntry
{
    public final String title;
    public final boolean enabled;

    public HeaderEntry(String title, boolean enabled) {
        super(1);
        // A null title throws here, before either field is set.
        NullChecks.checkNotNullParameter("title", title);

        this.title = title;
        this.enabled = enabled;
    }
}
