/*
 * Declares an empty MyMarkerView class with no members.
 */
package aldavia.easypay.com.aepsandroid.activities.upiqr.custom

class MyMarkerView
