package app.gallery;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import appdata.GalleryItem;
import app.model.OriginalImage;
import app.alledor.store.StoreCache;
import app.ui.BaseBindingFragment;
import app.utils.NetworkUtils;

import java.util.ArrayList;

import snap.ai.alledor.activity.GalleryNewActivity;
import snap.ai.aiart.databinding.FragmentGalleryProtraitBinding;
import snap.ai.alledor.vm.GalleryViewModel;

@d9.e_2(c = "snap.ai.alledor.fragment.gallery.GalleryPortraitFragment$gotoBuyPage$1$1$2", f = "GalleryPortraitFragment.kt", l = {668}, m = "invokeSuspend")
public final class UpdateGalleryJob extends d9.h_2 implements l9.p_2 {
    public final /* synthetic */ FragmentActivity $activity;
    public final /* synthetic */ ArrayList<OriginalImage> $results;
    public final /* synthetic */ int $size;
    public int label;
    public final /* synthetic */ GalleryNewFragment this$0;

    public UpdateGalleryJob(GalleryNewFragment this$0, FragmentActivity $activity, int $size, ArrayList<OriginalImage> $results, b9.e_2<? super UpdateGalleryJob> continuation) {


        super(2, (b9.e_2) continuation);
        this.this$0 = this$0;
        this.$activity = $activity;
        this.$size = $size;
        this.$results = $results;
    }

    @Override
    public final b9.e_2 c(b9.e_2 continuation, Object value) {

        int $size = this.$size;

        ArrayList<OriginalImage> $results = this.$results;

        return new UpdateGalleryJob(this.this$0, this.$activity, $size, $results, continuation);
    }

    @Override
    public final Object l(Object self, Object continuation) {
        return ((UpdateGalleryJob) c((b9.e_2) continuation, (w9.D_2) self)).o(X8.z_2.a);
    }

    @Override
    public final Object o(Object value) {

        c9.a_2 coroutineSingletons = c9.a_2.COROUTINE_SUSPENDED;

        switch(this.label) {
            case 0:

                X8.k_2.b(value);


                GalleryNewFragment fragment = this.this$0;
                RecyclerView.Adapter mainAdapter = fragment.fileAdapter;
                if (mainAdapter == null) {
                    m9.k_2.k(strings.StringDecoder.d("", ""));

                    throw null;
                }

                mainAdapter.notifyDataSetChanged();

                FragmentActivity context = this.$activity;
                boolean netWorkflag = NetworkUtils.checkInternetConnection(context);


                if (!netWorkflag) {
                    if (context instanceof GalleryNewActivity) {
                        ((GalleryNewActivity) context).showNetworkTip(0, 20);

                    }

                    View layout = ((FragmentGalleryProtraitBinding) fragment.getBinding()).avatarLoadingLayout;

                    if (layout != null) {
                        int visibility = layout.getVisibility();

                        // 8 is View.GONE
                        if (visibility != 8) {
                            layout.setVisibility(8);
                        }

                    }

                    return X8.z_2.a;
                }

                ArrayList<GalleryItem> list = StoreCache.providers;

                int itemCount = list.size();
                if (itemCount < 8) {
                    View layout = ((FragmentGalleryProtraitBinding) fragment.getBinding()).avatarLoadingLayout;

                    if (layout != null) {
                        int visibility = layout.getVisibility();

                        if (visibility != 8) {
                            layout.setVisibility(8);
                        }

                    }

                    BaseBindingFragment host = fragment.galleryHost;
                    if (host == null) {
                        m9.k_2.k(strings.StringDecoder.d("", ""));
                        throw null;
                    }

                    if (!((GalleryViewModel) host.getViewModel()).unqualifiedItems.isEmpty()) {
                        host = fragment.galleryHost;
                        if (host == null) {
                            m9.k_2.k(strings.StringDecoder.d("", ""));
                            throw null;
                        }

                        GalleryViewModel viewModel = (GalleryViewModel) host.getViewModel();

                        viewModel.showUnqualifiedDialog(context);

                        return X8.z_2.a;
                    }

                    if (list.size() != this.$size) {
                        host = fragment.galleryHost;
                        if (host == null) {
                            m9.k_2.k(strings.StringDecoder.d("", ""));
                            throw null;
                        }

                        GalleryViewModel viewModel = (GalleryViewModel) host.getViewModel();

                        viewModel.getClass();

                        GalleryViewModel.showInvalidPhotosDialog(context);
                        return X8.z_2.a;
                    }
                } else {
                    BaseBindingFragment host = fragment.galleryHost;
                    if (host == null) {
                        m9.k_2.k(strings.StringDecoder.d("", ""));
                        throw null;
                    }

                    GalleryViewModel gvm = (GalleryViewModel) host.getViewModel();
                    this.label = 1;
                    if (gvm.collectList($results, this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }


                }

                return X8.z_2.a;
            case 1:

                X8.k_2.b(value);

                return X8.z_2.a;
            default:
                throw new IllegalStateException(strings.StringDecoder.d("", ""));
        }

    }
}
