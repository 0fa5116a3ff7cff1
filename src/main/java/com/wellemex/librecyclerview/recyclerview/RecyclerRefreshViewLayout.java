/*
 * Wraps a vertical RecyclerView in a SmartRefreshLayout and pages data through a
 * RecyclerViewLoadNetConfig. Pull-down or autoRefresh loads page 1 and replaces the rows, while
 * pull-up or scrolling to the bottom loads mPage + 1 and appends. Call setRefreshRecyclerNetConfig
 * before firstLoad, because the refresh that firstLoad starts reads mNetConfig in loadPage. Each
 * loadPage subscribes a new observer, kept in mObserver, that fills the adapter on the main thread
 * and ends the refresh or load-more state.
 */
package com.wellemex.librecyclerview.recyclerview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.wellemex.librecyclerview.adapter.SingleTypeBindingAdapter;
import com.wellemex.librecyclerview.builder.RecyclerLoadParams;
import com.wellemex.librecyclerview.listener.RecyclerViewLoadNetConfig;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;

/**
 * 下拉刷新、上拉加载的分页列表：下拉取第 1 页并替换数据，上拉或滑到底取下一页并追加，
 * 一页不足 PAGE_SIZE 条即没有更多。
 */
public class RecyclerRefreshViewLayout extends SmartRefreshLayout {

    /**
     * Sent as pageSize and used as the end-of-data threshold: 20 rows means more may follow, and
     * 19 or fewer means none.
     */
    private static final int PAGE_SIZE = 20;

    private final RecyclerView mRecyclerView;
    private RecyclerViewLoadNetConfig mNetConfig;
    private SingleTypeBindingAdapter mAdapter;
    // 已加载的页码
    private int mPage;
    /**
     * Observer of the latest request; each loadPage replaces it, and onDetachedFromWindow disposes
     * it.
     */
    private DisposableObserver<Object> mObserver;

    public RecyclerRefreshViewLayout(Context context) {
        this(context, null);
    }

    public RecyclerRefreshViewLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRecyclerView = new RecyclerView(context);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        addView(mRecyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // A positive dy scrolls toward later rows, and canScrollVertically(1) is false at
                // the bottom, so autoLoadMore starts the load-more state that leads to onLoadMore.
                if (dy > 0 && !recyclerView.canScrollVertically(1)) {
                    autoLoadMore();
                }
            }
        });
        setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Asks for the page after the last one that returned rows, e.g. page 3 once pages
                // 1 and 2 have loaded.
                loadPage(mPage + 1);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadPage(1);
            }
        });
    }

    public void setRefreshRecyclerNetConfig(RecyclerViewLoadNetConfig netConfig) {
        mNetConfig = netConfig;
    }

    /**
     * The adapter is set before autoRefresh so the page-1 result has an adapter to fill.
     */
    public void firstLoad(RecyclerLoadParams params) {
        mAdapter = params.adapter;
        mRecyclerView.setAdapter(mAdapter);
        autoRefresh();
    }

    public void scrollToPosition(int position) {
        mRecyclerView.scrollToPosition(position);
    }

    @SuppressWarnings("unchecked")
    private void loadPage(int page) {
        Map<String, Object> params = new HashMap<>();
        params.put("pageNo", page);
        params.put("pageSize", PAGE_SIZE);
        mObserver = new DisposableObserver<Object>() {
            @Override
            public void onNext(Object result) {
                List<?> list = mNetConfig.getNetListData(result);
                int size = list == null ? 0 : list.size();
                // Page 1 clears the old rows even when the new page is empty, and it ends the
                // pull-down state; a null list counts as an empty page.
                if (page == 1) {
                    mAdapter.getListData().clear();
                    finishRefresh();
                }
                // mPage moves only when rows arrive, so after an empty page 3 it stays at 2 and
                // the next load-more asks for page 3 again.
                if (size > 0) {
                    mAdapter.addAll(list);
                    mPage = page;
                }
                mAdapter.refresh();
                // E.g. 20 rows keeps load-more enabled, while 7 rows marks the end so that the
                // footer stops loading.
                if (size < PAGE_SIZE) {
                    finishLoadMoreWithNoMoreData();
                } else {
                    finishLoadMore();
                }
            }

            @Override
            public void onError(Throwable e) {
                // Both states are ended because this handler doesn't know whether refresh or
                // load-more started the request; mPage is unchanged, so a retry asks for the same
                // page.
                finishRefresh(false);
                finishLoadMore(false);
            }

            @Override
            public void onComplete() {
            }
        };
        // observeOn moves onNext to the main thread, where the adapter and the layout are changed.
        mNetConfig.getNetObservable(params, page).observeOn(AndroidSchedulers.mainThread()).subscribe(mObserver);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Disposing stops a pending result from reaching the adapter after the view leaves the
        // window; mObserver is null until the first load.
        if (mObserver != null) {
            mObserver.dispose();
        }
    }
}
