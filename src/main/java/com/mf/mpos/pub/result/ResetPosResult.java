package com.mf.mpos.pub.result;

import com.mf.mpos.pub.CommEnum;

/**
 * Reply to Controler.ResetPos: true when the device status byte is 0.
 */
public class ResetPosResult {
    public CommEnum.COMMRET commResult;
    public boolean resetStatus;
}
