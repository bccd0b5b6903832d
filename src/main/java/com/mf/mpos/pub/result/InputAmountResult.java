package com.mf.mpos.pub.result;

import com.mf.mpos.pub.CommEnum;

/**
 * Reply to Controler.InputAmount: binput 0 means an amount was entered (12 digits).
 */
public class InputAmountResult {
    public CommEnum.COMMRET commResult;
    public int binput;
    public String amount;
}
