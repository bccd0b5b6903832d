package com.mf.mpos.pub.result;

import com.mf.mpos.pub.CommEnum;

/**
 * Reply to Controler.LoadKek: true when the device status byte is 0.
 */
public class LoadKekResult {
    public CommEnum.COMMRET commResult;
    public boolean loadResult;
}
