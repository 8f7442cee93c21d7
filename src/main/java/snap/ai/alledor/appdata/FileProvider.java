package snap.ai.alledor.appdata;


import android.app.Activity;
import android.content.Context;
import android.content.pm.ProviderInfo;
import android.net.Uri;

import java.io.File;

import m9.k_2;

public final class FileProvider extends androidx.core.content.FileProvider {
    public static final int defaultValue = 0;

    @Override
    public final void attachInfo(Context context, ProviderInfo info) {
        k_2.e(context, "context");
        k_2.e(info, "info");
        super.attachInfo(context, info);
    }

    public static final class Companion {
        // Resolves a content URI for the file under the given provider authority.
        public static Uri getUriForFile(Activity context, String authority, File file) {
            k_2.e(context, "context");
            k_2.e(authority, "authority");
            Uri uri = androidx.core.content.FileProvider.getUriForFile(context, authority, file);
            // The resolved URI is checked non-null here, so callers can use the result without
            // their own null test.
            k_2.b(uri);
            return uri;
        }
    }
}
