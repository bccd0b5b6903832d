/*
 * Lists twenty-four device parameters as plain enum constants with no fields or methods of their
 * own.
 */
package com.mf.yeepay.mpos.support;

/**
 * The device parameters of the packed parameter record (see DeviceParamterHelper).
 */
public enum DeviceParamter {
    /**
     * Declaration order fixes each ordinal, from 0 for DeviceParamTrmnlNo to 23 for
     * DeviceParamPosSN, so inserting or reordering constants shifts every later ordinal.
     */
    DeviceParamTrmnlNo,
    DeviceParamMerchNo,
    DeviceParamBatchNo,
    DeviceParamFlowNo,
    DeviceParamSignFlag,
    DeviceParamSettleFlag,
    DeviceParamParamterVersion,
    DeviceParamParamterTaskId,
    DeviceParamSoftVersion,
    DeviceParamSoftTaskId,
    DeviceParamMerchNm,
    DeviceParamDebitTotalAmount,
    DeviceParamDebitTotalCount,
    DeviceParamCreditTotalAmount,
    DeviceParamCreditTotalCount,
    DeviceParamSignedDate,
    DeviceParamLastOrderPrintStatus,
    DeviceParamMerchCode,
    DeviceParamPosYear,
    DeviceParamUpadteUrl,
    DeviceParamPosDate,
    DeviceParamUnconfirmRecord,
    DeviceParamTmsFlag,
    DeviceParamPosSN;
}
