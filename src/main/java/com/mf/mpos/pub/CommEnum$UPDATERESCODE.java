package com.mf.mpos.pub;

public enum CommEnum$UPDATERESCODE {
    SUCC,
    ERRPOR_PARAM,
    ERROR_CMD,
    ERROR_STATUS;

    public static CommEnum$UPDATERESCODE fromString(String asc) {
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
