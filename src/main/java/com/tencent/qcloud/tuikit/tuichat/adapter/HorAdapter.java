/*
 * A RecyclerView adapter that shows each string of a list as a row from layout_hor_ltem and passes
 * the tapped row's string to the listener.
 */
package com.tencent.qcloud.tuikit.tuichat.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuikit.tuichat.R;

import java.util.List;

public class HorAdapter extends RecyclerView.Adapter<HorAdapter.LinearViewHolder> {
    private OnItemClickListener mListener;
    private Context mContext;
    /**
     * The caller's list is stored by reference. Changes to it show only after the caller notifies
     * the adapter.
     */
    List<String> message;
    public HorAdapter(Context context,OnItemClickListener listener,List<String> message){
        mContext=context;
        mListener=listener;
        this.message = message;
    }

    @Override
    public LinearViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_hor_ltem,parent,false);
        return new LinearViewHolder(view);
    }
    @Override
    public void onBindViewHolder(LinearViewHolder holder, int position) {
        holder.textView.setText(message.get(position));
        // The click handler is reset on every bind. It reads the string at the bound position when
        // clicked, and the listener must be non-null or the click throws.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.onClick(message.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        return message.size();
    }

    /**
     * Caches the title TextView so binding skips a findViewById per row.
     */
    class LinearViewHolder extends RecyclerView.ViewHolder{
        private TextView textView;
        public LinearViewHolder(View itemView){
            super(itemView);
            textView = itemView.findViewById(R.id.tv_title);

        }
    }

    public interface OnItemClickListener{
        void onClick(String s);
    }
}
