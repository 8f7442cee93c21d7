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
import app.main.holder.ClickActionListener;
import app.model.GeneratedImage;
import app.strings.StringDecoder;
import snap.ai.aiart.R;
import snap.ai.aiart.activity.ResultAvatarActivity;
import snap.ai.aiart.analytics.AvatarFlow;
import snap.ai.aiart.analytics.AvatarPackageFlow;
import snap.ai.aiart.databinding.FragmentAvatarSaveDialogBinding;

public final class AvatarSaveDialogFragment extends BottomSheetDialogFragment {
    public FragmentAvatarSaveDialogBinding binding;
    public LottieAnimationView loadingAnimation;
    public FrameLayout loadingContainer;
    public ArrayList<GeneratedImage> items;
    public final Animator.AnimatorListener hideListener;

    public AvatarSaveDialogFragment() {
        super();
        this.items = new ArrayList<>();
        this.hideListener = new Animator.AnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                m9.k_2.e(animation, StringDecoder.decode("", ""));
                FrameLayout view1 = AvatarSaveDialogFragment.this.loadingContainer;
                if (view1 == null) {
                    m9.k_2.k(StringDecoder.decode("", ""));
                    throw null;
                }
                int containerVisibility = view1.getVisibility();
                int gone = 8;
                if (containerVisibility != gone) {
                    view1.setVisibility(gone);
                }
                LottieAnimationView view0 = AvatarSaveDialogFragment.this.loadingAnimation;
                if (view0 == null) {
                    m9.k_2.k(StringDecoder.decode("", ""));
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
                m9.k_2.e(animation, StringDecoder.decode("", ""));
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
                m9.k_2.e(animation, StringDecoder.decode("", ""));
            }

            @Override
            public void onAnimationStart(Animator animation) {
                m9.k_2.e(animation, StringDecoder.decode("", ""));
            }
        };
    }

    @Override
    public final void I0(Bundle savedInstanceState) {
        super.I0(savedInstanceState);
        this.k1(1, 2131951906);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        m9.k_2.e(inflater, "inflater");
        FragmentAvatarSaveDialogBinding inflated = FragmentAvatarSaveDialogBinding.inflate(inflater, container, false);
        this.binding = inflated;
        if (inflated == null) {
            m9.k_2.k(StringDecoder.decode("", ""));
            throw null;
        }
        LinearLayout root = inflated.getRoot();
        m9.k_2.d(root, StringDecoder.decode("", ""));
        return root;
    }

    @Override
    public final void M0() {
        LottieAnimationView animationView = this.loadingAnimation;
        if (animationView == null) {
            m9.k_2.k(StringDecoder.decode("", ""));
            throw null;
        } else {
            animationView.d();
            LottieAnimationView animationView2 = this.loadingAnimation;
            if (animationView2 == null) {
                m9.k_2.k(StringDecoder.decode("", ""));
                throw null;
            } else {
                animationView2.g();
                super.M0();
                return;
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        m9.k_2.e(view, "view");
        FragmentActivity activity = this.L();
        m9.k_2.c(activity, StringDecoder.decode("", ""));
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
        FragmentAvatarSaveDialogBinding binding = this.binding;
        if (binding == null) {
            m9.k_2.k(StringDecoder.decode("", ""));
            throw null;
        } else {
            binding.btnSaveAll.setOnClickListener(new ClickActionListener(this, progressBar, resultAvatarActivity, 1));
            FragmentAvatarSaveDialogBinding binding2 = this.binding;
            if (binding2 == null) {
                m9.k_2.k(StringDecoder.decode("", ""));
                throw null;
            } else {
                binding2.btnSaveLiked.setOnClickListener(new SaveLikedClickListener(this, progressBar, resultAvatarActivity));
                return;
            }
        }
    }
}
