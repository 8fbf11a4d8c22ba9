package unnamed;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

import java.util.HashMap;

/**
 * A still frame of a video, given as a local path or a http(s) URL, for list thumbnails
 * (MediaMetadataRetriever). Returns null when the video cannot be read.
 */
public class VideoThumbnailUtil {

    public static Bitmap getVideoThumbnail(String videoUrl) {
        if (videoUrl == null || videoUrl.isEmpty()) {
            return null;
        }
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            if (videoUrl.startsWith("http://") || videoUrl.startsWith("https://")) {
                retriever.setDataSource(videoUrl, new HashMap<String, String>());
            } else {
                retriever.setDataSource(videoUrl);
            }
            return retriever.getFrameAtTime();
        } catch (RuntimeException e) {
            return null;
        } finally {
            try {
                retriever.release();
            } catch (Exception e) {
                // already released
            }
        }
    }

    public static Bitmap createThumbnail(String videoUrl) {
        return getVideoThumbnail(videoUrl);
    }
}
