/*
 * Shows a dialog that explains one tense, with two HTML-formatted guide texts taken from string
 * resources and a table read from the raw property list guide_table_entries. The tense name passed
 * in the arguments selects both: it forms the string resource keys, and it gives the group and
 * subgroup keys inside the list's "group" dictionary. onViewCreated parses the tense's examples,
 * optional auxiliary verbs, pronoun overrides, irrelevant-row flags and negative prefix into local
 * lists. It then fills the pronoun labels, the auxiliary column and one person column per example
 * from those lists. The bindings are valid only between onCreateView and onDestroyView, and
 * onAttach must set parentContext before onViewCreated reads colours and strings from it.
 */
package app.conjugation.guide

import androidx.core.text.HtmlCompat
import com.dd.plist.PropertyListParser
import androidx.core.content.ContextCompat
import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.zenvalia.conjuu.R
import com.dd.plist.NSArray
import com.dd.plist.NSDictionary
import com.dd.plist.NSNumber
import com.dd.plist.NSObject
import com.dd.plist.NSString
import app.ui.binding.ConjugationColumnBinding
import app.ui.binding.GuideFragmentBinding
import java.text.Normalizer

/**
 * Needs a "tense_name" argument, because onViewCreated reads tenseName with !! and throws a
 * NullPointerException when it is null.
 */
class ConjugationGuideFragment : DialogFragment() {
    /**
     * Null until onCreate reads it from the arguments, and it stays null when that key is missing.
     */
    private var tenseName: String? = null

    private var _binding: GuideFragmentBinding? = null
    /**
     * Non-null accessor for _binding, so reading it before onCreateView or after onDestroyView
     * throws.
     */
    private val binding get() = _binding!!
    private var _auxColumnBinding: ConjugationColumnBinding? = null
    private val auxColumnBinding get() = _auxColumnBinding!!
    /**
     * These mirror the first, second and third column bindings of binding; onViewCreated sets them
     * and onDestroyView clears them.
     */
    private var firstPersonBinding: ConjugationColumnBinding? = null
    private var secondPersonBinding: ConjugationColumnBinding? = null
    private var thirdPersonBinding: ConjugationColumnBinding? = null
    /**
     * Set in onAttach and read in onViewCreated, so reading it before attach throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var parentContext: Context

    override fun onAttach(context: Context) {
        super.onAttach(context)
        parentContext = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments tenseName stays null, which onViewCreated does not tolerate.
        arguments?.let {
            tenseName = it.getString("tense_name")
        }
        Log.d("CONJUU", "Conjuu guide name is $tenseName")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager adds the returned root itself.
        _binding = GuideFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment instance can outlive its view, so every binding reference is dropped here
        // to avoid holding the destroyed view tree.
        _binding = null
        _auxColumnBinding = null
        firstPersonBinding = null
        secondPersonBinding = null
        thirdPersonBinding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        _auxColumnBinding = binding.auxColumn
        firstPersonBinding = binding.firstColumn
        secondPersonBinding = binding.secondColumn
        thirdPersonBinding = binding.thirdColumn

        // The fragment tagged "conjugationGuideFragment" (this dialog, as its callers show it) is
        // removed, and the transaction is committed only when one is found.
        binding.closeButton.setOnClickListener {
            // Get the FragmentManager
            val fragmentManager: FragmentManager = parentFragmentManager

            // Begin a new FragmentTransaction
            val fragmentTransaction: FragmentTransaction = fragmentManager.beginTransaction()

            // Find the fragment by its tag
            val fragment: Fragment? = fragmentManager.findFragmentByTag("conjugationGuideFragment")

            // Check if the fragment exists, and remove it if found
            fragment?.let {
                // commit only schedules the removal, which runs on the main thread afterwards.
                fragmentTransaction.remove(it)
                fragmentTransaction.commit()
            }
        }

        // Spaces and hyphens become underscores, so "A B-C" gives "A_B_C" and the keys
        // "LLA_B_CGuideTop" and "LLA_B_CGuideBottom".
        val selectorName = tenseName!!.replace(' ', '_').replace('-', '_')
        val topSelector = "LL${selectorName}GuideTop"
        val bottomSelector = "LL${selectorName}GuideBottom"
        val topGuide = lookupGuideText(topSelector)
        val bottomGuide = lookupGuideText(bottomSelector)

        // FROM_HTML_MODE_LEGACY renders the <b> and <br/> tags that lookupGuideText inserts.
        binding.guideTopText.text = HtmlCompat.fromHtml(topGuide, HtmlCompat.FROM_HTML_MODE_LEGACY)
        binding.guideBottomText.text = HtmlCompat.fromHtml(bottomGuide, HtmlCompat.FROM_HTML_MODE_LEGACY)

        Log.d("CONJUU", "Populating conjugation table")

        // The parse block below fills these locals, and anything it leaves empty or null leaves
        // the matching part of the table as laid out.
        val examples = mutableListOf<Example>()
        val auxVerbList = mutableListOf<AuxVerb>()
        var specificPronounStringArray: List<String>? = null
        var irrelevantPronouns: List<Boolean>? = null
        var negativePrefixString: String? = null

        // A failure stops reading the table; the rows read so far are still shown
        parse@ do {
            val tableData: NSDictionary
            val examplesArray: Array<NSObject>
            val negativePrefix: NSString?
            val nsSpecificPronouns: NSArray?
            try {
                val inputStream = resources.openRawResource(R.raw.guide_table_entries)
                // use closes the raw stream after parsing, and a missing key yields null, which
                // fails the non-null casts below and lands in the catch.
                val plist = inputStream.use { PropertyListParser.parse(it) } as NSDictionary
                val group = plist.objectForKey("group") as NSDictionary
                // substringBefore returns the whole name when there is no space, so "X Y Z" looks
                // up group "X" and then subgroup "Y Z".
                val groupName = tenseName!!.substringBefore(' ')
                // The subgroup key is the text after the first space; when that index is
                // -1, the whole tense name is used.
                var subgroupName = tenseName!!
                val spaceIndex = subgroupName.indexOf(' ')
                if (spaceIndex != -1) {
                    subgroupName = subgroupName.substring(spaceIndex + 1, subgroupName.length)
                }
                tableData = (group.objectForKey(groupName) as NSDictionary)
                    .objectForKey(subgroupName) as NSDictionary
                examplesArray = (tableData.objectForKey("examples") as NSArray).array
                // The optional entries use as?, so a missing or differently typed value becomes
                // null instead of ending the read.
                val nsIrrelevantRows = tableData.objectForKey("hasIrrelaventPronouns") as? NSArray
                negativePrefix = tableData.objectForKey("negativePrefix") as? NSString
                nsSpecificPronouns = tableData.objectForKey("specificPronouns") as? NSArray
                // Assigned last, so it stays null if any earlier step throws, and an element that
                // is not a number also leaves it null.
                irrelevantPronouns = nsIrrelevantRows?.array?.map {
                    (it as NSNumber).boolValue()
                }
            } catch (e: Exception) {
                // A missing group, subgroup or "examples" entry leaves examples empty, so no person
                // column is filled below.
                break@parse
            }

            // The prefix is stored before the pronoun conversion, so a bad pronoun list still
            // leaves it in effect.
            negativePrefixString = negativePrefix?.content
            specificPronounStringArray = try {
                // A non-string element makes map throw, the assignment is skipped and the default
                // pronouns are used below.
                nsSpecificPronouns?.array?.map { (it as NSString).content }
            } catch (e: Exception) {
                break@parse
            }

            try {
                for (entry in examplesArray) {
                    // Each entry must be a dictionary with string word and stem and an array of
                    // string endings; remove is optional; a bad entry ends the loop with the
                    // earlier rows kept.
                    entry as NSDictionary
                    val word = entry.objectForKey("word") as NSString
                    val stem = entry.objectForKey("stem") as NSString
                    val removed = entry.objectForKey("remove") as? NSString
                    val endings = entry.objectForKey("endings") as NSArray
                    examples.add(Example(
                        word.toString(),
                        stem.toString(),
                        removed.toString(),
                        endings.array.map { (it as NSString).content }
                    ))
                }

                // Aux verbs are read only after every example succeeds, because a failing example
                // also skips them.
                val auxVerbs = tableData.objectForKey("auxVerbs") as? NSArray
                if (auxVerbs != null) {
                    val auxArray = auxVerbs.array
                    for (auxEntry in auxArray) {
                        auxEntry as NSDictionary
                        val word = auxEntry.objectForKey("word") as NSString
                        val entries = auxEntry.objectForKey("entries") as NSArray
                        auxVerbList += AuxVerb(
                            word.toString(),
                            entries.array.map { (it as NSString).content }
                        )
                    }
                }
            } catch (e: Exception) {
                // Keep the rows read before the failure
            }
        } while (false)

        // These are the row labels for the six pronoun rows, indexed like each ending list.
        val pronounBindings = listOf(
            binding.pronounLabel0,
            binding.pronounLabel1,
            binding.pronounLabel2,
            binding.pronounLabel3,
            binding.pronounLabel4,
            binding.pronounLabel5
        )
        // A tense's specificPronouns replaces the top-level "pronouns" list, which is re-read from
        // the same raw resource; if that read fails, no label is changed.
        val pronounsList = if (specificPronounStringArray == null) {
            try {
                val inputStream = resources.openRawResource(R.raw.guide_table_entries)
                val plist = inputStream.use { PropertyListParser.parse(it) } as NSDictionary
                val nsTitles = plist.objectForKey("pronouns") as NSArray
                nsTitles.array.map { (it as NSString).content }
            } catch (e: Exception) {
                Log.d("CONJUU", "Error reading plist")
                listOf()
            }
        } else {
            specificPronounStringArray
        }
        // Entry i goes to the label at index i, so there are labels for at most six entries.
        for ((i, pronouns) in pronounsList.withIndex()) {
            pronounBindings[i].text = pronouns
        }

        // The aux column appears only when the tense has auxiliary verbs, and its two word labels
        // each get weight 1 so they share the header's spare width equally.
        if (auxVerbList.size > 0) {
            binding.auxColumn.headerLayout.visibility = View.VISIBLE
            binding.auxSeparator.visibility = View.VISIBLE

            val color = ContextCompat.getColor(parentContext, R.color.translation_header)

            binding.auxColumn.headerLayout.setBackgroundColor(color)

            auxColumnBinding.titleLabel.text = parentContext.getText(R.string.dictionary_expandable_title)
            auxColumnBinding.wordLabel.visibility = View.VISIBLE
            auxColumnBinding.wordLabel.layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply { weight = 1f }
            auxColumnBinding.secondWordLabel.visibility = View.VISIBLE
            auxColumnBinding.secondWordLabel.layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply { weight = 1f }
            // The first aux verb fills wordLabel and the ending labels, and every later one writes
            // secondWordLabel and the example labels, so with three or more the last one is what
            // stays visible there.
            for ((i, auxVerb) in auxVerbList.withIndex()) {
                val views = if (i == 0) {
                    auxColumnBinding.wordLabel.text = auxVerb.word
                    listOf(
                        auxColumnBinding.endingLabel0,
                        auxColumnBinding.endingLabel1,
                        auxColumnBinding.endingLabel2,
                        auxColumnBinding.endingLabel3,
                        auxColumnBinding.endingLabel4,
                        auxColumnBinding.endingLabel5
                    )
                } else {
                    auxColumnBinding.secondWordLabel.text = auxVerb.word
                    listOf(
                        auxColumnBinding.exampleLabel0,
                        auxColumnBinding.exampleLabel1,
                        auxColumnBinding.exampleLabel2,
                        auxColumnBinding.exampleLabel3,
                        auxColumnBinding.exampleLabel4,
                        auxColumnBinding.exampleLabel5
                    )
                }
                // This inner i shadows the outer index, and the entries fill rows from 0 upward,
                // at most six.
                for ((i, text) in auxVerb.entries.withIndex()) {
                    views[i].text = text
                }
            }
        } else {
            binding.auxColumn.headerLayout.visibility = View.GONE
            binding.auxSeparator.visibility = View.GONE
        }

        // examples holds at most three entries, one for each person column, and "titles" needs at
        // least as many entries as examples.
        val columns = listOf(firstPersonBinding!!, secondPersonBinding!!, thirdPersonBinding!!)
        val titlesList = try {
            val inputStream = resources.openRawResource(R.raw.guide_table_entries)
            val plist = inputStream.use { PropertyListParser.parse(it) } as NSDictionary
            val nsTitles = plist.objectForKey("titles") as NSArray
            nsTitles.array.map { (it as NSString).content }
        } catch (e: Exception) {
            Log.d("CONJUU", "Error reading plist")
            listOf()
        }
        for (person in examples.indices) {
            val columnBinding = columns[person]
            val stem = examples[person].stem
            // When the stem is shorter than the word, the ending is the rest, so word "abcd" with
            // stem "ab" gives "cd". Otherwise a stem starting with "ge" is measured without those
            // letters, so word "abcd" with stem "geab" gives substring(2), which is "cd".
            val ending = if (stem.length < examples[person].word.length) {
                examples[person].word.substring(examples[person].stem.length)
            } else if (stem.startsWith("ge")) {
                examples[person].word.substring(stem.substring(2).length)
            } else {
                ""
            }
            // The title joins this person's entry from "titles" with the lowercase verbs string.
            columnBinding.titleLabel.text =
                "${titlesList[person]} ${parentContext.getString(R.string.LLVerbsLowerCase)}"
            val color = ContextCompat.getColor(parentContext, R.color.conjugation_guide_accent)
            // A leading "ge" is left out of the header word
            var stemToStartColoringString = stem
            if (stemToStartColoringString.startsWith("ge")) {
                stemToStartColoringString = stemToStartColoringString.substring(2)
            }
            val displayString = stemToStartColoringString + ending
            val fullLength = stemToStartColoringString.length
            // Only the ending is coloured, so for stem "geab" and ending "cd" the header shows
            // "abcd" with the span over indices 2 to 4.
            val coloredString = SpannableStringBuilder(displayString)
            coloredString.setSpan(
                ForegroundColorSpan(color),
                fullLength,
                displayString.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            columnBinding.wordLabel.text = coloredString

            val conjugationLabels = listOf(
                columnBinding.endingLabel0,
                columnBinding.endingLabel1,
                columnBinding.endingLabel2,
                columnBinding.endingLabel3,
                columnBinding.endingLabel4,
                columnBinding.endingLabel5
            )
            val exampleLabels = listOf(
                columnBinding.exampleLabel0,
                columnBinding.exampleLabel1,
                columnBinding.exampleLabel2,
                columnBinding.exampleLabel3,
                columnBinding.exampleLabel4,
                columnBinding.exampleLabel5
            )
            // word is the ending at index i, and an irrelevant row blanks only its ending label
            // while its example label is still filled.
            for ((i, word) in examples[person].endings.withIndex()) {
                if (irrelevantPronouns?.get(i) == true) {
                    conjugationLabels[i].text = ""
                } else {
                    conjugationLabels[i].text = examples[person].endings[i]
                }
                val exampleColor = ContextCompat.getColor(parentContext, R.color.conjugation_example)

                // The example is prefix plus full stem (including any "ge") plus ending, with only
                // the ending coloured, so prefix "n", stem "ab" and ending "cd" give "nabcd"
                // coloured from index 3.
                if (negativePrefixString != null) {
                    val added = "$negativePrefixString${examples[person].stem}"
                    val colored = "$negativePrefixString${examples[person].stem}" + word
                    val coloredString = SpannableStringBuilder(colored)
                    coloredString.setSpan(
                        ForegroundColorSpan(exampleColor),
                        added.length,
                        colored.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    exampleLabels[i].text = coloredString
                } else {
                    val added = examples[person].stem + word
                    val coloredString = SpannableStringBuilder(added)
                    coloredString.setSpan(
                        ForegroundColorSpan(exampleColor),
                        examples[person].stem.length,
                        added.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    exampleLabels[i].text = coloredString
                }
            }
        }
    }

    @SuppressLint("DiscouragedApi")
    fun lookupGuideText(selectorKey: String): String {
        // context is null once the fragment is detached, and the !! below then throws.
        val packageName = context?.packageName
        // NFD splits each accented letter into a base letter and combining marks, and the pattern
        // then deletes those marks, so "é" in a key becomes "e".
        val selectorKeyAccentRemoved = Normalizer.normalize(selectorKey, Normalizer.Form.NFD)
        val pattern = "\\p{InCombiningDiacriticalMarks}+".toPattern()
        val noAccents = pattern.matcher(selectorKeyAccentRemoved).replaceAll("")
        // getIdentifier finds the key by name among this package's string resources, and a styled
        // string comes back as a non-String CharSequence, which makes the cast null and the text
        // empty.
        val text = resources
            .getText(resources.getIdentifier(noAccents, "string", packageName!!)) as? String
            ?: ""
        // The lazy group pairs each star with the nearest following one, so "*a* and *b*" becomes
        // "<b>a</b> and <b>b</b>". Because . skips line breaks, a pair never spans lines, and an
        // unmatched star stays as it is.
        val replaceStarPairs = "\\*(.*?)\\*".toPattern()
        val bolded = replaceStarPairs.matcher(text).replaceAll("<b>$1</b>")
        // HTML treats raw newlines as spaces, so they become <br/> to keep the line breaks after
        // fromHtml.
        val newLines = bolded.replace("\n", "<br/>")
        return newLines
    }
}
