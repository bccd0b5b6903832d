package com.mf.mpos.pub.result;

import com.mf.mpos.pub.CommEnum;

/**
 * Reply to Controler.EmvDealOnlineRsp.
 */
public class EmvDealOnlineRspResult {
    public CommEnum.COMMRET commResult;
    public CommEnum.EMVDEALONLINERSP authResult;
}
