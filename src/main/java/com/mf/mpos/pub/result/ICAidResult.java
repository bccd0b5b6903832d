package com.mf.mpos.pub.result;

import com.mf.mpos.pub.CommEnum;

/**
 * Reply to Controler.ICAidManage: the AID record the device returns.
 */
public class ICAidResult {
    public CommEnum.COMMRET commResult;
    public byte[] aid;
    public int aidLen;
}
