/*
 * Declares an empty public abstract class with no fields or methods.
 */
package aldavia.easypay.com.aepsandroid.activities.ondc_finance.view.activity

public abstract class ONDCFinanceFormExternalSyntheticApiModelOutline3 {
}
