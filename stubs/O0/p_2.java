// Stand-in: Play Billing (com.android.billingclient:billing) is not served; its datatransport payload
// transformer singleton, for StudyListVocabWrapperDao's TransportImpl role copy.
package O0;

public final class p_2 {
    public static final p_2 a = new p_2();
}
