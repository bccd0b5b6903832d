/*
 * Function object that calls proceedFurther on its AepsActivity when invoked.
 */
package aldavia.easypay.com.aepsandroid.activities

internal class ProceedFurtherAction(private val activity: AepsActivity) : () -> Unit {
    override fun invoke() {
        activity.proceedFurther()
    }
}
