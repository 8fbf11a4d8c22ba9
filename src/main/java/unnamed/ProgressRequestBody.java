/*
 * Streams a file as an OkHttp request body in reads of at most 2048 bytes, flushing each read to
 * the sink and reporting the cumulative percent written whenever it changes. Either listener form
 * can be passed: the ProgressListener constructor wraps it in an OnProgressListener, so writeTo
 * only calls one interface.
 */
package unnamed;

import java.io.File;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;
import okio.Okio;
import okio.Source;

/**
 * Upload body for a file that reports how much of it has been written, as a whole percent, to
 * its listener while the request is sent.
 */
public class ProgressRequestBody extends RequestBody {
    private static final int SEGMENT_SIZE = 2048;

    private final File file;
    private final MediaType contentType;
    private final OnProgressListener listener;

    public ProgressRequestBody(File file, String mediaType, OnProgressListener listener) {
        this.file = file;
        this.contentType = MediaType.parse(mediaType);
        this.listener = listener;
    }

    public ProgressRequestBody(File file, String mediaType, final ProgressListener listener) {
        this(file, mediaType, new OnProgressListener() {
            @Override
            public void onProgress(int percent) {
                listener.onProgress(percent);
            }
        });
    }

    @Override
    public MediaType contentType() {
        return contentType;
    }

    @Override
    public long contentLength() {
        return file.length();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        // Percent is written*100/total in integer division: for a 5000-byte file, reads of 2048,
        // 2048 and 904 report 40, 81 and 100. The 100 fallback avoids dividing by a zero length.
        long total = contentLength();
        long written = 0;
        // Starting at -1 makes the first read report, even when it rounds down to 0 percent.
        int lastPercent = -1;
        try (Source source = Okio.source(file)) {
            long read;
            while ((read = source.read(sink.buffer(), SEGMENT_SIZE)) != -1) {
                written += read;
                // Flushing after each read pushes the bytes on to the sink, so the percent follows
                // what has been written there, not only what was read from disk.
                sink.flush();
                int percent = total > 0 ? (int) (written * 100 / total) : 100;
                // Reports on a change of whole percent rather than on every read; with a null
                // listener nothing is reported.
                if (percent != lastPercent && listener != null) {
                    lastPercent = percent;
                    listener.onProgress(percent);
                }
            }
        }
    }

    public interface OnProgressListener {
        void onProgress(int percent);
    }

    /**
     * Callers override either onProgress or onProgressUpdate; onProgress hands on to
     * onProgressUpdate.
     */
    public interface ProgressListener {
        /**
         * A caller overriding only onProgressUpdate still gets every report; with neither
         * overridden, reports are dropped.
         */
        default void onProgress(int percent) {
            onProgressUpdate(percent);
        }

        default void onProgressUpdate(int percent) {
        }
    }
}
