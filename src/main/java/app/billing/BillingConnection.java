/*
 * Declares the billing operations: error reporting, purchase lookup, connection-state checks and
 * disconnecting.
 */
package app.billing;

import java.util.List;

public interface BillingConnection {
    void reportError(String message);

    List getPurchases();

    boolean isConnected();

    boolean isEnabled();

    boolean isReady();

    void disconnect();
}
