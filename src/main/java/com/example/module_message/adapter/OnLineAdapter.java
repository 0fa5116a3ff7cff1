/*
 * List adapter for the online-friends list. setData swaps in a new list and triggers a redraw.
 * getView fills each row with the nickname, the last-login time and a circle-cropped avatar loaded
 * by Glide, with a default image on load error. Rows are recycled through a ViewHolder kept as the
 * row view's tag. Each row's bean is also set as the tag of name_tv, so a click handler can
 * recover it.
 */
package com.example.module_message.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.weltaVo.module_message.R;
import com.wellemex.libdatarepository.bean.FriendOnlineBean;

import java.util.ArrayList;
import java.util.List;

public class OnLineAdapter extends BaseAdapter {

    private Context mContext;
    private List<FriendOnlineBean> idata;

    public OnLineAdapter(Context mContext) {
        super();
        this.mContext = mContext;
        idata = new ArrayList<>();
    }

    /**
     * Keeps the given list reference itself rather than copying it. A null list is allowed because
     * getCount then reports 0.
     */
    public void setData(List<FriendOnlineBean> idata) {
        this.idata = idata;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return idata == null ? 0 : idata.size();
    }

    @Override
    public Object getItem(int position) {
        return idata.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }




    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        View view;
        // Inflate only when no recycled row is offered; on reuse, the ViewHolder cached in the tag
        // avoids repeated findViewById calls.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(R.layout.item_on_line,null);
            viewHolder.img_avatar = view.findViewById(R.id.img_avatar);
            viewHolder.name_tv = view.findViewById(R.id.name_tv);
            viewHolder.time_tv = view.findViewById(R.id.time_tv);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
            resetViewHolder(viewHolder);
            view = convertView;
        }
        FriendOnlineBean iItem = idata.get(position);
        // For a null entry no field is overwritten, so the row keeps its freshly inflated or
        // previously bound content.
        if(iItem == null){
            return view;
        }

        // Tagging name_tv with the bean lets the item click listener in OnLineActivity find the
        // friend behind this row.
        viewHolder.name_tv.setTag(iItem);

        viewHolder.name_tv.setText(iItem.getNickName());
        viewHolder.time_tv.setText("上线时间："+iItem.getLastLoginTime());
        Glide.with(viewHolder.img_avatar.getContext())
                .load(iItem.getHeadImg())
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .error(com.weltaVo.libbasecoreui.R.mipmap.ic_mine_touxiang_default) //异常时候显示的图片
                .into(viewHolder.img_avatar);


        return view;
    }

    private void resetViewHolder(ViewHolder viewHolder) {
    }

    public static class ViewHolder {
        ImageView img_avatar;
        TextView name_tv, time_tv;
    }
}
