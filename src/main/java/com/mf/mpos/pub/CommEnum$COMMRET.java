package com.mf.mpos.pub;

import java.util.Locale;

public enum CommEnum$COMMRET {
    NOERROR,
    CMDNOTSUPPORT,
    PARAMSERR,
    DATALENERR,
    PARSEDATAERR,
    LRCDATAERR,
    OTHERERR,
    TIMEOUT,
    STATUS,
    CONNFAIL,
    CONNDISCONNECT,
    CANCEL;

    public String toDisplayName() {
        // Only an exact Locale.ENGLISH match returns the raw constant name. Any other locale gets
        // the readable text below, and values with no text fall back to name().
        if(Controler.locale .equals(Locale.ENGLISH)){
            return this.name();
        }else {
            if(this==CANCEL ){
                return "Canceled";
            }else if(this==CMDNOTSUPPORT){
                return "Command is not supported";
            }else if(this==CONNDISCONNECT ){
                return "Device is not connected";
            }else if(this==CONNFAIL ){
                return "Connection failed";
            }else if(this==TIMEOUT ){
                return "Receive timeout";
            }
            return this.name();
        }
    }
}
