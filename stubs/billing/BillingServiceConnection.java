// Stand-in: Play Billing (not served); DispatchTask kind 9 (the client's connection-timeout reset,
// which nothing in the app constructs) touches these members.
package billing;

import logging.EventLogs;

public class BillingServiceConnection {
    public Client client = new Client();

    /**
     * Empty here; the library passes the result on to the setup listener.
     */
    public void notifySetupFinished(BillingResults.Result result) {
    }

    public static class Client {
        public int connectionState;
        public Object service;
        public Logger eventLogger = new Logger();
    }

    public static class Logger {
        public void logEvent(EventLogs.Event event) {
        }
    }
}
