// Stand-in: play-services-base (not served); only typed by DispatchTask's secondary constructor.
package work;

public class PendingWork {
}
