package com.mf.mpos.pub;

public enum CommEnum$WORKKEYTYPE {
    SIGNALE(1),
    DOUBLE(2),
    DOUBLEMAG(3),
    SIGNALEMAG(4);

    private CommEnum$WORKKEYTYPE(int i) {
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
