/*
 * Exercises the coin recharge page and the Alipay payout account form, logged in as user 1001
 * before each test. The recharge test checks that each payment attempt creates an order in the
 * backend's payOrders while no payment completes, so the balance does not change. The payout test
 * walks the form's validation one field at a time, then uploads a picked image and saves the
 * account. It also checks the saved record and the agreement links. cell lays out the RecyclerView
 * itself so that view holders exist to read.
 */
package com.example.module_mine;

import static com.example.module_mine.MineSupport.click;
import static com.example.module_mine.MineSupport.setText;
import static com.example.module_mine.MineSupport.text;
import static com.example.module_mine.MineSupport.toast;
import static com.weltaVo.module_host.StandInSupport.user;
import static com.weltaVo.module_host.StandInSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.module_mine.activity.RechargeCoinsActivity;
import com.example.module_mine.activity.UpdateZfbActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.weltaVo.libbasecoreui.constants.ConfigConstants;
import com.weltaVo.harness.ARouterSupport;
import com.weltaVo.module_host.StandInSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import standin.backend.StandInBackend;

/** Coin recharge (payments answer unpaid) and the Alipay payout account form. */
@RunWith(RobolectricTestRunner.class)
public class MineWalletTest {
    private StandInBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = StandInSupport.start();
        // Every test in this class runs as the account for this number, user 1001.
        StandInSupport.login(backend, "13800000001");
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** The grid's cell, laid out as a frame would. */
    private static View cell(RecyclerView grid, int position) {
        // RecyclerView creates view holders only during a layout pass. Measuring and laying out at
        // 1080x1920 gives a holder for every position that fits, and repeating the pass on each
        // call picks up selection changes.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 1920);
        return grid.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void rechargeCreatesOrdersThatStayUnpaid() throws Exception {
        RechargeCoinsActivity page = Robolectric.buildActivity(RechargeCoinsActivity.class,
                new Intent().putExtra("balance", 500.0)).setup().get();
        RecyclerView grid = page.findViewById(R.id.recycler_view);
        // Six packages arrive from the backend.
        waitFor(() -> grid.getAdapter().getItemCount() == 6);
        assertEquals("500.0", text(page, R.id.balance));
        // The first package starts selected, and tapping the third moves the single selection to
        // it.
        assertTrue(cell(grid, 0).isSelected());
        cell(grid, 2).performClick();
        assertTrue(cell(grid, 2).isSelected());
        assertFalse(cell(grid, 0).isSelected());
        // The cell's first child shows the package's coin amount.
        assertEquals("980金币", ((TextView) ((ViewGroup) cell(grid, 2)).getChildAt(0)).getText().toString());

        click(page, "微信支付");
        // With the agreement box unchecked, payment is refused before any order is made.
        assertEquals("请先阅读并同意相关协议", toast());
        ((CheckBox) page.findViewById(R.id.iv_check)).setChecked(true);
        click(page, "微信支付");
        // WeChat payment stops because the app is not installed, and Alipay ends cancelled.
        waitFor(() -> "请先安装微信".equals(toast()));
        click(page, "支付宝支付");
        waitFor(() -> "支付取消".equals(toast()));
        JsonArray orders = backend.data.getAsJsonArray("payOrders");
        // There are two orders, one for each attempt after the box was checked, both for package
        // p3 (the third cell) and both unpaid. The refused first attempt made none.
        assertEquals(2, orders.size());
        for (JsonElement order : orders) {
            assertEquals("p3", order.getAsJsonObject().get("pack").getAsString());
            assertFalse(order.getAsJsonObject().get("paid").getAsBoolean());
        }
        // With nothing paid, the balance is still 500.
        assertEquals(500, user(backend, "1001").get("balance").getAsInt());

        click(page, "《充值协议》");
        assertEquals(ConfigConstants.WEB_VIEW.RECHARGE_AGREEMENT, shadowOf(page).getNextStartedActivity().getStringExtra("url"));
        // Recording starts before the tap, so the list holds only the route that 明细 opens.
        List<String> paths = ARouterSupport.recordPaths();
        click(page, "明细");
        assertEquals("[/mine/route/ACCOUNT_BALANCE]", paths.toString());
    }

    @Test
    public void payoutAccountChecksFieldsInOrderThenUploadsAndSaves() throws Exception {
        UpdateZfbActivity page = Robolectric.buildActivity(UpdateZfbActivity.class).setup().get();
        // Each row holds the expected toast and the text typed just before tapping confirm. Row 0
        // types nothing, so the first toast asks for the name; row 1 fills the name, so the next
        // toast asks for the phone, and so on. The form reports the first empty field in the order
        // name, phone, id card, account, code image.
        String[][] steps = {{"请输入支付宝姓名", null}, {"请输入手机号码", "张三"}, {"请输入身份证号", "13800000001"},
                {"请输入支付宝账号", "330102199001011234"}, {"请上传收款码", "zhangsan@example.com"}};
        // fields[i] is the view typed into at row i. The 0 in slot 0 is never read because row 0
        // has no text.
        int[] fields = {0, R.id.real_name, R.id.account_phone, R.id.id_card, R.id.account_number};
        for (int i = 0; i < steps.length; i++) {
            if (steps[i][1] != null) {
                setText(page, fields[i], steps[i][1]);
            }
            click(page, "确认添加");
            assertEquals(steps[i][0], toast());
        }
        click(page, "上传收款码");
        // Once all four fields are filled, the only remaining demand is the code image, answered
        // here through the picker.
        MineSupport.pickImage(page);
        click(page, "确认添加");
        // With the fields and image in place, the agreement box is the last check.
        assertEquals("请先勾选完成即代表你同意《个人承揽协议》《自由职业者服务协议》", toast());
        ((CheckBox) page.findViewById(R.id.iv_check)).setChecked(true);
        click(page, "确认添加");
        waitFor(() -> "添加成功".equals(toast()));
        assertTrue(page.isFinishing());
        JsonObject account = user(backend, "1001").getAsJsonArray("accounts").get(0).getAsJsonObject();
        assertEquals("zhangsan@example.com", account.get("accountNumber").getAsString());
        assertEquals(0, account.get("isDefault").getAsInt());
        // The saved code is a URL under the backend's files/ path, so the picked image was
        // uploaded before the account was saved. The new account is not the default one.
        assertTrue(account.get("qrCode").getAsString().startsWith(backend.baseUrl() + "files/"));

        TextView agree = page.findViewById(R.id.tv_agree);
        // Span 0 of the agreement text opens the individual contracting agreement and span 1 opens
        // the freelancer service agreement.
        ClickableSpan[] links = ((Spanned) agree.getText()).getSpans(0, agree.length(), ClickableSpan.class);
        links[0].onClick(agree);
        assertEquals(ConfigConstants.WEB_VIEW.INDIVIDUAL_CONTRACTING_AGREEMENT, shadowOf(page).getNextStartedActivity().getStringExtra("url"));
        links[1].onClick(agree);
        assertEquals(ConfigConstants.WEB_VIEW.FREELANCER_SERVICE_AGREEMENT, shadowOf(page).getNextStartedActivity().getStringExtra("url"));
    }
}
