/*
 * All static log methods end in log(level, tag, msg), which replaces a null tag or message,
 * appends the line to the file through the singleton when one exists, and then passes it to
 * logcat. The file side holds state: init opens a writer on log0.log, append writes each line and
 * rolls the file over once it passes the size cap, and any IO error drops the writer, so later
 * lines reach logcat only. All use of the writer is synchronized on the instance.
 */
package app.media2;

import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The app's log facade. Every call goes to logcat; once {@link #init()} has run on the instance
 * (the splash screen does it with {@link #logDir}), lines are also kept in logDir/log0.log, which
 * rolls over into log1.log. The feedback mail attaches those two files.
 * The level methods return what {@link Log#println} returns.
 */
public final class Logger {

    /** Whether the file log is set up at start. */
    public static boolean enabled = true;
    /** Folder of log0.log and log1.log. */
    public static String logDir;
    /** Extra settings given at start (kept as given). */
    public static String config;

    /**
     * 512 × 1024 = 524,288 bytes; log0.log rolls over into log1.log once its size on disk exceeds
     * this.
     */
    private static final long MAX_FILE_BYTES = 512 * 1024;
    private static Logger instance;

    /**
     * SimpleDateFormat is not thread-safe; it is used only inside the synchronized append.
     */
    private final SimpleDateFormat timeFormat = new SimpleDateFormat("MM-dd HH:mm:ss.SSS", Locale.US);
    private File file;
    private Writer writer;

    private Logger() {
    }

    /**
     * Created lazily; synchronized so that threads racing here all get the same instance.
     */
    public static synchronized Logger getInstance() {
        if (instance == null) {
            instance = new Logger();
        }
        return instance;
    }

    /** Opens logDir/log0.log for appending. */
    public synchronized void init() {
        // Returns when no folder is set or a writer is already open, so repeated calls never open
        // a second writer; after an IO error has cleared the writer, a new call reopens the file.
        if (logDir == null || writer != null) {
            return;
        }
        File dir = new File(logDir);
        // If the folder is missing and can't be made, the file log stays off.
        if (!dir.isDirectory() && !dir.mkdirs()) {
            return;
        }
        file = new File(dir, "log0.log");
        try {
            // Opened for appending, so lines from earlier runs stay until the next roll-over.
            writer = new FileWriter(file, true);
        } catch (IOException e) {
            writer = null;
        }
    }

    private synchronized void append(int level, String tag, String msg) {
        if (writer == null) {
            return;
        }
        try {
            writer.write(timeFormat.format(new Date()) + " " + levelChar(level) + "/" + tag + ": " + msg + "\n");
            // Rolling over closes the writer, which flushes its buffered lines into the file about
            // to be renamed, drops the old log1.log, renames log0.log to log1.log and opens a
            // fresh, truncated log0.log.
            if (file.length() > MAX_FILE_BYTES) {
                writer.close();
                File old = new File(file.getParentFile(), "log1.log");
                old.delete();
                file.renameTo(old);
                writer = new FileWriter(file, false);
            }
        } catch (IOException e) {
            // The writer is dropped without closing; the file log stays off until init runs again.
            writer = null;
        }
    }

    private static char levelChar(int level) {
        // DEBUG and any unknown level share the default 'D'.
        switch (level) {
            case Log.VERBOSE:
                return 'V';
            case Log.INFO:
                return 'I';
            case Log.WARN:
                return 'W';
            case Log.ERROR:
                return 'E';
            case Log.ASSERT:
                return 'A';
            default:
                return 'D';
        }
    }

    /** Writes what the file log holds so far to disk. */
    public static void flush() {
        // Reads the instance once and locks on it, the lock append holds, so a flush never
        // interleaves with a write.
        Logger logger = instance;
        if (logger != null) {
            synchronized (logger) {
                if (logger.writer != null) {
                    try {
                        logger.writer.flush();
                    } catch (IOException e) {
                        logger.writer = null;
                    }
                }
            }
        }
    }

    public static int log(int level, String tag, String msg) {
        String t = tag == null ? "" : tag;
        // A null tag becomes empty and a null message the text "null", so both sinks get the same
        // strings.
        String m = msg == null ? "null" : msg;
        // The file log is used only once getInstance has created the singleton; before that, lines
        // go to logcat alone.
        Logger logger = instance;
        if (logger != null) {
            logger.append(level, t, m);
        }
        return Log.println(level, t, m);
    }

    private static int log(int level, String tag, String msg, Throwable tr) {
        // Without a throwable this is a plain log call.
        if (tr == null) {
            return log(level, tag, msg);
        }
        // The stack trace is printed into a string and added after a newline, so the file and
        // logcat get the same text.
        StringWriter sw = new StringWriter();
        tr.printStackTrace(new PrintWriter(sw));
        return log(level, tag, msg + "\n" + sw);
    }

    public static int log(String tag, String msg) {
        return log(Log.DEBUG, tag, msg);
    }

    public static int println(int level, String tag, String msg) {
        return log(level, tag, msg);
    }

    public static int print(int level, String tag, String msg) {
        return log(level, tag, msg);
    }

    public static int logAt(int level, String tag, String msg) {
        return log(level, tag, msg);
    }

    public static int logWithLevel(int level, String tag, String msg) {
        return log(level, tag, msg);
    }

    public static int logWithPriority(int level, String tag, String msg) {
        return log(level, tag, msg);
    }

    public static int logPriority(int level, String tag, String msg) {
        return log(level, tag, msg);
    }

    public static int write(int level, String tag, String msg) {
        return log(level, tag, msg);
    }

    public static int debug(String tag, String msg) {
        return log(Log.DEBUG, tag, msg);
    }

    public static int d(String tag, String msg) {
        return log(Log.DEBUG, tag, msg);
    }

    public static int b(String tag, String msg) {
        return log(Log.DEBUG, tag, msg);
    }

    public static int print(String tag, String msg) {
        return log(Log.DEBUG, tag, msg);
    }

    public static int logMessage(String tag, String msg) {
        return log(Log.DEBUG, tag, msg);
    }

    public static int info(String tag, String msg) {
        return log(Log.INFO, tag, msg);
    }

    public static int warn(String tag, String msg) {
        return log(Log.WARN, tag, msg);
    }

    public static int error(String tag, String msg) {
        return log(Log.ERROR, tag, msg);
    }

    public static int e(String tag, String msg) {
        return log(Log.ERROR, tag, msg);
    }

    public static int logError(String tag, String msg) {
        return log(Log.ERROR, tag, msg);
    }

    public static int error(String tag, String msg, Throwable tr) {
        return log(Log.ERROR, tag, msg, tr);
    }

    public static int exception(String tag, String msg, Throwable tr) {
        return log(Log.ERROR, tag, msg, tr);
    }

    public static int logThrowable(String tag, String msg, Throwable tr) {
        return log(Log.ERROR, tag, msg, tr);
    }
}
