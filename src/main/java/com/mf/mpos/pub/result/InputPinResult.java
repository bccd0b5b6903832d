package com.mf.mpos.pub.result;

import com.mf.mpos.pub.CommEnum;

/**
 * Reply to Controler.InputPin: the key that ended the entry and, after OK, the PIN block.
 */
public class InputPinResult {
    public CommEnum.COMMRET commResult;
    public CommEnum.POSKEYTYPE keyType;
    public byte pwdLen;
    public byte[] pinBlock;
    public byte[] pinKsn;
}
