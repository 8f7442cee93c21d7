/*
 * Every add and remove ends in the full addFragment or removeFragment, which find fragments by
 * their class-name tag; the other names are overloads that forward unchanged. Names are shared
 * across roles: the eight-argument navigate, show and getFromStack add, while the three-argument
 * navigate, navigateTo, showFragment, open and openFragment remove. popAll clears the back stack,
 * and createFragment only instantiates.
 */
package navigation;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

/**
 * Adds and removes the app's full-screen fragments. A fragment is tagged with its class name, so
 * one of each class shows at a time and it is found again by that tag.
 *
 * <p>The full add form takes (activity, class, arguments, container id, add to back stack, allow
 * state loss, enter animation, exit animation). The seven-argument forms are its defaults form:
 * the router, then the values the caller gave, then a mask whose bit i marks parameter i of the
 * full form as left to its default (container: android.R.id.content, flags: false, animations:
 * none). The three-argument forms remove the fragment of that class, with an optional exit
 * animation.
 */
public final class Navigator {
    public static final Navigator INSTANCE = new Navigator();
    /**
     * Same object as INSTANCE, for callers that use either name.
     */
    public static final Navigator instance = INSTANCE;

    private Navigator() {
    }

    // ---- add ----

    public static Fragment addFragment(FragmentActivity activity, Class<? extends Fragment> cls, Bundle args, int containerId,
            boolean addToBackStack, boolean allowStateLoss, Integer enterAnim, Integer exitAnim) {
        // A null, finishing or destroyed activity gets null, and nothing is committed.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return null;
        }
        FragmentManager fm = activity.getSupportFragmentManager();
        // After onSaveInstanceState a plain commit would throw. Without allowStateLoss, the call
        // returns null instead.
        if (!allowStateLoss && fm.isStateSaved()) {
            return null;
        }
        String tag = cls.getName();
        Fragment existing = fm.findFragmentByTag(tag);
        // A fragment of this class that is already added is returned as it is, and args are
        // ignored. One that is found but not added does not stop a new instance from being added
        // under the same tag.
        if (existing != null && existing.isAdded()) {
            return existing;
        }
        // Built through the manager's FragmentFactory, so a custom factory is honoured; args are
        // set even when they are null.
        Fragment fragment = fm.getFragmentFactory().instantiate(activity.getClassLoader(), cls.getName());
        fragment.setArguments(args);
        FragmentTransaction ft = fm.beginTransaction();
        // A null animation counts as 0. When both are 0 no custom animations are set; otherwise
        // the same pair also serves for pop.
        int enter = enterAnim != null ? enterAnim : 0;
        int exit = exitAnim != null ? exitAnim : 0;
        if (enter != 0 || exit != 0) {
            ft.setCustomAnimations(enter, exit, enter, exit);
        }
        ft.add(containerId, fragment, tag);
        if (addToBackStack) {
            // The back stack entry is named by the tag as well.
            ft.addToBackStack(tag);
        }
        // commit schedules the transaction, so the returned fragment is not yet attached when this
        // method returns.
        if (allowStateLoss) {
            ft.commitAllowingStateLoss();
        } else {
            ft.commit();
        }
        return fragment;
    }

    public static Fragment show(FragmentActivity activity, Class<? extends Fragment> cls, Bundle args, int containerId,
            boolean addToBackStack, boolean allowStateLoss, Integer enterAnim, Integer exitAnim) {
        // Forwards all eight arguments unchanged, as getFromStack and navigate below do.
        return addFragment(activity, cls, args, containerId, addToBackStack, allowStateLoss, enterAnim, exitAnim);
    }

    public static Fragment getFromStack(FragmentActivity activity, Class<? extends Fragment> cls, Bundle args, int containerId,
            boolean addToBackStack, boolean allowStateLoss, Integer enterAnim, Integer exitAnim) {
        return addFragment(activity, cls, args, containerId, addToBackStack, allowStateLoss, enterAnim, exitAnim);
    }

    public static Fragment navigate(FragmentActivity activity, Class<? extends Fragment> cls, Bundle args, int containerId,
            boolean addToBackStack, boolean allowStateLoss, Integer enterAnim, Integer exitAnim) {
        return addFragment(activity, cls, args, containerId, addToBackStack, allowStateLoss, enterAnim, exitAnim);
    }

    /** The defaults form of the add: see the class comment for the mask. */
    public static Fragment addFragment(Navigator navigator, FragmentActivity activity, Class<? extends Fragment> cls, Bundle args,
            int containerId, boolean flag, int mask) {
        // Bit 4 drops args.
        if ((mask & 4) != 0) {
            args = null;
        }
        // Bit 8, or a container id of 0, puts the fragment in android.R.id.content.
        if ((mask & 8) != 0 || containerId == 0) {
            containerId = android.R.id.content;
        }
        boolean addToBackStack = false;
        boolean allowStateLoss = false;
        // flag feeds addToBackStack unless bit 16 is set; it then feeds allowStateLoss unless bit
        // 32 is also set. So mask 0 with flag true adds to the back stack, mask 16 with flag true
        // allows state loss, and mask 48 leaves both false.
        if ((mask & 16) == 0) {
            addToBackStack = flag;
        } else if ((mask & 32) == 0) {
            allowStateLoss = flag;
        }
        // This form never sets animations.
        return addFragment(activity, cls, args, containerId, addToBackStack, allowStateLoss, null, null);
    }

    public static Fragment show(Navigator navigator, FragmentActivity activity, Class<? extends Fragment> cls, Bundle args,
            int containerId, boolean flag, int mask) {
        // Forwards unchanged to the defaults form, as the methods that follow up to
        // replaceFragment do. replaceFragment also adds; it does not replace.
        return addFragment(navigator, activity, cls, args, containerId, flag, mask);
    }

    public static Fragment showFragment(Navigator navigator, FragmentActivity activity, Class<? extends Fragment> cls, Bundle args,
            int containerId, boolean flag, int mask) {
        return addFragment(navigator, activity, cls, args, containerId, flag, mask);
    }

    public static Fragment showWithDefaults(Navigator navigator, FragmentActivity activity, Class<? extends Fragment> cls, Bundle args,
            int containerId, boolean flag, int mask) {
        return addFragment(navigator, activity, cls, args, containerId, flag, mask);
    }

    public static Fragment navigate(Navigator navigator, FragmentActivity activity, Class<? extends Fragment> cls, Bundle args,
            int containerId, boolean flag, int mask) {
        return addFragment(navigator, activity, cls, args, containerId, flag, mask);
    }

    public static Fragment navigateTo(Navigator navigator, FragmentActivity activity, Class<? extends Fragment> cls, Bundle args,
            int containerId, boolean flag, int mask) {
        return addFragment(navigator, activity, cls, args, containerId, flag, mask);
    }

    public static Fragment openFragment(Navigator navigator, FragmentActivity activity, Class<? extends Fragment> cls, Bundle args,
            int containerId, boolean flag, int mask) {
        return addFragment(navigator, activity, cls, args, containerId, flag, mask);
    }

    public static Fragment replaceFragment(Navigator navigator, FragmentActivity activity, Class<? extends Fragment> cls, Bundle args,
            int containerId, boolean flag, int mask) {
        return addFragment(navigator, activity, cls, args, containerId, flag, mask);
    }

    /** Makes a fragment of the class through the activity's fragment factory, without adding it. */
    public static Fragment createFragment(Navigator navigator, FragmentActivity activity, Class<? extends Fragment> cls) {
        // No tag, no arguments and no transaction: addFragment's lookup cannot find this instance
        // until something adds it under its class-name tag.
        return activity.getSupportFragmentManager().getFragmentFactory().instantiate(activity.getClassLoader(), cls.getName());
    }

    // ---- remove ----

    public static void removeFragment(FragmentActivity activity, Class<?> cls, Integer exitAnim) {
        // A null activity, or no fragment with the class-name tag, ends without a transaction.
        if (activity == null) {
            return;
        }
        FragmentManager fm = activity.getSupportFragmentManager();
        Fragment fragment = fm.findFragmentByTag(cls.getName());
        if (fragment == null) {
            return;
        }
        FragmentTransaction ft = fm.beginTransaction();
        // Only the exit animation is set, with enter 0. A null or 0 exitAnim removes the fragment
        // without animation.
        if (exitAnim != null && exitAnim != 0) {
            ft.setCustomAnimations(0, exitAnim);
        }
        ft.remove(fragment);
        // Always commits allowing state loss, so a removal after onSaveInstanceState does not
        // throw.
        ft.commitAllowingStateLoss();
    }

    public static void remove(FragmentActivity activity, Class<? extends Fragment> cls, Integer exitAnim) {
        // Forwards to removeFragment, as dismiss, closeFragment and the other three-argument forms
        // below do.
        removeFragment(activity, cls, exitAnim);
    }

    public static void dismiss(FragmentActivity activity, Class<? extends Fragment> cls, Integer exitAnim) {
        removeFragment(activity, cls, exitAnim);
    }

    public static void closeFragment(FragmentActivity activity, Class<? extends Fragment> cls, Integer exitAnim) {
        removeFragment(activity, cls, exitAnim);
    }

    /**
     * This three-argument overload removes; the eight-argument navigate adds.
     */
    public static void navigate(FragmentActivity activity, Class<? extends Fragment> cls, Integer exitAnim) {
        removeFragment(activity, cls, exitAnim);
    }

    public static void navigateTo(FragmentActivity activity, Class<? extends Fragment> cls, Integer exitAnim) {
        removeFragment(activity, cls, exitAnim);
    }

    public static void showFragment(FragmentActivity activity, Class<? extends Fragment> cls, Integer exitAnim) {
        removeFragment(activity, cls, exitAnim);
    }

    public static void open(FragmentActivity activity, Class<? extends Fragment> cls, Integer exitAnim) {
        removeFragment(activity, cls, exitAnim);
    }

    public static void openFragment(FragmentActivity activity, Class<? extends Fragment> cls, Integer exitAnim) {
        removeFragment(activity, cls, exitAnim);
    }

    /** Pops every entry of the activity's fragment back stack. */
    public static void popAll(FragmentActivity activity) {
        FragmentManager fm = activity.getSupportFragmentManager();
        // Skipped when the state is saved, since popBackStackImmediate would throw then, and when
        // the stack is empty. A null name with POP_BACK_STACK_INCLUSIVE is the pair that empties
        // the stack.
        if (!fm.isStateSaved() && fm.getBackStackEntryCount() > 0) {
            fm.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
    }
}
