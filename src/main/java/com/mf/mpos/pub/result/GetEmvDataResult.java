package com.mf.mpos.pub.result;

import com.mf.mpos.pub.CommEnum;

/**
 * Reply to Controler.GetEmvData: the TLV block and, on request, the card fields taken from it.
 */
public class GetEmvDataResult {
    public CommEnum.COMMRET commResult;
    public byte[] tlvData;
    public short nDatalen;
    public byte[] randomdata;
    public String pansn;
    public String pan;
    public String track2;
    public String expiredate;
}
