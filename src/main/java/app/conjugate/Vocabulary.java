/*
 * Holds one vocabulary entry: its infinitif in two forms, an initial character, three flags, a
 * frequency, an id and four definitions in English, Japanese and two Chinese variants. Equality
 * and hashing cover all twelve fields. getLocalizedDefinition picks one definition from the JVM
 * default locale and falls back to the English one.
 */
package app.conjugate;

import java.util.Locale;

import app.binding.BindingMessages;
import kotlin.jvm.internal.Intrinsics;
import app.runtime.NullChecks;

public final class Vocabulary {
    public int id;
    public final String infinitif;
    public final String infinitifNoAccent;
    public final String initialCharacter;
    public boolean hasIrregular;
    public boolean reflexive;
    public boolean free;
    public int frequency;
    public String defEn;
    public String defJa;
    public String defZhT;
    public String defZhS;

    /**
     * Each String argument goes through NullChecks.checkNotNullParameter before any field is
     * assigned; the definition labels use the def_xx spellings that toString also prints.
     */
    public Vocabulary(int id, String infinitif, String infinitifNoAccent, String initialCharacter, boolean hasIrregular, boolean reflexive, boolean free, int frequency, String defEn, String defJa, String defZhT, String defZhS) {
        NullChecks.checkNotNullParameter("infinitif", infinitif);
        NullChecks.checkNotNullParameter("infinitifNoAccent", infinitifNoAccent);
        NullChecks.checkNotNullParameter("initialCharacter", initialCharacter);
        NullChecks.checkNotNullParameter("def_en", defEn);
        NullChecks.checkNotNullParameter("def_ja", defJa);
        NullChecks.checkNotNullParameter("def_zh_t", defZhT);
        NullChecks.checkNotNullParameter("def_zh_s", defZhS);
        this.id = id;
        this.infinitif = infinitif;
        this.infinitifNoAccent = infinitifNoAccent;
        this.initialCharacter = initialCharacter;
        this.hasIrregular = hasIrregular;
        this.reflexive = reflexive;
        this.free = free;
        this.frequency = frequency;
        this.defEn = defEn;
        this.defJa = defJa;
        this.defZhT = defZhT;
        this.defZhS = defZhS;
    }

    /**
     * Delegates with id 0 and both hasIrregular and reflexive false, so callers supply only the
     * text, free flag and frequency.
     */
    public Vocabulary(String infinitif, String infinitifNoAccent, String initialCharacter, boolean free, int frequency, String defEn, String defJa, String defZhT, String defZhS) {
        this(0, infinitif, infinitifNoAccent, initialCharacter, false, false, free, frequency, defEn, defJa, defZhT, defZhS);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Vocabulary)) {
            return false;
        }
        Vocabulary vocabulary = (Vocabulary) obj;
        // Every field takes part, id included, so two entries with the same text but different ids
        // are not equal. Since id, the flags, frequency and the definitions are mutable, changing
        // them while an instance sits in a hash-based collection breaks later lookups.
        return this.id == vocabulary.id && Intrinsics.areEqual(this.infinitif, vocabulary.infinitif) && Intrinsics.areEqual(this.infinitifNoAccent, vocabulary.infinitifNoAccent) && Intrinsics.areEqual(this.initialCharacter, vocabulary.initialCharacter) && this.hasIrregular == vocabulary.hasIrregular && this.reflexive == vocabulary.reflexive && this.free == vocabulary.free && this.frequency == vocabulary.frequency && Intrinsics.areEqual(this.defEn, vocabulary.defEn) && Intrinsics.areEqual(this.defJa, vocabulary.defJa) && Intrinsics.areEqual(this.defZhT, vocabulary.defZhT) && Intrinsics.areEqual(this.defZhS, vocabulary.defZhS);
    }

    public final String getLocalizedDefinition() {
        // The English definition is the default, kept for any language other than ja or zh and
        // when getLanguage returns null.
        String str = this.defEn;
        Locale locale = Locale.getDefault();
        String language = locale.getLanguage();
        if (language != null) {
            // 3241, 3383 and 3886 are the hash codes of "en", "ja" and "zh"
            int hashCode = language.hashCode();
            // The hash code only narrows the choice; the equals call on each branch confirms the
            // match.
            if (hashCode != 3241) {
                if (hashCode != 3383) {
                    if (hashCode == 3886 && language.equals("zh")) {
                        // Chinese splits on country: zh with country CN yields defZhS, and zh with
                        // any other country, such as TW, yields defZhT.
                        str = Intrinsics.areEqual(locale.getCountry(), "CN") ? this.defZhS : this.defZhT;
                    }
                } else if (language.equals("ja")) {
                    str = this.defJa;
                }
            } else if (language.equals("en")) {
                str = this.defEn;
            }
        }
        return str;
    }

    @Override
    public final int hashCode() {
        // Builds the hash in the usual 31-multiplier chain, feeding fields in the same order
        // equals compares them.
        int base = BindingMessages.combineHash(BindingMessages.combineHash(BindingMessages.combineHash(this.id * 31, 31, this.infinitif), 31, this.infinitifNoAccent), 31, this.initialCharacter);
        // Each boolean adds 1 or 0 before the running value is multiplied by 31.
        int irregularBit = this.hasIrregular ? 1 : 0;
        int withIrregular = (base + irregularBit) * 31;
        int reflexiveBit = this.reflexive ? 1 : 0;
        int withReflexive = (withIrregular + reflexiveBit) * 31;
        int freeBit = this.free ? 1 : 0;
        // defZhS is added last without a further multiplication.
        return BindingMessages.combineHash(BindingMessages.combineHash(BindingMessages.combineHash((((withReflexive + freeBit) * 31) + this.frequency) * 31, 31, this.defEn), 31, this.defJa), 31, this.defZhT) + this.defZhS.hashCode();
    }

    @Override
    public final String toString() {
        // Output has the form Vocabulary(id=0, infinitif=..., ...) and prints the definition
        // fields under their def_xx names.
        StringBuilder sb = new StringBuilder("Vocabulary(id=");
        sb.append(this.id);
        sb.append(", infinitif=");
        sb.append(this.infinitif);
        sb.append(", infinitifNoAccent=");
        sb.append(this.infinitifNoAccent);
        sb.append(", initialCharacter=");
        sb.append(this.initialCharacter);
        sb.append(", hasIrregular=");
        sb.append(this.hasIrregular);
        sb.append(", reflexive=");
        sb.append(this.reflexive);
        sb.append(", free=");
        sb.append(this.free);
        sb.append(", frequency=");
        sb.append(this.frequency);
        sb.append(", def_en=");
        sb.append(this.defEn);
        sb.append(", def_ja=");
        sb.append(this.defJa);
        sb.append(", def_zh_t=");
        sb.append(this.defZhT);
        sb.append(", def_zh_s=");
        sb.append(this.defZhS);
        sb.append(")");
        return sb.toString();
    }
}
