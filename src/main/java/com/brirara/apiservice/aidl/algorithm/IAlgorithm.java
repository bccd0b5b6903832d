/*
 * Defines a Binder interface of twenty operations that take byte arrays, ids or parameter objects
 * and return an int status, usually filling DataBuffer or AlgorithmParams outputs. AlgorithmStub
 * is the receiving side. Its onTransact matches the incoming code against the TRANSACTION
 * constants, checks the interface token and unmarshals arguments in a fixed order. It then calls
 * the abstract method a subclass implements and marshals the status and outputs into the reply.
 * Callers must write arguments in the same order and read the reply as the no-exception header,
 * the int status, then for each output a 1 marker followed by the parcelable.
 */
package com.brirara.apiservice.aidl.algorithm;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.brirara.apiservice.aidl.data.DataBuffer;

public interface IAlgorithm extends IInterface {

	/**
	 * Subclasses implement the operations; this class converts between parcels and those method
	 * calls.
	 */
	abstract class AlgorithmStub extends Binder implements IAlgorithm {

		public AlgorithmStub() {
			// Registers this object under DESCRIPTOR, so a queryLocalInterface lookup with that
			// string returns it without a transaction.
			attachInterface(this, DESCRIPTOR);
		}

		@Override
		public IBinder asBinder() {
			return this;
		}

		@Override
		public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
			switch (code) {
				case TRANSACTION_encryptLong: {
					// Throws SecurityException unless the incoming parcel starts with the
					// DESCRIPTOR token, so parcels meant for another interface are rejected before
					// any field is read.
					data.enforceInterface(DESCRIPTOR);
					long keyId = data.readLong();
					byte[] iv = data.createByteArray();
					byte[] input = data.createByteArray();
					// The output is always created here and never read from the caller; the
					// implementation fills it and it is marshalled back as an out parameter.
					DataBuffer output = new DataBuffer();
					int ret = encryptLong(keyId, iv, input, output);
					reply.writeNoException();
					reply.writeInt(ret);
					// The 1 tells the caller that a non-null parcelable follows; the caller must
					// read this int before unmarshalling the DataBuffer.
					reply.writeInt(1);
					// PARCELABLE_WRITE_RETURN_VALUE flags the object as a return value written
					// into a reply.
					output.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
					return true;
				}
				case TRANSACTION_decryptLong: {
					data.enforceInterface(DESCRIPTOR);
					long keyId = data.readLong();
					byte[] iv = data.createByteArray();
					byte[] input = data.createByteArray();
					DataBuffer output = new DataBuffer();
					int ret = decryptLong(keyId, iv, input, output);
					reply.writeNoException();
					reply.writeInt(ret);
					reply.writeInt(1);
					output.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
					return true;
				}
				case TRANSACTION_signLong: {
					data.enforceInterface(DESCRIPTOR);
					long keyId = data.readLong();
					byte[] iv = data.createByteArray();
					byte[] input = data.createByteArray();
					DataBuffer output = new DataBuffer();
					int ret = signLong(keyId, iv, input, output);
					reply.writeNoException();
					reply.writeInt(ret);
					reply.writeInt(1);
					output.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
					return true;
				}
				case TRANSACTION_verifyLong: {
					data.enforceInterface(DESCRIPTOR);
					long keyId = data.readLong();
					byte[] iv = data.createByteArray();
					byte[] input = data.createByteArray();
					DataBuffer output = new DataBuffer();
					int ret = verifyLong(keyId, iv, input, output);
					reply.writeNoException();
					reply.writeInt(ret);
					reply.writeInt(1);
					output.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
					return true;
				}
				case TRANSACTION_processBytes: {
					data.enforceInterface(DESCRIPTOR);
					byte[] input = data.createByteArray();
					DataBuffer output = new DataBuffer();
					int ret = processBytes(input, output);
					reply.writeNoException();
					reply.writeInt(ret);
					reply.writeInt(1);
					output.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
					return true;
				}
				// Reads a long, then the dgst bytes, then the input, matching the parameter order
				// of hashLong.
				case TRANSACTION_hashLong: {
					data.enforceInterface(DESCRIPTOR);
					long aesHandle = data.readLong();
					byte[] dgst = data.createByteArray();
					byte[] input = data.createByteArray();
					DataBuffer output = new DataBuffer();
					int ret = hashLong(aesHandle, dgst, input, output);
					reply.writeNoException();
					reply.writeInt(ret);
					reply.writeInt(1);
					output.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
					return true;
				}
				case TRANSACTION_processWithOutput: {
					data.enforceInterface(DESCRIPTOR);
					int mode = data.readInt();
					DataBuffer output = new DataBuffer();
					int ret = processWithOutput(mode, output);
					reply.writeNoException();
					reply.writeInt(ret);
					reply.writeInt(1);
					output.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
					return true;
				}
				case TRANSACTION_decryptBytes: {
					data.enforceInterface(DESCRIPTOR);
					byte[] input = data.createByteArray();
					DataBuffer output = new DataBuffer();
					int ret = decryptBytes(input, output);
					reply.writeNoException();
					reply.writeInt(ret);
					reply.writeInt(1);
					output.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
					return true;
				}
				case TRANSACTION_signBytes: {
					data.enforceInterface(DESCRIPTOR);
					byte[] input = data.createByteArray();
					DataBuffer output = new DataBuffer();
					int ret = signBytes(input, output);
					reply.writeNoException();
					reply.writeInt(ret);
					reply.writeInt(1);
					output.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
					return true;
				}
				case TRANSACTION_verifyBytes: {
					data.enforceInterface(DESCRIPTOR);
					byte[] input = data.createByteArray();
					DataBuffer output = new DataBuffer();
					int ret = verifyBytes(input, output);
					reply.writeNoException();
					reply.writeInt(ret);
					reply.writeInt(1);
					output.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
					return true;
				}
				case TRANSACTION_processKeyParamsData: {
					data.enforceInterface(DESCRIPTOR);
					AlgorithmKeyParams keyData;
					// Reads the null marker written ahead of the parcelable. A 0 means the caller
					// passed null and the implementation receives null; any other value means
					// AlgorithmKeyParams fields follow in bits, keyData, inputData order.
					if (data.readInt() != 0) {
						keyData = AlgorithmKeyParams.CREATOR.createFromParcel(data);
					} else {

						keyData = null;
					}
					byte[] input = data.createByteArray();
					DataBuffer output = new DataBuffer();
					int ret = processKeyParamsData(keyData, input, output);
					reply.writeNoException();
					reply.writeInt(ret);
					reply.writeInt(1);
					output.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
					return true;
				}
				case TRANSACTION_processParamsData: {
					data.enforceInterface(DESCRIPTOR);
					AlgorithmParams keyData;
					// Uses the same marker scheme. If a list count in a non-null AlgorithmParams
					// exceeds the remaining data, BadParcelableException propagates out of
					// onTransact before processParamsData is called.
					if (data.readInt() != 0) {
						keyData = AlgorithmParams.CREATOR.createFromParcel(data);
					} else {
						keyData = null;
					}
					byte[] input = data.createByteArray();
					DataBuffer output = new DataBuffer();
					int ret = processParamsData(keyData, input, output);
					reply.writeNoException();
					reply.writeInt(ret);
					reply.writeInt(1);
					output.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
					return true;
				}
				case TRANSACTION_processWithParams: {
					data.enforceInterface(DESCRIPTOR);
					int opcode = data.readInt();
					int cbc = data.readInt();
					// Nothing is read for the params: a fresh AlgorithmParams is handed to the
					// implementation and returned as an out parameter, so only opcode and cbc come
					// from the caller.
					AlgorithmParams params = new AlgorithmParams();
					int ret = processWithParams(opcode, cbc, params);
					reply.writeNoException();
					reply.writeInt(ret);
					reply.writeInt(1);
					// If the implementation leaves blockList or extraBlockList null, it is sent as
					// count 0 and the caller reads an empty array.
					params.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
					return true;
				}
				case TRANSACTION_processWithTwoOutputs: {
					data.enforceInterface(DESCRIPTOR);
					int mode = data.readInt();
					DataBuffer out1 = new DataBuffer();
					DataBuffer out2 = new DataBuffer();
					int ret = processWithTwoOutputs(mode, out1, out2);
					reply.writeNoException();
					reply.writeInt(ret);
					// Each of the two outputs is preceded by its own 1 marker, out1 before out2; a
					// caller that reads them in the other order gets the buffers swapped.
					reply.writeInt(1);
					out1.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
					reply.writeInt(1);
					out2.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
					return true;
				}
				case TRANSACTION_getStatus: {
					data.enforceInterface(DESCRIPTOR);
					long status = data.readLong();
					// getStatus has no out parameter, so the reply ends after the int status with
					// no marker.
					int ret = getStatus(status);
					reply.writeNoException();
					reply.writeInt(ret);
					return true;
				}
				case TRANSACTION_processTwoBytes: {
					data.enforceInterface(DESCRIPTOR);
					byte[] inputA = data.createByteArray();
					byte[] inputB = data.createByteArray();
					DataBuffer output = new DataBuffer();
					int ret = processTwoBytes(inputA, inputB, output);
					reply.writeNoException();
					reply.writeInt(ret);
					reply.writeInt(1);
					output.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
					return true;
				}
				case TRANSACTION_decryptTwoBytes: {
					data.enforceInterface(DESCRIPTOR);
					// The tweak is read before the input. Both are plain byte arrays, so a sender
					// that reversed the order would swap them without any error.
					byte[] tweak = data.createByteArray();
					byte[] input = data.createByteArray();
					DataBuffer output = new DataBuffer();
					int ret = decryptTwoBytes(tweak, input, output);
					reply.writeNoException();
					reply.writeInt(ret);
					reply.writeInt(1);
					output.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
					return true;
				}
				case TRANSACTION_processThreeBytes: {
					data.enforceInterface(DESCRIPTOR);
					byte[] inputA = data.createByteArray();
					byte[] inputB = data.createByteArray();
					byte[] inputC = data.createByteArray();
					DataBuffer output = new DataBuffer();
					int ret = processThreeBytes(inputA, inputB, inputC, output);
					reply.writeNoException();
					reply.writeInt(ret);
					reply.writeInt(1);
					output.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
					return true;
				}
				case TRANSACTION_signTwoBytes: {
					data.enforceInterface(DESCRIPTOR);
					byte[] inputA = data.createByteArray();
					byte[] inputB = data.createByteArray();
					DataBuffer output = new DataBuffer();
					int ret = signTwoBytes(inputA, inputB, output);
					reply.writeNoException();
					reply.writeInt(ret);
					reply.writeInt(1);
					output.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
					return true;
				}
				case TRANSACTION_signThreeBytes: {
					data.enforceInterface(DESCRIPTOR);
					byte[] inputA = data.createByteArray();
					byte[] inputB = data.createByteArray();
					byte[] inputC = data.createByteArray();
					// Like getStatus, signThreeBytes returns only an int and writes no output
					// buffer.
					int ret = signThreeBytes(inputA, inputB, inputC);
					reply.writeNoException();
					reply.writeInt(ret);
					return true;
				}
				// This is the framework's interface query code; it is answered with DESCRIPTOR
				// without checking a token.
				case INTERFACE_TRANSACTION:
					reply.writeString(DESCRIPTOR);
					return true;
				default:
					return super.onTransact(code, data, reply, flags);
			}
		}
	}

	abstract class AlgorithmProxy implements IAlgorithm {
		@Override
		public IBinder asBinder() {
			return null;
		}
	}

	/**
	 * Each operation returns an int written to the reply after the no-exception header. DataBuffer
	 * and AlgorithmParams arguments are filled by the implementation and sent back to the caller;
	 * all other arguments are inputs only.
	 */
	int encryptLong(long keyId, byte[] iv, byte[] input, DataBuffer output);

	int decryptLong(long keyId, byte[] iv, byte[] input, DataBuffer output);

	int signLong(long keyId, byte[] iv, byte[] input, DataBuffer output);

	int verifyLong(long keyId, byte[] iv, byte[] input, DataBuffer output);

	int hashLong(long handle, byte[] dgst, byte[] input, DataBuffer output);

	int processBytes(byte[] input, DataBuffer output);

	int processWithOutput(int mode, DataBuffer output);

	int decryptBytes(byte[] input, DataBuffer output);

	int signBytes(byte[] input, DataBuffer output);

	int verifyBytes(byte[] input, DataBuffer output);

	int processKeyParamsData(AlgorithmKeyParams params, byte[] input, DataBuffer output);

	int processParamsData(AlgorithmParams params, byte[] input, DataBuffer output);

	int processWithParams(int opcode, int cbc, AlgorithmParams params);

	int processWithTwoOutputs(int mode, DataBuffer output1, DataBuffer output2);

	int getStatus(long id);

	int processTwoBytes(byte[] inputA, byte[] inputB, DataBuffer output);

	int decryptTwoBytes(byte[] tweak, byte[] input, DataBuffer output);

	int processThreeBytes(byte[] inputA, byte[] inputB, byte[] inputC, DataBuffer output);

	int signTwoBytes(byte[] inputA, byte[] inputB, DataBuffer output);

	int signThreeBytes(byte[] inputA, byte[] inputB, byte[] inputC);

	/**
	 * The codes are part of the wire contract shared with callers. They start at 1, which is
	 * Binder.FIRST_CALL_TRANSACTION, and renumbering them would make a caller's code dispatch to a
	 * different operation.
	 */
	int TRANSACTION_encryptLong = 1;
	int TRANSACTION_decryptLong = 2;
	int TRANSACTION_signLong = 3;
	int TRANSACTION_verifyLong = 4;
	int TRANSACTION_processBytes = 5;
	int TRANSACTION_hashLong = 6;
	int TRANSACTION_processWithOutput = 7;
	int TRANSACTION_decryptBytes = 8;
	int TRANSACTION_signBytes = 9;
	int TRANSACTION_verifyBytes = 10;
	int TRANSACTION_processKeyParamsData = 11;
	int TRANSACTION_processParamsData = 12;
	int TRANSACTION_processWithParams = 13;
	int TRANSACTION_processWithTwoOutputs = 14;
	int TRANSACTION_getStatus = 15;
	int TRANSACTION_processTwoBytes = 16;
	int TRANSACTION_decryptTwoBytes = 17;
	int TRANSACTION_processThreeBytes = 18;
	int TRANSACTION_signTwoBytes = 19;
	int TRANSACTION_signThreeBytes = 20;
	/**
	 * enforceInterface checks this token and INTERFACE_TRANSACTION returns it, so callers must
	 * write exactly this string with writeInterfaceToken.
	 */
	String DESCRIPTOR = "com.brirara.apiservice.aidl.algorithm.UAlgorithm";
}
