/*
 * Reacts to the end of each text-to-speech utterance by dimming the row just read and starting the
 * next queued item, so rows are read in sequence. kind picks the host: 0 casts fragment to
 * ReviewSessionFragment, and any other value casts it to TestViewFragment. onDone parses a row
 * number from the utterance id. It then works through the fragment's pendingSpeech queue and
 * isSpeaking flag, which the fragment's speak methods also use.
 */
package app.feedback

import android.speech.tts.UtteranceProgressListener
import android.util.Log
import androidx.fragment.app.Fragment
import app.conjugation.ui.ConjugationViewHolder
import com.zenvalia.conjuu.ui.review.ReviewSessionFragment
import com.zenvalia.conjuu.ui.testView.TestViewFragment

class TtsProgressListener(
    val kind: Int,
    val fragment: Fragment
) : UtteranceProgressListener() {
    override fun onStart(utteranceId: String) {
        when (kind) {
            0 -> {}
            else -> {}
        }
    }

    override fun onDone(utteranceId: String) {
        when (kind) {
            0 -> {
                Log.d("CONJUU", "Done speaking, $utteranceId")
                // The utterance id carries the row index after its prefix
                val index = utteranceId.substringAfter("Spoken row:").toInt()
                val reviewFragment = fragment as ReviewSessionFragment
                val holder = reviewFragment.binding!!.recyclerView.findViewHolderForAdapterPosition(index) as ConjugationViewHolder
                if (holder.entry != null) holder.dim(holder.entry!!)
                // Each finished utterance starts at most one queued (text, row) pair, so the queue
                // drains one item per onDone, and isSpeaking is cleared only once the queue is
                // empty.
                if (reviewFragment.pendingSpeech.isNotEmpty()) {
                    val next = reviewFragment.pendingSpeech.removeFirst() as Pair<String, Int>
                    reviewFragment.speakRow(next.first, next.second, true)
                } else reviewFragment.isSpeaking = false
            }
            else -> {
                Log.d("CONJUU", "Done speaking, $utteranceId")
                val testFragment = fragment as TestViewFragment
                var row = 0
                var scroll = false
                // The prefix picks the list: "Spoken row:" ids use the quiz list, "Review row:"
                // ids use the list in contentBinding and end the quiz chain, and any other id uses
                // row 0 of the quiz list.
                when {
                    utteranceId.startsWith("Spoken row:") -> {
                        row = utteranceId.substringAfter("Spoken row:").toInt()
                        // The id carries the person; the quiz has no row for a "-" slot (the
                        // imperatives' yo), so the row is the person less those slots.
                        row -= app.settings.AccentSettings.pronouns().size - testFragment.countAnswerableWords()
                        // With six pronouns and five answerable words, "Spoken row:3" ends at row
                        // 2.
                        scroll = true
                    }
                    utteranceId.startsWith("Review row:") -> {
                        row = utteranceId.substringAfter("Review row:").toInt()
                        testFragment.isPendingSpeech = false
                    }
                    else -> scroll = true
                }
                val holder = if (scroll) testFragment.recyclerView.findViewHolderForAdapterPosition(row) as ConjugationViewHolder
                else testFragment.contentBinding!!.recyclerView.findViewHolderForAdapterPosition(row) as ConjugationViewHolder
                if (holder.entry != null) holder.dim(holder.entry!!)
                if (testFragment.isPendingSpeech) {
                    // While isPendingSpeech is set, each finished row speaks and highlights the
                    // next row's prompt; with five answerable words, row 4 is the last and ends
                    // the chain.
                    if (row < testFragment.countAnswerableWords() - 1) {
                        val nextHolder: ConjugationViewHolder = testFragment.recyclerView.findViewHolderForAdapterPosition(row + 1) as ConjugationViewHolder
                        if (nextHolder.entry != null) {
                            val prompt = ConjugationViewHolder.formatPrompt(nextHolder.entry!!)
                            testFragment.speakText(prompt, nextHolder.entry!!.index, true)
                            nextHolder.highlight(nextHolder.entry!!)
                        }
                    } else {
                        testFragment.isPendingSpeech = false
                    }
                }
                // The queue is drained only when it has items and no quiz chain is running;
                // otherwise isSpeaking is cleared here.
                if (!testFragment.pendingSpeech.isNotEmpty() || testFragment.isPendingSpeech) testFragment.isSpeaking = false
                else {
                    val next = testFragment.pendingSpeech.removeFirst() as Pair<String, Int>
                    // Items queued after a scrolled row are spoken directly. After a "Review row:"
                    // id they go through speakRow.
                    if (scroll) testFragment.speakText(next.first, next.second, true) else testFragment.speakRow(next.first, next.second, true)
                }
            }
        }
    }

    /**
     * Neither onStart nor onError does anything for either kind, so this callback does not clear
     * isSpeaking after a failed utterance.
     */
    override fun onError(utteranceId: String) {
        when (kind) {
            0 -> {}
            else -> {}
        }
    }
}
