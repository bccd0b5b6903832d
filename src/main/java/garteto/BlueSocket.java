package garteto;

import android.bluetooth.BluetoothSocket;
import android.os.Build;

import java.io.IOException;
import java.io.InputStream;

/**
 * 经典蓝牙通信套接字
 * Wraps the RFCOMM socket to the reader. send writes a request and starts the reply clock; the
 * receive thread appends incoming bytes to buffer (bufDataSize of them), pausing while
 * BlueManager.sendBytes copies them out between beginRead and endRead.
 */
public final class BlueSocket {

	public static int apiLevel = Build.VERSION.SDK_INT;
	public static int bufferSize = 3072;

	public BluetoothSocket socket = null;
	public volatile boolean connected = false;
	public volatile boolean receiveThreadRunning = false;
	public volatile boolean cancelled = false;
	public volatile boolean timeOut = false;
	public volatile int bufDataSize = 0;
	public int readIndex = 0;
	public int writeIndex = 0;
	public byte[] buffer = new byte[bufferSize];
	/** Seconds to wait for a reply to the last send. */
	public int outTime = 0;
	public long sendTime = 0;
	/** 1 while the buffer is being read out, 2 once it is released. */
	public volatile byte readState = 2;

	public final Thread receiveThread = new Thread(new Runnable() {
		@Override
		public void run() {
			receiveThreadRunning = true;
			byte[] chunk = new byte[256];
			try {
				InputStream in = socket.getInputStream();
				while (connected && !cancelled) {
					int n = in.read(chunk);
					if (n < 0) {
						break;
					}
					while (readState == 1) {
						Thread.sleep(10);
					}
					synchronized (BlueSocket.this) {
						if (writeIndex + n > buffer.length) {
							byte[] grown = new byte[Math.max(buffer.length * 2, writeIndex + n)];
							System.arraycopy(buffer, 0, grown, 0, writeIndex);
							buffer = grown;
						}
						System.arraycopy(chunk, 0, buffer, writeIndex, n);
						writeIndex += n;
						bufDataSize = writeIndex;
					}
				}
			} catch (IOException | InterruptedException | NullPointerException e) {
				BlueUtils.error("BlueSocket", "receive ended: " + e);
			}
			connected = false;
			receiveThreadRunning = false;
		}
	});

	/**
	 * Writes data and starts waiting timeout seconds for the reply; returns the bytes written, or
	 * -1 when the write failed.
	 */
	public int send(byte[] data, int timeout) {
		timeOut = false;
		outTime = timeout;
		sendTime = System.currentTimeMillis();
		try {
			socket.getOutputStream().write(data);
			socket.getOutputStream().flush();
			return data.length;
		} catch (IOException | NullPointerException e) {
			BlueUtils.error("BlueSocket", "send failed: " + e);
			return -1;
		}
	}

	public void beginRead(byte state) {
		readState = state;
	}

	public void endRead(byte state) {
		readState = state;
	}
}
