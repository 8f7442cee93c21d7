package app.gallery;

import app.appdata.MediaItem;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.alledor.store.StoreCache;

import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;


import app.model.OriginalImage;

import snap.ai.alledor.activity.GalleryNewActivity;
import snap.ai.aiart.databinding.FragmentGalleryAllBinding;
import snap.ai.alledor.vm.GalleryViewModel;

import strings.StringDecoder;

import app.ui.BaseBindingFragment;

import app.utils.NetworkUtils;

@DebugMetadata(c = "snap.ai.alledor.fragment.gallery.GalleryAllFragment$gotoBuyPage$1$1$2", f = "GalleryAllFragment.kt", l = {843}, m = "invokeSuspend")
public final class FinishLoadJob extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public int label;
    public final GalleryAllFragment this$0;
    public final FragmentActivity activity;
    public final int total;
    public final ArrayList<OriginalImage> results;

    public FinishLoadJob(GalleryAllFragment galleryAllFragment, FragmentActivity activity, int total, ArrayList<OriginalImage> results, Continuation<? super FinishLoadJob> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = galleryAllFragment;
        this.activity = activity;
        this.total = total;
        this.results = results;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> completion) {
        return new FinishLoadJob(this.this$0, this.activity, this.total, this.results, (Continuation) completion);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((FinishLoadJob) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons obj2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0: {
                ResultKt.throwOnFailure(obj);
                GalleryAllFragment fragment = this.this$0;
                RecyclerView.Adapter mediaAdapter = fragment.mediaAdapter;
                if (mediaAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                    throw null;
                }
                mediaAdapter.notifyDataSetChanged();
                FragmentActivity activity = this.activity;
                if (!NetworkUtils.checkInternetConnection(activity)) {
                    if (activity instanceof GalleryNewActivity) {
                        ((GalleryNewActivity) activity).showNoNetworkTip(0, 20);
                    }
                    final View avatarLoadingLayout = ((FragmentGalleryAllBinding) fragment.getBinding()).avatarLoadingLayout;
                    if (avatarLoadingLayout != null && avatarLoadingLayout.getVisibility() != 8) {
                        avatarLoadingLayout.setVisibility(8);
                    }
                    return Unit.INSTANCE;
                }
                ArrayList<MediaItem> providers = StoreCache.providers;
                if (providers.size() < 8) {
                    final View avatarLoadingLayout2 = ((FragmentGalleryAllBinding) fragment.getBinding()).avatarLoadingLayout;
                    if (avatarLoadingLayout2 != null && avatarLoadingLayout2.getVisibility() != 8) {
                        avatarLoadingLayout2.setVisibility(8);
                    }
                    BaseBindingFragment host = fragment.host;
                    if (host == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                        throw null;
                    }
                    if (!((GalleryViewModel) host.getViewModel()).unqualifiedItems.isEmpty()) {
                        host = fragment.host;
                        if (host == null) {
                            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                            throw null;
                        }
                        ((GalleryViewModel) host.getViewModel()).showUnqualifiedDialog(activity);
                        return Unit.INSTANCE;
                    }
                    if (providers.size() != this.total) {
                        host = fragment.host;
                        if (host == null) {
                            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                            throw null;
                        }
                        ((GalleryViewModel) host.getViewModel()).getClass();
                        GalleryViewModel.showInvalidPhotosDialog(activity);
                        return Unit.INSTANCE;
                    }
                } else {
                    BaseBindingFragment host = fragment.host;
                    if (host == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                        throw null;
                    }
                    GalleryViewModel viewModel = (GalleryViewModel) host.getViewModel();
                    this.label = 1;
                    if (viewModel.collectList(this.results, this) == obj2) {
                        return obj2;
                    }
                }
                break;
            }
            case 1:
                ResultKt.throwOnFailure(obj);
                break;
            default:
                throw new IllegalStateException(StringDecoder.decode("", ""));
        }
        return Unit.INSTANCE;
    }
}
