package app.ui;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.Collection;

import app.avatar.AvatarTaskBean;
import app.gallery.GalleryAllFragment;
import app.gallery.GalleryContainerFragment;
import app.gallery.GalleryNewFragment;
import app.media.PickerRepository;
import app.support.StringDecoder;
import app.utils.PermissionManager;
import app.video.ContextHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import snap.ai.alledor.activity.GalleryActivity;
import snap.ai.alledor.activity.GalleryNewActivity;
import snap.ai.alledor.activity.SelectActivity;
import snap.ai.alledor.databinding.HeaderGalleryLayoutNewBinding;
import snap.ai.alledor.vm.GalleryViewModel;

public final class FragmentAction implements Function0 {
    // Selects which of the actions below this instance runs.
    public final int actionId;
    public final BaseBindingFragment target;

    public FragmentAction(BaseBindingFragment baseBindingFragment, int i) {
        this.actionId = i;
        this.target = baseBindingFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.actionId) {
            case 0:
                AvatarGridFragment avatarGridFragment = (AvatarGridFragment) this.target;
                Object companion = ContextHolder.COMPANION;
                Context context = avatarGridFragment.a1();
                StringDecoder.decode("", "");
                return new ContextHolder(context);
            case 1:
                RecommendPhotosFragment recommendPhotosFragment = (RecommendPhotosFragment) this.target;
                int defaultFlag = GalleryActivity.DEFAULT_FLAG;
                Context context2 = recommendPhotosFragment.a1();
                StringDecoder.decode("", "");
                FragmentActivity activity = recommendPhotosFragment.L();
                Intrinsics.checkNotNull(activity, StringDecoder.decode("", ""));
                AvatarTaskBean avatarTaskBean = ((SelectActivity) activity).avatarTask;
                FragmentActivity activity2 = recommendPhotosFragment.L();
                Intrinsics.checkNotNull(activity2, StringDecoder.decode("", ""));
                GalleryActivity.GalleryLauncher.start2(context2, avatarTaskBean, ((SelectActivity) activity2).galleryOption, 72);
                return Unit.INSTANCE;
            case 2:
                GalleryAllFragment galleryAllFragment = (GalleryAllFragment) this.target;
                String[] strArr = PermissionManager.STORAGE_PERMISSIONS;
                Context context3 = galleryAllFragment.a1();
                StringDecoder.decode("", "");
                if (PermissionManager.PermissionChecks.hasAllMediaPermissions(context3)) {
                    HeaderGalleryLayoutNewBinding headerGalleryLayoutNewBinding = galleryAllFragment.headerBinding;
                    View view = headerGalleryLayoutNewBinding != null ? headerGalleryLayoutNewBinding.layoutMoreImage : null;
                    if (view != null && view.getVisibility() != 8) {
                        view.setVisibility(8);
                    }
                }
                GalleryContainerFragment galleryContainerFragment = galleryAllFragment.host;
                if (galleryContainerFragment == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                    throw null;
                }
                ((GalleryViewModel) galleryContainerFragment.getViewModel()).getClass();
                if (((Collection) GalleryViewModel.getPortraitCache()).isEmpty()) {
                    HeaderGalleryLayoutNewBinding headerGalleryLayoutNewBinding2 = galleryAllFragment.headerBinding;
                    View view2 = headerGalleryLayoutNewBinding2 != null ? headerGalleryLayoutNewBinding2.loadingLayout : null;
                    if (view2 != null) {
                        view2.setVisibility(0);
                    }
                    HeaderGalleryLayoutNewBinding headerGalleryLayoutNewBinding3 = galleryAllFragment.headerBinding;
                    View view3 = headerGalleryLayoutNewBinding3 != null ? headerGalleryLayoutNewBinding3.layoutEmpty : null;
                    if (view3 != null) {
                        view3.setVisibility(8);
                    }
                } else {
                    HeaderGalleryLayoutNewBinding headerGalleryLayoutNewBinding4 = galleryAllFragment.headerBinding;
                    View view4 = headerGalleryLayoutNewBinding4 != null ? headerGalleryLayoutNewBinding4.loadingLayout : null;
                    if (view4 != null) {
                        view4.setVisibility(8);
                    }
                    HeaderGalleryLayoutNewBinding headerGalleryLayoutNewBinding5 = galleryAllFragment.headerBinding;
                    View view5 = headerGalleryLayoutNewBinding5 != null ? headerGalleryLayoutNewBinding5.layoutEmpty : null;
                    if (view5 != null) {
                        view5.setVisibility(8);
                    }
                }
                Object repositoryCompanion = PickerRepository.COMPANION;
                PickerRepository.Companion.getInstance().refreshPending = false;
                GalleryContainerFragment galleryContainerFragment2 = galleryAllFragment.host;
                if (galleryContainerFragment2 != null) {
                    galleryContainerFragment2.refreshData(false);
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                throw null;
            default:
                GalleryNewFragment galleryNewFragment = (GalleryNewFragment) this.target;
                if (galleryNewFragment.L() instanceof GalleryNewActivity) {
                    FragmentActivity activity3 = galleryNewFragment.L();
                    Intrinsics.checkNotNull(activity3, StringDecoder.decode("", ""));
                    ((GalleryNewActivity) activity3).refreshPermissionState();
                }
                Fragment parentFragment = galleryNewFragment.G;
                GalleryContainerFragment galleryContainerFragment3 = parentFragment instanceof GalleryContainerFragment ? (GalleryContainerFragment) parentFragment : null;
                if (galleryContainerFragment3 != null) {
                    galleryContainerFragment3.updatePermissionState();
                }
                return Unit.INSTANCE;
        }
    }
}
