/*
 * Stand-in for com.anfu.pos.library.bluetooth4.BluetoothLeService of the Anfu card-reader library
 * (not published). It is the bound service garteto.BleManager talks to; the reader's BLE protocol
 * is not rebuilt, so sendAndReceive answers nothing (null), which BlueManager.sendBytes treats as
 * no response.
 */
package com.anfu.pos.library.bluetooth4;

import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Intent;
import android.os.IBinder;

import garteto.BlueCallback;
import garteto.LeServiceBinder;

public class BluetoothLeService extends Service {
    public static final String TAG = "BluetoothLeService";

    public BluetoothManager bluetoothManager;
    public BluetoothAdapter bluetoothAdapter;
    public BlueCallback callback;

    private final IBinder binder = new LeServiceBinder(this);

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    public byte[] sendAndReceive(byte[] request, int timeoutSeconds) {
        return null;
    }
}
