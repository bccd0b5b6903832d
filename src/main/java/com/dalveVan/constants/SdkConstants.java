/*
 * Holds SDK-wide static values: one fixed key name string plus mutable fields for channel, app,
 * device, user and flow flags.
 */
package com.dalveVan.constants;

public class SdkConstants {


    /**
     * The private constructor stops instantiation, so the fields are reached only statically.
     */
    private SdkConstants() {
    }

    public static String SECRET_KEY_ECRPTION = "secret_key_encryption";
    /**
     * None of these fields is final, so any code can reassign them despite the class name; they
     * act as shared mutable state for the whole process, and the Boolean ones are boxed, so they
     * can also be set to null.
     */
    public static String respcode = "";
    public static Boolean forgot = false;
    public static String channelid = "";
    public static String appid = "";
    public static String applversion = "";
    public static String pushnkey = "";
    public static String deviceid = "";
    public static String deviceunqid = "";
    public static String custunqid = "";
    public static String userid = "";
    public static String email = "";
    public static String attempt = "";
    public static Boolean imps = false;
    public static String CRED_TYPE = "";
    public static String authCode = "";


}
