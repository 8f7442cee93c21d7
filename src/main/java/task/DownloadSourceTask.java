/*
 * A coroutine body that downloads url with the shared HttpClient into the app's image folder,
 * under a file name built from the URL's hash.
 */
package task;

import java.io.File;

import app.net.HttpClient;
import app.utils.AppUtils2;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import snap.ai.aiart.vm.SaveAsViewModel;

/** The save screen's source image (its URL) downloaded into the app's image folder: the file's path, or "" when it failed. */
public final class DownloadSourceTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String url;
    public final SaveAsViewModel vm;

    public DownloadSourceTask(String url, SaveAsViewModel vm, Continuation continuation) {
        super(2, continuation);
        this.url = url;
        this.vm = vm;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each run gets a fresh instance bound to its own continuation, copying url and vm.
        return new DownloadSourceTask(this.url, this.vm, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((DownloadSourceTask) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // The same URL always maps to the same file. A hashCode of 255 gives "source_ff.jpg", a
        // negative hashCode gives eight hex digits, and URLs with equal hashes share a name.
        String path = AppUtils2.getFolderImagePath(this.vm.appContext, "source_" + Integer.toHexString(this.url.hashCode()) + ".jpg");
        // Only a download result above zero returns the path; zero or less returns "".
        return HttpClient.getInstance().download(this.url, new File(path)) > 0 ? path : "";
    }
}
