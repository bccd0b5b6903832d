package com.mf.mpos.pub.result;

import com.mf.mpos.pub.CommEnum;

/**
 * Reply to Controler.loadPublicKey: the load status and the public key the device sends back.
 */
public class LoadPublicKeyResult {
    public CommEnum.COMMRET commResult;
    public boolean loadResult;
    public byte[] publicKey;

    public void setLoadResult(boolean loadResult) {
        this.loadResult = loadResult;
    }

    public void setPublicKey(byte[] publicKey) {
        this.publicKey = publicKey;
    }
}
