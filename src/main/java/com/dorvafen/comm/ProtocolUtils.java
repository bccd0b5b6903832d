package com.dorvafen.comm;

public class ProtocolUtils
{
	/**
	 * XOR of the first nLen bytes.
	 */
	public static byte xorChecksum(byte[] bArr, int nLen)
	{
		byte bcc = 0;
		for (int i = 0; i < nLen; i++)
		{
			bcc ^= bArr[i];
		}
		return bcc;
	}

	/**
	 * Packs a value from 0 to 99 as two BCD digits. For example, 45 becomes 0x45.
	 */
	public static byte toBcd(int value){
		int v1 = value/10;
		int v2 = value - v1*10;
		return  (byte) ((v1<<4)+ v2&0xFF);
	}

}
