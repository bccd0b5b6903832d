package com.mf.mpos.pub;

import java.io.IOException;

/**
 * The firmware image handed to Controler.UpdatePos, read in chunks, with progress reports.
 */
public interface IUpdatePosProc {
    int totalsize();

    /**
     * Reads up to len bytes into data at off and returns how many were read (more than 0 while
     * bytes remain).
     */
    int read(byte[] data, int off, int len) throws IOException;

    void UpdateProcess(int total, int pos);
}
