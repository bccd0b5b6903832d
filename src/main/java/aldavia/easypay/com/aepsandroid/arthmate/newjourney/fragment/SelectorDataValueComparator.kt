/*
 * Orders SelectorData items by comparing their value fields in natural order through
 * compareValues; for Strings this is case-sensitive lexicographic order.
 */
package aldavia.easypay.com.aepsandroid.arthmate.newjourney.fragment

import aldavia.easypay.com.aepsandroid.arthmate.models.SelectorData

import java.util.Comparator

import kotlin.comparisons.compareValues

class SelectorDataValueComparator : Comparator<SelectorData> {
    override fun compare(o1: SelectorData, o2: SelectorData): Int = compareValues(o1.value, o2.value)
}
