/*
 * Shows SignItemInfo records in item_sign rows, each with its value prefixed by a plus sign and
 * its creation time beside it. setData swaps in a list and redraws, and getView reuses a cached
 * ViewHolder per row.
 */
package com.example.module_mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.module_mine.R;
import com.wellemex.libdatarepository.bean.SignItemInfo;

import java.util.ArrayList;

public class SignAdapter extends BaseAdapter {
    private Context mContext;
    private ArrayList<SignItemInfo> idata;

    public SignAdapter(Context mContext) {
        this.mContext = mContext;
        idata = new ArrayList<>();
    }

    /**
     * The list is kept by reference; null is allowed and shows as empty through getCount.
     */
    public void setData(ArrayList<SignItemInfo> data) {
        idata = data;
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return idata == null ? 0 : idata.size();
    }

    @Override
    public Object getItem(int i) {
        return idata.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }


    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        final ViewHolder viewHolder;
        // Child views are looked up only when a row is first inflated, and recycled rows read them
        // back from the tag.
        if (view == null) {
            viewHolder = new ViewHolder();
            LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(R.layout.item_sign, null);
            viewHolder.sign_value_tv=view.findViewById(R.id.sign_value_tv);
            viewHolder.sign_time_tv=view.findViewById(R.id.sign_time_tv);

            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
            resetViewHolder(viewHolder);
        }

        final SignItemInfo info = idata.get(i);
        if (info != null) {
             // The value is shown with a leading plus, e.g. 5 becomes "+5".
             viewHolder.sign_value_tv.setText("+"+info.getValue());
             viewHolder.sign_time_tv.setText(info.getCreateTime());
        }
        return view;
    }

    public static class ViewHolder {
        TextView sign_value_tv,sign_time_tv;
    }


    private void resetViewHolder(ViewHolder viewHolder) {
    }
}
