package garteto;

/**
 * 报文组装
 * Frames a reader command: STX (0x02), a zero byte, the length of the body (two bytes, high
 * first), the body [command, index, sequence (two bytes, high first), data], ETX (0x03) and the
 * LRC, the XOR of every byte from the length through ETX. Replies come in the same frame, which
 * BlueManager.sendBytes checks and unwraps.
 */
public final class CardCipher {

	public static byte[] buildCommand(char command, char index, char sequence, byte[] data) {
		int dataLen = data == null ? 0 : data.length;
		int bodyLen = 4 + dataLen;
		byte[] frame = new byte[bodyLen + 6];
		frame[0] = 0x02;
		frame[1] = 0x00;
		frame[2] = (byte) (bodyLen >> 8);
		frame[3] = (byte) bodyLen;
		frame[4] = (byte) command;
		frame[5] = (byte) index;
		frame[6] = (byte) (sequence >> 8);
		frame[7] = (byte) sequence;
		if (dataLen > 0) {
			System.arraycopy(data, 0, frame, 8, dataLen);
		}
		frame[bodyLen + 4] = 0x03;
		byte lrc = 0;
		for (int i = 2; i < bodyLen + 5; i++) {
			lrc ^= frame[i];
		}
		frame[bodyLen + 5] = lrc;
		return frame;
	}
}
