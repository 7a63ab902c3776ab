/*
 * Drives the app's mall and wallet screens under Robolectric, one scenario per test: buying with
 * Alipay or WeChat, adding and choosing an address, viewing a shipped order, recharging by tile or
 * custom amount, and withdrawing. Each test logs in with a phone number no other test uses. Data
 * is seeded through direct requests such as call() and addAddress, then the screens are walked by
 * clicking visible texts. Checks cover toasts, screen texts and balances read back from the
 * backend. Payment answers are set by the test itself: PayTask.answerPaid before an Alipay submit,
 * WeChatApp.answer after a WeChat one. Balances are compared before and after
 * TestBackend.markPaid.
 */
package com.galsario.platform.jobs.mall;

import static com.galsario.platform.jobs.Screens.call;
import static com.galsario.platform.jobs.Screens.click;
import static com.galsario.platform.jobs.Screens.find;
import static com.galsario.platform.jobs.Screens.fromMine;
import static com.galsario.platform.jobs.Screens.open;
import static com.galsario.platform.jobs.Screens.search;
import static com.galsario.platform.jobs.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.alipay.sdk.app.PayTask;
import com.galsario.platform.AppDriver;
import com.galsario.platform.R;
import com.galsario.platform.TestBackend;
import com.galsario.platform.app.Injection;
import com.galsario.platform.data.entity.GJUser;
import com.galsario.platform.data.http.BasicsRequest;
import com.galsario.platform.data.http.GJResponse;
import com.galsario.platform.data.http.JsonResponse;
import com.galsario.platform.jobs.WeChatApp;
import com.galsario.platform.request.addressController.AddAddressRq;
import com.galsario.platform.request.addressController.GetDefAddressRq;
import com.galsario.platform.request.orderController.AddOrderRq;
import com.galsario.platform.request.userWalletController.GetExtractMoneyRq;
import com.galsario.platform.request.userWalletController.UserRechargeRq;
import com.galsario.platform.ui.mallSelfSupport.SelfSupportMallHomeFragment;
import com.galsario.platform.ui.mine.model.PayVM;
import com.galsario.platform.ui.mine.pages.MyOrderFragment;
import com.galsario.platform.ui.mine.pages.PayFragment;
import com.galsario.platform.ui.orderConfirm.OrderConfirmFragment;
import com.galsario.platform.utils.router.ARouterUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import me.goldze.mvvmhabit.base.ContainerActivity;

/**
 * The mall and wallet jobs: buying a product (J19), addresses (J20), my orders (J21), recharging
 * 爱宝 (J22) and withdrawing 爱宝 (J23).
 */
@RunWith(RobolectricTestRunner.class)
public class MallJobsTest {

    @BeforeClass
    public static void backend() {
        TestBackend.get();
    }

    /**
     * Every test starts logged out and with answerPaid false, so each test logs in itself and only
     * tests that set the flag get a paid Alipay answer.
     */
    @Before
    public void loggedOut() {
        GJUser.getCurrentUser().logout();
        PayTask.answerPaid = false;
    }

    @After
    public void unpaid() {
        // Cleared again afterwards so that a test which set the flag, or failed after setting it,
        // leaves it false.
        PayTask.answerPaid = false;
    }

    /** J19: self-support mall → product → buy → order confirm with the default address → Alipay → paid. */
    @Test
    public void buyProductWithAlipay() throws Exception {
        AppDriver.login("13700000401");
        addAddress("李四", "13700000401");
        Activity mall = open(SelfSupportMallHomeFragment.class.getCanonicalName(), null);
        AppDriver.waitFor("the products", () -> AppDriver.shows(mall, "竹笛（入门款）"));
        click(text(mall, "竹笛（入门款）"));
        Activity details = AppDriver.next(mall);
        AppDriver.waitFor("the details", () -> AppDriver.shows(details, "竹笛（入门款）"));
        click(text(details, "立即购买"));
        Activity confirm = AppDriver.next(details);
        // 25.0 is the total shown before paying; the status screen later shows the same amount as
        // 25.00.
        AppDriver.waitFor("address and total", () -> AppDriver.shows(confirm, "李四") && AppDriver.shows(confirm, "25.0"));

        // Alipay is chosen and the paid answer is set before submitting, because submitting starts
        // the payment.
        confirm.findViewById(R.id.rb_ali).performClick();
        PayTask.answerPaid = true;
        click(text(confirm, "提交订单"));
        AppDriver.waitFor("the pay status", () -> AppDriver.peekIntent(confirm) != null);
        Activity status = AppDriver.next(confirm);
        AppDriver.waitFor("the order", () -> AppDriver.shows(status, "25.00"));
        assertTrue(AppDriver.texts(status).toString(), AppDriver.shows(status, "支付成功"));
        // The confirm screen is finishing once the status screen has opened.
        assertTrue(confirm.isFinishing());
    }

    /** J20: order confirm without an address → address list → new address (picker, default) → chosen. */
    @Test
    public void addAddressAndChooseIt() throws Exception {
        AppDriver.login("13700000403");
        // Opened with product id 1 for a user who has saved no address, so the first submit only
        // toasts 未选择地址.
        Activity confirm = open(OrderConfirmFragment.class.getCanonicalName(),
                new ARouterUtils.Builder().put("id", "1").build());
        AppDriver.waitFor("the product", () -> AppDriver.shows(confirm, "25.0"));
        click(text(confirm, "提交订单"));
        assertEquals("未选择地址", ShadowToast.getTextOfLatestToast());

        click(text(confirm, "+ 添加收货地址"));
        Activity list = AppDriver.next(confirm);
        AppDriver.waitFor("the list", () -> AppDriver.shows(list, "我的收货地址"));
        click(text(list, "新增地址"));
        Activity edit = AppDriver.next(list);
        ((TextView) find(edit, v -> v instanceof TextView && "收货人".contentEquals(hint(v)))).setText("赵六");
        ((TextView) find(edit, v -> v instanceof TextView && "手机号码".contentEquals(hint(v)))).setText("12345");
        ((TextView) find(edit, v -> v instanceof TextView && "详细地址".contentEquals(hint(v)))).setText("长安街1号");
        // With the region still empty the form counts as incomplete, so 确认 toasts 填写不全 even though
        // the other three fields are filled.
        click(text(edit, "确认"));
        assertEquals("填写不全", ShadowToast.getTextOfLatestToast());

        // Tapping the region field opens a picker dialog, and its 确定 accepts the current choice,
        // which completes the form.
        click(find(edit, v -> v instanceof TextView && "所在地区".contentEquals(hint(v))));
        AppDriver.waitFor("the picker", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog picker = ShadowDialog.getLatestDialog();
        click(find(picker.getWindow().getDecorView(), v -> v instanceof TextView && "确定".contentEquals(((TextView) v).getText())));
        click(text(edit, "确认"));
        // Once complete, the form fails on the five-digit phone 12345; the full number entered
        // next lets it save.
        assertEquals("无效的手机号码", ShadowToast.getTextOfLatestToast());
        ((TextView) find(edit, v -> v instanceof TextView && "手机号码".contentEquals(hint(v)))).setText("13700000403");
        click(text(edit, "确认"));
        // Saving finishes the edit screen, and the list then reloads with the new entry.
        AppDriver.waitFor("the saved address", () -> edit.isFinishing());
        AppDriver.waitFor("the refreshed list", () -> AppDriver.shows(list, "赵六"));

        // Choosing an entry closes the list and carries the address back to the confirm screen.
        click(text(list, "赵六"));
        assertTrue(list.isFinishing());
        AppDriver.waitFor("the chosen address", () -> AppDriver.shows(confirm, "赵六"));
        JsonResponse def = call(new GetDefAddressRq());
        // The backend's default address now holds the new detail line, so the address saved with
        // the picker became the default.
        assertTrue(def.getData(), def.getData().contains("长安街1号"));
    }

    /** J21: a paid and shipped order shows under 已发货, and its details give the delivery number. */
    @Test
    public void shippedOrderInMyOrders() throws Exception {
        AppDriver.login("13700000404");
        String addressId = addAddress("钱七", "13700000404");
        // The order is placed by request, then marked paid and shipped on the backend so it
        // appears under 已发货; the details screen later shows it as 2 units at 12.5.
        String orderNo = call(new AddOrderRq(addressId, "2", 2, "25.0", "")).getData();
        assertTrue(TestBackend.get().markPaid(orderNo));
        assertTrue(TestBackend.get().ship(orderNo));

        Activity orders = open(MyOrderFragment.class.getCanonicalName(), null);
        click(text(orders, "已发货"));
        AppDriver.waitFor("the shipped order", () -> AppDriver.shows(orders, "古筝指甲套装"));
        click(text(orders, "古筝指甲套装"));
        Activity details = AppDriver.next(orders);
        AppDriver.waitFor("the details", () -> AppDriver.shows(details, "顺丰速运"));
        String texts = AppDriver.texts(details).toString();
        // 12.5 each times 2 gives the 25.00 total.
        assertTrue(texts, texts.contains("单价, ￥12.5, 合计, ￥25.00"));
        click(text(details, "复制"));
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        ClipboardManager clipboard = (ClipboardManager) details.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied delivery number must appear on the details screen, and the next check places
        // it directly after the courier's name.
        assertTrue(texts, texts.contains(clipboard.getPrimaryClip().getItemAt(0).getText().toString()));
        // the company above its number; the product's price beside ¥, then the count
        assertTrue(texts, texts.contains("顺丰速运, " + clipboard.getPrimaryClip().getItemAt(0).getText()));
        assertTrue(texts, texts.contains("¥, 12.5, x2"));
    }

    /** J22: a preset tile paid with Alipay; the balance grows once the backend marks the recharge paid. */
    @Test
    public void rechargeWithAlipay() throws Exception {
        AppDriver.login("13700000405");
        Activity pay = open(PayFragment.class.getCanonicalName(), null);
        click(text(pay, "立即充值"));
        assertEquals("充值额度不能为0", ShadowToast.getTextOfLatestToast());
        AppDriver.waitFor("the tiles", () -> AppDriver.shows(pay, "300"));
        click(text(pay, "300"));
        pay.findViewById(R.id.rb_ali).performClick();
        PayTask.answerPaid = true;
        click(text(pay, "立即充值"));
        AppDriver.waitFor("the payment", () -> "充值成功".equals(ShadowToast.getTextOfLatestToast()));

        Fragment page = ((FragmentActivity) pay).getSupportFragmentManager().findFragmentById(android.R.id.content);
        // The page is the fragment in android.R.id.content; its PayVM holds the URL-encoded Alipay
        // order string, which is decoded here.
        String order = URLDecoder.decode(new ViewModelProvider(page).get(PayVM.class).payData.get(), StandardCharsets.UTF_8.name());
        // The 300 tile costs 30.00 yuan at 10 爱宝 per yuan; the balance stays 0 until the backend
        // marks the order paid, then reads 300.
        assertTrue(order, order.contains("\"total_amount\":\"30.00\""));
        assertEquals("0", ai());
        assertTrue(TestBackend.get().markPaid(outTradeNo(order)));
        assertEquals("300", ai());
    }

    /** J22: a custom amount paid with WeChat, cancelled first; the backend credits 10 爱宝 a yuan once paid. */
    @Test
    public void rechargeCustomAmountWithWeChat() throws Exception {
        WeChatApp.install();
        AppDriver.login("13700000407");
        Activity pay = open(PayFragment.class.getCanonicalName(), null);
        AppDriver.waitFor("the tiles", () -> AppDriver.shows(pay, "自定义"));
        click(text(pay, "自定义"));
        ((TextView) find(pay, v -> v instanceof TextView && "自定义金额".contentEquals(hint(v)))).setText("12");
        click(text(pay, "立即充值"));
        // WeChat answers -2, the cancel code, so the page toasts 取消付款 and stays open for a second
        // attempt.
        WeChatApp.answer(pay, -2, null);
        AppDriver.waitFor("the cancel", () -> "取消付款".equals(ShadowToast.getTextOfLatestToast()));

        click(text(pay, "立即充值"));
        // The second attempt answers 0 and returns the request's extras; the prepay id without its
        // first two characters is what markPaid accepts.
        String prepayId = WeChatApp.answer(pay, 0, null).getString("_wxapi_payreq_prepayid");
        AppDriver.waitFor("the payment", () -> "充值成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(pay.isFinishing());
        assertTrue(TestBackend.get().markPaid(prepayId.substring(2)));
        // 12 yuan at 10 爱宝 per yuan gives 120.
        assertEquals("120", ai());
    }

    /** J19 paid with WeChat: order confirm shows the pay status. */
    @Test
    public void buyProductWithWeChat() throws Exception {
        WeChatApp.install();
        AppDriver.login("13700000408");
        addAddress("周十", "13700000408");
        Activity confirm = open(OrderConfirmFragment.class.getCanonicalName(), new ARouterUtils.Builder().put("id", "1").build());
        AppDriver.waitFor("address and total", () -> AppDriver.shows(confirm, "周十") && AppDriver.shows(confirm, "25.0"));
        click(text(confirm, "提交订单"));
        // Answering 0 opens the pay status screen, which shows the 25.00 total and 支付成功.
        WeChatApp.answer(confirm, 0, null);
        Activity status = AppDriver.next(confirm);
        AppDriver.waitFor("the order", () -> AppDriver.shows(status, "25.00"));
        assertTrue(AppDriver.shows(status, "支付成功"));
    }

    /** J19 for a product the shop no longer has: its quantity still changes. */
    @Test
    public void orderConfirmForAProductGone() throws Exception {
        AppDriver.login("13700000409");
        Activity confirm = open(OrderConfirmFragment.class.getCanonicalName(), new ARouterUtils.Builder().put("id", "99").build());
        // Id 99 has no product; after the 商品不存在 toast, one tap on + still leads to 共2件.
        AppDriver.waitFor("the answer", () -> "商品不存在".equals(ShadowToast.getTextOfLatestToast()));
        click(text(confirm, "+"));
        assertTrue(AppDriver.texts(confirm).toString(), AppDriver.shows(confirm, "共2件，"));
    }

    /** J23: withdraw part of a paid recharge (Mine's 申请提现); the backend takes it off the balance. */
    @Test
    public void withdrawAi() throws Exception {
        AppDriver.login("13700000406");
        // A 30-yuan recharge made by request and marked paid gives 300 爱宝, which the withdraw
        // screen shows alongside a base of 100.
        String order = URLDecoder.decode(call(new UserRechargeRq(1, "30")).getData(), StandardCharsets.UTF_8.name());
        TestBackend.get().markPaid(outTradeNo(order));

        Activity withdraw = fromMine("申请提现");
        AppDriver.waitFor("the balance", () -> AppDriver.shows(withdraw, "可提现爱宝: 300  基础爱宝为:100"));
        TextView amount = (TextView) find(withdraw, v -> v instanceof TextView && "请输入提现金额".contentEquals(hint(v)));
        // 0 is refused with a toast, while 120 is accepted and finishes the screen, leaving 300 −
        // 120 = 180.
        amount.setText("0");
        click(text(withdraw, "立即提现"));
        assertEquals("提现数量要大于0", ShadowToast.getTextOfLatestToast());
        amount.setText("120");
        click(text(withdraw, "立即提现"));
        AppDriver.waitFor("the withdrawal", () -> withdraw.isFinishing());
        assertEquals("提现申请已提交，预计3个工作日内到账", ShadowToast.getTextOfLatestToast());
        assertEquals("180", ai());
    }

    // ---- helpers ----

    /** Adds an address for the logged-in user and answers its id. */
    private static String addAddress(String name, String phone) throws Exception {
        AddAddressRq rq = new AddAddressRq();
        rq.realName = name;
        rq.phone = phone;
        rq.province = "北京市";
        rq.city = "北京市";
        rq.district = "东城区";
        rq.detail = "东长安街1号";
        rq.isDefault = 1;
        JsonResponse response = call(rq);
        // Takes the first quoted id in the response data, allowing spaces around the colon; the
        // assertion prints the data when nothing matches.
        Matcher m = Pattern.compile("\"id\"\\s*:\\s*\"(\\w+)\"").matcher(response.getData());
        assertTrue(response.getData(), m.find());
        return m.group(1);
    }

    /**
     * Reads the balance from the GetExtractMoneyRq response, where it must appear as a quoted
     * digit string, and returns the digits as text, e.g. "180".
     */
    private static String ai() throws Exception {
        Matcher m = Pattern.compile("\"ai\"\\s*:\\s*\"(\\d+)\"").matcher(call(new GetExtractMoneyRq()).getData());
        assertTrue(m.find());
        return m.group(1);
    }

    private static String outTradeNo(String order) {
        // Expects compact JSON with no spaces around the colon, as in the URL-decoded order
        // strings passed in, and captures only word characters.
        Matcher m = Pattern.compile("\"out_trade_no\":\"(\\w+)\"").matcher(order);
        assertTrue(order, m.find());
        return m.group(1);
    }

    /**
     * Gives an empty hint instead of null, so contentEquals never receives null and views without
     * a hint simply do not match.
     */
    private static CharSequence hint(View v) {
        CharSequence hint = ((TextView) v).getHint();
        return hint == null ? "" : hint;
    }

}
