package aldavia.easypay.com.aepsandroid;

/**
 * Empty class used to have the data binding classes generated.
 */
public class DataBindingTriggerClass {
}
