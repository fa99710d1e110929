// Alias of app.binding.BindingMessages under the name Conjugate imports it by (binding.BindingMessages),
// with just the member called: mix is combineHash.
package binding;

public final class BindingMessages {
    private BindingMessages() {
    }

    public static int mix(int hash, int multiplier, String value) {
        return app.binding.BindingMessages.combineHash(hash, multiplier, value);
    }
}
