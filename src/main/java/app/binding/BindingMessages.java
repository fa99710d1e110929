/*
 * Folds one string into a running hash: with hash 1, multiplier 31 and a value hashing to 5, the
 * result is (1 + 5) * 31 = 186. A null value throws NullPointerException.
 */
package app.binding;

/**
 * Hash step shared by the entities' hashCode methods (the files name it util.BindingMessages,
 * binding.BindingMessages and app.binding.BindingMessages).
 */
public final class BindingMessages {
    public static int combineHash(int hash, int multiplier, String value) {
        return (hash + value.hashCode()) * multiplier;
    }
}
