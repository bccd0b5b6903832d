package com.mf.mpos.pub.result;

import com.mf.mpos.pub.CommEnum;

/**
 * Reply to Controler.SetDatetime: the device status byte, 0 on success.
 */
public class SetDateTimeResult {
    public CommEnum.COMMRET commResult;
    public byte bResult;
}
