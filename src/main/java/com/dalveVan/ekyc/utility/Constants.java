/*
 * Public, non-final static strings that all start empty and hold state for the whole process,
 * which any class may read or replace.
 */
package com.dalveVan.ekyc.utility;

public abstract class Constants {
    public static String authCOde = "";
    public static String adhar = "";
    public static String expDate = "";
    public static String channelTxnID = "";
    public static String publicKey = "";
    public static String userLoginToken = "";
    public static String appLoginToken = "";
}
