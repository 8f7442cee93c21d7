/*
 * A bottom bar of four text buttons that shows which tab is selected and reports taps on them. The
 * constructor inflates the layout, wraps each button in a NavItem holding its id and two icons,
 * maps positions 0 to 3 to those ids, and gives every button its own click listener. A tap passes
 * through ClickThrottle and reaches the registered listener as the item's id, not its position.
 * The bar never changes its own highlight on a tap, so the caller must call setSelectedItem with a
 * position. setAnimation slides the bar vertically, and it keeps one animator that is cancelled
 * before each new slide and on detach.
 */
package snap.ai.alledor.widget;

import kotlin.Pair;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.utils.AppUtils;

import app.media2.ClickThrottle;

import hashing.HashHelper;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import snap.ai.aiart.databinding.LayoutNavigationBarBinding;

public final class NavigationBar extends ConstraintLayout {

    /**
     * Inflated with attachToParent true, so the layout's views are children of this bar.
     */
    public final LayoutNavigationBarBinding binding;
    public final int selectedColor;
    public final int unselectedColor;
    /**
     * List order sets tab positions, and it must match the positions in indexMap.
     */
    public final List<NavItem> items;
    // Maps a tab position to the id of its button.
    public final Map<Integer, Integer> indexMap;
    /**
     * Stays null until set, and taps are dropped while it is null.
     */
    public OnItemSelectedListener listener;
    /**
     * Holds the last slide started, so a later slide or a detach can cancel it.
     */
    public ObjectAnimator animator;

    public static final int DEFAULT_INDEX = 0;

    public NavigationBar(Context context, AttributeSet attributeSet)
    {
        super(context, attributeSet, 0);

        NavItem[] navItems = new NavItem[4];
        this.binding = LayoutNavigationBarBinding.inflate(LayoutInflater.from(context), this, true);
        String packageName = AppUtils.packageName;
        this.selectedColor = AppUtils.getColor(2131099790);
        this.unselectedColor = AppUtils.getColor(2131099762);

        AppCompatTextView btnStyle = binding.btnStyle;
        navItems[0] = new NavItem(btnStyle, 2131362094, 2131231482, 2131231484);

        AppCompatTextView btnPortrait = binding.btnPortrait;
        navItems[1] = new NavItem(btnPortrait, 2131362062, 2131231439, 2131231440);

        AppCompatTextView btnLibrary = binding.btnLibrary;
        navItems[2] = new NavItem(btnLibrary, 2131362049, 2131231363, 2131231364);

        AppCompatTextView btnHistory = binding.btnHistory;
        navItems[3] = new NavItem(btnHistory, 2131362041, 2131231409, 2131231410);

        // The item at each position must carry the same id that indexMap pairs with that position,
        // or setSelectedItem highlights the wrong tab or none.
        this.items = CollectionsKt.listOf(navItems);
        Pair[] indices = new Pair[]{new Pair<>(0, 2131362094), new Pair<>(1, 2131362062), new Pair<>(2, 2131362049), new Pair<>(3, 2131362041)};
        // Sized by mapCapacity so the four entries fit without a resize.
        LinkedHashMap<Integer, Integer> indexes = new LinkedHashMap<>(MapsKt.mapCapacity(4));
        MapsKt.putAll(indexes, indices);
        this.indexMap = indexes;

        for (NavItem navItem : items) {
            navItem.button.setOnClickListener(new NavClickListener(this, navItem));
        }

    }

    @Override
    public final void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();
        // Read into a local because the field is mutable, and cancelling stops a slide from
        // running on a view that has left the window.
        Animator currentAnimator = this.animator;
        if (currentAnimator != null) {
            currentAnimator.cancel();
        }

    }

    public final void setNewVisible(boolean visible)
    {

    }

    public final void setAnimation(boolean visible) {
        View view = binding.getRoot();
        // Visible slides back to 0. Hidden moves the bar down by its own height, so a bar 56 px
        // tall ends at translationY 56. Before layout the height is 0, so hiding does not move it.
        float targetY = visible ? 0.0F : (float)view.getHeight();
        Animator currentAnimator = this.animator;
        // Cancelling first keeps two animators from driving translationY at once.
        if (currentAnimator != null) {
            currentAnimator.cancel();
        }
        // With a single value, the animation starts from the current translationY, so a slide cut
        // off midway continues smoothly.
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationY", new float[]{targetY});
        animator.setDuration(250L);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.start();
        this.animator = animator;
    }

    /**
     * Replaces any earlier listener. Passing null stops taps from being reported.
     */
    public final void setOnItemSelectedListener(OnItemSelectedListener listener)
    {
        this.listener = listener;
    }

    public final void setSelectedItem(int index) {
        // Only 0 to 3 are mapped. For any other index get returns null and nothing changes.
        Integer itemId = this.indexMap.get(index);
        if (itemId != null) {
            int key = itemId.intValue();

            // Every button is restyled on each call. For example, setSelectedItem(1) gives the
            // portrait button its selected icon and colour and resets the other three.
            for(NavItem navItem : items){

                int navItemId = navItem.itemId;
                AppCompatTextView button = navItem.button;
                boolean selected = navItemId == key;
                button.setSelected(selected);
                // Sets only the top drawable. The zeros clear left, right and bottom.
                button.setCompoundDrawablesWithIntrinsicBounds(0, selected ? navItem.selectedIcon : navItem.unselectedIcon, 0, 0);
                button.setTextColor(selected ? selectedColor : unselectedColor);
            }
        }

    }

    public interface OnItemSelectedListener {
        void onItemSelected(int itemId);
    }

    public static final class NavItem {
        public final AppCompatTextView button;
        public final int itemId;
        public final int selectedIcon;
        public final int unselectedIcon;

        public NavItem(AppCompatTextView button, int itemId, int selectedIcon, int unselectedIcon){
            this.button = button;
            this.itemId = itemId;
            this.selectedIcon = selectedIcon;
            this.unselectedIcon = unselectedIcon;
        }

        /**
         * Compares all four fields, and hashCode uses the same fields, so equal items hash alike.
         */
        @Override
        public final boolean equals(Object other) {
            if (this != other) {
                if (!(other instanceof NavItem)) {
                    return false;
                } else {
                    NavItem navItem = (NavItem)other;
                    if (!this.button.equals(navItem.button)) {
                        return false;
                    } else if (this.itemId != navItem.itemId) {
                        return false;
                    } else if (this.selectedIcon != navItem.selectedIcon) {
                        return false;
                    } else {
                        return this.unselectedIcon == navItem.unselectedIcon;
                    }
                }
            } else {
                return true;
            }
        }

        @Override
        public final int hashCode() {
            // The button's hash times 31 is folded with itemId and selectedIcon through
            // HashHelper.combine, and unselectedIcon's hash is added last.
            int hash = this.button.hashCode() * 31;
            int withItemId = HashHelper.combine(this.itemId, hash, 31);
            int withSelectedIcon = HashHelper.combine(this.selectedIcon, withItemId, 31);
            return Integer.hashCode(this.unselectedIcon) + withSelectedIcon;
        }

        @Override
        public final String toString() {
            return "NavItem(button=" + this.button + ", itemId=" + this.itemId + ", selectedIcon=" + this.selectedIcon + ", unselectedIcon=" + this.unselectedIcon + ')';
        }
    }

    /** A tab click, passed on to the listener unless it comes too fast. Moved from case 0 of the merged app.listener.ClickHandler. */
    public static final class NavClickListener implements View.OnClickListener {
        public final NavigationBar bar;
        public final NavItem navItem;

        public NavClickListener(NavigationBar bar, NavItem navItem) {
            this.bar = bar;
            this.navItem = navItem;
        }

        @Override
        public final void onClick(View view) {
            // All four buttons pass the same key. A click that is refused is dropped without
            // notice.
            if (ClickThrottle.isClickAllowed("sclick:navigation-click")) {
                OnItemSelectedListener listener = bar.listener;
                if (listener != null) {
                    // Sends the button id rather than the position, so a caller that wants to
                    // highlight the tab must map the id back to its index.
                    listener.onItemSelected(navItem.itemId);
                }
            }
        }
    }
}
