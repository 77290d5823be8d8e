/*
 * Hosts a tabbed pager of child list fragments under a toolbar that has a back button and a search
 * view. initViews wires the toolbar, the tabs, the search view and the page callback. loadData
 * then calls showContent, which rebuilds the tabs and, through createPagerAdapter, the page list
 * behind the pager. A non-empty stored "url_enp" value gives four pages (VidHomeFragment,
 * VidSriListFragment, VidCategoryListFragment, FragmentVid); otherwise only the FragmentVid page
 * is built. Tab taps and pager changes both go through selectPage, which tracks the selected
 * position, while searches go to VidSriListFragment only when it is the visible page.
 */
package com.solvador.pro.app.ui.vid.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager2.widget.ViewPager2;

import app.databinding.MvHomeBinding;
import app.fragment.BaseFragment;
import app.fragment.BasePagerAdapter;
import app.fragment.FragmentConfigModel;

import com.app.data.model.vid.NMVidModel;
import com.google.android.material.tabs.TabLayout;
import com.solvador.pro.app.R;
import com.solvador.pro.app.ui.vid.main.VidMainActivity;

import content.ActivityServices;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

import repository.ContactRepository;

import runtime.ReflectionHelper;

import search.SearchController;
import search.SearchListener;

import dravitra.FragmentVid;
import dravitra.VidCategoryListFragment;
import dravitra.VidHomeFragment;
import dravitra.VidSriListFragment;

import view.ViewHelper;

public final class FragmentNMHome extends BaseFragment<MvHomeBinding>
        implements View.OnClickListener {

    /**
     * Host activity, assigned in initViews and used for the title, storage, class loader, keyword
     * search and back navigation; every method that reads it must run after initViews.
     */
    public VidMainActivity context;
    /**
     * Pages in pager order, so an index here is both a pager item and a tab index;
     * createPagerAdapter replaces it, while setupContent and I0 set it to null, which is why
     * readers check for null.
     */
    public ArrayList<BaseFragment<?>> fragments = new ArrayList<>();
    /**
     * Kept in a field so I0 can pass the same instance back to the pager when detaching it.
     */
    public ViewPager2.OnPageChangeCallback pageChangeCallback;


    /**
     * Direct references to single pages, so updateModel and search reach them without scanning the
     * list.
     */
    public FragmentVid homeFragment;
    public VidHomeFragment videoFragment;
    public VidSriListFragment secondFragment;

    /**
     * Position last handled by selectPage; setupContent resets it to 0 for each rebuilt page set.
     */
    public int currentPosition;
    /**
     * Holds currentPosition from before the latest selection, and stays -1 until selectPage first
     * selects a page.
     */
    public int previousPosition = -1;


    @Override
    public void initViews() {
        // The result of D1 is cast to VidMainActivity, so any other host throws ClassCastException
        // here.
        context = (VidMainActivity) D1();

        getViewBinding().toolbarHome.btnBack.setOnClickListener(this);
        getViewBinding().toolbarHome.txtTitle.setText(context.getScreenTitle());

        // context is already set here, which setupTabLayout and setupSearchView both need because
        // they read it.
        setupTabLayout();
        setupSearchView();
        setupPageListener();
    }

    @Override
    public void loadData() {
        super.loadData();
        // Runs on every load, and each run discards the previous pages and builds new ones.
        showContent();
    }


    @Override
    public MvHomeBinding inflateBinding(LayoutInflater inflater, ViewGroup viewGroup) {
        setConfigureModel(FragmentConfigModel.Builder.Companion.ofType(1).setRefreshable(true).setLoadMore(true).setOffset(0).build());

        return MvHomeBinding.inflate(inflater);
    }

    @Override
    public void onPageDeselected() {
        if (fragments == null || fragments.isEmpty()) {
            return;
        }

        // Finds the index of secondFragment by a linear scan; the loop breaks at the first match
        // or at the end, leaving videoPosition null when that page is not in the list.
        int currentPosition = getViewBinding().pager.getCurrentItem();

        Integer videoPosition = null;

        if (fragments != null) {
            int i = 0;
            Iterator<BaseFragment<?>> iterator = fragments.iterator();
            while (true) {
                if (iterator.hasNext()) {
                    if (!Objects.equals(iterator.next(), secondFragment)) {
                        i++; continue;
                    }

                    videoPosition = i;
                }
                break;
            }
        }


        // only forward to the series list when it is the visible page
        if (videoPosition != null && currentPosition == videoPosition) {
            if (secondFragment != null) {
                secondFragment.onPageDeselected();
            }
        }

    }

    @Override
    public void search(String key, boolean clear) {
        // With no pages (before setupContent or after I0), queries are dropped.
        if (fragments == null || fragments.isEmpty()) {
            return;
        }

        int currentPosition = getViewBinding().pager.getCurrentItem();
        Integer videoPosition = null;
        if (fragments != null) {
            int i = 0;
            Iterator<BaseFragment<?>> iterator = fragments.iterator();
            while (true) {
                if (iterator.hasNext()) {
                    if (!Objects.equals(iterator.next(), secondFragment)) {
                        i++; continue;
                    }

                    videoPosition = i;
                }
                break;
            }
        }



        // searches outside the series list are handled by the activity
        if (videoPosition == null || currentPosition != videoPosition) {
            SearchController controller = getSearchController();
            if (controller != null) {
                controller.reset();
            }
            context.searchKeyword(key);
        } else {
            if (secondFragment != null) {
                secondFragment.search(key, clear);
            }
        }
    }



    @Override
    public void I0() {
        //stop loading in case it is still loading ...
        getViewBinding().ln.warningView.stopLoading();
        // After the callback is removed the pager no longer calls selectPage; a late call would
        // still find a null list, count 0, and only reset the search controller.
        getViewBinding().pager.setAdapter(null);
        if (pageChangeCallback != null) {
            getViewBinding().pager.n(pageChangeCallback);
        }

        super.I0();
        if (fragments != null) {
            if (fragments != null) {
                fragments.clear();
            }
            // Readers treat null as no pages, so the list is dropped rather than left empty.
            fragments = null;
        }
    }


    public final void setupSearchView() {
        // The 8 is a Kotlin default-argument mask, so the flagged parameter takes its declared
        // default instead of the value passed.
        BaseFragment.initSearchView$default(this, context,
                getViewBinding().toolbarHome.searchView, R.string.title_search, false,
                new SearchListener() {
                    @Override
                    public void onSearchClosed() {
                        // The toolbar and title are hidden while search is open and restored here.
                        getViewBinding().toolbarHome.toolBarView.setVisibility(View.VISIBLE);
                        getViewBinding().toolbarHome.txtTitle.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onQueryChanged(String text) {
                        SearchListener.DefaultImpls.onQueryChanged(this, text);
                    }

                    @Override
                    public void onSearchOpened() {
                        getViewBinding().toolbarHome.toolBarView.setVisibility(View.GONE);
                        getViewBinding().toolbarHome.txtTitle.setVisibility(View.GONE);
                    }

                    @Override
                    public void onSearch(String text) {
                        // Submitted queries go through search with clear false, so the routing by
                        // visible page applies.
                        FragmentNMHome.this.search(text, false);
                    }
                }, 8, null);
    }

    public final void setupContent() {

        getViewBinding().toolbarHome.txtTitle.setText(context.getScreenTitle());

        getViewBinding().tabLayout.C();
        // The adapter is detached before the list is emptied, so the pager is not left bound to a
        // list being cleared.
        if (fragments != null) {
            getViewBinding().pager.setAdapter(null);

            if (fragments != null) {
                fragments.clear();
            }

            fragments = null;
            homeFragment = null;
        }

        // The value is used without a null check, so storage must return a String for "url_enp".
        String urlEnp = (String) ContactRepository.getValue$default(context.getStorage(), "url_enp",
                ReflectionHelper.kotlinClass(String.class), null, 4, null);

        getViewBinding().toolbarHome.searchView.setVisibility(urlEnp.length() > 0 ? View.VISIBLE : View.GONE);

        // Tabs are added in the same order that createPagerAdapter adds pages, so tab i matches
        // page i: title_home, title_tv_sri and title_discover, then title_favorites for
        // FragmentVid.
        if (urlEnp.length() > 0) {
            getViewBinding().tabLayout.e(getViewBinding().tabLayout.z().r(R.string.title_home));
            getViewBinding().tabLayout.e(getViewBinding().tabLayout.z().r(R.string.title_tv_sri));
            getViewBinding().tabLayout.e(getViewBinding().tabLayout.z().r(R.string.title_discover));
        }
        getViewBinding().tabLayout.e(getViewBinding().tabLayout.z().r(R.string.title_favorites));


        currentPosition = 0;

        BasePagerAdapter pagerAdapter = createPagerAdapter(urlEnp.length() > 0);

        getViewBinding().pager.setAdapter(pagerAdapter);
        // Setting the limit to the page count, 4 or 1, keeps every page alive beside the visible
        // one.
        getViewBinding().pager.setOffscreenPageLimit(fragments.size());
        // Page 0 is VidHomeFragment when "url_enp" is set and FragmentVid otherwise.
        fragments.get(currentPosition).setInitiallySelected(true);
        getViewBinding().pager.setCurrentItem(currentPosition);

    }


    public final void setupTabLayout() {
        getViewBinding().tabLayout.K(ActivityServices.getColor(context, R.color.tab_text_normal_color), ActivityServices.getColor(context, R.color.tab_text_focus_color));
        // Mode 0 is scrollable and gravity 2 is start, in TabLayout's constants.
        getViewBinding().tabLayout.setTabMode(0);
        getViewBinding().tabLayout.setTabGravity(2);
        getViewBinding().tabLayout.setTabRippleColor(null);
        getViewBinding().tabLayout.d(new TabLayout.d_2() {

            @Override
            public void a(TabLayout.Tab tab) {

            }

            @Override
            public void b(TabLayout.Tab tab) {
                if (tab != null) {
                    // A tab tap calls selectPage with force true, passing the tab's g() value as
                    // the position.
                    FragmentNMHome.access$selectPage(FragmentNMHome.this,
                            tab.g(), true);
                }

            }

            @Override
            public void c(TabLayout.Tab tab) {
            }


        });

        // Evaluates to 0, so the tab layout gets no elevation.
        int elevation = (int) ((0.0f) * 1.0f);
        ViewHelper.setElevation(getViewBinding().tabLayout, (float) elevation);

    }

    public final void setupPageListener() {
        pageChangeCallback = new ViewPager2.OnPageChangeCallback() {

            @Override
            public void c(int position) {
                super.c(position);
                // Bit 2 in the mask makes force false, so a pager change only syncs the tab and
                // the page state.
                FragmentNMHome.selectPage$default(FragmentNMHome.this, position, false, 2, null);
            }

        };
        // With swiping disabled, pages change only through setCurrentItem in selectPage and
        // setupContent.
        getViewBinding().pager.setUserInputEnabled(false);
        getViewBinding().pager.g(pageChangeCallback);
    }

    public final void showContent() {
        getViewBinding().pager.setVisibility(View.VISIBLE);
        getViewBinding().tabLayout.setVisibility(View.VISIBLE);

        getViewBinding().ln.getRoot().setVisibility(View.GONE);
        getViewBinding().toolbarHome.searchView.setVisibility(View.VISIBLE);
        getViewBinding().ln.warningView.stopLoading();

        // Runs last, so its "url_enp" check decides the search view visibility set just above.
        setupContent();
    }


    public final void updateModel(NMVidModel vidModel) {
        // Each page is updated only if it exists, so this is safe to call before any pages are
        // built.
        if (homeFragment != null) {
            homeFragment.onModelChanged(vidModel);
        }
        if (videoFragment != null) {
            videoFragment.setModel(vidModel);
        }
    }

    public final void selectPage(int position, boolean force) {
        // The search controller is reset on every call, even when the position is rejected below.
        SearchController controller = getSearchController();
        if (controller != null) {
            controller.reset();
        }

        int count = 0;
        if (fragments != null) {
            count = fragments.size();
        }

        int pageCount = count;
        // The upper bound is not checked, so callers must pass an index below the page count.
        // Example: at page 0, a tap on tab 2 moves the pager and returns; the pager callback then
        // deselects page 0, sets previousPosition to 0, selects page 2 and stores 2.
        if (position >= 0 && pageCount > 0) {
            getViewBinding().appBar.setExpanded(true);
            // A forced call only moves the pager; its callback comes back with force false.
            if (force && getViewBinding().pager.getCurrentItem() != position) {
                getViewBinding().pager.setCurrentItem(position);
                return;
            }
            // The page being left is deselected; a position outside the page range is skipped.
            if (position != currentPosition && currentPosition >= 0 && currentPosition < pageCount) {
                fragments.get(currentPosition).onPageDeselected();
            }

            if (force) {
                getViewBinding().pager.setCurrentItem(position);
            } else {
                getViewBinding().tabLayout.F(getViewBinding().tabLayout.x(position));
            }

            previousPosition = currentPosition;

            fragments.get(position).onPageSelected();

            currentPosition = position;
        }
    }

    @Override
    public void onClick(View view) {
        // A null view or any id other than btn_back is ignored.
        Integer id = view == null ? null : view.getId();
        if (id != null && id == R.id.btn_back) {
            context.goBack();
        }
    }


    public final BasePagerAdapter createPagerAdapter(boolean hasVideo) {
        // A new list is created on each call, and the adapter keeps this same list object.
        fragments = new ArrayList<>();
        if (hasVideo) {
            Bundle bundle = new Bundle();
            // Each page gets its own Bundle carrying its "configure_model": type 13 here, then 14
            // and 3, and plain type 7 for FragmentVid.
            bundle.putParcelable("configure_model", FragmentConfigModel.Builder.Companion.ofType(13).setRefreshable(true).setLoadMore(true)
                    .setOffset(0)
                    .build());

            videoFragment = (VidHomeFragment) A().q0()
                    .a(context.getClassLoader(),
                            VidHomeFragment.class.getName());
            videoFragment.N1(bundle);

            if (fragments != null) {
                fragments.add(videoFragment);
            }

            bundle = new Bundle();
            bundle.putParcelable("configure_model", FragmentConfigModel.Builder.Companion.ofType(14).setRefreshable(true).setLoadMore(true)
                    .setOffset(0)
                    .build());

            secondFragment = (VidSriListFragment) A().q0()
                    .a(context.getClassLoader(),
                            VidSriListFragment.class.getName());
            secondFragment.N1(bundle);

            if (fragments != null) {
                fragments.add(secondFragment);
            }


            bundle = new Bundle();
            bundle.putParcelable("configure_model", FragmentConfigModel.Builder.Companion.ofType(3).setRefreshable(true).setLoadMore(true)
                    .setOffset(0)
                    .build());

            VidCategoryListFragment thirdFragment = (VidCategoryListFragment) A().q0()
                    .a(context.getClassLoader(),
                            VidCategoryListFragment.class.getName());
            thirdFragment.N1(bundle);


            if (fragments != null) {
                fragments.add(thirdFragment);
            }

        }


        // FragmentVid is added on both branches and always last, so it is the only page when
        // hasVideo is false.
        Bundle bundle = new Bundle();
        bundle.putParcelable("configure_model", FragmentConfigModel.Builder.Companion.ofPlainType(7).setShowFooter(false).setShowHeader(false).build());


        homeFragment = (FragmentVid) A().q0()
                .a(context.getClassLoader(),
                        FragmentVid.class.getName());
        homeFragment.N1(bundle);

        if (fragments != null) {
            fragments.add(homeFragment);
        }

        return new BasePagerAdapter(context, fragments);
    }

    /**
     * Static bridge used by the tab listener to reach selectPage.
     */
    public static final void access$selectPage(FragmentNMHome fragmentNMHome, int index, boolean force) {
        fragmentNMHome.selectPage(index, force);
    }

    public static void selectPage$default(FragmentNMHome contentFragment, int index, boolean force, int mask, Object marker) {
        // Mask bit 2 overrides the passed force with false. Example: (this, 3, true, 2, null)
        // calls selectPage(3, false).
        if ((mask & 2) != 0) {
            force = false;
        }

        contentFragment.selectPage(index, force);
    }

}
