package com.mf.mpos.pub.result;

import com.mf.mpos.pub.CommEnum;

/**
 * Reply to Controler.GetEmvICData: the raw card fields, named after their EMV tags.
 */
public class GetEmvICDataResult {
    public CommEnum.COMMRET commResult;
    public byte[] PANSN_5F34;
    public byte[] PAN_5A;
    public byte[] TRACK2EQUDATA_57;
    public byte[] APPEXPIREDATE_5F24;
    public byte[] random;
}
