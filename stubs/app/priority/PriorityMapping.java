// Stand-in: the name MultiActionCallback gives datatransport's PriorityMapping, for MultiActionCallback's library-copy roles, which nothing in the app constructs.
package app.priority;

public final class PriorityMapping {
    /**
     * Returns the boxed int, where the library maps the value to a Priority.
     */
    public static Object fromValue(int value) {
        return value;
    }
}
