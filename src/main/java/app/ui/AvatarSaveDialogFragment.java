package app.ui;

import android.animation.Animator;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.fragment.app.FragmentActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;

import app.analytics.AnalyticsUtils;
import app.main.holder.StyleClickListener;
import app.model.GeneratedImage;
import strings.StringDecoder;
import snap.ai.aiart.R;
import snap.ai.aiart.activity.ResultAvatarActivity;
import snap.ai.alledor.analytics.AvatarFlow;
import snap.ai.alledor.analytics.AvatarPackageFlow;
import snap.ai.aiart.databinding.FragmentAvatarSaveDialogBinding;
import kotlin.jvm.internal.Intrinsics;

public final class AvatarSaveDialogFragment extends BottomSheetDialogFragment {
    public FragmentAvatarSaveDialogBinding binding;
    public LottieAnimationView loadingAnimation;
    public FrameLayout loadingContainer;
    public ArrayList<GeneratedImage> items;
    /** The same list as items (BatchSaveClickListener reads it under this name). */
    public ArrayList<GeneratedImage> images;
    public final Animator.AnimatorListener hideListener;

    public AvatarSaveDialogFragment() {
        super();
        this.items = new ArrayList<>();
        this.hideListener = new Animator.AnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                Intrinsics.checkNotNullParameter(animation, StringDecoder.decode("", ""));
                FrameLayout view1 = AvatarSaveDialogFragment.this.loadingContainer;
                if (view1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                    throw null;
                }
                int containerVisibility = view1.getVisibility();
                int gone = 8;
                if (containerVisibility != gone) {
                    view1.setVisibility(gone);
                }
                LottieAnimationView view0 = AvatarSaveDialogFragment.this.loadingAnimation;
                if (view0 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                    throw null;
                }
                int animationVisibility = view0.getVisibility();
                int hidden = 8;
                if (animationVisibility != hidden) {
                    view0.setVisibility(hidden);
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                Intrinsics.checkNotNullParameter(animation, StringDecoder.decode("", ""));
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
                Intrinsics.checkNotNullParameter(animation, StringDecoder.decode("", ""));
            }

            @Override
            public void onAnimationStart(Animator animation) {
                Intrinsics.checkNotNullParameter(animation, StringDecoder.decode("", ""));
            }
        };
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setStyle(1, 2131951906);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        FragmentAvatarSaveDialogBinding inflated = FragmentAvatarSaveDialogBinding.inflate(inflater, container, false);
        this.binding = inflated;
        if (inflated == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
            throw null;
        }
        LinearLayout root = inflated.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, StringDecoder.decode("", ""));
        return root;
    }

    @Override
    public final void onDestroyView() {
        LottieAnimationView animationView = this.loadingAnimation;
        if (animationView == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
            throw null;
        } else {
            animationView.cancelAnimation();
            LottieAnimationView animationView2 = this.loadingAnimation;
            if (animationView2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                throw null;
            } else {
                animationView2.removeAllAnimatorListeners();
                super.onDestroyView();
                return;
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        FragmentActivity activity = this.getActivity();
        Intrinsics.checkNotNull(activity, StringDecoder.decode("", ""));
        ResultAvatarActivity resultAvatarActivity = (ResultAvatarActivity) activity;
        this.loadingContainer = (FrameLayout) resultAvatarActivity.findViewById(R.id.bottom_loading_container);
        final ProgressBar progressBar = (ProgressBar) resultAvatarActivity.findViewById(R.id.bottom_progress_bar);
        this.loadingAnimation = (LottieAnimationView) resultAvatarActivity.findViewById(R.id.bottom_loading_animation);
        if (resultAvatarActivity.statusText.length() == 0) {
            AnalyticsUtils.logAvatarFlow(AvatarFlow.SaveCard);
        } else {
            AnalyticsUtils.logAvatarPackageFlow(AvatarPackageFlow.SaveCard);
        }
        progressBar.setProgress(0);
        this.items = resultAvatarActivity.effectGroups.get(0).images;
        this.images = this.items;
        FragmentAvatarSaveDialogBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
            throw null;
        } else {
            binding.btnSaveAll.setOnClickListener(new StyleClickListener(this, progressBar, resultAvatarActivity, 1));
            FragmentAvatarSaveDialogBinding binding2 = this.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                throw null;
            } else {
                binding2.btnSaveLiked.setOnClickListener(new BatchSaveClickListener(this, progressBar, resultAvatarActivity));
                return;
            }
        }
    }
}
