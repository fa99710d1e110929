// Stand-in: play-services-base's ConnectionResult (not served); DispatchTask kind 5.
package status;

public class ConnectionStatus {
    public final int statusCode;

    public ConnectionStatus(int statusCode) {
        this.statusCode = statusCode;
    }
}
