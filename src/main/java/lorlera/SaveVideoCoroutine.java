/*
 * Entry point of the save flow, written as a suspending state machine whose label field records
 * where to resume. It loads the fragment's task from the database, and if the task reports a
 * positive cache size and the video at fragment.videoUrl is cached, it appends every cached span
 * to the output file and launches SaveVideoJobCoroutine on the fragment's lifecycle scope. If that
 * check fails it shows the save result on the main thread instead, and if no task exists it resets
 * the save state there.
 */
package lorlera;

import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.Dispatchers;
import strings.StringDecoder;

import kotlin.ResultKt;
import kotlin.Unit;

import data.AppDataBaseDaoWrapper;

import app.mivovia.VideoCacheUtil;
import androidx.media3.datasource.cache.CacheSpan;
import androidx.media3.datasource.cache.Cache;
import app.model.MivoViaTask;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.io.CloseableKt;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import snap.ai.alledor.room.DependencyProvider;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.CoroutineContext;

// 保存视频
@DebugMetadata(c = "snap.ai.aiart.fragment.mivovia.LorleRaFragment$saveVideo$1$2$1", f = "LorleRaFragment.kt", l = {346, 355, 365}, m = "invokeSuspend")
public final class SaveVideoCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Holds the CoroutineScope receiver given to create, and is stored back before each suspension
    // so the scope survives a resume; cleared before the final reset step.
    public Object result;
    // Resume point: 0 at start, 1 after the task lookup, 2 after the main-thread result step, 3
    // after the reset step; any other value reaches the default branch and throws.
    public int label;
    public final String outputPath;
    public final String fileName;
    public final LorleRaFragment fragment;

    public SaveVideoCoroutine(Continuation<? super SaveVideoCoroutine> continuation, String outputPath, String fileName, LorleRaFragment fragment) {
        super(2, (Continuation) continuation);

        this.outputPath = outputPath;
        this.fileName = fileName ;
        this.fragment = fragment;
    }

    @Override public final Continuation create(Object obj, Continuation continuation) {
        SaveVideoCoroutine coroutine = new SaveVideoCoroutine(continuation, outputPath, fileName, fragment);
        // The receiver is stashed in result so case 0 can read it as the coroutine scope.
        coroutine.result = obj;
        return coroutine;
    }

    @Override public final Object invoke(Object scope, Object continuation) {
        return ((SaveVideoCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

   @Override public final Object invokeSuspend(Object obj) {
        try {
            CoroutineScope scope;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            Object obj2 = null;
            checkResult: {
                switch (this.label) {
                    case 0:
                        ResultKt.throwOnFailure(obj);
                        scope = (CoroutineScope) this.result;
                        AppDataBaseDaoWrapper daoWrapper = DependencyProvider.getSettings();
                        String str = fragment.taskId;
                        this.result = scope;
                        this.label = 1;
                        // getTaskById may suspend: the marker is then returned, and the lookup's
                        // value later arrives as obj with label 1, so both paths continue below
                        // the switch with the task in obj.
                        obj = daoWrapper.dao.getTaskById(str, this);
                        if (obj != suspended) break;
                        return suspended;
                    case 1:
                        scope = (CoroutineScope) this.result;
                        ResultKt.throwOnFailure(obj);
                        break;
                    case 2:
                        ResultKt.throwOnFailure(obj);
                        obj2 = obj;
                        // Skips the task handling and goes straight to the null check of obj2,
                        // which now holds the main-thread step's return value.
                        break checkResult;
                    case 3:
                        ResultKt.throwOnFailure(obj);
                        return Unit.INSTANCE;
                    default:
                        throw new IllegalStateException(StringDecoder.decode("FmEJbEJ0LiBFcg5zL202J2xiMGYucisgZWlddgFrLydVdwx0CiAibxBvHnQzbmU=", "q1uebAOj"));
                }
                MivoViaTask task = (MivoViaTask) obj;
                // A missing task leaves obj2 null, so control falls to the reset step below.
                if (task == null) break checkResult;
                long duration = task.netFileCacheSize;
                // Both tests must pass: a reported size of 0, for example, goes to the else branch
                // even if the URL is cached.
                if (duration > 0 && VideoCacheUtil.isVideoCached(duration, fragment.videoUrl)) {
                    String videoUrl = fragment.videoUrl;
                    File file = new File(outputPath);
                    Cache cache = VideoCacheUtil.getCache();
                    if (cache != null) {
                        // Append every cached chunk of the video to the output file.
                        Iterable chunks = cache.getCachedSpans(videoUrl);
                        // Opened in append mode, so bytes from each span land after any content
                        // already in the file, in the order getCachedSpans yields them.
                        FileOutputStream stream = new FileOutputStream(file, true);
                        try {
                            for (CacheSpan chunk : (Iterable<CacheSpan>) chunks) {
                                FileInputStream input = new FileInputStream(chunk.file);
                                byte[] buffer = new byte[1024];
                                while (true) {
                                    int read = input.read(buffer);
                                    // read returns -1 at end of file; 0 is also treated as the end
                                    // of that span.
                                    if (read <= 0) {
                                        break;
                                    }
                                    stream.write(buffer, 0, read);
                                }
                                input.close();
                            }
                        } catch (Throwable e) {
                            try {
                                throw e;
                            } finally {
                                CloseableKt.closeFinally(stream, e);
                            }
                        }
                        stream.close();
                    }
                    // Runs even when the cache is null and nothing was written; the returned Job
                    // is non-null, so the check below ends this coroutine without resetting.
                    obj2 = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SaveVideoJobCoroutine(null, outputPath, fileName, fragment));
                } else {
                    CoroutineContext mainDispatcher = Dispatchers.getMain();
                    ShowSaveResultCoroutine ShowSaveResultUtils = new ShowSaveResultCoroutine(fragment, null);
                    this.result = scope;
                    this.label = 2;
                    // Label 2 resumes in the case that copies the step's value into obj2; a null
                    // return from ShowSaveResultCoroutine leads to the reset below.
                    obj2 = BuildersKt.withContext(mainDispatcher, ShowSaveResultUtils, this);
                    if (obj2 == suspended) return suspended;
                }
            }
            // Non-null obj2 means either the job was launched or the result step returned a value;
            // only a null reaches the reset.
            if (obj2 != null) return Unit.INSTANCE;
            CoroutineContext mainDispatcher = Dispatchers.getMain();
            ResetSaveStateCoroutine ResetSaveStateCoroutine = new ResetSaveStateCoroutine(fragment, null);
            this.result = null;
            this.label = 3;
            if (BuildersKt.withContext(mainDispatcher, ResetSaveStateCoroutine, this) == suspended) return suspended;
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Every throwable, checked or not, leaves unchanged through rethrowUnchecked; the
            // throw keyword only satisfies the compiler, since the helper never returns.
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked exception pass without a throws clause, because
        // generic types are erased at run time.
        throw (T) thrown;
    }

}
