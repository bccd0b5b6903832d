package com.mf.mpos.util;

import com.mf.mpos.pub.Controler;
import com.mf.mpos.pub.EmvTlvData;
import com.mf.mpos.pub.LogUtil;

import java.nio.charset.Charset;
import java.util.Vector;

/**
 * Byte, hex and length-prefix helpers of the mPOS protocol. Text goes to the device in GBK.
 * Length prefixes (LL) are two BCD bytes, like the frame length: 123 is 0x01 0x23.
 */
public class Misc {
    public static final Charset GBK = Charset.forName("GBK");
    private static final char[] HEX = "0123456789ABCDEF".toCharArray();

    public static void Sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    public static int byteToInt(byte b) {
        return b & 0xff;
    }

    public static void memcpy(byte[] dst, int dstOff, byte[] src, int srcOff, int len) {
        System.arraycopy(src, srcOff, dst, dstOff, len);
    }

    public static void memcpy(byte[] dst, byte[] src, int len) {
        System.arraycopy(src, 0, dst, 0, len);
    }

    /**
     * Compares the first len bytes as unsigned values: 0 when equal, else the difference of the
     * first pair that differs.
     */
    public static int memcmp(byte[] a, byte[] b, int len) {
        for (int i = 0; i < len; i++) {
            int d = (a[i] & 0xff) - (b[i] & 0xff);
            if (d != 0)
                return d;
        }
        return 0;
    }

    public static String BytesToStr(byte[] data, int off, int len) {
        return new String(data, off, len, GBK);
    }

    /**
     * Writes len hex digits of src, starting at digit align (0 is the high nibble of src[srcOff]),
     * as upper-case ASCII into out at outOff.
     */
    public static void hex2asc(byte[] src, int srcOff, int len, int align, byte[] out, int outOff) {
        for (int i = 0; i < len; i++) {
            int nibble = i + align;
            int b = src[srcOff + nibble / 2] & 0xff;
            out[outOff + i] = (byte) HEX[(nibble % 2 == 0) ? (b >> 4) : (b & 0x0f)];
        }
    }

    public static String hex2asc(byte[] src, int len, int align) {
        return hex2asc(src, len, align, false);
    }

    /**
     * len hex digits of src as text. With ignorePad, the trailing 'F' filler of a
     * compressed-numeric field (an odd-length PAN, for example) is left out.
     */
    public static String hex2asc(byte[] src, int len, int align, boolean ignorePad) {
        byte[] out = new byte[len];
        hex2asc(src, 0, len, align, out, 0);
        int end = len;
        if (ignorePad) {
            while (end > 0 && out[end - 1] == 'F')
                end--;
        }
        return new String(out, 0, end, GBK);
    }

    public static String hex2asc(byte[] src) {
        return hex2asc(src, src.length * 2, 0);
    }

    /**
     * Packs len hex digits of s, from character off, two to a byte. An odd count is padded with
     * '0': in front when align is 0 (a right-aligned number), behind otherwise.
     */
    public static byte[] asc2hex(String s, int off, int len, int align) {
        String digits = s.substring(off, off + len);
        if (digits.length() % 2 != 0)
            digits = align == 0 ? "0" + digits : digits + "0";
        byte[] ret = new byte[digits.length() / 2];
        for (int i = 0; i < ret.length; i++)
            ret[i] = (byte) Integer.parseInt(digits.substring(2 * i, 2 * i + 2), 16);
        return ret;
    }

    public static byte[] asc2hex(String s, int len, int align) {
        return asc2hex(s, 0, len, align);
    }

    public static byte[] asc2hex(String s) {
        return asc2hex(s, 0, s.length(), 0);
    }

    /**
     * Pads s with fill up to len characters: on the left when align is 0, on the right otherwise.
     * A longer s is returned unchanged.
     */
    public static String fillstr(String s, String fill, int len, int align) {
        StringBuilder sb = new StringBuilder(s);
        while (sb.length() < len) {
            if (align == 0)
                sb.insert(0, fill);
            else
                sb.append(fill);
        }
        return sb.toString();
    }

    /**
     * The len bytes of buf behind a two-byte BCD length. A null buf gives the length 0 alone.
     */
    public static byte[] byte2LLxx(byte[] buf, int len) {
        byte[] ret = new byte[2 + len];
        ret[0] = toBcd(len / 100 % 100);
        ret[1] = toBcd(len % 100);
        if (len > 0)
            System.arraycopy(buf, 0, ret, 2, len);
        return ret;
    }

    public static byte[] Str2LLxx(String str) {
        byte[] bs = str == null ? new byte[0] : str.getBytes(GBK);
        return byte2LLxx(bs, bs.length);
    }

    /**
     * Reads the two-byte BCD length at pos and returns the bytes that follow it.
     */
    public static byte[] LLxx2Byte(byte[] data, int pos) {
        int len = fromBcd(data[pos]) * 100 + fromBcd(data[pos + 1]);
        byte[] ret = new byte[len];
        System.arraycopy(data, pos + 2, ret, 0, len);
        return ret;
    }

    /**
     * Splits len bytes of BER-TLV into EmvTlvData items (tags of up to 4 bytes, lengths in the
     * short or the 0x81/0x82 long form).
     */
    public static void unPackTlv(Vector out, byte[] tlv, int len) {
        int pos = 0;
        while (pos < len) {
            EmvTlvData item = new EmvTlvData();
            int tagStart = pos;
            if ((tlv[pos++] & 0x1f) == 0x1f) {
                while ((tlv[pos++] & 0x80) != 0)
                    ;
            }
            item.tagLen = pos - tagStart;
            System.arraycopy(tlv, tagStart, item.tag, 0, item.tagLen);
            int l = tlv[pos++] & 0xff;
            if (l == 0x81) {
                l = tlv[pos++] & 0xff;
            } else if (l == 0x82) {
                l = ((tlv[pos] & 0xff) << 8) | (tlv[pos + 1] & 0xff);
                pos += 2;
            }
            item.setdata(tlv, pos, l);
            pos += l;
            out.add(item);
        }
    }

    /**
     * Logs len bytes of data as hex when Controler.openlog is set.
     */
    public static void traceHex(String tag, String label, byte[] data, int len) {
        if (!Controler.openlog || data == null || len <= 0)
            return;
        LogUtil.i(tag, label + hex2asc(data, len * 2, 0));
    }

    private static byte toBcd(int v) {
        return (byte) (((v / 10) << 4) | (v % 10));
    }

    private static int fromBcd(byte b) {
        return ((b >> 4) & 0x0f) * 10 + (b & 0x0f);
    }
}
