/*
 * Exercises the home module's screens as a logged-in user would. Each test starts a StandInBackend
 * for a phone number through HomeSupport, shows a fragment or activity, and waits for rows filled
 * from network replies. It then taps views and checks both the screen and the backend's stored
 * user JSON. Navigation is checked through lastStarted's Intent extras or component name, or
 * through the route paths recorded by ARouterSupport, and IM messages are counted with sentTo.
 * waitFor polls because replies arrive asynchronously. tearDown dereferences backend, so every
 * test must start one.
 */
package com.weltaVo.module_home;

import static com.weltaVo.module_home.HomeSupport.find;
import static com.weltaVo.module_home.HomeSupport.lastStarted;
import static com.weltaVo.module_home.HomeSupport.list;
import static com.weltaVo.module_home.HomeSupport.page;
import static com.weltaVo.module_home.HomeSupport.row;
import static com.weltaVo.module_home.HomeSupport.rows;
import static com.weltaVo.module_home.HomeSupport.sentTo;
import static com.weltaVo.module_home.HomeSupport.show;
import static com.weltaVo.module_home.HomeSupport.tap;
import static com.weltaVo.module_home.HomeSupport.text;
import static com.weltaVo.module_host.StandInSupport.user;
import static com.weltaVo.module_host.StandInSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.google.gson.JsonPrimitive;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.weltaVo.lib_data.constants.EventBusConstants;
import com.weltaVo.lib_data.entity.eventbus.EventEntity;
import com.weltaVo.libbasecoreui.widget.banner.MZBannerView;
import com.weltaVo.module_home.activity.LikeListActivity;
import com.weltaVo.module_home.activity.UserDetailActivity;
import com.weltaVo.module_home.dialog.AccostDialog;
import com.weltaVo.module_home.fragment.DynamicsHomeFragment;
import com.weltaVo.module_home.fragment.HeartRateFragment;
import com.weltaVo.module_home.fragment.HomePageFragment;
import com.weltaVo.module_home.fragment.InterestFragment;
import com.weltaVo.module_home.fragment.InformationFragment;
import com.weltaVo.module_home.fragment.MinePageFragment;
import com.weltaVo.harness.ARouterSupport;
import com.weltaVo.module_host.StandInSupport;
import com.wellemex.libdatarepository.bean.MyCertificationBean;
import com.wellemex.libdatarepository.bean.RecommendBean;
import com.wellemex.libdatarepository.bean.UserObjBean;
import com.wellemex.librecyclerview.adapter.SingleTypeBindingAdapter;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.List;

import standin.backend.StandInBackend;

/** The home module's jobs, as a new user does them, against the stand-in backend and the IM stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {
    /**
     * Assigned at the start of each test and stopped in tearDown.
     */
    private StandInBackend backend;

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void homeTabShowsTabsMarqueeBarBySexAndSendsTheLocation() throws Exception {
        // The checks below read user 1001's record and expect it to change, so this phone number
        // logs in as 1001.
        backend = HomeSupport.start("13800000001");
        // The property is set before the fragment is shown, in the form city,longitude,latitude.
        // The wait below expects the city to land in currentCity and the two coordinates in
        // position.
        System.setProperty("standin.location", "苏州,120.62,31.32");
        Fragment home = show(new HomePageFragment());
        View root = home.requireView();
        ViewGroup marquee = root.findViewById(R.id.marquee_root);
        // One condition covers both the marquee's two children and the location reaching the
        // backend, because they arrive independently.
        waitFor(() -> marquee.getChildCount() == 2 && "苏州".equals(user(backend, "1001").get("currentCity").getAsString()));
        assertEquals("120.62,31.32", user(backend, "1001").get("position").getAsString());
        assertEquals("[爱心]", text(marquee.getChildAt(0), R.id.gift_tv));
        assertNotNull(find(root.findViewById(R.id.xtl_home), "精选"));
        assertNotNull(find(root.findViewById(R.id.xtl_home), "关注"));
        // The pager opens on index 1, not on the first tab.
        assertEquals(1, ((ViewPager) root.findViewById(R.id.vp_home)).getCurrentItem());
        // 男用户（sex 1）显示第一栏
        assertEquals(View.VISIBLE, root.findViewById(R.id.layoutMsg).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.layoutMsg1).getVisibility());

        // 精选（index/index）与关注（index/which）两个子页
        View heart = page(home.getChildFragmentManager(), HeartRateFragment.class);
        View interest = page(home.getChildFragmentManager(), InterestFragment.class);
        waitFor(() -> rows(heart) == 5 && rows(interest) == 2);
        // Tapping a row must start the detail screen with the tapped user's id in userIdCard.
        tap(row(heart, 0));
        assertEquals("1002", lastStarted().getStringExtra("userIdCard"));
        // The unfollow is checked in two places: follows shrinks to one entry in the backend, and
        // the row's button text switches back.
        tap(row(interest, 0), "取消关注");
        waitFor(() -> user(backend, "1001").getAsJsonArray("follows").size() == 1 && find(row(interest, 0), "关注") != null);

        // This bar is GONE for this user, but the tap still goes through its text. The online
        // entry starts an activity from another module, so only its class name is compared.
        tap(root.findViewById(R.id.layoutMsg1), "在线");
        assertEquals("com.example.module_message.activity.OnLineActivity", lastStarted().getComponent().getClassName());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void findListOpensDetailGreetsAccostsAndFollowsEvents() throws Exception {
        backend = HomeSupport.start("13800000001");
        // The fragment comes from ARouter's route path rather than being constructed directly.
        Fragment find = show(ARouter.getInstance().build("/home/route/HOME_FIND").navigation());
        View root = find.requireView();
        waitFor(() -> rows(root) == 5);
        // 在线（0）的绿点
        assertEquals(0xFF22C55E, ((GradientDrawable) ((ViewGroup) ((ViewGroup) row(root, 0)).getChildAt(0)).getChildAt(1).getBackground()).getColor().getDefaultColor());
        // The first user is taken from the adapter's own data, so later checks use the same id and
        // bean object the list shows.
        UserObjBean first = ((SingleTypeBindingAdapter<UserObjBean>) list(root).getAdapter()).getListData().get(0);

        tap(row(root, 0));
        assertEquals(first.getIdcard(), lastStarted().getStringExtra("userIdCard"));

        // 未打招呼：index/hello + IM 问候；已打招呼：私聊
        int sent = sentTo(first.getIdcard()).size();
        // The row's third child is the greet button. The first tap greets, and the same tap
        // afterwards opens the private chat.
        tap(((ViewGroup) row(root, 0)).getChildAt(2));
        // Polls the bean held by the adapter, which the greet flow is expected to update in place
        // to 1.
        waitFor(() -> first.getIsSayHello() == 1);
        assertTrue(user(backend, "1001").getAsJsonArray("greeted").contains(new JsonPrimitive(first.getIdcard())));
        assertEquals(sent + 1, sentTo(first.getIdcard()).size());
        tap(((ViewGroup) row(root, 0)).getChildAt(2));
        assertEquals(first.getIdcard(), lastStarted().getStringExtra("chatId"));

        // 搭讪：倒计时 + 一键搭讪弹窗
        tap(root.findViewById(R.id.ll_timer_accost));
        waitFor(() -> text(root, R.id.tv_timer_accost).endsWith("秒"));
        assertFalse(root.findViewById(R.id.ll_timer_accost).isClickable());
        AccostDialog dialog = (AccostDialog) find.getChildFragmentManager().findFragmentByTag("AccostDialog");
        // getView() is null until the dialog's view is created, hence the null check before
        // counting its 4 rows.
        waitFor(() -> dialog.getView() != null && rows(dialog.getView()) == 4);
        List<RecommendBean> recommended = ((SingleTypeBindingAdapter<RecommendBean>) list(dialog.requireView()).getAdapter()).getListData();
        String a = recommended.get(0).getIdcard(), b = recommended.get(1).getIdcard();
        int sentA = sentTo(a).size(), sentB = sentTo(b).size();
        // Rows 0 and 1 are selected, then the button greets both and the dialog removes itself.
        tap(row(dialog.requireView(), 0));
        tap(row(dialog.requireView(), 1));
        tap(dialog.requireView(), "搭讪");
        waitFor(() -> !dialog.isAdded());
        // greeted keeps insertion order: the first list user, then the two picks from the dialog.
        // Gson reads the JSON array into a List of Strings for the comparison.
        assertEquals(Arrays.asList(first.getIdcard(), a, b), new Gson().fromJson(user(backend, "1001").get("greeted"), List.class));
        assertEquals(sentA + 1, sentTo(a).size());
        assertEquals(sentB + 1, sentTo(b).size());
        // 一个都没勾选：只关闭
        AccostDialog empty = new AccostDialog();
        empty.show(find.getChildFragmentManager());
        waitFor(() -> empty.getView() != null && rows(empty.getView()) == 2);
        tap(empty.requireView(), "搭讪");
        // With nothing selected the dialog closes immediately, and greeted staying at 3 entries
        // shows nothing was sent.
        assertFalse(empty.isAdded());
        assertEquals(3, user(backend, "1001").getAsJsonArray("greeted").size());

        // 1010 回到顶部
        RecyclerView recycler = list(root);
        // The RecyclerView is measured and laid out by hand at 1080 by 300, so
        // findFirstVisibleItemPosition reflects the scroll. The same pass is repeated after the
        // event.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        recycler.scrollToPosition(4);
        recycler.layout(0, 0, 1080, 300);
        assertTrue(((LinearLayoutManager) recycler.getLayoutManager()).findFirstVisibleItemPosition() > 0);
        // SCROLL_TO_TOP on the default EventBus must bring the first visible item back to position
        // 0.
        EventBus.getDefault().post(new EventEntity(EventBusConstants.SCROLL_TO_TOP));
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 1080, 300);
        assertEquals(0, ((LinearLayoutManager) recycler.getLayoutManager()).findFirstVisibleItemPosition());

        // 2006 新消息横幅，点击打开私聊
        V2TIMMessage[] received = new V2TIMMessage[1];
        // Logging in as 1002 to send, then back as 1001, makes 1001 the receiver. Idling the main
        // looper lets the send callback store the message before it is posted.
        V2TIMManager.getInstance().login("1002", "", null);
        V2TIMManager.getInstance().sendC2CTextMessage("在吗", "1001", new V2TIMValueCallback<V2TIMMessage>() {
            @Override
            public void onSuccess(V2TIMMessage message) {
                received[0] = message;
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
        V2TIMManager.getInstance().login("1001", "", null);
        shadowOf(Looper.getMainLooper()).idle();
        // The received message travels in the NEW_MESSAGE_SHOW event. The banner shows the
        // sender's name, hides when tapped, and opens the chat with 1002.
        EventBus.getDefault().post(new EventEntity(EventBusConstants.NEW_MESSAGE_SHOW, received[0]));
        View banner = root.findViewById(R.id.send_msg_ll);
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertEquals("对方发来了消息", text(root, R.id.send_msg_type));
        assertEquals("小雨", text(root, R.id.send_name));
        tap(banner);
        assertEquals(View.GONE, banner.getVisibility());
        assertEquals("1002", lastStarted().getStringExtra("chatId"));
    }

    @Test
    public void userDetailShowsTheUserOpenedAndItsActions() throws Exception {
        backend = HomeSupport.start("13800000001");
        Activity page = detail("1002");
        View root = page.getWindow().getDecorView();
        waitFor(() -> find(root, "小雨") != null);
        assertEquals("Lv.6", text(root, R.id.tv_wealth));
        // Lv.6 is expected to use the cf_lv6to8 drawable. getCreatedFromResId reports which
        // resource the ImageView's drawable was loaded from.
        assertEquals(R.drawable.cf_lv6to8, shadowOf(((ImageView) page.findViewById(R.id.img_wealth)).getDrawable()).getCreatedFromResId());
        // The action bar shows when viewing another user; on the user's own page below it must be
        // GONE.
        assertEquals(View.VISIBLE, page.findViewById(R.id.ll_action).getVisibility());
        // 资料 / 动态（state 2：该用户的动态）
        assertNotNull(find(page.findViewById(R.id.xtl_detail), "资料"));
        FragmentManager tabs = ((FragmentActivity) page).getSupportFragmentManager();
        // The info tab is expected to be a TextView whose text starts with the nickname and age
        // lines.
        assertTrue(((TextView) HomeSupport.page(tabs, InformationFragment.class)).getText().toString().startsWith("昵称：小雨\n年龄：23"));
        View dynamics = HomeSupport.page(tabs, DynamicsHomeFragment.class);
        waitFor(() -> rows(dynamics) == 1);

        tap(page.findViewById(R.id.content_iv));
        assertEquals("com.yuanshijieApp.lib_picture_selection.activity.BigImagePagerActivity", lastStarted().getComponent().getClassName());
        tap(root, "私聊");
        assertEquals("1002", lastStarted().getStringExtra("chatId"));
        tap(root, "礼物");
        assertEquals("com.weltaVo.libbasecoreui.ui.GiftActivity", lastStarted().getComponent().getClassName());
        // 打招呼：index/hello 带上对方的 idcard，再发问候
        View accost = new View(page);
        // onAccost is called through a plain View's click listener, so the test does not depend on
        // which layout view is bound to it.
        accost.setOnClickListener(v -> ((UserDetailActivity) page).onAccost());
        tap(accost);
        // Success shows first in the latest toast text, then in user 1001's greeted list
        // containing 1002.
        waitFor(() -> "打招呼成功".equals(StandInSupport.toastText()));
        assertTrue(user(backend, "1001").get("greeted").toString().contains("1002"));

        // 自己的主页：隐藏操作栏，更多按钮打开 CommonMoreDialog
        Activity own = detail("1001");
        waitFor(() -> find(own.getWindow().getDecorView(), "阿杰") != null);
        assertEquals(View.GONE, own.findViewById(R.id.ll_action).getVisibility());
        // llMore is reached directly as a field of MZBannerView. Tapping it must add a
        // CommonMoreDialog to the activity's fragment manager.
        tap(((MZBannerView) own.findViewById(R.id.mzBanner)).llMore);
        assertNotNull(((FragmentActivity) own).getSupportFragmentManager().findFragmentByTag("CommonMoreDialog"));
    }

    /**
     * Navigates through ARouter only to capture the started Intent, then builds UserDetailActivity
     * from it. The userIdCard extra therefore arrives just as it would through the route.
     */
    private Activity detail(String idcard) {
        ARouter.getInstance().build("/home/route/HOME_DETAIL").withString("userIdCard", idcard).navigation();
        return Robolectric.buildActivity(UserDetailActivity.class, lastStarted()).setup().get();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void dynamicsTabRowsReachLikeFollowAndMore() throws Exception {
        backend = HomeSupport.start("13800000001");
        Fragment tab = show(ARouter.getInstance().build("/home/route/DYNAMICS_PAGE").navigation());
        // The page builds its two child fragments asynchronously. The one whose state argument is
        // 0 is used for the row checks.
        waitFor(() -> tab.getChildFragmentManager().getFragments().size() == 2);
        assertNotNull(find(tab.requireView(), "我的"));
        Fragment all = tab.getChildFragmentManager().getFragments().stream()
                .filter(f -> f.getArguments().getInt("state") == 0).findFirst().get();
        View root = all.requireView();
        waitFor(() -> rows(root) == 4);
        // 按时间倒序：d1 d2 d3（大卫，未关注）d4（自己的）
        ViewGroup actions = (ViewGroup) ((ViewGroup) row(root, 2)).getChildAt(4);
        tap(actions.getChildAt(0));
        // The like must add 1001 to the praisers of the third stored dynamic, which matches row 2
        // in this order.
        waitFor(() -> backend.data.getAsJsonArray("dynamics").get(2).getAsJsonObject().getAsJsonArray("praisers").contains(new JsonPrimitive("1001")));
        tap(row(root, 2), "关注");
        waitFor(() -> user(backend, "1001").getAsJsonArray("follows").contains(new JsonPrimitive("1004")));
        assertNotNull(find(row(root, 2), "取消关注"));
        ViewGroup like = (ViewGroup) ((ViewGroup) ((ViewGroup) row(root, 2)).getChildAt(4)).getChildAt(0);
        // After the like, the count in the like button's second child reads 3.
        assertEquals("3", ((TextView) like.getChildAt(1)).getText().toString());
        tap(row(root, 2), "更多");
        waitFor(() -> all.getChildFragmentManager().findFragmentByTag("CommonMoreDialog") != null);
        // The more button is hidden on row 3, the user's own dynamic.
        assertEquals(View.GONE, find(row(root, 3), "更多").getVisibility());
        // 图片：d1 一张、d2 无、d3 两张；d3 的条目复用给 d2 时不留旧图
        View reused = row(root, 2);
        assertEquals(Arrays.asList(1, 0, 2), Arrays.asList(rows(row(root, 0)), rows(row(root, 1)), rows(reused)));
        ((RecyclerView.Adapter) list(root).getAdapter()).bindViewHolder(list(root).getChildViewHolder(reused), 1);
        assertEquals(0, rows(reused));
    }

    @Test
    public void mineTabShowsUserCountsMenusAndBuildsEachRoute() throws Exception {
        // This phone number logs in as 1002. Renaming that user in the backend before showing the
        // fragment makes the cached name and the fetched name differ.
        backend = HomeSupport.start("13800000002");
        user(backend, "1002").addProperty("nickName", "小雨2");
        MinePageFragment mine = show(new MinePageFragment());
        View root = mine.requireView();
        // 先显示缓存的用户（请求的回复还在主线程队列之外）
        DataBindingUtil.getBinding(root).executePendingBindings();
        assertNotNull(find(root, "小雨"));
        // The fetched name 小雨2 and the counts come from replies, so the wait covers both. Each of
        // the three relation counts is expected to be 1.
        waitFor(() -> find(root, "小雨2") != null && "1".equals(text(root, R.id.tv_mutual_like)));
        assertEquals("1", text(root, R.id.tv_like_who));
        assertEquals("1", text(root, R.id.tv_who_like_me));
        assertNotNull(find(list(root.findViewById(R.id.rv_list)), "问候语设置"));

        // The returned list keeps growing as navigation happens; it is cleared later to isolate
        // the chat-settings check.
        List<String> paths = ARouterSupport.recordPaths();
        String[] labels = {"小雨2", "个人主页 >", "签到", "我喜欢谁", "谁喜欢我", "互相关注", "金币余额", "充值", "收益(提现)", "明细", "开通会员",
                "投诉举报", "邀请好友", "未成年模式", "用户帮助", "我的认证", "问候语设置", "系统设置", "个人设置"};
        StringBuilder extras = new StringBuilder();
        for (String label : labels) {
            tap(root, label);
            Intent started = lastStarted();
            // Each entry joins userIdCard, state and balance with no separator, using null, -1 and
            // -1.0 when an extra is missing. For example, "null-1200.0" is an Intent with only a
            // balance of 200.0, and "null1-1.0" carries only state 1.
            extras.append(started == null ? "" : started.getStringExtra("userIdCard") + started.getIntExtra("state", -1) + started.getDoubleExtra("balance", -1) + ";");
        }
        // There are 19 paths, one per label. The three like-list labels share USER_LIKE_LIST and
        // differ only in their state extra, which the extras string shows as 1, 0 and 2.
        assertEquals(Arrays.asList("/mine/route/PERSONAL_INFO", "/home/route/HOME_DETAIL", "/mine/route/MY_SIGN", "/home/route/USER_LIKE_LIST",
                "/home/route/USER_LIKE_LIST", "/home/route/USER_LIKE_LIST", "/mine/route/ACCOUNT_BALANCE", "/mine/route/RECHARGE_COINS",
                "/mine/route/WITHDRAWAL_PAGE", "/mine/route/ACCOUNT_BALANCE", "/mine/route/MEMBER_PAGE", "/mine/route/COMPLAINTS_REPORT",
                "/mine/route/INVITE_MONEY", "/mine/route/UNDERAGE_MODE", "/mine/route/USER_ASSISTANCE", "/mine/route/MY_CERTIFICATION",
                "/mine/route/CHAT_PUSH_SETTINGS", "/mine/route/SYSTEM_SETTINGS", "/mine/route/PERSONAL_INFO"), paths);
        assertEquals("1002-1-1.0;1002-1-1.0;null1-1.0;null0-1.0;null2-1.0;null-1200.0;null-1-1.0;null-1-1.0;", extras.toString());

        // 聊天设置：仅在认证允许时打开
        paths.clear();
        tap(root, "聊天设置");
        // Tapping the chat-settings row with the fetched certification is expected to record the
        // chat-charge route.
        waitFor(() -> paths.contains("/mine/route/CHAT_CHARGE_SETTINGS"));
        paths.clear();
        // A certification with realAuth 0 and isAuthIdcard 1, passed in directly, must not
        // navigate at all.
        mine.returnMyCertificationData(new Gson().fromJson("{\"realAuth\":0,\"isAuthIdcard\":1}", MyCertificationBean.class));
        assertTrue(paths.isEmpty());

        tap(root, "人工客服");
        Intent[] chat = new Intent[1];
        // The assignment inside the condition captures the first started Intent once it appears.
        // Short-circuiting keeps later polls from overwriting it.
        waitFor(() -> chat[0] != null || (chat[0] = lastStarted()) != null);
        assertEquals("9001", chat[0].getStringExtra("chatId"));
        tap(root, "使用规范");
        assertEquals("com.weltaVo.module_home.activity.UsageGuidelinesActivity", lastStarted().getComponent().getClassName());

        // 头像：选图 → 上传 → userInfo/modifyUserInfo
        File png = new File(mine.requireContext().getFilesDir(), "head.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10});
        }
        tap(root.findViewById(R.id.iv_head));
        Activity host = mine.requireActivity();
        // Answers the pending activity-for-result started by the avatar tap with RESULT_OK and the
        // file's Uri.
        shadowOf(host).receiveResult(shadowOf(host).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        waitFor(() -> "修改成功,等待审核".equals(StandInSupport.toastText()));
        // The new headImg must be a URL under the backend's files/ path, meaning the uploaded
        // copy.
        assertTrue(user(backend, "1002").get("headImg").getAsString().startsWith(backend.baseUrl() + "files/"));
    }

    @Test
    public void mineMenuForSexOneHasNoChatRows() throws Exception {
        backend = HomeSupport.start("13800000001");
        View root = ((Fragment) show(new MinePageFragment())).requireView();
        waitFor(() -> rows(root.findViewById(R.id.rv_list)) > 0);
        // For user 1001 the menu has 9 rows and includes 我的人脉. It leaves out the chat-settings and
        // greeting-settings rows that user 1002 sees.
        assertEquals(9, rows(root.findViewById(R.id.rv_list)));
        assertNotNull(find(root.findViewById(R.id.rv_list), "我的人脉"));
        assertNull(find(root.findViewById(R.id.rv_list), "聊天设置"));
        assertNull(find(root.findViewById(R.id.rv_list), "问候语设置"));
    }

    @Test
    public void likeListsShowTheirUsersAndFollowToggles() throws Exception {
        backend = HomeSupport.start("13800000001");
        String[] titles = {"谁喜欢我", "我喜欢谁", "互相关注"};
        // Expected row counts per state: state 0 gives 2, state 1 gives 2, and state 2 gives 1.
        // Each page's title is checked as well.
        int[] counts = {2, 2, 1};
        Activity[] pages = new Activity[3];
        for (int state = 0; state < 3; state++) {
            ARouter.getInstance().build("/home/route/USER_LIKE_LIST").withInt("state", state).navigation();
            // Each built activity is kept in pages, so state 1's page can still be used after the
            // loop.
            Activity page = pages[state] = Robolectric.buildActivity(LikeListActivity.class, lastStarted()).setup().get();
            // Copied into an effectively final local so the lambda can read it.
            int count = counts[state];
            waitFor(() -> rows(page.getWindow().getDecorView()) == count);
            assertEquals(titles[state], text(page.getWindow().getDecorView(), R.id.tv_title));
        }
        View root = pages[1].getWindow().getDecorView();
        // On state 1's list the first row is unfollowed, then followed again. follows goes from 2
        // to 1 and back to 2, and the button must read 关注 before the second tap.
        tap(row(root, 0), "取消关注");
        waitFor(() -> user(backend, "1001").getAsJsonArray("follows").size() == 1 && find(row(root, 0), "关注") != null);
        tap(row(root, 0), "关注");
        waitFor(() -> user(backend, "1001").getAsJsonArray("follows").size() == 2);
    }
}
