// Stand-in: the name MultiActionCallback gives datatransport's ClientMetrics,
// for MultiActionCallback's library-copy roles, which nothing in the app constructs.
package app.model;

public final class ClientMetrics {
    public static int defaultValue;
}
