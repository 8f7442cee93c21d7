package app.gallery;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import snap.ai.alledor.activity.GalleryNewActivity;
import snap.ai.alledor.vm.GalleryViewModel;

import app.store.StoreStyleBean;

import strings.StringDecoder;

import app.ui.BaseBindingFragment;

@DebugMetadata(c = "snap.ai.alledor.fragment.gallery.GalleryAllFragment$initListener$10", f = "GalleryAllFragment.kt", l = {}, m = "invokeSuspend")
public final class SearchQueryJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final GalleryAllFragment this$0;

    public SearchQueryJob(GalleryAllFragment galleryAllFragment, Continuation<? super SearchQueryJob> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = galleryAllFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> completion) {
        SearchQueryJob searchQueryJob = new SearchQueryJob(this.this$0, (Continuation) completion);
        searchQueryJob.L$0 = obj;
        return searchQueryJob;
    }

    @Override
    public final Object invoke(Object str, Object continuation) {
        return ((SearchQueryJob) create(str, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        GalleryAllFragment fragment = this.this$0;
        ArrayList galleryItems = fragment.galleryItems;
        ResultKt.throwOnFailure(obj);
        String str = (String) this.L$0;
        if (str != null && str.length() != 0) {
            galleryItems.clear();
            BaseBindingFragment host = fragment.host;
            ArrayList<String> filters = null;
            if (host == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                throw null;
            }
            GalleryViewModel viewModel = (GalleryViewModel) host.getViewModel();
            boolean hasMediaPermission = fragment.hasMediaPermission;
            boolean hasAllMediaPermission = fragment.hasAllMediaPermission;
            FragmentActivity activity = fragment.getActivity();
            GalleryNewActivity galleryNewActivity = activity instanceof GalleryNewActivity ? (GalleryNewActivity) activity : null;
            if (galleryNewActivity != null) {
                StoreStyleBean storeStyleBean = galleryNewActivity.styleBean;
                if (storeStyleBean != null) {
                    filters = storeStyleBean.samples;
                }
            }
            galleryItems.addAll(GalleryViewModel.getRecentList(viewModel, hasMediaPermission, hasAllMediaPermission, null, filters));
            RecyclerView.Adapter gridAdapter = fragment.gridAdapter;
            if (gridAdapter != null) {
                gridAdapter.notifyDataSetChanged();
            }
        }
        return Unit.INSTANCE;
    }
}
