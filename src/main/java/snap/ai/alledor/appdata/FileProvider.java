/*
 * Subclasses the AndroidX FileProvider, null-checking both attachInfo arguments before handing
 * them to the parent, and gives Companion.getUriForFile as a static wrapper over the parent's
 * lookup.
 */
package snap.ai.alledor.appdata;


import android.app.Activity;
import android.content.Context;
import android.content.pm.ProviderInfo;
import android.net.Uri;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public final class FileProvider extends androidx.core.content.FileProvider {
    public static final int defaultValue = 0;

    @Override
    public final void attachInfo(Context context, ProviderInfo info) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(info, "info");
        super.attachInfo(context, info);
    }

    public static final class Companion {
        // Resolves a content URI for the file under the given provider authority.
        public static Uri getUriForFile(Activity context, String authority, File file) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(authority, "authority");
            Uri uri = androidx.core.content.FileProvider.getUriForFile(context, authority, file);
            // Throws NullPointerException if the library yields null, so callers get either a
            // non-null Uri or an exception.
            Intrinsics.checkNotNull(uri);
            return uri;
        }
    }
}
