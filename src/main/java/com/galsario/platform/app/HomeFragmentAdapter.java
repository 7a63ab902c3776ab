/*
 * Builds the four fragments of the home tab navigator. Each position maps to a route path resolved
 * through ARouterUtils, while TABS supplies both each position's tag and the tab count.
 */
package com.galsario.platform.app;

import androidx.fragment.app.Fragment;

import com.galsario.library.view.FragmentNavigatorAdapter;
import com.galsario.platform.utils.router.ARouterUtils;

public class HomeFragmentAdapter implements FragmentNavigatorAdapter {

    public HomeFragmentAdapter() {
    }

    @Override
    public Fragment onCreateFragment(int position) {
        switch (position) {
            case 0:
                return ARouterUtils.navigationWhitFragment(FragmentPath.F_HOME);
            case 1:
                return ARouterUtils.navigationWhitFragment(FragmentPath.F_DA_LIST);
            case 2:
                return ARouterUtils.navigationWhitFragment(FragmentPath.F_VOTE);
            case 3:
            // Any position other than 0 to 2, including a negative one, opens the mine tab.
            default:
                return ARouterUtils.navigationWhitFragment(FragmentPath.F_MINE);
        }
    }

    public static final String[] TABS;

    static {
        TABS = new String[]{"A", "B", "C", "D"};
    }

    @Override
    public String getTag(int position) {
        return TABS[position];
    }

    @Override
    public int getCount() {
        return TABS.length;
    }
}
