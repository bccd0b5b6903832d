/*
 * Defines a binder protocol for a pinpad service made of three parts: the method set callers use,
 * a server base class, and a client proxy. The server base class turns numbered transactions back
 * into method calls. A caller gets an implementation from asInterface. It returns the in-process
 * stub when one is attached under the descriptor, and otherwise wraps the remote binder in
 * UPinpadProxy. onTransact and the proxy must agree on each transaction code and on the exact
 * order of values in the request and reply parcels. Out-parameters are created on the server and
 * written after the return value.
 */
package com.brirara.apiservice.limited.aidl.pinpad;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.brirara.apiservice.aidl.data.DataBuffer;
import com.brirara.apiservice.aidl.data.DataInfo;
import com.brirara.apiservice.aidl.pinpad.AuthInfo;
import com.brirara.apiservice.aidl.pinpad.AuthRequest;
import com.brirara.apiservice.aidl.pinpad.CardInfo;
import com.brirara.apiservice.aidl.pinpad.CardParams;
import com.brirara.apiservice.aidl.pinpad.CertificateData;
import com.brirara.apiservice.aidl.pinpad.CheckOptions;
import com.brirara.apiservice.aidl.pinpad.CheckResult;
import com.brirara.apiservice.aidl.pinpad.CommandConfig;
import com.brirara.apiservice.aidl.pinpad.EncryptResult;
import com.brirara.apiservice.aidl.pinpad.KeyChangeParams;
import com.brirara.apiservice.aidl.pinpad.KeyData;
import com.brirara.apiservice.aidl.pinpad.KeyData2;
import com.brirara.apiservice.aidl.pinpad.KeyDetail;
import com.brirara.apiservice.aidl.pinpad.PinpadCallback;
import com.brirara.apiservice.aidl.pinpad.PinpadCommand;
import com.brirara.apiservice.aidl.pinpad.RequestParams;

import java.util.List;

/**
 * Binder interface served under the descriptor "com.brirara.apiservice.aidl.pinpad.UPinpad". Its
 * methods declare no RemoteException, so transport failures reach proxy callers as an undeclared
 * checked exception.
 */
public interface LimitedPinpad extends IInterface {
    /**
     * Transaction 8. The char is widened to an int on the wire, and the reply carries no value.
     */
    void setMaskChar(char maskChar);

    /**
     * Transaction 2. It takes no arguments, and the boolean comes back as a 1 or 0 int.
     */
    boolean isEnabled();

    /**
     * Transaction 29. The int result is returned unchanged, with no out-parameters.
     */
    int getState();

    /**
     * Transaction 30. It may return null, which the server sends as a 0 marker with no Bundle
     * after it.
     */
    Bundle getDeviceInfo();

    /**
     * Transaction 31. The list is written with writeTypedList, so a null list travels as a count
     * of -1.
     */
    List getKeyList();

    /**
     * Transaction 24. It takes no arguments.
     */
    boolean isAvailable();

    /**
     * Transaction 33. detail is an out-parameter: the server fills a fresh AuthInfo and sends it
     * after the int result, so the caller's object is never read.
     */
    int getRecord(int type, AuthInfo detail);

    /**
     * Transaction 34. keyData is an input and may be null. detail is a fresh server-side object
     * sent back after the int.
     */
    int processData(int transType, KeyData keyData, KeyDetail detail);

    /**
     * Transaction 35. key is sent before iv, and result is filled on the server and returned after
     * the int code.
     */
    int encryptBlock(int mode, byte[] key, byte[] iv, EncryptResult result);

    /**
     * Transaction 19. The reply is empty, so any outcome can reach the caller only through
     * listener.
     */
    void startOperation(int type, Bundle params, PinpadCallback listener);

    /**
     * Transaction 20. It has the same request shape as startOperation, without the leading type.
     */
    void startSession(Bundle params, PinpadCallback listener);

    /**
     * Transaction 54. json is a CardInfo, sent with a null flag like params, followed by the
     * listener binder.
     */
    void startTransaction(CardInfo json, Bundle params, PinpadCallback listener);

    /**
     * Transaction 43. dataType is sent as an int. output is a fresh DataBuffer returned after the
     * boolean.
     */
    boolean fetchData(char dataType, int offset, int length, CardParams params, byte[] input, DataBuffer output);

    /**
     * Transaction 56. It has the same layout as fetchData, with two CardInfo objects in place of
     * offset and length.
     */
    boolean fetchSecureData(char dataType, CardInfo cardInfo, CardInfo cardInfo1, CardParams params, byte[] input, DataBuffer buffer);

    /**
     * Transaction 12. The three ints go first, then data, then inputMac.
     */
    boolean verifyMac(int nKeyIndex, int nMacMode, int nLength, byte[] data, byte[] inputMac);

    /**
     * Transaction 71. On the wire the two ints are separated by the CardInfo, following parameter
     * order.
     */
    boolean verifyBlock(int encrypt, CardInfo cardInfo, int blockType, CardParams params, byte[] targetData, byte[] signBlock);

    /**
     * Transaction 64. outPublic and outSigned are out-parameters, written back in that order after
     * the boolean.
     */
    boolean generateKeys(int nType, CardInfo json, DataBuffer outPublic, DataBuffer outSigned);

    /**
     * Transaction 68. All four objects are nullable, and each is preceded by its own flag int.
     */
    boolean setKeyInfo(int option, CardInfo json, CardInfo json1, CardParams json2, KeyChangeParams json3);

    /**
     * Transaction 39. All three buffers are out-parameters, returned in parameter order after the
     * boolean.
     */
    boolean generateKeyPair(DataBuffer privateKey, DataBuffer modulus, DataBuffer exponent);

    /**
     * Transaction 21. request and options are nullable inputs, and output is a fresh CheckResult
     * sent back.
     */
    boolean prepareTransaction(AuthRequest request, CheckOptions options, CheckResult output);

    /**
     * Transaction 58. params may be null.
     */
    boolean validateRequest(RequestParams params);

    /**
     * Transaction 48. The int type sits between the second CardInfo and the CardParams on the
     * wire.
     */
    boolean verifyMacEx(CardInfo keyInfo, CardInfo macInfo, int type, CardParams params, byte[] input, byte[] ref);

    /**
     * Transaction 61. The boolean is sent as an int after pinBlock.
     */
    boolean verifyPinBlock(CardInfo json, byte[] pinBlock, boolean encrypted);

    /**
     * Transaction 65. bundle is sent to the server but not returned, so any changes made to it
     * there stay on the server.
     */
    byte[] readConfig(int nIndex, int nType, int nLength, Bundle bundle);

    /**
     * Transaction 17. keyData may be null, and input is sent before inputIV.
     */
    byte[] encryptWithKey(int nMode, KeyData2 keyData, byte[] input, byte[] inputIV);

    /**
     * Transaction 67. The three objects are nullable, and sync is sent last as an int.
     */
    byte[] processCommand(int commandMode, CardInfo info, PinpadCommand target, CommandConfig command, boolean sync);

    /**
     * Transaction 45. The returned array arrives as null when the server returns null.
     */
    byte[] calcMacBlock(int type, CardInfo inputData, CardInfo outputData, CardParams params, byte[] inputMac);

    /**
     * Transaction 52. keyIndex is sent first, then the nullable CardInfo and the input array.
     */
    byte[] encryptPinBlock(int keyIndex, CardInfo json, byte[] input);

    /**
     * Transaction 59. Both chars are sent as ints, varChar before baseChar.
     */
    byte[] deriveKey(CardInfo json, char varChar, char baseChar, byte[] deriveData);

    /**
     * Transaction 51. The CardInfo comes first on the wire, before the two ints and the two
     * arrays.
     */
    byte[] encryptBlockEx(CardInfo input, int keyIndex, int macMode, byte[] data, byte[] extra);

    /**
     * Transaction 53. Both objects are nullable, and data precedes extra.
     */
    byte[] encryptWithKeyEx(CardInfo source, KeyData2 target, byte[] data, byte[] extra);

    /**
     * Transaction 62. isOnline follows the CardInfo as an int.
     */
    byte[] getPinBlock(CardInfo input, boolean isOnline);

    /**
     * Transaction 32. The type is sent as a single byte, not as an int.
     */
    List getKeysByType(byte type);

    /**
     * Transaction 66. index is sent before length.
     */
    byte[] getRandomData(int index, int length);

    /**
     * Transaction 55. It returns an int code, and keyData is not sent back.
     */
    int updateKey(int keyIndex, CardInfo json, byte[] keyData);

    /**
     * Transaction 47. json may be null.
     */
    boolean checkCard(CardInfo json);

    /**
     * Transaction 15. It has the same argument layout as verifyMac but returns bytes instead of a
     * boolean.
     */
    byte[] encryptMac(int nKeyIndex, int nMacMode, int nLength, byte[] data, byte[] iv);

    /**
     * Transaction 60. mode is sent as an int and narrowed back to a char on the server.
     */
    boolean setPinMode(char mode, int flags);

    /**
     * Transaction 42. publicKey is sent before dataSigned.
     */
    boolean verifySignature(int encrypt, byte[] publicKey, byte[] dataSigned);

    /**
     * Transaction 57. The mode int precedes the nullable CardInfo.
     */
    byte[] decryptData(int mode, CardInfo json, byte[] input);

    /**
     * Transaction 50. A null CardInfo is sent as a 0 flag.
     */
    byte[] getCardData(CardInfo json);

    /**
     * Transaction 40. It carries a single byte array, which may arrive as null.
     */
    boolean verifyData(byte[] data);

    /**
     * Transaction 41. It has the same layout as verifyData.
     */
    boolean verifyChecksum(byte[] publicKey);

    /**
     * Transaction 27. It has the same layout as verifyData.
     */
    boolean verifyHash(byte[] hashedData);

    /**
     * Transaction 70. The order is type, then key, then data.
     */
    boolean verifyKeyData(int type, byte[] key, byte[] data);

    /**
     * Transaction 63. The CardInfo may be null.
     */
    byte[] getMacKey(CardInfo json);

    /**
     * Transaction 4. status is an out-parameter, filled on the server and written back after the
     * boolean, with a marker of 1.
     */
    boolean readStatus(DataInfo status);

    /**
     * Transaction 49. It has the same layout as checkCard.
     */
    boolean validateCard(CardInfo json);

    /**
     * Transaction 23. It takes no arguments.
     */
    boolean format();

    /**
     * Transaction 16. The order is keyIndex, mode, then data.
     */
    byte[] encryptDataBlock(int keyIndex, int mode, byte[] data);

    /**
     * Transaction 36. The int result is the only value in the reply.
     */
    int computeMac(int transType, int macMode, byte[] input);

    /**
     * Transaction 3. It returns a typed list in the same form as getKeyList.
     */
    List listKeysByIndex(int index);

    /**
     * Transaction 6.
     */
    boolean hasKey(int index);

    /**
     * Transaction 7. A null result is sent as array length -1.
     */
    byte[] getPublicKey(int nIndex);

    /**
     * Transaction 9. It is void, so the reply holds only the exception header.
     */
    void deleteKey(int index);

    /**
     * Transaction 10.
     */
    boolean isKeyLoaded(int index);

    /**
     * Transaction 14.
     */
    byte[] getSerialNumber(int keyType);

    /**
     * Transaction 18.
     */
    byte[] getKeyVersion(int keyType);

    /**
     * Transaction 22.
     */
    boolean isKeyEnabled(int index);

    /**
     * Transaction 26.
     */
    boolean isKeyExpired(int index);

    /**
     * Transaction 38.
     */
    boolean isKeyLocked(int index);

    /**
     * Transaction 69.
     */
    byte[] getKeyCheck(int keyType);

    /**
     * Transaction 44. keyIndex is sent before mode.
     */
    byte[] decryptBlock(int keyIndex, int mode, byte[] data);

    /**
     * Transaction 13.
     */
    boolean isKeyValid(int index);

    /**
     * Transaction 11, the only call UPinpadProxy sends over the binder. nScheme, nType and input
     * go in that order.
     */
    boolean loadKey(int nScheme, int nType, byte[] input);

    /**
     * Transaction 1.
     */
    boolean open();

    /**
     * Transaction 28.
     */
    boolean reset();

    /**
     * Transaction 5. index is sent before data.
     */
    boolean storeKey(int index, byte[] data);

    /**
     * Transaction 37. It may return null, which is sent as a 0 marker.
     */
    CertificateData getCertificate(int index, byte[] keyId);

    /**
     * Transaction 25. label travels as a string and may be null.
     */
    boolean setKeyLabel(int index, String label);

    /**
     * Transaction 46. block may be null, and it is not sent back.
     */
    boolean configure(Bundle block);

    /**
     * Server base class: an implementation extends it and supplies the methods. onTransact unpacks
     * each incoming parcel, calls the matching method on this object, and packs the result into
     * the reply.
     */
    public abstract class UPinpadStub extends Binder implements LimitedPinpad {
        public UPinpadStub() {
            // Registers this object under the descriptor so queryLocalInterface on it returns this
            // object, which lets asInterface skip the proxy for callers in the same process.
            this.attachInterface(this, "com.brirara.apiservice.aidl.pinpad.UPinpad");
        }

        public static LimitedPinpad asInterface(IBinder binder) {
            // A null binder yields null rather than a proxy, so callers must check the result
            // before use.
            if (binder == null) {
                return null;
            }

            // This is non-null only when the binder is a local object attached under this same
            // descriptor.
            IInterface iInterface = binder.queryLocalInterface("com.brirara.apiservice.aidl.pinpad.UPinpad");
            // The instanceof check keeps a local object registered under this descriptor but of
            // another type from being cast; such a binder falls through to the proxy.
            if (iInterface != null && (iInterface instanceof LimitedPinpad)) {
                return ((LimitedPinpad) iInterface);
            }

            // A new proxy is built on every call; nothing is cached per binder.
            return new UPinpadStub.UPinpadProxy(binder);
        }

        @Override
        public IBinder asBinder() {
            // The stub is its own binder, whereas the proxy returns the remote handle it wraps.
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Every numbered case checks this token before reading arguments, and the proxy writes
            // the same string as its token. The copies must stay identical.
            String descriptor = "com.brirara.apiservice.aidl.pinpad.UPinpad";
            switch (code) {
                case INTERFACE_TRANSACTION: {
                    // Answers the descriptor query without enforceInterface, because this request
                    // carries no token.
                    reply.writeString(descriptor);
                    return true;
                }
                case 1: {
                    // enforceInterface throws SecurityException when the token in the parcel does
                    // not match, before any argument is read.
                    data.enforceInterface(descriptor);
                    boolean success = this.open();
                    reply.writeNoException();
                    // Booleans travel as ints, 1 for true and 0 for false, and the proxy side
                    // reads any nonzero value as true.
                    reply.writeInt(((success) ? 1 : 0));
                    return true;
                }
                case 2: {
                    data.enforceInterface(descriptor);
                    boolean enabled = this.isEnabled();
                    reply.writeNoException();
                    reply.writeInt(((enabled) ? 1 : 0));
                    return true;
                }
                case 3: {
                    data.enforceInterface(descriptor);
                    int index = data.readInt();
                    // writeTypedList writes the element count and then each element through its
                    // own writeToParcel, or -1 for a null list.
                    List keys = listKeysByIndex(index);
                    reply.writeNoException();
                    reply.writeTypedList(keys);
                    return true;
                }
                case 4: {
                    data.enforceInterface(descriptor);
                    // DataInfo is an out-parameter: nothing is read from the request, and a fresh
                    // object is filled by readStatus and then sent back.
                    DataInfo status = new DataInfo();
                    boolean success = readStatus(status);
                    reply.writeNoException();
                    reply.writeInt(((success) ? 1 : 0));
                    // Written unconditionally as the non-null marker, because the object created
                    // above is never null. A reader must consume this int before the DataInfo
                    // fields.
                    reply.writeInt(1);
                    // PARCELABLE_WRITE_RETURN_VALUE marks the object as a value being returned to
                    // the caller.
                    status.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    return true;
                }
                case 5: {
                    data.enforceInterface(descriptor);
                    int index = data.readInt();
                    // createByteArray reads a length and then the bytes. A length of -1 yields
                    // null, so storeKey may receive null.
                    byte[] keyData = data.createByteArray();
                    boolean success = this.storeKey(index, keyData);
                    reply.writeNoException();
                    reply.writeInt(((success) ? 1 : 0));
                    return true;
                }
                case 6: {
                    data.enforceInterface(descriptor);
                    // The single int argument is read inline as the call's argument.
                    boolean success = this.hasKey(data.readInt());
                    reply.writeNoException();
                    reply.writeInt(((success) ? 1 : 0));
                    return true;
                }
                case 7: {
                    data.enforceInterface(descriptor);
                    int nIndex = data.readInt();
                    // writeByteArray writes -1 for a null result, so the caller sees null rather
                    // than an empty array.
                    byte[] publicKey = this.getPublicKey(nIndex);
                    reply.writeNoException();
                    reply.writeByteArray(publicKey);
                    return true;
                }
                case 8: {
                    data.enforceInterface(descriptor);
                    // The char is sent as an int and narrowed here, so only the low 16 bits
                    // survive; for example 0x10041 becomes 0x0041.
                    char maskChar = (char) data.readInt();
                    setMaskChar(maskChar);
                    // This is a void call, so the reply holds only the exception header.
                    reply.writeNoException();
                    return true;
                }
                case 9: {
                    data.enforceInterface(descriptor);
                    deleteKey(data.readInt());
                    reply.writeNoException();
                    return true;
                }
                case 10: {
                    data.enforceInterface(descriptor);
                    boolean success = this.isKeyLoaded(data.readInt());
                    reply.writeNoException();
                    reply.writeInt(((success) ? 1 : 0));
                    return true;
                }
                case 11: {
                    data.enforceInterface(descriptor);
                    int nScheme = data.readInt();
                    int nType = data.readInt();
                    byte[] input = data.createByteArray();
                    // This case is the server end of UPinpadProxy.loadKey, which writes nScheme,
                    // nType and the byte array in this same order.
                    boolean success = this.loadKey(nScheme, nType, input);
                    reply.writeNoException();
                    reply.writeInt(((success) ? 1 : 0));
                    return true;
                }
                case 12: {
                    data.enforceInterface(descriptor);
                    int nKeyIndex = data.readInt();
                    int nMacMode = data.readInt();
                    int nLength = data.readInt();
                    byte[] inBuffer = data.createByteArray();
                    // Two arrays are read in declaration order: the data first, then the MAC to
                    // check it against.
                    byte[] inputMac = data.createByteArray();
                    boolean verified = this.verifyMac(nKeyIndex, nMacMode, nLength, inBuffer, inputMac);
                    reply.writeNoException();
                    reply.writeInt(((verified) ? 1 : 0));
                    return true;
                }
                case 13: {
                    data.enforceInterface(descriptor);
                    boolean success = this.isKeyValid(data.readInt());
                    reply.writeNoException();
                    reply.writeInt(((success) ? 1 : 0));
                    return true;
                }
                case 14: {
                    data.enforceInterface(descriptor);
                    int keyType = data.readInt();
                    byte[] serialNumber = getSerialNumber(keyType);
                    reply.writeNoException();
                    reply.writeByteArray(serialNumber);
                    return true;
                }
                case 15: {
                    data.enforceInterface(descriptor);
                    int nKeyIndex = data.readInt();
                    int nMacMode = data.readInt();
                    int nLength = data.readInt();
                    byte[] inBuffer = data.createByteArray();
                    byte[] macIV = data.createByteArray();
                    // The reply is the exception header followed by one length-prefixed byte
                    // array, with no out-parameters.
                    byte[] encrypted2 = this.encryptMac(nKeyIndex, nMacMode, nLength, inBuffer, macIV);
                    reply.writeNoException();
                    reply.writeByteArray(encrypted2);
                    return true;
                }
                case 16: {
                    data.enforceInterface(descriptor);
                    int nKeyIndex = data.readInt();
                    int nMode = data.readInt();
                    byte[] inBuffer = data.createByteArray();
                    byte[] encrypted = encryptDataBlock(nKeyIndex, nMode, inBuffer);
                    reply.writeNoException();
                    reply.writeByteArray(encrypted);
                    return true;
                }
                case 17: {
                    data.enforceInterface(descriptor);
                    int nMode = data.readInt();
                    KeyData2 srcKey;
                    // A nullable parcelable is preceded by an int flag: 0 means null and nothing
                    // more is read, and nonzero means the object's fields follow.
                    if (0 != data.readInt()) {
                        srcKey = KeyData2.CREATOR.createFromParcel(data);
                    } else {
                        srcKey = null;
                    }
                    byte[] inBuffer1 = data.createByteArray();
                    byte[] inBuffer2 = data.createByteArray();
                    // inBuffer1 is passed as the input and inBuffer2 as the IV argument, matching
                    // the order they were read.
                    byte[] fixedKey = encryptWithKey(nMode, srcKey, inBuffer1, inBuffer2);
                    reply.writeNoException();
                    reply.writeByteArray(fixedKey);
                    return true;
                }
                case 18: {
                    data.enforceInterface(descriptor);
                    int keyType = data.readInt();
                    byte[] keyVersion = this.getKeyVersion(keyType);
                    reply.writeNoException();
                    reply.writeByteArray(keyVersion);
                    return true;
                }
                case 19: {
                    data.enforceInterface(descriptor);
                    int type = data.readInt();
                    Bundle params;
                    if (0 != data.readInt()) {
                        // Bundle.CREATOR builds the Bundle from the bytes that follow, and only
                        // when the flag just read is nonzero.
                        params = Bundle.CREATOR.createFromParcel(data);
                    } else {
                        params = null;
                    }
                    // The callback arrives as a binder reference, not by value. It is wrapped as a
                    // PinpadCallback so the implementation can call back into the client process
                    // later.
                    PinpadCallback callback = PinpadCallback.CallbackProxy.asInterface(data.readStrongBinder());
                    startOperation(type, params, callback);
                    // The reply is sent as soon as startOperation returns and carries no result,
                    // so outcomes can reach the client only through the callback.
                    reply.writeNoException();
                    return true;
                }
                case 20: {
                    data.enforceInterface(descriptor);
                    Bundle params;
                    if (0 != data.readInt()) {
                        params = Bundle.CREATOR.createFromParcel(data);
                    } else {
                        params = null;
                    }
                    // The callback binder comes after the optional Bundle, so the sender must
                    // write the flag, and the Bundle if present, first.
                    PinpadCallback callback = PinpadCallback.CallbackProxy.asInterface(data.readStrongBinder());
                    startSession(params, callback);
                    reply.writeNoException();
                    return true;
                }
                case 21: {
                    data.enforceInterface(descriptor);
                    AuthRequest request;
                    // Two nullable inputs are read in order, each with its own flag. CheckResult
                    // is the out-parameter created below.
                    if (0 != data.readInt()) {
                        request = AuthRequest.CREATOR.createFromParcel(data);
                    } else {
                        request = null;
                    }
                    CheckOptions op5;
                    if (0 != data.readInt()) {
                        op5 = CheckOptions.CREATOR.createFromParcel(data);
                    } else {
                        op5 = null;
                    }
                    CheckResult output2 = new CheckResult();
                    boolean prepared = this.prepareTransaction(request, op5, output2);
                    reply.writeNoException();
                    reply.writeInt(((prepared) ? 1 : 0));
                    // Marker 1 and then the CheckResult fields follow the boolean; the order is
                    // fixed as return value first, out-parameters after.
                    reply.writeInt(1);
                    output2.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    return true;
                }
                case 22: {
                    data.enforceInterface(descriptor);
                    boolean success = this.isKeyEnabled(data.readInt());
                    reply.writeNoException();
                    reply.writeInt(((success) ? 1 : 0));
                    return true;
                }
                case 23: {
                    data.enforceInterface(descriptor);
                    boolean success = this.format();
                    reply.writeNoException();
                    reply.writeInt(((success) ? 1 : 0));
                    return true;
                }
                case 24: {
                    data.enforceInterface(descriptor);
                    boolean available = this.isAvailable();
                    reply.writeNoException();
                    reply.writeInt(((available) ? 1 : 0));
                    return true;
                }
                case 25: {
                    data.enforceInterface(descriptor);
                    int index = data.readInt();
                    // readString returns null when the sender wrote a null string.
                    String label = data.readString();
                    boolean success = this.setKeyLabel(index, label);
                    reply.writeNoException();
                    reply.writeInt(((success) ? 1 : 0));
                    return true;
                }
                case 26: {
                    data.enforceInterface(descriptor);
                    boolean success = this.isKeyExpired(data.readInt());
                    reply.writeNoException();
                    reply.writeInt(((success) ? 1 : 0));
                    return true;
                }
                case 27: {
                    data.enforceInterface(descriptor);
                    boolean success = this.verifyHash(data.createByteArray());
                    reply.writeNoException();
                    reply.writeInt(((success) ? 1 : 0));
                    return true;
                }
                case 28: {
                    data.enforceInterface(descriptor);
                    boolean success = this.reset();
                    reply.writeNoException();
                    reply.writeInt(((success) ? 1 : 0));
                    return true;
                }
                case 29: {
                    data.enforceInterface(descriptor);
                    int state = getState();
                    reply.writeNoException();
                    // The state int is written as is, and there are no out-parameters.
                    reply.writeInt(state);
                    return true;
                }
                case 30: {
                    data.enforceInterface(descriptor);
                    Bundle deviceInfo = getDeviceInfo();
                    reply.writeNoException();
                    // Unlike the out-parameter cases, a returned Bundle may be null, so the marker
                    // is 0 for null and 1 followed by the Bundle otherwise.
                    if (deviceInfo != null) {
                        reply.writeInt(1);
                        deviceInfo.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case 31: {
                    data.enforceInterface(descriptor);
                    List keyList = getKeyList();
                    reply.writeNoException();
                    reply.writeTypedList(keyList);
                    return true;
                }
                case 32: {
                    data.enforceInterface(descriptor);
                    // Read as a single byte, matching the byte parameter of getKeysByType, so the
                    // sender must use writeByte rather than writeInt.
                    byte type = data.readByte();
                    List keys = getKeysByType(type);
                    reply.writeNoException();
                    reply.writeTypedList(keys);
                    return true;
                }
                case 33: {
                    data.enforceInterface(descriptor);
                    int type = data.readInt();
                    AuthInfo output1 = new AuthInfo();
                    // getRecord returns an int code and fills output1. The code goes out first,
                    // then marker 1 and the AuthInfo.
                    int op2Code = getRecord(type, output1);
                    reply.writeNoException();
                    reply.writeInt(op2Code);
                    reply.writeInt(1);
                    output1.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    return true;
                }
                case 34: {
                    data.enforceInterface(descriptor);
                    int transType = data.readInt();
                    KeyData keyData;
                    if (0 != data.readInt()) {
                        keyData = KeyData.CREATOR.createFromParcel(data);
                    } else {
                        keyData = null;
                    }
                    // keyData is an input and detail an output, and only the output is written
                    // back.
                    KeyDetail detail = new KeyDetail();
                    int ret = processData(transType, keyData, detail);
                    reply.writeNoException();
                    reply.writeInt(ret);
                    reply.writeInt(1);
                    detail.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    return true;
                }
                case 35: {
                    data.enforceInterface(descriptor);
                    int nMode = data.readInt();
                    byte[] encrypted1 = data.createByteArray();
                    byte[] iv1 = data.createByteArray();
                    EncryptResult tagEncrypt1 = new EncryptResult();
                    // encryptBlock receives the mode, then the two arrays in the order read, then
                    // the fresh EncryptResult to fill.
                    int encryptCode = encryptBlock(nMode, encrypted1, iv1, tagEncrypt1);
                    reply.writeNoException();
                    reply.writeInt(encryptCode);
                    reply.writeInt(1);
                    tagEncrypt1.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    return true;
                }
                case 36: {
                    data.enforceInterface(descriptor);
                    int keyIndex = data.readInt();
                    int macType = data.readInt();
                    byte[] macData = data.createByteArray();
                    // The int from computeMac is the whole reply payload; macData is not sent back
                    // even if the implementation changes it.
                    int state = computeMac(keyIndex, macType, macData);
                    reply.writeNoException();
                    reply.writeInt(state);
                    return true;
                }
                case 37: {
                    data.enforceInterface(descriptor);
                    int index = data.readInt();
                    byte[] keyId = data.createByteArray();
                    // getCertificate's result is a return value, not an out-parameter, so it is
                    // null-checked like getDeviceInfo.
                    CertificateData cert = this.getCertificate(index, keyId);
                    reply.writeNoException();
                    if (cert != null) {
                        reply.writeInt(1);
                        cert.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case 38: {
                    data.enforceInterface(descriptor);
                    boolean success = this.isKeyLocked(data.readInt());
                    reply.writeNoException();
                    reply.writeInt(((success) ? 1 : 0));
                    return true;
                }
                case 39: {
                    data.enforceInterface(descriptor);
                    // Three fresh buffers are passed in the parameter order of generateKeyPair and
                    // written back in that same order, each after its own marker. A reader that
                    // swaps two of them gets the wrong buffer.
                    DataBuffer outPublic = new DataBuffer();
                    DataBuffer outSigned = new DataBuffer();
                    DataBuffer outExponent = new DataBuffer();
                    boolean success = this.generateKeyPair(outPublic, outSigned, outExponent);
                    reply.writeNoException();
                    reply.writeInt(((success) ? 1 : 0));
                    reply.writeInt(1);
                    outPublic.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    reply.writeInt(1);
                    outSigned.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    reply.writeInt(1);
                    outExponent.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    return true;
                }
                case 40: {
                    data.enforceInterface(descriptor);
                    boolean success = this.verifyData(data.createByteArray());
                    reply.writeNoException();
                    reply.writeInt(((success) ? 1 : 0));
                    return true;
                }
                case 41: {
                    data.enforceInterface(descriptor);
                    boolean success = this.verifyChecksum(data.createByteArray());
                    reply.writeNoException();
                    reply.writeInt(((success) ? 1 : 0));
                    return true;
                }
                case 42: {
                    data.enforceInterface(descriptor);
                    int nType = data.readInt();
                    byte[] inData = data.createByteArray();
                    byte[] ref1 = data.createByteArray();
                    // nType is passed as the encrypt argument, inData as publicKey and ref1 as
                    // dataSigned.
                    boolean success = this.verifySignature(nType, inData, ref1);
                    reply.writeNoException();
                    reply.writeInt(((success) ? 1 : 0));
                    return true;
                }
                case 43: {
                    data.enforceInterface(descriptor);
                    // The type char is narrowed from an int, as in transaction 8.
                    char nType = (char) data.readInt();
                    int nOffset = data.readInt();
                    int nLength = data.readInt();
                    CardParams op11;
                    if (0 != data.readInt()) {
                        op11 = CardParams.CREATOR.createFromParcel(data);
                    } else {
                        op11 = null;
                    }
                    byte[] ref9 = data.createByteArray();
                    DataBuffer packageData = new DataBuffer();
                    // CardParams and the byte array are inputs. packageData is created here and
                    // returned as the only out-parameter.
                    boolean success = fetchData(nType, nOffset, nLength, op11, ref9, packageData);
                    reply.writeNoException();
                    reply.writeInt(((success) ? 1 : 0));
                    reply.writeInt(1);
                    packageData.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    return true;
                }
                case 44: {
                    data.enforceInterface(descriptor);
                    int mode = data.readInt();
                    int mode2 = data.readInt();
                    byte[] input = data.createByteArray();
                    // decryptBlock's first argument is the key index and its second the mode, in
                    // read order.
                    byte[] decrypted = decryptBlock(mode, mode2, input);
                    reply.writeNoException();
                    reply.writeByteArray(decrypted);
                    return true;
                }
                case 45: {
                    data.enforceInterface(descriptor);
                    int nMacMode = data.readInt();
                    CardInfo cardInfo8;
                    // Three nullable parcelables, each with its own flag, are read in the order
                    // CardInfo, CardInfo, CardParams before the MAC input array.
                    if (0 != data.readInt()) {
                        cardInfo8 = CardInfo.CREATOR.createFromParcel(data);
                    } else {
                        cardInfo8 = null;
                    }
                    CardInfo cardInfo9;
                    if (0 != data.readInt()) {
                        cardInfo9 = CardInfo.CREATOR.createFromParcel(data);
                    } else {
                        cardInfo9 = null;
                    }
                    CardParams op1;
                    if (0 != data.readInt()) {
                        op1 = CardParams.CREATOR.createFromParcel(data);
                    } else {
                        op1 = null;
                    }
                    byte[] inBuffer = data.createByteArray();
                    byte[] macBlock = calcMacBlock(nMacMode, cardInfo8, cardInfo9, op1, inBuffer);
                    reply.writeNoException();
                    reply.writeByteArray(macBlock);
                    return true;
                }
                case 46: {
                    data.enforceInterface(descriptor);
                    Bundle block;
                    if (0 != data.readInt()) {
                        block = Bundle.CREATOR.createFromParcel(data);
                    } else {
                        block = null;
                    }
                    // The Bundle is an input only, and changes configure makes to it are not sent
                    // back.
                    boolean success = this.configure(block);
                    reply.writeNoException();
                    reply.writeInt(((success) ? 1 : 0));
                    return true;
                }
                case 47: {
                    data.enforceInterface(descriptor);
                    CardInfo cardInfo12;
                    if (0 != data.readInt()) {
                        cardInfo12 = CardInfo.CREATOR.createFromParcel(data);
                    } else {
                        cardInfo12 = null;
                    }
                    boolean checked = this.checkCard(cardInfo12);
                    reply.writeNoException();
                    reply.writeInt(((checked) ? 1 : 0));
                    return true;
                }
                case 48: {
                    data.enforceInterface(descriptor);
                    CardInfo cardInfo24;
                    if (0 != data.readInt()) {
                        cardInfo24 = CardInfo.CREATOR.createFromParcel(data);
                    } else {
                        cardInfo24 = null;
                    }
                    CardInfo cardInfo25;
                    if (0 != data.readInt()) {
                        cardInfo25 = CardInfo.CREATOR.createFromParcel(data);
                    } else {
                        cardInfo25 = null;
                    }
                    // The mode int sits between the second CardInfo and the CardParams in the
                    // request, so the sender must write it in that slot.
                    int mode = data.readInt();
                    CardParams op8;
                    if (0 != data.readInt()) {
                        op8 = CardParams.CREATOR.createFromParcel(data);
                    } else {
                        op8 = null;
                    }
                    byte[] target = data.createByteArray();
                    byte[] macOp = data.createByteArray();
                    boolean success = this.verifyMacEx(cardInfo24, cardInfo25, mode, op8, target, macOp);
                    reply.writeNoException();
                    reply.writeInt(((success) ? 1 : 0));
                    return true;
                }
                case 49: {
                    data.enforceInterface(descriptor);
                    CardInfo cardInfo21;
                    if (0 != data.readInt()) {
                        cardInfo21 = CardInfo.CREATOR.createFromParcel(data);
                    } else {
                        cardInfo21 = null;
                    }
                    // The CardInfo may be null when its flag was 0, and validateCard receives it
                    // as is.
                    boolean targetCardInfo = this.validateCard(cardInfo21);
                    reply.writeNoException();
                    reply.writeInt(((targetCardInfo) ? 1 : 0));
                    return true;
                }
                case 50: {
                    data.enforceInterface(descriptor);
                    CardInfo cardInfo;
                    if (0 != data.readInt()) {
                        cardInfo = CardInfo.CREATOR.createFromParcel(data);
                    } else {
                        cardInfo = null;
                    }
                    byte[] cardData = this.getCardData(cardInfo);
                    reply.writeNoException();
                    reply.writeByteArray(cardData);
                    return true;
                }
                case 51: {
                    data.enforceInterface(descriptor);
                    CardInfo cardInfo27;
                    if (0 != data.readInt()) {
                        cardInfo27 = CardInfo.CREATOR.createFromParcel(data);
                    } else {
                        cardInfo27 = null;
                    }
                    // ex1 goes to the keyIndex parameter of encryptBlockEx and nMacMode to its
                    // macMode parameter.
                    int ex1 = data.readInt();
                    int nMacMode = data.readInt();
                    byte[] target = data.createByteArray();
                    byte[] extra = data.createByteArray();
                    byte[] encryptedKey = encryptBlockEx(cardInfo27, ex1, nMacMode, target, extra);
                    reply.writeNoException();
                    reply.writeByteArray(encryptedKey);
                    return true;
                }
                case 52: {
                    data.enforceInterface(descriptor);
                    int pinBlockType = data.readInt();
                    CardInfo cardInfo23;
                    if (0 != data.readInt()) {
                        cardInfo23 = CardInfo.CREATOR.createFromParcel(data);
                    } else {
                        cardInfo23 = null;
                    }
                    byte[] pinBlock = data.createByteArray();
                    // pinBlockType is passed as the keyIndex argument of encryptPinBlock.
                    byte[] pinBlockResult = encryptPinBlock(pinBlockType, cardInfo23, pinBlock);
                    reply.writeNoException();
                    reply.writeByteArray(pinBlockResult);
                    return true;
                }
                case 53: {
                    data.enforceInterface(descriptor);
                    CardInfo cardInfo13;
                    if (0 != data.readInt()) {
                        cardInfo13 = CardInfo.CREATOR.createFromParcel(data);
                    } else {
                        cardInfo13 = null;
                    }
                    KeyData2 tagKeyData;
                    if (0 != data.readInt()) {
                        tagKeyData = KeyData2.CREATOR.createFromParcel(data);
                    } else {
                        tagKeyData = null;
                    }
                    byte[] inBuffer = data.createByteArray();
                    byte[] ref0 = data.createByteArray();
                    // Both nullable objects are read before the two arrays, in the order
                    // encryptWithKeyEx expects them.
                    byte[] encryptedKey = this.encryptWithKeyEx(cardInfo13, tagKeyData, inBuffer, ref0);
                    reply.writeNoException();
                    reply.writeByteArray(encryptedKey);
                    return true;
                }
                case 54: {
                    data.enforceInterface(descriptor);
                    CardInfo cardInfo17;
                    if (0 != data.readInt()) {
                        cardInfo17 = CardInfo.CREATOR.createFromParcel(data);
                    } else {
                        cardInfo17 = null;
                    }
                    Bundle params1;
                    if (0 != data.readInt()) {
                        params1 = Bundle.CREATOR.createFromParcel(data);
                    } else {
                        params1 = null;
                    }
                    // The listener binder comes after both flagged objects, so a missing flag for
                    // either would misalign this read.
                    PinpadCallback callback3 = PinpadCallback.CallbackProxy.asInterface(data.readStrongBinder());
                    startTransaction(cardInfo17, params1, callback3);
                    reply.writeNoException();
                    return true;
                }
                case 55: {
                    data.enforceInterface(descriptor);
                    int flag = data.readInt();
                    CardInfo cardInfo10;
                    if (0 != data.readInt()) {
                        cardInfo10 = CardInfo.CREATOR.createFromParcel(data);
                    } else {
                        cardInfo10 = null;
                    }
                    byte[] targetData = data.createByteArray();
                    // updateKey's int code is written as is, and the CardInfo and byte array are
                    // not sent back.
                    int ret = updateKey(flag, cardInfo10, targetData);
                    reply.writeNoException();
                    reply.writeInt(ret);
                    return true;
                }
                case 56: {
                    data.enforceInterface(descriptor);
                    // This has the same layout as transaction 43, except two CardInfo objects
                    // replace the offset and length ints.
                    char nType = (char) data.readInt();
                    CardInfo cardInfo11;
                    if (0 != data.readInt()) {
                        cardInfo11 = CardInfo.CREATOR.createFromParcel(data);
                    } else {
                        cardInfo11 = null;
                    }
                    CardInfo cardInfo12;
                    if (0 != data.readInt()) {
                        cardInfo12 = CardInfo.CREATOR.createFromParcel(data);
                    } else {
                        cardInfo12 = null;
                    }
                    CardParams op11;
                    if (0 != data.readInt()) {
                        op11 = CardParams.CREATOR.createFromParcel(data);
                    } else {
                        op11 = null;
                    }
                    byte[] ref9 = data.createByteArray();
                    DataBuffer packageData = new DataBuffer();
                    boolean success = fetchSecureData(nType, cardInfo11, cardInfo12, op11, ref9, packageData);
                    reply.writeNoException();
                    reply.writeInt(((success) ? 1 : 0));
                    reply.writeInt(1);
                    packageData.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    return true;
                }
                case 57: {
                    data.enforceInterface(descriptor);
                    int mode = data.readInt();
                    CardInfo cardInfo7;
                    if (0 != data.readInt()) {
                        cardInfo7 = CardInfo.CREATOR.createFromParcel(data);
                    } else {
                        cardInfo7 = null;
                    }
                    byte[] input = data.createByteArray();
                    // decryptData receives the mode, the optional CardInfo and the input array in
                    // the order they were read.
                    byte[] decrypted = decryptData(mode, cardInfo7, input);
                    reply.writeNoException();
                    reply.writeByteArray(decrypted);
                    return true;
                }
                case 58: {
                    data.enforceInterface(descriptor);
                    RequestParams requestParams;
                    if (0 != data.readInt()) {
                        requestParams = RequestParams.CREATOR.createFromParcel(data);
                    } else {
                        requestParams = null;
                    }
                    // The result is written as 1 or 0, and the RequestParams object is not sent
                    // back.
                    boolean status1 = this.validateRequest(requestParams);
                    reply.writeNoException();
                    reply.writeInt(((status1) ? 1 : 0));
                    return true;
                }
                case 59: {
                    data.enforceInterface(descriptor);
                    CardInfo cardInfo26;
                    if (0 != data.readInt()) {
                        cardInfo26 = CardInfo.CREATOR.createFromParcel(data);
                    } else {
                        cardInfo26 = null;
                    }
                    // Both chars are narrowed from ints in the order varChar, baseChar.
                    char ex1 = (char) data.readInt();
                    char ex2 = (char) data.readInt();
                    byte[] targetKey = data.createByteArray();
                    byte[] derivedKey = deriveKey(cardInfo26, ex1, ex2, targetKey);
                    reply.writeNoException();
                    reply.writeByteArray(derivedKey);
                    return true;
                }
                case 60: {
                    data.enforceInterface(descriptor);
                    char varChar = (char) data.readInt();
                    int nFlag = data.readInt();
                    // The mode char and the flags int are read in parameter order, and only the
                    // boolean goes back.
                    boolean success = setPinMode(varChar, nFlag);
                    reply.writeNoException();
                    reply.writeInt(((success) ? 1 : 0));
                    return true;
                }
                case 61: {
                    data.enforceInterface(descriptor);
                    CardInfo cardInfo18;
                    if (0 != data.readInt()) {
                        cardInfo18 = CardInfo.CREATOR.createFromParcel(data);
                    } else {
                        cardInfo18 = null;
                    }
                    byte[] inData = data.createByteArray();
                    // The boolean follows the byte array, and any nonzero int is decoded as true.
                    boolean encrypted = data.readInt() != 0;
                    boolean verified = verifyPinBlock(cardInfo18, inData, encrypted);
                    reply.writeNoException();
                    reply.writeInt(((verified) ? 1 : 0));
                    return true;
                }
                case 62: {
                    data.enforceInterface(descriptor);
                    CardInfo cardInfo;
                    if (0 != data.readInt()) {
                        cardInfo = CardInfo.CREATOR.createFromParcel(data);
                    } else {
                        cardInfo = null;
                    }
                    // isOnline is decoded from an int after the optional CardInfo, with any
                    // nonzero value meaning true.
                    boolean isOnline = data.readInt() != 0;
                    byte[] pinBlock = getPinBlock(cardInfo, isOnline);
                    reply.writeNoException();
                    reply.writeByteArray(pinBlock);
                    return true;
                }
                case 63: {
                    data.enforceInterface(descriptor);
                    CardInfo cardInfo4;
                    if (0 != data.readInt()) {
                        cardInfo4 = CardInfo.CREATOR.createFromParcel(data);
                    } else {
                        cardInfo4 = null;
                    }
                    // Only the returned array goes back, and a null result is sent as length -1.
                    byte[] macKey = this.getMacKey(cardInfo4);
                    reply.writeNoException();
                    reply.writeByteArray(macKey);
                    return true;
                }
                case 64: {
                    data.enforceInterface(descriptor);
                    int nType = data.readInt();
                    CardInfo cardInfo5;
                    if (0 != data.readInt()) {
                        cardInfo5 = CardInfo.CREATOR.createFromParcel(data);
                    } else {
                        cardInfo5 = null;
                    }
                    DataBuffer outPublic1 = new DataBuffer();
                    DataBuffer outSigned1 = new DataBuffer();
                    // Two fresh buffers are filled by generateKeys and sent back after the
                    // boolean, each preceded by marker 1.
                    boolean generated = this.generateKeys(nType, cardInfo5, outPublic1, outSigned1);
                    reply.writeNoException();
                    reply.writeInt(((generated) ? 1 : 0));
                    reply.writeInt(1);
                    outPublic1.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    reply.writeInt(1);
                    outSigned1.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    return true;
                }
                case 65: {
                    data.enforceInterface(descriptor);
                    int nFlag = data.readInt();
                    int nIndex = data.readInt();
                    int nLength = data.readInt();
                    // Although named outConfig, this Bundle is read from the request and never
                    // written to the reply, so it acts as an input only.
                    Bundle outConfig;
                    if (0 != data.readInt()) {
                        outConfig = Bundle.CREATOR.createFromParcel(data);
                    } else {
                        outConfig = null;
                    }
                    byte[] configData = readConfig(nFlag, nIndex, nLength, outConfig);
                    reply.writeNoException();
                    reply.writeByteArray(configData);
                    return true;
                }
                case 66: {
                    data.enforceInterface(descriptor);
                    int nIndex = data.readInt();
                    int nLength = data.readInt();
                    // nIndex is read before nLength and passed in that order.
                    byte[] randomData = this.getRandomData(nIndex, nLength);
                    reply.writeNoException();
                    reply.writeByteArray(randomData);
                    return true;
                }
                case 67: {
                    data.enforceInterface(descriptor);
                    int commandMode = data.readInt();
                    CardInfo cardInfo1;
                    if (0 != data.readInt()) {
                        cardInfo1 = CardInfo.CREATOR.createFromParcel(data);
                    } else {
                        cardInfo1 = null;
                    }
                    PinpadCommand op3;
                    if (0 != data.readInt()) {
                        op3 = PinpadCommand.CREATOR.createFromParcel(data);
                    } else {
                        op3 = null;
                    }
                    CommandConfig op4;
                    if (0 != data.readInt()) {
                        op4 = CommandConfig.CREATOR.createFromParcel(data);
                    } else {
                        op4 = null;
                    }
                    // The sync flag comes last, after the three nullable objects.
                    boolean bool11 = data.readInt() != 0;
                    byte[] businessResult = this.processCommand(commandMode, cardInfo1, op3, op4, bool11);
                    reply.writeNoException();
                    reply.writeByteArray(businessResult);
                    return true;
                }
                case 68: {
                    data.enforceInterface(descriptor);
                    int nOption = data.readInt();
                    CardInfo cardInfo2;
                    if (0 != data.readInt()) {
                        cardInfo2 = CardInfo.CREATOR.createFromParcel(data);
                    } else {
                        cardInfo2 = null;
                    }
                    CardInfo cardInfo3;
                    if (0 != data.readInt()) {
                        cardInfo3 = CardInfo.CREATOR.createFromParcel(data);
                    } else {
                        cardInfo3 = null;
                    }
                    CardParams cardParams1;
                    if (0 != data.readInt()) {
                        cardParams1 = CardParams.CREATOR.createFromParcel(data);
                    } else {
                        cardParams1 = null;
                    }
                    KeyChangeParams changeOptions1;
                    if (0 != data.readInt()) {
                        changeOptions1 = KeyChangeParams.CREATOR.createFromParcel(data);
                    } else {
                        changeOptions1 = null;
                    }
                    // Four flagged objects are read after nOption, in the order they are passed to
                    // setKeyInfo.
                    boolean success = this.setKeyInfo(nOption, cardInfo2, cardInfo3, cardParams1, changeOptions1);
                    reply.writeNoException();
                    reply.writeInt(((success) ? 1 : 0));
                    return true;
                }
                case 69: {
                    data.enforceInterface(descriptor);
                    int keyType = data.readInt();
                    // The check value array is the only reply payload.
                    byte[] checkValue = this.getKeyCheck(keyType);
                    reply.writeNoException();
                    reply.writeByteArray(checkValue);
                    return true;
                }
                case 70: {
                    data.enforceInterface(descriptor);
                    int type = data.readInt();
                    byte[] key = data.createByteArray();
                    byte[] signBlock = data.createByteArray();
                    // The type comes first, then the key array, then the data array.
                    boolean success = this.verifyKeyData(type, key, signBlock);
                    reply.writeNoException();
                    reply.writeInt(((success) ? 1 : 0));
                    return true;
                }
                case 71: {
                    data.enforceInterface(descriptor);
                    int encrypt = data.readInt();
                    CardInfo cardInfo0;
                    if (0 != data.readInt()) {
                        cardInfo0 = CardInfo.CREATOR.createFromParcel(data);
                    } else {
                        cardInfo0 = null;
                    }
                    int nBlockType = data.readInt();
                    CardParams cardParams0;
                    if (0 != data.readInt()) {
                        cardParams0 = CardParams.CREATOR.createFromParcel(data);
                    } else {
                        cardParams0 = null;
                    }
                    byte[] targetData = data.createByteArray();
                    byte[] signBlock = data.createByteArray();
                    // The request layout is int, flagged CardInfo, int, flagged CardParams, then
                    // two arrays. Because the two ints are separated, an order mistake shifts
                    // every later field.
                    boolean success = this.verifyBlock(encrypt, cardInfo0, nBlockType, cardParams0, targetData, signBlock);
                    reply.writeNoException();
                    reply.writeInt(((success) ? 1 : 0));
                    return true;
                }
                default:
                    // Codes outside 1 to 71 fall through to Binder.onTransact, which handles a few
                    // system codes and returns false for the rest.
                    return super.onTransact(code, data, reply, flags);
            }
        }

        /**
         * Client-side proxy. Only {@link #loadKey} is forwarded over the binder; every other call fails.
         */
        public static class UPinpadProxy implements LimitedPinpad {
            /**
             * The remote handle that the forwarded call is sent through, and the value asBinder
             * returns.
             */
            public IBinder mRemote;

            public UPinpadProxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            @Override
            public boolean loadKey(int nScheme, int nKeyType, byte[] keyValue) {
                try {
                    // Parcels come from a shared pool and are returned in the finally block, even
                    // when transact or readException throws.
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    try {
                        // This must match the descriptor checked by enforceInterface in
                        // onTransact, or the server rejects the call.
                        data.writeInterfaceToken("com.brirara.apiservice.aidl.pinpad.UPinpad");
                        data.writeInt(nScheme);
                        data.writeInt(nKeyType);
                        // writeByteArray writes -1 for null, which the server's createByteArray
                        // turns back into null.
                        data.writeByteArray(keyValue);
                        // Code 11 selects the loadKey case in onTransact, and flags 0 makes a
                        // blocking two-way call that waits for the reply.
                        this.mRemote.transact(11, data, reply, 0);
                        // Rethrows an exception the server recorded in the reply header; it must
                        // be read before the result int.
                        reply.readException();
                        int result = reply.readInt();
                        // Any nonzero int counts as true, matching the 1 or 0 the server writes.
                        return 0 != result;
                    } finally {
                        // Recycling reply before data is the reverse of the order they were
                        // obtained; neither may be used after this.
                        reply.recycle();
                        data.recycle();
                    }
                } catch (RemoteException e) {
                    // RemoteException is checked but loadKey declares none, so it is rethrown
                    // unchecked without wrapping, and callers see the original RemoteException.
                    throw sneakyThrow(e);
                }
            }

            // Rethrows a checked exception unchanged, since the interface methods declare none.
            @SuppressWarnings("unchecked")
            private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                // T is inferred as RuntimeException at the call site and the cast is erased, so
                // the original object is thrown unchanged. The return type only lets callers write
                // throw sneakyThrow(e).
                throw (T) thrown;
            }

            @Override
            public void setMaskChar(char maskChar) {
                // AbstractMethodError is an Error, not an Exception, so a catch of Exception
                // around the call does not stop it; mRemote is never touched here.
                throw new AbstractMethodError();
            }

            @Override
            public boolean isEnabled() {
                throw new AbstractMethodError();
            }

            @Override
            public int getState() {
                throw new AbstractMethodError();
            }

            @Override
            public Bundle getDeviceInfo() {
                throw new AbstractMethodError();
            }

            @Override
            public List getKeyList() {
                throw new AbstractMethodError();
            }

            @Override
            public boolean isAvailable() {
                throw new AbstractMethodError();
            }

            @Override
            public int getRecord(int type, AuthInfo info) {
                // Throws before reading info, so the caller's AuthInfo is left exactly as passed.
                throw new AbstractMethodError();
            }

            @Override
            public int processData(int transType, KeyData keyData, KeyDetail detail) {
                throw new AbstractMethodError();
            }

            @Override
            public int encryptBlock(int mode, byte[] source, byte[] key, EncryptResult result) {
                throw new AbstractMethodError();
            }

            @Override
            public void startOperation(int type, Bundle params, PinpadCallback callback) {
                throw new AbstractMethodError();
            }

            @Override
            public void startSession(Bundle params, PinpadCallback callback) {
                throw new AbstractMethodError();
            }

            @Override
            public void startTransaction(CardInfo info, Bundle params, PinpadCallback callback) {
                throw new AbstractMethodError();
            }

            @Override
            public boolean fetchData(char type, int offset, int length, CardParams params, byte[] input, DataBuffer buffer) {
                // Throws before buffer is used, so the caller's DataBuffer keeps its prior
                // contents.
                throw new AbstractMethodError();
            }

            @Override
            public boolean fetchSecureData(char type, CardInfo cardInfo0, CardInfo cardInfo1, CardParams cardParams, byte[] input, DataBuffer buffer) {
                throw new AbstractMethodError();
            }

            @Override
            public boolean verifyMac(int keyIndex, int options, int mode, byte[] params, byte[] gcmData) {
                throw new AbstractMethodError();
            }

            @Override
            public boolean verifyBlock(int encrypt, CardInfo cardInfo, int blockType, CardParams params, byte[] targetData, byte[] signBlock) {
                throw new AbstractMethodError();
            }

            @Override
            public boolean generateKeys(int nType, CardInfo info, DataBuffer buffer1, DataBuffer buffer2) {
                throw new AbstractMethodError();
            }

            @Override
            public boolean setKeyInfo(int option, CardInfo cardInfo0, CardInfo cardInfo1, CardParams params, KeyChangeParams changeParams) {
                throw new AbstractMethodError();
            }

            @Override
            public boolean generateKeyPair(DataBuffer buffer0, DataBuffer buffer1, DataBuffer buffer2) {
                // None of the three buffers is written, because the method throws first.
                throw new AbstractMethodError();
            }

            @Override
            public boolean prepareTransaction(AuthRequest authRequest, CheckOptions checkOptions, CheckResult result) {
                throw new AbstractMethodError();
            }

            @Override
            public boolean validateRequest(RequestParams requestParams) {
                throw new AbstractMethodError();
            }

            @Override
            public boolean verifyMacEx(CardInfo cardInfo0, CardInfo cardInfo1, int type, CardParams params, byte[] target, byte[] mac) {
                throw new AbstractMethodError();
            }

            @Override
            public boolean verifyPinBlock(CardInfo cardInfo, byte[] pinBlock, boolean encrypted) {
                throw new AbstractMethodError();
            }

            @Override
            public byte[] readConfig(int nKeyIndex, int nType, int outLength, Bundle config) {
                // Throws without sending config anywhere, regardless of whether it is null.
                throw new AbstractMethodError();
            }

            @Override
            public byte[] encryptWithKey(int encryptMode, KeyData2 keyData, byte[] input, byte[] options) {
                throw new AbstractMethodError();
            }

            @Override
            public byte[] processCommand(int commandMode, CardInfo cardInfo, PinpadCommand command, CommandConfig targetOp, boolean keepState) {
                throw new AbstractMethodError();
            }

            @Override
            public byte[] calcMacBlock(int macMode, CardInfo cardInfo0, CardInfo cardInfo1, CardParams cardParams, byte[] macBlock) {
                throw new AbstractMethodError();
            }

            @Override
            public byte[] encryptPinBlock(int nKeyIndex, CardInfo cardInfo, byte[] input) {
                throw new AbstractMethodError();
            }

            @Override
            public byte[] deriveKey(CardInfo cardInfo, char varChar, char baseChar, byte[] keyValue) {
                throw new AbstractMethodError();
            }

            @Override
            public byte[] encryptBlockEx(CardInfo cardInfo, int nKeyIndex, int nMacMode, byte[] target, byte[] extra) {
                throw new AbstractMethodError();
            }

            @Override
            public byte[] encryptWithKeyEx(CardInfo cardInfo0, KeyData2 keyData2, byte[] macSrc, byte[] source) {
                throw new AbstractMethodError();
            }

            @Override
            public byte[] getPinBlock(CardInfo info, boolean isOnline) {
                throw new AbstractMethodError();
            }

            @Override
            public List getKeysByType(byte keyType) {
                throw new AbstractMethodError();
            }

            @Override
            public byte[] getRandomData(int index, int length) {
                throw new AbstractMethodError();
            }

            @Override
            public int updateKey(int keyOption, CardInfo info, byte[] data) {
                // Throws rather than returning an int code, so callers never see a numeric result
                // from this proxy.
                throw new AbstractMethodError();
            }

            @Override
            public boolean checkCard(CardInfo cardInfo) {
                throw new AbstractMethodError();
            }

            @Override
            public byte[] encryptMac(int keyIndex, int nMacMode, int nLength, byte[] macData, byte[] iv) {
                throw new AbstractMethodError();
            }

            @Override
            public boolean setPinMode(char type, int value) {
                throw new AbstractMethodError();
            }

            @Override
            public boolean verifySignature(int encrypt, byte[] publicKey, byte[] dataSigned) {
                throw new AbstractMethodError();
            }

            @Override
            public byte[] decryptData(int nKeyIndex, CardInfo cardInfo0, byte[] input) {
                throw new AbstractMethodError();
            }

            @Override
            public byte[] getCardData(CardInfo cardInfo) {
                throw new AbstractMethodError();
            }

            @Override
            public boolean verifyData(byte[] data) {
                throw new AbstractMethodError();
            }

            @Override
            public boolean verifyChecksum(byte[] publicKey) {
                throw new AbstractMethodError();
            }

            @Override
            public boolean verifyHash(byte[] hash) {
                throw new AbstractMethodError();
            }

            @Override
            public boolean verifyKeyData(int type, byte[] data, byte[] signature) {
                throw new AbstractMethodError();
            }

            @Override
            public byte[] getMacKey(CardInfo cardInfo) {
                throw new AbstractMethodError();
            }

            @Override
            public boolean readStatus(DataInfo status) {
                // status is not filled, because the method throws before any use of it.
                throw new AbstractMethodError();
            }

            @Override
            public boolean validateCard(CardInfo cardInfo) {
                throw new AbstractMethodError();
            }

            @Override
            public boolean format() {
                throw new AbstractMethodError();
            }

            @Override
            public byte[] encryptDataBlock(int keyIndex, int nMacMode, byte[] data) {
                throw new AbstractMethodError();
            }

            @Override
            public int computeMac(int transType, int macMode, byte[] input) {
                throw new AbstractMethodError();
            }

            @Override
            public List listKeysByIndex(int keyIndex) {
                throw new AbstractMethodError();
            }

            @Override
            public boolean hasKey(int keyIndex) {
                throw new AbstractMethodError();
            }

            @Override
            public byte[] getPublicKey(int nIndex) {
                throw new AbstractMethodError();
            }

            @Override
            public void deleteKey(int keyIndex) {
                // Although deleteKey is void, it still throws, so a normal return never happens
                // here.
                throw new AbstractMethodError();
            }

            @Override
            public boolean isKeyLoaded(int keyIndex) {
                throw new AbstractMethodError();
            }

            @Override
            public byte[] getSerialNumber(int keyType) {
                throw new AbstractMethodError();
            }

            @Override
            public byte[] getKeyVersion(int keyType) {
                throw new AbstractMethodError();
            }

            @Override
            public boolean isKeyEnabled(int keyIndex) {
                throw new AbstractMethodError();
            }

            @Override
            public boolean isKeyExpired(int keyIndex) {
                throw new AbstractMethodError();
            }

            @Override
            public boolean isKeyLocked(int keyIndex) {
                throw new AbstractMethodError();
            }

            @Override
            public byte[] getKeyCheck(int keyType) {
                throw new AbstractMethodError();
            }

            @Override
            public byte[] decryptBlock(int keyIndex, int nMacMode, byte[] target) {
                throw new AbstractMethodError();
            }

            @Override
            public boolean isKeyValid(int keyIndex) {
                throw new AbstractMethodError();
            }

            @Override
            public boolean open() {
                throw new AbstractMethodError();
            }

            @Override
            public boolean reset() {
                throw new AbstractMethodError();
            }

            @Override
            public boolean storeKey(int keyIndex, byte[] keyValue) {
                // Throws before keyValue is read, so a null array and a filled one fail the same
                // way.
                throw new AbstractMethodError();
            }

            @Override
            public CertificateData getCertificate(int keyIndex, byte[] request) {
                throw new AbstractMethodError();
            }

            @Override
            public boolean setKeyLabel(int keyLabel, String label) {
                throw new AbstractMethodError();
            }

            @Override
            public boolean configure(Bundle params) {
                // Throws before params is read, so a null Bundle and a filled one fail the same
                // way.
                throw new AbstractMethodError();
            }
        }
    }
}
