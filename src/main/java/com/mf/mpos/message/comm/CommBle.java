/*
 * Bluetooth LE byte link for CommManager, driven from two sides: the caller's thread runs connect,
 * read and write, while the Bluetooth stack runs the GATT callback on its own thread. The callback
 * records progress in volatile flags and wakes waiters through signal; connect and write block in
 * await until the flag they need is set or their timeout passes. connect must succeed before write
 * can send anything, because write needs gatt and txChar, which only a connection sets. Notified
 * bytes pile up in received until read consumes them.
 */
package com.mf.mpos.message.comm;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.util.UUID;

/**
 * Bluetooth LE link: the device's serial service is the first one with a notifying
 * characteristic (received bytes) and a writable one (sent bytes). Writes go out in 20-byte
 * pieces, each after the previous one is acknowledged.
 */
public class CommBle extends CommBase {
    /**
     * The standard Client Characteristic Configuration descriptor; writing
     * ENABLE_NOTIFICATION_VALUE to it makes the peripheral send notifications.
     */
    private static final UUID CCCD = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    /**
     * 20 bytes is the largest write payload at the default ATT MTU of 23, and no larger MTU is
     * requested.
     */
    private static final int CHUNK = 20;
    private static final long CONNECT_TIMEOUT = 10000;
    private static final long WRITE_TIMEOUT = 3000;

    private Context context;
    private BluetoothGatt gatt;
    private BluetoothGattCharacteristic txChar;
    /**
     * Written by the callback thread and read by the caller, hence volatile; ready means txChar is
     * chosen and notifications are on.
     */
    private volatile boolean connected = false;
    private volatile boolean ready = false;
    private volatile boolean writeDone = false;
    private volatile boolean writeOk = false;
    private final Object lock = new Object();
    /**
     * Bytes from notifications; readPos counts those already read. Both are guarded by
     * synchronizing on received.
     */
    private final ByteArrayOutputStream received = new ByteArrayOutputStream();
    private int readPos = 0;

    private final BluetoothGattCallback callback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                connected = true;
                g.discoverServices();
            } else {
                // Wakes waiters only; they re-check their own flag, so a pending connect or write
                // keeps waiting until its timeout.
                connected = false;
                ready = false;
                signal();
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt g, int status) {
            for (BluetoothGattService service : g.getServices()) {
                BluetoothGattCharacteristic rx = null, tx = null;
                for (BluetoothGattCharacteristic c : service.getCharacteristics()) {
                    int p = c.getProperties();
                    if (rx == null && (p & BluetoothGattCharacteristic.PROPERTY_NOTIFY) != 0)
                        rx = c;
                    if (tx == null && (p & (BluetoothGattCharacteristic.PROPERTY_WRITE
                            | BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE)) != 0)
                        tx = c;
                }
                // Services without both kinds are skipped; if none qualifies, ready stays false
                // and connect fails after CONNECT_TIMEOUT.
                if (rx != null && tx != null) {
                    g.setCharacteristicNotification(rx, true);
                    BluetoothGattDescriptor d = rx.getDescriptor(CCCD);
                    boolean pending = false;
                    // Set before the descriptor write, because onDescriptorWrite only marks ready
                    // once txChar is non-null.
                    txChar = tx;
                    if (d != null) {
                        d.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                        pending = g.writeDescriptor(d);
                    }
                    // Without a CCCD, or when the write was not started, no onDescriptorWrite will
                    // follow, so the link is ready now.
                    if (!pending)
                        ready = true;
                    break;
                }
            }
            signal();
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt g, BluetoothGattCharacteristic c) {
            byte[] v = c.getValue();
            if (v != null) {
                synchronized (received) {
                    received.write(v, 0, v.length);
                }
            }
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic c, int status) {
            // writeOk is set before writeDone, so a waiter that sees writeDone also sees the
            // matching status.
            writeOk = status == BluetoothGatt.GATT_SUCCESS;
            writeDone = true;
            signal();
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor d, int status) {
            if (CCCD.equals(d.getUuid()) && txChar != null) {
                ready = true;
                signal();
            }
        }
    };

    private void signal() {
        synchronized (lock) {
            lock.notifyAll();
        }
    }

    /**
     * Returns true once done holds, or false on timeout or interrupt. After waking, only the
     * remaining time is waited: with 3000 ms and a wake at 1000 ms, it waits at most 2000 ms more.
     * Flags are set before signal takes the lock, so a signal cannot fall between the check and
     * the wait.
     */
    private boolean await(long timeout, java.util.function.BooleanSupplier done) {
        long end = System.currentTimeMillis() + timeout;
        synchronized (lock) {
            while (!done.getAsBoolean()) {
                long left = end - System.currentTimeMillis();
                if (left <= 0)
                    return false;
                try {
                    lock.wait(left);
                } catch (InterruptedException e) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    public synchronized boolean connect(String address) {
        // Closes any earlier GATT and drops its unread bytes first.
        disconnect();
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter == null || address == null || context == null)
            return false;
        try {
            // IllegalArgumentException means a malformed address; SecurityException means a
            // missing Bluetooth permission.
            gatt = adapter.getRemoteDevice(address).connectGatt(context, false, callback);
        } catch (IllegalArgumentException | SecurityException e) {
            return false;
        }
        // Tears down the half-open GATT when no usable service became ready in time.
        if (gatt == null || !await(CONNECT_TIMEOUT, () -> ready)) {
            disconnect();
            return false;
        }
        return true;
    }

    @Override
    public synchronized void disconnect() {
        if (gatt != null) {
            try {
                gatt.disconnect();
                gatt.close();
            } catch (SecurityException ignored) {
            }
        }
        gatt = null;
        txChar = null;
        connected = false;
        ready = false;
        clearBuffer();
    }

    @Override
    public boolean isConnected() {
        return connected && ready;
    }

    @Override
    public int available() {
        synchronized (received) {
            return received.size() - readPos;
        }
    }

    @Override
    public int read(byte[] buf, int off, int len) {
        synchronized (received) {
            // Example: 30 bytes received, readPos 10. A read of 8 gives 8 and readPos 18; a read
            // of 50 then gives 12, and readPos reaches 30, so the buffer resets.
            byte[] all = received.toByteArray();
            int n = Math.min(len, all.length - readPos);
            System.arraycopy(all, readPos, buf, off, n);
            readPos += n;
            if (readPos == all.length) {
                received.reset();
                readPos = 0;
            }
            return n;
        }
    }

    @Override
    public int write(byte[] buf, int off, int len) {
        // Local copies keep the loop on one connection if disconnect clears the fields meanwhile.
        BluetoothGatt g = gatt;
        BluetoothGattCharacteristic tx = txChar;
        if (g == null || tx == null)
            return 0;
        int sent = 0;
        while (sent < len) {
            // A 45-byte message goes out as pieces of 20, 20 and 5.
            int n = Math.min(CHUNK, len - sent);
            byte[] piece = new byte[n];
            System.arraycopy(buf, off + sent, piece, 0, n);
            tx.setValue(piece);
            writeDone = false;
            writeOk = false;
            // Stops at the first piece that is refused, unacknowledged or failed. The result
            // counts confirmed bytes only; if the second piece fails, it is 20.
            if (!g.writeCharacteristic(tx) || !await(WRITE_TIMEOUT, () -> writeDone) || !writeOk)
                break;
            sent += n;
        }
        return sent;
    }

    @Override
    public void clearBuffer() {
        synchronized (received) {
            received.reset();
            readPos = 0;
        }
    }
}
