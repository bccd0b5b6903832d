package com.mf.mpos.pub;

public enum CommEnum$POSKEYTYPE {
    /**
     * The codes are sparse (0, 2, 6), so use toByte for the wire value, not ordinal().
     */
    OK(0),
    TIMEOUT(2),
    CANCEL(6),
    ;

    private CommEnum$POSKEYTYPE(int i) {
        m_key = i;
    }

    public byte toByte() {
        return ((byte) m_key);
    }

    private int m_key;

}
