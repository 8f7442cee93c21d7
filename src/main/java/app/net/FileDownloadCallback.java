package app.net;

import H9.d_2;
import H9.e_2;
import H9.w_2;
import H9.z_2;

import app.net.HttpClient.HttpCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final class FileDownloadCallback implements e_2 {
    public final HttpClient client;
    public final w_2 request;
    public final HttpCallback callback;
    public final File file;

    public FileDownloadCallback(HttpClient client, w_2 request, HttpCallback callback, File file) {
        this.client = client;
        this.request = request;
        this.callback = callback;
        this.file = file;
    }

    @Override
    public void f(d_2 call, z_2 response) throws IOException {
        InputStream is = null;
        File file = this.file;
        byte[] buf = new byte[8192];
        int len;
        FileOutputStream fos = null;

        try {
            is = response.s.c();
            // Parent directories are created on demand so the download can target a new folder.
            if (!file.getParentFile().exists()) {
                file.getParentFile().mkdirs();
            }
            fos = new FileOutputStream(file);
            while ((len = is.read(buf)) != -1) {
                fos.write(buf, 0, len);
            }

            fos.flush();

            // Success is posted only after the whole body is written and flushed, so the callback
            // never sees a partial file.
            client.mainHandler.post(new SuccessNotifier(callback, response));
        } catch (Exception e) {
            w_2 request = response.m;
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
    public void i(d_2 call, IOException e) {
        client.mainHandler.post(new FailureNotifier(callback, request, e));
    }
}
