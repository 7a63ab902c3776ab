// Stand-in for XUI's com.xuexiang.xui.adapter.FragmentAdapter: a ViewPager adapter over a list of
// fragments with their titles.
package com.xuexiang.xui.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class FragmentAdapter<T extends Fragment> extends FragmentPagerAdapter {

    private final List<T> mFragments = new ArrayList<>();
    private final List<String> mTitles = new ArrayList<>();

    public FragmentAdapter(FragmentManager fm) {
        super(fm);
    }

    /** Same as addFragment. */
    public FragmentAdapter<T> a(T fragment, String title) {
        return addFragment(fragment, title);
    }

    /** Adds a page with its title. */
    public FragmentAdapter<T> addFragment(T fragment, String title) {
        mFragments.add(fragment);
        mTitles.add(title);
        return this;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles.get(position);
    }
}
