/*
 * Coroutine body that copies a list of asset video paths into the activity's cache directory, one
 * file per path, so they can later be read as plain files. It makes each copy in turn without
 * suspending and returns Unit at the end. create builds a fresh instance bound to the same paths
 * and owner for each launch.
 */
package app.adapter;

import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlin.text.StringsKt;

@DebugMetadata(c = "snap.ai.alledor.adapter.ProViewPagerAdapter$preloadVideos$1", f = "ProViewPagerAdapter.kt", l = {}, m = "invokeSuspend")
public final class PreloadVideosCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ArrayList items;
    public final ProViewPagerAdapter owner;

    public PreloadVideosCoroutine(ArrayList items, ProViewPagerAdapter owner, Continuation continuation) {
        super(2, continuation);
        this.items = items;
        this.owner = owner;
    }
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new PreloadVideosCoroutine(this.items, this.owner, continuation);
    }
    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((PreloadVideosCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
    // Copies each asset video into the cache directory unless a non-empty copy is already there.
    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        ProViewPagerAdapter proViewPagerAdapter = this.owner;
        // A failure on one path is logged and the loop moves on to the next path.
        for (String path : (ArrayList<String>) this.items) {
            try {
                // Slashes become underscores so nested asset paths map to flat names:
                // videos/intro.mp4 is cached as pro_video_videos_intro.mp4.
                String fileName = StringsKt.replace(path, "/", "_", false);
                File file = new File(proViewPagerAdapter.activity.getCacheDir(), "pro_video_" + fileName);
                // A cached file that exists with a length over zero is reused; a missing or
                // zero-length file is copied again.
                if (!file.exists() || file.length() <= 0) {
                    InputStream input = proViewPagerAdapter.activity.getAssets().open(path);
                    try {
                        FileOutputStream fileOutputStream = new FileOutputStream(file);
                        try {
                            Intrinsics.checkNotNull(input);
                            // 8192 is the buffer size used for each read and write.
                            kotlin.io.ByteStreamsKt.copyTo(input, fileOutputStream, 8192);
                        } catch (Throwable copyError) {
                            // On failure the output stream is closed with the error kept as
                            // primary, and the error is rethrown to the outer handler, which also
                            // closes the asset stream before the outer catch logs it.
                            CloseableKt.closeFinally(fileOutputStream, copyError);
                            throw copyError;
                        }
                        fileOutputStream.close();
                    } catch (Throwable writeError) {
                        CloseableKt.closeFinally(input, writeError);
                        throw writeError;
                    }
                    input.close();
                }
            } catch (Exception e) {
                Log.e("ProViewPagerAdapter", "Failed to preload video " + path + ": " + e.getMessage(), e);
            }
        }
        return Unit.INSTANCE;
    }
}
