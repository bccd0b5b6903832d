package com.ralvario.finosdk.models;

/**
 * The terminal keys that the log-on returns: TLK (terminal load key) and TPK (terminal PIN key).
 */
public class ClientKeys {

    private String tlk;
    private String tpk;

    public String getTlk() {
        return tlk;
    }

    public void setTlk(String tlk) {
        this.tlk = tlk;
    }

    public String getTpk() {
        return tpk;
    }

    public void setTpk(String tpk) {
        this.tpk = tpk;
    }
}
