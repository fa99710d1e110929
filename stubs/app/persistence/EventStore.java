// Stand-in: the name MultiActionCallback gives datatransport's EventStore, for MultiActionCallback's library-copy roles, which nothing in the app constructs.
package app.persistence;

public interface EventStore {
}
