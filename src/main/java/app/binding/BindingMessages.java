package app.binding;

/**
 * Hash step shared by the entities' hashCode methods (the files name it util.BindingMessages,
 * binding.BindingMessages, app.binding.BindingMessages and D.b_2).
 */
public final class BindingMessages {
    public static int combineHash(int hash, int multiplier, String value) {
        return (hash + value.hashCode()) * multiplier;
    }
}
