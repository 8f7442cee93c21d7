/*
 * Resolves and caches the current process name. From API 28 it asks the platform; on earlier
 * versions it reads the first line of /proc/<pid>/cmdline and trims it. The name and pid are kept
 * in static fields, so later calls return the cached name without another lookup. A new lookup
 * happens only when the first attempt produced null.
 */
package app.util2;

import android.app.Application;
import android.os.Build;
import android.os.StrictMode;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import com.google.android.gms.common.internal.Preconditions;

public final class ProcessNames {
    public static String processName;
    public static int cachedPid;
    public static Boolean cachedFlag;

    public static String getProcessName() {
        if (processName == null) {
            if (Build.VERSION.SDK_INT >= 28) {
                processName = Application.getProcessName();
            } else {
                // The pid is read once and cached, with 0 meaning it has not been read yet.
                int i = cachedPid;
                if (i == 0) {
                    i = android.os.Process.myPid();
                    cachedPid = i;
                }
                String str = null;
                // A non-positive pid skips the read, which leaves the name null.
                if (i > 0) {
                    BufferedReader bufferedReader = null;
                    try {
                        StringBuilder sb = new StringBuilder();
                        sb.append("/proc/");
                        sb.append(i);
                        sb.append("/cmdline");
                        String sb2 = sb.toString();
                        // Disk reads are permitted only while the reader opens, and the previous
                        // thread policy is restored in finally even if opening fails.
                        StrictMode.ThreadPolicy threadPolicyAllowThreadDiskReads = android.os.StrictMode.allowThreadDiskReads();
                        try {
                            bufferedReader = new BufferedReader(new FileReader(sb2));
                        } finally {
                            StrictMode.setThreadPolicy(threadPolicyAllowThreadDiskReads);
                        }
                        String line = bufferedReader.readLine();
                        // An empty file gives a null line, and checkNotNull then throws
                        // NullPointerException, which the IOException catch below does not handle.
                        Preconditions.checkNotNull(line);
                        str = line.trim();
                    } catch (IOException e) {
                    } finally {
                        IoUtils.closeQuietly(bufferedReader);
                    }
                }
                processName = str;
            }
        }
        return processName;
    }
}
