package app.gallery;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.store.StoreStyleBean;
import app.ui.BaseBindingFragment;

import java.util.ArrayList;

import snap.ai.alledor.activity.GalleryNewActivity;
import snap.ai.alledor.vm.GalleryViewModel;

@d9.e_2(c = "snap.ai.alledor.fragment.gallery.GalleryPortraitFragment$initView$3", f = "GalleryPortraitFragment.kt", l = {}, m = "invokeSuspend")
public final class SearchResultJob extends d9.h_2 implements l9.p_2 {
    public Object L$1;
    public final /* synthetic */ GalleryNewFragment this$0;

    public SearchResultJob(GalleryNewFragment fragment, b9.e_2<? super SearchResultJob> continuation) {
        super(2, (b9.e_2) continuation);
        this.this$0 = fragment;
    }

    @Override
    public final b9.e_2 c(b9.e_2 continuation, Object keyword) {


        SearchResultJob job = new SearchResultJob(this.this$0, continuation);
        job.L$1 = keyword;

        return job;
    }

    @Override
    public final Object l(Object self, Object continuation) {
        return ((SearchResultJob) c((b9.e_2) continuation, (String) self)).o(X8.z_2.a);
    }

    @Override
    public final Object o(Object value) {
         GalleryNewFragment fragment = this.this$0;

         ArrayList headerItems = fragment.headerItems;


         c9.a_2 coroutineSingletons = c9.a_2.COROUTINE_SUSPENDED;

        X8.k_2.b(value);


         String keyword = (String)this.L$1;

        if (keyword != null && keyword.length() != 0) {
            headerItems.clear();
             BaseBindingFragment host = fragment.galleryHost;

            if (host == null) {
                 m9.k_2.k(strings.StringDecoder.d("", ""));

                throw null;
            }

             GalleryViewModel viewModel = (GalleryViewModel) host.getViewModel();
             boolean hasPermission = fragment.hasPermission;
             boolean hasFullAccess = fragment.hasFullAccess;
            FragmentActivity activity = fragment.getActivity();
            GalleryNewActivity galleryActivity = activity instanceof GalleryNewActivity ? (GalleryNewActivity) activity : null;
            ArrayList<String> samples = null;

            if (galleryActivity != null) {
                StoreStyleBean styleBean = galleryActivity.styleBean;

                if (styleBean != null) {
                    samples = styleBean.samples;
                }
            }

            headerItems.addAll(GalleryViewModel.getRecentList(viewModel, hasPermission, hasFullAccess, (String) null, samples, 4));

            RecyclerView.Adapter adapter = fragment.headerAdapter;

            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }

            return X8.z_2.a;
        } else {


            return X8.z_2.a;
        }

    }
}
