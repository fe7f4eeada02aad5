// Stand-in for the Fragmentation 1.x library (me.yokeyword, not served by any registry):
// the fragment transactions behind loadRootFragment/start/pop. A page records its container id
// and its back-stack name in its arguments; transactions are committed allowing state loss and
// run at once, so navigation is visible as soon as the call returns; a pop is queued, as in the
// library, and runs with the next transaction or looper pass.
package me.yokeyword.fragmentation;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import java.util.List;

public final class SupportHelper {
    static final String ARG_CONTAINER = "fragmentation_arg_container";
    static final String ARG_TAG = "fragmentation_arg_tag";
    private static int sCounter;

    private SupportHelper() {
    }

    /** The last added page of this manager that is shown to the user, or null. */
    public static ISupportFragment getTopFragment(FragmentManager fm) {
        Fragment top = topActive(fm);
        return top instanceof ISupportFragment ? (ISupportFragment) top : null;
    }

    static Fragment topActive(FragmentManager fm) {
        List<Fragment> fragments = fm.getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment f = fragments.get(i);
            if (f instanceof ISupportFragment && f.isAdded() && !f.isRemoving() && !f.isHidden()
                    && f.getUserVisibleHint()) {
                return f;
            }
        }
        return null;
    }

    static int containerOf(Fragment f) {
        Bundle args = f.getArguments();
        return args == null ? 0 : args.getInt(ARG_CONTAINER, 0);
    }

    static String tagOf(Fragment f) {
        Bundle args = f.getArguments();
        return args == null ? null : args.getString(ARG_TAG);
    }

    /** The fragment itself or its nearest parent that was placed in a container by this library. */
    static Fragment navHost(Fragment f) {
        while (f != null && containerOf(f) == 0) {
            f = f.getParentFragment();
        }
        return f;
    }

    private static String prepare(Fragment f, int containerId) {
        Bundle args = f.getArguments();
        if (args == null) {
            args = new Bundle();
            f.setArguments(args);
        }
        args.putInt(ARG_CONTAINER, containerId);
        String tag = f.getClass().getName() + "#" + (++sCounter);
        args.putString(ARG_TAG, tag);
        return tag;
    }

    /** The last added fragment shown in this container, or null. */
    static Fragment topShownIn(FragmentManager fm, int containerId) {
        List<Fragment> fragments = fm.getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment f = fragments.get(i);
            if (f != null && f.isAdded() && !f.isRemoving() && !f.isHidden() && containerOf(f) == containerId) {
                return f;
            }
        }
        return null;
    }

    /** The fragment added to the same container just before this one. */
    static Fragment below(FragmentManager fm, Fragment f) {
        List<Fragment> fragments = fm.getFragments();
        int container = containerOf(f);
        for (int i = fragments.indexOf(f) - 1; i >= 0; i--) {
            Fragment other = fragments.get(i);
            if (other != null && other.isAdded() && containerOf(other) == container) {
                return other;
            }
        }
        return null;
    }

    static boolean isOnBackStack(FragmentManager fm, String tag) {
        for (int i = 0; i < fm.getBackStackEntryCount(); i++) {
            if (tag != null && tag.equals(fm.getBackStackEntryAt(i).getName())) {
                return true;
            }
        }
        return false;
    }

    static void execute(FragmentManager fm) {
        try {
            fm.executePendingTransactions();
        } catch (IllegalStateException e) {
            // The manager is running transactions right now (a lifecycle callback started this one);
            // that running pass picks up the commit.
        }
    }

    static void loadRoot(FragmentManager fm, int containerId, ISupportFragment toFragment) {
        Fragment to = (Fragment) toFragment;
        fm.beginTransaction().add(containerId, to, prepare(to, containerId)).commitAllowingStateLoss();
        execute(fm);
    }

    /** Adds the page to the container on the back stack, hiding hideFragment (if any) until it pops. */
    static void start(FragmentManager fm, int containerId, ISupportFragment toFragment, Fragment hideFragment) {
        Fragment to = (Fragment) toFragment;
        String tag = prepare(to, containerId);
        FragmentTransaction ft = fm.beginTransaction();
        if (hideFragment != null) {
            ft.hide(hideFragment);
        }
        ft.add(containerId, to, tag).addToBackStack(tag).commitAllowingStateLoss();
        execute(fm);
    }

    /** Replaces the page: a page on the back stack is popped first, a root page is removed. */
    static void startWithPop(Fragment from, ISupportFragment toFragment) {
        FragmentManager fm = from.getFragmentManager();
        int containerId = containerOf(from);
        String fromTag = tagOf(from);
        if (isOnBackStack(fm, fromTag)) {
            Fragment below = below(fm, from);
            fm.popBackStack(fromTag, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            start(fm, containerId, toFragment, below);
        } else {
            Fragment to = (Fragment) toFragment;
            fm.beginTransaction().remove(from).add(containerId, to, prepare(to, containerId))
                    .commitAllowingStateLoss();
            execute(fm);
        }
    }

    /** Queues the pop (it runs with the next transaction or looper pass), so the page can still start another. */
    static void pop(FragmentManager fm) {
        if (fm.getBackStackEntryCount() > 0) {
            fm.popBackStack();
        }
    }

    /**
     * Offers a back press to the shown page (its own shown child pages first); a child manager with a
     * back stack pops it. Returns whether it was consumed.
     */
    static boolean dispatchBackPressed(FragmentManager fm, boolean childManager) {
        Fragment top = topActive(fm);
        if (top != null) {
            if (dispatchBackPressed(top.getChildFragmentManager(), true)) {
                return true;
            }
            if (top instanceof ISupportFragment && ((ISupportFragment) top).onBackPressedSupport()) {
                return true;
            }
        }
        if (childManager && fm.getBackStackEntryCount() > 0) {
            pop(fm);
            return true;
        }
        return false;
    }
}
