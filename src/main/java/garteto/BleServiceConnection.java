/*
 * Takes the BluetoothLeService out of the binder and stores it in the BleManager. It fills in the
 * service's Bluetooth manager and adapter if they are still null, and gives the service the
 * manager's listener only when both are present. On disconnect leService is cleared, so
 * BlueManager.sendBytes in LE mode returns null until the service binds again.
 */
package garteto;

import android.bluetooth.BluetoothManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.anfu.pos.library.bluetooth4.BluetoothLeService;

public final class BleServiceConnection implements ServiceConnection {

    public final BleManager bleManager;

    public BleServiceConnection(BleManager bleManager) {
        this.bleManager = bleManager;
    }

    @Override
    public void onServiceConnected(ComponentName componentName, IBinder binder) {
        BluetoothLeService service = ((LeServiceBinder) binder).service;
        bleManager.leService = service;
        if (service == null) {
            return;
        }
        // 初始化服务的蓝牙管理器与适配器
        boolean initialized = true;
        // && binds tighter than ||, so this test is true only when a missing manager or a missing
        // adapter cannot be looked up. Fields that are already set are left as they are.
        if (service.bluetoothManager == null
                && (service.bluetoothManager = (BluetoothManager) service.getSystemService(Context.BLUETOOTH_SERVICE)) == null
                || service.bluetoothAdapter == null
                && (service.bluetoothAdapter = service.bluetoothManager.getAdapter()) == null) {
            String tag = BluetoothLeService.TAG;
            initialized = false;
        }
        if (!initialized) {
            return;
        }
        // 将回调句柄交给服务
        bleManager.leService.callback = bleManager.listener;
    }

    @Override
    public void onServiceDisconnected(ComponentName componentName) {
        bleManager.leService = null;
    }
}
