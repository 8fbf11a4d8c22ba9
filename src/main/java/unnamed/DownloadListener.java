package unnamed;

/**
 * Progress and outcome of a DownloadTask, called on the main thread.
 */
public interface DownloadListener {
    void onProgress(int progress);

    void onSuccess();

    void onFailed();

    void onPaused();

    void onCanceled();
}
