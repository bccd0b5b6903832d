/*
 * Receives devices from the older adapter-level LE scan and applies the same steps as
 * BleScanCallback. Unnamed devices and addresses that are already listed are dropped, and the name
 * filter is applied. Each new device is appended to foundDevices, followed by event 1 to the
 * listener.
 */
package garteto;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;

public final class LeScanCallback implements BluetoothAdapter.LeScanCallback {

    public final BleManager bleManager;

    public LeScanCallback(BleManager bleManager) {
        this.bleManager = bleManager;
    }

    @Override
    public void onLeScan(BluetoothDevice device, int rssi, byte[] scanRecord) {
        String deviceName = device.getName();
        String deviceAddress = device.getAddress();

        new StringBuilder("onLeScan() find device. name = ").append(deviceName).append(" address = ").append(deviceAddress);

        // Unlike the classic receiver, this callback does not build a name from the address when
        // the name is missing.
        if (deviceName == null) {
            return;
        }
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
}
