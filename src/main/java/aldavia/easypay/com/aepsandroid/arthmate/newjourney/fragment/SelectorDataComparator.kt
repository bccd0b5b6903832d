/*
 * Orders SelectorData by value using compareValues, which ranks null before any non-null value.
 */
package aldavia.easypay.com.aepsandroid.arthmate.newjourney.fragment

import aldavia.easypay.com.aepsandroid.arthmate.models.SelectorData

import kotlin.comparisons.compareValues

private class SelectorDataComparator : Comparator<SelectorData> {
    override fun compare(a: SelectorData, b: SelectorData): Int = compareValues(a.value, b.value)
}
