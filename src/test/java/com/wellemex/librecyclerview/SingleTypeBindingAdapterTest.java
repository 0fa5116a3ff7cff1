/*
 * Binds one UserObjBean, parsed from JSON, into the item_find row through
 * SingleTypeBindingAdapter. It checks that the nickname, age and signature texts appear, and that
 * tapping the row calls FindPresenter's onItemClick with position 0 and the same bean instance.
 */
package com.wellemex.librecyclerview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.weltaVo.module_home.R;
import com.weltaVo.module_home.presenter.FindPresenter;
import com.wellemex.libdatarepository.bean.UserObjBean;
import com.wellemex.librecyclerview.adapter.SingleTypeBindingAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SingleTypeBindingAdapterTest {

    /**
     * Receives the position and then the item from onItemClick, so index 0 holds the position and
     * index 1 the bean.
     */
    private final List<Object> clicks = new ArrayList<>();

    @Test
    public void itemFindRowShowsUserAndTapReachesPresenter() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RecyclerView recyclerView = new RecyclerView(activity);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        activity.setContentView(recyclerView);

        // coverExamineStr is an empty string. The other fields carry the values the checks look
        // for in the row.
        UserObjBean user = new Gson().fromJson(
                "{\"nickName\":\"小雨\",\"age\":\"23\",\"userSign\":\"喜欢旅行和摄影\",\"coverExamineStr\":\"\"}", UserObjBean.class);
        List<UserObjBean> list = new ArrayList<>();
        list.add(user);
        SingleTypeBindingAdapter<UserObjBean> adapter = new SingleTypeBindingAdapter<>(activity, list, R.layout.item_find);
        // onAccost is left empty; only the row click is checked.
        adapter.setItemPresenter(new FindPresenter() {
            @Override
            public void onItemClick(int position, UserObjBean itemData) {
                clicks.add(position);
                clicks.add(itemData);
            }

            @Override
            public void onAccost(View view, UserObjBean itemData) {
            }
        });
        recyclerView.setAdapter(adapter);
        // Idling lets the RecyclerView lay out and bind its first row before getChildAt(0) is
        // called.
        shadowOf(Looper.getMainLooper()).idle();

        View row = recyclerView.getChildAt(0);
        // textOf finds a view whose text contains the value and returns that view's full text, so
        // the equality check also rules out extra text around it.
        assertEquals("小雨", textOf(row, "小雨"));
        assertEquals("23", textOf(row, "23"));
        assertEquals("喜欢旅行和摄影", textOf(row, "喜欢旅行和摄影"));

        row.performClick();
        assertEquals(0, clicks.get(0));
        // assertSame proves the presenter receives the list's own object.
        assertSame(user, clicks.get(1));
    }

    /**
     * Throws IndexOutOfBoundsException when no view in the row contains the text, which fails the
     * test.
     */
    private static String textOf(View row, String text) {
        ArrayList<View> found = new ArrayList<>();
        row.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return ((TextView) found.get(0)).getText().toString();
    }
}
