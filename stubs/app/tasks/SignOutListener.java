// Stand-in: play-services-base (not served); DispatchTask kind 4 (nothing in the app constructs it)
// reads the connection it signs out.
package app.tasks;

public class SignOutListener {
    public Object connection;
}
