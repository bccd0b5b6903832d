package garteto;

import java.util.HashMap;
import java.util.Map;

/**
 * 日志工具
 */
public final class BlueLog {

	public static StringBuilder builder(String label) {
		return new StringBuilder(label);
	}

	/**
	 * Logs label followed by the bytes in hex ("null" for none).
	 */
	public static void logBytes(byte[] data, StringBuilder label, String tag) {
		BlueUtils.debug(tag, label.append(data == null ? "null" : BlueUtils.bytesToHex(data)).toString());
	}

	/**
	 * Logs msg and returns the empty result map a reader exchange fills.
	 */
	public static Map logAndCreateMap(String tag, String msg) {
		BlueUtils.debug(tag, msg);
		return new HashMap();
	}
}
