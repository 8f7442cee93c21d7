/*
 * A dialog that shows a Pro-only style's name and animation and offers the Pro page. onViewCreated
 * reads the style from the arguments, wires the two buttons, then loads a Lottie animation from a
 * URL built on the base URL. The success and failure listeners take the dialog itself so they can
 * reach its binding. StyleImageTarget is a Glide target that puts a loaded picture into the name
 * image.
 */
package app.ui;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import com.airbnb.lottie.LottieCompositionFactory;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import app.appdata.AppPaths;
import app.store.StoreStyleBean;
import kotlin.text.StringsKt;
import snap.ai.aiart.databinding.FragmentProStyleDialogBinding;
import strings.StringDecoder;

/**
 * The dialog of a Pro style tapped without Pro (CreateStyleFragment.StyleClick): the style's name and
 * its animation (the collection zip: ProStyleResultListener shows it, PlaceholderHideHandler ends the
 * wait when it fails). "Join Pro" opens the Pro page; "Not now" closes. Nothing here grants the style.
 */
public final class ProStyleDialog extends DialogFragment {
    /**
     * Set in onCreateView; every later step reaches the views through it.
     */
    public FragmentProStyleDialogBinding binding;
    public StoreStyleBean style;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentProStyleDialogBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle args = getArguments();
        style = args != null ? (StoreStyleBean) args.getSerializable(StringDecoder.decode("", "")) : null;
        // With no arguments, or nothing under the key, the dialog closes at once, before any
        // button is wired.
        if (style == null) {
            dismissAllowingStateLoss();
            return;
        }
        binding.tvStyleName.setText(style.styleName);
        binding.btnJoinPro.setOnClickListener(v -> {
            CreateStyleFragment.StyleClick.openPro(requireActivity(), style);
            dismissAllowingStateLoss();
        });
        binding.btnNotNow.setOnClickListener(v -> dismissAllowingStateLoss());
        // The collection zip wins when it is set and not blank; otherwise the comparison URL is
        // used, and if that is null or blank too there is nothing to load.
        String zip = style.collectionZipUrl != null && !StringsKt.isBlank(style.collectionZipUrl) ? style.collectionZipUrl : style.comparisonUrl;
        if (zip == null || StringsKt.isBlank(zip)) {
            // This takes the same path as a failed load: the failure handler runs with a null
            // error, so the wait ends without a network call.
            new PlaceholderHideHandler(this).onResult(null);
        } else {
            LottieCompositionFactory.fromUrl(requireContext(), AppPaths.baseUrl + zip)
                    .addListener(new ProStyleResultListener(this)).addFailureListener(new PlaceholderHideHandler(this));
        }
    }

    /** The style's picture from the animation's images, shown as its name picture. */
    public static final class StyleImageTarget extends CustomTarget<Drawable> {
        public final ProStyleDialog fragment;

        public StyleImageTarget(ProStyleDialog fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
            // The load can finish after the dialog is gone; the binding is left alone then.
            if (fragment.isAdded()) {
                fragment.binding.ivStyleName.setImageDrawable(resource);
            }
        }

        @Override
        public void onLoadCleared(Drawable placeholder) {
        }
    }
}
