package app.utils;

import android.os.Environment;

import java.util.HashSet;

public final class HtcDevices {

    public static final HashSet<String> models;

    static {
        Environment.getExternalStorageDirectory().getPath();
        models = new HashSet<>();
        models.add("HTC One V");
        models.add("HTC One S");
        models.add("HTC One X");
        models.add("HTC One XL");
    }
}
