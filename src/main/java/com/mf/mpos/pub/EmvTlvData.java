/*
 * Holds one TLV element: a four-byte tag buffer of which tagLen bytes are used, and a value that
 * setdata copies into a fresh array of exactly len bytes.
 */
package com.mf.mpos.pub;

import com.mf.mpos.util.Misc;

public class EmvTlvData {
    public int dataLen;
    public byte[] data;
    public int tagLen;
    public byte[] tag;

    public EmvTlvData(){
        tag = new byte[4];
    }

    public boolean isTag(byte[] src) {
        return tagLen == src.length && Misc.memcmp(tag, src, src.length) == 0;
    }

    public void setdata(byte[] c, int off, int len) {
        dataLen = len;
        data = new byte[dataLen];
        Misc.memcpy(data, 0, c, off, dataLen);
    }

    public String  datahex2asc(){
        return datahex2asc(true);
    }

    public String  datahex2asc(boolean ignore_len){
        return  Misc.hex2asc(data,dataLen*2,0,ignore_len);
    }
}
