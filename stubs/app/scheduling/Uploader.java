// Stand-in: the name MultiActionCallback gives datatransport's Uploader, for MultiActionCallback's library-copy roles, which nothing in the app constructs.
package app.scheduling;

public final class Uploader {
    public Object eventStore;
}
