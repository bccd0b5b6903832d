/*
 * Declares a Binder contract for a PIN pad service and the server-side stub that turns incoming
 * transactions into calls on it. A caller writes the interface token and then the arguments in
 * declared order under a numeric transaction code. PinpadStub.onTransact checks the token,
 * rebuilds the arguments, calls the matching abstract method, and writes a no-exception header
 * followed by the results. Booleans travel as ints 1 or 0, chars as ints, nullable parcelables
 * behind an int presence flag, and callbacks as strong binders. Objects the method fills in are
 * created empty by the stub and written back after the return value, so callers must read replies
 * in that same order.
 */
package com.brirara.apiservice.aidl.pinpad;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.brirara.apiservice.aidl.data.DataBuffer;
import com.brirara.apiservice.aidl.data.DataInfo;
import com.brirara.apiservice.aidl.data.KeyboardParams;

import java.util.List;

/**
 * Each method is reached through exactly one transaction code in PinpadStub.onTransact, and its
 * parameter order is the order the stub reads values from the incoming Parcel, so callers must
 * write arguments in this order.
 */
public interface IPinpadService extends IInterface {

    /**
     * Served by transaction 46; the Bundle arrives as null when the caller's presence flag is
     * zero, and the boolean reply is written as 1 or 0.
     */
    boolean applyConfig(Bundle args);

    /**
     * Served by transaction 80; as with applyConfig, a zero presence flag delivers a null Bundle.
     */
    boolean checkBundle(Bundle bundle);

    /**
     * Served by transaction 71, which reads keyId, a flagged CardInfo, cipherType, a flagged
     * CardParams, then cipherText and additionalData, strictly in that order.
     */
    boolean checkCipher(int keyId, CardInfo keyInfo, int cipherType, CardParams params, byte[] cipherText, byte[] additionalData);

    /**
     * Served by transaction 61; strict is read after the data array as an int, and any nonzero
     * value counts as true.
     */
    boolean checkData(CardInfo keyInfo, byte[] data, boolean strict);

    /**
     * Served by transaction 48; each of the two CardInfo objects and the CardParams has its own
     * presence flag, so any of them can be null independently of the others.
     */
    boolean checkDualKeys(CardInfo primaryKey, CardInfo secondaryKey, int operation, CardParams params, byte[] data, byte[] signature);

    /**
     * Served by transaction 68; operation comes first, then four flagged parcelables, any of which
     * may arrive as null.
     */
    boolean checkKeyChange(int operation, CardInfo oldKey, CardInfo newKey, CardParams params, KeyChangeParams changeParams);

    /**
     * Served by transaction 64; publicKey and privateKey carry nothing from the caller: the stub
     * creates them empty and writes them back after the boolean, public first.
     */
    boolean checkKeyPair(int sessionId, CardInfo keyInfo, DataBuffer publicKey, DataBuffer privateKey);

    /**
     * Served by transaction 39, which reads no arguments at all; all three buffers are filled by
     * the implementation and returned in order A, B, C.
     */
    boolean checkKeys(DataBuffer keyA, DataBuffer keyB, DataBuffer keyC);

    boolean checkParams(RequestParams params);

    /**
     * Served by transaction 21; request and options come from the caller, while result is created
     * empty by the stub and written back after the boolean.
     */
    boolean checkRequest(AuthRequest request, CheckOptions options, CheckResult result);

    /**
     * Served by transaction 12, which reads three ints and then two byte arrays; an array the
     * caller wrote as null arrives as null.
     */
    boolean checkSignature(int sessionId, int messageType, int keyType, byte[] data, byte[] signature);

    boolean compareData(int offset, byte[] data1, byte[] data2);

    /**
     * Served by transaction 59; srcKey and dstKey arrive as ints cast to char, so only their low
     * 16 bits survive.
     */
    byte[] computeCheck(CardInfo keyInfo, char srcKey, char dstKey, byte[] data);

    byte[] computeCipher(CardInfo keyInfo, int cipherType, int keyType, byte[] key, byte[] data);

    /**
     * Served by transaction 62; verify is read after the CardInfo, nonzero meaning true.
     */
    byte[] computeDigest(CardInfo keyInfo, boolean verify);

    /**
     * Served by transaction 52; the returned array is written unchanged, so a null return reaches
     * the caller as a null array.
     */
    byte[] computeMac(int sessionId, CardInfo keyInfo, byte[] data);

    /**
     * Served by transaction 65; the three ints come first and the flagged Bundle last.
     */
    byte[] computeResult(int sessionId, int cipherType, int padding, Bundle bundle);

    /**
     * Served by transaction 17; key is null whenever its presence flag is zero.
     */
    byte[] computeSignature(int sessionId, KeyData2 key, byte[] data, byte[] nonce);

    byte[] computeSignatureWithKey(CardInfo keyInfo, KeyData2 key, byte[] data, byte[] nonce);

    /**
     * Served by transaction 67; flush is the last value read, after the operation int and three
     * flagged parcelables.
     */
    byte[] computeWithParams(int operation, CardInfo keyInfo, PinpadCommand commands, CommandConfig config, boolean flush);

    byte[] decryptData(int sessionId, CardInfo keyInfo, byte[] data);

    byte[] deriveKey(int sourceKey, int derivationMode, byte[] seed);

    /**
     * Served by transaction 55; the int result goes back as is, with no output object.
     */
    int encodeData(int sessionId, CardInfo keyInfo, byte[] data);

    byte[] exportKey(int keyId, int wrapMode, byte[] wrappingKey);

    /**
     * Served by transaction 75; cryptoMode is read as a single byte, and params is an output only,
     * created empty by the stub and returned after the int.
     */
    int runCrypto(byte cryptoMode, Bundle bundle, byte[] data, byte[] aux, KeyboardParams params);

    /**
     * Served by transaction 72; operation is read as one byte, followed by a flagged Bundle.
     */
    int startOperation(byte operation, Bundle params);

    /**
     * Served by transaction 77; padChar arrives as an int cast to char, and output is created by
     * the stub and returned after the int.
     */
    int encryptBlock(int keyId, CardInfo keyInfo, char padChar, DataBuffer output);

    int computeChecksum(int payloadType, int algorithm, byte[] data);

    /**
     * Served by transaction 31; the list is written with writeTypedList, so each element is
     * written as a Parcelable and a null list becomes a length of -1.
     */
    List getKeyList();

    byte[] getKeyValue(CardInfo keyInfo);

    int getStatus();

    /**
     * Served by transaction 30; a null return is written as a zero flag with no Bundle after it.
     */
    Bundle getInfo();

    byte[] processBlock(int sessionId, int blockSize, int index, byte[] data, byte[] key);

    /**
     * Served by transaction 4; info is created empty by the stub, filled by the implementation,
     * and written back after the boolean.
     */
    boolean readDetails(DataInfo info);

    /**
     * Served by transaction 19; the callback is rebuilt from a strong binder through
     * PinpadCallback.CallbackProxy.asInterface after the type int and flagged Bundle.
     */
    void registerCallback(int callbackType, Bundle params, PinpadCallback callback);

    boolean reset();

    /**
     * Served by transaction 79; the listener arrives as a strong binder wrapped by
     * EventListener2.ListenerProxy.asInterface.
     */
    void setListener(Bundle bundle, EventListener2 listener);

    /**
     * Served by transaction 35; result is output only and follows the int return in the reply.
     */
    int verifyMac(int sessionId, byte[] data1, byte[] data2, EncryptResult result);

    /**
     * Served by transaction 43; keyId is an int cast to char and output is a stub-created
     * DataBuffer written back after the boolean.
     */
    boolean verifyPin(char keyId, int field, int length, CardParams params, byte[] pin, DataBuffer output);

    boolean verifyPinWithKeys(char keyId, CardInfo keyInfo1, CardInfo keyInfo2, CardParams params, byte[] pin, DataBuffer output);

    /**
     * Served by transaction 78; both the incoming and the returned Bundle may be null, each marked
     * by its own flag.
     */
    Bundle transformBundle(Bundle bundle);

    /**
     * Served by transaction 76; the stub passes a freshly created DataBuffer, reads no contents
     * for it from the caller, and returns it after the int.
     */
    int writeKeyInfo(DataBuffer input);

    /**
     * Served by transaction 32; slotType is read as a single byte.
     */
    List listSlots(byte slotType);

    byte[] getBlock(int sessionId, int blockIndex);

    boolean isConnected();

    boolean isValidKey(CardInfo keyInfo);

    /**
     * Served by transaction 8; the reply holds only the no-exception header since nothing is
     * returned.
     */
    void selectKey(char keyId);

    int countRecords(byte[] data);

    boolean verifyResult(int messageType, byte[] data, byte[] signature);

    boolean isTagValid(byte[] tag);

    boolean isPanValid(byte[] pan);

    boolean isKeyPresent(char keyId, int groupId);

    byte[] getKeyCheck(CardInfo keyInfo);

    boolean open();

    boolean storeKey(int slot, byte[] keyData);

    List listEntries(int type);

    byte[] getSlotData(int slot);

    byte[] getSlotInfo(int slot);

    /**
     * Served by transaction 20; config is flagged and session is read as a strong binder.
     */
    void startSession(Bundle config, PinpadCallback session);

    boolean isSlotEmpty(int slot);

    /**
     * Served by transaction 9; like selectKey, the reply carries only the header.
     */
    void deleteSlot(int slot);

    boolean isSlotLocked(int slot);

    boolean isSlotReady(int slot);

    boolean isSlotActive(int slot);

    boolean isSlotValid(int slot);

    byte[] getSlotKey(int slot);

    /**
     * Served by transaction 54; the CardInfo and Bundle are flagged, and the callback binder is
     * read last.
     */
    void startSessionWithKey(CardInfo keyInfo, Bundle sessionConfig, PinpadCallback session);

    /**
     * Served by transaction 33; info is created by the stub and written back after the int return.
     */
    int readAuthInfo(int slot, AuthInfo info);

    /**
     * Served by transaction 34; key comes from the caller behind a flag, while detail is output
     * only.
     */
    int getKeyData(int slot, KeyData key, KeyDetail detail);

    byte[] getSlotChecksum(int slot);

    /**
     * Served by transaction 81; keyId is an int cast to char and output is a stub-created buffer
     * returned after the int.
     */
    int loadKeyInfo(char keyId, Bundle params, DataBuffer output);

    /**
     * Served by transaction 74; params is output only and follows the int return.
     */
    int parseTrack(byte[] data, KeyboardParams params);

    boolean selectApplication(int slot, String name);

    /**
     * Server side of the contract: a concrete subclass supplies the interface methods, and because
     * the stub is itself a Binder, incoming transactions land in onTransact on that same object.
     */
    abstract class PinpadStub extends Binder implements IPinpadService {

        public PinpadStub() {
            // Registers this object under the descriptor string, so a local lookup with that same
            // string finds it directly; callers must write this descriptor, not the Java interface
            // name, as their token.
            attachInterface(this, "com.brirara.apiservice.aidl.pinpad.UPinpad");
        }

        @Override
        public IBinder asBinder() {
            // The stub is the Binder, so no separate object has to be created or tracked.
            return this;
        }

        /**
         * Returns true for each code handled here; any other code, including the gaps 11, 13, 23,
         * 24, 27, 37, 45 and 49, falls through to Binder.onTransact.
         */
        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case 1:
                    // Reads and checks the interface token the caller wrote first;
                    // Parcel.enforceInterface throws SecurityException when it does not match the
                    // descriptor, so no arguments are read for a wrong interface.
                    data.enforceInterface("com.brirara.apiservice.aidl.pinpad.UPinpad");
                    // Booleans are sent as ints, true as 1 and false as 0, since the reply is
                    // written with writeInt.
                    int result1 = (open() ? 1 : 0);
                    // The header is written only after the call returns, so an implementation that
                    // throws never produces a success reply.
                    reply.writeNoException();
                    reply.writeInt(result1);
                    return true;
                case 2:
                    data.enforceInterface("com.brirara.apiservice.aidl.pinpad.UPinpad");
                    int result2 = (isConnected() ? 1 : 0);
                    reply.writeNoException();
                    reply.writeInt(result2);
                    return true;
                case 3:
                    data.enforceInterface("com.brirara.apiservice.aidl.pinpad.UPinpad");
                    // The int argument is read straight into the call; writeTypedList then writes
                    // the element count followed by each element.
                    List list1 = listEntries(data.readInt());
                    reply.writeNoException();
                    reply.writeTypedList(list1);
                    return true;
                case 4:
                    data.enforceInterface("com.brirara.apiservice.aidl.pinpad.UPinpad");
                    DataInfo info = new DataInfo();
                    int result4 = (readDetails(info) ? 1 : 0);
                    reply.writeNoException();
                    reply.writeInt(result4);
                    // This flag tells the reader that a non-null object follows; it is always 1
                    // here because info was created by the stub, never null.
                    reply.writeInt(1);
                    // PARCELABLE_WRITE_RETURN_VALUE marks the object as a return value.
                    info.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    return true;
                case 5:
                    data.enforceInterface("com.brirara.apiservice.aidl.pinpad.UPinpad");
                    // The slot int is read before the array, matching the parameter order;
                    // createByteArray yields null when the caller wrote a null array.
                    int result5 = (storeKey(data.readInt(), data.createByteArray()) ? 1 : 0);
                    reply.writeNoException();
                    reply.writeInt(result5);
                    return true;
                case 6:
                    data.enforceInterface("com.brirara.apiservice.aidl.pinpad.UPinpad");
                    int result6 = (isSlotEmpty(data.readInt()) ? 1 : 0);
                    reply.writeNoException();
                    reply.writeInt(result6);
                    return true;
                case 7:
                    data.enforceInterface("com.brirara.apiservice.aidl.pinpad.UPinpad");
                    byte[] bytes7 = getSlotData(data.readInt());
                    reply.writeNoException();
                    reply.writeByteArray(bytes7);
                    return true;
                case 8:
                    data.enforceInterface("com.brirara.apiservice.aidl.pinpad.UPinpad");
                    // The int is narrowed to char, keeping only the low 16 bits: a sent value of
                    // 0x10041 becomes 0x0041.
                    selectKey((char) data.readInt());
                    reply.writeNoException();
                    // A void method still needs the header so the caller can tell the call
                    // completed without an exception.
                    return true;
                case 9:
                    data.enforceInterface("com.brirara.apiservice.aidl.pinpad.UPinpad");
                    deleteSlot(data.readInt());
                    reply.writeNoException();
                    return true;
                case 10:
                    data.enforceInterface("com.brirara.apiservice.aidl.pinpad.UPinpad");
                    int result10 = (isSlotLocked(data.readInt()) ? 1 : 0);
                    reply.writeNoException();
                    reply.writeInt(result10);
                    return true;
                case 12:
                    data.enforceInterface("com.brirara.apiservice.aidl.pinpad.UPinpad");
                    // Java evaluates arguments left to right, so reading the parcel inline inside
                    // the call consumes the three ints and then the two arrays in declared order.
                    int result12 = (checkSignature(data.readInt(), data.readInt(), data.readInt(), data.createByteArray(), data.createByteArray()) ? 1 : 0);
                    reply.writeNoException();
                    reply.writeInt(result12);
                    return true;
                case 14:
                    data.enforceInterface("com.brirara.apiservice.aidl.pinpad.UPinpad");
                    byte[] bytes14 = getSlotInfo(data.readInt());
                    reply.writeNoException();
                    reply.writeByteArray(bytes14);
                    return true;
                case 15:
                    data.enforceInterface("com.brirara.apiservice.aidl.pinpad.UPinpad");
                    byte[] bytes15 = processBlock(data.readInt(), data.readInt(), data.readInt(), data.createByteArray(), data.createByteArray());
                    reply.writeNoException();
                    reply.writeByteArray(bytes15);
                    return true;
                case 16:
                    data.enforceInterface("com.brirara.apiservice.aidl.pinpad.UPinpad");
                    byte[] bytes16 = exportKey(data.readInt(), data.readInt(), data.createByteArray());
                    reply.writeNoException();
                    reply.writeByteArray(bytes16);
                    return true;
                case 17:
                    data.enforceInterface("com.brirara.apiservice.aidl.pinpad.UPinpad");
                    // The presence flag is read before the KeyData2 body; with a zero flag no body
                    // is read and key becomes null, leaving the two arrays next in the parcel.
                    byte[] bytes17 = computeSignature(data.readInt(), data.readInt() != 0 ? KeyData2.CREATOR.createFromParcel(data) : null, data.createByteArray(), data.createByteArray());
                    reply.writeNoException();
                    reply.writeByteArray(bytes17);
                    return true;
                case 18:
                    data.enforceInterface("com.brirara.apiservice.aidl.pinpad.UPinpad");
                    byte[] bytes18 = getSlotKey(data.readInt());
                    reply.writeNoException();
                    reply.writeByteArray(bytes18);
                    return true;
                case 19:
                    data.enforceInterface("com.brirara.apiservice.aidl.pinpad.UPinpad");
                    // Order on the wire is callback type, flagged Bundle, then the callback
                    // binder; reading them in any other order would misparse the parcel.
                    registerCallback(data.readInt(), data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null, PinpadCallback.CallbackProxy.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                case 20:
                    data.enforceInterface("com.brirara.apiservice.aidl.pinpad.UPinpad");
                    startSession(data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null, PinpadCallback.CallbackProxy.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                case 21:
                    data.enforceInterface("com.brirara.apiservice.aidl.pinpad.UPinpad");
                    AuthRequest request = data.readInt() != 0 ? AuthRequest.CREATOR.createFromParcel(data) : null;
                    CheckOptions options = data.readInt() != 0 ? CheckOptions.CREATOR.createFromParcel(data) : null;
                    // CheckResult is output only: the caller sends nothing for it, and the stub
                    // makes an empty one for the implementation to fill.
                    CheckResult checkResult = new CheckResult();
                    int result21 = (checkRequest(request, options, checkResult) ? 1 : 0);
                    reply.writeNoException();
                    reply.writeInt(result21);
                    reply.writeInt(1);
                    // The output object follows the boolean and its own presence flag, so the
                    // caller reads result, flag, then the CheckResult body.
                    checkResult.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    return true;
                case 22:
                    data.enforceInterface("com.brirara.apiservice.aidl.pinpad.UPinpad");
                    int result22 = (isSlotActive(data.readInt()) ? 1 : 0);
                    reply.writeNoException();
                    reply.writeInt(result22);
                    return true;
                case 25:
                    data.enforceInterface("com.brirara.apiservice.aidl.pinpad.UPinpad");
                    int result25 = (selectApplication(data.readInt(), data.readString()) ? 1 : 0);
                    reply.writeNoException();
                    reply.writeInt(result25);
                    return true;
                case 26:
                    data.enforceInterface("com.brirara.apiservice.aidl.pinpad.UPinpad");
                    int result26 = (isSlotValid(data.readInt()) ? 1 : 0);
                    reply.writeNoException();
                    reply.writeInt(result26);
                    return true;
                case 28:
                    data.enforceInterface("com.brirara.apiservice.aidl.pinpad.UPinpad");
                    int result28 = (reset() ? 1 : 0);
                    reply.writeNoException();
                    reply.writeInt(result28);
                    return true;
                case 29:
                    data.enforceInterface("com.brirara.apiservice.aidl.pinpad.UPinpad");
                    int result29 = getStatus();
                    reply.writeNoException();
                    reply.writeInt(result29);
                    return true;
                case 30:
                    data.enforceInterface("com.brirara.apiservice.aidl.pinpad.UPinpad");
                    Bundle info30 = getInfo();
                    reply.writeNoException();
                    // A null Bundle cannot be written as a body, so a zero flag stands in for it
                    // and nothing follows.
                    if (info30 != null) {
                        reply.writeInt(1);
                        info30.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                case 31:
                    data.enforceInterface("com.brirara.apiservice.aidl.pinpad.UPinpad");
                    List list31 = getKeyList();
                    reply.writeNoException();
                    reply.writeTypedList(list31);
                    return true;
                case 32:
                    data.enforceInterface("com.brirara.apiservice.aidl.pinpad.UPinpad");
                    // The slot type was written as one byte, so it is read with readByte rather
                    // than readInt.
                    List list32 = listSlots(data.readByte());
                    reply.writeNoException();
                    reply.writeTypedList(list32);
                    return true;
                case 33:
                    data.enforceInterface("com.brirara.apiservice.aidl.pinpad.UPinpad");
                    int arg1_33 = data.readInt();
                    // AuthInfo is created here for the implementation to fill; nothing is read
                    // from the caller for it.
                    AuthInfo authInfo33 = new AuthInfo();
                    int result33 = readAuthInfo(arg1_33, authInfo33);
                    reply.writeNoException();
                    reply.writeInt(result33);
                    reply.writeInt(1);
                    authInfo33.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    return true;
                case 34:
                    data.enforceInterface("com.brirara.apiservice.aidl.pinpad.UPinpad");
                    int arg1_34 = data.readInt();
                    // key starts null and is only built when the caller's presence flag is
                    // nonzero.
                    KeyData keyData34 = null;
                    if (data.readInt() != 0) {
                        keyData34 = KeyData.CREATOR.createFromParcel(data);
                    }
                    KeyDetail detail34 = new KeyDetail();
                    int result34 = getKeyData(arg1_34, keyData34, detail34);
                    reply.writeNoException();
                    reply.writeInt(result34);
                    reply.writeInt(1);
                    detail34.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    return true;
                case 35:
                    data.enforceInterface("com.brirara.apiservice.aidl.pinpad.UPinpad");
                    int arg1_35 = data.readInt();
                    byte[] arg2_35 = data.createByteArray();
                    byte[] arg3_35 = data.createByteArray();
                    // The verification detail is returned through this object rather than in the
                    // int result.
                    EncryptResult encryptResult35 = new EncryptResult();
                    int result35 = verifyMac(arg1_35, arg2_35, arg3_35, encryptResult35);
                    reply.writeNoException();
                    reply.writeInt(result35);
                    reply.writeInt(1);
                    encryptResult35.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    return true;
                case 36:
                    data.enforceInterface("com.brirara.apiservice.aidl.pinpad.UPinpad");
                    int result36 = computeChecksum(data.readInt(), data.readInt(), data.createByteArray());
                    reply.writeNoException();
                    reply.writeInt(result36);
                    return true;
                case 38:
                    data.enforceInterface("com.brirara.apiservice.aidl.pinpad.UPinpad");
                    int result38 = (isSlotReady(data.readInt()) ? 1 : 0);
                    reply.writeNoException();
                    reply.writeInt(result38);
                    return true;
                case 39:
                    data.enforceInterface("com.brirara.apiservice.aidl.pinpad.UPinpad");
                    // No arguments are read for this code; the three buffers exist only to carry
                    // results back.
                    DataBuffer keyA = new DataBuffer();
                    DataBuffer keyB = new DataBuffer();
                    DataBuffer keyC = new DataBuffer();
                    int result39 = (checkKeys(keyA, keyB, keyC) ? 1 : 0);
                    reply.writeNoException();
                    reply.writeInt(result39);
                    reply.writeInt(1);
                    // Each buffer is preceded by its own 1 flag, so the reply reads result, then
                    // flag and body three times in order A, B, C.
                    keyA.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    reply.writeInt(1);
                    keyB.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    reply.writeInt(1);
                    keyC.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    return true;
                case 40:
                    data.enforceInterface("com.brirara.apiservice.aidl.pinpad.UPinpad");
                    int result40 = (isTagValid(data.createByteArray()) ? 1 : 0);
                    reply.writeNoException();
                    reply.writeInt(result40);
                    return true;
                case 41:
                    data.enforceInterface("com.brirara.apiservice.aidl.pinpad.UPinpad");
                    int result41 = (isPanValid(data.createByteArray()) ? 1 : 0);
                    reply.writeNoException();
                    reply.writeInt(result41);
                    return true;
                case 42:
                    data.enforceInterface("com.brirara.apiservice.aidl.pinpad.UPinpad");
                    int result42 = (compareData(data.readInt(), data.createByteArray(), data.createByteArray()) ? 1 : 0);
                    reply.writeNoException();
                    reply.writeInt(result42);
                    return true;
                case 43:
                    data.enforceInterface("com.brirara.apiservice.aidl.pinpad.UPinpad");
                    // Values are pulled into locals in parcel order before the call because the
                    // CardParams read is conditional on its flag.
                    char keyChar = (char) data.readInt();
                    int field = data.readInt();
                    int length = data.readInt();
                    CardParams params = null;
                    if (data.readInt() != 0) {
                        params = CardParams.CREATOR.createFromParcel(data);
                    }
                    byte[] arg4 = data.createByteArray();
                    // The DataBuffer output is created empty here and written back after the
                    // boolean, whatever the boolean is.
                    DataBuffer buffer43 = new DataBuffer();
                    int result43 = (verifyPin(keyChar, field, length, params, arg4, buffer43) ? 1 : 0);
                    reply.writeNoException();
                    reply.writeInt(result43);
                    reply.writeInt(1);
                    buffer43.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    return true;
                case 44:
                    data.enforceInterface("com.brirara.apiservice.aidl.pinpad.UPinpad");
                    byte[] bytes44 = deriveKey(data.readInt(), data.readInt(), data.createByteArray());
                    reply.writeNoException();
                    reply.writeByteArray(bytes44);
                    return true;
                case 46:
                    data.enforceInterface("com.brirara.apiservice.aidl.pinpad.UPinpad");
                    // With a zero flag the Bundle body is absent and applyConfig receives null.
                    int result46 = (applyConfig(data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null) ? 1 : 0);
                    reply.writeNoException();
                    reply.writeInt(result46);
                    return true;
                case 47:
                    data.enforceInterface("com.brirara.apiservice.aidl.pinpad.UPinpad");
                    int result47 = (isValidKey(data.readInt() != 0 ? CardInfo.CREATOR.createFromParcel(data) : null) ? 1 : 0);
                    reply.writeNoException();
                    reply.writeInt(result47);
                    return true;
                case 48:
                    data.enforceInterface("com.brirara.apiservice.aidl.pinpad.UPinpad");
                    CardInfo arg1_48 = data.readInt() != 0 ? CardInfo.CREATOR.createFromParcel(data) : null;
                    CardInfo arg2_48 = data.readInt() != 0 ? CardInfo.CREATOR.createFromParcel(data) : null;
                    int arg3_48 = data.readInt();
                    CardParams arg4_48 = data.readInt() != 0 ? CardParams.CREATOR.createFromParcel(data) : null;
                    // The two arrays are read inline after the flagged parcelables, relying on
                    // left-to-right argument evaluation.
                    int result48 = (checkDualKeys(arg1_48, arg2_48, arg3_48, arg4_48, data.createByteArray(), data.createByteArray()) ? 1 : 0);
                    reply.writeNoException();
                    reply.writeInt(result48);
                    return true;
                case 50:
                    data.enforceInterface("com.brirara.apiservice.aidl.pinpad.UPinpad");
                    byte[] bytes50 = getKeyCheck(data.readInt() != 0 ? CardInfo.CREATOR.createFromParcel(data) : null);
                    reply.writeNoException();
                    reply.writeByteArray(bytes50);
                    return true;
                case 51:
                    data.enforceInterface("com.brirara.apiservice.aidl.pinpad.UPinpad");
                    // After the flagged CardInfo come cipherType, keyType, key and data, read in
                    // that order.
                    byte[] bytes51 = computeCipher(data.readInt() != 0 ? CardInfo.CREATOR.createFromParcel(data) : null, data.readInt(), data.readInt(), data.createByteArray(), data.createByteArray());
                    reply.writeNoException();
                    reply.writeByteArray(bytes51);
                    return true;
                case 52:
                    data.enforceInterface("com.brirara.apiservice.aidl.pinpad.UPinpad");
                    byte[] bytes52 = computeMac(data.readInt(), data.readInt() != 0 ? CardInfo.CREATOR.createFromParcel(data) : null, data.createByteArray());
                    reply.writeNoException();
                    reply.writeByteArray(bytes52);
                    return true;
                case 53:
                    data.enforceInterface("com.brirara.apiservice.aidl.pinpad.UPinpad");
                    CardInfo arg1_53 = data.readInt() != 0 ? CardInfo.CREATOR.createFromParcel(data) : null;
                    KeyData2 arg2_53 = data.readInt() != 0 ? KeyData2.CREATOR.createFromParcel(data) : null;
                    byte[] bytes53 = computeSignatureWithKey(arg1_53, arg2_53, data.createByteArray(), data.createByteArray());
                    reply.writeNoException();
                    reply.writeByteArray(bytes53);
                    return true;
                case 54:
                    data.enforceInterface("com.brirara.apiservice.aidl.pinpad.UPinpad");
                    CardInfo arg1_54 = data.readInt() != 0 ? CardInfo.CREATOR.createFromParcel(data) : null;
                    Bundle arg2_54 = data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null;
                    startSessionWithKey(arg1_54, arg2_54, PinpadCallback.CallbackProxy.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                case 55:
                    data.enforceInterface("com.brirara.apiservice.aidl.pinpad.UPinpad");
                    int result55 = encodeData(data.readInt(), data.readInt() != 0 ? CardInfo.CREATOR.createFromParcel(data) : null, data.createByteArray());
                    reply.writeNoException();
                    reply.writeInt(result55);
                    return true;
                case 56:
                    data.enforceInterface("com.brirara.apiservice.aidl.pinpad.UPinpad");
                    // The key id is narrowed from int to char, then two CardInfo objects and a
                    // CardParams are read, each only when its own flag is nonzero.
                    char arg1_56 = (char) data.readInt();
                    CardInfo arg2_56 = data.readInt() != 0 ? CardInfo.CREATOR.createFromParcel(data) : null;
                    CardInfo arg3_56 = data.readInt() != 0 ? CardInfo.CREATOR.createFromParcel(data) : null;
                    CardParams arg4_56 = data.readInt() != 0 ? CardParams.CREATOR.createFromParcel(data) : null;
                    byte[] arg5_56 = data.createByteArray();
                    DataBuffer buffer56 = new DataBuffer();
                    int result56 = (verifyPinWithKeys(arg1_56, arg2_56, arg3_56, arg4_56, arg5_56, buffer56) ? 1 : 0);
                    reply.writeNoException();
                    reply.writeInt(result56);
                    reply.writeInt(1);
                    buffer56.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    return true;
                case 57:
                    data.enforceInterface("com.brirara.apiservice.aidl.pinpad.UPinpad");
                    byte[] bytes57 = decryptData(data.readInt(), data.readInt() != 0 ? CardInfo.CREATOR.createFromParcel(data) : null, data.createByteArray());
                    reply.writeNoException();
                    reply.writeByteArray(bytes57);
                    return true;
                case 58:
                    data.enforceInterface("com.brirara.apiservice.aidl.pinpad.UPinpad");
                    int result58 = (checkParams(data.readInt() != 0 ? RequestParams.CREATOR.createFromParcel(data) : null) ? 1 : 0);
                    reply.writeNoException();
                    reply.writeInt(result58);
                    return true;
                case 59:
                    data.enforceInterface("com.brirara.apiservice.aidl.pinpad.UPinpad");
                    // The flagged CardInfo is read first, then two ints each narrowed to char,
                    // then the data array.
                    byte[] bytes59 = computeCheck(data.readInt() != 0 ? CardInfo.CREATOR.createFromParcel(data) : null, (char) data.readInt(), (char) data.readInt(), data.createByteArray());
                    reply.writeNoException();
                    reply.writeByteArray(bytes59);
                    return true;
                case 60:
                    data.enforceInterface("com.brirara.apiservice.aidl.pinpad.UPinpad");
                    int result60 = (isKeyPresent((char) data.readInt(), data.readInt()) ? 1 : 0);
                    reply.writeNoException();
                    reply.writeInt(result60);
                    return true;
                case 61:
                    data.enforceInterface("com.brirara.apiservice.aidl.pinpad.UPinpad");
                    // The boolean comes after the array on the wire; reading it earlier would
                    // consume the array length instead.
                    int result61 = (checkData(data.readInt() != 0 ? CardInfo.CREATOR.createFromParcel(data) : null, data.createByteArray(), data.readInt() != 0) ? 1 : 0);
                    reply.writeNoException();
                    reply.writeInt(result61);
                    return true;
                case 62:
                    data.enforceInterface("com.brirara.apiservice.aidl.pinpad.UPinpad");
                    // verify is decoded from an int, so a sent value of 2 is also true.
                    byte[] bytes62 = computeDigest(data.readInt() != 0 ? CardInfo.CREATOR.createFromParcel(data) : null, data.readInt() != 0);
                    reply.writeNoException();
                    reply.writeByteArray(bytes62);
                    return true;
                case 63:
                    data.enforceInterface("com.brirara.apiservice.aidl.pinpad.UPinpad");
                    byte[] bytes63 = getKeyValue(data.readInt() != 0 ? CardInfo.CREATOR.createFromParcel(data) : null);
                    reply.writeNoException();
                    reply.writeByteArray(bytes63);
                    return true;
                case 64:
                    data.enforceInterface("com.brirara.apiservice.aidl.pinpad.UPinpad");
                    int arg1_64 = data.readInt();
                    CardInfo arg2_64 = data.readInt() != 0 ? CardInfo.CREATOR.createFromParcel(data) : null;
                    // Both buffers are stub-created outputs returned after the boolean, first
                    // arg3_64 then arg4_64, each behind a 1 flag.
                    DataBuffer arg3_64 = new DataBuffer();
                    DataBuffer arg4_64 = new DataBuffer();
                    int result64 = (checkKeyPair(arg1_64, arg2_64, arg3_64, arg4_64) ? 1 : 0);
                    reply.writeNoException();
                    reply.writeInt(result64);
                    reply.writeInt(1);
                    arg3_64.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    reply.writeInt(1);
                    arg4_64.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    return true;
                case 65:
                    data.enforceInterface("com.brirara.apiservice.aidl.pinpad.UPinpad");
                    // The three ints are read before the Bundle flag, matching the parameter order
                    // of computeResult.
                    byte[] bytes65 = computeResult(data.readInt(), data.readInt(), data.readInt(), data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null);
                    reply.writeNoException();
                    reply.writeByteArray(bytes65);
                    return true;
                case 66:
                    data.enforceInterface("com.brirara.apiservice.aidl.pinpad.UPinpad");
                    byte[] bytes66 = getBlock(data.readInt(), data.readInt());
                    reply.writeNoException();
                    reply.writeByteArray(bytes66);
                    return true;
                case 67:
                    data.enforceInterface("com.brirara.apiservice.aidl.pinpad.UPinpad");
                    int arg0_67 = data.readInt();
                    CardInfo arg1_67 = data.readInt() != 0 ? CardInfo.CREATOR.createFromParcel(data) : null;
                    PinpadCommand arg2_67 = data.readInt() != 0 ? PinpadCommand.CREATOR.createFromParcel(data) : null;
                    CommandConfig arg3_67 = data.readInt() != 0 ? CommandConfig.CREATOR.createFromParcel(data) : null;
                    // flush is read last, after the three flagged parcelables, and any nonzero int
                    // makes it true.
                    byte[] bytes67 = computeWithParams(arg0_67, arg1_67, arg2_67, arg3_67, data.readInt() != 0);
                    reply.writeNoException();
                    reply.writeByteArray(bytes67);
                    return true;
                case 68:
                    data.enforceInterface("com.brirara.apiservice.aidl.pinpad.UPinpad");
                    int arg0_68 = data.readInt();
                    CardInfo arg1_68 = data.readInt() != 0 ? CardInfo.CREATOR.createFromParcel(data) : null;
                    CardInfo arg2_68 = data.readInt() != 0 ? CardInfo.CREATOR.createFromParcel(data) : null;
                    CardParams arg3_68 = data.readInt() != 0 ? CardParams.CREATOR.createFromParcel(data) : null;
                    // Four flagged parcelables follow the operation int, each independently null
                    // when its flag is zero.
                    KeyChangeParams arg4_68 = data.readInt() != 0 ? KeyChangeParams.CREATOR.createFromParcel(data) : null;
                    int result68 = (checkKeyChange(arg0_68, arg1_68, arg2_68, arg3_68, arg4_68) ? 1 : 0);
                    reply.writeNoException();
                    reply.writeInt(result68);
                    return true;
                case 69:
                    data.enforceInterface("com.brirara.apiservice.aidl.pinpad.UPinpad");
                    byte[] bytes69 = getSlotChecksum(data.readInt());
                    reply.writeNoException();
                    reply.writeByteArray(bytes69);
                    return true;
                case 70:
                    data.enforceInterface("com.brirara.apiservice.aidl.pinpad.UPinpad");
                    int result70 = (verifyResult(data.readInt(), data.createByteArray(), data.createByteArray()) ? 1 : 0);
                    reply.writeNoException();
                    reply.writeInt(result70);
                    return true;
                case 71:
                    data.enforceInterface("com.brirara.apiservice.aidl.pinpad.UPinpad");
                    // The whole argument list is read inline: int, flagged CardInfo, int, flagged
                    // CardParams, then two arrays.
                    int result71 = (checkCipher(data.readInt(), data.readInt() != 0 ? CardInfo.CREATOR.createFromParcel(data) : null, data.readInt(), data.readInt() != 0 ? CardParams.CREATOR.createFromParcel(data) : null, data.createByteArray(), data.createByteArray()) ? 1 : 0);
                    reply.writeNoException();
                    reply.writeInt(result71);
                    return true;
                case 72:
                    data.enforceInterface("com.brirara.apiservice.aidl.pinpad.UPinpad");
                    // The operation byte is read with readByte and must precede the Bundle flag.
                    int result72 = startOperation(data.readByte(), data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null);
                    reply.writeNoException();
                    reply.writeInt(result72);
                    return true;
                case 73:
                    data.enforceInterface("com.brirara.apiservice.aidl.pinpad.UPinpad");
                    // A null array from the caller reaches countRecords as null.
                    int result73 = countRecords(data.createByteArray());
                    reply.writeNoException();
                    reply.writeInt(result73);
                    return true;
                case 74:
                    data.enforceInterface("com.brirara.apiservice.aidl.pinpad.UPinpad");
                    byte[] arg1_74 = data.createByteArray();
                    // KeyboardParams is output only: created here, filled by parseTrack, and
                    // written after the int.
                    KeyboardParams arg2_74 = new KeyboardParams();
                    int result74 = parseTrack(arg1_74, arg2_74);
                    reply.writeNoException();
                    reply.writeInt(result74);
                    reply.writeInt(1);
                    arg2_74.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    return true;
                case 75:
                    data.enforceInterface("com.brirara.apiservice.aidl.pinpad.UPinpad");
                    // The mode is a single byte; the Bundle flag, two arrays, and the output
                    // object follow in declared order.
                    byte arg1_75 = data.readByte();
                    Bundle arg2_75 = data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null;
                    byte[] arg3_75 = data.createByteArray();
                    byte[] arg4_75 = data.createByteArray();
                    KeyboardParams arg5_75 = new KeyboardParams();
                    int result75 = runCrypto(arg1_75, arg2_75, arg3_75, arg4_75, arg5_75);
                    reply.writeNoException();
                    reply.writeInt(result75);
                    reply.writeInt(1);
                    arg5_75.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    return true;
                case 76:
                    data.enforceInterface("com.brirara.apiservice.aidl.pinpad.UPinpad");
                    DataBuffer buffer76 = new DataBuffer();
                    // The DataBuffer is created empty here, so writeKeyInfo receives nothing from
                    // the caller through it.
                    int result76 = writeKeyInfo(buffer76);
                    reply.writeNoException();
                    reply.writeInt(result76);
                    reply.writeInt(1);
                    buffer76.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    return true;
                case 77:
                    data.enforceInterface("com.brirara.apiservice.aidl.pinpad.UPinpad");
                    int arg1_77 = data.readInt();
                    CardInfo arg2_77 = data.readInt() != 0 ? CardInfo.CREATOR.createFromParcel(data) : null;
                    char arg3_77 = (char) data.readInt();
                    DataBuffer arg4_77 = new DataBuffer();
                    int result77 = encryptBlock(arg1_77, arg2_77, arg3_77, arg4_77);
                    reply.writeNoException();
                    reply.writeInt(result77);
                    reply.writeInt(1);
                    arg4_77.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    return true;
                case 78:
                    data.enforceInterface("com.brirara.apiservice.aidl.pinpad.UPinpad");
                    Bundle arg1_78 = data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null;
                    Bundle result78 = transformBundle(arg1_78);
                    reply.writeNoException();
                    // A null result is sent as a zero flag with no body, mirroring how the input
                    // Bundle was read.
                    if (result78 != null) {
                        reply.writeInt(1);
                        result78.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                case 79:
                    data.enforceInterface("com.brirara.apiservice.aidl.pinpad.UPinpad");
                    // The listener binder is read after the flagged Bundle and converted by
                    // EventListener2.ListenerProxy.asInterface.
                    setListener(data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null, EventListener2.ListenerProxy.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                case 80:
                    data.enforceInterface("com.brirara.apiservice.aidl.pinpad.UPinpad");
                    int result80 = (checkBundle(data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null) ? 1 : 0);
                    reply.writeNoException();
                    reply.writeInt(result80);
                    return true;
                case 81:
                    data.enforceInterface("com.brirara.apiservice.aidl.pinpad.UPinpad");
                    // The char key id, flagged Bundle, and a stub-created output buffer are set up
                    // before the call; the buffer follows the int result.
                    char arg1_81 = (char) data.readInt();
                    Bundle arg2_81 = data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null;
                    DataBuffer arg3_81 = new DataBuffer();
                    int result81 = loadKeyInfo(arg1_81, arg2_81, arg3_81);
                    reply.writeNoException();
                    reply.writeInt(result81);
                    reply.writeInt(1);
                    arg3_81.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    return true;
                // The reply carries the descriptor and no exception header, and no token is
                // enforced first.
                case INTERFACE_TRANSACTION:
                    // Callers use this reply to learn the descriptor, which must match the string
                    // passed to attachInterface and enforceInterface.
                    reply.writeString("com.brirara.apiservice.aidl.pinpad.UPinpad");
                    return true;
            }
            // Unhandled codes are left to the base Binder, which deals with its own system
            // transactions.
            return super.onTransact(code, data, reply, flags);
        }
    }
}
