/*
 * Runs the avatar hub. It reads the opening extras into its fields, sets up a three-page pager the
 * user cannot swipe, shows a dot driven by the view model and sends every back press through
 * onBackClick. A missing extra becomes an empty string, so extraKey, packageName, packageTitle and
 * the task's stylePackageName are never null. Companion.start writes the same four extra keys that
 * onCreate reads, so a key renamed on one side must be renamed on the other. Back first closes the
 * task list fragment if it is present, then steps the pager back, and finishes the activity only
 * from the first page.
 */
package snap.ai.alledor.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import app.avatar.AvatarTaskBean;
import app.media2.Logger;
import app.ui.RecommendPhotosFragment;
import app.ui.SelectGenderFragment;
import navigation.Navigator;
import snap.ai.aiart.fragment.AvatarTaskListFragment;
import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;
import snap.ai.aiart.activity.BaseActivity;
import snap.ai.aiart.databinding.ActivitySelectBinding;
import snap.ai.aiart.fragment.SelectStyleFragment;
import snap.ai.alledor.vm.SelectViewModel;

/**
 * The avatar hub: the pages gender, styles and photo tips in a pager (the pages move it on), then
 * the gallery picks the selfies for the task being put together here (avatarTask). "My avatars" (the
 * task list) opens over it. Started from an avatar package (its id, name and title) or from home.
 */
public final class SelectActivity extends BaseActivity<ActivitySelectBinding, SelectViewModel> {
    /** How the hub was opened; read by the back button of the pages. */
    public static int selectMode;
    public static int requestCode;

    /**
     * Returned by getTAG and used as the log tag in onGenderPageClosed.
     */
    public final String tag = "SelectActivity";
    /** The task the pages fill in: gender, styles, package. */
    public final AvatarTaskBean avatarTask = new AvatarTaskBean(0);
    /** The cover of the package, shown on the purchase page. */
    public String galleryOption = "";
    /** Where the hub was opened from; the gender page goes back home for some sources. */
    public String extraKey = "";
    /**
     * Filled from the "name" extra in onCreate, and left empty when that extra is absent.
     */
    public String packageName = "";
    public String packageTitle = "";

    public static final class Companion {
        private Companion() {
        }

        /** Opens the hub for an avatar package. */
        public static void start(Context context, String tag, String packageId, String name, String title) {
            // These are the keys onCreate reads back; the package id ends up in
            // avatarTask.stylePackageName rather than in a field of its own.
            Intent intent = new Intent(context, SelectActivity.class);
            intent.putExtra("tag", tag);
            intent.putExtra("packageId", packageId);
            intent.putExtra("name", name);
            intent.putExtra("title", title);
            context.startActivity(intent);
        }
    }

    @Override
    public final String getTAG() {
        return tag;
    }

    @Override
    public final ActivitySelectBinding getVB() {
        return ActivitySelectBinding.inflate(getLayoutInflater());
    }

    @Override
    public final Lazy<SelectViewModel> getVM() {
        // The model lives in this activity's ViewModelStore, so it outlives configuration changes
        // and is created once per store.
        return new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(SelectViewModel.class), this::getViewModelStore,
                this::getDefaultViewModelProviderFactory, this::getDefaultViewModelCreationExtras);
    }

    public final ViewPager2 getPager() {
        // The pager is looked up by view id on every call rather than kept in a field.
        return findViewById(2131363482);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        String source = intent.getStringExtra("tag");
        this.extraKey = source == null ? "" : source;
        String packageId = intent.getStringExtra("packageId");
        this.avatarTask.stylePackageName = packageId == null ? "" : packageId;
        String name = intent.getStringExtra("name");
        this.packageName = name == null ? "" : name;
        String title = intent.getStringExtra("title");
        this.packageTitle = title == null ? "" : title;

        ViewPager2 pager = getPager();
        // The pages move the pager themselves once their step is done.
        pager.setUserInputEnabled(false);
        pager.setAdapter(new FragmentStateAdapter(this) {
            @Override
            public int getItemCount() {
                return 3;
            }

            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Pages are made by class name through the fragment factory, the same way the
                // fragment manager rebuilds them after a state restore. Math.min clamps the
                // position, so any index above 2 would also get the photo tips page; with
                // getItemCount at 3, the positions are 0, 1 and 2.
                String[] pages = {SelectGenderFragment.class.getName(), SelectStyleFragment.class.getName(), RecommendPhotosFragment.class.getName()};
                return getSupportFragmentManager().getFragmentFactory().instantiate(getClassLoader(), pages[Math.min(position, 2)]);
            }
        });

        // The dot on "my avatars" tells of a finished task not seen yet.
        getVm().hasSelectedState.observe(this, finished -> {
            View dot = getVb().ivDotGuide;
            // Boolean.TRUE.equals treats a null value like false, so the dot stays hidden until
            // the model posts true.
            dot.setVisibility(Boolean.TRUE.equals(finished) ? View.VISIBLE : View.GONE);
        });

        // The callback is registered with this activity as owner and enabled from the start, so
        // while the activity is alive the system back never takes its default path.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                onBackClick();
            }
        });
    }

    /** Back: "My avatars" closes when it is open over the hub; else the page before, or out of the hub from the first page. */
    public final void onBackClick() {
        ViewPager2 pager = getPager();
        // The list counts as open only if it was added with its class name as the tag.
        if (getSupportFragmentManager().findFragmentByTag(AvatarTaskListFragment.class.getName()) != null) {
            Navigator.removeFragment(this, AvatarTaskListFragment.class, null);
        } else if (pager.getCurrentItem() > 0) {
            // From page 2 this goes to page 1; since swiping is off, this call and the pages are
            // the only ways the pager moves.
            pager.setCurrentItem(pager.getCurrentItem() - 1);
        } else {
            finish();
        }
    }

    /** The gender page went away (the hub is closing). */
    public final void onGenderPageClosed() {
        Logger.log(3, tag, "gender page closed, gender = " + avatarTask.gender);
    }
}
