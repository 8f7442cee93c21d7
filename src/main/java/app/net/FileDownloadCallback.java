/*
 * OkHttp callback that streams a successful response body into a fixed file, then posts the
 * outcome to the main thread through HttpClient's handler. It posts SuccessNotifier once the bytes
 * are flushed, and FailureNotifier for a network error, a non-success code or any exception while
 * writing.
 */
package app.net;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

import app.net.HttpClient.HttpCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final class FileDownloadCallback implements Callback {
    public final HttpClient client;
    public final Request request;
    public final HttpCallback callback;
    public final File file;

    public FileDownloadCallback(HttpClient client, Request request, HttpCallback callback, File file) {
        this.client = client;
        this.request = request;
        this.callback = callback;
        this.file = file;
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        InputStream is = null;
        File file = this.file;
        byte[] buf = new byte[8192];
        int len;
        FileOutputStream fos = null;

        try {
            is = response.body().byteStream();
            // The body stream is opened before this check, so the finally block closes it even
            // when the check throws; the IOException lands in the catch and is reported as a
            // failure.
            if (!response.isSuccessful()) {
                throw new IOException("Unexpected response code " + response.code());
            }
            if (!file.getParentFile().exists()) {
                file.getParentFile().mkdirs();
            }
            fos = new FileOutputStream(file);
            // Copies in 8 KB chunks until read returns -1 at end of stream.
            while ((len = is.read(buf)) != -1) {
                fos.write(buf, 0, len);
            }

            fos.flush();

            // Posted only after flush, with the body already consumed by the copy above.
            client.mainHandler.post(new SuccessNotifier(callback, response));
        } catch (Exception e) {
            Request request = response.request();
            client.mainHandler.post(new FailureNotifier(callback, request, e));
        } finally {
            if (is != null) {
                is.close();
            }
            if (fos != null) {
                fos.close();
            }
        }
    }

    @Override
    public void onFailure(Call call, IOException e) {
        client.mainHandler.post(new FailureNotifier(callback, request, e));
    }
}
