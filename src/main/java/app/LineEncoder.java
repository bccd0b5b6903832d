/*
 * Turns a byte array into text by passing it to a subclass's encodeLine in groups of at most 3
 * bytes, with up to 57 input bytes per output line. encode fills a 57-byte buffer from the input
 * and hands over each group. After every full line it writes a line separator through out, which
 * wraps the same buffer, and it stops once a line comes up short or empty.
 */
package app;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintStream;

public abstract class LineEncoder {

    public PrintStream out;

    public String encode(byte[] inbytes){
        ByteArrayOutputStream ret = new ByteArrayOutputStream();
        InputStream in = new ByteArrayInputStream(inbytes);
        try {
            byte[] tmpbuffer = new byte[57];
            out = new PrintStream(ret);
            while (true) {
                int j = 0;
                // Fill up to one line (57 bytes) from the input
                while (j < 57) {
                    int read = in.read();
                    if (read == -1) {
                        break;
                    }
                    tmpbuffer[j] = (byte) read;
                    j++;
                }
                // When the input length is an exact multiple of 57, the last full line still gets
                // its separator, and this empty pass ends the loop.
                if(j == 0) {
                    break;
                }
                int nextIndex;
                // For 58 input bytes, the first pass calls encodeLine 19 times with len 3, then a
                // line break follows. The second pass gets j = 1 and makes one call with len 1.
                for(int i = 0; i < j; i = nextIndex) {
                    nextIndex = i + 3;
                    if(nextIndex <= j) {
                        encodeLine(ret, tmpbuffer, i, 3);
                    } else {
                        encodeLine(ret, tmpbuffer, i, j - i);
                    }
                }
                if(j < 57) {
                    break;
                }
                out.println();
            }
            // The text is decoded as ISO-8859-1, so each output byte maps to one char.
            return ret.toString("8859_1");
        } catch (Exception e) {
            throw new Error("CharacterEncoder.encode internal error");
        }
    }

    public abstract void encodeLine(OutputStream os, byte[] bytes, int offset, int len) throws IOException;

}
