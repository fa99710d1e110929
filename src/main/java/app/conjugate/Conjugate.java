/*
 * Holds one verb's conjugation in one tense (six person forms, a review box, an irregular flag, a
 * last-change date and a vocabulary id) and checks typed answers against those forms. checkAnswer
 * lowercases and trims the input only to detect, once, whether the user has typed an accented
 * word, and records that in the default shared preferences. It then picks the candidate entries,
 * splits each form into its comma-separated alternatives and compares the input with each one,
 * first as stored and then with accents stripped. matchesAnswer is the shared comparison that
 * expands the optional (e) ending.
 */
package app.conjugate;

import android.content.Context;
import android.content.SharedPreferences;


import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import app.runtime.NullChecks;
import kotlin.jvm.internal.Intrinsics;
import binding.BindingMessages;
import kotlin.text.CharsKt;
import app.util.StringUtils;

import kotlin.collections.EmptyList;
import android.preference.PreferenceManager;
import kotlin.Pair;
import app.settings.AccentSettings;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;

public final class Conjugate {
    public final int id;
    /**
     * Mutable, unlike id, and included in equals and hashCode like every other field.
     */
    public int box;
    public boolean irregular;
    public final Date lastStateChange;
    public String tense;
    /**
     * Forms for persons 0 to 5 in order; getForm and checkAnswer both pick them by that index.
     */
    public String form0;
    public String form1;
    public String form2;
    public String form3;
    public String form4;
    public String form5;
    /**
     * Mirrors the vocabularyID column that ConjugateDao filters on.
     */
    public final int vocabularyId;

    public Conjugate(int id, int box, boolean irregular, Date lastStateChange, String tense, String p0, String p1, String p2, String p3, String p4, String p5, int vocabularyId) {
        NullChecks.checkNotNullParameter("lastStateChange", lastStateChange);
        NullChecks.checkNotNullParameter("tense", tense);
        NullChecks.checkNotNullParameter("p0", p0);
        NullChecks.checkNotNullParameter("p1", p1);
        NullChecks.checkNotNullParameter("p2", p2);
        NullChecks.checkNotNullParameter("p3", p3);
        NullChecks.checkNotNullParameter("p4", p4);
        NullChecks.checkNotNullParameter("p5", p5);
        this.id = id;
        this.box = box;
        this.irregular = irregular;
        this.lastStateChange = lastStateChange;
        this.tense = tense;
        this.form0 = p0;
        this.form1 = p1;
        this.form2 = p2;
        this.form3 = p3;
        this.form4 = p4;
        this.form5 = p5;
        this.vocabularyId = vocabularyId;
    }

    // An optional "(e)" ending may be typed either with or without the e.
    public static final boolean matchesAnswer(String givenAnswer, String answer) {
        boolean matches;
        // Example: the answer "fini(e)" yields "fini" and "finie", and either is accepted; both
        // comparisons use equals, so they are case- and whitespace-sensitive.
        if (StringUtils.contains(answer, "(e)")) {
            String withoutE = StringUtils.replace(answer, "(e)", "");
            String withE = StringUtils.replace(answer, "(e)", "e");
            matches = Intrinsics.areEqual(givenAnswer, withoutE) || Intrinsics.areEqual(givenAnswer, withE);
        } else {
            matches = Intrinsics.areEqual(givenAnswer, answer);
        }
        return matches;
    }

    public final String getForm(int person) {
        // Persons 0 to 5 map to form0 to form5; any other value, including a negative one, yields
        // the empty string.
        return person != 0 ? person != 1 ? person != 2 ? person != 3 ? person != 4 ? person != 5 ? "" : form5 : form4 : form3 : form2 : form1 : form0;
    }

    /**
     * With bit 16 clear and onlySelf false, the empty candidate list means no form is checked and
     * the result is always (false, false).
     */
    public static Pair checkAnswerWithDefaults(Conjugate conjugate, Context context, String givenAnswer, int person, boolean option, boolean onlySelf, int defaults) {
        // Bit 16 of defaults forces onlySelf on; the candidate list is always EmptyList.INSTANCE.
        return conjugate.checkAnswer(context, givenAnswer, person, option, (defaults & 16) != 0 ? true : onlySelf, EmptyList.INSTANCE);
    }

    // The second value is true when the answer only matches once the accents are removed.
    public final Pair checkAnswer(Context context, String givenAnswer, int person, boolean option, boolean onlySelf, List conjugates) {
        NullChecks.checkNotNullParameter("givenAnswer", givenAnswer);
        NullChecks.checkNotNullParameter("conjugates", conjugates);
        // Locale.ROOT keeps the lowercasing independent of the device language.
        Locale locale = Locale.ROOT;
        String lowerCase = givenAnswer.toLowerCase(locale);
        NullChecks.checkNotNullExpressionValue("toLowerCase(...)", lowerCase);
        // Strips leading whitespace by hand; an input made only of whitespace stays the empty
        // string.
        CharSequence withoutLeading = "";
        for (int start = 0; start < lowerCase.length(); start++) {
            if (!CharsKt.isWhitespace(lowerCase.charAt(start))) {
                withoutLeading = lowerCase.subSequence(start, lowerCase.length());
                break;
            }
        }
        String leadingTrimmed = withoutLeading.toString();
        NullChecks.checkNotNullParameter("<this>", leadingTrimmed);
        // Strips trailing whitespace the same way, scanning back from the last character.
        CharSequence withoutTrailing = "";
        for (int end = leadingTrimmed.length() - 1; end >= 0; end--) {
            if (!CharsKt.isWhitespace(leadingTrimmed.charAt(end))) {
                withoutTrailing = leadingTrimmed.subSequence(0, end + 1);
                break;
            }
        }
        String trimmed = withoutTrailing.toString();
        // Reads the app's default preferences file, so code using the default preferences sees the
        // same flag.
        SharedPreferences sharedPreferences = context.getSharedPreferences(PreferenceManager.getDefaultSharedPreferencesName(context), Context.MODE_PRIVATE);
        // The flag is only ever set here, never cleared, so the word scan runs until the first
        // accented word is seen, and each scan stops at its first hit.
        if (!sharedPreferences.getBoolean("accentHasBeenTypedBefore", false)) {
            Iterator it = AccentSettings.getAccentWords().iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                if (StringUtils.contains(trimmed, (String) it.next())) {
                    sharedPreferences.edit().putBoolean("accentHasBeenTypedBefore", true).apply();
                    break;
                }
            }
        }
        // onlySelf checks just this entry; otherwise only the passed list is checked, and this
        // entry counts only if it is in that list.
        ArrayList candidates = new ArrayList<>();
        if (onlySelf) {
            candidates.add(this);
        } else {
            candidates.addAll(conjugates);
        }
        boolean correct = false;
        for (Conjugate conjugate : (ArrayList<Conjugate>) candidates) {
            // Any person other than 1 to 5 falls back to form0, unlike getForm, which returns the
            // empty string.
            String form = conjugate.form0;
            if (person == 1) {
                form = conjugate.form1;
            } else if (person == 2) {
                form = conjugate.form2;
            } else if (person == 3) {
                form = conjugate.form3;
            } else if (person == 4) {
                form = conjugate.form4;
            } else if (person == 5) {
                form = conjugate.form5;
            }
            List answers = CollectionsKt.listOf(form);
            // A form such as "a", "b" (quotes included) has its quotes removed and is split on
            // comma-space into a and b; a form without comma-space stays a single answer with any
            // quotes kept.
            if (StringUtils.contains(form, ", ")) {
                answers = StringsKt.split(StringsKt.replace(form, "\"", "", false), new String[]{", "}, false, 0);
            }
            int size = answers.size();
            for (int i = 0; i < size; i++) {
                String answer = (String) answers.get(i);
                // NFD splits an accented letter into its base letter plus a combining mark, so
                // removing the marks turns é into e.
                String normalized = Normalizer.normalize(answer, Normalizer.Form.NFD);
                Pattern compile = Pattern.compile("\\p{InCombiningDiacriticalMarks}+");
                NullChecks.checkNotNullExpressionValue("compile(...)", compile);
                NullChecks.checkNotNullExpressionValue("answerWithoutAccent", normalized);
                String withoutAccent = compile.matcher(normalized).replaceAll("");
                NullChecks.checkNotNullExpressionValue("replaceAll(...)", withoutAccent);
                // A match on the stored spelling returns (true, false) at once, before any
                // accentless comparison.
                if (!correct) {
                    correct = matchesAnswer(givenAnswer, answer);
                    if (correct) {
                        return new Pair(correct, Boolean.FALSE);
                    }
                }
                // Only the stored answer is stripped, not the input: typing "ete" for a stored
                // "été" returns (false, true).
                if (!correct && matchesAnswer(givenAnswer, withoutAccent)) {
                    return new Pair(correct, Boolean.TRUE);
                }
            }
        }
        // No alternative matched either way; this is also the result for an empty candidate list.
        return new Pair(correct, Boolean.FALSE);
    }

    /**
     * Tries the three prefixes in list order and removes the first one found. For example,
     * "Indicativo Presente" becomes "Presente", and a tense with none of them is returned
     * unchanged.
     */
    public final String getTenseLabel() {
        Iterator it = CollectionsKt.listOf((Object[]) new String[]{"Indicatif ", "Indicativo ", "Indikativ "}).iterator();
        while (true) {
            if (!it.hasNext()) {
                return this.tense;
            }
            String prefix = (String) it.next();
            String currentTense = this.tense;
            if (StringUtils.contains(currentTense, prefix)) {
                return StringUtils.replace(currentTense, prefix, "");
            }
        }
    }

    /**
     * Compares every field, including the mutable box and the date, so the same row after a box
     * change is not equal to an earlier copy.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Conjugate)) {
            return false;
        }
        Conjugate conjugate = (Conjugate) obj;
        return this.id == conjugate.id && this.box == conjugate.box && this.irregular == conjugate.irregular && Intrinsics.areEqual(this.lastStateChange, conjugate.lastStateChange) && Intrinsics.areEqual(this.tense, conjugate.tense) && Intrinsics.areEqual(this.form0, conjugate.form0) && Intrinsics.areEqual(this.form1, conjugate.form1) && Intrinsics.areEqual(this.form2, conjugate.form2) && Intrinsics.areEqual(this.form3, conjugate.form3) && Intrinsics.areEqual(this.form4, conjugate.form4) && Intrinsics.areEqual(this.form5, conjugate.form5) && this.vocabularyId == conjugate.vocabularyId;
    }

    /**
     * Folds the fields in equals order with multiplier 31, adding vocabularyId last without a
     * further multiply.
     */
    public final int hashCode() {
        int result = (this.id * 31 + this.box) * 31;
        int withIrregular = (result + (this.irregular ? 1 : 0)) * 31;
        return BindingMessages.mix(BindingMessages.mix(BindingMessages.mix(BindingMessages.mix(BindingMessages.mix(BindingMessages.mix(BindingMessages.mix((this.lastStateChange.hashCode() + withIrregular) * 31, 31, this.tense), 31, this.form0), 31, this.form1), 31, this.form2), 31, this.form3), 31, this.form4), 31, this.form5) + this.vocabularyId;
    }

    /**
     * Labels the forms p0 to p5 and the vocabulary id vocabularyID, after the database column
     * names rather than the field names.
     */
    public final String toString() {
        return "Conjugate(id=" + this.id + ", box=" + this.box + ", irregular=" + this.irregular + ", lastStateChange=" + this.lastStateChange + ", tense=" + this.tense
                + ", p0=" + this.form0 + ", p1=" + this.form1 + ", p2=" + this.form2 + ", p3=" + this.form3 + ", p4=" + this.form4 + ", p5=" + this.form5 + ", vocabularyID="
                + this.vocabularyId + ")";
    }
}
