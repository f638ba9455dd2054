/*
 * Reads lines of text from a byte stream through its own buffer. It splits at '\n' and drops a
 * '\r' just before it when the line is found within one buffer. readLine scans the buffered bytes
 * first, and if there is no line end it gathers bytes in a LineBuffer while refilling until one
 * appears. readLine and close both lock on the stream. close sets the buffer to null, which
 * readLine then treats as closed. The end of the stream shows up as EOFException.
 */
package unnamed;

import java.io.Closeable;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;

public class LineReader implements Closeable
{
    /**
     * Unread bytes lie from pos up to end. Null means the reader is closed.
     */
    public byte[] buf;
    public final Charset charset;
    public int end;
    public int pos;
    public final InputStream stream;
    
    public LineReader(final InputStream inputStream, final Charset charset) {
        // The default buffer is 8192 bytes.
        this(inputStream, 8192, charset);
    }
    
    public static Charset getCharset(final LineReader lineReader) {
        return lineReader.charset;
    }
    
    @Override
    public void close() throws IOException {
        synchronized (this.stream) {
            if (this.buf != null) {
                this.buf = null;
                this.stream.close();
            }
        }
    }
    
    /**
     * Refills the whole buffer from the start, replacing any bytes not yet read. A read of -1
     * throws EOFException and leaves pos and end unchanged.
     */
    public final void fillBuffer() throws IOException {
        final int read = this.stream.read(this.buf, 0, this.buf.length);
        if (read == -1) {
            throw new EOFException();
        }
        this.pos = 0;
        this.end = read;
    }
    
    /**
     * True only while end is -1, which readLine sets just before a refill when a line runs past
     * the buffer.
     */
    public boolean isEndOfStream() {
        return this.end == -1;
    }
    
    public String readLine() throws IOException {
        synchronized (this.stream) {
            if (this.buf == null) {
                throw new IOException("LineReader is closed");
            }
            // Refills when the buffer is used up. An exhausted stream throws EOFException here.
            if (this.pos >= this.end) {
                this.fillBuffer();
            }
            for (int i = this.pos; i != this.end; ++i) {
                if (this.buf[i] == 10) {
                    // A '\r' before the '\n' is dropped. For example, with pos 0 and bytes
                    // "ab\r\n", i is 3 and n is 2, so the result is "ab" and pos becomes 4. The i
                    // != pos check never looks at the byte before pos.
                    final int n = (i != this.pos && this.buf[i - 1] == 13) ? (i - 1) : i;
                    final String s = new String(this.buf, this.pos, n - this.pos, this.charset.name());
                    this.pos = i + 1;
                    return s;
                }
            }
            // Starts with room for the remaining bytes plus 80.
            final LineBuffer line = new LineBuffer(this, this.end - this.pos + 80);
            while (true) {
                line.write(this.buf, this.pos, this.end - this.pos);
                // Marks the buffer as used up before the refill. If the stream ends here,
                // EOFException propagates and the bytes gathered so far are not returned.
                this.end = -1;
                this.fillBuffer();
                for (int j = this.pos; j != this.end; ++j) {
                    if (this.buf[j] == 10) {
                        if (j != this.pos) {
                            line.write(this.buf, this.pos, j - this.pos);
                        }
                        this.pos = j + 1;
                        return line.toString();
                    }
                }
            }
        }
    }
    
    public LineReader(final InputStream stream, final int capacity, final Charset charset) {
        if (stream == null || charset == null) {
            throw new NullPointerException();
        }
        if (capacity < 0) {
            throw new IllegalArgumentException("capacity <= 0");
        }
        // Any charset other than Charsets.DEFAULT is rejected.
        if (!charset.equals(Charsets.DEFAULT)) {
            throw new IllegalArgumentException("Unsupported encoding");
        }
        this.stream = stream;
        this.charset = charset;
        this.buf = new byte[capacity];
    }
}
