// Alias of kotlin.collections.CollectionsKt under the name the first commit calls it by
// (collections.CollectionUtils2); its members are app.collections.CollectionUtils2's.
package collections;

public final class CollectionUtils2 extends app.collections.CollectionUtils2 {
    private CollectionUtils2() {
    }
}
