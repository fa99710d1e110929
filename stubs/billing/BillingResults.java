// Stand-in: Play Billing (not served); DispatchTask kind 9 reports this result.
package billing;

public class BillingResults {
    public static final Result serviceTimeout = new Result(-3, "Timeout communicating with service.");

    public static class Result {
        public final int responseCode;
        public final String debugMessage;

        public Result(int responseCode, String debugMessage) {
            this.responseCode = responseCode;
            this.debugMessage = debugMessage;
        }
    }
}
