/*
 * Drives the home feed of a started HomeActivity against the test backend through its sort chips,
 * category tabs, the per-group 查看更多 controls and a pull to refresh. The private helpers read the
 * shown ViewPager page's bound ProductionItemViewModel rows straight from its adapter, so the
 * more-control checks and taps go through the row models rather than through views. pullDown feeds
 * raw touch events to the SmartRefreshLayout. Each step waits on the screen's state before the
 * next, since the feed loads asynchronously.
 */
package com.galsario.platform.jobs.home;

import static com.galsario.platform.jobs.HomeScreens.click;
import static com.galsario.platform.jobs.HomeScreens.find;
import static com.galsario.platform.jobs.HomeScreens.findText;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galsario.platform.AppDriver;
import com.galsario.platform.TestBackend;
import com.galsario.platform.R;
import com.galsario.platform.data.entity.GJUser;
import com.galsario.platform.ui.home.HomeActivity;
import com.galsario.platform.ui.home.model.ProductionItemViewModel;
import com.galsario.platform.utils.GlideEngine;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * J3: browsing the home feed beyond the first page: the 最新/最热 chips, other category tabs, a
 * group's 查看更多, and pull to refresh.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeFeedTest {

    @BeforeClass
    public static void backend() {
        TestBackend.get();
    }

    @Before
    public void loggedOutWithoutAd() {
        // Clearing the ad list keeps a splash ad from coming in front of the home screen, and
        // logging out gives each run the same logged-out feed.
        GlideEngine.createGlideEngine().clearAdList();
        GJUser.getCurrentUser().logout();
    }

    @Test
    public void chipsCategoryTabAndPullToRefresh() throws Exception {
        HomeActivity home = AppDriver.start(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        AppDriver.waitFor("the 乐府 feed", () -> AppDriver.shows(home, "春江夜曲"));
        // The 国乐 work is absent from the first feed and only appears once that tab is chosen
        // below.
        assertFalse(AppDriver.shows(home, "渔舟唱晚（古筝）"));

        // 最热 reloads the page sorted by heat: the chip is selected and the feed is back
        click(home, "最热");
        // Both the chip's selection and the reloaded feed are waited for, because the chip can
        // flip before the new page arrives.
        AppDriver.waitFor("the 最热 feed", () -> findText(home.getWindow().getDecorView(), "最热").isSelected()
                && AppDriver.shows(home, "春江夜曲"));
        assertFalse(findText(home.getWindow().getDecorView(), "最新").isSelected());

        click(home, "国乐");
        AppDriver.waitFor("the 国乐 feed", () -> AppDriver.shows(home, "渔舟唱晚（古筝）"));

        // 百花's 名家 group of 9 works and 新秀 group of 12 show 6 each; 查看更多 counts the works still
        // hidden and adds 5 at a time, each group on its own
        click(home, "百花");
        AppDriver.waitFor("the 百花 feed", () -> AppDriver.shows(home, "梅花三弄（丝竹）"));
        // The hidden counts are the works minus the 6 shown: 9 − 6 = 3 for 名家 and 12 − 6 = 6 for
        // 新秀, in feed order.
        AppDriver.waitFor("3 and 6 hidden", () -> "[查看更多(3条), 查看更多(6条)]".equals(more(home).toString()));
        tapMore(home, "查看更多(6条)");
        // Adding 5 to 新秀 shows 11 of its 12, which leaves 1 hidden; 名家's label does not change.
        AppDriver.waitFor("1 hidden", () -> "[查看更多(3条), 查看更多(1条)]".equals(more(home).toString()));
        tapMore(home, "查看更多(1条)");
        // rows counts one model more than the works shown: 6 + 12 = 18 works give 19 rows here,
        // and 9 + 12 = 21 give 22 once 名家's last 3 are added.
        AppDriver.waitFor("新秀's 12 shown", () -> "[查看更多(3条)]".equals(more(home).toString()) && rows(home).size() == 19);
        tapMore(home, "查看更多(3条)");
        AppDriver.waitFor("all 21 shown", () -> more(home).isEmpty() && rows(home).size() == 22);

        SmartRefreshLayout refresh = find(home.getWindow().getDecorView(), SmartRefreshLayout.class);
        pullDown(refresh);
        // The refresh layout's second child is the content that the pull moves down. A positive
        // translation means the refresh is running, and a return to zero means it has finished.
        View content = refresh.getChildAt(1);
        assertTrue("refreshing", content.getTranslationY() > 0);
        AppDriver.waitFor("the refresh to finish", () -> content.getTranslationY() == 0);
        AppDriver.waitFor("the tabs after the refresh", () -> AppDriver.shows(home, "百花"));
        assertTrue(AppDriver.texts(home).contains("欢迎来到本平台：原创音乐与视频作品每日更新。"));
    }

    /** The rows of the chosen category's feed, as its list binds them. */
    private static List<ProductionItemViewModel> rows(HomeActivity home) {
        ViewPager pager = home.findViewById(R.id.view_pager);
        List<ProductionItemViewModel> out = new ArrayList<>();
        for (int p = 0; p < pager.getChildCount(); p++) {
            // ViewPager keeps neighbouring pages as children placed side by side, one page width
            // apart, so the child whose left edge equals currentItem × width is the one on screen;
            // for example, item 2 on a 1080-wide pager sits at 2160.
            if (pager.getChildAt(p).getLeft() == pager.getCurrentItem() * pager.getWidth()) {
                BindingRecyclerViewAdapter<?> list = (BindingRecyclerViewAdapter<?>) find(pager.getChildAt(p), RecyclerView.class, 1).getAdapter();
                for (int i = 0; i < list.getItemCount(); i++) {
                    // Items of other view model types in the same list are skipped.
                    if (list.getAdapterItem(i) instanceof ProductionItemViewModel) {
                        out.add((ProductionItemViewModel) list.getAdapterItem(i));
                    }
                }
            }
        }
        return out;
    }

    /** The labels of the feed's 查看更多 controls that show. */
    private static List<String> more(HomeActivity home) {
        List<String> out = new ArrayList<>();
        for (ProductionItemViewModel row : rows(home)) {
            // Rows whose control is hidden are left out, so an empty result means every group is
            // fully shown.
            if (row.moreVisibility.get() == View.VISIBLE) {
                out.add(row.moreLabel.get());
            }
        }
        return out;
    }

    /** A tap on the showing 查看更多 with this label, as its row binds the tap. */
    private static void tapMore(HomeActivity home, String label) {
        // With no visible matching label the method returns without tapping, and the caller's
        // following wait then fails.
        for (ProductionItemViewModel row : rows(home)) {
            if (row.moreVisibility.get() == View.VISIBLE && label.equals(row.moreLabel.get())) {
                // The bound command is run directly, and idling afterwards lets the list rebind
                // before it is read again.
                row.moreClickCommand.execute();
                AppDriver.idle();
                return;
            }
        }
    }

    private static void pullDown(View view) {
        // The gesture is a down at y 100, twelve moves from 150 to 700 in steps of 50, each timed
        // y ms after the down, and an up at 700 after 800 ms. The layout therefore sees a
        // 600-pixel downward drag at a fixed x of 100.
        long t = SystemClock.uptimeMillis();
        float x = 100;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 100, 0));
        for (int y = 150; y <= 700; y += 50) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 800, MotionEvent.ACTION_UP, x, 700, 0));
    }
}
