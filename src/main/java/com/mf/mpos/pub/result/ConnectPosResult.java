package com.mf.mpos.pub.result;

/**
 * Result of Controler.connectPos; errmsg tells why when bConnected is false.
 */
public class ConnectPosResult {
    public boolean bConnected;
    public String errmsg;
    public int audioBpsBase;
}
