// Stand-in: transport-runtime's AutoValue_EventInternal is package-private; VocabularyImporter's copy
// of its Builder (a role nothing in the app constructs) builds one.
package datatransport;

import com.google.android.datatransport.runtime.EncodedPayload;

import java.util.Map;

public final class AutoValueEventInternal {
    public final String transportName;
    public final Integer code;
    public final EncodedPayload encodedPayload;
    public final Long eventMillis;
    public final Long uptimeMillis;
    public final Map<String, String> autoMetadata;

    public AutoValueEventInternal(String transportName, Integer code, EncodedPayload encodedPayload, Long eventMillis, Long uptimeMillis, Map<String, String> autoMetadata) {
        this.transportName = transportName;
        this.code = code;
        this.encodedPayload = encodedPayload;
        this.eventMillis = eventMillis;
        this.uptimeMillis = uptimeMillis;
        this.autoMetadata = autoMetadata;
    }
}
