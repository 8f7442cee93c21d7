/*
 * Hosts a two-page onboarding guide in a ViewPager2 with swiping turned off, so pages change only
 * from code. onCreate marks the guide as shown in the app data store, registers a back callback
 * whose handler does nothing, and attaches the adapter and the analytics page listener. onDestroy
 * unregisters that listener. The adapter returns SplashGuideAnimeFragment for page 0 and
 * SplashGuideSelectFragment for page 1.
 */
package snap.ai.alledor.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.appdata.AppDataStore;
import app.aitask.LogFormatter;
import init.ActivityInit;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import setup.ActivitySetup;
import strings.StringDecoder;
import app.ui.SplashGuideAnimeFragment;
import app.ui.SplashGuideSelectFragment;

import snap.ai.aiart.databinding.ActivitySplashGuideBinding;
import snap.ai.aiart.vm.NoViewModel;
import snap.ai.aiart.activity.BaseActivity;
import androidx.datastore.preferences.core.Preferences;

public final class SplashGuideActivity extends BaseActivity {
    public final String TAG = StringDecoder.decode("", "");
    /**
     * It starts enabled, so once registered it takes every back press while the activity is
     * started, and the back button cannot leave the guide.
     */
    public final BackPressCallback backCallback = new BackPressCallback(true);
    /**
     * Set in onCreate and null before then.
     */
    public GuidePagerAdapter pagerAdapter;
    public final PageChangeListener pageCallback = new PageChangeListener();

    public static final class GuidePagerAdapter extends FragmentStateAdapter {
        @Override
        public final int getItemCount() {
            // Fixed at two, matching the only positions createFragment accepts.
            return 2;
        }

        public GuidePagerAdapter(BaseActivity activity) {
            super(activity);
        }

        @Override
        public final Fragment createFragment(int position) {
            if (position == 0) {
                return new SplashGuideAnimeFragment();
            }
            // Any other position throws, so a position of 2 fails with a message built from that
            // position.
            if (position != 1) {
                throw new IllegalArgumentException(LogFormatter.format(position, "Invalid position: "));
            }
            return new SplashGuideSelectFragment();
        }
    }

    @Override
    public final boolean autoRefreshUserInfo() {
        return false;
    }

    @Override
    public final String getTAG() {
        return this.TAG;
    }

    @Override
    public final ViewBinding getVB() {
        ActivitySplashGuideBinding inflate = ActivitySplashGuideBinding.inflate(getLayoutInflater());
        return inflate;
    }

    @Override
    public final Lazy<NoViewModel> getVM() {
        // Resolves NoViewModel lazily from this activity's own store, default factory and creation
        // extras; each call returns a new lazy wrapper.
        return new ViewModelLazy<NoViewModel>(Reflection.getOrCreateKotlinClass(NoViewModel.class), new Function0<ViewModelStore>() {
            @Override
            public final ViewModelStore invoke() {
                return SplashGuideActivity.this.getViewModelStore();
            }
        }, new Function0<ViewModelProvider.Factory>() {
            @Override
            public final ViewModelProvider.Factory invoke() {
                return SplashGuideActivity.this.getDefaultViewModelProviderFactory();
            }
        }, new Function0<CreationExtras>() {
            @Override
            public final CreationExtras invoke() {
                return SplashGuideActivity.this.getDefaultViewModelCreationExtras();
            }
        });
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivitySetup.apply(this);
        ActivityInit.apply(this);
        // The flag is written as soon as the guide is created, so it is set even if the user never
        // finishes the guide.
        AppDataStore.set((Preferences.Key) AppDataStore.Keys.guideShownKey.getValue(), Boolean.TRUE);
        // Because the callback is tied to this lifecycle owner, the dispatcher removes it when the
        // activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, this.backCallback);
        StringDecoder.decode("", "");
        // With an offscreen limit of 1 and only two pages, both fragments stay built, and page
        // changes have to come from code because user input is off.
        this.pagerAdapter = new GuidePagerAdapter(this);
        ((ActivitySplashGuideBinding) getVb()).viewPager.setAdapter(this.pagerAdapter);
        ((ActivitySplashGuideBinding) getVb()).viewPager.registerOnPageChangeCallback(this.pageCallback);
        ((ActivitySplashGuideBinding) getVb()).viewPager.setOffscreenPageLimit(1);
        ((ActivitySplashGuideBinding) getVb()).viewPager.setUserInputEnabled(false);
    }

    @Override
    public final void onDestroy() {
        // The pager holds the listener until this unregisters it.
        super.onDestroy();
        ((ActivitySplashGuideBinding) getVb()).viewPager.unregisterOnPageChangeCallback(this.pageCallback);
    }
}
