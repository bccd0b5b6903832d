package com.mf.mpos.pub.result;

import com.mf.mpos.pub.CommEnum;

/**
 * Reply to Controler.ICPublicKeyManage: the CA public key record the device returns.
 */
public class ICPublicKeyResult {
    public CommEnum.COMMRET commResult;
    public byte[] publicKey;
    public int publicKeyLen;
}
