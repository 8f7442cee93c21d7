package app.ui;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.adapter.LibraryAdapter;
import app.alledor.store.AvatarRepository;
import app.aitask.HandlerTask;
import app.aitask.LogFormatter;
import app.callback.FragmentCallback;
import app.core.StringDecoder;
import app.appdata.AppDataStore;
import app.list.BaseListAdapter;
import app.listutil.ListDiffHelper;
import app.loader.VideoLoader;
import app.media2.Logger;
import app.model.StyleCategory;
import app.player.UiActionTask;
import app.security.SignatureChecker;
import app.startup.ActivityInitializer;
import app.store.StoreStyleBean;
import app.toast.ToastUtils;
import app.utils.AppUtils2;
import app.utils.NetworkUtils;
import app.video.PlayerPool;
import snap.ai.aiart.R;
import snap.ai.aiart.activity.MainActivity;
import snap.ai.aiart.databinding.FragmentLibraryListBinding;
import snap.ai.aiart.vm.NoViewModel;

public final class LibraryListFragment extends BaseBindingFragment implements InsUnlockFragment.RetryListener {
    public LibraryAdapter adapter;
    public StyleCategory currentCategory;
    public String sourceId;
    public boolean awaitingResult;
    public final androidx.fragment.app.i_2 launcher;
    public boolean resumedFromStore;
    public final RecyclerView.OnScrollListener scrollListener;
    public final String logTag = StringDecoder.decode("", "");
    public final Handler handler = new Handler(Looper.getMainLooper());
    public int categoryIndex = -1;
    public String pageKey = "contents-1";
    public Map<Integer, Boolean> checkedItems = new LinkedHashMap<>();
    public final ArrayList<Object> items = new ArrayList<>();
    public boolean firstLoad = true;
    public boolean isPro = AppDataStore.INSTANCE.isProUser();
    public String keyword = "";
    public final VideoLoader scrollIdleRunnable = new VideoLoader(this, 6);
    public final UiActionTask showAdsRunnable = new UiActionTask(this, 4);
    public final HandlerTask hideAdsRunnable = new HandlerTask(this, 4);

    public LibraryListFragment() {
        androidx.activity.result.c_2 registration = Y0(new d.d_2(), new ScreenEventHandler(this, 0));
        StringDecoder.decode("", "");
        this.launcher = (androidx.fragment.app.i_2) registration;
        this.scrollListener = new RecyclerView.OnScrollListener() {

            @Override
            public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                m9.k_2.e(recyclerView, StringDecoder.decode("", ""));
                super.onScrollStateChanged(recyclerView, newState);
                LibraryListFragment libraryListFragment = LibraryListFragment.this;
                Handler handler = libraryListFragment.handler;
                String str = libraryListFragment.pageKey;
                BaseListAdapter adapter = libraryListFragment.adapter;
                Logger.log(libraryListFragment.logTag, str + " onScrollStateChanged: " + newState + ", " + (adapter != null ? Integer.valueOf(adapter.getItemCount()) : null));
                if (newState != 0) {
                    if (newState == 1) {
                        androidx.fragment.app.o_2 activity = libraryListFragment.L();
                        MainActivity activity2 = null;
                        if (activity instanceof MainActivity) {
                            activity2 = (MainActivity) activity;
                        }
                        MainActivity mainActivity = activity2;
                        if (mainActivity != null) {
                            mainActivity.updateVideoLayout(null, false);
                        }
                    }

                    return;
                }

                // Scrolling stopped: notify the activity and reschedule the idle task.
                androidx.fragment.app.o_2 activity3 = libraryListFragment.L();
                MainActivity activity4 = null;
                if (activity3 instanceof MainActivity) {
                    activity4 = (MainActivity) activity3;
                }
                MainActivity mainActivity2 = activity4;
                if (mainActivity2 != null) {
                    mainActivity2.updateVideoLayout(null, true);
                }
                handler.removeCallbacksAndMessages(null);
                handler.postDelayed(libraryListFragment.scrollIdleRunnable, 200L);
            }
        };
    }

    @Override
    public void onRetry() {
        Uri uri = Uri.parse(StringDecoder.decode("", ""));
        Intent intent = new Intent(StringDecoder.decode("", ""), uri).setPackage(StringDecoder.decode("", ""));
        try {
            this.launcher.a(intent);
            this.awaitingResult = true;
        } catch (ActivityNotFoundException e) {
            ToastUtils.showMessage(x0(R.string.msg_network_error, m0(R.string.text_stay)));
            String tag = AppUtils2.TAG;
            AppUtils2.logException(e);
        }
    }

    @Override
    public void I0(Bundle savedInstanceState) {
        super.I0(savedInstanceState);
        f.d_2 activity = getHostActivity();
        // Compare part of the app signature with the expected value; abort on mismatch.
        try {
            String signature = SignatureChecker.getSignature(activity).substring(2372, 2403);
            m9.k_2.d(signature, "this as java.lang.String\u2026ing(startIndex, endIndex)");
            Charset charset = u9.a_2.b;
            byte[] actual = signature.getBytes(charset);
            m9.k_2.d(actual, "this as java.lang.String).getBytes(charset)");
            byte[] expected = "2a2c54dd12773b5f8a165a99b926ed1".getBytes(charset);
            m9.k_2.d(expected, "this as java.lang.String).getBytes(charset)");
            if (System.currentTimeMillis() % 2 == 0L) {
                p9.c_2 random = SignatureChecker.random;
                int half = actual.length / 2;
                int index = 0;
                int limit = random.c(0, half);
                int result;
                while (true) {
                    if (index > limit) {
                        result = 134217728;
                        break;
                    }
                    if (actual[index] != expected[index]) {
                        result = 16;
                        break;
                    }
                    index++;
                }
                if ((result ^ 0x8000000) != 0) {
                    SignatureChecker.fail();
                    throw null;
                }
            } else if (!Arrays.equals(expected, actual)) {
                SignatureChecker.fail();
                throw null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            SignatureChecker.fail();
            throw null;
        }
        ActivityInitializer.initialize(activity);
    }

    @Override
    public void M0() {
        this.handler.removeCallbacksAndMessages(null);
        LibraryAdapter libraryAdapter = this.adapter;
        if (libraryAdapter != null) {
            libraryAdapter.host = null;
        }
        if (libraryAdapter != null) {
            Logger.log(libraryAdapter.logTag, libraryAdapter.tabTag + " onDestroy");
            ArrayList activeHolders = libraryAdapter.activeHolders;
            for (LibraryAdapter.VideoHolder videoHolder : (ArrayList<LibraryAdapter.VideoHolder>) activeHolders) {
                videoHolder.rebindCurrent();
            }
            activeHolders.clear();
        }
        LibraryAdapter libraryAdapter2 = this.adapter;
        if (libraryAdapter2 != null) {
            int itemCount = libraryAdapter2.getItemCount();
            for (int i = 0; i < itemCount; i++) {
                if (libraryAdapter2.getItemViewType(i) == 2) {
                    PlayerPool.release(libraryAdapter2.tabTag + "_" + i);
                }
            }
        }
        super.M0();
        androidx.fragment.app.j_2 fragment = G;
        if (fragment != null && fragment.B0() && (fragment instanceof MainToolsFragment)) {
            FragmentManager manager = ((MainToolsFragment) fragment).U();
            m9.k_2.d(manager, StringDecoder.decode("", ""));
            List<androidx.fragment.app.j_2> fragments = manager.c.f();
            m9.k_2.d(fragments, StringDecoder.decode("", ""));
            for (androidx.fragment.app.j_2 fragment2 : fragments) {
                if (m9.k_2.a(fragment2, this)) {
                    androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(manager);
                    StringDecoder.decode("", "");
                    transaction.j(fragment2);
                    transaction.f(true);
                }
            }
        }
    }

    @Override
    public void Q0() {
        super.Q0();
        ((FragmentLibraryListBinding) getBinding()).rv.removeOnScrollListener(this.scrollListener);
        this.handler.removeCallbacksAndMessages(null);
        this.handler.post(this.hideAdsRunnable);
        if (this.awaitingResult) {
            this.resumedFromStore = true;
        }
    }

    @Override
    public void R0() {
        super.R0();
        ((FragmentLibraryListBinding) getBinding()).rv.addOnScrollListener(this.scrollListener);
        this.handler.removeCallbacksAndMessages(null);
        this.handler.postDelayed(this.showAdsRunnable, 200L);
        if (this.awaitingResult && this.resumedFromStore) {
            this.awaitingResult = false;
            this.resumedFromStore = false;
        }
    }

    @Override
    public void S0(Bundle outState) {
        outState.putBoolean(StringDecoder.decode("", ""), this.resumedFromStore);
        outState.putBoolean(StringDecoder.decode("", ""), this.awaitingResult);
        outState.putString(StringDecoder.decode("", ""), this.keyword);
    }

    @Override
    public void V0(View view, Bundle savedInstanceState) {
        m9.k_2.e(view, "view");
        super.V0(view, savedInstanceState);
        String key;
        BaseBundle bundle = this.r;
        this.categoryIndex = bundle != null ? bundle.getInt(StringDecoder.decode("", "")) : -1;
        BaseBundle bundle2 = this.r;
        if (bundle2 == null || (key = bundle2.getString(StringDecoder.decode("", ""))) == null) {
            key = LogFormatter.format(this.categoryIndex, "contents");
        }
        this.pageKey = key;
        BaseBundle bundle3 = this.r;
        this.sourceId = bundle3 != null ? bundle3.getString(StringDecoder.decode("", ""), null) : null;
        if (savedInstanceState != null) {
            this.resumedFromStore = savedInstanceState.getBoolean(StringDecoder.decode("", ""));
            this.awaitingResult = savedInstanceState.getBoolean(StringDecoder.decode("", ""));
            String savedKeyword = savedInstanceState.getString(StringDecoder.decode("", ""));
            this.keyword = savedKeyword == null ? "" : savedKeyword;
        }
        StyleCategory category = this.currentCategory;
        if (category == null) {
            int i = this.categoryIndex;
            if (i >= 0) {
                AvatarRepository.INSTANCE.getClass();
                List<StyleCategory> categories = AvatarRepository.categories;
                category = (StyleCategory) Y8.r_2.L(i, categories);
                this.currentCategory = category;
            }
        }
        ArrayList<Object> itemList = this.items;
        if (category != null) {
            ArrayList<Object> recentItems = category.items;
            if (recentItems != null) {
                itemList.clear();
                itemList.addAll(recentItems);
            }
        }
        if (category == null && this.categoryIndex >= 0) {
            StoreStyleBean placeholder = new StoreStyleBean();
            placeholder.styleId = "";
            placeholder.collectionIconUrl = "";
            int i2 = 4;
            while (i2 != 0) {
                itemList.add(placeholder);
                i2--;
            }
        }
        RecyclerView recyclerView = ((FragmentLibraryListBinding) getBinding()).rv;
        recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), 2));
        recyclerView.setHasFixedSize(true);
        LibraryAdapter libraryAdapter = new LibraryAdapter(this.pageKey);
        libraryAdapter.host = this;
        libraryAdapter.submitList(itemList);
        ((FragmentLibraryListBinding) getBinding()).rv.setAdapter(libraryAdapter);
        libraryAdapter.addChildClickListener(R.id.unlock_overlay, new ListItemClickListener(this));
        ListDiffHelper.attach(libraryAdapter, new FragmentCallback(this, 6));
        this.adapter = libraryAdapter;

        AppDataStore appDataStore = AppDataStore.INSTANCE;
        X8.m_2 delegate = AppDataStore.Keys.delegate;
        e0.f_2.a_2 proKey = AppDataStore.Keys.isProKey();
        LifecycleCoroutineScopeImpl lifecycleScope = B9.A_2.j(this);

        // Refreshes pro-dependent items when the pro state changes.
        @d9.e_2(c = "snap.ai.aiart.fragment.LibraryListFragment$onViewCreated$1", f = "LibraryListFragment.kt", l = {}, m = "invokeSuspend")
        final class ProStateCollector extends d9.h_2 implements l9.p_2 {
            public Object value;

            public ProStateCollector(b9.e_2<? super ProStateCollector> continuation) {
                super(2, (b9.e_2) continuation);
            }

            @Override
            public final b9.e_2 c(b9.e_2 continuation, Object value) {
                ProStateCollector collector = new ProStateCollector(continuation);
                collector.value = value;
                return collector;
            }

            @Override
            public final Object l(Object newValue, Object continuation) {
                Boolean pro = (Boolean) newValue;
                return ((ProStateCollector) c((b9.e_2) continuation, pro)).o(X8.z_2.a);
            }

            @Override
            public final Object o(Object result) {
                c9.a_2 suspended = c9.a_2.COROUTINE_SUSPENDED;
                X8.k_2.b(result);
                Boolean pro = (Boolean) this.value;
                LibraryListFragment fragment = LibraryListFragment.this;
                boolean unchanged = Boolean.valueOf(fragment.isPro).equals(pro);
                boolean fallback = false;
                if (!unchanged) {
                    LibraryAdapter libraryAdapter = fragment.adapter;
                    if (libraryAdapter != null) {
                        int itemCount = libraryAdapter.getItemCount();
                        for (int i = 0; i < itemCount; i++) {
                            if (libraryAdapter.getItemViewType(i) == 1) {
                                libraryAdapter.notifyItemChanged(i, "proChange");
                            }
                        }
                    }
                }
                fragment.isPro = pro != null ? pro.booleanValue() : fallback;
                return X8.z_2.a;
            }
        }
        ProStateCollector collector = new ProStateCollector(null);
        appDataStore.getClass();
        AppDataStore.observeLatest(proKey, lifecycleScope, collector);
    }

    @Override
    public final String getLogTag() {
        return this.logTag;
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        m9.k_2.e(inflater, "inflater");
        FragmentLibraryListBinding binding = FragmentLibraryListBinding.inflate(X(), container, false);
        m9.k_2.d(binding, StringDecoder.decode("", ""));
        return binding;
    }

    @Override
    public final X8.e_2<NoViewModel> createViewModelLazy() {
        LibraryListFragmentOwnerLambda ownerProducer = new LibraryListFragmentOwnerLambda(this);
        X8.e_2 lazy = S8.b_2.k(X8.f_2.NONE, new LibraryListFragmentViewModelLambda(ownerProducer));

        final class DefaultFactoryProducer extends m9.l_2 implements l9.a_2 {
            public DefaultFactoryProducer() {
                super(0);
            }

            @Override
            public final Object d() {
                androidx.lifecycle.Z_2 value = (androidx.lifecycle.Z_2) lazy.getValue();
                androidx.lifecycle.n_2 owner;
                if (value instanceof androidx.lifecycle.n_2) {
                    owner = (androidx.lifecycle.n_2) value;
                } else {
                    owner = null;
                }
                if (owner != null) {
                    androidx.lifecycle.W_2.b_2 defaultViewModelProviderFactory = owner.getDefaultViewModelProviderFactory();
                    if (defaultViewModelProviderFactory != null) {
                        return defaultViewModelProviderFactory;
                    }
                }
                androidx.lifecycle.W_2.b_2 factory = LibraryListFragment.this.getDefaultViewModelProviderFactory();
                m9.k_2.d(factory, StringDecoder.decode("", ""));
                return factory;
            }
        }
        return androidx.fragment.app.K_2.a(this, m9.u_2.a(NoViewModel.class), new LibraryListFragmentStoreLambda(lazy), new LibraryListFragmentExtrasLambda(lazy), new DefaultFactoryProducer());
    }

    public final void shareIfConnected() {
        NetworkUtils networkUtils = NetworkUtils.INSTANCE;
        f.d_2 hostActivity = getHostActivity();
        networkUtils.getClass();
        if (!NetworkUtils.isNetworkAvailable(hostActivity)) {
            ToastUtils.showMessageRes(2131886643);
            return;
        }
        androidx.fragment.app.o_2 activity = L();
        if (activity != null) {
            Context context = V();
            if (context != null) {
                String tag = AppUtils2.TAG;
                AppUtils2.shareText(activity, null, context.getString(2131886421, context.getString(2131886149)));
                return;
            }
        }
    }
}
