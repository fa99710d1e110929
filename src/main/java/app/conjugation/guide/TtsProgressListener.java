/*
 * Receives text-to-speech utterance progress. Each callback requires a non-null utterance id, and
 * only completion does more, writing a debug log under the tag CONJUU.
 */
package app.conjugation.guide;

import app.runtime.NullChecks;

import android.speech.tts.UtteranceProgressListener;
import android.util.Log;

public final class TtsProgressListener extends UtteranceProgressListener {

    @Override
    public final void onDone(String string) {
        NullChecks.checkNotNullParameter("utteranceId", string);
        Log.d("CONJUU", "Finished talking");
    }

    @Override
    public final void onError(String string) {
        NullChecks.checkNotNullParameter("utteranceId", string);
    }

    @Override
    public final void onStart(String string) {
        NullChecks.checkNotNullParameter("utteranceId", string);
    }
}
