package com.mf.mpos.pub;

import java.util.Locale;

/**
 * The enums of the mPOS SDK, nested so that callers write CommEnum.X.
 */
public class CommEnum {
    public static enum COMMRET {
        NOERROR,
        CMDNOTSUPPORT,
        PARAMSERR,
        DATALENERR,
        PARSEDATAERR,
        LRCDATAERR,
        OTHERERR,
        TIMEOUT,
        STATUS,
        CONNFAIL,
        CONNDISCONNECT,
        CANCEL;

        public String toDisplayName() {
            // Only an exact Locale.ENGLISH match returns the raw constant name. Any other locale gets
            // the readable text below, and values with no text fall back to name().
            if(Controler.locale .equals(Locale.ENGLISH)){
                return this.name();
            }else {
                if(this==CANCEL ){
                    return "Canceled";
                }else if(this==CMDNOTSUPPORT){
                    return "Command is not supported";
                }else if(this==CONNDISCONNECT ){
                    return "Device is not connected";
                }else if(this==CONNFAIL ){
                    return "Connection failed";
                }else if(this==TIMEOUT ){
                    return "Receive timeout";
                }
                return this.name();
            }
        }
    }

    /**
     * These are link types for reaching the device; no wire codes are attached to them here.
     */
    public static enum CONNECTMODE {
        BLUETOOTH,
        AUDIO,
        BLE,
        HID;
    }

    public static enum MAINKEYENCRYPT {
        KEK(0),
        MAINKEY(1),
        PLAINTEXT(2),
        KEK_SN(3),
        KEK_FIXED(4),
        KEK_DXY_TEST(5),
        KEK_DXY_PRODUCE(6),
        KEK_SM(7),;

        private MAINKEYENCRYPT(int i) {
            m_encrypt = i;
        }

        /**
         * This is a narrowing cast; every code here is 0 to 7, so the value fits unchanged.
         */
        public byte toByte() {
            return ((byte) m_encrypt);
        }

        private int m_encrypt;
    }

    public static enum POSKEYTYPE {
        /**
         * The codes are sparse (0, 2, 6), so use toByte for the wire value, not ordinal().
         */
        OK(0),
        TIMEOUT(2),
        CANCEL(6),
        ;

        private POSKEYTYPE(int i) {
            m_key = i;
        }

        public byte toByte() {
            return ((byte) m_key);
        }

        private int m_key;

    }

    public static enum UPDATERESCODE {
        SUCC,
        ERRPOR_PARAM,
        ERROR_CMD,
        ERROR_STATUS;

        public static UPDATERESCODE fromString(String asc) {
            // This throws on null. Any code other than "00", "01" or "02", empty included, maps to
            // ERROR_STATUS.
            if (asc.equals("00"))
                return SUCC;
            else if (asc.equals("01"))
                return ERRPOR_PARAM;
            else if (asc.equals("02"))
                return ERROR_CMD;

            return ERROR_STATUS;
        }

        public String toDisplayName() {
            switch (this) {
                case SUCC:
                    return "Success";
                case ERRPOR_PARAM:
                    return "Parameter error";
                case ERROR_CMD:
                    return "Command failed";
                case ERROR_STATUS:
                    return "Illegal command sequence";
            }
            // This is reached only if a constant is added without a case above.
            return "";
        }
    }

    public static enum UPDATESTATUS {
        BEGIN,
        UPDATEING,
        END;

        /**
         * Wire codes are 1-based: 1 is BEGIN and 3 is END. A value of 0, a negative value or anything
         * above 3 throws ArrayIndexOutOfBoundsException.
         */
        public static UPDATESTATUS frombyte(byte b) {
            return values()[b - 1];
        }

        public byte toByte() {
            return (byte)(this.ordinal() + 1);
        }

        public String toDisplayName() {
            switch (this) {
                case BEGIN:
                    return "Ready to upgrade";
                case UPDATEING:
                    return "Upgrading";
                case END:
                    return "Completed";
            }
            return "";
        }
    }

    public static enum WORKKEYTYPE {
        SIGNALE(1),
        DOUBLE(2),
        DOUBLEMAG(3),
        SIGNALEMAG(4);

        private WORKKEYTYPE(int i) {
            m_workKeyType = i;
        }

        /**
         * Codes start at 1, so ordinal() can't stand in; SIGNALE sends 1.
         */
        public byte toByte() {
            return ((byte) m_workKeyType);
        }

        private int m_workKeyType;
    }

    /**
     * Key-load stage reported in the device info (see UpayPub.convertPosStatus).
     */
    public static enum POSSTATUS {
        KEKLOAD,
        MAINKEYLOAD,
        WORKKEYLOAD,
        DEFAULT;
    }

    /**
     * Outcome of EmvDealOnlineRsp: the device answers 1 to 4 or 0xEF; anything else is FAIL.
     */
    public static enum EMVDEALONLINERSP {
        SUCC,
        GAC2_AAC,
        GOTOONLINE,
        REJECT,
        GOTOSTRIPE,
        FAIL;
    }

    /**
     * Transaction types. UpayPub.get_emv_trans_type gives the EMV code of each, and
     * Controler.GetTags the EMV tags read back for it.
     */
    public static enum TRANSTYPE {
        FUNC_BALANCE,
        FUNC_SALE,
        FUNC_QPBOC,
        FUNC_PREAUTH,
        FUNC_VOID_SALE,
        FUNC_REFUND,
        FUNC_REVERSAL,
        FUNC_TC,
        FUNC_EMV_SCRIPE,
        FUNC_LOAD_LOG,
        FUNC_PBOC_LOG,
        FUNC_EC_BALANCE,
        FUNC_EC_PURCHASE,
        FUNC_EC_LOAD,
        FUNC_EC_LOAD_CASH,
        FUNC_EC_VOID_LOAD_CASH,
        FUNC_EC_NOT_BIND_IN,
        FUNC_EC_NOT_BIND_OUT,
        FUNC_INSTALMENT,
        FUNC_BONUS_ALLIANCE,
        FUNC_BONUS_IIS_SALE,
        FUNC_ALLIANCE_BALANCE;
    }

    /**
     * How far the device runs the EMV flow when reading a card; sent as ordinal().
     */
    public static enum EMVEXECTYPE {
        FULL;

        public byte toByte() {
            return (byte) ordinal();
        }
    }

    /**
     * Whether electronic-cash (offline purse) payment is allowed; sent as ordinal().
     */
    public static enum ECASHPERMIT {
        FORBIT;

        public byte toByte() {
            return (byte) ordinal();
        }
    }

    /**
     * The remaining key and EMV-table selectors below are sent as their ordinal(). No code in
     * this tree picks a value of them, so they hold no constants yet.
     */
    public static enum KEKTYPE {
        ;

        public byte toByte() {
            return (byte) ordinal();
        }
    }

    public static enum KEYINDEX {
        ;

        public byte toByte() {
            return (byte) ordinal();
        }
    }

    public static enum MAINKEYTYPE {
        ;

        public byte toByte() {
            return (byte) ordinal();
        }
    }

    public static enum ICPUBLICKEYACTION {
        ;

        public byte toByte() {
            return (byte) ordinal();
        }
    }

    public static enum ICAIDACTION {
        ;

        public byte toByte() {
            return (byte) ordinal();
        }
    }
}
