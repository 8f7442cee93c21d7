package app.ui;

import android.graphics.Bitmap;

import androidx.recyclerview.widget.RecyclerView;

import app.room.schema.LazyAction;
import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.LifecycleOwnerKt;
import strings.StringDecoder;
import app.media2.FileUtils;
import app.video2.SaveItemData;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import snap.ai.aiart.vm.SaveAsViewModel;
import app.appdata.AppDataStore;
import app.appdata.AppState;
import task.DownloadSourceTask;
import android.text.TextUtils;
import androidx.appcompat.app.AppCompatActivity;
import app.utils.AppUtils2;
import app.utils.NetworkUtils;
import app.utils.MorphCallback;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

/**
 * Coroutine body of SaveAsFragment.loadImage: fills the save items (original, URL image,
 * border image) and starts the video export once the bitmaps are available.
 */
@DebugMetadata(c = "snap.ai.alledor.fragment.SaveAsFragment$loadImage$2", f = "SaveAsFragment.kt", l = {741, 755, 772, 808, 830, 878, 894, 914, 946}, m = "invokeSuspend")
public final class LoadImageCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object pendingItem;
    public MorphCallback scope;
    public AppState bitmap;
    public int label;
    public final SaveAsFragment this$0;

    @DebugMetadata(c = "snap.ai.alledor.fragment.SaveAsFragment$loadImage$2$1", f = "SaveAsFragment.kt", l = 711, m = "invokeSuspend")
    public static final class PrimaryPathLoader extends SuspendLambda implements Function2<Object, Object, Object> {
        public int label;
        public final SaveAsFragment this$0;

        public PrimaryPathLoader(SaveAsFragment saveAsFragment, Continuation<? super PrimaryPathLoader> continuation) {
            super(2, (Continuation) continuation);
            this.this$0 = saveAsFragment;
        }

        @Override
        public final Continuation create(Object obj, Continuation continuation) {
            return new PrimaryPathLoader(this.this$0, continuation);
        }

        @Override
        public final Object invoke(Object obj, Object continuation) {
            CoroutineScope coroutineScope = (CoroutineScope) obj;
            return ((PrimaryPathLoader) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int label = this.label;
            SaveAsFragment fragment = this.this$0;
            if (label != 0) {
                if (label != 1) {
                    throw new IllegalStateException(StringDecoder.decode("",
                            ""));
                }
                ResultKt.throwOnFailure(result);
            } else {
                ResultKt.throwOnFailure(result);
                SaveAsViewModel model = (SaveAsViewModel) fragment.getViewModel();
                String sourceUrl = fragment.sourceUrl;
                this.label = 1;
                model.getClass();
                result = BuildersKt.withContext(Dispatchers.getIO(), new DownloadSourceTask(sourceUrl, model, null), this);
                if (result == suspended) {
                    return suspended;
                }
            }
            String path = (String) result;
            if (!TextUtils.isEmpty(path)) {
                SaveItemData item = (SaveItemData) fragment.items.get(1);
                item.getClass();
                item.itemResPath = path;
                if (((SaveItemData) fragment.items.get(1)).showWaterMask) {
                    ((SaveItemData) fragment.items.get(1)).setItemResWaterMarkPath(((SaveAsViewModel) fragment.getViewModel()).addWaterMark(fragment.imageWidth, fragment.imageHeight, path));
                }
                ((SaveItemData) fragment.items.get(1)).createType = 2;
                RecyclerView.Adapter adapter = fragment.adapter;
                if (adapter != null) {
                    adapter.notifyItemChanged(1);
                }
            } else {
                ((SaveItemData) fragment.items.get(1)).createType = 3;
                RecyclerView.Adapter adapter = fragment.adapter;
                if (adapter != null) {
                    adapter.notifyItemChanged(1);
                }
            }
            return Unit.INSTANCE;
        }
    }

    @DebugMetadata(c = "snap.ai.alledor.fragment.SaveAsFragment$loadImage$2$3", f = "SaveAsFragment.kt", l = 853, m = "invokeSuspend")
    public static final class SecondaryPathLoader extends SuspendLambda implements Function2<Object, Object, Object> {
        public int label;
        public final SaveAsFragment this$0;

        public SecondaryPathLoader(SaveAsFragment saveAsFragment, Continuation<? super SecondaryPathLoader> continuation) {
            super(2, (Continuation) continuation);
            this.this$0 = saveAsFragment;
        }

        @Override
        public final Continuation create(Object obj, Continuation continuation) {
            return new SecondaryPathLoader(this.this$0, continuation);
        }

        @Override
        public final Object invoke(Object obj, Object continuation) {
            CoroutineScope coroutineScope = (CoroutineScope) obj;
            return ((SecondaryPathLoader) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int label = this.label;
            SaveAsFragment fragment = this.this$0;
            if (label != 0) {
                if (label != 1) {
                    throw new IllegalStateException(StringDecoder.decode("",
                            ""));
                }
                ResultKt.throwOnFailure(result);
            } else {
                ResultKt.throwOnFailure(result);
                SaveAsViewModel model = (SaveAsViewModel) fragment.getViewModel();
                String sourceUrl = fragment.sourceUrl;
                this.label = 1;
                model.getClass();
                result = BuildersKt.withContext(Dispatchers.getIO(), new DownloadSourceTask(sourceUrl, model, null), this);
                if (result == suspended) {
                    return suspended;
                }
            }
            String path = (String) result;
            if (!TextUtils.isEmpty(path)) {
                SaveItemData item = (SaveItemData) fragment.items.get(1);
                item.getClass();
                item.itemResPath = path;
                if (((SaveItemData) fragment.items.get(1)).showWaterMask) {
                    ((SaveItemData) fragment.items.get(1)).setItemResWaterMarkPath(((SaveAsViewModel) fragment.getViewModel()).addWaterMark(fragment.imageWidth, fragment.imageHeight, path));
                }
                ((SaveItemData) fragment.items.get(1)).createType = 2;
                RecyclerView.Adapter adapter = fragment.adapter;
                if (adapter != null) {
                    adapter.notifyItemChanged(1);
                }
            } else {
                ((SaveItemData) fragment.items.get(1)).createType = 3;
                RecyclerView.Adapter adapter = fragment.adapter;
                if (adapter != null) {
                    adapter.notifyItemChanged(1);
                }
            }
            return Unit.INSTANCE;
        }
    }

    public LoadImageCoroutine(SaveAsFragment saveAsFragment, Continuation<? super LoadImageCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = saveAsFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadImageCoroutine(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        return ((LoadImageCoroutine) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        SaveAsFragment fragment = this.this$0;
        // Each labeled block ends where a suspension point resumes; "first" is the path taken when
        // the cover bitmap was already valid, "second" the one after the cover had to be reloaded.
        done: {
            secondExportDone: {
                AppState exportState;
                MorphCallback exportEngine;
                secondExportResumed: {
                    secondExport: {
                        SaveItemData watermarkItem;
                        secondWatermarkResumed: {
                            secondWatermark: {
                                SaveItemData borderItem;
                                secondBorderResumed: {
                                    secondBorder: {
                                        secondUrlItemDone: {
                                            secondStickerDone: {
                                                AppState stickerState;
                                                secondCoverResumed: {
                                                    AppState appState;
                                                    coverReloaded: {
                                                        firstExportDone: {
                                                            AppState firstExportState;
                                                            MorphCallback firstExportEngine;
                                                            firstExportResumed: {
                                                                firstExport: {
                                                                    SaveItemData firstWatermarkItem;
                                                                    firstWatermarkResumed: {
                                                                        firstWatermark: {
                                                                            SaveItemData firstBorderItem;
                                                                            firstBorderResumed: {
                                                                                firstBorder: {
                                                                                    firstStickerDone: {
                                                                                        switch (label) {
                                                                                            case 0: {
                                                                                                ResultKt.throwOnFailure(result);
                                                                                                appState = AppState.INSTANCE;
                                                                                                appState.getClass();
                                                                                                Bitmap cover = AppState.coverBitmap;
                                                                                                if (cover != null && !cover.isRecycled()
                                                                                                        && cover.getWidth() > 0 && cover.getHeight() > 0) {
                                                                                                    if (!((SaveItemData) fragment.items.get(0)).showWaterMask
                                                                                                            && !FileUtils.fileExists(((SaveItemData) fragment.items.get(0)).itemResPath)) {
                                                                                                        ((SaveItemData) fragment.items.get(0)).setItemResPath(fragment.sourcePath);
                                                                                                        ((SaveItemData) fragment.items.get(0)).createType = 2;
                                                                                                        RecyclerView.Adapter adapter = fragment.adapter;
                                                                                                        if (adapter != null) {
                                                                                                            adapter.notifyItemChanged(0);
                                                                                                            Unit unit = Unit.INSTANCE;
                                                                                                        }
                                                                                                    }
                                                                                                    if (((SaveItemData) fragment.items.get(0)).showWaterMask
                                                                                                            && !FileUtils.fileExists(((SaveItemData) fragment.items.get(0)).itemResWaterMarkPath)) {
                                                                                                        SaveItemData item = (SaveItemData) fragment.items.get(0);
                                                                                                        SaveAsViewModel model = (SaveAsViewModel) fragment.getViewModel();
                                                                                                        String sourcePath = fragment.sourcePath;
                                                                                                        item.setItemResWaterMarkPath(model.addWaterMark(fragment.imageWidth, fragment.imageHeight, sourcePath));
                                                                                                        ((SaveItemData) fragment.items.get(0)).createType = 2;
                                                                                                        RecyclerView.Adapter adapter = fragment.adapter;
                                                                                                        if (adapter != null) {
                                                                                                            adapter.notifyItemChanged(0);
                                                                                                            Unit unit = Unit.INSTANCE;
                                                                                                        }
                                                                                                    }
                                                                                                    if (((SaveItemData) fragment.items.get(1)).isShow
                                                                                                            && !FileUtils.fileExists(((SaveItemData) fragment.items.get(1)).itemResPath)) {
                                                                                                        if (!TextUtils.isEmpty(fragment.sourceUrl)) {
                                                                                                            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                                                                                                                    new PrimaryPathLoader(fragment, null));
                                                                                                        } else {
                                                                                                            NetworkUtils networkUtils = NetworkUtils.INSTANCE;
                                                                                                            AppCompatActivity activity = fragment.getHostActivity();
                                                                                                            networkUtils.getClass();
                                                                                                            if (NetworkUtils.checkInternetConnection(activity)) {
                                                                                                                ((SaveItemData) fragment.items.get(1)).createType = 1;
                                                                                                                RecyclerView.Adapter adapter = fragment.adapter;
                                                                                                                if (adapter != null) {
                                                                                                                    adapter.notifyItemChanged(1);
                                                                                                                    Unit unit = Unit.INSTANCE;
                                                                                                                }
                                                                                                                Bitmap currentCover = AppState.coverBitmap;
                                                                                                                if (currentCover != null && !currentCover.isRecycled()
                                                                                                                        && currentCover.getWidth() > 0
                                                                                                                        && currentCover.getHeight() > 0) {
                                                                                                                    Bitmap stickerCover = AppState.coverBitmap;
                                                                                                                    Intrinsics.checkNotNull(stickerCover);
                                                                                                                    fragment.startStickerTask(stickerCover);
                                                                                                                    break firstStickerDone;
                                                                                                                }
                                                                                                                SaveAsViewModel model = (SaveAsViewModel) fragment.getViewModel();
                                                                                                                String styleId = fragment.styleId;
                                                                                                                this.pendingItem = appState;
                                                                                                                this.label = 1;
                                                                                                                result = model.loadFromPath(styleId, this);
                                                                                                                if (result == suspended) {
                                                                                                                    return suspended;
                                                                                                                }
                                                                                                                break;
                                                                                                            }
                                                                                                            ((SaveItemData) fragment.items.get(1)).createType = 3;
                                                                                                            RecyclerView.Adapter adapter = fragment.adapter;
                                                                                                            if (adapter != null) {
                                                                                                                adapter.notifyItemChanged(1);
                                                                                                                Unit unit = Unit.INSTANCE;
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                    break firstBorder;
                                                                                                }
                                                                                                SaveAsViewModel model = (SaveAsViewModel) fragment.getViewModel();
                                                                                                String styleId = fragment.styleId;
                                                                                                this.pendingItem = appState;
                                                                                                this.label = 5;
                                                                                                result = model.loadFromPath(styleId, this);
                                                                                                if (result == suspended) {
                                                                                                    return suspended;
                                                                                                }
                                                                                                break coverReloaded;
                                                                                            }
                                                                                            case 1:
                                                                                                appState = (AppState) this.pendingItem;
                                                                                                ResultKt.throwOnFailure(result);
                                                                                                break;
                                                                                            case 2:
                                                                                                firstBorderItem = (SaveItemData) this.pendingItem;
                                                                                                ResultKt.throwOnFailure(result);
                                                                                                break firstBorderResumed;
                                                                                            case 3:
                                                                                                firstWatermarkItem = (SaveItemData) this.pendingItem;
                                                                                                ResultKt.throwOnFailure(result);
                                                                                                break firstWatermarkResumed;
                                                                                            case 4:
                                                                                                firstExportState = this.bitmap;
                                                                                                firstExportEngine = this.scope;
                                                                                                fragment = (SaveAsFragment) this.pendingItem;
                                                                                                ResultKt.throwOnFailure(result);
                                                                                                break firstExportResumed;
                                                                                            case 5:
                                                                                                appState = (AppState) this.pendingItem;
                                                                                                ResultKt.throwOnFailure(result);
                                                                                                break coverReloaded;
                                                                                            case 6:
                                                                                                stickerState = (AppState) this.pendingItem;
                                                                                                ResultKt.throwOnFailure(result);
                                                                                                break secondCoverResumed;
                                                                                            case 7:
                                                                                                borderItem = (SaveItemData) this.pendingItem;
                                                                                                ResultKt.throwOnFailure(result);
                                                                                                break secondBorderResumed;
                                                                                            case 8:
                                                                                                watermarkItem = (SaveItemData) this.pendingItem;
                                                                                                ResultKt.throwOnFailure(result);
                                                                                                break secondWatermarkResumed;
                                                                                            case 9:
                                                                                                exportState = this.bitmap;
                                                                                                exportEngine = this.scope;
                                                                                                fragment = (SaveAsFragment) this.pendingItem;
                                                                                                ResultKt.throwOnFailure(result);
                                                                                                break secondExportResumed;
                                                                                            default:
                                                                                                throw new IllegalStateException(StringDecoder.decode("",
                                                                                                        ""));
                                                                                        }
                                                                                        Bitmap loadedCover = (Bitmap) result;
                                                                                        appState.getClass();
                                                                                        AppState.coverBitmap = loadedCover;
                                                                                        AppState.INSTANCE.getClass();
                                                                                        Bitmap cover = AppState.coverBitmap;
                                                                                        if (cover != null && !cover.isRecycled()
                                                                                                && cover.getWidth() > 0 && cover.getHeight() > 0) {
                                                                                            Bitmap currentCover = AppState.coverBitmap;
                                                                                            Intrinsics.checkNotNull(currentCover);
                                                                                            fragment.startStickerTask(currentCover);
                                                                                        }
                                                                                    }
                                                                                    Unit unit = Unit.INSTANCE;
                                                                                }
                                                                                AppState.INSTANCE.getClass();
                                                                                Bitmap thumbnail = AppState.thumbnailBitmap;
                                                                                if (thumbnail == null || thumbnail.isRecycled()
                                                                                        || thumbnail.getWidth() <= 0
                                                                                        || thumbnail.getHeight() <= 0) {
                                                                                    break firstExport;
                                                                                }
                                                                                if (((SaveItemData) fragment.items.get(2)).showWaterMask
                                                                                        || FileUtils.fileExists(((SaveItemData) fragment.items.get(2)).itemResPath)) {
                                                                                    break firstWatermark;
                                                                                }
                                                                                ((SaveItemData) fragment.items.get(2)).createType = 1;
                                                                                RecyclerView.Adapter adapter = fragment.adapter;
                                                                                if (adapter != null) {
                                                                                    adapter.notifyItemChanged(2);
                                                                                    Unit unit = Unit.INSTANCE;
                                                                                }
                                                                                firstBorderItem = (SaveItemData) fragment.items.get(2);
                                                                                SaveAsViewModel model = (SaveAsViewModel) fragment.getViewModel();
                                                                                Bitmap cover = AppState.coverBitmap;
                                                                                Intrinsics.checkNotNull(cover);
                                                                                Bitmap currentThumbnail = AppState.thumbnailBitmap;
                                                                                Intrinsics.checkNotNull(currentThumbnail);
                                                                                this.pendingItem = firstBorderItem;
                                                                                this.label = 2;
                                                                                result = model.processBorder(cover, currentThumbnail, this);
                                                                                if (result == suspended) {
                                                                                    return suspended;
                                                                                }
                                                                            }
                                                                            firstBorderItem.setItemResPath((String) result);
                                                                            ((SaveItemData) fragment.items.get(2)).createType = 2;
                                                                            RecyclerView.Adapter adapter = fragment.adapter;
                                                                            if (adapter != null) {
                                                                                adapter.notifyItemChanged(2);
                                                                                Unit unit = Unit.INSTANCE;
                                                                            }
                                                                        }
                                                                        if (!((SaveItemData) fragment.items.get(2)).showWaterMask
                                                                                || FileUtils.fileExists(((SaveItemData) fragment.items.get(2)).itemResWaterMarkPath)) {
                                                                            break firstExport;
                                                                        }
                                                                        ((SaveItemData) fragment.items.get(2)).createType = 1;
                                                                        if (FileUtils.fileExists(((SaveItemData) fragment.items.get(2)).itemResPath)) {
                                                                            SaveItemData item = (SaveItemData) fragment.items.get(2);
                                                                            SaveAsViewModel model = (SaveAsViewModel) fragment.getViewModel();
                                                                            String itemPath = ((SaveItemData) fragment.items.get(2)).itemResPath;
                                                                            item.setItemResWaterMarkPath(model.addWaterMark(fragment.imageWidth, fragment.imageHeight, itemPath));
                                                                            ((SaveItemData) fragment.items.get(2)).createType = 2;
                                                                            RecyclerView.Adapter adapter = fragment.adapter;
                                                                            if (adapter != null) {
                                                                                adapter.notifyItemChanged(2);
                                                                                Unit unit = Unit.INSTANCE;
                                                                            }
                                                                            break firstExport;
                                                                        }
                                                                        firstWatermarkItem = (SaveItemData) fragment.items.get(2);
                                                                        SaveAsViewModel model = (SaveAsViewModel) fragment.getViewModel();
                                                                        AppState.INSTANCE.getClass();
                                                                        Bitmap cover = AppState.coverBitmap;
                                                                        Intrinsics.checkNotNull(cover);
                                                                        Bitmap thumbnail = AppState.thumbnailBitmap;
                                                                        Intrinsics.checkNotNull(thumbnail);
                                                                        this.pendingItem = firstWatermarkItem;
                                                                        this.label = 3;
                                                                        result = model.processBorder(cover, thumbnail, this);
                                                                        if (result == suspended) {
                                                                            return suspended;
                                                                        }
                                                                    }
                                                                    firstWatermarkItem.setItemResPath((String) result);
                                                                    if (FileUtils.fileExists(((SaveItemData) fragment.items.get(2)).itemResPath)) {
                                                                        SaveItemData item = (SaveItemData) fragment.items.get(2);
                                                                        SaveAsViewModel model = (SaveAsViewModel) fragment.getViewModel();
                                                                        String itemPath = ((SaveItemData) fragment.items.get(2)).itemResPath;
                                                                        item.setItemResWaterMarkPath(model.addWaterMark(fragment.imageWidth, fragment.imageHeight, itemPath));
                                                                        ((SaveItemData) fragment.items.get(2)).createType = 2;
                                                                        RecyclerView.Adapter adapter = fragment.adapter;
                                                                        if (adapter != null) {
                                                                            adapter.notifyItemChanged(2);
                                                                            Unit unit = Unit.INSTANCE;
                                                                        }
                                                                    }
                                                                    Unit unit = Unit.INSTANCE;
                                                                }
                                                                AppDataStore dataStore = AppDataStore.INSTANCE;
                                                                int unlocked;
                                                                if (!dataStore.checkFlag() && !fragment.watermarkFree) {
                                                                    unlocked = 0;
                                                                } else {
                                                                    unlocked = 1;
                                                                }
                                                                if ((unlocked == 0 || !TextUtils.isEmpty(((SaveItemData) fragment.items.get(3)).videoPath))
                                                                        && (unlocked != 0
                                                                        || !TextUtils.isEmpty(((SaveItemData) fragment.items.get(3)).videosWaterMarkPath))) {
                                                                    RecyclerView.Adapter adapter = fragment.adapter;
                                                                    if (adapter != null) {
                                                                        adapter.notifyItemChanged(3);
                                                                        Unit unit = Unit.INSTANCE;
                                                                    }
                                                                    break done;
                                                                }
                                                                fragment.startTime = System.currentTimeMillis();
                                                                firstExportEngine = fragment.stickerLoader;
                                                                if (firstExportEngine == null) {
                                                                    break done;
                                                                }
                                                                ((SaveItemData) fragment.items.get(3)).createType = 1;
                                                                RecyclerView.Adapter adapter = fragment.adapter;
                                                                if (adapter != null) {
                                                                    adapter.notifyItemChanged(3);
                                                                    Unit unit = Unit.INSTANCE;
                                                                }
                                                                firstExportState = AppState.INSTANCE;
                                                                firstExportState.getClass();
                                                                Bitmap cover = AppState.coverBitmap;
                                                                if (cover != null && !cover.isRecycled() && cover.getWidth() > 0
                                                                        && cover.getHeight() > 0) {
                                                                    Bitmap thumbnail = AppState.thumbnailBitmap;
                                                                    if (thumbnail != null && !thumbnail.isRecycled()
                                                                            && thumbnail.getWidth() > 0 && thumbnail.getHeight() > 0
                                                                            && !(Boolean) ((SaveAsViewModel) fragment.getViewModel()).exportingState
                                                                            .getValue()) {
                                                                        SaveAsViewModel model = (SaveAsViewModel) fragment.getViewModel();
                                                                        AppCompatActivity activity = fragment.getHostActivity();
                                                                        Bitmap currentThumbnail = AppState.thumbnailBitmap;
                                                                        Intrinsics.checkNotNull(currentThumbnail);
                                                                        Bitmap currentCover = AppState.coverBitmap;
                                                                        Intrinsics.checkNotNull(currentCover);
                                                                        model.startExport(activity, currentThumbnail, currentCover, !dataStore.checkFlag() && !fragment.watermarkFree, firstExportEngine);
                                                                        break firstExportDone;
                                                                    }
                                                                }
                                                                Bitmap currentCover = AppState.coverBitmap;
                                                                if (currentCover != null && !currentCover.isRecycled() && currentCover.getWidth() > 0
                                                                        && currentCover.getHeight() > 0) {
                                                                    break firstExportDone;
                                                                }
                                                                SaveAsViewModel model = (SaveAsViewModel) fragment.getViewModel();
                                                                String styleId = fragment.styleId;
                                                                this.pendingItem = fragment;
                                                                this.scope = firstExportEngine;
                                                                this.bitmap = firstExportState;
                                                                this.label = 4;
                                                                result = model.loadFromPath(styleId, this);
                                                                if (result == suspended) {
                                                                    return suspended;
                                                                }
                                                            }
                                                            Bitmap loadedCover = (Bitmap) result;
                                                            firstExportState.getClass();
                                                            AppState.coverBitmap = loadedCover;
                                                            AppState.INSTANCE.getClass();
                                                            Bitmap thumbnail = AppState.thumbnailBitmap;
                                                            if (thumbnail != null && !thumbnail.isRecycled() && thumbnail.getWidth() > 0
                                                                    && thumbnail.getHeight() > 0) {
                                                                Bitmap cover = AppState.coverBitmap;
                                                                if (cover != null && !cover.isRecycled() && cover.getWidth() > 0
                                                                        && cover.getHeight() > 0
                                                                        && !(Boolean) ((SaveAsViewModel) fragment.getViewModel()).exportingState
                                                                        .getValue()) {
                                                                    SaveAsViewModel model = (SaveAsViewModel) fragment.getViewModel();
                                                                    AppCompatActivity activity = fragment.getHostActivity();
                                                                    Bitmap currentThumbnail = AppState.thumbnailBitmap;
                                                                    Intrinsics.checkNotNull(currentThumbnail);
                                                                    Bitmap currentCover = AppState.coverBitmap;
                                                                    Intrinsics.checkNotNull(currentCover);
                                                                    model.startExport(activity, currentThumbnail, currentCover, !AppDataStore.INSTANCE.checkFlag() && !fragment.watermarkFree, firstExportEngine);
                                                                }
                                                            }
                                                        }
                                                        Unit unit = Unit.INSTANCE;
                                                        break done;
                                                    }
                                                    Bitmap loadedCover = (Bitmap) result;
                                                    appState.getClass();
                                                    AppState.coverBitmap = loadedCover;
                                                    stickerState = AppState.INSTANCE;
                                                    stickerState.getClass();
                                                    Bitmap cover = AppState.coverBitmap;
                                                    if (cover == null || cover.isRecycled() || cover.getWidth() <= 0
                                                            || cover.getHeight() <= 0) {
                                                        String tag = AppUtils2.TAG;
                                                        AppUtils2.showNoAppDialog(fragment.getHostActivity(), 260, new LazyAction(fragment, 3));
                                                        Unit unit = Unit.INSTANCE;
                                                        break done;
                                                    }
                                                    if (!((SaveItemData) fragment.items.get(0)).showWaterMask && !FileUtils.fileExists(((SaveItemData) fragment.items.get(0)).itemResPath)) {
                                                        ((SaveItemData) fragment.items.get(0)).setItemResPath(fragment.sourcePath);
                                                        ((SaveItemData) fragment.items.get(0)).createType = 2;
                                                        RecyclerView.Adapter adapter = fragment.adapter;
                                                        if (adapter != null) {
                                                            adapter.notifyItemChanged(0);
                                                            Unit unit = Unit.INSTANCE;
                                                        }
                                                    }
                                                    if (((SaveItemData) fragment.items.get(0)).showWaterMask && !FileUtils.fileExists(((SaveItemData) fragment.items.get(0)).itemResWaterMarkPath)) {
                                                        SaveItemData item = (SaveItemData) fragment.items.get(0);
                                                        SaveAsViewModel model = (SaveAsViewModel) fragment.getViewModel();
                                                        String sourcePath = fragment.sourcePath;
                                                        item.setItemResWaterMarkPath(model.addWaterMark(fragment.imageWidth, fragment.imageHeight, sourcePath));
                                                        ((SaveItemData) fragment.items.get(0)).createType = 2;
                                                        RecyclerView.Adapter adapter = fragment.adapter;
                                                        if (adapter != null) {
                                                            adapter.notifyItemChanged(0);
                                                            Unit unit = Unit.INSTANCE;
                                                        }
                                                    }
                                                    if (!((SaveItemData) fragment.items.get(1)).isShow) {
                                                        break secondBorder;
                                                    }
                                                    if (FileUtils.fileExists(((SaveItemData) fragment.items.get(1)).itemResPath)) {
                                                        break secondUrlItemDone;
                                                    }
                                                    NetworkUtils networkUtils = NetworkUtils.INSTANCE;
                                                    AppCompatActivity activity = fragment.getHostActivity();
                                                    networkUtils.getClass();
                                                    if (!NetworkUtils.checkInternetConnection(activity)) {
                                                        ((SaveItemData) fragment.items.get(1)).createType = 3;
                                                        RecyclerView.Adapter adapter = fragment.adapter;
                                                        if (adapter != null) {
                                                            adapter.notifyItemChanged(1);
                                                            Unit unit = Unit.INSTANCE;
                                                        }
                                                        break secondUrlItemDone;
                                                    }
                                                    if (!TextUtils.isEmpty(fragment.sourceUrl)) {
                                                        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SecondaryPathLoader(fragment, null));
                                                        break secondUrlItemDone;
                                                    }
                                                    ((SaveItemData) fragment.items.get(1)).createType = 1;
                                                    RecyclerView.Adapter adapter = fragment.adapter;
                                                    if (adapter != null) {
                                                        adapter.notifyItemChanged(1);
                                                        Unit unit = Unit.INSTANCE;
                                                    }
                                                    Bitmap currentCover = AppState.coverBitmap;
                                                    if (currentCover != null && !currentCover.isRecycled() && currentCover.getWidth() > 0
                                                            && currentCover.getHeight() > 0) {
                                                        Bitmap stickerCover = AppState.coverBitmap;
                                                        Intrinsics.checkNotNull(stickerCover);
                                                        fragment.startStickerTask(stickerCover);
                                                        break secondStickerDone;
                                                    }
                                                    Bitmap stickerCover = AppState.coverBitmap;
                                                    if (stickerCover != null && !stickerCover.isRecycled() && stickerCover.getWidth() > 0
                                                            && stickerCover.getHeight() > 0) {
                                                        break secondStickerDone;
                                                    }
                                                    SaveAsViewModel model = (SaveAsViewModel) fragment.getViewModel();
                                                    String styleId = fragment.styleId;
                                                    this.pendingItem = stickerState;
                                                    this.label = 6;
                                                    result = model.loadFromPath(styleId, this);
                                                    if (result == suspended) {
                                                        return suspended;
                                                    }
                                                }
                                                Bitmap loadedCover = (Bitmap) result;
                                                stickerState.getClass();
                                                AppState.coverBitmap = loadedCover;
                                                AppState.INSTANCE.getClass();
                                                Bitmap cover = AppState.coverBitmap;
                                                if (cover != null && !cover.isRecycled() && cover.getWidth() > 0
                                                        && cover.getHeight() > 0) {
                                                    Bitmap currentCover = AppState.coverBitmap;
                                                    Intrinsics.checkNotNull(currentCover);
                                                    fragment.startStickerTask(currentCover);
                                                }
                                            }
                                            Unit unit = Unit.INSTANCE;
                                        }
                                        RecyclerView.Adapter adapter = fragment.adapter;
                                        if (adapter != null) {
                                            adapter.notifyItemChanged(1);
                                            Unit unit = Unit.INSTANCE;
                                        }
                                    }
                                    AppState.INSTANCE.getClass();
                                    Bitmap thumbnail = AppState.thumbnailBitmap;
                                    if (thumbnail == null || thumbnail.isRecycled() || thumbnail.getWidth() <= 0 || thumbnail.getHeight() <= 0) {
                                        break secondExport;
                                    }
                                    if (((SaveItemData) fragment.items.get(2)).showWaterMask || FileUtils.fileExists(((SaveItemData) fragment.items.get(2)).itemResPath)) {
                                        break secondWatermark;
                                    }
                                    ((SaveItemData) fragment.items.get(2)).createType = 1;
                                    RecyclerView.Adapter adapter = fragment.adapter;
                                    if (adapter != null) {
                                        adapter.notifyItemChanged(2);
                                        Unit unit = Unit.INSTANCE;
                                    }
                                    borderItem = (SaveItemData) fragment.items.get(2);
                                    SaveAsViewModel model = (SaveAsViewModel) fragment.getViewModel();
                                    Bitmap cover = AppState.coverBitmap;
                                    Intrinsics.checkNotNull(cover);
                                    Bitmap currentThumbnail = AppState.thumbnailBitmap;
                                    Intrinsics.checkNotNull(currentThumbnail);
                                    this.pendingItem = borderItem;
                                    this.label = 7;
                                    result = model.processBorder(cover, currentThumbnail, this);
                                    if (result == suspended) {
                                        return suspended;
                                    }
                                }
                                borderItem.setItemResPath((String) result);
                                ((SaveItemData) fragment.items.get(2)).createType = 2;
                                RecyclerView.Adapter adapter = fragment.adapter;
                                if (adapter != null) {
                                    adapter.notifyItemChanged(2);
                                    Unit unit = Unit.INSTANCE;
                                }
                            }
                            if (!((SaveItemData) fragment.items.get(2)).showWaterMask || FileUtils.fileExists(((SaveItemData) fragment.items.get(2)).itemResWaterMarkPath)) {
                                break secondExport;
                            }
                            ((SaveItemData) fragment.items.get(2)).createType = 1;
                            if (FileUtils.fileExists(((SaveItemData) fragment.items.get(2)).itemResPath)) {
                                SaveItemData item = (SaveItemData) fragment.items.get(2);
                                SaveAsViewModel model = (SaveAsViewModel) fragment.getViewModel();
                                String itemPath = ((SaveItemData) fragment.items.get(2)).itemResPath;
                                item.setItemResWaterMarkPath(model.addWaterMark(fragment.imageWidth, fragment.imageHeight, itemPath));
                                ((SaveItemData) fragment.items.get(2)).createType = 2;
                                RecyclerView.Adapter adapter = fragment.adapter;
                                if (adapter != null) {
                                    adapter.notifyItemChanged(2);
                                    Unit unit = Unit.INSTANCE;
                                }
                                break secondExport;
                            }
                            watermarkItem = (SaveItemData) fragment.items.get(2);
                            SaveAsViewModel model = (SaveAsViewModel) fragment.getViewModel();
                            AppState.INSTANCE.getClass();
                            Bitmap cover = AppState.coverBitmap;
                            Intrinsics.checkNotNull(cover);
                            Bitmap thumbnail = AppState.thumbnailBitmap;
                            Intrinsics.checkNotNull(thumbnail);
                            this.pendingItem = watermarkItem;
                            this.label = 8;
                            result = model.processBorder(cover, thumbnail, this);
                            if (result == suspended) {
                                return suspended;
                            }
                        }
                        watermarkItem.setItemResPath((String) result);
                        if (FileUtils.fileExists(((SaveItemData) fragment.items.get(2)).itemResPath)) {
                            SaveItemData item = (SaveItemData) fragment.items.get(2);
                            SaveAsViewModel model = (SaveAsViewModel) fragment.getViewModel();
                            String itemPath = ((SaveItemData) fragment.items.get(2)).itemResPath;
                            item.setItemResWaterMarkPath(model.addWaterMark(fragment.imageWidth, fragment.imageHeight, itemPath));
                            ((SaveItemData) fragment.items.get(2)).createType = 2;
                            RecyclerView.Adapter adapter = fragment.adapter;
                            if (adapter != null) {
                                adapter.notifyItemChanged(2);
                                Unit unit = Unit.INSTANCE;
                            }
                        }
                        Unit unit = Unit.INSTANCE;
                    }
                    fragment.startTime = System.currentTimeMillis();
                    exportEngine = fragment.stickerLoader;
                    if (exportEngine == null) {
                        break done;
                    }
                    exportState = AppState.INSTANCE;
                    exportState.getClass();
                    Bitmap cover = AppState.coverBitmap;
                    if (cover != null && !cover.isRecycled() && cover.getWidth() > 0 && cover.getHeight() > 0) {
                        Bitmap thumbnail = AppState.thumbnailBitmap;
                        if (thumbnail != null && !thumbnail.isRecycled() && thumbnail.getWidth() > 0 && thumbnail.getHeight() > 0
                                && !(Boolean) ((SaveAsViewModel) fragment.getViewModel()).exportingState.getValue()) {
                            SaveAsViewModel model = (SaveAsViewModel) fragment.getViewModel();
                            AppCompatActivity activity = fragment.getHostActivity();
                            Bitmap currentThumbnail = AppState.thumbnailBitmap;
                            Intrinsics.checkNotNull(currentThumbnail);
                            Bitmap currentCover = AppState.coverBitmap;
                            Intrinsics.checkNotNull(currentCover);
                            model.startExport(activity, currentThumbnail, currentCover, !AppDataStore.INSTANCE.checkFlag() && !fragment.watermarkFree, exportEngine);
                            break secondExportDone;
                        }
                    }
                    Bitmap currentCover = AppState.coverBitmap;
                    if (currentCover != null && !currentCover.isRecycled() && currentCover.getWidth() > 0 && currentCover.getHeight() > 0) {
                        break secondExportDone;
                    }
                    SaveAsViewModel model = (SaveAsViewModel) fragment.getViewModel();
                    String styleId = fragment.styleId;
                    this.pendingItem = fragment;
                    this.scope = exportEngine;
                    this.bitmap = exportState;
                    this.label = 9;
                    Object loaded = model.loadFromPath(styleId, this);
                    if (loaded == suspended) {
                        return suspended;
                    }
                    result = loaded;
                }
                Bitmap loadedCover = (Bitmap) result;
                exportState.getClass();
                AppState.coverBitmap = loadedCover;
                AppState.INSTANCE.getClass();
                Bitmap thumbnail = AppState.thumbnailBitmap;
                if (thumbnail != null && !thumbnail.isRecycled() && thumbnail.getWidth() > 0 && thumbnail.getHeight() > 0) {
                    Bitmap cover = AppState.coverBitmap;
                    if (cover != null && !cover.isRecycled() && cover.getWidth() > 0 && cover.getHeight() > 0
                            && !(Boolean) ((SaveAsViewModel) fragment.getViewModel()).exportingState.getValue()) {
                        SaveAsViewModel model = (SaveAsViewModel) fragment.getViewModel();
                        AppCompatActivity activity = fragment.getHostActivity();
                        Bitmap currentThumbnail = AppState.thumbnailBitmap;
                        Intrinsics.checkNotNull(currentThumbnail);
                        Bitmap currentCover = AppState.coverBitmap;
                        Intrinsics.checkNotNull(currentCover);
                        model.startExport(activity, currentThumbnail, currentCover, !AppDataStore.INSTANCE.checkFlag() && !fragment.watermarkFree, exportEngine);
                    }
                }
            }
            Unit unit = Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
