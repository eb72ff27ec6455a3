/*
 * Adapts a java.text.Collator into a LocalizedComparator, so string order follows the collator's
 * locale rules.
 */
package app.text2

import java.text.Collator

object CollatorComparators {
    fun comparatorFor(collator: Collator): LocalizedComparator {
        return object : LocalizedComparator {
            override fun compare(o1: String, o2: String): Int {
                return collator.compare(o1, o2)
            }
        }
    }
}
