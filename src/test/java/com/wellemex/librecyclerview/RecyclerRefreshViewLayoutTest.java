/*
 * Checks the paging of RecyclerRefreshViewLayout using a net config that records each requested
 * pageNo and returns an Observable of that many users, except 5 for page 3. The first load and
 * each load-more append a page to the adapter, and a short page ends loading more. A refresh goes
 * back to page 1 and replaces the list.
 */
package com.wellemex.librecyclerview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.Gson;
import com.weltaVo.module_home.R;
import com.wellemex.libdatarepository.bean.UserObjBean;
import com.wellemex.librecyclerview.adapter.SingleTypeBindingAdapter;
import com.wellemex.librecyclerview.builder.RecyclerLoadParamsBuilder;
import com.wellemex.librecyclerview.listener.RecyclerViewLoadNetConfig;
import com.wellemex.librecyclerview.recyclerview.RecyclerRefreshViewLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;

@RunWith(RobolectricTestRunner.class)
public class RecyclerRefreshViewLayoutTest {

    /**
     * pageNo values in request order. The expected 1, 2, 3, 1 shows that refresh restarts at page
     * 1.
     */
    private final List<Integer> pagesAsked = new ArrayList<>();

    @Test
    public void refreshReplacesLoadMoreAppendsUntilAShortPage() {
        RecyclerRefreshViewLayout layout = new RecyclerRefreshViewLayout(RuntimeEnvironment.getApplication());
        layout.setRefreshRecyclerNetConfig(new RecyclerViewLoadNetConfig<List<UserObjBean>>() {
            @Override
            public Observable<List<UserObjBean>> getNetObservable(Map<String, Object> params, int page) {
                pagesAsked.add((Integer) params.get("pageNo"));
                // A full page has pageSize users, and the count of 20 after the first load shows
                // pageSize is 20. Page 3 returns only 5, which the layout treats as the last page.
                return Observable.just(users(page == 3 ? 5 : (Integer) params.get("pageSize")));
            }

            @Override
            public List<UserObjBean> getNetListData(List<UserObjBean> result) {
                return result;
            }
        });
        // Built with a null list. The rows come only from the pages the layout loads into it.
        SingleTypeBindingAdapter<UserObjBean> adapter = new SingleTypeBindingAdapter<>(RuntimeEnvironment.getApplication(), null, R.layout.item_find);

        layout.firstLoad(new RecyclerLoadParamsBuilder().adapter(adapter).build());
        // Idling the main looper delivers the loaded page before the count is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(20, adapter.getItemCount());
        layout.autoLoadMore();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(40, adapter.getItemCount());
        layout.autoLoadMore();
        shadowOf(Looper.getMainLooper()).idle();
        // 40 + 5 = 45: the short third page is appended, not swapped in.
        assertEquals(45, adapter.getItemCount());
        // 第 3 页不足一页：没有更多
        assertFalse(layout.autoLoadMore());

        // Refresh asks for page 1 again, and the adapter drops back to a single page of 20.
        layout.autoRefresh();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(20, adapter.getItemCount());
        assertEquals(Arrays.asList(1, 2, 3, 1), pagesAsked);
    }

    /**
     * Gson fills idcard with the index and leaves the other fields at their defaults.
     */
    private static List<UserObjBean> users(int count) {
        List<UserObjBean> list = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            list.add(new Gson().fromJson("{\"idcard\":\"" + i + "\"}", UserObjBean.class));
        }
        return list;
    }
}
