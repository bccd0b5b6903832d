/*
 * Handles the classic Bluetooth system broadcasts that BlueManager.getInstance registers, reading
 * and updating that manager through its static accessors. A finished discovery sends event 0 to
 * the listener. A found device is skipped if its address is already listed; otherwise it is
 * checked against the UUID filter and the name filter, then added to foundDevices with event 1. An
 * ACL disconnect of the stored connected device is reported as device event 2. Bond, scan-mode,
 * adapter-state and pairing broadcasts are only logged.
 */
package garteto;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.ParcelUuid;

import java.util.List;

/**
 *
 * 系统广播接收器
 *
 */
public final class BlueEventReceiver extends BroadcastReceiver {

    /**
     * 蓝牙管理对象
     */
    public BlueManager blueManager;

    /**
     * 最后发现的蓝牙设备
     */
    public BluetoothDevice lastDevice;


    public BlueEventReceiver(BlueManager blueManager) {
        this.blueManager = blueManager;
    }


    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if(BluetoothAdapter.ACTION_DISCOVERY_FINISHED.equals(action)) {
        	BlueManager.getListener(this.blueManager).onEvent(0);
        }
        // This chain starts a separate if, so a DISCOVERY_FINISHED broadcast handled above is
        // compared again here and matches none of the branches.
        if(BluetoothDevice.ACTION_FOUND.equals(action)) {
            // lastDevice is overwritten by every found or bond-state broadcast and holds the most
            // recent device.
            lastDevice = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
            boolean exists = BlueUtils.containsAddress(lastDevice.getAddress(), BlueManager.getFoundDevices(this.blueManager));
            if (!exists) {
                BlueUtils.debug("BlueManager", "Found Device>>>Name::" + lastDevice.getName()
                        + ">>>Address::" + "getAddress::" + lastDevice.getAddress());
            } else {
                // 设备列表中已经有当前设备，则退出
                return;
            }

            // 根据UUID设备过滤器过滤设备
            boolean fFilterMatch = true;
            // The UUID filter applies only when it is set, and in that case a device whose UUID
            // list is null is rejected outright.
            if (BlueManager.getUuidFilter(this.blueManager) != null) {
                ParcelUuid[] deviceUuidList = lastDevice.getUuids();
                if (deviceUuidList == null) {
                    return;
                }
                for(int i = 0; i < deviceUuidList.length; i++) {
                    BlueUtils.debug("BlueManager", "i::" + i + ">>>Uuid::" + deviceUuidList[i]);
                }
                // 过滤器中的UUID列表与扫描到的蓝牙设备所拥有的UUID列表进行比较，是否有任一匹配
                fFilterMatch = false;
                // A device passes if any of its UUIDs equals any filter entry, ignoring case. The
                // first match leaves both loops.
                for(int i = 0; i < deviceUuidList.length; i++) {
                    String uuid = deviceUuidList[i].toString();
                    for(String filterUuid : (List<String>)BlueManager.getUuidFilter(this.blueManager)) {
                        if(uuid.equalsIgnoreCase(filterUuid)) {
                            fFilterMatch = true;
                            break;
                        }
                    }
                    if(fFilterMatch) {
                        break;
                    }
                }
            }
            BlueUtils.debug("BlueManager", "fFilterMatch::" + fFilterMatch);

            // 再次条件判断
            if (!fFilterMatch || BlueUtils.containsAddress(lastDevice.getAddress(), BlueManager.getFoundDevices(this.blueManager))) {
                return;
            }
            // 新发现设备回调
            BlueUtils.debug("BlueManager", "onDeviceDiscovered...");
            String displayName = lastDevice.getName();
            if (displayName == null) {
                BlueUtils.error("BlueManager", "设备名称为空...地址::" + lastDevice.getAddress());
                // An unnamed device gets its address without colons as its name, so
                // AA:BB:CC:DD:EE:FF becomes AABBCCDDEEFF. Unlike the LE scan callbacks, this path
                // keeps unnamed devices.
                displayName = lastDevice.getAddress().replace(":", "");
                BlueUtils.debug("BlueManager", "获得设备名称::" + displayName);
            }
            // 创建设备对象
            BlueDevice device = new BlueDevice(displayName, lastDevice.getAddress(), "");

            // 根据Name设备过滤器过滤设备
            if(BlueUtils.matchesNameFilter(device.name, BlueManager.getNameFilter(this.blueManager))) {
                BlueManager.getFoundDevices(this.blueManager).add(device);
                BlueManager.getListener(this.blueManager).onEvent(1);
            }
        }
        // 蓝牙连接断开
        else if(BluetoothDevice.ACTION_ACL_DISCONNECTED.equals(action)) {
            BlueUtils.debug("BlueManager", "蓝牙连接断开");
            // Reported only when the device that went is the stored connected device.
            BluetoothDevice gone = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
            // Devices are matched by address string, and nothing is reported while no connected
            // device is stored.
            if(BlueManager.getConnectedDevice(this.blueManager) != null && BlueManager.getConnectedDevice(this.blueManager).address.equals(gone.getAddress())) {
                BlueManager.getListener(this.blueManager).onDeviceEvent(2, BlueManager.getConnectedDevice(this.blueManager));
            }
        }
        // 蓝牙设备绑定状态改变
        else if(BluetoothDevice.ACTION_BOND_STATE_CHANGED.equals(action)) {
            BlueUtils.debug("BlueManager", "ACTION_BOND_STATE_CHANGED。。。");
            lastDevice = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
            int state = lastDevice.getBondState();
        }
        // 蓝牙扫描模式状态改变
        else if(BluetoothAdapter.ACTION_SCAN_MODE_CHANGED.equals(action)) { // 蓝牙的扫描模式
            BlueUtils.debug("BlueManager", "ACTION_SCAN_MODE_CHANGED");
        }
        // 蓝牙适配器状态改变
        else if(BluetoothAdapter.ACTION_STATE_CHANGED.equals(action)) { // 蓝牙状态
            // The state defaults to 0 when the extra is missing.
            int bleState = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0);
            BlueUtils.debug("BlueManager", "ACTION_STATE_CHANGED>>>bleState::" + bleState);
        }
        // 蓝牙配对请求
        else if(BluetoothDevice.ACTION_PAIRING_REQUEST.equals(action)) {
            BlueUtils.debug("BlueManager", "PAIRING_REQUEST...");
            // Both pairing extras default to BluetoothDevice.ERROR when absent.
            int type = intent.getIntExtra(BluetoothDevice.EXTRA_PAIRING_VARIANT, BluetoothDevice.ERROR);
            StringBuilder sb = new StringBuilder();
            sb.append("type:");
            sb.append(type);
            int pairingKey = intent.getIntExtra(BluetoothDevice.EXTRA_PAIRING_KEY, BluetoothDevice.ERROR);
            StringBuilder sb2 = new StringBuilder();
            sb2.append("pairingKey:");
            sb2.append(pairingKey);
        }
    }

}
