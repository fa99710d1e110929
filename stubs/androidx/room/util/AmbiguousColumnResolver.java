// Stand-in: androidx.room.util.AmbiguousColumnResolver is not in the served room-runtime 2.3.0 (Room
// added it in 2.5). StudyListVocabWrapperDao and ExamDao map the columns of a two-table JOIN with it.
package androidx.room.util;

public final class AmbiguousColumnResolver {
    /**
     * For each mapping, the result-column index of each of its names, taken from the first run of
     * result columns, not claimed by an earlier mapping, that holds all of the mapping's names.
     * A name that cannot be placed gets -1.
     */
    public static int[][] resolve(String[] resultColumns, String[][] mappings) {
        boolean[] used = new boolean[resultColumns.length];
        int[][] result = new int[mappings.length][];
        for (int m = 0; m < mappings.length; m++) {
            String[] names = mappings[m];
            int[] indices = new int[names.length];
            java.util.Arrays.fill(indices, -1);
            for (int start = 0; start + names.length <= resultColumns.length; start++) {
                int[] found = new int[names.length];
                boolean all = true;
                for (int k = 0; k < names.length && all; k++) {
                    found[k] = -1;
                    for (int c = start; c < start + names.length; c++) {
                        // Names must match exactly, case included; Room's resolver lowercases the
                        // names before comparing.
                        if (!used[c] && resultColumns[c].equals(names[k])) {
                            found[k] = c;
                            break;
                        }
                    }
                    all = found[k] >= 0;
                }
                if (all) {
                    indices = found;
                    break;
                }
            }
            for (int index : indices) {
                if (index >= 0) {
                    used[index] = true;
                }
            }
            result[m] = indices;
        }
        return result;
    }
}
