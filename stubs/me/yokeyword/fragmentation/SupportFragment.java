// Stand-in for Fragmentation (me.yokeyword.fragmentation, not served here): only the members this app calls;
// a support-library Fragment that loads/shows/hides child fragments, starts and pops fragments on its own
// FragmentManager's back stack, takes the back key first and reports onSupportVisible when it becomes visible.
package me.yokeyword.fragmentation;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

public class SupportFragment extends Fragment {

    private boolean mIsSupportVisible;

    /**
     * Adds all fragments to the child container and shows only the one at showPosition.
     */
    public void loadMultipleRootFragment(int containerId, int showPosition, SupportFragment... toFragments) {
        SupportActivity.loadMultipleRootFragment(getChildFragmentManager(), containerId, showPosition, toFragments);
    }

    /**
     * The child fragment of that class already added (or restored), else null.
     */
    public <T extends SupportFragment> T findChildFragment(Class<T> fragmentClass) {
        return fragmentClass.cast(getChildFragmentManager().findFragmentByTag(fragmentClass.getName()));
    }

    /**
     * Shows showFragment and hides every other child fragment.
     */
    public void showHideFragment(SupportFragment showFragment) {
        SupportActivity.showHideFragment(getChildFragmentManager(), showFragment);
    }

    /**
     * Adds toFragment to this fragment's container on top of it, hiding this one, as a back stack entry.
     */
    public void start(SupportFragment toFragment) {
        FragmentManager fm = getFragmentManager();
        String tag = toFragment.getClass().getName();
        fm.beginTransaction()
                .add(getId(), toFragment, tag)
                .hide(this)
                .addToBackStack(tag)
                .commitAllowingStateLoss();
    }

    /**
     * Pops the top back stack entry of the FragmentManager holding this fragment.
     */
    public void pop() {
        FragmentManager fm = getFragmentManager();
        if (fm != null && fm.getBackStackEntryCount() > 0) {
            fm.popBackStack();
        }
    }

    /**
     * Back key handling; return true to consume it, false to hand it to the parent fragment or activity.
     */
    public boolean onBackPressedSupport() {
        return false;
    }

    /**
     * Called when the fragment becomes visible to the user (resumed, not hidden, parent visible).
     */
    public void onSupportVisible() {
    }

    boolean isSupportVisible() {
        return mIsSupportVisible;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isHidden() && getUserVisibleHint()) {
            dispatchSupportVisible(true);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        dispatchSupportVisible(false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (isResumed()) {
            dispatchSupportVisible(!hidden);
        }
    }

    private void dispatchSupportVisible(boolean visible) {
        if (visible) {
            Fragment parent = getParentFragment();
            if (parent instanceof SupportFragment ? !((SupportFragment) parent).isSupportVisible()
                    : parent != null && !parent.isVisible()) {
                return;
            }
        }
        if (mIsSupportVisible == visible) {
            return;
        }
        mIsSupportVisible = visible;
        if (visible) {
            onSupportVisible();
        }
        if (isAdded()) {
            for (Fragment child : getChildFragmentManager().getFragments()) {
                if (child instanceof SupportFragment && !child.isHidden() && child.getUserVisibleHint() && child.isResumed()) {
                    ((SupportFragment) child).dispatchSupportVisible(visible);
                }
            }
        }
    }
}
