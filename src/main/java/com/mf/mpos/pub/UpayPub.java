/*
 * Translates between terminal codes and SDK enums: a status byte becomes a POSSTATUS key-load
 * state, and a TRANSTYPE becomes the one-byte EMV transaction type that ReadCardParam sends when
 * no explicit type is set.
 */
package com.mf.mpos.pub;

public class UpayPub {

    public static CommEnum.POSSTATUS convertPosStatus(byte bPosStatus) {
        switch (bPosStatus) {
            case 2:
                return CommEnum.POSSTATUS.KEKLOAD;
            case 1:
                return CommEnum.POSSTATUS.MAINKEYLOAD;
            case 0:
                return CommEnum.POSSTATUS.WORKKEYLOAD;
            // -1 and every unlisted byte both map to DEFAULT.
            case -1:
                return CommEnum.POSSTATUS.DEFAULT;
            default:
                return CommEnum.POSSTATUS.DEFAULT;

        }

    }

    /**
     * Several types share a code, for example FUNC_BALANCE and FUNC_ALLIANCE_BALANCE both give
     * 0x31.
     */
    public static byte get_emv_trans_type(CommEnum.TRANSTYPE transtype) {
        switch (transtype) {
            case FUNC_SALE:
            case FUNC_QPBOC:
                return 0x0;
            case FUNC_BALANCE:
                return 0x31;
            case FUNC_LOAD_LOG:
                return 0x0B;
            case FUNC_PBOC_LOG:
                return 0x0A;
            case FUNC_PREAUTH:
                return 0x03;
            case FUNC_EC_BALANCE:
                return 0x67;
            case FUNC_EC_PURCHASE:
            case FUNC_INSTALMENT:
            case FUNC_BONUS_ALLIANCE:
            case FUNC_BONUS_IIS_SALE:
                return 0;
            case FUNC_EC_VOID_LOAD_CASH:
                return 0x17;
            case FUNC_ALLIANCE_BALANCE:
                return 0x31;
            case FUNC_EC_LOAD: 
                return 0x60;
            case FUNC_EC_LOAD_CASH:
                return 0x63;
            case FUNC_EC_NOT_BIND_IN:
            case FUNC_EC_NOT_BIND_OUT: 
                return (byte) 0x62;
            default:
                // Unlisted types get 0x99, which needs the cast because it exceeds the byte range
                // and is stored as -103.
                return (byte) 0x99;
        }
    }


}
