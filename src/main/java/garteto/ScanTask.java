/*
 * Scans for card readers on a worker thread, using the LE scanner when BlueManager.isLeMode is set
 * and classic discovery otherwise, after clearing that mode's list of found devices. If the scan
 * cannot start, run() clears scanning and posts 1064 itself. Otherwise it sleeps for SCAN_SECONDS
 * and ends the scan through stopDiscovery.
 */
package garteto;

import android.os.SystemClock;

/**
 * Worker for message 1065: scans for readers for SCAN_SECONDS. Found devices and the end of the
 * scan reach the controller as BlueCallback events (1063 / 1064).
 */
public final class ScanTask implements Runnable {

    public static final int SCAN_SECONDS = 12;

    public final SwipeHandler handler;

    public ScanTask(SwipeHandler swipeHandler) {
        handler = swipeHandler;
    }

    @Override
    public final void run() {
        BlueManager blueManager = handler.controller.blueManager;
        try {
            if (blueManager.isLeMode) {
                BleManager le = blueManager.leManager;
                le.foundDevices.clear();
                blueManager.scanning = true;
                le.leScanner.startScan(le.scanCallback);
            } else {
                blueManager.foundDevices.clear();
                blueManager.scanning = true;
                blueManager.adapter.startDiscovery();
            }
        } catch (SecurityException | NullPointerException e) {
            // A null scanner or adapter, or a refused permission, lands here.
            BlueUtils.error("BlueManager", "scan not started: " + e);
            blueManager.scanning = false;
            handler.sendEmptyMessage(1064);
            return;
        }
        // Blocks this thread for 12 × 1000 = 12 000 ms, so run() must not be called on the main
        // thread.
        SystemClock.sleep(SCAN_SECONDS * 1000L);
        blueManager.stopDiscovery();
    }
}
