package com.mf.mpos.audio;

/**
 * The bit rate base the audio link settled on; 0 while no audio link has been made.
 */
public class AudioBpsProbe {
    private static int audioBpsBase = 0;

    public static int getAudioBpsBase() {
        return audioBpsBase;
    }
}
