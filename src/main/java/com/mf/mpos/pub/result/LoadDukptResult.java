package com.mf.mpos.pub.result;

/**
 * Reply to Controler.LoadDukpt: the load status and the 4-byte key check value.
 */
public class LoadDukptResult {
    public boolean loadResult;
    public byte[] checkvalue;
}
