/*
 * Holds the low-energy Bluetooth state that its helper objects share: the adapter and scanner, the
 * bound BluetoothLeService, the found-device list, the name filter and the callback. The
 * constructor binds the service through serviceConnection, and BleServiceConnection then stores
 * that service in leService. BleScanCallback and LeScanCallback each receive this manager and
 * append matching devices to foundDevices. stopScan sends event 0 to the listener and then stops
 * the scanner using scanCallback.
 */
package garteto;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;

import com.anfu.pos.library.bluetooth4.BluetoothLeService;

import java.util.ArrayList;
import java.util.List;

/**
 * 
 * 低功耗蓝牙连接管理器
 *
 */
public final class BleManager {

	/**
	 * 蓝牙适配器
	 */
	public BluetoothAdapter adapter = null;
	/**
	 * 蓝牙连接服务
	 */
	public BluetoothLeService leService = null;
	/**
	 * 回调句柄
	 */
	public BlueCallback listener = null;
	/**
	 * 蓝牙BLE扫描对象
	 */
	public BluetoothLeScanner leScanner = null;
	/**
	 * 蓝牙设备名称过滤器
	 */
	public List nameFilter = null;
	/**
	 * 已经发现的蓝牙列表
	 */
	public List foundDevices = new ArrayList();
	/**
	 * 主线程句柄
	 */
	public Handler handler = new Handler();
	
	/**
	 * 中间件上下文
	 */
	public Context context = null;

	public String targetAddress = null;

	/**
	 * 低功耗蓝牙广播接收器
	 */
	public final BroadcastReceiver gattReceiver = new GattEventReceiver(this);

	////////////////////////////////////////////////////////////////////

	public BleManager() { }
	
	public BleManager(Context context, BlueCallback listener) {
		// The application context is kept, and the service bind below is made against it rather
		// than against the caller's context.
		this.context = context.getApplicationContext();
		this.listener = listener;
		BluetoothManager bm = (BluetoothManager) this.context.getSystemService(Context.BLUETOOTH_SERVICE);
		adapter = bm.getAdapter();
		if (adapter == null) {
			// Without an adapter the constructor stops here, and leService and leScanner stay
			// null.
			return;
		}
		// 绑定蓝牙的服务
		Intent gattServiceIntent = new Intent(this.context, BluetoothLeService.class);
		boolean r = this.context.bindService(gattServiceIntent, serviceConnection, Context.BIND_AUTO_CREATE);
		new StringBuilder("bindService(BluetoothLeService) result = ").append(r);
		// 获得低功耗蓝牙扫描器
		leScanner = adapter.getBluetoothLeScanner();
	}
	

	/**
	 * Field initializers run before any constructor body, so this connection already exists when
	 * the constructor passes it to bindService.
	 */
	public final ServiceConnection serviceConnection = new BleServiceConnection(this);

	/**
	 * 停止扫描
	 */
	public final void stopScan() {
		listener.onEvent(0);
		leScanner.stopScan(scanCallback);
	}

	public ScanCallback scanCallback = new BleScanCallback(this);

	////////////////////////////////////////////////////////////////////

	/**
	 * LE蓝牙扫描回调(低版本Android)
	 */
	public BluetoothAdapter.LeScanCallback legacyScanCallback = new LeScanCallback(this);

}
