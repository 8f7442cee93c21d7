package feedback;

import strings.StringDecoder;

import app.adapter.FeedbackAdapter;

import android.app.Activity;
import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;
import android.text.Layout;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.K_2;
import androidx.lifecycle.W_2;
import androidx.lifecycle.Z_2;
import androidx.lifecycle.n_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import app.media2.ActivityViewHelper;
import app.media2.Logger;

import app.listeners.ActionClickListener2;
import app.listeners.ClickDispatcher;
import app.listeners.MultiActionClickListener;

import app.ui.ActionClickListener;
import app.ui.BaseBindingFragment;
import app.ui.EditImageEventRouter;

import app.utils.AppUtils2;
import app.utils.ViewUtils;

import app.video2.FeedbackItem;

import host.ActivityHost;

import callback.SubmitCallback;

import recycler.ListAdapterBase;

import m9.k_2;

import java.util.ArrayList;
import java.util.Iterator;

import snap.ai.aiart.R;
import snap.ai.aiart.activity.CreateActivity;
import snap.ai.aiart.databinding.FragmentResultPhotoFeedbackBinding;
import snap.ai.aiart.vm.NoViewModel;

public final class ResultPhotoFeedbackFragment extends BaseBindingFragment implements View.OnTouchListener {
    public FeedbackAdapter adapter;
    public boolean layoutListenerAttached;
    public int listOffset;

    public ArrayList<FeedbackItem> options = new ArrayList<>();

    public String selectedTag = "";

    public String sourceTag = "";
    public String extraText = "";

    @Override
    public final void H0(Context context) {
        k_2.e(context, "context");
        super.H0(context);
        BaseBundle bundle = this.r;
        if (bundle != null) {
            String string = bundle.getString(StringDecoder.decode("", ""));
            String str = "";
            if (string == null) {
                string = "";
            }
            this.selectedTag = string;
            String string2 = bundle.getString(StringDecoder.decode("", ""));
            if (string2 == null) {
                string2 = "";
            }
            this.sourceTag = string2;
            String string3 = bundle.getString(StringDecoder.decode("", ""));
            if (string3 != null) {
                str = string3;
            }
            this.extraText = str;
        }
    }

    @Override
    public final Animation J0(int transit, int nextAnim, boolean enter) {
        Logger.log(getLogTag(), "onCreateAnimation transit:" + transit + " enter:" + enter + " nextAnim:" + nextAnim);
        Animation loadAnimation = AnimationUtils.loadAnimation(a1(), nextAnim);
        k_2.d(loadAnimation, "loadAnimation(...)");
        loadAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public final void onAnimationEnd(Animation animation) {
            }

            @Override
            public final void onAnimationRepeat(Animation animation) {
            }

            @Override
            public final void onAnimationStart(Animation animation) {
                BaseBindingFragment fragment = ResultPhotoFeedbackFragment.this;
                if (fragment.getHostActivity() instanceof CreateActivity) {
                    ActivityHost hostActivity = fragment.getHostActivity();
                    StringDecoder.decode("",
                            "");
                    CreateActivity activity = (CreateActivity) hostActivity;
                    activity.onPanelAnimationStart(enter, false);
                }
            }
        });
        return loadAnimation;
    }

    @Override
    public final void M0() {
        super.M0();
        if (this.layoutListenerAttached) {
            ActivityViewHelper.unregister(getHostActivity());
        }
        Activity activity = getHostActivity();
        Logger.log("SoftKeyboardUtils", "removeGlobalOnLayoutListener");
        activity.getWindow().getDecorView();
    }

    @Override
    public final void S0(Bundle outState) {
        outState.putParcelableArrayList(StringDecoder.decode("", ""), new ArrayList<>(this.options));
        outState.putString(StringDecoder.decode("", ""), String.valueOf(((FragmentResultPhotoFeedbackBinding) getBinding()).etInput.getText()));
        outState.putString(StringDecoder.decode("", ""), this.selectedTag);
        outState.putString(StringDecoder.decode("", ""), this.sourceTag);
        outState.putString(StringDecoder.decode("", ""), this.extraText);
    }

    @Override
    public final void V0(View view, Bundle bundle) {
        k_2.e(view, "view");
        super.V0(view, bundle);
        if (bundle != null) {
            ArrayList parcelableArrayList = bundle.getParcelableArrayList(StringDecoder.decode("", ""));
            if (parcelableArrayList != null) {
                this.options = parcelableArrayList;
            }
            String string = bundle.getString(StringDecoder.decode("", ""));
            if (string != null) {
                ((FragmentResultPhotoFeedbackBinding) getBinding()).etInput.setText(string);
            }
            String string2 = bundle.getString(StringDecoder.decode("", ""));
            String str = "";
            if (string2 == null) {
                string2 = "";
            }
            this.selectedTag = string2;
            String string3 = bundle.getString(StringDecoder.decode("", ""));
            if (string3 == null) {
                string3 = "";
            }
            this.sourceTag = string3;
            String string4 = bundle.getString(StringDecoder.decode("", ""));
            if (string4 != null) {
                str = string4;
            }
            this.extraText = str;
        }
        if (this.options.isEmpty()) {
            ArrayList<FeedbackItem> arrayList = this.options;
            String string5 = m0(2131886415);
            k_2.d(string5, StringDecoder.decode("", ""));
            arrayList.add(new FeedbackItem(string5, false));
            ArrayList<FeedbackItem> arrayList2 = this.options;
            String string6 = m0(2131886416);
            k_2.d(string6, StringDecoder.decode("", ""));
            arrayList2.add(new FeedbackItem(string6, false));
            ArrayList<FeedbackItem> arrayList3 = this.options;
            String string7 = m0(2131886417);
            k_2.d(string7, StringDecoder.decode("", ""));
            arrayList3.add(new FeedbackItem(string7, false));
            ArrayList<FeedbackItem> arrayList4 = this.options;
            String string8 = m0(2131886418);
            k_2.d(string8, StringDecoder.decode("", ""));
            arrayList4.add(new FeedbackItem(string8, false));
        }
        this.adapter = new FeedbackAdapter(0);
        Context context = V();
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(1);
        FragmentResultPhotoFeedbackBinding fragmentResultPhotoFeedbackBinding = (FragmentResultPhotoFeedbackBinding) getBinding();
        fragmentResultPhotoFeedbackBinding.recyclerView.setNestedScrollingEnabled(false);
        fragmentResultPhotoFeedbackBinding.recyclerView.setLayoutManager(layoutManager);
        fragmentResultPhotoFeedbackBinding.recyclerView.setAdapter(this.adapter);
        ListAdapterBase listAdapterBase = this.adapter;
        if (listAdapterBase != null) {
            listAdapterBase.submitList(this.options);
        }
        ((FragmentResultPhotoFeedbackBinding) getBinding()).etInput.clearFocus();
        this.listOffset = (AppUtils2.getDimensionPixelSize2(2131165456) * this.options.size()) + AppUtils2.getDimensionPixelSize2(2131165339);
        ViewUtils.applyTextStyle(((FragmentResultPhotoFeedbackBinding) getBinding()).tvFeedbackTitle);
        updateSubmitState();
        ((FragmentResultPhotoFeedbackBinding) getBinding()).container.setOnTouchListener(new KeyboardDismissTouchListener(this));
        ((FragmentResultPhotoFeedbackBinding) getBinding()).etInput.setOnTouchListener(this);
        ListAdapterBase listAdapterBase2 = this.adapter;
        if (listAdapterBase2 != null) {
            listAdapterBase2.itemClickListener = new EditImageEventRouter(this, 1);
        }
        ((FragmentResultPhotoFeedbackBinding) getBinding()).topLayout.setOnClickListener(new MultiActionClickListener(this, 3));
        ((FragmentResultPhotoFeedbackBinding) getBinding()).btnClose.setOnClickListener(new ActionClickListener2(this, 7));
        ((FragmentResultPhotoFeedbackBinding) getBinding()).otherLayout.setOnClickListener(new ClickDispatcher(this, 6));
        ((FragmentResultPhotoFeedbackBinding) getBinding()).tvSubmit.setOnClickListener(new ActionClickListener(4, this));
        new ActivityViewHelper().register(getHostActivity(), new SubmitCallback(this, 4));
        TextView editText = ((FragmentResultPhotoFeedbackBinding) getBinding()).etInput;
        k_2.d(editText, StringDecoder.decode("", ""));
        editText.addTextChangedListener(new InputTextWatcher(this));
    }

    @Override
    public final String getLogTag() {
        return StringDecoder.decode("", "");
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        k_2.e(layoutInflater, "inflater");
        FragmentResultPhotoFeedbackBinding fragmentResultPhotoFeedbackBindingInflate = FragmentResultPhotoFeedbackBinding.inflate(X(), viewGroup, false);
        k_2.d(fragmentResultPhotoFeedbackBindingInflate, StringDecoder.decode("", ""));
        return fragmentResultPhotoFeedbackBindingInflate;
    }

    @Override
    public final X8.e_2<NoViewModel> createViewModelLazy() {
        // The fragment itself is the view model store owner.
        final FeedbackOwnerGetter ownerGetter = new FeedbackOwnerGetter(this);
        final X8.e_2 lazy = S8.b_2.k(X8.f_2.NONE, new OwnerStoreGetter(ownerGetter));
        final class DefaultFactoryProvider extends m9.l_2 implements l9.a_2 {
            public DefaultFactoryProvider() {
                super(0);
            }

            @Override
            public final Object d() {
                n_2 hasFactory;
                Z_2 current = (Z_2) lazy.getValue();
                if (current instanceof n_2) {
                    hasFactory = (n_2) current;
                } else {
                    hasFactory = null;
                }
                if (hasFactory != null) {
                    W_2.b_2 defaultViewModelProviderFactory = hasFactory.getDefaultViewModelProviderFactory();
                    if (defaultViewModelProviderFactory != null) {
                        return defaultViewModelProviderFactory;
                    }
                }
                W_2.b_2 defaultViewModelProviderFactory2 = ResultPhotoFeedbackFragment.this.getDefaultViewModelProviderFactory();
                k_2.d(defaultViewModelProviderFactory2, StringDecoder.decode("", ""));
                return defaultViewModelProviderFactory2;
            }
        }
        return K_2.a(this, m9.u_2.a(NoViewModel.class), new ViewModelStoreGetter(lazy), new CreationExtrasGetter(lazy), new DefaultFactoryProvider());
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // While the input can still scroll, keep the parent from taking over the gesture.
        if (view != null && view.getId() == R.id.et_input) {
            AppCompatEditText etInput = ((FragmentResultPhotoFeedbackBinding) getBinding()).etInput;
            k_2.d(etInput, StringDecoder.decode("", ""));
            int scrollY = etInput.getScrollY();
            int visibleHeight = (etInput.getHeight() - etInput.getCompoundPaddingTop()) - etInput.getCompoundPaddingBottom();
            Layout layout = etInput.getLayout();
            int height = layout.getHeight() - visibleHeight;
            if (height != 0) {
                if (scrollY > 0 || scrollY < height - 1) {
                    view.getParent().requestDisallowInterceptTouchEvent(true);
                    if (motionEvent != null && motionEvent.getAction() == 1) {
                        view.getParent().requestDisallowInterceptTouchEvent(false);
                    }
                }
            }
        }
        return false;
    }

    public final void updateSubmitState() {
        Iterator<FeedbackItem> it = this.options.iterator();
        boolean hasSelected = false;
        while (it.hasNext()) {
            if (it.next().selected) {
                hasSelected = true;
            }
        }
        if (((FragmentResultPhotoFeedbackBinding) getBinding()).otherSelect.isSelected() || !u9.m_2.I(String.valueOf(((FragmentResultPhotoFeedbackBinding) getBinding()).etInput.getText())) || hasSelected) {
            ((FragmentResultPhotoFeedbackBinding) getBinding()).tvSubmit.setEnabled(true);
        } else {
            ((FragmentResultPhotoFeedbackBinding) getBinding()).tvSubmit.setEnabled(false);
        }
    }
}
