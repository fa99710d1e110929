/*
 * Value type holding a word, its stem, a remove string and a list of endings. Equality compares
 * the four fields in that order and stops at the first mismatch. The hash combines the same four
 * fields, so equal Examples always hash alike, and toString prints each one.
 */
package app.conjugation.guide;

import kotlin.jvm.internal.Intrinsics;

import app.binding.BindingMessages;

import java.util.ArrayList;
import java.util.List;

public final class Example {

    public final String word;
    public final String stem;
    public final String remove;
    public final List<String> endings;

    public Example(String word, String stem, String remove, List<String> endings) {
        this.word = word;
        this.stem = stem;
        this.remove = remove;
        this.endings = endings;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Example)) {
            return false;
        }
        Example example = (Example) other;
        if (!Intrinsics.areEqual(this.word, example.word)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.stem, example.stem)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.remove, example.remove)) {
            return false;
        }
        return Intrinsics.areEqual(this.endings, example.endings);
    }

    @Override
    public int hashCode() {
        // Built left to right: the word hash times 31 is passed with 31 and the stem to
        // combineHash, that result goes with 31 and remove to combineHash again, and the endings
        // hash is added last.
        return this.endings.hashCode() + BindingMessages.combineHash(BindingMessages.combineHash(this.word.hashCode() * 31, 31, this.stem), 31, this.remove);
    }

    @Override
    public String toString() {
        return "Example(word=" + this.word + ", stem=" + this.stem + ", remove=" + this.remove + ", endings=" + this.endings + ")";
    }
}
