package com.mf.mpos.pub.result;

import com.mf.mpos.pub.CommEnum;

/**
 * Reply to Controler.ReadPosInfo2: serial number, key-load stage and versions of the device.
 */
public class ReadPosInfoResult {
    public CommEnum.COMMRET commResult;
    public String sn;
    public CommEnum.POSSTATUS initStatus;
    public byte btype;
    public String posVer;
    public String dataVer;
    public String customInfo;
    public boolean isSupportQPS;
}
