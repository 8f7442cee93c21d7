/*
 * A tips page inside SelectActivity's pager that shares the activity's SelectViewModel. Back moves
 * the pager one page left. Continue is throttled; it checks the photo permission and opens the
 * gallery either at once or through PermissionManager's callback. openGallery reads the task and
 * gallery option from the hosting SelectActivity when it is called.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewpager2.widget.ViewPager2;

import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsUtils;
import app.avatar.AvatarTaskBean;
import app.media2.ClickThrottle;
import app.utils.PermissionManager;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import snap.ai.aiart.databinding.FragmentRecommendPhotosBinding;
import snap.ai.alledor.activity.GalleryActivity;
import snap.ai.alledor.activity.SelectActivity;
import snap.ai.alledor.vm.SelectViewModel;
import strings.StringDecoder;

/**
 * The last page of the avatar hub: which selfies work and which don't; continue opens the gallery
 * to pick them (after the photo permission), back returns to the styles.
 */
public final class RecommendPhotosFragment extends BaseBindingFragment<FragmentRecommendPhotosBinding, SelectViewModel> {
    public final String logTag = "RecommendPhotosFragment";
    /**
     * Created in onViewCreated, so it is null until the view exists; the Continue handler checks
     * it before asking.
     */
    public PermissionManager permissionManager;

    @Override
    public final String getLogTag() {
        return logTag;
    }

    @Override
    public final FragmentRecommendPhotosBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentRecommendPhotosBinding.inflate(inflater, container, false);
    }

    @Override
    public final Lazy<SelectViewModel> createViewModelLazy() {
        // All three providers come from the activity, so this page gets the same SelectViewModel
        // instance as the activity and its other pages.
        return new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(SelectViewModel.class), () -> requireActivity().getViewModelStore(),
                () -> requireActivity().getDefaultViewModelProviderFactory(), () -> requireActivity().getDefaultViewModelCreationExtras());
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.permissionManager = new PermissionManager(this);
        // Back: the styles page, one page before this one.
        getBinding().btnBack.setOnClickListener(v -> {
            AnalyticsUtils.logEvent(AnalyticsEvent.AvatarPictips_Click, StringDecoder.decode("", ""));
            Activity activity = getActivity();
            ViewPager2 pager = null;
            if (activity != null) {
                // The pager is looked up by id in the activity's view tree, not in this fragment's
                // binding.
                pager = activity.findViewById(2131363482);
            }
            // Setting the current index minus one shows the previous page; ViewPager2 clamps an
            // index below zero to the first page.
            pager.setCurrentItem(pager.getCurrentItem() - 1);
        });
        getBinding().btnContinue.setOnClickListener(v -> {
            // A second tap on the same button within 300 ms is dropped, so the gallery is not
            // opened twice.
            if (!ClickThrottle.isFastClick(getBinding().btnContinue.getId(), 300L)) {
                AnalyticsUtils.logEvent(AnalyticsEvent.AvatarPictips_Click, StringDecoder.decode("", ""));
                Context context = requireContext();
                StringDecoder.decode("", "");
                if (PermissionManager.Companion.hasPermissions(context)) {
                    openGallery();
                } else {
                    PermissionManager manager = this.permissionManager;
                    if (manager != null) {
                        // openGallery is handed to PermissionManager to run after its request,
                        // instead of being called here.
                        manager.requestPermissions(() -> {
                            openGallery();
                            return Unit.INSTANCE;
                        });
                    }
                }
            }
        });
    }

    /** The gallery picks the selfies of the hub's task. */
    public final void openGallery() {
        Context context2 = requireContext();
        StringDecoder.decode("", "");
        FragmentActivity activity = getActivity();
        Intrinsics.checkNotNull(activity, StringDecoder.decode("", ""));
        // The cast needs this page to live in SelectActivity; the task and gallery option are read
        // from it at tap time, not stored here.
        AvatarTaskBean avatarTaskBean = ((SelectActivity) activity).avatarTask;
        GalleryActivity.GalleryLauncher.start2(context2, avatarTaskBean, ((SelectActivity) activity).galleryOption, 72);
    }
}
