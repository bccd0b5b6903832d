/*
 * Non-instantiable holder of mutable static fields that any class can read or overwrite, shared
 * across the whole process.
 */
package com.dalveVan.neompin.utility;

public class Constants {
    public static String tokenKey="";
    public static String saltKey="";
    public static String publicKey="";
    public static String saltToken="";
    public static String customerUniqueId="";
    public static String deviceId="";
    public static String deviceUniqueId="";
    public static String channelTxnID="";


    public static String adhar="";
    public static String pan="";
    public static String verUniqId="";
    public static String dob="";
    public static String expDate="";
    /**
     * A boxed Boolean starting at false; unboxing it in a condition throws if it is ever set to
     * null.
     */
    public static Boolean forgotDone=false;
    public static String tokenforgot="";


    private Constants(){
    }



}
