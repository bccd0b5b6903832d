package com.mf.mpos.pub;

/**
 * These are link types for reaching the device; no wire codes are attached to them here.
 */
public enum CommEnum$CONNECTMODE {
    BLUETOOTH,
    AUDIO,
    BLE,
    HID;
}
