package garteto;

/**
 * 经典蓝牙连接
 * The classic (RFCOMM) link to the reader and the last raw response on it.
 */
public final class ClassicConnection {
	public BlueSocket socket = new BlueSocket();
	public boolean connected = false;
	public byte[] response = null;
}
