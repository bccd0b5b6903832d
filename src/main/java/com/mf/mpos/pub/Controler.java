/*
 * Static facade over CommManager that drives a card terminal with numbered commands. Most methods
 * build a MessageSend from a command code and fields in a fixed order, send it with a plain, timed
 * or retried transceive, and on NOERROR read the reply fields back in a fixed order into a result
 * object. Shared static state ties calls together: the manufacturer ID chosen in Init or
 * SetManufacturerID is sent by SetDatetime and picks the branch in GetEmvData, ReadPosInfo2 fills
 * the posinfo cache and connectPos clears it, and ReadCard publishes its step listener for the
 * length of the call. Init is expected before connectPos, connectPos before any other command, and
 * a firmware update runs as one BEGIN, many UPDATEING and one END call.
 */
package com.mf.mpos.pub;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;

import com.mf.mpos.audio.AudioBpsProbe;
import com.mf.mpos.audio.AudioReceiverHolder;
import com.mf.mpos.pub.param.ReadCardParam;
import com.mf.mpos.pub.result.ConnectPosResult;
import com.mf.mpos.pub.result.EmvDealOnlineRspResult;
import com.mf.mpos.pub.result.GetEmvDataResult;
import com.mf.mpos.pub.result.GetEmvICDataResult;
import com.mf.mpos.pub.result.ICAidResult;
import com.mf.mpos.pub.result.ICPublicKeyResult;
import com.mf.mpos.pub.result.InputAmountResult;
import com.mf.mpos.pub.result.InputPinResult;
import com.mf.mpos.pub.result.LoadDukptResult;
import com.mf.mpos.pub.result.LoadKekResult;
import com.mf.mpos.pub.result.LoadMainKeyResult;
import com.mf.mpos.pub.result.LoadPublicKeyResult;
import com.mf.mpos.pub.result.ReadCardResult;
import com.mf.mpos.pub.result.ReadPosInfoResult;
import com.mf.mpos.pub.result.ResetPosResult;
import com.mf.mpos.pub.result.SetDateTimeResult;
import com.mf.mpos.pub.result.UpdatePosResult;
import com.mf.mpos.util.Misc;
import com.mf.mpos.yeepay.DeviceParamterHelper;
import com.dorvafen.comm.CommManager;
import com.dorvafen.comm.MessageRecv;
import com.dorvafen.comm.MessageSend;

import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Enumeration;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Vector;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class Controler {

	public static String TAG = Controler.class.getSimpleName();
	/**
	 * Default locale; Init replaces it with the first locale of the app's current configuration.
	 */
	public static Locale locale = Locale.CHINA;
	/**
	 * Held as a byte, so an ID above 127 wraps negative (200 becomes -56); SetDatetime sends it
	 * and GetEmvData compares it against 0, 3 and 19.
	 */
	public  static byte s_nManufacturerID = 0;
	public  static boolean openlog = true;
    //程序版本号  
    public static String mSdkVer = "VER2.1.20210628";
    /**
     * Cache of the last successful ReadPosInfo2 reply; connectPos resets it to null after each
     * successful clock set.
     */
    public static ReadPosInfoResult posinfo = null;

    /**
     * Default plug listener that only logs; callers can replace this static with their own.
     */
    public static com.mf.mpos.pub.Controler.IControlerListener listener = new com.mf.mpos.pub.Controler.IControlerListener() {

		@Override
		public void device_Plugin(String itemInfo) {
            LogUtil.i(TAG, "listener device_Plugin "+itemInfo);
		}

		@Override
		public void device_Plugout(String itemInfo) {
            LogUtil.i(TAG, "listener device_Plugout "+itemInfo);
		}

	};

	/**
	 * Step listener taken from the ReadCardParam at the start of ReadCard and reset to null after
	 * the card command returns.
	 */
	public static ReadCardParam.onStepListener onstep = null;
	
    public interface IControlerListener {
    	void device_Plugin(String itemInfo);
    	void device_Plugout(String itemInfo);
	}

	public static IonSearchDev searchDev = null;
	public static interface IonSearchDev{
		void onSearchDev(BluetoothDevice dev);
	}
    
	public static IEventCallback waitEvnet = null;
	public static interface IEventCallback{
		void onEvent(int event, int param);
	}

	public static DeviceParamterHelper dph = new DeviceParamterHelper();
	
    /**
     * Scans the installed APK's zip entries and returns the name of the first entry containing
     * "VER", falling back to mSdkVer when none matches or the package or file cannot be read.
     */
    public static String getVer(Context context){
    	String ver = mSdkVer;
        try {
            PackageManager pm = context.getPackageManager();
            String sourceDir = pm
                    .getApplicationInfo(context.getPackageName(), 0).sourceDir;
            ZipFile zfile_src = new ZipFile(sourceDir);
            for (Enumeration entries = zfile_src.entries(); entries.hasMoreElements();) {
                ZipEntry zipEntry = (ZipEntry) entries.nextElement();
                String dirName = zipEntry.getName();
                if (dirName.contains("VER")) {
                    ver = dirName;
                    break;
                }
            }
            zfile_src.close();
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return ver;
    }

	// initialize
	public static void Init(Context context, CommEnum.CONNECTMODE _connectmode, int ManufacturerID) {
        // The manufacturer ID is stored before CommManager.init so later commands carry the right
        // value; the locale is read from getLocales() on API 24 and newer and from the older
        // config.locale field below that.
        getVer(context);

		LogUtil.i(TAG, "MODEL:" + Build.MODEL);
		LogUtil.i(TAG, "ModelConnectInfo:" + ModelConnectInfo.showinfo());
		LogUtil.i(TAG, "ManufacturerID:" + ManufacturerID);
		SetManufacturerID(ManufacturerID);
		CommManager.init(context, _connectmode);
		Configuration config = context.getResources().getConfiguration();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            locale = config.getLocales().get(0);
        } else {
            locale = config.locale;
        }
		LogUtil.i(TAG, "Controller locale:" + locale);
        LogUtil.i(TAG, "Controller >>>:" + Locale.CHINA);
	}

	/**
	 * Narrows the int to a byte with no range check.
	 */
	public static void SetManufacturerID(int ManufacturerID) {
		s_nManufacturerID = (byte) ManufacturerID;
        LogUtil.i(TAG, "SetManufacturerID:" + ManufacturerID);
	}

	// destruction
	public static void Destory() {
		CommManager.destroy();
	}

	/**
	 * Reports the connection mode CommManager was initialised with; connectPos uses it to add the
	 * audio-only steps.
	 */
	public static CommEnum.CONNECTMODE GetMode()
	{
		return CommManager.getConnectMode();
	}

	/**
	 * Convenience overload that sends 0 as the card-number byte.
	 */
	public static InputPinResult InputPin(byte MinPinLen, byte MaxPinLen,
			String displayMsg) {
		return InputPin(MinPinLen, MaxPinLen, displayMsg, (byte)0);
	}


	// Input password
	public static InputPinResult InputPin(byte MinPinLen, byte MaxPinLen,
			String displayMsg,byte CardNum) {
		// Request is min length, max length, LL-prefixed prompt and card number; the 100000 ms
		// wait (100 s) leaves the cardholder time to type.
		MessageSend msg = new MessageSend(0x1A21);
		msg.addByte(MinPinLen);
		msg.addByte(MaxPinLen);
		msg.addLLVarString(displayMsg);
		msg.addByte(CardNum);
		MessageRecv recv = CommManager.transceiveWithTimeout(msg, 100000);
		InputPinResult result = new InputPinResult();
		result.commResult = recv.getCommRet();
		if (result.commResult == CommEnum.COMMRET.NOERROR) {
			// Status 0x00 maps to OK, 0x02 to TIMEOUT and 0x06 to CANCEL; any other byte returns
			// at once with keyType left unset and no PIN fields read.
			byte keyRet = recv.readByte();
			switch (keyRet) {
			case 0x00:
				result.keyType = CommEnum.POSKEYTYPE.OK;
				break;
			case 0x02:
				result.keyType = CommEnum.POSKEYTYPE.TIMEOUT;
				break;
			case 0x06:
				result.keyType = CommEnum.POSKEYTYPE.CANCEL;
				break;
			default: return result;
			}

			if (result.keyType.equals(CommEnum.POSKEYTYPE.OK)) {
                LogUtil.i(TAG, ">>>InputPin body len:"+recv.length);
                // After the PIN length byte, a 22-byte body gives an 8-byte block, 32 gives 8 plus
                // a 10-byte KSN, 40 gives 16 plus a 10-byte KSN, 30 gives 16, and any other length
                // falls back to 8.
                result.pwdLen = recv.readByte();
                // The body length tells which PIN block and KSN sizes follow
                if (recv.length == 22) {
                    result.pinBlock = recv.readBytes(8);
                } else if (recv.length == 32) {
                    result.pinBlock = recv.readBytes(8);
                    result.pinKsn = recv.readBytes(10);
                } else if (recv.length == 40) {
                    result.pinBlock = recv.readBytes(16);
                    result.pinKsn = recv.readBytes(10);
                } else if (recv.length == 30) {
                    result.pinBlock = recv.readBytes(16);
                } else {
                    result.pinBlock = recv.readBytes(8);
                }
            }
		}
		return result;
	}

	// Load KEK
	public static LoadKekResult LoadKek(CommEnum.KEKTYPE kektype,
			byte[] DataRandomCode, byte[] DataCVC, byte[] DataKek) {

		// Sends the KEK type followed by the random code, check value and key parts; loadResult is
		// true only when the device's status byte is 0.
		MessageSend msg = new MessageSend(0x3A21);
		msg.addByte(kektype.toByte());
		msg.addPart(DataRandomCode);
		msg.addPart(DataCVC);
		msg.addPart(DataKek);

		MessageRecv recv = CommManager.transceive(msg);

		LoadKekResult result = new LoadKekResult();
		result.commResult = recv.getCommRet();
		if (result.commResult == CommEnum.COMMRET.NOERROR) {
			 result.loadResult = recv.readByte() == (byte) 0 ? true
					: false;
		}

		return result;
	}

	// Load the main key
	public static LoadMainKeyResult LoadMainKey(CommEnum.MAINKEYENCRYPT keyIsEncrypt,
			CommEnum.KEYINDEX Index, CommEnum.MAINKEYTYPE keytype, byte[] DataRandomCode,
			byte[] DataCVC, byte[] DataKek) {
		// Same exchange as LoadKek with the encryption flag, key index and key type added before
		// the three parts; loadResult stays at its default when the link fails.
		MessageSend msg = new MessageSend(0x3A22);
		msg.addByte(keyIsEncrypt.toByte());
		msg.addByte(Index.toByte());
		msg.addByte(keytype.toByte());

		msg.addPart(DataRandomCode);
		msg.addPart(DataCVC);
		msg.addPart(DataKek);

		MessageRecv recv = CommManager.transceive(msg);

		LoadMainKeyResult result = new LoadMainKeyResult();
		result.commResult = recv.getCommRet();
        LogUtil.i(TAG, "LoadMainKey recv.getCommRet():" + recv.getCommRet());
		if (result.commResult == CommEnum.COMMRET.NOERROR) {
			result.loadResult = recv.readByte() == (byte) 0 ? true
					: false;
		}

        LogUtil.i(TAG, "LoadMainKey Result:" + result.loadResult);

		return result;
	}

	// Public key management
	public static ICPublicKeyResult ICPublicKeyManage(CommEnum.ICPUBLICKEYACTION action,
			byte[] data) {
		// Sends the action byte and the caller's raw bytes; the LL-prefixed reply becomes
		// publicKey, and publicKeyLen is 0 when that read yields null.
		MessageSend msg = new MessageSend(0x1C01);

		msg.addByte(action.toByte());
		msg.addBytes(data);

		MessageRecv recv = CommManager.transceive(msg);

		ICPublicKeyResult result = new ICPublicKeyResult();
		result.commResult = recv.getCommRet();
		if (result.commResult == CommEnum.COMMRET.NOERROR) {
			result.publicKey = recv.readLLVarBytes();
			if (result.publicKey != null)
				result.publicKeyLen = result.publicKey.length;
			else
				result.publicKeyLen = 0;
		}

		return result;
	}

	// AID management
	public static ICAidResult ICAidManage(CommEnum.ICAIDACTION action, byte[] data) {
		// Mirrors ICPublicKeyManage for AIDs, with aidLen set to 0 when the LL-prefixed read
		// yields null.
		MessageSend msg = new MessageSend(0x1C02);

		msg.addByte(action.toByte());
		msg.addBytes(data);

		MessageRecv recv = CommManager.transceive(msg);

		ICAidResult result = new ICAidResult();
		result.commResult = recv.getCommRet();
		if (result.commResult == CommEnum.COMMRET.NOERROR) {
			result.aid = recv.readLLVarBytes();
			if (result.aid != null)
				result.aidLen = result.aid.length;
			else
				result.aidLen = 0;
		}

		return result;
	}

	// The POS device obtains EMV data (TLV format)
	public static GetEmvDataResult GetEmvData(List tags) {
		return GetEmvData(tags, false);
	}

	/**
	 * An explicit expiry date wins; otherwise the four characters after the first 'D' separator,
	 * or '=' if there is none, are taken from track 2, so "1234D2512101" gives "2512". Null or
	 * empty track 2, or one with neither separator, returns the expiry argument unchanged.
	 */
	public static String Track2Expiredate(String expiredate, String track2) {

    	if(expiredate != null && expiredate.length() > 0)
    		return expiredate;
    	
    	if(track2 == null || track2.length() <= 0)
    		return expiredate;

    	int index = 0;
    	int beg = -1;
    	
    	index = track2.indexOf("D");
    	if(index == -1)
    		index = track2.indexOf("=");

    	if(index == -1)
    		return expiredate;

    	beg = index+1;

    	return track2.substring(beg, beg+4);
	}

	public static GetEmvDataResult GetEmvData(List tags, boolean bForceNormalGetIc) {

		GetEmvDataResult result = null;
		MessageSend msg = null;

		int requestLen = 0;
		// Each element must be a byte[] tag; the first pass sizes the buffer and the second copies
		// the tags end to end, so an empty list sends an empty request body.
		for (byte[] as : (List<byte[]>) tags) {
			requestLen += as.length;
		}
		byte[] requestData = new byte[requestLen];
		int requestpos = 0;
		for (byte[] as : (List<byte[]>) tags) {
			System.arraycopy(as, 0, requestData, requestpos, as.length);
			requestpos += as.length;
		}

		msg = new MessageSend(0x1C04);
		msg.addBytes(requestData);

		// Retried up to 3 times with a 5000 ms wait; the reply is read as LL-prefixed TLV data, a
		// short length used later to unpack it, and 8 random bytes, in that order.
		MessageRecv recv = CommManager.transceiveWithRetry(msg, 5000, 3);

		result = new GetEmvDataResult();

		result.commResult = recv.getCommRet();
		if (result.commResult == CommEnum.COMMRET.NOERROR) {
			result.tlvData = recv.readLLVarBytes();
			result.nDatalen = recv.readShort();
			result.randomdata = recv.readBytes(8);

		} else {
			return result;
		}

		// With the flag set, PAN, PAN sequence number, track 2 and expiry are also filled in,
		// through one of two paths chosen by manufacturer ID.
		if (!bForceNormalGetIc) {
			return result;
		}

		// Any ID other than 0, 3 and 19 fetches the four fields with the dedicated 0x8004 command,
		// and its comm result replaces the one from the TLV read.
		if(s_nManufacturerID != 0
				  && s_nManufacturerID != 3
				  && s_nManufacturerID != 19 //emv
				  ){


			GetEmvICDataResult icinfo = null;


			icinfo = GetEmvICData();
			result.commResult = icinfo.commResult;

			if(result.commResult == CommEnum.COMMRET.NOERROR)
			{
				result.pansn = Misc.hex2asc(icinfo.PANSN_5F34, icinfo.PANSN_5F34.length*2, 0, true);
				result.pan = Misc.hex2asc(icinfo.PAN_5A, icinfo.PAN_5A.length*2, 0, true);
				result.track2 = Misc.hex2asc(icinfo.TRACK2EQUDATA_57, icinfo.TRACK2EQUDATA_57.length*2, 0);
				result.expiredate = Misc.hex2asc(icinfo.APPEXPIREDATE_5F24, icinfo.APPEXPIREDATE_5F24.length*2, 0, true);
			}
		}
		else{
			// Request the card fields by tag and read them from the TLV reply
			List list = new ArrayList();
			list.add(EmvTagDef.EMV_TAG_5F34_IC_PANSN);
			list.add(EmvTagDef.EMV_TAG_5A_IC_PAN);
			list.add(EmvTagDef.EMV_TAG_57_IC_TRACK2EQUDATA);
			list.add(EmvTagDef.EMV_TAG_5F24_IC_APPEXPIREDATE);
			// IDs 0, 3 and 19 ask for the four tags through the single-argument overload and match
			// each unpacked TLV item by tag; a parse failure is only logged, so fields found
			// before it are kept.
			GetEmvDataResult tagResult = GetEmvData(list);
			result.commResult = tagResult.commResult;

			if (result.commResult == CommEnum.COMMRET.NOERROR) {

				Vector detailInfos;
				try {
					detailInfos = new Vector();
					Misc.unPackTlv(detailInfos, tagResult.tlvData, tagResult.nDatalen);

					for (EmvTlvData data : (Vector<EmvTlvData>) detailInfos) {
						if (data.isTag(EmvTagDef.EMV_TAG_5F34_IC_PANSN))
							result.pansn = data.datahex2asc();
						else if (data.isTag(EmvTagDef.EMV_TAG_5A_IC_PAN))
							result.pan = data.datahex2asc();
						else if (data.isTag(EmvTagDef.EMV_TAG_5F24_IC_APPEXPIREDATE))
							result.expiredate = data.datahex2asc();
						else if (data.isTag(EmvTagDef.EMV_TAG_57_IC_TRACK2EQUDATA))
							result.track2 = data.datahex2asc();
					}
				} catch (Exception e) {
					LogUtil.i(TAG, "parse  icinfo.tlvData error   s_nManufacturerID = " + s_nManufacturerID);
				}

				// Card data may lack tag 5F24, so the expiry date is filled from the track-2 data
				// when it is empty.
				result.expiredate = Track2Expiredate(result.expiredate, result.track2);
			}
		}

        return result;
    }

	/**
	 * Returns the EMV tags to request for a transaction type: 21 tags for the sale-style types,
	 * the same set less 9F41 (20) for FUNC_TC, 11 for FUNC_EMV_SCRIPE and 5 for FUNC_REVERSAL. Any
	 * other type gets an empty list.
	 */
	public static List GetTags(CommEnum.TRANSTYPE transType) {
		List tags = new ArrayList();
		switch (transType) {
			case FUNC_BALANCE:
			case FUNC_SALE:
			case FUNC_PREAUTH:
			case FUNC_EC_PURCHASE:
			case FUNC_EC_LOAD_CASH:
			case FUNC_EC_NOT_BIND_IN:
			case FUNC_EC_VOID_LOAD_CASH:
			case FUNC_BONUS_ALLIANCE:
			case FUNC_BONUS_IIS_SALE:
			case FUNC_INSTALMENT:
			case FUNC_EC_LOAD:
			case FUNC_QPBOC:{
				tags.add(EmvTagDef.EMV_TAG_9F26_IC_AC);
				tags.add(EmvTagDef.EMV_TAG_9F27_IC_CID);
				tags.add(EmvTagDef.EMV_TAG_9F10_IC_ISSAPPDATA);
				tags.add(EmvTagDef.EMV_TAG_9F37_TM_UNPNUM);
				tags.add(EmvTagDef.EMV_TAG_9F36_IC_ATC);
				tags.add(EmvTagDef.EMV_TAG_95_TM_TVR);
				tags.add(EmvTagDef.EMV_TAG_9A_TM_TRANSDATE);
				tags.add(EmvTagDef.EMV_TAG_9C_TM_TRANSTYPE);
				tags.add(EmvTagDef.EMV_TAG_9F02_TM_AUTHAMNTN);
				tags.add(EmvTagDef.EMV_TAG_5F2A_TM_CURCODE);
				tags.add(EmvTagDef.EMV_TAG_82_IC_AIP);
				tags.add(EmvTagDef.EMV_TAG_9F1A_TM_CNTRYCODE);
				tags.add(EmvTagDef.EMV_TAG_9F03_TM_OTHERAMNTN);
				tags.add(EmvTagDef.EMV_TAG_9F33_TM_CAP);
				tags.add(EmvTagDef.EMV_TAG_9F34_TM_CVMRESULT);
				tags.add(EmvTagDef.EMV_TAG_9F35_TM_TERMTYPE);
				tags.add(EmvTagDef.EMV_TAG_84_IC_DFNAME);
				tags.add(EmvTagDef.EMV_TAG_9F41_TM_TRSEQCNTR);//Transaction sequence number;
				tags.add(EmvTagDef.EMV_TAG_9F09_TM_APPVERNO);//Terminal application version number;
				tags.add(EmvTagDef.EMV_TAG_9F1E_TM_IFDSN);//Terminal Serial Number
				tags.add(EmvTagDef.EMV_TAG_9F63_TM_BIN);
				break;
			}
			case FUNC_REVERSAL:{
				tags.add(EmvTagDef.EMV_TAG_95_TM_TVR);
				tags.add(EmvTagDef.EMV_TAG_9F1E_TM_IFDSN);
				tags.add(EmvTagDef.EMV_TAG_9F10_IC_ISSAPPDATA);
				tags.add(EmvTagDef.EMV_TAG_9F36_IC_ATC);
				tags.add(EmvTagDef.EMV_TAG_DF31_IC_IISSCRIRES);

				break;
			}
			case FUNC_EMV_SCRIPE:{
				tags.add(EmvTagDef.EMV_TAG_9F33_TM_CAP);
				tags.add(EmvTagDef.EMV_TAG_95_TM_TVR);
				tags.add(EmvTagDef.EMV_TAG_9F37_TM_UNPNUM);
				tags.add(EmvTagDef.EMV_TAG_9F1E_TM_IFDSN);
				tags.add(EmvTagDef.EMV_TAG_9F10_IC_ISSAPPDATA);
				tags.add(EmvTagDef.EMV_TAG_9F26_IC_AC);
				tags.add(EmvTagDef.EMV_TAG_9F36_IC_ATC);
				tags.add(EmvTagDef.EMV_TAG_82_IC_AIP);
				tags.add(EmvTagDef.EMV_TAG_DF31_IC_IISSCRIRES);
				tags.add(EmvTagDef.EMV_TAG_9F1A_TM_CNTRYCODE);
				tags.add(EmvTagDef.EMV_TAG_9A_TM_TRANSDATE);
				break;
			}
			case FUNC_TC:{
				tags.add(EmvTagDef.EMV_TAG_9F26_IC_AC);
				tags.add(EmvTagDef.EMV_TAG_9F27_IC_CID);
				tags.add(EmvTagDef.EMV_TAG_9F10_IC_ISSAPPDATA);
				tags.add(EmvTagDef.EMV_TAG_9F37_TM_UNPNUM);
				tags.add(EmvTagDef.EMV_TAG_9F36_IC_ATC);
				tags.add(EmvTagDef.EMV_TAG_95_TM_TVR);
				tags.add(EmvTagDef.EMV_TAG_9A_TM_TRANSDATE);
				tags.add(EmvTagDef.EMV_TAG_9C_TM_TRANSTYPE);
				tags.add(EmvTagDef.EMV_TAG_9F02_TM_AUTHAMNTN);
				tags.add(EmvTagDef.EMV_TAG_5F2A_TM_CURCODE);
				tags.add(EmvTagDef.EMV_TAG_82_IC_AIP);
				tags.add(EmvTagDef.EMV_TAG_9F1A_TM_CNTRYCODE);
				tags.add(EmvTagDef.EMV_TAG_9F03_TM_OTHERAMNTN);
				tags.add(EmvTagDef.EMV_TAG_9F33_TM_CAP);
				tags.add(EmvTagDef.EMV_TAG_9F34_TM_CVMRESULT);
				tags.add(EmvTagDef.EMV_TAG_9F35_TM_TERMTYPE);
				tags.add(EmvTagDef.EMV_TAG_84_IC_DFNAME);
				tags.add(EmvTagDef.EMV_TAG_9F09_TM_APPVERNO);//Terminal application version number;
				tags.add(EmvTagDef.EMV_TAG_9F1E_TM_IFDSN);//Terminal Serial Number
				tags.add(EmvTagDef.EMV_TAG_9F63_TM_BIN);
				break;
			}
		default:
			break;
		}
		return tags;

	}

	// get IC data
	public static GetEmvICDataResult GetEmvICData() {
		// Retried up to 3 times with a 3000 ms wait; on success four LL-prefixed fields (PAN
		// sequence number, PAN, track 2, expiry) and then 8 random bytes are read in that fixed
		// order.
		MessageSend msg = new MessageSend(0x8004);
		MessageRecv recv = CommManager.transceiveWithRetry(msg, 3000, 3);

		GetEmvICDataResult result = new GetEmvICDataResult();
		result.commResult = recv.getCommRet();

		if (result.commResult == CommEnum.COMMRET.NOERROR) {

			result.PANSN_5F34 = recv.readLLVarBytes();
			result.PAN_5A = recv.readLLVarBytes();
			result.TRACK2EQUDATA_57 = recv.readLLVarBytes();
			result.APPEXPIREDATE_5F24 = recv.readLLVarBytes();
			result.random = recv.readBytes(8);

		}

		return result;
	}

	// Remote authorization
	public static EmvDealOnlineRspResult EmvDealOnlineRsp(boolean bIsOnlineApproval,
			byte[] data, int dataLen) {
		// Overload that sends no reversal text.
		return EmvDealOnlineRsp(bIsOnlineApproval, data, dataLen, null);
	}

	// Remote authorization
	public static EmvDealOnlineRspResult EmvDealOnlineRsp(boolean bIsOnlineApproval,
			byte[] data, int dataLen, String reversalInfo) {

		// The flag goes out inverted, 0 for an approved online response and 1 for anything else,
		// followed by the LL-prefixed host data and, only when reversalInfo is non-null, the
		// reversal string.
		byte isOnlineApproval = 1;
		if(bIsOnlineApproval)
			isOnlineApproval = 0;

		MessageSend msg = new MessageSend(0x1C06);
		msg.addByte(isOnlineApproval);
		msg.addLLVarBytes(data,dataLen);
		if (reversalInfo != null)
			msg.addString(reversalInfo);

		MessageRecv recv = CommManager.transceiveWithTimeout(msg, 20 * 1000);

		EmvDealOnlineRspResult result = new EmvDealOnlineRspResult();
		result.commResult = recv.getCommRet();
		if (result.commResult == CommEnum.COMMRET.NOERROR) {
			// Reply byte 1 maps to SUCC, 2 to GAC2_AAC, 3 to GOTOONLINE, 4 to REJECT and 0xEF to
			// GOTOSTRIPE; any other byte, and any link failure, gives FAIL.
			switch (recv.readByte()) {
				case 0x01:
					result.authResult = CommEnum.EMVDEALONLINERSP.SUCC;
					break;
				case 0x02:
					result.authResult = CommEnum.EMVDEALONLINERSP.GAC2_AAC;
					break;
				case 0x03:
					result.authResult = CommEnum.EMVDEALONLINERSP.GOTOONLINE;
					break;
				case 0x04:
					result.authResult = CommEnum.EMVDEALONLINERSP.REJECT;
					break;
				case (byte) 0xef:
					result.authResult = CommEnum.EMVDEALONLINERSP.GOTOSTRIPE;
					break;
				default:
					result.authResult = CommEnum.EMVDEALONLINERSP.FAIL;
			}
		} else
			result.authResult = CommEnum.EMVDEALONLINERSP.FAIL;
		return result;
	}
    
    /**
     * Fields are parsed only when the reply code echoes 0x8008; otherwise commResult is
     * overwritten with PARAMSERR, so a TIMEOUT, for example, is reported as PARAMSERR. Success
     * stores the result in the static posinfo cache.
     */
    public static ReadPosInfoResult ReadPosInfo2() {
    	MessageSend msg = new MessageSend(0x8008);  
    	MessageRecv recv = CommManager.transceive(msg);
		ReadPosInfoResult result = new ReadPosInfoResult();
		result.commResult = recv.getCommRet();
        LogUtil.i(TAG, "readPosInfo getCmd:" + recv.getCode());
        LogUtil.i(TAG, "readPosInfo commResult:" + result.commResult);
		if (result.commResult == CommEnum.COMMRET.NOERROR && recv.getCode()==0x8008) {
			result.sn = recv.readLLVarString(false);
            result.sn = result.sn.trim();
			result.initStatus = UpayPub.convertPosStatus(recv.readByte());
			result.btype = recv.readByte();
			result.posVer = recv.readLLVarString(false);
			result.dataVer = recv.readLLVarString(false);
			result.customInfo = recv.readLLVarString(false);
            // QPS support is derived from the firmware version string through isSupportQps.
            result.isSupportQPS = isSupportQps(result.posVer);
            posinfo = result;
        }else{
            result.commResult = CommEnum.COMMRET.PARAMSERR;
        }
		return result;
	}
	
	
	/**
	 * Sends the time text followed by the manufacturer ID byte; connectPos passes a 14-digit
	 * yyyyMMddHHmmss string, and a bResult of 0 is treated there as success.
	 */
	public static SetDateTimeResult SetDatetime(String datetime, int timeout){
		MessageSend msg = new MessageSend(0x1D04);  
		msg.addString(datetime);
		msg.addByte(s_nManufacturerID);
		MessageRecv recv = CommManager.transceiveWithTimeout(msg, timeout);

		SetDateTimeResult result = null;

        result = new SetDateTimeResult();
		result.commResult = recv.getCommRet();
		if(result.commResult == CommEnum.COMMRET.NOERROR)
		{
			// bResult is 0 when no data remains, and the status byte is read only otherwise.
			if(!recv.hasMore())
			{
				result.bResult = (byte)0;
			}
			else
				result.bResult = recv.readByte();
		}
		return result;
	}

	/**
	 * Waits only 1500 ms; resetStatus is true when the status byte is 0.
	 */
	public static ResetPosResult ResetPos(){
		MessageSend msg = new MessageSend(0x1D08);
		MessageRecv recv = CommManager.transceiveWithTimeout(msg, 1500);

		ResetPosResult result = new ResetPosResult();

		result.commResult = recv.getCommRet();
		if(result.commResult == CommEnum.COMMRET.NOERROR)
			result.resetStatus = recv.readByte()==(byte)0?true:false;

		return result;
	}

	/**
	 * One firmware transfer step: status, int offset and LL-prefixed data go out, and the reply
	 * gives a status byte, a 2-character result code and 20 info bytes.
	 */
	public static UpdatePosResult UpdatePos(CommEnum.UPDATESTATUS status, int offset, byte[] data, int datalen){
		MessageSend msg = new MessageSend(0x1D09);
		msg.addByte(status.toByte());
		msg.addInt(offset);
		msg.addLLVarBytes(data, datalen);

		MessageRecv recv = CommManager.transceiveWithTimeout(msg, 10 * 1000);

		UpdatePosResult result = new UpdatePosResult();
		result.commResult = recv.getCommRet();
		if(result.commResult == CommEnum.COMMRET.NOERROR)
		{
			result.resstatus = CommEnum.UPDATESTATUS.frombyte( recv.readByte());
			result.rescode = CommEnum.UPDATERESCODE.fromString(recv.readString(2));
			result.info = recv.readBytes(20);

			// For a data chunk the device echoes the chunk's SHA digest (SHA-1, 20 bytes) in info;
			// bUpdateSucc is set true only when it matches the locally computed one. BEGIN, END
			// and empty chunks count as succeeded whenever the link is fine.
			if(status == CommEnum.UPDATESTATUS.UPDATEING && datalen > 0)
			{
				try {
					MessageDigest digest = MessageDigest.getInstance("SHA");
					digest.update(data, 0, datalen);
						byte[] digestval = digest.digest();
					if(Misc.memcmp(digestval, result.info, digestval.length) == 0)
					{
						result.bUpdateSucc = true;
					}
				} catch (NoSuchAlgorithmException e) {
					e.printStackTrace();
					result.bUpdateSucc = false;
				}
			}else
				result.bUpdateSucc = true;
		}
		return result;
	}

    /**
     * Reads device info and, for versions containing ".EN", takes the four characters after the
     * first 'V' without dots: "V1.89.EN" gives 189, which passes, while a lower version passes
     * only if the image is at most 440*1024 = 450560 bytes. Other versions, and any exception
     * while parsing, return true.
     */
    public static boolean canUpdate(int lenth) {
        try {
            ReadPosInfoResult posinfo2 = ReadPosInfo2();
            if (posinfo2.posVer.contains(".EN")) {
                int start = posinfo2.posVer.indexOf("V");
                int end = posinfo2.posVer.indexOf("V") + 4;
                String posversion = posinfo2.posVer.substring(start + 1, end + 1);
                posversion = posversion.replace(".", "");
                LogUtil.i(TAG, "ver:" + posversion+"size:"+lenth);
                return Integer.parseInt(posversion) >= 189 || lenth <= 440*1024;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

	/**
	 * Streams the image from process in 512-byte chunks. BEGIN carries the total size in the
	 * offset field, each UPDATEING chunk carries its byte offset, and END carries the SHA digest
	 * of the whole image with offset 0.
	 */
	public static UpdatePosResult UpdatePos(IUpdatePosProc process){
		UpdatePosResult result = new UpdatePosResult();

		try {
			byte[] data = new byte[512];
			MessageDigest digest = MessageDigest.getInstance("SHA");
			int totalSize = process.totalsize();
            LogUtil.i(TAG, "UpdatePos totalSize:" + totalSize);

            if (!canUpdate(totalSize)) {
                result.bUpdateSucc = false;
                return result;
            }

			int nPos = 0;
			int nReadLen = 0;

			result = UpdatePos(CommEnum.UPDATESTATUS.BEGIN,totalSize, null, 0);

			// The loop stops at the first reply that is not NOERROR with a SUCC code, so one
			// failed chunk ends the transfer and skips END; a 1300-byte image with full reads goes
			// out as 512, 512 and 276 bytes at offsets 0, 512 and 1024.
			while(nPos < totalSize && result.commResult == CommEnum.COMMRET.NOERROR && result.rescode == CommEnum.UPDATERESCODE.SUCC )
			{
				nReadLen = 512;
				// Progress is reported before each read, so the last report shows the position of
				// the final chunk, not the total.
				process.UpdateProcess(totalSize, nPos);
				nReadLen = process.read(data, 0, nReadLen);
				// The running digest covers every byte sent, so the END digest only matches if the
				// device stored the chunks in the same order.
				digest.update(data, 0, nReadLen);
				result = UpdatePos(CommEnum.UPDATESTATUS.UPDATEING,nPos, data, nReadLen);
				nPos += nReadLen;
			}

			if(result.commResult == CommEnum.COMMRET.NOERROR && result.rescode == CommEnum.UPDATERESCODE.SUCC)
			{
				byte[] digestval = digest.digest();
				result = UpdatePos(CommEnum.UPDATESTATUS.END,0, digestval, digestval.length);
			}else{
                LogUtil.e(TAG, "UpdatePos " + result.getErrorMsg());
            }
		} catch (IOException e) {
			e.printStackTrace();
			result.bUpdateSucc = false;
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		}

		return result;
	}
	
	/**
	 * Options parsed from the address string override defaults: leadingnumber (short, default
	 * defaultv[3]), npacklen (short, 0), nfudu (byte, 0) and termtype (byte, 0). Values are parsed
	 * as decimal, so a non-numeric value throws NumberFormatException.
	 */
	public static MessageRecv SetDevParams(String btAddress, int timeout) {
		Map map = ModelConnectInfo.connectparse(btAddress);
		MessageSend msg = new MessageSend(0x1DAA);
		if(map.containsKey("leadingnumber"))
			msg.addShort((short) Integer.parseInt((String) map.get("leadingnumber")));
		else
			msg.addShort((short) ModelConnectInfo.defaultv[3]);
		if(map.containsKey("npacklen"))
			msg.addShort((short) Integer.parseInt((String) map.get("npacklen")));
		else
			msg.addShort((short) 0);
		if(map.containsKey("nfudu"))
			msg.addByte((byte) Integer.parseInt((String) map.get("nfudu")));
		else
			msg.addByte((byte) 0);
		if(map.containsKey("termtype"))
			msg.addByte((byte) Integer.parseInt((String) map.get("termtype")));
		else
			msg.addByte((byte) 0);
		return CommManager.transceiveWithTimeout(msg, timeout);
	}

	/**
	 * Connects, pauses 1 s, sends device parameters in audio mode and then sets the device clock;
	 * the link counts as up only if the clock command succeeds with a zero result, and any failure
	 * after connecting disconnects again.
	 */
	public static  ConnectPosResult connectPos(String btAddress) {
		long ticks = System.currentTimeMillis();
        LogUtil.e(TAG, "connectPos  start ticks="+ticks);
		btAddress = ModelConnectInfo.getConnectAddress(btAddress);
		ConnectPosResult result = new ConnectPosResult();
		result.errmsg = "Connection failed";
		// The labelled block lets the audio checks stop at the most specific error; errmsg keeps
		// its initial text unless the audio branch replaces it, so bConnected is the field that
		// reports success.
		bb : {
			result.bConnected = CommManager.connect(btAddress);
			LogUtil.e(TAG, "connectPos:" + result.bConnected);
			Misc.Sleep(1000);
			if (result.bConnected) {
				boolean bFailed = false;
				if (GetMode() == CommEnum.CONNECTMODE.AUDIO) {
					MessageRecv recv = SetDevParams(btAddress, 1 * 1000);
					// Only a CANCEL reply to the parameter command is treated as failure; other
					// non-success results still go on to the clock step.
					if (recv.getCommRet() == CommEnum.COMMRET.CANCEL) {
						bFailed = true;
					}
				}

				if (!bFailed) {
					Date date = new Date();
					SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
					String s_now_time = sdf.format(date);

					SetDateTimeResult dateresult = SetDatetime(s_now_time, 5 * 1000);
					LogUtil.e(TAG, "connectPos SetDatetime:" + dateresult.commResult);


					if (dateresult.commResult == CommEnum.COMMRET.NOERROR) {
						result.bConnected = dateresult.bResult != 0 ? false : true;

						// Cached device info is dropped on a fresh connection so the next
						// ReadPosInfo2 call repopulates it.
						posinfo = null;

					} else {
						result.bConnected = false;
					}
                }else {
                    result.bConnected = false;
                }
				if(result.bConnected == false)
					disconnectPos();
			}

			// In audio mode the probed baud base is always reported, and on failure the message is
			// narrowed to a missing receiver, which means Init was not called, or an unplugged
			// device.
			if (GetMode() == CommEnum.CONNECTMODE.AUDIO) {
			result.audioBpsBase = AudioBpsProbe.getAudioBpsBase();
			if(result.bConnected == false){
				result.errmsg = "Make sure the sound is turned off, the volume is the highest, and recording is allowed";
				if (AudioReceiverHolder.receiver == null) {
					result.errmsg = "Controler.Init() Not called";
					break bb;
				}

				if(AudioReceiverHolder.receiver.plugged==false){
					result.errmsg = "Audio device is not plugged in";
					break bb;
				}

			}
            }

		}

        LogUtil.e(TAG, "connectPos  "+result.bConnected+" ticks=" + (System.currentTimeMillis() - ticks));
		return result;
	}

	/**
	 * Closes the CommManager link; connectPos also calls this when the clock step fails.
	 */
	public static void disconnectPos() {

		CommManager.disconnect();
	}

	public static boolean posConnected() {
        return CommManager.isConnected();
	}

	/**
	 * Sets the CommManager cancel flag; connectPos treats a CANCEL result from the parameter
	 * command as a failed connection.
	 */
	public static void CancelComm()
	{
		CommManager.setCancelled(true);
	}

	/**
	 * A FUNC_SALE request with amount 0 first prompts for the amount on the device and reports
	 * step 4 to the listener. A non-zero input status returns cardType 0 without reading a card,
	 * and the entered 12-character text is parsed as a long, so "000000001000" becomes 1000.
	 */
	public static ReadCardResult ReadCard(ReadCardParam param) {
		ReadCardResult result = new ReadCardResult();
		onstep = param.getOnSteplistener();
        if (param.getAmount() == 0 && param.getTransType() == CommEnum.TRANSTYPE.FUNC_SALE) {

			if(onstep != null){
			onstep.onStep((byte)4);
			}
			String strAmountTitle = param.getTransName();


			InputAmountResult ret = InputAmount(param.getAmountTimeout(), strAmountTitle);
			result.commResult = ret.commResult;
			if(ret.commResult != CommEnum.COMMRET.NOERROR)
				return result;
			if(ret.binput != 0){
				result.cardType = (byte)0;
				return result;
			}
            long money = Long.parseLong(ret.amount);
            param.setAmount(money);
		}

		MessageSend msg = new MessageSend(0x8009);
		param.setMessageSend(msg);
		// The wait is the card timeout plus the PIN timeout plus 10, in seconds, e.g. 60 + 30 + 10
		// gives 100000 ms.
		MessageRecv recv = CommManager.transceiveWithTimeout(msg, (Misc.byteToInt(param.getCardTimeout()) + Misc.byteToInt(param.getPinTimeout()) + 10) * 1000);

		result.commResult = recv.getCommRet();
		if(result.commResult == CommEnum.COMMRET.NOERROR)
		{
			result.loadFromMessageRecv(recv);
			// The amount set on param, including one just typed in, is copied to the result
			// because the reply parser does not supply it.
			result.setAmount(param.getAmount());
		}

		onstep = null;
		return result;
	}
	
	/**
	 * The hex text is converted to bytes and sent as-is; the result reflects only the link
	 * outcome, since no status byte is read from the reply.
	 */
	public static boolean SetEmvParamTlv(String Tlv)
	{
        LogUtil.i(TAG, "SetEmvParam:" + Tlv);

		boolean bResult = false;

		MessageSend msg = new MessageSend(0x1C03);
		msg.addBytes(Misc.asc2hex(Tlv));
		MessageRecv recv = CommManager.transceive(msg);
		bResult = (recv.getCommRet() == CommEnum.COMMRET.NOERROR);

		return bResult;
	}
	
	/**
	 * Sends the key type, index, IPEK and KSN; on success the status byte gives loadResult and the
	 * next 4 bytes the key check value. commResult on the result object is not filled here.
	 */
	public static LoadDukptResult LoadDukpt(byte type,
			CommEnum.KEYINDEX Index, byte[] DataIPEK,
			byte[] DataKSN) {
		MessageSend msg = new MessageSend(0x9040);
		msg.addByte(type);
		msg.addByte(Index.toByte());
		msg.addPart(DataIPEK);
		msg.addPart(DataKSN);
		
		MessageRecv recv = CommManager.transceive(msg);

		LoadDukptResult result = new LoadDukptResult();
		LogUtil.i(TAG, "LoadDukpt recv.getCommRet():" + recv.getCommRet());
		if (recv.getCommRet() == CommEnum.COMMRET.NOERROR) {
			result.loadResult = recv.readByte() == (byte) 0 ? true
					: false;
			result.checkvalue = recv.readBytes(4);
		}

        LogUtil.i(TAG, "LoadDukpt Result:" + result.loadResult);

		return result;
	}
	
	
	/**
	 * timeout is sent as one byte of seconds, so values above 255 wrap ((byte)300 is 44), while
	 * the link waits the full timeout plus 10 s.
	 */
	public static InputAmountResult InputAmount(int timeout, String title){
		
		InputAmountResult result = new InputAmountResult();
		
		MessageSend msg = new MessageSend(0x800D); 
		msg.addByte((byte)timeout); 
		msg.addLLVarString(title); 
		
		// -1 marks "no reply read"; the device's byte replaces it, and only a 0 is followed by the
		// 12-byte amount text.
		result.binput = -1;
		MessageRecv recv = CommManager.transceiveWithTimeout(msg, (timeout + 10)*1000);
		
		result.commResult = recv.getCommRet();
		if (result.commResult == CommEnum.COMMRET.NOERROR) {
			result.binput = recv.readByte();
			if(result.binput == 0)
			{
				byte[] buf = recv.readBytes(12);
				result.amount = new String(buf);
			}
		}
		
		return result;
	}

    /**
     * Accepts only version strings containing the 13-character prefix checked below and reads the
     * four characters after it without dots: "2.52" gives 252, which is above 251 and returns
     * true. Null, other strings and unparsable digits return false.
     */
    public static boolean isSupportQps(String posver) {
        try {
            LogUtil.i(TAG, "Controller version:"+posver);
            if (posver != null && posver.contains("M60M-READER-V")) {
                String versionCode = posver.substring(13, 17);
                LogUtil.i(TAG, "Controller versionCode:"+Integer.parseInt(versionCode.replace(".", "")));
                if (Integer.parseInt(versionCode.replace(".", "")) > 251) {
                    return true;
                }
            }
        } catch (NumberFormatException e) {

        }
        return false;
    }

    /**
     * A status byte of 0 marks success and is followed by the LL-prefixed public key returned by
     * the device.
     */
    public static LoadPublicKeyResult loadPublicKey(byte[] key) {
        MessageSend msg = new MessageSend(0x3A28);
        msg.addBytes(key);
        MessageRecv recv = CommManager.transceive(msg);
        LoadPublicKeyResult result = new LoadPublicKeyResult();
        result.commResult = recv.getCommRet();
        if (recv.getCommRet() == CommEnum.COMMRET.NOERROR) {
            result.setLoadResult(recv.readByte() == (byte) 0);
            result.setPublicKey(recv.readLLVarBytes());
        }
        return result;
    }

    /**
     * The status byte is read only when the link succeeded, because the && stops evaluation first;
     * the result is true only for a zero status.
     */
    public static boolean loadRKI(byte[] rki) {
        MessageSend msg = new MessageSend(0x3A27);
        msg.addBytes(rki);
        MessageRecv recv = CommManager.transceive(msg);
        return recv.getCommRet() == CommEnum.COMMRET.NOERROR && recv.readByte() == (byte) 0;
    }

    /**
     * Sends the version and custom-info parts and, like loadRKI, returns true only for a
     * successful link with a zero status byte.
     */
    public  static boolean vendorVerify(byte[] version, byte[] customInfo) {
        MessageSend msg = new MessageSend(0x3A30);
        msg.addPart(version);
        msg.addPart(customInfo);
        MessageRecv recv = CommManager.transceive(msg);
        return recv.getCommRet() == CommEnum.COMMRET.NOERROR && recv.readByte() == (byte) 0;
    }


}
