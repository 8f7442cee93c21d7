package app.gallery;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.store.StoreStyleBean;
import app.ui.BaseBindingFragment;

import java.util.ArrayList;

import snap.ai.alledor.activity.GalleryNewActivity;
import snap.ai.alledor.vm.GalleryViewModel;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "snap.ai.alledor.fragment.gallery.GalleryNewFragment$initView$3", f = "GalleryNewFragment.kt", l = {}, m = "invokeSuspend")
public final class SearchResultJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object L$1;
    public final /* synthetic */ GalleryNewFragment this$0;

    public SearchResultJob(GalleryNewFragment fragment, kotlin.coroutines.Continuation<? super SearchResultJob> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.this$0 = fragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object keyword, kotlin.coroutines.Continuation continuation) {


        SearchResultJob job = new SearchResultJob(this.this$0, continuation);
        job.L$1 = keyword;

        return job;
    }

    @Override
    public final Object invoke(Object self, Object continuation) {
        return ((SearchResultJob) create((String) self, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
         GalleryNewFragment fragment = this.this$0;

         ArrayList headerItems = fragment.recentItems;


         kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;

        kotlin.ResultKt.throwOnFailure(value);


         String keyword = (String)this.L$1;

        if (keyword != null && keyword.length() != 0) {
            headerItems.clear();
             BaseBindingFragment host = fragment.containerFragment;

            if (host == null) {
                 kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(strings.StringDecoder.d("", ""));

                throw null;
            }

             GalleryViewModel viewModel = (GalleryViewModel) host.getViewModel();
             boolean hasPermission = fragment.hasStoragePermission;
             boolean hasFullAccess = fragment.hasAllMediaPermissions;
            FragmentActivity activity = fragment.getActivity();
            GalleryNewActivity galleryActivity = activity instanceof GalleryNewActivity ? (GalleryNewActivity) activity : null;
            ArrayList<String> samples = null;

            if (galleryActivity != null) {
                StoreStyleBean styleBean = galleryActivity.styleBean;

                if (styleBean != null) {
                    samples = styleBean.samples;
                }
            }

            headerItems.addAll(GalleryViewModel.getRecentList(viewModel, hasPermission, hasFullAccess, null, samples));

            RecyclerView.Adapter adapter = fragment.recentAdapter;

            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }

            return kotlin.Unit.INSTANCE;
        } else {


            return kotlin.Unit.INSTANCE;
        }

    }
}
