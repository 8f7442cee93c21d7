/*
 * A started service that makes one update check per start command on its own thread and then stops
 * itself. check posts the package name and UpdateConfig.versionCode as a form to server_url, which
 * ServerConfig.init writes. Only a 200 reply holding a JSON object is stored, along with the time
 * of the check and any update_interval the reply carries.
 */
package service;

import android.app.Service;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.IBinder;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import config.ConfigUtils;
import update.UpdateConfig;

/**
 * Asks the update server (the "server_url" preference) whether a newer version is out, and keeps its
 * answer for the splash screen's update prompt: the announcement in "updateinfoCode", the days between
 * checks in "update_interval", and the time of the check in "last_post_time".
 */
public final class UpdateService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The network call runs on a new thread because Android refuses network access on the main
        // thread.
        new Thread(() -> {
            try {
                check();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // stopSelf(startId) stops the service only if no newer start has arrived, so an
                // overlapping start keeps it alive until that start's own check ends.
                stopSelf(startId);
            }
        }, "UpdateService").start();
        // The service is not restarted if the process is killed; the next check comes from the
        // next start command.
        return START_NOT_STICKY;
    }

    private void check() throws Exception {
        SharedPreferences prefs = ConfigUtils.getPreferences(this);
        String serverUrl = prefs.getString("server_url", null);
        // With no server address stored, nothing is sent and nothing is written.
        if (serverUrl == null || serverUrl.isEmpty()) {
            return;
        }
        String body = "package=" + URLEncoder.encode(getPackageName(), "UTF-8") + "&version_code=" + UpdateConfig.versionCode;
        HttpURLConnection connection = (HttpURLConnection) new URL(serverUrl).openConnection();
        try {
            // Connect and read timeouts of 15 seconds each; a timeout throws, and the check ends
            // in the catch of onStartCommand.
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            connection.setDoOutput(true);
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
            // Any other status leaves the stored answer and last_post_time as they were.
            if (connection.getResponseCode() != 200) {
                return;
            }
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    bytes.write(buffer, 0, n);
                }
            }
            String answer = bytes.toString("UTF-8");
            // The reply is parsed before anything is stored, so a reply that is not a JSON object
            // throws and nothing is written.
            JSONObject object = new JSONObject(answer);
            SharedPreferences.Editor editor = prefs.edit()
                    .putString("updateinfoCode", answer)
                    .putLong("last_post_time", System.currentTimeMillis());
            if (object.has("update_interval")) {
                // optInt falls back to 5 when the value is present but cannot be read as a number.
                editor.putInt("update_interval", object.optInt("update_interval", 5));
            }
            editor.apply();
        } finally {
            connection.disconnect();
        }
    }
}
