/*
 * Binds fragment_main_library, a LinearLayout root holding a TabLayout and a ViewPager2, as typed
 * fields. inflate builds the tree unattached, adds it to the parent on request, and hands the root
 * to bind, which finds both children or throws naming the first absent ID.
 */
package snap.ai.aiart.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import snap.ai.aiart.R;

public final class FragmentMainLibraryBinding implements ViewBinding {

    /**
     * Unlike most roots in these bindings, this one is a LinearLayout, and bind casts the passed
     * view to that class.
     */
    private final LinearLayout rootView;
    public final TabLayout tab;
    public final ViewPager2 vpContents;

    private FragmentMainLibraryBinding(LinearLayout linearLayout, TabLayout tabLayout, ViewPager2 viewPager2) {
        this.rootView = linearLayout;
        this.tab = tabLayout;
        this.vpContents = viewPager2;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static FragmentMainLibraryBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Uses attachToRoot false so the inflater returns the layout root for bind; addView then
     * attaches it only when asked, and throws if viewGroup is null.
     */
    public static FragmentMainLibraryBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.fragment_main_library, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static FragmentMainLibraryBinding bind(View view) {
        // If tab is found but vp_contents is not, i has already moved to R.id.vp_contents, so the
        // message names the pager.
        int i = R.id.tab;
        TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, R.id.tab);
        if (tabLayout != null) {
            i = R.id.vp_contents;
            ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(view, R.id.vp_contents);
            if (viewPager2 != null) {
                return new FragmentMainLibraryBinding((LinearLayout) view, tabLayout, viewPager2);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
