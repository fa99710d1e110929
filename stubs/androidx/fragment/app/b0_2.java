// Stand-in: androidx.fragment (served) keeps SpecialEffectsController.Operation package-private; a
// stand-in under the name the code uses, for PurchaseCallback's library-copy onCancel role, which
// nothing in the app constructs.
package androidx.fragment.app;

public final class b0_2 {
}
