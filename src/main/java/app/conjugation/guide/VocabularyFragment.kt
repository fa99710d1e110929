/*
 * Shows one vocabulary as a dialog: its infinitive, translation, pronoun labels and a grid of
 * conjugated forms read from the database, plus a text-to-speech engine. onCreateView must run
 * first: it builds the database and DAOs and creates the TTS engine, which onViewCreated and
 * onInit then use. onViewCreated turns the vocabulary's conjugates into header and form rows and
 * hands them to the shared adapter. The TTS engine gets its language in the asynchronous onInit
 * callback and is stopped and shut down in onDestroyView.
 */
package app.conjugation.guide

import app.conjugate.Conjugate
import app.conjugate.ConjugateDao
import app.conjugate.StudyListDao
import app.conjugate.StudyListVocabWrapperDao
import app.conjugate.Vocabulary
import app.conjugation.ConjugationAdapter
import androidx.fragment.app.DialogFragment
import app.ui.clicks.SharedClickListener
import app.studylist.ChooserResultHandler
import app.settings.AccentSettings
import com.zenvalia.conjuu.R
import com.zenvalia.conjuu.data.AppDatabase

import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.setFragmentResultListener
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import java.util.Locale

/**
 * selectedConjugation marks the header of the loaded conjugate equal to it and makes it the scroll
 * target; null marks none.
 */
class VocabularyFragment(@JvmField val vocabulary: Vocabulary, val selectedConjugation: Conjugate?) : DialogFragment(), TextToSpeech.OnInitListener {
    lateinit var rootView: LinearLayout

    lateinit var database: AppDatabase
    lateinit var conjugateDao: ConjugateDao
    lateinit var studyListDao: StudyListDao
    lateinit var wrapperDao: StudyListVocabWrapperDao

    /**
     * Stays null until onCreateView, so onInit and onDestroyView can only touch an engine created
     * there.
     */
    @JvmField var tts: TextToSpeech? = null
    val ttsProgressListener:TtsProgressListener = TtsProgressListener()

    /**
     * Index in the adapter's items of the selected tense header. It stays 0 when nothing is
     * selected.
     */
    var scrollPosition: Int = 0

    val adapter = ConjugationAdapter(1)

    init {
        // Starts empty, so the grid draws nothing until onViewCreated sets the rows.
        adapter.items = emptyList<Any>()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        rootView = inflater.inflate(R.layout.fragment_vocabulary, container, false) as LinearLayout

        val infinitif: TextView = rootView.findViewById<TextView>(R.id.infinitif)
        infinitif.text = vocabulary.infinitif

        val translation: TextView = rootView.findViewById<TextView>(R.id.translation)
        translation.text = vocabulary.getLocalizedDefinition()

        adapter.delegate = this


        val context = context

        if (context != null) {
            // A failed build is rethrown, so the fragment stops here instead of running on with
            // uninitialised DAOs.
            try {
                val builder = AccentSettings.databaseBuilder(context, "vocabularies")
                // allows queries on the main thread
                builder.allowMainThreadQueries()
                database = builder.build()
            } catch (e:Exception) {
                println("Could not initiate Database")
                throw IllegalStateException("Could not initiate Database", e)
            }


            conjugateDao = database.conjugateDao()
            studyListDao = database.studyListDao()
            wrapperDao = database.studyListVocabWrapperDao()
        }


        // The engine binds asynchronously and reports back through onInit; the language cannot be
        // set before then.
        this.tts = TextToSpeech(context, this)
        tts!!.setOnUtteranceProgressListener(ttsProgressListener)

        val pronouns: List<TextView> = listOf(
            rootView.findViewById(R.id.je_pron),
            rootView.findViewById(R.id.tu_pron),
            rootView.findViewById(R.id.il_pron),
            rootView.findViewById(R.id.nous_pron),
            rootView.findViewById(R.id.vous_pron),
            rootView.findViewById(R.id.ils_pron)
        )

        val pronounLabels = AccentSettings.pronouns()
        // The loop runs over the labels but indexes six views, so pronouns() must return at most
        // six labels, in the same order as the views.
        for (i in pronounLabels.indices) {
            pronouns[i].text = pronounLabels[i]
        }

        rootView.findViewById<ImageButton>(R.id.ttsButton).setOnClickListener(SharedClickListener(13, this))
        // Results posted under this key by the study list chooser dialog go to
        // ChooserResultHandler.
        setFragmentResultListener("studylistChooserDialogResult", ChooserResultHandler(1, this) as (String, Bundle) -> Unit)

        return rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Releases the engine with the view; a new one is created on the next onCreateView.
        if (tts != null) {
            tts!!.stop()
            tts!!.shutdown()
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val recyclerView: RecyclerView = rootView.findViewById(R.id.recyclerView)
        recyclerView.isNestedScrollingEnabled = false

        // Seven rows per column match the seven items each tense adds (one header plus six forms),
        // so each tense fills exactly one column. With the selected tense third in the list,
        // scrollPosition is 14.
        val layoutManager = GridLayoutManager(requireContext(), 7, GridLayoutManager.HORIZONTAL, false)

        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = this.adapter

        val items: MutableList<Any> = ArrayList()
        val orderedTenses = AccentSettings.tenseKeys()
        // A synchronous query on the main thread, which the builder flag set in onCreateView permits.
        val conjugations = conjugateDao.getConjugatesByVocabulary(vocabulary.id) as List<Conjugate>

        // Items follow tenseKeys order. A tense with no matching conjugate adds no rows.
        for (i in orderedTenses.indices) {

            val tense = orderedTenses[i]

            var tenseGroup: Conjugate? = null
            for (candidate in conjugations) {
                if (candidate.tense == tense) {
                    tenseGroup = candidate
                    break
                }
            }

            if (tenseGroup != null) {
                // Uses Conjugate equality, so a copy equal to a loaded row also counts as
                // selected.
                val isSelected = selectedConjugation == tenseGroup
                if (isSelected) {
                    // the header's own row, after the rows of the tenses already added
                    scrollPosition = items.size
                }

                items.add(TenseHeaderRow(tenseGroup, isSelected))
                for (j in 0..5)  {
                    // Alternatives separated by ", " are shown on separate lines, but only the
                    // first one goes into the spoken text.
                    val form = tenseGroup.getForm(j).replace(", ", "\n")
                    val firstForm = tenseGroup.getForm(j).split(", ").first()

                    // Builds the spoken line as pronoun plus first form, with optional endings
                    // settled. For example, the form "ab(o/a), cd" is shown as "ab(o/a)" and "cd"
                    // on two lines and spoken as the pronoun followed by "abo".
                    val finalConjugation = (AccentSettings.pronouns()[j] + " " + firstForm)
                        .replace("(e)", "")
                        .replace("(s)", "")
                        .replace("(o/a)", "o")
                        .replace("(i/e)", "i")

                    items.add(FormRow(form, finalConjugation))
                }
            }
        }

        adapter.items = items
        adapter.notifyDataSetChanged()

        // A selected first header has index 0, and the grid already starts there, so only later
        // positions need a scroll.
        if (scrollPosition > 0) {
            recyclerView.scrollToPosition(scrollPosition)
        }


    }

    override fun onInit(status: Int) {
        if (status == TextToSpeech.SUCCESS) {
            var result = tts!!.setLanguage(Locale.FRENCH)
            // This later call sets the final language (Spanish, the forms' language), and only its
            // result is checked below.
            result = tts!!.setLanguage(Locale("es", "ES"))
            if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                Log.e("TTS", "The Language not supported!")
            }
        }
    }
}
