package lorlera;

import decoder.StringDecoder;

import core.Lazy;
import core.LazyMode;

import lazy.LazyFactory;

import collections.EmptyList;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.K_2;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import app.anim.GalleryClickListener;
import app.anim.ToolbarClickListener;
import app.alledor.store.AvatarRepository;
import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsUtils;
import app.appdata.AppDataStore;
import app.media2.ActivityViewHelper;
import app.media2.Logger;
import app.store.StoreMivoViaBean;
import app.ui.BaseBindingFragment;
import model.StyleCategory;
import app.utils.AppUtils2;
import app.utils.LocalizedText;

import com.google.android.material.tabs.TabLayout;

import host.ActivityHost;

import function.Supplier;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import runtime.Intrinsics;
import runtime.ReflectionFactory;

import snap.ai.aiart.R;
import snap.ai.aiart.UserManager;
import snap.ai.aiart.activity.CreateActivity;
import snap.ai.aiart.databinding.FragmentLivePromptInputBinding;
import snap.ai.aiart.databinding.ItemTabPromptBinding;
import snap.ai.aiart.vm.NoViewModel;

import callback.ItemListener;

import navigation.Navigator;

import text.StringUtils2;

public final class LivePromptFragment extends BaseBindingFragment<FragmentLivePromptInputBinding, NoViewModel> implements View.OnTouchListener, AvatarRepository.ChangeListener {
    public final ActivityViewHelper keyboardHelper = new ActivityViewHelper();
    public boolean settingText;
    public final ArrayList<StoreMivoViaBean> tabItems = new ArrayList<>();
    public int selectedTab = -1;
    public String initialPrompt;
    public boolean promptEmpty = true;
    public boolean createEnabled;
    public boolean tabSelectFlag = true;
    public boolean inputEdited;

    public long resumeTime;
    public boolean keyboardShown;

    @Override
    public final void M0() {
        super.M0();
        if (keyboardShown && getHostActivity().getCurrentFocus() == getBinding().etInput) {
            ActivityViewHelper.hideKeyboard(getHostActivity());
        }
        keyboardHelper.removeGlobalOnLayoutListener(getHostActivity());
        AvatarRepository.INSTANCE.removeListener(this);
        getBinding().tabScroll.k(tabSelectedListener);
    }

    @Override
    public final void R0() {
        super.R0();

        resumeTime = System.currentTimeMillis();
    }

    @Override
    public final FragmentLivePromptInputBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentLivePromptInputBinding.inflate(X(), container, false);
    }

    @Override
    public final void onPromptsChanged(int changeFlags) {
        if (changeFlags == 7) {
            updateTabs(AvatarRepository.aigVideoStyles);
        }
    }

    @Override
    public final void S0(Bundle outState) {
        outState.putInt(StringDecoder.decode("", ""), getBinding().tabScroll.getSelectedTabPosition());
        outState.putString(StringDecoder.decode("", ""), getBinding().etInput.getText() == null ? null : StringUtils2.trim(getBinding().etInput.getText().toString()).toString());
    }

    @Override
    public final void V0(View view, Bundle savedInstanceState) {
        super.V0(view, savedInstanceState);
        Bundle bundle = this.r;
        if (bundle != null) {
            createEnabled = bundle.getBoolean(StringDecoder.decode("", ""), false);
            selectedTab = bundle.getInt(StringDecoder.decode("", ""), -1);
            if (selectedTab < 0) initialPrompt = bundle.getString(StringDecoder.decode("", ""), null);
        }

        Bundle state = savedInstanceState;
        if (state != null) {
            selectedTab = state.getInt(StringDecoder.decode("", ""), -1);
            String prompt = state.getString(StringDecoder.decode("", ""), null);
            if (prompt != null) initialPrompt = prompt;
        }

        promptEmpty = TextUtils.isEmpty(initialPrompt);

        String myFragment = m0(R.string.base_text_create);
        String sss = myFragment.toLowerCase(Locale.ROOT);
        if (sss.length() > 0) {
            sss = String.valueOf(sss.charAt(0)).toUpperCase(Locale.ROOT) + sss.substring(1);
        }
        long l = UserManager.getPlanLimit("", "Live Photo");
        getBinding().tvLimitTimes.setVisibility(UserManager.getLimitType(l) == 2 ? View.GONE : View.VISIBLE);
        getBinding().tvCreate.setText(sss);
        getBinding().tvLimitTimes.setText(x0(R.string.text_generate_times_limit, l));
        int footerHeight = AppDataStore.INSTANCE.getInt(AppDataStore.Keys.footerHeight(), 0);
        if (footerHeight > 0) {
            getBinding().footLayout.getLayoutParams().height = footerHeight;
        }

        getBinding().etInput.requestFocus();
        InputMethodManager im = (InputMethodManager) getHostActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        im.showSoftInput(getBinding().etInput, 0);

        getBinding().etInput.addTextChangedListener(new PromptTextWatcher(this));

        if (!AvatarRepository.aigVideoStyles.isEmpty()) {
            updateTabs(AvatarRepository.aigVideoStyles);
        } else {
            AvatarRepository.reload();
        }
        AvatarRepository.addListener(this);

        getBinding().notch.setOnTouchListener(this);
        getBinding().topLayout.setOnTouchListener(this);
        getBinding().viewHeader.setOnTouchListener(this);
        getBinding().etInput.setOnTouchListener(this);

        getBinding().btnCreate.setOnClickListener(new GalleryClickListener(this, 5));
        getBinding().ivClear.setOnClickListener(new ToolbarClickListener(this, 3));

        keyboardHelper.addLayoutListener(getHostActivity(), new ItemListener(this));
    }

    public final void updateTabs(List<StyleCategory> items) {
        // The category to show depends on the hosting screen
        int categoryType = L() instanceof CreateActivity ? 3 : 2;
        StyleCategory tab = null;
        for (StyleCategory category : items) {
            if (category.type == categoryType) {
                tab = category;
                break;
            }
        }
        Object styles = tab != null ? tab.styles : null;
        Iterable<?> source = (Iterable<?>) (styles == null ? EmptyList.INSTANCE : styles);
        ArrayList<StoreMivoViaBean> filtered = new ArrayList<>();
        for (Object element : source) {
            StoreMivoViaBean item = (StoreMivoViaBean) element;
            if (!StringUtils2.isBlank(item.getLocalizedPrompt()) && !item.isPhotoLiveCustom()) {
                filtered.add(item);
            }
        }
        if (filtered.isEmpty()) {
            return;
        }

        tabItems.clear();
        tabItems.addAll(filtered);

        getBinding().tabScroll.k(tabSelectedListener);
        getBinding().tabScroll.j();
        LayoutInflater inflater = LayoutInflater.from(getHostActivity());
        for (StoreMivoViaBean item : tabItems) {
            TabLayout.f_2 tabView = getBinding().tabScroll.i();
            ItemTabPromptBinding itemBinding = ItemTabPromptBinding.inflate(inflater);
            itemBinding.tvTab.setBackgroundResource(R.drawable.selector_transparent_4);
            itemBinding.tvTab.setText(LocalizedText.get(item.titleMap));
            TabLayout tabScroll = getBinding().tabScroll;
            tabView.c = itemBinding.getRoot();
            tabView.d();
            tabScroll.b(tabView, tabScroll.n.isEmpty());
        }
        getBinding().tabScroll.a(tabSelectedListener);

        if (selectedTab >= 0) {
            tabSelectFlag = false;
            TabLayout.f_2 tab2 = getBinding().tabScroll.h(selectedTab);
            if (tab2 != null) {
                tab2.b();
            }
            getBinding().ivClear.setVisibility(View.VISIBLE);
            return;
        } else {
            getBinding().tabScroll.l(null, true);
            if (!TextUtils.isEmpty(initialPrompt)) {
                settingText = true;
                getBinding().etInput.setText(initialPrompt);
                getBinding().etInput.setSelection(initialPrompt.length());
                settingText = false;
                getBinding().ivClear.setVisibility(View.VISIBLE);
            }
        }

        updateCreateButton();
    }

    public final void updateCreateButton() {
        boolean notEmpty = !TextUtils.isEmpty(getBinding().etInput.getText() != null ? StringUtils2.trim(getBinding().etInput.getText()) : null);
        Logger.log(getLogTag(), "setCreateBtn " + createEnabled + "  " + notEmpty);

        if (createEnabled && notEmpty) {
            getBinding().btnCreate.setEnabled(true);
            getBinding().tvCreate.setTextColor(AppUtils2.getColor(R.color.white));
            getBinding().tvLimitTimes.setTextColor(AppUtils2.getColor(R.color.white));
        } else {
            getBinding().btnCreate.setEnabled(false);
            getBinding().tvCreate.setTextColor(AppUtils2.getColor(R.color.white_60));
            getBinding().tvLimitTimes.setTextColor(AppUtils2.getColor(R.color.white_60));
        }
    }

    public final TabLayout.d_2 tabSelectedListener = new TabLayout.d_2() {
        @Override
        public final void b(TabLayout.f_2 tab) {
            boolean changeFlag = tabSelectFlag;
            tabSelectFlag = true;
            if (null != tab && null != tab.c) {
                ItemTabPromptBinding binding = ItemTabPromptBinding.bind(tab.c);
                binding.tvTab.setSelected(true);
                selectTab(LivePromptFragment.this, tab.b, changeFlag);
            }
        }

        @Override
        public final void a(TabLayout.f_2 tab) {
            tabSelectFlag = true;

            if (null != tab && null != tab.c) {
                ItemTabPromptBinding binding = ItemTabPromptBinding.bind(tab.c);
                binding.tvTab.setSelected(true);
                selectTab(LivePromptFragment.this, tab.b, false);
            }
        }

        @Override
        public final void c(TabLayout.f_2 tab) {
            if (null != tab && null != tab.c) {
                ItemTabPromptBinding binding = ItemTabPromptBinding.bind(tab.c);
                binding.tvTab.setSelected(false);
            }
        }
    };

    public static final void selectTab(LivePromptFragment fragment, int position, boolean changeFlag) {
        ArrayList<StoreMivoViaBean> tabItems = fragment.tabItems;
        if (position >= 0 && position < tabItems.size()) {
            StoreMivoViaBean item = tabItems.get(position);
            String prompt = item.getLocalizedPrompt();
            if (prompt.length() > 0) {
                fragment.settingText = true;
                fragment.getBinding().etInput.setText(prompt);
                fragment.getBinding().etInput.setSelection(prompt.length());
                fragment.settingText = false;
                fragment.updateCreateButton();
                if (changeFlag) {
                    AnalyticsEvent event;
                    String styleName;
                    if (fragment.L() instanceof CreateActivity) {
                        event = AnalyticsEvent.LivePhoto_Click;
                        styleName = "Tab_" + tabItems.get(position).styleName;
                    } else {
                        event = AnalyticsEvent.LiveCustom_Click;
                        styleName = tabItems.get(position).styleName;
                    }
                    AnalyticsUtils.logEvent(event, styleName);
                }
            }
        }
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        if (Intrinsics.areEqual(v, getBinding().etInput)) {
            AppCompatEditText et = getBinding().etInput;
            int scrollY = et.getScrollY();
            int height = et.getLayout().getHeight() - (et.getHeight() - et.getCompoundPaddingTop() - et.getCompoundPaddingBottom());
            if (height == 0) {
                return false;
            }
            if (scrollY > 0 || scrollY < height - 1) {
                v.getParent().requestDisallowInterceptTouchEvent(true);
                if (event != null && event.getAction() == MotionEvent.ACTION_UP) {
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                }
            }
        } else if (event != null && event.getAction() == MotionEvent.ACTION_DOWN) {
            if (Intrinsics.areEqual(v, getBinding().topLayout) || Intrinsics.areEqual(v, getBinding().notch) || Intrinsics.areEqual(v, getBinding().viewHeader)) {
                try {
                    // Taps arriving within 200 ms of resuming do not open the keyboard
                    boolean outTD = (System.currentTimeMillis() - resumeTime) >= 200;
                    if (outTD) {
                        ActivityViewHelper.showKeyboard(getHostActivity(), getBinding().etInput);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return false;
    }

    @Override
    public final Animation J0(int transit, int nextAnim, boolean enter) {
        Logger.log(getLogTag(), "onCreateAnimation transit:" + transit + " enter:" + enter + " nextAnim:" + nextAnim);

        final Animation anim = AnimationUtils.loadAnimation(a1(), nextAnim);
        if (getHostActivity() instanceof StyleSelectionHolder) {
            ((StyleSelectionHolder) getHostActivity()).onToggled(enter);
        }
        return anim;
    }

    @Override
    public final String getLogTag() {
        return StringDecoder.decode("", "");
    }

    @Override
    public final Lazy<NoViewModel> createViewModelLazy() {
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        final Lazy provider = LazyFactory.lazy(LazyMode.NONE, new ViewModelStoreOwnerProvider(fragmentProvider));
        return K_2.a(this, ReflectionFactory.getOrCreateKotlinClass(NoViewModel.class), new ViewModelStoreProvider(provider), new CreationExtrasProvider(provider), new Supplier<ViewModelProvider.Factory>() {
            @Override
            public ViewModelProvider.Factory invoke() {
                ViewModelStoreOwner value = (ViewModelStoreOwner) provider.getValue();
                HasDefaultViewModelProviderFactory owner = value instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) value : null;
                if (owner != null) {
                    ViewModelProvider.Factory factory = owner.getDefaultViewModelProviderFactory();
                    if (factory != null) {
                        return factory;
                    }
                }

                ViewModelProvider.Factory factory = LivePromptFragment.this.getDefaultViewModelProviderFactory();
                return factory;
            }
        });
    }

    public static final class Launcher {
        public static void show(ActivityHost activity, boolean isFromTemplate, int selectedTab, String prompt) {
            Bundle args = new Bundle();
            args.putBoolean(StringDecoder.decode("", ""), isFromTemplate);
            if (selectedTab >= 0) {
                args.putInt(StringDecoder.decode("", ""), selectedTab);
            } else if (!TextUtils.isEmpty(prompt)) {
                args.putString(StringDecoder.decode("", ""), prompt);
            }
            Navigator.INSTANCE.navigate(activity, LivePromptFragment.class, args, R.id.container_fragment_sheet, false, false, 2130772033, 2130772032);
        }
    }
}
