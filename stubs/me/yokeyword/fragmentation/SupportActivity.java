// Stand-in for Fragmentation (me.yokeyword.fragmentation, not served here): only the members this app calls;
// an AppCompatActivity that loads root fragments into a container, shows/hides them, pops its back stack
// and offers the back key to the visible SupportFragment (innermost first) before onBackPressedSupport.
package me.yokeyword.fragmentation;

import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;

import java.util.List;

public class SupportActivity extends AppCompatActivity {

    /**
     * Puts toFragment in the container as a back stack entry.
     */
    public void loadRootFragment(int containerId, SupportFragment toFragment) {
        replaceLoadRootFragment(containerId, toFragment, true);
    }

    /**
     * Replaces the container's content with toFragment, optionally as a back stack entry.
     */
    public void replaceLoadRootFragment(int containerId, SupportFragment toFragment, boolean addToBackStack) {
        String tag = toFragment.getClass().getName();
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction().replace(containerId, toFragment, tag);
        if (addToBackStack) {
            ft.addToBackStack(tag);
        }
        ft.commitAllowingStateLoss();
    }

    /**
     * Adds all fragments to the container and shows only the one at showPosition.
     */
    public void loadMultipleRootFragment(int containerId, int showPosition, SupportFragment... toFragments) {
        loadMultipleRootFragment(getSupportFragmentManager(), containerId, showPosition, toFragments);
    }

    /**
     * Shows showFragment and hides every other fragment.
     */
    public void showHideFragment(SupportFragment showFragment) {
        showHideFragment(getSupportFragmentManager(), showFragment);
    }

    /**
     * Pops the top back stack entry.
     */
    public void pop() {
        FragmentManager fm = getSupportFragmentManager();
        if (fm.getBackStackEntryCount() > 0) {
            fm.popBackStack();
        }
    }

    /**
     * Back key not taken by a fragment: pops while more than one entry is stacked, else finishes.
     */
    public void onBackPressedSupport() {
        if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
            pop();
        } else {
            ActivityCompat.finishAfterTransition(this);
        }
    }

    @Override
    public void onBackPressed() {
        Fragment fragment = getActiveFragment(getSupportFragmentManager(), null);
        for (; fragment != null; fragment = fragment.getParentFragment()) {
            if (fragment instanceof SupportFragment && ((SupportFragment) fragment).onBackPressedSupport()) {
                return;
            }
        }
        onBackPressedSupport();
    }

    private static Fragment getActiveFragment(FragmentManager fm, Fragment parent) {
        List<Fragment> fragments = fm.getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment fragment = fragments.get(i);
            if (fragment instanceof SupportFragment && fragment.isResumed() && fragment.isVisible()
                    && fragment.getUserVisibleHint()) {
                return getActiveFragment(fragment.getChildFragmentManager(), fragment);
            }
        }
        return parent;
    }

    static void loadMultipleRootFragment(FragmentManager fm, int containerId, int showPosition, SupportFragment... toFragments) {
        FragmentTransaction ft = fm.beginTransaction();
        for (int i = 0; i < toFragments.length; i++) {
            SupportFragment to = toFragments[i];
            ft.add(containerId, to, to.getClass().getName());
            if (i != showPosition) {
                ft.hide(to);
            }
        }
        ft.commitAllowingStateLoss();
    }

    static void showHideFragment(FragmentManager fm, SupportFragment showFragment) {
        FragmentTransaction ft = fm.beginTransaction().show(showFragment);
        for (Fragment fragment : fm.getFragments()) {
            if (fragment != null && fragment != showFragment) {
                ft.hide(fragment);
            }
        }
        ft.commitAllowingStateLoss();
    }
}
