package app.studylist;

import app.runtime.Intrinsics;

/**
 * A list entry of kind 1 that carries a verb type and its enabled flag.
 */
public final class VerbTypeState extends ListEntry
{
    public final String verbType;
    public final boolean enabled;

    public VerbTypeState(String verbType, boolean enabled) {
        super(1);
        Intrinsics.checkNotNullParameter("verbType", verbType);

        this.verbType = verbType;
        this.enabled = enabled;
    }
}
