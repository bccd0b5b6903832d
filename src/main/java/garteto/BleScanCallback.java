/*
 * Receives results from the newer LE scanner and turns each new named device into a BlueDevice in
 * the owning BleManager's foundDevices. A result is dropped when the device has no name, when its
 * address is already listed, or when its name fails nameFilter. Each addition sends event 1 to the
 * listener. Batch results are not processed.
 */
package garteto;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;

import java.util.List;

public final class BleScanCallback extends ScanCallback {

    public final BleManager bleManager;

    public BleScanCallback(BleManager bleManager) {
        this.bleManager = bleManager;
    }

    @Override
    public void onScanResult(int callbackType, ScanResult result) {
        super.onScanResult(callbackType, result);
        BluetoothDevice device = result.getDevice();
        int rssi = result.getRssi();
        String deviceName = device.getName();
        String deviceAddress = device.getAddress();

        new StringBuilder("onScanResult() find device. name = ").append(deviceName).append(" address = ").append(deviceAddress);

        if (deviceName == null) {
            return;
        }
        // Because the address is checked first, a device reported many times during one scan is
        // added at most once.
        boolean exists = BlueUtils.containsAddress(deviceAddress, bleManager.foundDevices);
        if (exists) {
            return;
        }

        // create ble device object
        BlueDevice bd = new BlueDevice(deviceName, deviceAddress, "");
        // filter device by name filter
        if (!BlueUtils.matchesNameFilter(bd.name, bleManager.nameFilter)) {
            return;
        }
        // add to scanned device list
        bleManager.foundDevices.add(bd);
        // callback
        bleManager.listener.onEvent(1);
    }

    @Override
    public void onScanFailed(int error) {
        "onScanFailed->errorCode:".concat(String.valueOf(error));
    }

    @Override
    public void onBatchScanResults(List<ScanResult> results) {
    }
}
