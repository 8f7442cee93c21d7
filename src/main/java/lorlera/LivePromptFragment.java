package lorlera;

import strings.StringDecoder;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import kotlin.LazyKt;

import kotlin.collections.EmptyList;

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
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import app.anim.GalleryClickListener;
import app.anim.ToolbarClickListener;
import app.alledor.store.CloudStoreManager;
import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsUtils;
import app.appdata.AppDataStore;
import app.media2.ActivityViewHelper;
import app.media2.Logger;
import app.store.StoreMivoViaBean;
import app.ui.BaseBindingFragment;
import app.model.StyleCategory;
import app.utils.AppUtils2;
import app.utils.LocalizedText;

import com.google.android.material.tabs.TabLayout;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.functions.Function0;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import snap.ai.aiart.R;
import snap.ai.aiart.UserManager;
import snap.ai.aiart.activity.CreateActivity;
import snap.ai.aiart.databinding.FragmentLivePromptInputBinding;
import snap.ai.aiart.databinding.ItemTabPromptBinding;
import snap.ai.aiart.vm.NoViewModel;


import navigation.Navigator;

import kotlin.text.StringsKt;

public final class LivePromptFragment extends BaseBindingFragment<FragmentLivePromptInputBinding, NoViewModel> implements View.OnTouchListener, CloudStoreManager.ChangeListener {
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
    public final void onDestroyView() {
        super.onDestroyView();
        if (keyboardShown && getHostActivity().getCurrentFocus() == getBinding().etInput) {
            ActivityViewHelper.hideKeyboard(getHostActivity());
        }
        keyboardHelper.removeGlobalOnLayoutListener(getHostActivity());
        CloudStoreManager.removeListener(this);
        getBinding().tabScroll.removeOnTabSelectedListener(tabSelectedListener);
    }

    @Override
    public final void onResume() {
        super.onResume();

        resumeTime = System.currentTimeMillis();
    }

    @Override
    public final FragmentLivePromptInputBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentLivePromptInputBinding.inflate(getLayoutInflater(), container, false);
    }

    @Override
    public final void onStoreDataChanged(int changeFlags) {
        if (changeFlags == 7) {
            updateTabs(CloudStoreManager.aigVideoStyles);
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        outState.putInt(StringDecoder.decode("", ""), getBinding().tabScroll.getSelectedTabPosition());
        outState.putString(StringDecoder.decode("", ""), getBinding().etInput.getText() == null ? null : StringsKt.trim(getBinding().etInput.getText().toString()).toString());
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle bundle = getArguments();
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

        String myFragment = getString(R.string.base_text_create);
        String sss = myFragment.toLowerCase(Locale.ROOT);
        if (sss.length() > 0) {
            sss = String.valueOf(sss.charAt(0)).toUpperCase(Locale.ROOT) + sss.substring(1);
        }
        long l = UserManager.getPlanLimit("", "Live Photo");
        getBinding().tvLimitTimes.setVisibility(UserManager.getLimitType(l) == 2 ? View.GONE : View.VISIBLE);
        getBinding().tvCreate.setText(sss);
        getBinding().tvLimitTimes.setText(getString(R.string.text_generate_times_limit, l));
        int footerHeight = AppDataStore.INSTANCE.getInt(AppDataStore.Keys.footerHeight(), 0);
        if (footerHeight > 0) {
            getBinding().footLayout.getLayoutParams().height = footerHeight;
        }

        getBinding().etInput.requestFocus();
        InputMethodManager im = (InputMethodManager) getHostActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        im.showSoftInput(getBinding().etInput, 0);

        getBinding().etInput.addTextChangedListener(new PromptTextWatcher(this));

        if (!CloudStoreManager.aigVideoStyles.isEmpty()) {
            updateTabs(CloudStoreManager.aigVideoStyles);
        } else {
            CloudStoreManager.reload();
        }
        CloudStoreManager.addListener(this);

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
        int categoryType = getActivity() instanceof CreateActivity ? 3 : 2;
        StyleCategory tab = null;
        for (StyleCategory category : items) {
            if (category.type == categoryType) {
                tab = category;
                break;
            }
        }
        Object styles = tab != null ? tab.items : null;
        Iterable<?> source = (Iterable<?>) (styles == null ? EmptyList.INSTANCE : styles);
        ArrayList<StoreMivoViaBean> filtered = new ArrayList<>();
        for (Object element : source) {
            StoreMivoViaBean item = (StoreMivoViaBean) element;
            if (!StringsKt.isBlank(item.getLocalizedPrompt()) && !item.isPhotoLiveCustom()) {
                filtered.add(item);
            }
        }
        if (filtered.isEmpty()) {
            return;
        }

        tabItems.clear();
        tabItems.addAll(filtered);

        getBinding().tabScroll.removeOnTabSelectedListener(tabSelectedListener);
        getBinding().tabScroll.removeAllTabs();
        LayoutInflater inflater = LayoutInflater.from(getHostActivity());
        for (StoreMivoViaBean item : tabItems) {
            TabLayout.Tab tabView = getBinding().tabScroll.newTab();
            ItemTabPromptBinding itemBinding = ItemTabPromptBinding.inflate(inflater);
            itemBinding.tvTab.setBackgroundResource(R.drawable.selector_transparent_4);
            itemBinding.tvTab.setText(LocalizedText.get(item.titleMap));
            TabLayout tabScroll = getBinding().tabScroll;
            tabView.setCustomView(itemBinding.getRoot());
            tabScroll.addTab(tabView, tabScroll.getTabCount() == 0);
        }
        getBinding().tabScroll.addOnTabSelectedListener(tabSelectedListener);

        if (selectedTab >= 0) {
            tabSelectFlag = false;
            TabLayout.Tab tab2 = getBinding().tabScroll.getTabAt(selectedTab);
            if (tab2 != null) {
                tab2.select();
            }
            getBinding().ivClear.setVisibility(View.VISIBLE);
            return;
        } else {
            getBinding().tabScroll.selectTab(null, true);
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
        boolean notEmpty = !TextUtils.isEmpty(getBinding().etInput.getText() != null ? StringsKt.trim(getBinding().etInput.getText()) : null);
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

    public final TabLayout.OnTabSelectedListener tabSelectedListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public final void onTabSelected(TabLayout.Tab tab) {
            boolean changeFlag = tabSelectFlag;
            tabSelectFlag = true;
            if (null != tab && null != tab.getCustomView()) {
                ItemTabPromptBinding binding = ItemTabPromptBinding.bind(tab.getCustomView());
                binding.tvTab.setSelected(true);
                selectTab(LivePromptFragment.this, tab.getPosition(), changeFlag);
            }
        }

        @Override
        public final void onTabReselected(TabLayout.Tab tab) {
            tabSelectFlag = true;

            if (null != tab && null != tab.getCustomView()) {
                ItemTabPromptBinding binding = ItemTabPromptBinding.bind(tab.getCustomView());
                binding.tvTab.setSelected(true);
                selectTab(LivePromptFragment.this, tab.getPosition(), false);
            }
        }

        @Override
        public final void onTabUnselected(TabLayout.Tab tab) {
            if (null != tab && null != tab.getCustomView()) {
                ItemTabPromptBinding binding = ItemTabPromptBinding.bind(tab.getCustomView());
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
                    if (fragment.getActivity() instanceof CreateActivity) {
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
    public final Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        Logger.log(getLogTag(), "onCreateAnimation transit:" + transit + " enter:" + enter + " nextAnim:" + nextAnim);

        final Animation anim = nextAnim != 0 ? AnimationUtils.loadAnimation(requireContext(), nextAnim) : null;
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
        final Lazy provider = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelStoreOwnerProvider(fragmentProvider));
        return FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(NoViewModel.class), new ViewModelStoreProvider(provider), new CreationExtrasProvider(provider), new Function0<ViewModelProvider.Factory>() {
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
        public static void show(AppCompatActivity activity, boolean isFromTemplate, int selectedTab, String prompt) {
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

    /** Set by the create button: the host creates the video at once with the prompt it is given. */
    public boolean pendingFlag;

    /**
     * Closes the page and gives the host (a {@link DialogHost}) the typed prompt, the tab it came
     * from and its style name (none when typed by hand), and whether to create at once.
     */
    public final void closeWithInput() {
        if (!isAdded() || isRemoving()) {
            return;
        }
        Navigator.removeFragment(getHostActivity(), LivePromptFragment.class, Integer.valueOf(2130772032));
        Editable text = getBinding().etInput.getText();
        String input = text != null ? StringsKt.trim(text.toString()).toString() : null;
        int position = getBinding().tabScroll.getSelectedTabPosition();
        String styleName = (position < 0 || tabItems.size() - 1 < position) ? null : tabItems.get(position).styleName;
        if (getHostActivity() instanceof DialogHost) {
            ((DialogHost) getHostActivity()).onPromptInput(input, position, styleName, pendingFlag);
        }
    }

    /** A host that changes its own views while the page slides in ({@code true}) or out. */
    public interface StyleSelectionHolder {
        void onToggled(boolean enter);
    }

    /**
     * The text typed by hand: it is no longer a tab's prompt, so the tab is deselected; the clear
     * button shows while there is text, and the create button follows.
     */
    public static final class PromptTextWatcher implements android.text.TextWatcher {
        public final LivePromptFragment fragment;

        public PromptTextWatcher(LivePromptFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (fragment.settingText) {
                return;
            }
            fragment.inputEdited = true;
            TabLayout tabScroll = fragment.getBinding().tabScroll;
            if (tabScroll.getSelectedTabPosition() >= 0) {
                tabScroll.selectTab(null, true);
            }
            boolean empty = s == null || StringsKt.isBlank(s);
            fragment.getBinding().ivClear.setVisibility(empty ? View.GONE : View.VISIBLE);
            fragment.updateCreateButton();
        }
    }

    /**
     * Hears the keyboard (the keyboard case of app.ui.gallery.ItemListener): while it shows, the
     * footer takes its height, stored once; when it hides on the resumed page (not within 200 ms of
     * resuming), the page closes and hands its prompt to the host.
     */
    public static final class ItemListener implements ActivityViewHelper.Callback {
        public final LivePromptFragment fragment;

        public ItemListener(LivePromptFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onKeyboardChanged(int keyboardHeight, boolean shown) {
            fragment.keyboardShown = shown;
            Logger.log(fragment.getLogTag(), "keyboard: " + shown + "," + keyboardHeight + "," + fragment.pendingFlag);
            if (shown) {
                View footLayout = fragment.getBinding().footLayout;
                if (footLayout.getHeight() != keyboardHeight) {
                    ViewGroup.LayoutParams layoutParams = footLayout.getLayoutParams();
                    layoutParams.height = keyboardHeight;
                    footLayout.setLayoutParams(layoutParams);
                    if (AppDataStore.INSTANCE.getInt(AppDataStore.Keys.keyboardHeight(), 0) == 0) {
                        AppDataStore.INSTANCE.set(AppDataStore.Keys.keyboardHeight(), keyboardHeight);
                    }
                }
                return;
            }
            if (fragment.resumed && System.currentTimeMillis() - fragment.resumeTime >= 200) {
                fragment.closeWithInput();
            }
        }
    }
}
