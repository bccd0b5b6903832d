/*
 * Pairs a phone number with an image URL as one value object.
 */
package aldavia.easypay.com.aepsandroid.activities.recharge.model

data class MyNumber (val phoneNumber: String,val image_Url: String){
}
