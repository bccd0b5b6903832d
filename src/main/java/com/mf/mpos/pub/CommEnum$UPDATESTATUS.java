package com.mf.mpos.pub;

public enum CommEnum$UPDATESTATUS {
    BEGIN,
    UPDATEING,
    END;

    /**
     * Wire codes are 1-based: 1 is BEGIN and 3 is END. A value of 0, a negative value or anything
     * above 3 throws ArrayIndexOutOfBoundsException.
     */
    public static CommEnum$UPDATESTATUS frombyte(byte b) {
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
