/*
 * Compares each received broadcast's action with four GATT event strings. Every branch is empty,
 * so no broadcast changes the owning BleManager or reaches its listener.
 */
package garteto;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * 低功耗蓝牙 GATT 广播接收器，各事件暂不处理
 */
public final class GattEventReceiver extends BroadcastReceiver {

	public final BleManager bleManager;

	public GattEventReceiver(BleManager bleManager) {
		this.bleManager = bleManager;
	}



	@Override
	public void onReceive(Context context, Intent intent) {
		String action = intent.getAction();
		// Actions are compared as exact strings, so any other action falls through all four
		// checks.
		if("com.example.bluetooth.le.ACTION_GATT_CONNECTED".equals(action)) { // BLE上行服务已连接
		} else if("com.example.bluetooth.le.ACTION_GATT_DISCONNECTED".equals(action)) { // 蓝牙连接断开
		} else if("com.example.bluetooth.le.ACTION_GATT_SERVICES_DISCOVERED".equals(action)) { // BLE上行服务通道已打开
		} else if("com.example.bluetooth.le.ACTION_DATA_AVAILABLE".equals(action)) { // 数据到达
		}
	}

}
