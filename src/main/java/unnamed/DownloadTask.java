/*
 * Downloads a URL on a background thread into the public Downloads folder and resumes from a
 * partial file. doInBackground first asks the server for the content length and compares it with
 * the bytes already on disk. It then requests the remaining bytes with a Range header and writes
 * them at the file's end, publishing whole percents. onProgressUpdate passes on only percents that
 * have risen, and onPostExecute or onCancelled turns the final status into a DownloadListener
 * call.
 */
package unnamed;

import android.os.AsyncTask;
import android.os.Environment;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads one file (the app update) into the public Downloads folder under the last path
 * segment of its URL, reporting progress in percent to a DownloadListener. A partial file left
 * by an earlier attempt is continued with a Range request; a file already complete succeeds at
 * once. cancel() stops the download and removes the partial file. Requests go through the app's
 * OkHttp client (RequestBuilder.getClient()).
 */
public class DownloadTask extends AsyncTask<String, Integer, Integer> {
    /**
     * Status codes passed from doInBackground to onPostExecute; any code other than success or
     * canceled is reported as a failure.
     */
    private static final int TYPE_SUCCESS = 0;
    private static final int TYPE_FAILED = 1;
    private static final int TYPE_CANCELED = 3;

    private final DownloadListener listener;
    /**
     * Last percent passed to the listener; starting at -1 lets the first update through, even 0.
     */
    private int lastProgress = -1;

    public DownloadTask(DownloadListener listener) {
        this.listener = listener;
    }

    @Override
    protected Integer doInBackground(String... params) {
        String downloadUrl = params[0];
        // The name keeps its leading slash, so "…/app.apk" gives "/app.apk", which is appended to
        // the folder path without adding a separator.
        String fileName = downloadUrl.substring(downloadUrl.lastIndexOf("/"));
        File directory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        File file = new File(directory.getPath() + fileName);
        long downloadedLength = file.exists() ? file.length() : 0L;
        try {
            long contentLength = getContentLength(downloadUrl);
            // A length of zero or less, meaning unknown or a failed probe, ends the task as failed
            // before anything is written.
            if (contentLength <= 0) {
                return TYPE_FAILED;
            }
            if (contentLength == downloadedLength) {
                return TYPE_SUCCESS;
            }
            // A local file larger than the remote one cannot be a prefix of it, so it is deleted
            // and the download restarts at byte 0.
            if (downloadedLength > contentLength) {
                file.delete();
                downloadedLength = 0L;
            }
            // Asks for the bytes from the local length to the end; with 300 of 1000 bytes on disk,
            // it sends "bytes=300-".
            Request request = new Request.Builder()
                    .url(downloadUrl)
                    .header("RANGE", "bytes=" + downloadedLength + "-")
                    .build();
            try (Response response = RequestBuilder.getClient().newCall(request).execute()) {
                ResponseBody body = response.body();
                if (!response.isSuccessful() || body == null) {
                    return TYPE_FAILED;
                }
                if (response.code() != 206) {
                    // The server sent the whole file: write it from the start.
                    downloadedLength = 0L;
                }
                if (directory != null && !directory.exists()) {
                    directory.mkdirs();
                }
                try (InputStream in = body.byteStream();
                     RandomAccessFile out = new RandomAccessFile(file, "rw")) {
                    // Cuts the file to the resume offset, so after a restart from 0 no stale bytes
                    // remain, and seek places new writes after the kept part.
                    out.setLength(downloadedLength);
                    out.seek(downloadedLength);
                    byte[] buffer = new byte[8192];
                    long total = downloadedLength;
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        if (isCancelled()) {
                            return TYPE_CANCELED;
                        }
                        out.write(buffer, 0, read);
                        total += read;
                        // Percent of the whole file: with 300 bytes on disk and 100 more read,
                        // this gives 400 * 100 / 1000 = 40.
                        publishProgress((int) (total * 100 / contentLength));
                    }
                }
                return TYPE_SUCCESS;
            }
        } catch (IOException e) {
            return TYPE_FAILED;
        } finally {
            // Runs on every return path, so a canceled task always removes its partial file.
            if (isCancelled() && file.exists()) {
                file.delete();
            }
        }
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        int progress = values[0];
        if (progress > lastProgress) {
            listener.onProgress(progress);
            lastProgress = progress;
        }
    }

    @Override
    protected void onPostExecute(Integer status) {
        switch (status) {
            case TYPE_SUCCESS:
                listener.onSuccess();
                break;
            case TYPE_CANCELED:
                listener.onCanceled();
                break;
            default:
                listener.onFailed();
                break;
        }
    }

    /**
     * AsyncTask calls this instead of onPostExecute once cancel() has been called.
     */
    @Override
    protected void onCancelled(Integer status) {
        listener.onCanceled();
    }

    /**
     * Probe request that returns the body's Content-Length, or 0 for an unsuccessful reply; the
     * response is closed without its body being read.
     */
    private long getContentLength(String downloadUrl) throws IOException {
        Request request = new Request.Builder().url(downloadUrl).build();
        try (Response response = RequestBuilder.getClient().newCall(request).execute()) {
            ResponseBody body = response.body();
            if (response.isSuccessful() && body != null) {
                return body.contentLength();
            }
            return 0L;
        }
    }
}
