package unnamed;

import android.util.Log;

/**
 * Log settings handed to LoadingDialog.init: whether the dialog logs its state changes, at which
 * android.util.Log priority (a console level below Log.VERBOSE logs nothing) and whether the caller
 * of each change is named. The file level is kept with the rest; no log file is written.
 */
public class LogConfig {
    private boolean logEnabled = true;
    private int fileLogLevel;
    private int consoleLogLevel = Log.DEBUG;
    private boolean showStackInfo;

    public void setLogEnabled(boolean logEnabled) {
        this.logEnabled = logEnabled;
    }

    public void setFileLogLevel(int fileLogLevel) {
        this.fileLogLevel = fileLogLevel;
    }

    public void setConsoleLogLevel(int consoleLogLevel) {
        this.consoleLogLevel = consoleLogLevel;
    }

    public void setShowStackInfo(boolean showStackInfo) {
        this.showStackInfo = showStackInfo;
    }

    void log(String tag, String message) {
        if (!logEnabled || consoleLogLevel < Log.VERBOSE) {
            return;
        }
        if (showStackInfo) {
            StackTraceElement[] stack = new Throwable().getStackTrace();
            if (stack.length > 2) {
                message = message + " (" + stack[2] + ")";
            }
        }
        Log.println(Math.min(consoleLogLevel, Log.ASSERT), tag, message);
    }
}
