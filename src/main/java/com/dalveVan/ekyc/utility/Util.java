/*
 * Static string helpers: one drops the first two characters, and the other checks for exactly
 * twelve digits before calling Verhoff.validateVerhoeff.
 */
package com.dalveVan.ekyc.utility;

import java.util.regex.Pattern;

public abstract class Util {
    /**
     * Throws StringIndexOutOfBoundsException for strings shorter than two characters; "ab" returns
     * an empty string.
     */
    public static String removeStart2Index(String str) {
        return str.substring(2);
    }

    public static boolean validateAadharNumber(String aadharNumber) {
        Pattern aadharPattern = Pattern.compile("\\d{12}");
        boolean isValidAadhar = aadharPattern.matcher(aadharNumber).matches();
        if (isValidAadhar) {
            // Runs only after the regex passes, so "12345" returns false without this call.
            isValidAadhar = Verhoff.validateVerhoeff(aadharNumber);
        }
        return isValidAadhar;
    }
}
