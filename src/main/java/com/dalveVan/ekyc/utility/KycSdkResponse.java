/*
 * Public static settings that can be changed: four strings start empty, two Boolean flags start
 * false, and CustomTheme and SECRET_KEY_ECRPTION start with fixed text.
 */
package com.dalveVan.ekyc.utility;

public abstract class KycSdkResponse {

    public static String resaadharverify = "";
    public static String resvalidatenameme = "";
    public static Boolean mpinSplash = false;
    public static Boolean aadharSplash = false;
    public static String CustomTheme = "THEME";
    public static String fontUrl = "";
    public static String colorPrimary = "";
    public static String SECRET_KEY_ECRPTION = "secret_key_encryption";

    /**
     * This public constructor can only run through a subclass, because the class is abstract.
     */
    public KycSdkResponse() {
    }
}
