// Stand-in: Play Billing (com.android.billingclient:billing) is not served; its logged proto message,
// for StudyListDao2's TransportImpl role copy (b() = toByteArray).
package com.google.android.gms.internal.play_billing;

public class H0_2 {
    public byte[] b() {
        // Always empty, unlike a proto message's toByteArray, which serializes its fields.
        return new byte[0];
    }
}
