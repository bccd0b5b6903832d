/*
 * Orders InputParam items by ascending displayOrder through compareValues, which places a null
 * value before any non-null one.
 */
package aldavia.easypay.com.aepsandroid.activities.ondc_finance.view.activity

import aldavia.easypay.com.aepsandroid.activities.ondc_finance.model.InputParam

class ONDCFinanceFormDisplayOrderComparator : Comparator<InputParam> {
    override fun compare(o1: InputParam, o2: InputParam): Int {
        return compareValues(o1.displayOrder, o2.displayOrder)
    }
}
