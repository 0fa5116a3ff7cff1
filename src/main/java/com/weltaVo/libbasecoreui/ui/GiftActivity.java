/*
 * Gift picker. It reads the saved user to pick which price to show and loads the gift list from
 * the message repository into a shared list. An anonymous adapter renders that list in a
 * four-column grid. Tapping a gift posts a SELECT_GIFT_TO_SEND event carrying the gift bean on the
 * default EventBus and closes the page.
 */
package com.weltaVo.libbasecoreui.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.weltaVo.lib_data.constants.EventBusConstants;
import com.weltaVo.lib_data.entity.eventbus.EventEntity;
import com.weltaVo.lib_net.observer.ProgressObserver;
import com.weltaVo.libbasecoreui.R;
import com.weltaVo.libbasecoreui.constants.ConfigConstants;
import com.weltaVo.libbasecoreui.utils.CommonUtils;
import com.weltaVo.libbasecoreui.utils.DataBindingUtils;
import com.weltaVo.libbasecoreui.utils.MmkvUtils;
import com.wellemex.libdatarepository.bean.GiftBean;
import com.wellemex.libdatarepository.bean.UserInfoBean;
import com.wellemex.libdatarepository.manager.RepositoryManager;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 礼物列表：选中后以 EventBus 2005 发出 GiftBean 并关闭
 */
public class GiftActivity extends AppCompatActivity {

    /**
     * Backing list read by the adapter. The reply replaces its contents in place rather than
     * swapping the reference, so the adapter sees the new items.
     */
    private final List<GiftBean> giftList = new ArrayList<>();
    private RecyclerView.Adapter<GiftHolder> adapter;

    public static void startGiftActivity(Activity activity) {
        activity.startActivity(new Intent(activity, GiftActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gift);
        findViewById(R.id.tv_back).setOnClickListener(v -> finish());
        // Null when no user was ever saved under this key; isBoy then becomes false.
        UserInfoBean userBean = MmkvUtils.getUserBean(ConfigConstants.USER.USER_BEAN.name());
        // 价格与送礼扣费一致：男用户看男价，其余看女价
        boolean isBoy = userBean != null && userBean.getSex() == 1;
        adapter = new RecyclerView.Adapter<GiftHolder>() {
            @NonNull
            @Override
            public GiftHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // Inflated with attachToRoot false because RecyclerView attaches the item view
                // itself.
                return new GiftHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_gift, parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull GiftHolder holder, int position) {
                GiftBean bean = giftList.get(position);
                DataBindingUtils.onDisplayImageNothing(holder.ivGift, bean.getGiftStillUrl());
                holder.tvGiftName.setText(bean.getGiftName());
                // Sex 1 selects the boy price; any other value, or no saved user, selects the girl
                // price. formatBalance trims zeros, so 99.50 shows as 99.5金币.
                holder.tvGiftGold.setText(CommonUtils.formatBalance(isBoy ? bean.getGiftGoldBoy() : bean.getGiftGoldGirl()) + "金币");
                holder.itemView.setOnClickListener(v -> {
                    // The throttle is static and shared app-wide, so a tap within 500 ms of any
                    // other throttled tap is ignored, which stops a double tap from posting the
                    // gift twice.
                    if (CommonUtils.isFastClick()) {
                        return;
                    }
                    // The post happens before finish(), so the event is sent even though the page
                    // is closing.
                    EventBus.getDefault().post(new EventEntity(EventBusConstants.SELECT_GIFT_TO_SEND, bean));
                    finish();
                });
            }

            @Override
            public int getItemCount() {
                return giftList.size();
            }
        };
        RecyclerView rvGift = findViewById(R.id.rv_gift);
        rvGift.setLayoutManager(new GridLayoutManager(this, 4));
        rvGift.setAdapter(adapter);

        // The reply lands in _onNext, where the adapter's list is refilled; an empty reply leaves
        // the grid empty.
        RepositoryManager.getInstance().getMessageRepository().giftList().with(this)
                .subscribe(new ProgressObserver<List<GiftBean>>(this, true) {
                    @Override
                    public void _onNext(List<GiftBean> list) {
                        giftList.clear();
                        giftList.addAll(list);
                        // Every item is redrawn because the whole list was replaced.
                        adapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * Caches the three child views of item_gift so binding does not search the layout on every
     * bind.
     */
    static class GiftHolder extends RecyclerView.ViewHolder {
        final ImageView ivGift;
        final TextView tvGiftName;
        final TextView tvGiftGold;

        GiftHolder(View itemView) {
            super(itemView);
            ivGift = itemView.findViewById(R.id.iv_gift);
            tvGiftName = itemView.findViewById(R.id.tv_gift_name);
            tvGiftGold = itemView.findViewById(R.id.tv_gift_gold);
        }
    }
}
