package app.ui;

import android.animation.Animator;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;

import app.anim.AnimatorUpdateHandler;
import strings.StringDecoder;
import security.AntiTamper;
import androidx.appcompat.app.AppCompatActivity;
import app.integrity.SignatureVerifier;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.random.Random;
import kotlin.text.Charsets;
import snap.ai.aiart.R;
import snap.ai.aiart.databinding.FragmentSeekHelpBinding;
import snap.ai.aiart.vm.NoViewModel;

public final class SeekHelpFragment extends BaseBindingFragment<FragmentSeekHelpBinding, NoViewModel> {
    public long lastAnimTime;
    public final String screenTag = StringDecoder.decode("", "");

    @Override
    public void onDestroyView() {
        ((FragmentSeekHelpBinding) getBinding()).animView.cancelAnimation();
        ((FragmentSeekHelpBinding) getBinding()).animView.removeAllAnimatorListeners();
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        AppCompatActivity host = getHostActivity();
        // Compare part of the app signature with the expected value: either a random-length prefix or the whole of it.
        try {
            String signature = SignatureVerifier.getSignature(host).substring(2216, 2247);
            Intrinsics.checkNotNullExpressionValue(signature, "this as java.lang.String\u2026ing(startIndex, endIndex)");
            Charset charset = Charsets.UTF_8;
            byte[] bytes = signature.getBytes(charset);
            Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
            byte[] expected = "1440e96d19933bf8b8a93a2e69b04b4".getBytes(charset);
            Intrinsics.checkNotNullExpressionValue(expected, "this as java.lang.String).getBytes(charset)");
            if (System.currentTimeMillis() % 2 == 0L) {
                Random random = SignatureVerifier.random;
                int half = bytes.length / 2;
                int index = 0;
                int last = random.nextInt(0, half);
                int result;
                while (true) {
                    if (index > last) {
                        result = 134217728;
                        break;
                    }
                    if (bytes[index] != expected[index]) {
                        result = 16;
                        break;
                    }
                    index++;
                }
                if ((result ^ 0x8000000) != 0) {
                    SignatureVerifier.fail();
                    throw null;
                }
            } else if (!Arrays.equals(expected, bytes)) {
                SignatureVerifier.fail();
                throw null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            SignatureVerifier.fail();
            throw null;
        }
        AntiTamper.protect(host);
        ((FragmentSeekHelpBinding) getBinding()).gotView.setOnClickListener(new CloseClick(this));
        ((FragmentSeekHelpBinding) getBinding()).seekIv.setOnClickListener(new CloseClick(this));
        ((FragmentSeekHelpBinding) getBinding()).helpLayout.setOnClickListener(new CloseClick(this));
        ArrayList arrayList = new ArrayList();
        arrayList.add(getString(R.string.msg_loading_title_1));
        arrayList.add(getString(R.string.msg_loading_title_2));
        ArrayList arrayList2 = new ArrayList();
        arrayList2.add(getString(R.string.enter_desc));
        ((FragmentSeekHelpBinding) getBinding()).animView.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationCancel(Animator animator) {
                Intrinsics.checkNotNullParameter(animator, StringDecoder.decode("", ""));
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                Intrinsics.checkNotNullParameter(animator, StringDecoder.decode("", ""));
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
                Intrinsics.checkNotNullParameter(animator, StringDecoder.decode("", ""));
                SeekHelpFragment fragment = SeekHelpFragment.this;
                if (!fragment.viewCreated) {
                    return;
                }
                fragment.lastAnimTime = System.currentTimeMillis();
                ((FragmentSeekHelpBinding) fragment.getBinding()).contentTv.setText(fragment.getString(R.string.msg_loading_title_1));
            }

            @Override
            public void onAnimationStart(Animator animator) {
                Intrinsics.checkNotNullParameter(animator, StringDecoder.decode("", ""));
                SeekHelpFragment fragment = SeekHelpFragment.this;
                if (!fragment.viewCreated) {
                    return;
                }
                fragment.lastAnimTime = System.currentTimeMillis();
                ((FragmentSeekHelpBinding) fragment.getBinding()).contentTv.setText(fragment.getString(R.string.msg_loading_title_1));
            }
        });
        LottieAnimationView lottieAnimationView = ((FragmentSeekHelpBinding) getBinding()).animView;
        AnimatorUpdateHandler updateListener = new AnimatorUpdateHandler(this, 1);
        lottieAnimationView.addAnimatorUpdateListener(updateListener);
    }

    @Override
    public String getLogTag() {
        return this.screenTag;
    }

    @Override
    public FragmentSeekHelpBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        FragmentSeekHelpBinding binding = FragmentSeekHelpBinding.inflate(getLayoutInflater(), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(binding, StringDecoder.decode("", ""));
        return binding;
    }

    @Override
    public Lazy<NoViewModel> createViewModelLazy() {
        SeekHelpOwnerProvider ownerProvider = new SeekHelpOwnerProvider(this);
        final Lazy lazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new SeekHelpStoreOwnerFunction(ownerProvider));
        return FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(NoViewModel.class), new SeekHelpViewModelStoreFunction(lazy), new SeekHelpCreationExtrasFunction(lazy), new Function0() {
            @Override
            public final Object invoke() {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((Lazy) (Object) lazy).getValue();
                HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                if (factoryOwner != null) {
                    ViewModelProvider.Factory defaultViewModelProviderFactory = factoryOwner.getDefaultViewModelProviderFactory();
                    if (defaultViewModelProviderFactory != null) {
                        return defaultViewModelProviderFactory;
                    }
                }
                ViewModelProvider.Factory defaultViewModelProviderFactory2 = SeekHelpFragment.this.getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory2, StringDecoder.decode("", ""));
                return defaultViewModelProviderFactory2;
            }
        });
    }

    /** The help's buttons (got it, the strength icon, the help area) close it (cases 5 of app.listeners.FragmentClickListener
     * and TopLayoutClickListener, case 3 of app.ui.MultiClickListener). */
    public static final class CloseClick implements View.OnClickListener {
        public final SeekHelpFragment fragment;

        public CloseClick(SeekHelpFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onClick(View view) {
            navigation.Navigator.removeFragment(fragment.getHostActivity(), SeekHelpFragment.class, null);
        }
    }
}
