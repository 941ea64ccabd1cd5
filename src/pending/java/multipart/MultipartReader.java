/*
 * Reads a multipart body from a BodySource split on a boundary string. The constructor prepares
 * the delimiter byte forms, bytesBeforeBoundary reports how many buffered bytes precede the next
 * delimiter, and close releases the source once.
 */
package multipart;

import app.support2.ByteStringUtils;

import java.io.Closeable;
import java.io.IOException;

import lh.BodySource;
import okio.Buffer;
import okio.ByteString;
import lh.CheckoutState2;
import lh.SpinnerSelectionListener;

public final class MultipartReader implements Closeable, AutoCloseable {
    public final BodySource source;
    public final ByteString dashBoundary;
    public final ByteString crlfBoundary;
    public boolean closed;
    public boolean finished;
    public int partIndex;
    public AddConfigurableProductsAdapter currentPart;
    public final CheckoutState2 delimiterSearch;

    public MultipartReader(BodySource source, String boundary) {
        this.source = source;
        Buffer dash = new Buffer();
        dash.writeUtf8("--");
        dash.writeUtf8(boundary);
        // dashBoundary lacks a leading CRLF so it can match a delimiter at the very start of the
        // body; crlfBoundary is the form that follows part content.
        this.dashBoundary = dash.readByteString(dash.size);
        Buffer crlf = new Buffer();
        crlf.writeUtf8("\r\n--");
        crlf.writeUtf8(boundary);
        this.crlfBoundary = crlf.readByteString(crlf.size);
        // Static reads that make sure these classes are initialized.
        int marker = CheckoutState2.marker;
        ByteString empty = ByteString.EMPTY;
        ByteString terminator = ByteStringUtils.encodeUtf8("\r\n--" + boundary + "--");
        ByteString crlfStr = ByteStringUtils.encodeUtf8("\r\n");
        ByteString dashStr = ByteStringUtils.encodeUtf8("--");
        ByteString space = ByteStringUtils.encodeUtf8(" ");
        ByteString tab = ByteStringUtils.encodeUtf8("\t");
        this.delimiterSearch = SpinnerSelectionListener.of(terminator, crlfStr, dashStr, space, tab);
    }

    @Override
    public final void close() throws IOException {
        // A second call returns early, so the source is closed at most once.
        if (this.closed) return;
        this.closed = true;
        this.currentPart = null;
        this.source.close();
    }

    public final long bytesBeforeBoundary(long byteCount) {
        ByteString crlfBoundary = this.crlfBoundary;
        long overlap = crlfBoundary.size();
        BodySource source = this.source;
        // Asks the source to buffer at least one delimiter's length before searching.
        source.require(overlap);

        long idx = source.getBuffer().indexOf(crlfBoundary);
        if (idx != -1L) {
            return Math.min(byteCount, idx);
        }
        // With no match, size-1 bytes are held back in case a delimiter straddles the buffer end:
        // for boundary "abc" the delimiter is 7 bytes, so a 100-byte buffer yields at most 94.
        return Math.min(byteCount, (source.getBuffer().size - crlfBoundary.size()) + 1);
    }
}
