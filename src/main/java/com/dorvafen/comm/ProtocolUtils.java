/*
 * XOR block check over the first nLen bytes, and packing of a value 0-99 into one BCD byte, e.g.
 * 23 into 0x23.
 */
package com.dorvafen.comm;

public class ProtocolUtils
{
	public static byte xorChecksum(byte[] data, int nLen)
	{
		byte bcc = 0;
		for (int i = 0; i < nLen; i++)
		{
			bcc ^= data[i];
		}
		return bcc;
	}

	public static byte toBcd(int value){
		int tens = value/10;
		int units = value - tens*10;
		return  (byte) ((tens<<4)+ units&0xFF);
	}

}
