/*
 * Holds the details of an Aadhaar record as mutable strings. These cover identity fields, hashes,
 * verification flags, base64 image and zip payloads, and the address both as one string and split
 * into parts. Its only behaviour is a custom toString.
 */
package aldavia.easypay.com.aepsandroid.activities.current_account.model

/**
 * Every property defaults to an empty string, so an instance can be built with no arguments and
 * filled in afterwards. equals, hashCode and copy are still generated by the data class.
 */
data class AadharResponse(
    var address: String = "",
    var dob: String = "",
    var emailHash: String = "",
    var genDate: String = "",
    var gender: String = "",
    var imagebase64: String = "",
    var isEmailVerified: String = "",
    var isError: String = "",
    var isMobileVerified: String = "",
    var isXmlVerify: String = "",
    var maskedAadhaarNumber: String = "",
    var mobileHash: String = "",
    var name: String = "",
    var sharecode: String = "",
    var zipFileBase64:String = "",
    var code: String="",
    var aadhaarNumber: String="",
    var address_careof: String="",
    var address_house: String="",
    var address_loc: String="",
    var address_street: String="",
    var address_landmark: String="",
    var address_vtc: String="",
    var address_pc: String="",
    var address_po: String="",
    var address_subdist: String="",
    var address_dist: String="",
    var address_state: String="",
    var address_country: String="",
) {
    /**
     * Replaces the generated toString with one that lists all 29 properties in declaration order,
     * each value wrapped in single quotes. The base64 fields are printed in full, so the result
     * can be very long.
     */
    override fun toString(): String {
        return "AadharResponse(address='$address', dob='$dob', emailHash='$emailHash', genDate='$genDate', " +
                "gender='$gender', imagebase64='$imagebase64', isEmailVerified='$isEmailVerified', " +
                "isError='$isError', isMobileVerified='$isMobileVerified', isXmlVerify='$isXmlVerify', " +
                "maskedAadhaarNumber='$maskedAadhaarNumber', mobileHash='$mobileHash', name='$name', " +
                "sharecode='$sharecode', zipFileBase64='$zipFileBase64', code='$code', " +
                "aadhaarNumber='$aadhaarNumber', address_careof='$address_careof', " +
                "address_house='$address_house', address_loc='$address_loc', address_street='$address_street', " +
                "address_landmark='$address_landmark', address_vtc='$address_vtc', address_pc='$address_pc', " +
                "address_po='$address_po', address_subdist='$address_subdist', address_dist='$address_dist', " +
                "address_state='$address_state', address_country='$address_country')"
    }
}
