/*
 * Builds a coroutine block that imports the vocabulary again for HomeFragment. It reports progress
 * to the fragment's update dialog and closes that dialog on the main thread once the import
 * returns. The dialog is read only when the block runs, so vocabularyUpdateDialog must be set
 * before launch or the !! throws.
 */
package app.ui.clicks

import vocab.importer.VocabularyImporter
import app.tasks.ImportProgressListener
import com.zenvalia.conjuu.ui.home.HomeFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object VocabularyUpdater {
    /**
     * Returns a suspend block for the caller to launch. The import runs on the caller's
     * dispatcher.
     */
    fun updateVocabulary(fragment: HomeFragment): suspend CoroutineScope.() -> Unit = {
        val vocabularyImporter = VocabularyImporter(fragment.requireContext())
        val progressDialog = fragment.vocabularyUpdateDialog!!
        vocabularyImporter.importVocabulary(true, ImportProgressListener(2, progressDialog))

        withContext(Dispatchers.Main) {
            // The dialog is dismissed on the main thread. If the import throws, this line is never
            // reached.
            progressDialog.dismiss()
        }
    }
}
