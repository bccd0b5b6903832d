package garteto;

import android.os.Binder;

import com.anfu.pos.library.bluetooth4.BluetoothLeService;

/**
 * The binder BluetoothLeService returns from onBind, handing the service to BleServiceConnection.
 */
public final class LeServiceBinder extends Binder {
	public final BluetoothLeService service;

	public LeServiceBinder(BluetoothLeService service) {
		this.service = service;
	}
}
