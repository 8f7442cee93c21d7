package app.gallery;

import app.appdata.MediaItem;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.model.OriginalImage;
import app.alledor.store.StoreCache;
import app.ui.BaseBindingFragment;
import app.utils.NetworkUtils;

import java.util.ArrayList;

import snap.ai.alledor.activity.GalleryNewActivity;
import snap.ai.aiart.databinding.FragmentGalleryProtraitBinding;
import snap.ai.alledor.vm.GalleryViewModel;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "snap.ai.alledor.fragment.gallery.GalleryNewFragment$gotoBuyPage$1$1$2", f = "GalleryNewFragment.kt", l = {668}, m = "invokeSuspend")
public final class UpdateGalleryJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final /* synthetic */ FragmentActivity $activity;
    public final /* synthetic */ ArrayList<OriginalImage> $results;
    public final /* synthetic */ int $size;
    public int label;
    public final /* synthetic */ GalleryNewFragment this$0;

    public UpdateGalleryJob(GalleryNewFragment this$0, FragmentActivity $activity, int $size, ArrayList<OriginalImage> $results, kotlin.coroutines.Continuation<? super UpdateGalleryJob> continuation) {


        super(2, (kotlin.coroutines.Continuation) continuation);
        this.this$0 = this$0;
        this.$activity = $activity;
        this.$size = $size;
        this.$results = $results;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {

        int $size = this.$size;

        ArrayList<OriginalImage> $results = this.$results;

        return new UpdateGalleryJob(this.this$0, this.$activity, $size, $results, continuation);
    }

    @Override
    public final Object invoke(Object self, Object continuation) {
        return ((UpdateGalleryJob) create((kotlinx.coroutines.CoroutineScope) self, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {

        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;

        switch(this.label) {
            case 0:

                kotlin.ResultKt.throwOnFailure(value);


                GalleryNewFragment fragment = this.this$0;
                RecyclerView.Adapter mainAdapter = fragment.fileAdapter;
                if (mainAdapter == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(strings.StringDecoder.d("", ""));

                    throw null;
                }

                mainAdapter.notifyDataSetChanged();

                FragmentActivity context = this.$activity;
                boolean netWorkflag = NetworkUtils.checkInternetConnection(context);


                if (!netWorkflag) {
                    if (context instanceof GalleryNewActivity) {
                        ((GalleryNewActivity) context).showNoNetworkTip(0, 20);

                    }

                    View layout = ((FragmentGalleryProtraitBinding) fragment.getBinding()).avatarLoadingLayout;

                    if (layout != null) {
                        int visibility = layout.getVisibility();

                        // 8 is View.GONE
                        if (visibility != 8) {
                            layout.setVisibility(8);
                        }

                    }

                    return kotlin.Unit.INSTANCE;
                }

                ArrayList<MediaItem> list = StoreCache.providers;

                int itemCount = list.size();
                if (itemCount < 8) {
                    View layout = ((FragmentGalleryProtraitBinding) fragment.getBinding()).avatarLoadingLayout;

                    if (layout != null) {
                        int visibility = layout.getVisibility();

                        if (visibility != 8) {
                            layout.setVisibility(8);
                        }

                    }

                    BaseBindingFragment host = fragment.containerFragment;
                    if (host == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(strings.StringDecoder.d("", ""));
                        throw null;
                    }

                    if (!((GalleryViewModel) host.getViewModel()).unqualifiedItems.isEmpty()) {
                        host = fragment.containerFragment;
                        if (host == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(strings.StringDecoder.d("", ""));
                            throw null;
                        }

                        GalleryViewModel viewModel = (GalleryViewModel) host.getViewModel();

                        viewModel.showUnqualifiedDialog(context);

                        return kotlin.Unit.INSTANCE;
                    }

                    if (list.size() != this.$size) {
                        host = fragment.containerFragment;
                        if (host == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(strings.StringDecoder.d("", ""));
                            throw null;
                        }

                        GalleryViewModel viewModel = (GalleryViewModel) host.getViewModel();

                        viewModel.getClass();

                        GalleryViewModel.showInvalidPhotosDialog(context);
                        return kotlin.Unit.INSTANCE;
                    }
                } else {
                    BaseBindingFragment host = fragment.containerFragment;
                    if (host == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(strings.StringDecoder.d("", ""));
                        throw null;
                    }

                    GalleryViewModel gvm = (GalleryViewModel) host.getViewModel();
                    this.label = 1;
                    if (gvm.collectList($results, this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }


                }

                return kotlin.Unit.INSTANCE;
            case 1:

                kotlin.ResultKt.throwOnFailure(value);

                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalStateException(strings.StringDecoder.d("", ""));
        }

    }
}
