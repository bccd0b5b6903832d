package aldavia.easypay.com.aepsandroid.adapters

/**
 * View-type values that tell popular-bank rows from other-bank rows; the two must stay distinct.
 */
val TYPE_POPULAR_BANK = 0
val TYPE_OTHER_BANK = 1
