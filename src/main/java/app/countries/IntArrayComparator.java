/*
 * Orders Integer arrays element by element, ascending or descending as set at construction, for
 * sorting APIs that take a raw Comparator.
 */
package app.countries;

import java.util.Comparator;

public class IntArrayComparator implements Comparator {
    public boolean descending;

    public IntArrayComparator(boolean descending) {
        this.descending = descending;
    }

    public int compareArrays(Integer[] array1, Integer[] array2) {
        int result = 0;
        int minLength = Math.min(array1.length, array2.length);

        // Stops at the first differing index, and arrays equal up to the shorter length compare as
        // 0. For example, [1,5] against [1,3] gives 3-5=-2, which becomes 2 when ascending.
        for(int i = 0; i < minLength && result == 0; ++i) {
            result = array2[i] - array1[i];
        }

        if (!this.descending) {
            result *= -1;
        }

        return result;
    }

    public int compare(Object object1, Object object2) {
        Integer[] array1 = (Integer[])object1;
        Integer[] array2 = (Integer[])object2;
        return this.compareArrays(array1, array2);
    }
}
