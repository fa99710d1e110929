/*
 * Forwards each reported percentage to a dialog's progress bar by posting it to the main looper.
 */
package app.tasks

import android.os.Handler
import android.os.Looper
import app.conjugation.guide.VocabularyUpdateDialogFragment

/**
 * The vocabulary importer's progress callback (kind 2, from VocabularyUpdater): each percent reported by
 * VocabularyImporter.importVocabulary is shown on the update dialog's progress bar, on the main
 * thread because the import runs on the IO dispatcher.
 */
class ImportProgressListener(val kind: Int, val target: Any) : (Int) -> Unit {
    override fun invoke(progress: Int) {
        // The cast runs on the caller's thread before posting, and it throws ClassCastException
        // for any other target type.
        val dialog = target as VocabularyUpdateDialogFragment
        Handler(Looper.getMainLooper()).post {
            // The null-checked calls skip the update when binding or progressBar is null at the
            // moment the posted block runs.
            dialog.binding?.progressBar?.progress = progress
        }
    }
}
