package com.mf.mpos.pub;

public enum CommEnum$MAINKEYENCRYPT {
    KEK(0),
    MAINKEY(1),
    PLAINTEXT(2),
    KEK_SN(3),
    KEK_FIXED(4),
    KEK_DXY_TEST(5),
    KEK_DXY_PRODUCE(6),
    KEK_SM(7),;

    private CommEnum$MAINKEYENCRYPT(int i) {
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
