package garteto;

import android.content.Context;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 刷卡控制器
 * State of a card-reader session. SwipeHandler runs the reader steps on worker threads and turns
 * their results (resultMap) into Callback calls; this object is also the BlueManager listener, so
 * scan events arrive as handler messages (1063 device found, 1064 scan over, 1004 disconnected).
 */
public final class SwipeController implements BlueCallback {

	/**
	 * What the application hears from the reader session.
	 */
	public interface Callback {
		void onState(int state);

		void onDeviceFound(BlueDevice device);

		void onScanOver();

		void onDisconnected();

		void onTimeout();

		void onTrackData();

		void onPinRequired();

		void onResult(Map result);

		void onFailure();

		void onCancel();

		void onTradeFailed();
	}

	public final Callback callback;
	public final SwipeHandler handler;
	public final BlueManager blueManager;
	public volatile boolean busy = false;
	public boolean connected = false;
	public Map resultMap = null;
	public BlueDevice device = null;
	public String firmwareKey = null;
	public KeyType keyType = null;
	public String cardNumber = null;
	public Map cardInfo = null;
	public String pendingName = null;

	public SwipeController(Context context, Callback callback) {
		this.callback = callback;
		this.handler = new SwipeHandler(this);
		this.blueManager = BlueManager.getInstance(context, this);
	}

	@Override
	public void onEvent(int event) {
		if (event == 1) {
			List found = blueManager.isLeMode ? blueManager.leManager.foundDevices : blueManager.foundDevices;
			if (!found.isEmpty()) {
				device = (BlueDevice) found.get(found.size() - 1);
				handler.sendEmptyMessage(1063);
			}
		} else if (event == 0) {
			handler.sendEmptyMessage(1064);
		}
	}

	@Override
	public void onDeviceEvent(int event, BlueDevice device) {
		if (event == 2) {
			connected = false;
			handler.sendEmptyMessage(1004);
		}
	}

	/**
	 * Back to the state of a new session, after a failure with no device name pending.
	 */
	public void buildDefault() {
		busy = false;
		resultMap = null;
		keyType = null;
		cardNumber = null;
		cardInfo = null;
	}

	/**
	 * Card info from an IC/contactless read: the card number (its 'F' filler removed), expiry and
	 * track 2, under the names the swipe path uses. Null unless the read succeeded with a number.
	 */
	public Map buildCardInfo(Map result) {
		if (result == null || !"0000".equals(result.get("0000")) || result.get("05") == null) {
			return null;
		}
		Map info = new HashMap();
		cardNumber = ((String) result.get("05")).replaceAll("F", "");
		info.put("CARDNUMBER", cardNumber);
		if (result.get("06") != null) {
			info.put("EXPIRED", result.get("06"));
		}
		String track2 = (String) result.get("0A");
		if (track2 != null && track2.length() > 0) {
			info.put("TRACK2", track2);
			info.put("TRACK2LENGTH", String.valueOf(track2.length()));
		}
		return info;
	}

	/**
	 * A finished transaction: the result map on success, state 1001 otherwise.
	 */
	public static void parseResult(SwipeController controller, Map result) {
		if (result != null && "0000".equals(result.get("0000"))) {
			controller.callback.onResult(result);
		} else {
			controller.callback.onState(1001);
		}
	}
}
