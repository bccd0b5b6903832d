/*
 * Builds a layout table for a fixed-width record. Each DeviceParamter maps to {length, offset,
 * type}, where offset is the sum of the lengths registered before it. The constructor's call order
 * therefore defines the layout, and inserting or reordering an entry shifts every later offset.
 */
package com.mf.mpos.yeepay;

import com.mf.yeepay.mpos.support.DeviceParamter;

import java.util.HashMap;

public class DeviceParamterHelper {
    public HashMap dinfo;
    public int index;

    public DeviceParamterHelper() {
        dinfo = new HashMap<>();
        index = 0;
        // DeviceParamTrmnlNo takes bytes 0-7, DeviceParamMerchNo bytes 8-22, and
        // DeviceParamBatchNo starts at 23.
        putdinfo(DeviceParamter.DeviceParamTrmnlNo,8);
        putdinfo(DeviceParamter.DeviceParamMerchNo,15);
        putdinfo(DeviceParamter.DeviceParamBatchNo,6);
        putdinfo(DeviceParamter.DeviceParamFlowNo,6);
        putdinfo(DeviceParamter.DeviceParamSignFlag,1);
        putdinfo(DeviceParamter.DeviceParamSettleFlag,1);
        putdinfo(DeviceParamter.DeviceParamParamterVersion,16);
        putdinfo(DeviceParamter.DeviceParamParamterTaskId,8);
        putdinfo(DeviceParamter.DeviceParamSoftVersion,11);
        putdinfo(DeviceParamter.DeviceParamSoftTaskId,8);
        putdinfo(DeviceParamter.DeviceParamMerchNm,60);

        putdinfo(DeviceParamter.DeviceParamDebitTotalAmount,4,4);
        putdinfo(DeviceParamter.DeviceParamDebitTotalCount,4,4);
        putdinfo(DeviceParamter.DeviceParamCreditTotalAmount,4,4);
        putdinfo(DeviceParamter.DeviceParamCreditTotalCount,4,4);

        putdinfo(DeviceParamter.DeviceParamSignedDate,14);
        putdinfo(DeviceParamter.DeviceParamLastOrderPrintStatus,1);
        putdinfo(DeviceParamter.DeviceParamMerchCode,11);
        putdinfo(DeviceParamter.DeviceParamPosYear,4);
        putdinfo(DeviceParamter.DeviceParamUpadteUrl,64);
        putdinfo(DeviceParamter.DeviceParamPosDate,14);
        putdinfo(DeviceParamter.DeviceParamUnconfirmRecord,4,4);
        putdinfo(DeviceParamter.DeviceParamTmsFlag,1);
        putdinfo(DeviceParamter.DeviceParamPosSN,30);
    }

    /**
     * Type defaults to 0; the four total entries and DeviceParamUnconfirmRecord pass 4.
     */
    public final void putdinfo(DeviceParamter name,int len){
        putdinfo(name,len,0);
    }
    public final void putdinfo(DeviceParamter name,int len,int type){
        // Registering the same name twice replaces the map entry but still advances index, leaving
        // a gap in the offsets.
        dinfo.put(name,new int[]{len,index,type});
        index += len;
    }
}
