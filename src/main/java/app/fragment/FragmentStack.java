/*
 * Creates fragments by class name and adds them to a container through one FragmentManager. It
 * keeps its own ordered list of the fragments it opened, so it can answer with the top fragment,
 * pop fragments and offer back presses to them. showFragment instantiates the class, records it in
 * the list, adds it under a tag made unique if needed, and can hide a fragment found by container
 * id or tag in the same transaction. saveFragments stores the list as tags in a Bundle and
 * restoreFragments looks them up again after recreation, so the two must be used with the same
 * Bundle. The Companion method adds a fragment without recording it.
 */
package app.fragment;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.base.BaseActivity;
import app.pager.BaseFragment;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;

public class FragmentStack {
    public static final Companion Companion = new Companion(null);

    public final BaseActivity activity;
    public final FragmentManager fragmentManager;
    /**
     * Ordered oldest first, so the last element is the top; entries come only from showFragment,
     * addFragment and restoreFragments, and popFragment removes them.
     */
    public ArrayList<Fragment> fragments;

    public FragmentStack(BaseActivity activity, FragmentManager fragmentManager) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        this.fragments = new ArrayList<>();
        this.activity = activity;
        this.fragmentManager = fragmentManager;
    }

    /**
     * The int is a mask of arguments to default: bit 0x8 resets hide to 0 and bit 0x10 resets
     * hiddenTag to null, e.g. a mask of 0x18 shows the fragment without hiding anything. A
     * non-null last argument is refused with an exception.
     */
    public static void showFragment$default(FragmentStack fragmentStack, String tag, int container, String frName, int hide, String hiddenTag, Bundle bundle, int i, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: goToFragment");
        }
        if ((i & 8) != 0) {
            hide = 0;
        }
        if ((i & 0x10) != 0) {
            hiddenTag = null;
        }
        fragmentStack.showFragment(tag, container, frName, hide, hiddenTag, bundle);
    }

    public final void addFragment(Fragment fragment) {
        if (fragment != null) {
            this.fragments.add(fragment);
        }
    }

    public final boolean popFragment() {

        if (getFragments().size() <= 0) {
            return false;
        }
        // remove top
        Fragment fragmentRemoved = getFragments().remove(getFragments().size() - 1);
        Intrinsics.checkNotNullExpressionValue(fragmentRemoved, "this.listFragments.removeAt(count - 1)");

        if (fragmentRemoved instanceof BaseFragment) {
            ((BaseFragment<?>) fragmentRemoved).removeFragment(activity, fragmentManager, false);
            return true;
        }

        return false;
    }

    public final void popAllFragments() {
        // Runs popFragment at least once; each call removes one entry until the list is empty,
        // whatever each call returns.
        do {
            popFragment();
        } while (getFragmentCount() > 0);
    }

    public final Fragment topFragment() {
        return getFragments().size() > 0 ? getFragments().get(getFragments().size() - 1) : null;
    }

    public final int getFragmentCount() {
        return getFragments().size();
    }

    public final String getTopFragmentTag() {
        if (getFragments().size() <= 0) {
            return null;
        }
        Object top = getFragments().get(getFragments().size() - 1);
        Intrinsics.checkNotNullExpressionValue(top, "listFragments[size - 1]");
        // Returns null both for an empty list and for a top fragment that is not a BaseFragment.
        Object baseFragment = top instanceof BaseFragment ? top : null;
        if (baseFragment == null) {
            return null;
        }

        return ((BaseFragment<?>) baseFragment).getTag();
    }

    public final ArrayList<Fragment> getFragments() {
        return this.fragments;
    }

    public final void showFragment(String tag, int container, String fragmentName, int hide, String hiddenTag, Bundle bundle) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(fragmentName, "fragmentName");
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        String tagUse = tag;

        // make the tag unique when a fragment with the same tag already exists
        if (!TextUtils.isEmpty(tag) && this.fragmentManager.findFragmentByTag(tag) != null) {
            StringBuilder sb = new StringBuilder();
            sb.append(tag);
            sb.append(getFragments().size() + 1);
            tagUse = sb.toString();
        }

        FragmentTransaction transaction = this.fragmentManager.beginTransaction();
        Intrinsics.checkNotNullExpressionValue(transaction, "fragmentManager.beginTransaction()");
        // Built by the FragmentManager's factory from the class name with the activity's class
        // loader, so the name must be a loadable Fragment class.
        Fragment fragment = this.fragmentManager.getFragmentFactory().instantiate(this.activity.getClassLoader(), fragmentName);
        Intrinsics.checkNotNullExpressionValue(fragment, "fragmentManager.fragment\u2026lassLoader, fragmentName)");

        fragment.setArguments(bundle);
        // Recorded in the list before the commit runs, so topFragment and getFragmentCount already
        // include it right after this call.
        addFragment(fragment);

        transaction.add(container, fragment, tagUse);

        // Zero means no container to hide; otherwise the fragment found by that container id is
        // hidden in the same transaction as the add.
        if (hide != 0) {
            Fragment hiddenFragment = this.fragmentManager.findFragmentById(hide);
            if (hiddenFragment != null) {
                transaction.hide(hiddenFragment);
            }
        }
        if (!TextUtils.isEmpty(hiddenTag)) {
            Fragment hiddenFragment = this.fragmentManager.findFragmentByTag(hiddenTag);
            if (hiddenFragment != null) {
                transaction.hide(hiddenFragment);
            }
        }
        // A plain commit is applied later on the main thread, so findFragmentByTag may not see the
        // new fragment right after this returns.
        transaction.commit();
    }

    public boolean handleBackPressed() {
        if (this.fragments.size() > 0) {
            Iterator<Fragment> iterator = this.fragments.iterator();
            while (iterator.hasNext()) {
                Fragment fragment = iterator.next();
                // Fragments are asked oldest first, and the first BaseFragment returning true
                // consumes the back press; the others are not asked.
                if (fragment instanceof BaseFragment && ((BaseFragment<?>) fragment).onBackPressed()) {
                    return true;
                }
            }
        }
        return false;
    }

    public final void restoreFragments(Bundle bundle) {
        Fragment fragment;
        if (bundle != null) {
            // Tags come from saveFragments under the same key; tags whose fragment no longer
            // exists are skipped, and the rest are appended in saved order after any entries
            // already in the list.
            ArrayList<String> fragmentTags = bundle.getStringArrayList("key_fragment_tags");
            if (fragmentTags != null) {
                if (fragmentTags.size() > 0) {
                    for (String tag : fragmentTags) {
                        fragment = this.fragmentManager.findFragmentByTag(tag);
                        if (fragment == null) {
                            continue;
                        }
                        getFragments().add(fragment);
                    }
                }
            }
        }
    }

    public final void saveFragments(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "outState");
        // Writes nothing when the list is empty, and fragments without a tag are left out, so they
        // are not restored.
        if (getFragments().size() > 0) {
            ArrayList<String> bundleValue = new ArrayList<>();
            for (Fragment fragment : getFragments()) {
                String tag = fragment.getTag();
                if (tag == null) {
                    continue;
                }
                bundleValue.add(tag);
            }
            bundle.putStringArrayList("key_fragment_tags", bundleValue);
        }
    }

    public static final class Companion {


        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        // adds a fragment without tracking it in a stack
        public final Fragment addFragment(BaseActivity activity, FragmentManager frManager, int container, String frTag, String frName, Bundle bundle) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            Intrinsics.checkNotNullParameter(frManager, "frManager");
            Intrinsics.checkNotNullParameter(frTag, "frTag");
            Intrinsics.checkNotNullParameter(frName, "frName");
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            FragmentTransaction transaction = frManager.beginTransaction();
            Intrinsics.checkNotNullExpressionValue(transaction, "frManager.beginTransaction()");
            Fragment fragment = frManager.getFragmentFactory().instantiate(activity.getClassLoader(), frName);
            Intrinsics.checkNotNullExpressionValue(fragment, "frManager.fragmentFactor\u2026vity.classLoader, frName)");

            fragment.setArguments(bundle);
            transaction.add(container, fragment, frTag);
            transaction.commit();
            return fragment;
        }
    }
}
