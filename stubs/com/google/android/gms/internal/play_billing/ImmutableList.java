// Stand-in (no store service in this host): Play Billing's internal helpers (com.google.android.gms.internal.play_billing) are not served.
// The library's shaded ImmutableList.
package com.google.android.gms.internal.play_billing;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.ListIterator;

public final class ImmutableList<E> extends AbstractList<E> {
    public static final ListIterator<Object> EMPTY_ITR = Collections.emptyListIterator();
    private static final ImmutableList<Object> EMPTY = new ImmutableList<>(new ArrayList<>());
    private final List<E> items;

    private ImmutableList(List<E> items) {
        this.items = items;
    }

    public static <E> ImmutableList<E> copyOf(Collection<? extends E> items) {
        // Null elements are kept here, whereas Guava-style ImmutableList.copyOf throws
        // NullPointerException on them.
        return new ImmutableList<>(new ArrayList<E>(items));
    }

    @SuppressWarnings("unchecked")
    public static <E> ImmutableList<E> of() {
        return (ImmutableList<E>) EMPTY;
    }

    @Override
    public E get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }
}
