package garteto;

/**
 * 蓝牙事件回调
 * Scan and link events of BlueManager and BleManager.
 */
public interface BlueCallback {

	/**
	 * @param event 0 = scan over, 1 = a new device was added to the found list
	 */
	void onEvent(int event);

	/**
	 * @param event 2 = the connected device disconnected
	 */
	void onDeviceEvent(int event, BlueDevice device);
}
