/*
 * Single shared entry point that chooses classic or low-energy transport on the first getInstance
 * call, based on the FEATURE_BLUETOOTH flag. It keeps the state that the receiver and scan
 * callbacks read: found devices, filters, the listener and the connected device. sendBytes sends a
 * framed command over the active transport and passes a timeout marker through unchanged; any
 * other reply must pass length and LRC checks before its payload is returned. getESignatureData
 * builds a TLV request, sends it through sendBytes and reports the outcome under key "0000".
 */
package garteto;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.SystemClock;

import com.anfu.pos.library.bluetooth4.BluetoothLeService;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 蓝牙操作抽象层
 * 扫描、发送接收信息...
 */
public final class BlueManager {

	public static SimpleDateFormat andfmt = new SimpleDateFormat("yyMMdd");
	public static SimpleDateFormat antfmt = new SimpleDateFormat("HHmmss");
	
	/**
	 * 蓝牙单例对象
	 */
	public static BlueManager instance = null;

	public static WeakReference appContext;

	/**
	 * 过滤器 UUID列表
	 */
	public List uuidFilter = null;

	/**
	 * 名称过滤器
	 */
	public List nameFilter = null;

	/**
	 * 是否是低功耗模式 true=低功耗模式,false=传统模式
	 */
	public boolean isLeMode = false;

	/**
	 * 扫描到的设备列表
	 */
	public List foundDevices = new ArrayList();

	/**
	 * Android系统蓝牙对象
	 */
	public BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();

	/**
	 * 是否正在扫描蓝牙设备
	 */
	public boolean scanning = false;

	/**
	 * 报文流水
	 */
	public char messageSeq = 0;

	/**
	 * 发送的上一条命令
	 */
	public byte[] lastSentMsg = null;

	/**
	 * 通信缓冲区大小
	 */
	public int bufferSize = 256;

	/**
	 * 蓝牙连接状态
	 */
	public int connectState = 1;

	/**
	 * 发送命令计数
	 */
	public int sendCount = 0;
	/**
	 * 接收命令计数
	 */
	public int recvCount = 0;
	/**
	 * 错误计数
	 */
	public int errorCount = 0;
	
	/**
	 * 蓝牙扫描状态
	 */
	public int scanState = 0;
	
	/**
	 * 回调句柄
	 */
	public BlueCallback listener;

	/**
	 * 经典蓝牙连接控制对象
	 */
	public ClassicConnection classicManager;

	/**
	 * 低功耗蓝牙连接控制对象
	 */
	public BleManager leManager;

	/**
	 * 已连接上的蓝牙设备
	 */
	public BlueDevice connectedDevice;

	/**
	 * 是否已注册蓝牙广播
	 */
	public boolean receiverRegistered;

	/**
	 * Application context the broadcast receiver was registered with.
	 */
	private Context receiverContext;

	/**
	 * 设备缓存对象
	 */
	public Map deviceCache;

	public BroadcastReceiver eventReceiver = new BlueEventReceiver(this);
	public String lastName = "";
	public String lastAddress = "";

	//////////////////////////////////////////////////////////////////////////////////////////////////

	/**
	 * 构造蓝牙对象
	 */
	public BlueManager() {
		this.deviceCache = new HashMap();
	}

	/**
	 * <p>
	 *     获得唯一实例
	 * </p>
	 * @param context 中间件上下文
	 * @param listener 回调句柄
	 * @return 唯一实例对象
	 */
	public static BlueManager getInstance(Context context, BlueCallback listener) {
		// The context is replaced on every call, even when the instance already exists. Receiver
		// registration and unregistration use the application context kept at registration.
		appContext = new WeakReference(context);
		// Only the first call creates the instance and chooses the mode; later calls just replace
		// the listener at the end.
		if(instance == null) {
			BlueUtils.debug("BlueManager", "blueManager is null and new instance");
			instance = new BlueManager();
			// 检查是否支持传统蓝牙模式
			boolean btMode = context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH);
			if(btMode) {
				instance.isLeMode = false;
			} else {
				instance.isLeMode = true;
			}
			BlueUtils.debug("BlueManager", "Bluetooth mode:" + (btMode ? "FEATURE_BLUETOOTH" : "FEATURE_BLUETOOTH_LE"));
			if(instance.isLeMode) {
				// 低功耗模式管理对象 manager
				instance.leManager = new BleManager(context, listener);
			} else {
				// 经典蓝牙模式管理对象 manager
				instance.classicManager = new ClassicConnection();
				// 注册广播接收器
				if(instance.receiverRegistered) {
					instance.unregisterReceiver2();
				}
				BlueUtils.debug("BlueManager", "regisitBluetoothReceiver...");
				instance.receiverRegistered = true;
				IntentFilter intentFilter = new IntentFilter();
				intentFilter.addAction(BluetoothDevice.ACTION_FOUND); // Discovery has found a device.
				intentFilter.addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED); // Bond state change
				intentFilter.addAction(BluetoothAdapter.ACTION_SCAN_MODE_CHANGED); // Scan mode change
				intentFilter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED); // Bluetooth state change
				intentFilter.addAction(BluetoothDevice.ACTION_PAIRING_REQUEST); // Pairing state
				intentFilter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED); // ACL level disconnect event
				intentFilter.addAction(BluetoothAdapter.ACTION_DISCOVERY_STARTED); // Discovery start
				intentFilter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED); // Discovery end
				intentFilter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED); // Discovery end
				// The receiver is registered on the application context, which is kept here so
				// that unregistration goes through the same context.
				instance.receiverContext = context.getApplicationContext();
				instance.receiverContext.registerReceiver(instance.eventReceiver, intentFilter);
			}
		}
		instance.listener = listener;
		return instance;
	}



	@Override
	public final void finalize() throws Throwable {
		super.finalize();
		
	}
	
	/**
	 * 取消事件广播对象
	 */
	public final void unregisterReceiver2(){
		BlueUtils.debug("BlueManager", "unRegistReceive...isRegist::" + receiverRegistered);
		// Unregistering only when the flag is set, then clearing the flag, makes repeated calls
		// harmless. Android throws IllegalArgumentException when asked to unregister a receiver
		// that is not registered.
		if(receiverRegistered) {
			receiverContext.unregisterReceiver(eventReceiver);
		}
		receiverRegistered = false;
	}

	/**
	 * 发送字节指令
	 * @param output 需要发送的指令字节数组
	 * @param timeout 超时时间(秒)
	 * @return 响应结果数据
	 */
	public final byte[] sendBytes(byte[] output, int timeout) {
		byte[] receiverRes = null;
		// A timeout of 0 or less becomes 30 seconds. This value goes to socket.send and to the LE
		// service, but the classic wait loop below measures against the socket's outTime instead.
		if(timeout <= 0) timeout = 30;

		if(output != null) {
			BlueLog.logBytes(output, BlueLog.builder("sendBytes::"), "BlueManager");
		} else {
			BlueUtils.error("BlueManager", "sendBytes is null...");
		}
		if(!this.isLeMode) {
			ClassicConnection connection = this.classicManager;
			BlueSocket socket = connection.socket;
			// Copies the socket's connected flag into the connection, and sends only when the
			// socket is connected and output is not null.
			if((connection.connected = socket.connected) && output != null) {
				int sentLen = socket.send(output, timeout);
				BlueUtils.debug("ConnectDevice", "l::" + sentLen);
				BlueSocket receiver = connection.socket;
				receive: {
					if(receiver.connected) {
						BlueUtils.debug("BlueSocket", "mbReceiveThread::" + receiver.receiveThreadRunning);
						// A receive thread that is not running is started (only at apiLevel 11 or
						// higher) and given 50 ms before polling begins.
						if(!receiver.receiveThreadRunning) {
							if(BlueSocket.apiLevel >= 11) {
								receiver.receiveThread.start();
							}
							SystemClock.sleep(50L);
						}
						BlueUtils.debug("BlueSocket", "outTime* 1000::" + receiver.outTime * 1000);
						receiver.cancelled = false;
						// 等待数据到达，超过 outTime 秒则视为超时
						while(receiver.bufDataSize <= 0) {
							SystemClock.sleep(500L);
							long curTime = System.currentTimeMillis();
							BlueUtils.debug("BlueSocket", "curTime::" + curTime);
							if(curTime - receiver.sendTime <= receiver.outTime * 1000) {
								continue;
							}
							BlueUtils.debug("BlueSocket", "超时(curTime - sendTime)>outTime * 1000::"
									+ (curTime - receiver.sendTime) + ">" + receiver.outTime * 1000);
							BlueUtils.debug("BlueSocket", "curTime::" + curTime);
							BlueUtils.debug("BlueSocket", "sendTime.in.while::" + receiver.sendTime);
							receiver.timeOut = true;
							break;
						}
						BlueUtils.debug("BlueSocket", "isTimeOut::" + receiver.timeOut);
						if(receiver.timeOut) {
							// A timeout is returned as the two-byte marker 0x30 0x37. The checks
							// below pass this marker through, and getESignatureData maps it to
							// status 0002.
							receiverRes = new byte[]{0x30, 0x37};
						} else {
							while(receiver.connected) {
								if(receiver.bufDataSize > 0) {
									BlueUtils.debug("BlueSocket", "miBufDataSite::" + receiver.bufDataSize);
									receiver.beginRead((byte) 1);
									receiverRes = new byte[receiver.bufDataSize];
									for(int i = 0; i < receiver.bufDataSize; i++) {
										receiverRes[i] = receiver.buffer[i];
									}
									// 取出数据后重置接收缓冲区
									receiver.bufDataSize = 0;
									receiver.readIndex = 0;
									receiver.writeIndex = 0;
									BlueSocket.bufferSize = 3072;
									receiver.buffer = new byte[3072];
									receiver.endRead((byte) 2);
									BlueUtils.debug("BlueSocket", "set outTime = 0");
									receiver.outTime = 0;
									break receive;
								}
								SystemClock.sleep(100L);
							}
							receiverRes = null;
						}
					} else {
						receiverRes = null;
					}
				}
				// The raw reply is stored on the connection before the send-length check, so
				// connection.response can hold data even when this method returns null.
				connection.response = receiverRes;
				if(sentLen <= 0 || receiverRes == null) {
					receiverRes = null;
				}
			} else {
				receiverRes = null;
			}
		} else {
			BluetoothLeService leService;
			// In LE mode, a null command, an unbound service or a null reply all give null.
			if(output == null || (leService = leManager.leService) == null
					|| (receiverRes = leService.sendAndReceive(output, timeout)) == null) {
				receiverRes = null;
			}
		}
		
		// 错误处理：无响应时返回null
		if(receiverRes == null) {
			return null;
		}
		if(receiverRes.length == 2) {
			if(receiverRes[0] == (byte) 0x30 && receiverRes[1] == (byte) 0x37) {
				return receiverRes;
			}
		}
		
		// 解析报文长度
		BlueLog.logBytes(receiverRes, BlueLog.builder("revBytes::"), "BlueManager");
		// Bytes 2 and 3 hold a big-endian payload length, and the payload starts at byte 4. Six
		// bytes are needed besides the payload, so length bytes 0x00 0x05 give a dataLen of 5 and
		// require an 11-byte reply.
		if(receiverRes.length < 4) {
			BlueUtils.error("BlueManager", "receiverRes length::" + receiverRes.length);
			return null;
		}
		int lenH = receiverRes[2] & 0xFF;
		int lenL = receiverRes[3] & 0xFF;
		BlueUtils.debug("BlueManager", "lenH::" + lenH + ">>>lenL::" + lenL);
		int dataLen = (lenH << 8) + lenL;
		BlueUtils.debug("BlueManager", "dataLen::" + dataLen);
		if(dataLen + 6 > receiverRes.length) {
			BlueUtils.error("BlueManager", "dataLen exceeds receiverRes length::" + receiverRes.length);
			return null;
		}
		
		// 校验
		byte[] lrcBytes = new byte[dataLen + 4];
		System.arraycopy(receiverRes, 2, lrcBytes, 0, lrcBytes.length);
		
		String lrcHex = new String(BlueUtils.encodeHex(lrcBytes));
		boolean lrcValid = BlueUtils.checkLrc(lrcHex);
		byte[] verified;
		if(!lrcValid) {
			// error
			BlueUtils.debug("BlueManager", "LRC 校验失败...");
			verified = null;
		} else {
			// When the check passes, only the payload bytes 4 to 4+dataLen-1 are returned; when it
			// fails, null is returned.
			verified = new byte[dataLen];
			System.arraycopy(receiverRes, 4, verified, 0, dataLen);
		}
		
		BlueLog.logBytes(verified, BlueLog.builder("verifyReVXXX return::"), "BlueManager");
		return verified;
	}

	/**
	 * 增加流水
	 */
	public final void nextSequence() {
		// 0xFF wraps to 0x01 and any other value grows by 2, so values keep the parity they start
		// with, e.g. 0xFD → 0xFF → 0x01.
		messageSeq = messageSeq == 0xFF ? (char)0x01 : (char)(messageSeq + 2);
	}
	
	/**
	 * 获取电子签名数据
	 * @return 响应数据
	 */
	public final Map getESignatureData(int orderId, int orderOrg) {
		Map outputData = BlueLog.logAndCreateMap("BlueManager", "getESignatureData...");
		
		String orderIdStr = null;
		String orderOrgStr = null;
		byte[] input = null;
		byte[] output = null;
		byte[] receiverRes;
		
		this.nextSequence();
			
		// The short cast keeps the low 16 bits, which are then split big-endian into two bytes.
		// For example, 300 becomes 0x01 0x2C and 70000 becomes 0x11 0x70.
		int oiN = (short)orderId;
		byte[] d0_oiN = new byte[2];
		d0_oiN[0] = (byte)(oiN >> 8);
        d0_oiN[1] = (byte)(oiN);
        orderIdStr = BlueUtils.bytesToHex(d0_oiN);
        
        int ooN = (short)orderOrg;
        byte[] d0_ooN = new byte[2];
        d0_ooN[0] = (byte)(ooN >> 8);
        d0_ooN[1] = (byte)(ooN);
        orderOrgStr = BlueUtils.bytesToHex(d0_ooN);
		// The request body is tag 01 holding the order id, followed by tag 02 holding the org.
		// Each value is four hex characters long.
		input = BlueUtils.hexToBytes(encodeTlv("01", orderIdStr) + encodeTlv("02", orderOrgStr));
		// 组装指令
		output = CardCipher.buildCommand((char) 0x95, (char) 0x02, messageSeq, input);
		// 发送指令
		BlueLog.logBytes(output, BlueLog.builder("sendMsg::"), "BlueManager");
		lastSentMsg = output;
		// 接收响应
		receiverRes = sendBytes(output, 0);
		BlueLog.logBytes(receiverRes, BlueLog.builder("receiveRes::"), "BlueManager");
		// 错误处理
		if(receiverRes == null) {
			outputData.put("0000", "0001");
			return outputData;
		}
		// 错误处理
		if(receiverRes.length == 2 && receiverRes[0] == 0x30 && receiverRes[1] == 0x37) {
			outputData.put("0000", "0002");
			return outputData;
		}
		// The reply is the payload that sendBytes has already unwrapped. Its bytes 4 and 5 are the
		// status, and TLV data starts at byte 6.
		if(receiverRes.length > 5) {
			int sw1 = receiverRes[4];
			int sw2 = receiverRes[5];
			// 如果返回状态 00
			if(sw1 == 0x30 && sw2 == 0x30) {
				outputData.put("0000", "0000");
				byte[] dataBlock = new byte[receiverRes.length - 6];
				System.arraycopy(receiverRes, 6, dataBlock, 0, dataBlock.length);
				// 解析 TLV 字串
				List tlv2list = BlueUtils.parseTlv(dataBlock);
				// If TLV parsing or conversion returns null, the success code stays and the caller
				// gets 0000 with no data fields.
				if(tlv2list == null) {
					// error
					return outputData;
				} else {
					Map res = BlueUtils.tlvToMap(tlv2list);
					if(res == null) return outputData;
					outputData.putAll(res);
				}
			} else if(sw1 == 0x30 && sw2 == 0x37) {
				outputData.put("0000", "0002");
			} else if(sw1 == 0x30 && sw2 == 0x38) {
				outputData.put("0000", "0006");
			} else {
				outputData.put("0000", "0001");
			}
		} else {
			outputData.put("0000", "0001");
		}
		
		return outputData;
	}

	/**
	 * 停止探索蓝牙设备
	 */
	public final void stopDiscovery() {
		BlueUtils.debug("BlueManager", "stopDiscovery...");
		// Nothing happens unless a scan is flagged. In LE mode, BleManager.stopScan sends event 0
		// to its own listener before this method sends event 0 to the current listener.
		if (scanning) {
			scanning = false;
			if(isLeMode) {
				leManager.stopScan();
			} else {
				adapter.cancelDiscovery();
			}
			listener.onEvent(0);
		}
	}

	/**
	 * <p>
	 *     TLV 编码
	 * </p>
	 * 
	 * @param tag 标签
	 * @param value 十六进制值
	 * @return 编码后的十六进制字串
	 */
	public static String encodeTlv(String tag, String value) {
		// length counts hex characters, and the length field is (char)(length/2), the byte count.
		// Up to 254 characters use one length char; 256 to 510 characters add the 81 prefix.
		// Anything else, including an odd 255, uses 82 with high and low chars, so 600 characters
		// give 300 bytes, written as chars 1 and 44.
		int length = value.length();
		if(length <= 254) {
			return tag + BlueUtils.bytesToHex(BlueUtils.stringToBytes("" + (char)(length / 2))) + value;
		} else if (256 <= length && length <= 510) {
			return tag + "81" + BlueUtils.bytesToHex(BlueUtils.stringToBytes("" + (char)(length / 2))) + value;
		} else {
			int len_l = length / 2;
	        return tag + "82" + BlueUtils.bytesToHex(BlueUtils.stringToBytes("" + (char)(len_l >> 8))) + BlueUtils.bytesToHex(BlueUtils.stringToBytes("" + (char)(len_l & 0x00FF))) + value;
		}
	}

	public static String encodeShortTlv(String tag, String value) {
		return tag + BlueUtils.bytesToHex(BlueUtils.stringToBytes("" + (char)(value.length() / 2))) + value;
	}

	public static List getFoundDevices(BlueManager blueManager) {
		return blueManager.foundDevices;
	}

	public static List getUuidFilter(BlueManager blueManager) {
		return blueManager.uuidFilter;
	}

	public static BlueCallback getListener(BlueManager blueManager) {
		return blueManager.listener;
	}



	public static List getNameFilter(BlueManager blueManager) {
		return blueManager.nameFilter;
	}

	public static BlueDevice getConnectedDevice(BlueManager blueManager) {
		return blueManager.connectedDevice;
	}
}
