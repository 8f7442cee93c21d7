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
import app.alledor.store.CloudStoreManager;
import app.aitask.LogFormatter;
import strings.StringDecoder;
import app.appdata.AppDataStore;
import com.chad.library.adapter.base.BaseMultiItemAdapter;
import app.media2.Logger;
import app.model.StyleCategory;
import app.integrity.SignatureVerifier;
import setup.ActivitySetup;
import app.store.StoreStyleBean;
import app.toast.ToastUtils;
import app.utils.AppUtils2;
import app.utils.NetworkUtils;
import app.video.PlayerPool;
import snap.ai.aiart.R;
import snap.ai.aiart.activity.MainActivity;
import snap.ai.aiart.databinding.FragmentLibraryListBinding;
import snap.ai.aiart.vm.NoViewModel;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.appcompat.app.AppCompatActivity;
import com.chad.library.adapter.base.util.ItemClickUtilsKt;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.datastore.preferences.core.Preferences;
import androidx.fragment.app.FragmentTransaction;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.random.Random;
import kotlin.collections.CollectionsKt;
import kotlin.Lazy;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

public final class LibraryListFragment extends BaseBindingFragment implements InsUnlockFragment.RetryListener {
    public LibraryAdapter adapter;
    public StyleCategory currentCategory;
    public String sourceId;
    public boolean awaitingResult;
    public final ActivityResultLauncher launcher;
    public boolean resumedFromStore;
    public final RecyclerView.OnScrollListener scrollListener;
    public final String logTag = StringDecoder.decode("", "");
    public final Handler handler = new Handler(Looper.getMainLooper());
    public int categoryIndex = -1;
    public String pageKey = "contents-1";
    public Map<Integer, Boolean> checkedItems = new LinkedHashMap<>();
    public final ArrayList<Object> items = new ArrayList<>();
    public boolean firstLoad = true;
    public boolean isPro = AppDataStore.INSTANCE.isPro();
    public String keyword = "";
    public final Runnable scrollIdleRunnable = () -> {
        if (adapter != null) {
            adapter.refreshPlayers(((FragmentLibraryListBinding) getBinding()).rv);
        }
    };
    public final Runnable showAdsRunnable = new ResumeAction();
    public final Runnable hideAdsRunnable = () -> {
        if (adapter != null) {
            adapter.pausePlayers();
        }
    };

    public LibraryListFragment() {
        ActivityResultLauncher registration = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new FollowResultCallback());
        StringDecoder.decode("", "");
        this.launcher = (ActivityResultLauncher) registration;
        this.scrollListener = new RecyclerView.OnScrollListener() {

            @Override
            public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                Intrinsics.checkNotNullParameter(recyclerView, StringDecoder.decode("", ""));
                super.onScrollStateChanged(recyclerView, newState);
                LibraryListFragment libraryListFragment = LibraryListFragment.this;
                Handler handler = libraryListFragment.handler;
                String str = libraryListFragment.pageKey;
                BaseMultiItemAdapter adapter = libraryListFragment.adapter;
                Logger.log(libraryListFragment.logTag, str + " onScrollStateChanged: " + newState + ", " + (adapter != null ? Integer.valueOf(adapter.getItemCount()) : null));
                if (newState != 0) {
                    if (newState == 1) {
                        FragmentActivity activity = libraryListFragment.getActivity();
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
                FragmentActivity activity3 = libraryListFragment.getActivity();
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
            this.launcher.launch(intent);
            this.awaitingResult = true;
        } catch (ActivityNotFoundException e) {
            ToastUtils.showMessage(getString(R.string.msg_network_error, getString(R.string.text_stay)));
            String tag = AppUtils2.TAG;
            AppUtils2.logException(e);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppCompatActivity activity = getHostActivity();
        // Compare part of the app signature with the expected value; abort on mismatch.
        try {
            String signature = SignatureVerifier.getSignature(activity).substring(2372, 2403);
            Intrinsics.checkNotNullExpressionValue(signature, "this as java.lang.String\u2026ing(startIndex, endIndex)");
            Charset charset = Charsets.UTF_8;
            byte[] actual = signature.getBytes(charset);
            Intrinsics.checkNotNullExpressionValue(actual, "this as java.lang.String).getBytes(charset)");
            byte[] expected = "2a2c54dd12773b5f8a165a99b926ed1".getBytes(charset);
            Intrinsics.checkNotNullExpressionValue(expected, "this as java.lang.String).getBytes(charset)");
            if (System.currentTimeMillis() % 2 == 0L) {
                Random random = SignatureVerifier.startupToken;
                int half = actual.length / 2;
                int index = 0;
                int limit = random.nextInt(0, half);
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
                    SignatureVerifier.haltVm();
                    throw null;
                }
            } else if (!Arrays.equals(expected, actual)) {
                SignatureVerifier.haltVm();
                throw null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            SignatureVerifier.haltVm();
            throw null;
        }
        ActivitySetup.apply(activity);
    }

    @Override
    public void onDestroyView() {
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
        super.onDestroyView();
        Fragment fragment = getParentFragment();
        if (fragment != null && fragment.isAdded() && fragment.getClass().getName().equals("app.ui.MainToolsFragment")) { // bridge: MainToolsFragment is not in the build yet
            FragmentManager manager = fragment.getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(manager, StringDecoder.decode("", ""));
            List<Fragment> fragments = manager.getFragments();
            Intrinsics.checkNotNullExpressionValue(fragments, StringDecoder.decode("", ""));
            for (Fragment fragment2 : fragments) {
                if (Intrinsics.areEqual(fragment2, this)) {
                    FragmentTransaction transaction = manager.beginTransaction();
                    StringDecoder.decode("", "");
                    transaction.remove(fragment2);
                    transaction.commitAllowingStateLoss();
                }
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        ((FragmentLibraryListBinding) getBinding()).rv.removeOnScrollListener(this.scrollListener);
        this.handler.removeCallbacksAndMessages(null);
        this.handler.post(this.hideAdsRunnable);
        if (this.awaitingResult) {
            this.resumedFromStore = true;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        ((FragmentLibraryListBinding) getBinding()).rv.addOnScrollListener(this.scrollListener);
        this.handler.removeCallbacksAndMessages(null);
        this.handler.postDelayed(this.showAdsRunnable, 200L);
        if (this.awaitingResult && this.resumedFromStore) {
            this.awaitingResult = false;
            this.resumedFromStore = false;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putBoolean(StringDecoder.decode("", ""), this.resumedFromStore);
        outState.putBoolean(StringDecoder.decode("", ""), this.awaitingResult);
        outState.putString(StringDecoder.decode("", ""), this.keyword);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        String key;
        BaseBundle bundle = this.getArguments();
        this.categoryIndex = bundle != null ? bundle.getInt(StringDecoder.decode("", "")) : -1;
        BaseBundle bundle2 = this.getArguments();
        if (bundle2 == null || (key = bundle2.getString(StringDecoder.decode("", ""))) == null) {
            key = LogFormatter.format(this.categoryIndex, "contents");
        }
        this.pageKey = key;
        BaseBundle bundle3 = this.getArguments();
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
                CloudStoreManager.INSTANCE.getClass();
                List<StyleCategory> categories = CloudStoreManager.contentsPackages;
                category = (StyleCategory) CollectionsKt.getOrNull(categories, i);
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
        libraryAdapter.addOnItemChildClickListener(R.id.unlock_overlay, new ListItemClickListener(this));
        ItemClickUtilsKt.setOnDebouncedItemClick(libraryAdapter, 500L, (clicked, itemView, position) -> openItem(position));
        this.adapter = libraryAdapter;

        AppDataStore appDataStore = AppDataStore.INSTANCE;
        Preferences.Key proKey = AppDataStore.Keys.proStatusKey();
        LifecycleCoroutineScopeImpl lifecycleScope = (LifecycleCoroutineScopeImpl) LifecycleOwnerKt.getLifecycleScope(this);

        // Refreshes pro-dependent items when the pro state changes.
        @DebugMetadata(c = "snap.ai.aiart.fragment.LibraryListFragment$onViewCreated$1", f = "LibraryListFragment.kt", l = {}, m = "invokeSuspend")
        final class ProStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
            public Object value;

            public ProStateCollector(Continuation<? super ProStateCollector> continuation) {
                super(2, (Continuation) continuation);
            }

            @Override
            public final Continuation create(Object value, Continuation continuation) {
                ProStateCollector collector = new ProStateCollector(continuation);
                collector.value = value;
                return collector;
            }

            @Override
            public final Object invoke(Object newValue, Object continuation) {
                Boolean pro = (Boolean) newValue;
                return ((ProStateCollector) create(pro, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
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
                return Unit.INSTANCE;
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
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        FragmentLibraryListBinding binding = FragmentLibraryListBinding.inflate(getLayoutInflater(), container, false);
        Intrinsics.checkNotNullExpressionValue(binding, StringDecoder.decode("", ""));
        return binding;
    }

    @Override
    public final Lazy<NoViewModel> createViewModelLazy() {
        LibraryListFragmentOwnerLambda ownerProducer = new LibraryListFragmentOwnerLambda(this);
        Lazy lazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new LibraryListFragmentViewModelLambda(ownerProducer));

        final class DefaultFactoryProducer extends Lambda implements Function0 {
            public DefaultFactoryProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                ViewModelStoreOwner value = (ViewModelStoreOwner) lazy.getValue();
                HasDefaultViewModelProviderFactory owner;
                if (value instanceof HasDefaultViewModelProviderFactory) {
                    owner = (HasDefaultViewModelProviderFactory) value;
                } else {
                    owner = null;
                }
                if (owner != null) {
                    ViewModelProvider.Factory defaultViewModelProviderFactory = owner.getDefaultViewModelProviderFactory();
                    if (defaultViewModelProviderFactory != null) {
                        return defaultViewModelProviderFactory;
                    }
                }
                ViewModelProvider.Factory factory = LibraryListFragment.this.getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(factory, StringDecoder.decode("", ""));
                return factory;
            }
        }
        return FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(NoViewModel.class), new LibraryListFragmentStoreLambda(lazy), new LibraryListFragmentExtrasLambda(lazy), new DefaultFactoryProducer());
    }

    /** Opens the picked item: a style opens the gallery to pick a photo for it (through the Library tab). */
    public final void openItem(int position) {
        Object item = position >= 0 && position < this.items.size() ? this.items.get(position) : null;
        Fragment parent = getParentFragment();
        if (item instanceof StoreStyleBean && parent instanceof MainLibraryFragment) {
            StoreStyleBean style = (StoreStyleBean) item;
            if (style.styleId != null && !style.styleId.isEmpty()) {
                ((MainLibraryFragment) parent).checkPermissionAndOpen(this.currentCategory, style);
            }
        }
    }

    public final void shareIfConnected() {
        NetworkUtils networkUtils = NetworkUtils.INSTANCE;
        AppCompatActivity hostActivity = getHostActivity();
        networkUtils.getClass();
        if (!NetworkUtils.isNetworkAvailable(hostActivity)) {
            ToastUtils.showMessageRes(2131886643);
            return;
        }
        FragmentActivity activity = getActivity();
        if (activity != null) {
            Context context = getContext();
            if (context != null) {
                String tag = AppUtils2.TAG;
                AppUtils2.shareText(activity, null, context.getString(2131886421, context.getString(2131886149)));
                return;
            }
        }
    }

    /**
     * On resume: the first run starts the visible players; later runs go on with the ready ones
     * (case 4 of the merged app.player.UiActionTask, moved here).
     */
    public final class ResumeAction implements Runnable {
        @Override
        public void run() {
            boolean isFirstResume = firstLoad;
            firstLoad = false;
            Logger.log(logTag, pageKey + " onPlayerResume: " + isFirstResume);
            if (adapter == null) {
                return;
            }
            if (isFirstResume) {
                adapter.refreshPlayers(((FragmentLibraryListBinding) getBinding()).rv);
                return;
            }
            Logger.log(adapter.logTag, adapter.tabTag + " onResume");
            for (LibraryAdapter.VideoHolder holder : adapter.activeHolders) {
                androidx.media3.exoplayer.ExoPlayer player = holder.playerKey == null ? null : PlayerPool.players.get(holder.playerKey);
                if (player != null && player.getPlaybackState() == 3 && !player.isPlaying()) {
                    player.play();
                }
            }
        }
    }

    /**
     * Back from the Instagram page opened by onRetry: the followed style's name joins the followed list
     * and the grid is drawn again unlocked (case 0 of the merged app.ui.ScreenEventHandler, moved here).
     */
    public final class FollowResultCallback implements androidx.activity.result.ActivityResultCallback<androidx.activity.result.ActivityResult> {
        @Override
        public void onActivityResult(androidx.activity.result.ActivityResult result) {
            if (awaitingResult && resumedFromStore) {
                String saved = AppDataStore.getString(AppDataStore.Keys.usedStyleNames(), null);
                AppDataStore.set(AppDataStore.Keys.usedStyleNames(), (saved == null ? "" : saved) + keyword + "+");
                ToastUtils.showSuccess();
                if (adapter != null) {
                    adapter.submitList(items);
                }
                keyword = "";
            }
        }
    }
}
