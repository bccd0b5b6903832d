package garteto;

/**
 * 蓝牙设备
 * A device found by a scan.
 */
public final class BlueDevice {
	public String name;
	public String address;
	public String uuid;

	public BlueDevice(String name, String address, String uuid) {
		this.name = name;
		this.address = address;
		this.uuid = uuid;
	}
}
