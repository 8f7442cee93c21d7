/*
 * Downloads an image and decodes it into a Bitmap on a coroutine. A relative path gets a base URL
 * from remote config prepended, or a built-in default when the config value is empty; a full URL
 * is used as given. Before the HTTP fetch, Glide is asked to preload the same URL into its cache.
 * The result is null for a blank path, a missing or non-200 response, undecodable data, or an I/O
 * or memory failure. Whenever a response is returned, it is closed before the method returns.
 */
package app.anim;

import android.graphics.BitmapFactory;

import com.bumptech.glide.Glide;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;

import app.aitask.PathUtils;
import kotlin.ResultKt;
import kotlin.Unit;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import cloudstore.DebugLog;
import kotlin.jvm.functions.Function2;
import okhttp3.Response;
import okhttp3.ResponseBody;
import app.net.HttpClient;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.text.StringsKt;
import app.utils.AppUtils2;

/** @noinspection ALL*/
@DebugMetadata(c = "snap.ai.aiart.vm.CreateViewModel$loadBitmap$2", f = "CreateViewModel.kt", l = {}, m = "invokeSuspend")
public final class CreateLoadBitmapTask extends SuspendLambda implements Function2<Object, Object, Object> {

    public final String path;
    // When false, path is relative and is appended to the base URL.
    public final boolean isFullUrl;

    public CreateLoadBitmapTask(String str, boolean z, Continuation<? super CreateLoadBitmapTask> continuation) {
        super(2, (Continuation) continuation);
        this.path = str;
        this.isFullUrl = z;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CreateLoadBitmapTask(this.path, this.isFullUrl, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CreateLoadBitmapTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        String path = this.path;
        // isBlank is true for empty or whitespace-only text, and such a path returns null without
        // any network work.
        if (StringsKt.isBlank(path)) {
            return null;
        }
        if (!this.isFullUrl) {
            String str2 = AppUtils2.appPackageName;
            // The base and path are joined with no separator, so the base must carry its own
            // trailing slash: base "B/" and path "a.png" give "B/a.png".
            String strD = PathUtils.getRemoteConfigString(null, "gcs_base_url", "https://cdn.example/files/", "getCommonRemoteConfigString(...)");
            if (strD.length() == 0) {
                strD = "https://cdn.example/files/";
            }
            path = strD.concat(path);
        }
        String str3 = AppUtils2.appPackageName;
        // Preloading with AUTOMATIC disk caching lets later Glide loads of this URL be served from
        // cache; it does not feed the bitmap returned here.
        Glide.with(AppUtils2.getContext()).load(path).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).preload();
        Response response = HttpClient.getInstance().get(path);
        // Only status 200 is decoded; any other code, including other 2xx codes, falls through to
        // the null result.
        if (response != null && response.code() == 200) {
            try {
                if (false) {
                    throw (IOException) null;
                }
                ResponseBody body = response.body();
                InputStream stream = body != null ? body.byteStream() : null;
                // decodeStream returns null when the bytes are not a decodable image, and that
                // null is passed straight to the caller.
                return BitmapFactory.decodeStream(new BufferedInputStream(stream));
            } catch (IOException e) {
                DebugLog.logWithPrefix("toSave-", e.getMessage(), "CreateViewModel");
                String str = AppUtils2.appPackageName;
                AppUtils2.logException(new Throwable("AvatarEdit-toSave-", e));
                return null;
            } catch (OutOfMemoryError e2) {
                DebugLog.logWithPrefix("toSave-", e2.getMessage(), "CreateViewModel");
                String str = AppUtils2.appPackageName;
                AppUtils2.logException(new Throwable("OutOfMemoryError-toSave-", e2));
                return null;
            } finally {
                // The finally block closes the response whether decoding returned, threw
                // IOException or ran out of memory.
                response.close();
            }
        }
        // This reached only for a null or non-200 response; a non-null one still holds a
        // connection and is closed here.
        if (response != null) {
            response.close();
        }
        return null;
    }
}
