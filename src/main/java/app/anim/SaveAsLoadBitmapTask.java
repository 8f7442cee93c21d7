/*
 * Downloads an image from a path relative to a remote-config base URL and decodes it into a Bitmap
 * on a coroutine. Unlike the create-screen loader, the path is always treated as relative. The
 * base URL is read from remote config twice, once to build the Glide preload URL and once for the
 * HTTP request, each falling back to the same default when the value is empty. The result is null
 * for a blank path, a missing or non-200 response, undecodable data, or an I/O or memory failure.
 * Log lines carry the view model's tag.
 */
package app.anim;

import android.graphics.BitmapFactory;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import java.io.BufferedInputStream;
import java.io.IOException;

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
import snap.ai.aiart.vm.SaveAsViewModel;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.text.StringsKt;
import app.utils.AppUtils2;

/** @noinspection ALL*/
@DebugMetadata(c = "snap.ai.aiart.vm.SaveAsViewModel$loadBitmap$2", f = "SaveAsViewModel.kt", l = {}, m = "invokeSuspend")
public final class SaveAsLoadBitmapTask extends SuspendLambda implements Function2<Object, Object, Object> {

    public final String path;
    public final SaveAsViewModel vm;

    public SaveAsLoadBitmapTask(String str, SaveAsViewModel saveAsViewModel, Continuation<? super SaveAsLoadBitmapTask> continuation) {
        super(2, (Continuation) continuation);
        this.path = str;
        this.vm = saveAsViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SaveAsLoadBitmapTask(this.path, this.vm, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SaveAsLoadBitmapTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String str2 = this.vm.logTag;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        String path = this.path;
        // A blank path (empty or whitespace only) skips all network work and reaches the null
        // return at the end.
        if (!StringsKt.isBlank(path)) {
            String str3 = AppUtils2.appPackageName;
            RequestManager requestManager = Glide.with(AppUtils2.getContext());
            // This default stays the HTTP base unless the second config read is non-empty.
            String baseUrl = "https://cdn.example/files/";
            String configUrl = PathUtils.getRemoteConfigString(null, "gcs_base_url", "https://cdn.example/files/", "getCommonRemoteConfigString(...)");
            // The preload URL joins base and path with no separator, so the base must end with a
            // slash; this warms Glide's cache only and does not produce the returned bitmap.
            requestManager.load((configUrl.length() == 0 ? "https://cdn.example/files/" : configUrl).concat(path)).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).preload();
            HttpClient client = HttpClient.getInstance();
            // The config is read a second time here, so the preload URL and the request URL each
            // come from their own read.
            String configUrl2 = PathUtils.getRemoteConfigString(null, "gcs_base_url", "https://cdn.example/files/", "getCommonRemoteConfigString(...)");
            if (configUrl2.length() != 0) {
                baseUrl = configUrl2;
            }
            Response response = client.get(baseUrl.concat(path));
            // A null response or any status other than 200 gives null, closing the body first when
            // one exists.
            if (response == null || response.code() != 200) {
                if (response != null && response.body() != null) {
                    response.body().close();
                }
                return null;
            }
            try {
                if (false) {
                    throw (IOException) null;
                }
                ResponseBody body = response.body();
                // decodeStream returns null when the bytes are not a decodable image, and that
                // null reaches the caller unchanged.
                return BitmapFactory.decodeStream(new BufferedInputStream(body != null ? body.byteStream() : null));
            } catch (IOException e) {
                DebugLog.logWithPrefix("toSave-", e.getMessage(), str2);
                String str = AppUtils2.appPackageName;
                AppUtils2.logException(new Throwable("AvatarEdit-toSave-", e));
                return null;
            } catch (OutOfMemoryError e2) {
                DebugLog.logWithPrefix("toSave-", e2.getMessage(), str2);
                String str = AppUtils2.appPackageName;
                AppUtils2.logException(new Throwable("OutOfMemoryError-toSave-", e2));
                return null;
            } finally {
                // The finally block closes the body after a successful decode as well as after
                // either caught failure.
                if (response.body() != null) {
                    response.body().close();
                }
            }
        }
        return null;
    }
}
