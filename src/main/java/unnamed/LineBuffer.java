package unnamed;

import java.io.ByteArrayOutputStream;

/**
 * Gathers a line that crosses the end of a LineReader's buffer.
 */
public final class LineBuffer extends ByteArrayOutputStream {
    public final LineReader reader;

    public LineBuffer(LineReader reader, int size) {
        super(size);
        this.reader = reader;
    }

    /**
     * The bytes without a trailing CR, decoded with the reader's charset.
     */
    @Override
    public String toString() {
        // 13 is CR, so "ab" followed by CR gives "ab". An empty buffer gives an empty string.
        int length = count > 0 && buf[count - 1] == 13 ? count - 1 : count;
        return new String(buf, 0, length, LineReader.getCharset(reader));
    }
}
