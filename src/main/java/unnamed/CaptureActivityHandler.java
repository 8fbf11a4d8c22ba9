/*
 * Drives a barcode scan as a small state machine shared by two threads. The main-thread handler
 * asks the camera for a preview frame addressed to the decode thread's handler. That thread
 * rotates and decodes the frame, then posts back either success or failure. Success sets SUCCESS
 * and pauses the frame loop until restartPreviewAndDecode; failure requests the next frame.
 * Auto-focus repeats only while the state is PREVIEW. Frames can only be requested once the decode
 * thread has created its handler, so getHandler blocks until then.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;
import com.google.zxing.ResultPointCallback;
import com.google.zxing.common.HybridBinarizer;
import com.qualalia.app.zxing.ui.CaptureActivity;

import java.util.EnumMap;
import java.util.EnumSet;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

/**
 * Runs the scanning loop of CaptureActivity on the main thread: it starts the preview, keeps the
 * camera focusing, hands preview frames to a decode thread (ZXing MultiFormatReader) and, once a
 * code is read, gives the result and a picture of the scanned square to
 * CaptureActivity.handleDecode. restartPreviewAndDecode scans again after a result;
 * quitSynchronously stops the preview and the decode thread.
 */
public final class CaptureActivityHandler extends Handler {
    /**
     * Message codes shared by both handlers: the main handler takes codes 1 to 3, and the decode
     * thread's handler takes MSG_DECODE and MSG_QUIT.
     */
    private static final int MSG_AUTO_FOCUS = 1;
    private static final int MSG_DECODE_SUCCEEDED = 2;
    private static final int MSG_DECODE_FAILED = 3;
    private static final int MSG_DECODE = 4;
    private static final int MSG_QUIT = 5;

    /**
     * PREVIEW means a frame is out for decoding and focus keeps repeating. SUCCESS means a result
     * was delivered, or scanning has not begun, so restartPreviewAndDecode may start again. DONE
     * is set by quitSynchronously.
     */
    private enum State {
        PREVIEW, SUCCESS, DONE
    }

    private final CaptureActivity activity;
    private final DecodeThread decodeThread;
    private State state;

    public CaptureActivityHandler(CaptureActivity activity, Vector<BarcodeFormat> decodeFormats, String characterSet) {
        // Bound to the main looper, so handleMessage, and with it activity.handleDecode, runs on
        // the UI thread whichever thread builds this handler.
        super(Looper.getMainLooper());
        this.activity = activity;
        decodeThread = new DecodeThread(buildHints(activity, decodeFormats, characterSet));
        decodeThread.start();
        // Starts in SUCCESS only because restartPreviewAndDecode does nothing in any other state;
        // this first call moves it to PREVIEW and requests the first frame.
        state = State.SUCCESS;
        CameraManager.get().startPreview();
        restartPreviewAndDecode();
    }

    @Override
    public void handleMessage(Message message) {
        switch (message.what) {
            case MSG_AUTO_FOCUS:
                // Focus again and again while scanning, so the code stays sharp.
                if (state == State.PREVIEW) {
                    CameraManager.get().requestAutoFocus(this, MSG_AUTO_FOCUS);
                }
                break;
            case MSG_DECODE_SUCCEEDED:
                state = State.SUCCESS;
                // The decode thread packs the result and its thumbnail into one DecodeOutcome
                // because a Message carries a single object. No new frame is requested here, so
                // scanning pauses until restartPreviewAndDecode.
                DecodeOutcome outcome = (DecodeOutcome) message.obj;
                activity.handleDecode(outcome.result, outcome.barcode);
                break;
            case MSG_DECODE_FAILED:
                // Nothing readable in that frame: try the next one.
                state = State.PREVIEW;
                CameraManager.get().requestPreviewFrame(decodeThread.getHandler(), MSG_DECODE);
                break;
            default:
                break;
        }
    }

    public void quitSynchronously() {
        // DONE stops a pending auto-focus message from asking for focus again.
        state = State.DONE;
        CameraManager.get().stopPreview();
        Handler decodeHandler = decodeThread.getHandler();
        if (decodeHandler != null) {
            decodeHandler.obtainMessage(MSG_QUIT).sendToTarget();
        }
        try {
            // Waits at most 500 ms for MSG_QUIT to end the decode looper, so closing the screen
            // cannot hang on a frame still being decoded.
            decodeThread.join(500L);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        // Drops replies the decode thread posted before it stopped, so no result or new frame
        // request reaches the activity after quitting.
        removeMessages(MSG_DECODE_SUCCEEDED);
        removeMessages(MSG_DECODE_FAILED);
        removeMessages(MSG_AUTO_FOCUS);
    }

    public void restartPreviewAndDecode() {
        // Acts only after a result, or on the first call from the constructor; a call while a
        // frame is already out would otherwise request a second one.
        if (state == State.SUCCESS) {
            state = State.PREVIEW;
            CameraManager.get().requestPreviewFrame(decodeThread.getHandler(), MSG_DECODE);
            CameraManager.get().requestAutoFocus(this, MSG_AUTO_FOCUS);
            activity.refreshViewfinder();
        }
    }

    private static Map<DecodeHintType, Object> buildHints(final CaptureActivity activity,
                                                          Vector<BarcodeFormat> decodeFormats, String characterSet) {
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        Set<BarcodeFormat> formats;
        // EnumSet.copyOf throws on an empty collection that is not an EnumSet, so null and empty
        // both take the default list of eleven formats.
        if (decodeFormats == null || decodeFormats.isEmpty()) {
            formats = EnumSet.of(BarcodeFormat.UPC_A, BarcodeFormat.UPC_E, BarcodeFormat.EAN_13,
                    BarcodeFormat.EAN_8, BarcodeFormat.CODE_39, BarcodeFormat.CODE_93,
                    BarcodeFormat.CODE_128, BarcodeFormat.ITF, BarcodeFormat.CODABAR,
                    BarcodeFormat.QR_CODE, BarcodeFormat.DATA_MATRIX);
        } else {
            formats = EnumSet.copyOf(decodeFormats);
        }
        hints.put(DecodeHintType.POSSIBLE_FORMATS, formats);
        if (characterSet != null) {
            hints.put(DecodeHintType.CHARACTER_SET, characterSet);
        }
        // ZXing reports candidate finder points during decoding, on the decode thread; they are
        // handed to the viewfinder only when it exists.
        hints.put(DecodeHintType.NEED_RESULT_POINT_CALLBACK, new ResultPointCallback() {
            @Override
            public void foundPossibleResultPoint(ResultPoint point) {
                if (activity.getViewfinderView() != null) {
                    activity.getViewfinderView().addPossibleResultPoint(point);
                }
            }
        });
        return hints;
    }

    private static final class DecodeOutcome {
        final Result result;
        final Bitmap barcode;

        DecodeOutcome(Result result, Bitmap barcode) {
            this.result = result;
            this.barcode = barcode;
        }
    }

    /**
     * Decodes preview frames off the main thread and reports each outcome to the outer handler.
     */
    private final class DecodeThread extends Thread {
        private final MultiFormatReader reader = new MultiFormatReader();
        private final Object lock = new Object();
        private Handler handler;

        /**
         * Hints are set once; decodeWithState reuses them for every frame.
         */
        DecodeThread(Map<DecodeHintType, Object> hints) {
            super("zxing-decode");
            reader.setHints(hints);
        }

        /**
         * Blocks the caller until run has created the handler on this thread's looper. Returns
         * null if the waiting thread is interrupted, and keeps its interrupt flag set.
         */
        Handler getHandler() {
            synchronized (lock) {
                while (handler == null) {
                    try {
                        lock.wait();
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                        return null;
                    }
                }
                return handler;
            }
        }

        @Override
        public void run() {
            Looper.prepare();
            // The handler is assigned and waiters are woken under the same lock getHandler waits
            // on, so no caller can miss the notify.
            synchronized (lock) {
                handler = new Handler(Looper.myLooper()) {
                    @Override
                    public void handleMessage(Message message) {
                        // A decode message carries the frame bytes in obj, its width in arg1 and
                        // its height in arg2.
                        if (message.what == MSG_DECODE) {
                            decode((byte[]) message.obj, message.arg1, message.arg2);
                        } else if (message.what == MSG_QUIT) {
                            Looper looper = Looper.myLooper();
                            if (looper != null) {
                                // Quitting the looper ends Looper.loop below, so run returns and
                                // the join in quitSynchronously can finish.
                                looper.quit();
                            }
                        }
                    }
                };
                lock.notifyAll();
            }
            Looper.loop();
        }

        private void decode(byte[] data, int width, int height) {
            // Frames come landscape from the sensor; turn the luminance plane upright first.
            byte[] rotated = new byte[width * height];
            // Rotates 90 degrees clockwise: source row y, column x lands in row x, column
            // height-1-y of a picture that is height wide. With width 4 and height 2, data[1] (x
            // 1, y 0) goes to rotated[1*2+2-0-1] = rotated[3].
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    rotated[x * height + height - y - 1] = data[x + y * width];
                }
            }
            // Width and height are passed swapped to match the rotated plane. A null source skips
            // decoding and counts as a failed frame.
            PlanarYUVLuminanceSource source = CameraManager.get().buildLuminanceSource(rotated, height, width);
            Result result = null;
            if (source != null) {
                try {
                    result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
                } catch (ReaderException e) {
                    // no code in this frame
                } finally {
                    // Resets the reader after every attempt, found or not, so no state from one
                    // frame carries into the next.
                    reader.reset();
                }
            }
            if (result != null) {
                // The thumbnail is an ARGB pixel array of the scanned square; its width also
                // serves as the row stride.
                int[] pixels = source.renderThumbnail();
                int thumbWidth = source.getThumbnailWidth();
                int thumbHeight = source.getThumbnailHeight();
                Bitmap barcode = Bitmap.createBitmap(pixels, 0, thumbWidth, thumbWidth, thumbHeight,
                        Bitmap.Config.ARGB_8888);
                CaptureActivityHandler.this.obtainMessage(MSG_DECODE_SUCCEEDED,
                        new DecodeOutcome(result, barcode)).sendToTarget();
            } else {
                // A failure makes the main handler request another frame, which keeps the loop
                // running until a code is found.
                CaptureActivityHandler.this.obtainMessage(MSG_DECODE_FAILED).sendToTarget();
            }
        }
    }
}
