// Stand-in: play-services-base (not served); DispatchTask kinds 3 and 4 (its connection callbacks,
// which nothing in the app constructs) call these.
package services;

public class ApiConnection {
    public Client client;

    public void handleConnected() {
    }

    public static class Client {
        public void disconnect(String reason) {
        }
    }
}
