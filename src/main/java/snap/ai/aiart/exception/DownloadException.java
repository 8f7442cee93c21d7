/*
 * Checked exception holding only a message; @Keep preserves it through shrinking.
 */
package snap.ai.aiart.exception;

import androidx.annotation.Keep;

@Keep
public final class DownloadException extends Exception {
    public DownloadException(String msg) {
        super(msg);
    }
}
