/*
 * Supplies a fragment navigator with a page count, a tag for each position and the fragment to
 * create for each position.
 */
package com.galsario.library.view;

import androidx.fragment.app.Fragment;

/**
 * Fragment导航页适配器
 */
public interface FragmentNavigatorAdapter {

    /**
     * @return tag
     */
    String getTag(int position);

    /**
     * @return count
     */
    int getCount();

    Fragment onCreateFragment(int position);

}
