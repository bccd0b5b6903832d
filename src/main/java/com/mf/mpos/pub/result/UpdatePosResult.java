package com.mf.mpos.pub.result;

import com.mf.mpos.pub.CommEnum;

/**
 * Reply to one Controler.UpdatePos step: the device's update stage and result code, the 20 info
 * bytes (the SHA digest of the chunk it received) and whether the step succeeded.
 */
public class UpdatePosResult {
    public CommEnum.COMMRET commResult;
    public CommEnum.UPDATESTATUS resstatus;
    public CommEnum.UPDATERESCODE rescode;
    public byte[] info;
    public boolean bUpdateSucc;

    /**
     * The transport error when the exchange failed, else the device's result code.
     */
    public String getErrorMsg() {
        if (commResult != CommEnum.COMMRET.NOERROR)
            return commResult == null ? "" : commResult.toDisplayName();
        return rescode == null ? "" : rescode.toDisplayName();
    }
}
