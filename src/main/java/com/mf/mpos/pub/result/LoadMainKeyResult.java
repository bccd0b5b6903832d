package com.mf.mpos.pub.result;

import com.mf.mpos.pub.CommEnum;

/**
 * Reply to Controler.LoadMainKey: true when the device status byte is 0.
 */
public class LoadMainKeyResult {
    public CommEnum.COMMRET commResult;
    public boolean loadResult;
}
