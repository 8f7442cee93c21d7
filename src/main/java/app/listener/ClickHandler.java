/*
 * Handles clicks for two screens, with the constructor's int choosing the branch and the two
 * objects cast to whatever that branch expects. Type 0 hands the click to a
 * NavigationBar.NavClickListener built from the bar and its item. Any other type is the style
 * page's continue button. It writes the styles held in StoreCache.observers into the hosting
 * SelectActivity's avatarTask as comma-joined ids and names. It also copies the fragment's gender
 * onto the task and moves the pager on by one page.
 */
package app.listener;

import strings.StringDecoder;

import app.media2.ClickThrottle;


import kotlin.collections.CollectionsKt;

import app.analytics.AnalyticsEvent;

import app.analytics.AnalyticsUtils;

import app.alledor.store.StoreCache;

import app.avatar.AvatarTaskBean;

import app.store.AvatarStyleBean;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

import snap.ai.alledor.activity.SelectActivity;
import snap.ai.aiart.databinding.FragmentSelectStyleBinding;
import snap.ai.aiart.fragment.SelectStyleFragment;
import snap.ai.alledor.widget.NavigationBar;

public final class ClickHandler implements View.OnClickListener {
    /**
     * Picks the branch in onClick: 0 for the navigation bar, any other value for the style
     * fragment.
     */
    public final int type;
    /**
     * A NavigationBar for type 0, or a SelectStyleFragment otherwise; onClick casts it without a
     * check, so a mismatch fails with a ClassCastException.
     */
    public final Object owner;
    /**
     * The NavigationBar.NavItem for type 0, or the ViewPager2 to advance otherwise; for the style
     * branch it may be null.
     */
    public final Object extra;

    public ClickHandler(int i, Object o1, Object o2) {
        type = i;
        owner = o1;
        extra = o2;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        Object extra = this.extra;
        Object owner = this.owner;
        switch (type) {
            case 0:
                {
                    // A new listener is built on each click, so it keeps no state between taps.
                    new NavigationBar.NavClickListener((NavigationBar) owner, (NavigationBar.NavItem) extra).onClick(view);
                    return;
                }
            default:
                {
                    SelectStyleFragment fragment = (SelectStyleFragment) owner;
                    ViewPager2 pager = (ViewPager2) extra;
                    // When isFastClick returns true for the continue button's id with a 500 ms
                    // window, the whole branch is skipped: no analytics, no task change, no page
                    // turn.
                    if (!ClickThrottle.isFastClick(((FragmentSelectStyleBinding) fragment.getBinding()).btnContinue.getId(), 500L)) {
                        ArrayList recentActions = AnalyticsUtils.recentActions;
                        AnalyticsUtils.logEvent(AnalyticsEvent.AvatarStyle_Click, StringDecoder.decode("", ""));
                        FragmentActivity activity = fragment.getActivity();
                        // Throws if the fragment is no longer attached to an activity, before any
                        // task field is touched.
                        Intrinsics.checkNotNull(activity,
                                StringDecoder.decode("",
                                ""));
                        AvatarTaskBean avatarTask = ((SelectActivity) activity).avatarTask;
                        // Dereferencing the task throws a NullPointerException here if the
                        // activity holds no task.
                        avatarTask.getClass();
                        // Clearing both lists first keeps a second continue tap from appending to
                        // the lists built by the first.
                        avatarTask.avatars = "";
                        FragmentActivity activity1 = fragment.getActivity();
                        Intrinsics.checkNotNull(activity1,
                                StringDecoder.decode("",
                                ""));
                        AvatarTaskBean avatarTask2 = ((SelectActivity) activity1).avatarTask;
                        avatarTask2.getClass();
                        avatarTask2.avatarNames = "";
                        // Join the selected style ids and names into comma-separated lists
                        Iterator<AvatarStyleBean> iterator = StoreCache.observers.iterator();
                        int index = 0;
                        // Each style's id is appended with a trailing comma except the last one
                        // (index == size - 1). With styles 12 and 34, avatars goes "" → "12," →
                        // "12,34"; the names are built the same way.
                        while (iterator.hasNext()) {
                            Object item = iterator.next();
                            int nextIndex = index + 1;
                            if (index < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            AvatarStyleBean style = (AvatarStyleBean) item;
                            // The activity is looked up again on each pass, and each lookup is
                            // null-checked.
                            FragmentActivity loopActivity = fragment.getActivity();
                            Intrinsics.checkNotNull(loopActivity,
                                    StringDecoder.decode("",
                                    ""));
                            AvatarTaskBean loopTask = ((SelectActivity) loopActivity).avatarTask;
                            String avatars = loopTask.avatars;
                            AbstractCollection observers = StoreCache.observers;
                            // The ids go through setAvatars, while the names below are written
                            // straight to the field after a not-null check.
                            loopTask.setAvatars(avatars + (index == observers.size() - 1 ? style.styleId : style.styleId.concat(",")));
                            FragmentActivity namesActivity = fragment.getActivity();
                            Intrinsics.checkNotNull(namesActivity,
                                    StringDecoder.decode("",
                                    ""));
                            AvatarTaskBean namesTask = ((SelectActivity) namesActivity).avatarTask;
                            String names = namesTask.avatarNames + (index == observers.size() - 1 ? style.styleName : style.styleName.concat(","));
                            Intrinsics.checkNotNullParameter(names, "<set-?>");
                            namesTask.avatarNames = names;
                            index = nextIndex;
                        }
                        FragmentActivity genderActivity = fragment.getActivity();
                        Intrinsics.checkNotNull(genderActivity,
                                StringDecoder.decode("",
                                ""));
                        ((SelectActivity) genderActivity).avatarTask.setGender(fragment.genderType);
                        // The pager is advanced only when one was supplied; the task is updated
                        // either way.
                        if (pager != null) {
                            pager.setCurrentItem(pager.getCurrentItem() + 1);
                        }
                    }
                    return;
                }
        }
    }
}
