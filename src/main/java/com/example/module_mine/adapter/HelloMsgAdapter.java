/*
 * Binds a list of HelloBean greeting entries into item_hello_msg rows. One adapter-wide type
 * chooses the content form: 0 shows the value as numbered text, 1 loads it as an image, and 2
 * treats it as an audio source and shows its length in seconds. Each entry's status chooses the
 * status area: 0 shows a status label, 1 shows a default-choice marker whose click goes to the
 * registered ItemOnClickListener, and -1 shows a remark plus a button. That button routes to the
 * add-text, add-picture or add-voice screen matching type and passes the entry's sign as msgId.
 * setData replaces the list and type together and refreshes.
 */
package com.example.module_mine.adapter;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.module_mine.R;
import com.weltaVo.libbasecoreui.utils.DataBindingUtils;
import com.wellemex.libdatarepository.bean.HelloBean;

import java.io.IOException;
import java.util.ArrayList;

public class HelloMsgAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Replaced as a whole by setData; getCount treats null as an empty list.
     */
    private ArrayList<HelloBean> idata;
    /**
     * Content form shared by every row: 0 text, 1 image, 2 voice.
     */
    private int type=0;

    public HelloMsgAdapter(Context mContext) {
        this.mContext = mContext;
        idata = new ArrayList<>();
    }

    /**
     * The given list is stored by reference, and type changes together with it before the redraw.
     */
    public void setData(ArrayList<HelloBean> data,int type) {
        idata = data;
        this.type=type;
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
        // ViewHolder pattern: child views are looked up once when a row is inflated and cached in
        // its tag, and recycled rows reuse them.
        if (view == null) {
            viewHolder = new ViewHolder();
            LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(R.layout.item_hello_msg, null);
            viewHolder.choose_ll=view.findViewById(R.id.choose_ll);
            viewHolder.lose_ll=view.findViewById(R.id.lose_ll);
            viewHolder.choose_iv=view.findViewById(R.id.choose_iv);
            viewHolder.msg_iv=view.findViewById(R.id.msg_iv);
            viewHolder.voice_iv=view.findViewById(R.id.voice_iv);
            viewHolder.voice_tv=view.findViewById(R.id.voice_tv);
            viewHolder.msg_tv=view.findViewById(R.id.msg_tv);
            viewHolder.status_tv=view.findViewById(R.id.status_tv);
            viewHolder.updata_tv=view.findViewById(R.id.updata_tv);
            viewHolder.remark_tv=view.findViewById(R.id.remark_tv);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
            resetViewHolder(viewHolder);
        }

        final HelloBean info = idata.get(i);
        if (info != null) {
            viewHolder.voice_tv.setTag(info);
            switch (type){
                case 0:
                    // Numbering is 1-based, so the value "hi" at position 2 shows as "3.hi".
                    viewHolder.msg_tv.setText((i+1)+"."+info.getValue());
                    viewHolder.msg_tv.setVisibility(View.VISIBLE);
                    viewHolder.msg_iv.setVisibility(View.GONE);
                    viewHolder.voice_iv.setVisibility(View.GONE);
                    viewHolder.voice_tv.setVisibility(View.GONE);
                    break;
                case 1:
                    viewHolder.msg_tv.setVisibility(View.GONE);
                    viewHolder.msg_iv.setVisibility(View.VISIBLE);
                    DataBindingUtils.onDisplayImageNothing(viewHolder.msg_iv, info.getValue());
                    viewHolder.voice_iv.setVisibility(View.GONE);
                    viewHolder.voice_tv.setVisibility(View.GONE);

                    break;
                case 2:
                    viewHolder.msg_tv.setVisibility(View.GONE);
                    viewHolder.msg_iv.setVisibility(View.GONE);
                    viewHolder.voice_iv.setVisibility(View.VISIBLE);
                    viewHolder.voice_tv.setVisibility(View.VISIBLE);
                    // The duration is read from the source each time the row is bound; 4500 ms
                    // shows as "4s".
                    int time=getTime(info.getValue());
                    viewHolder.voice_tv.setText(time+"s");
                    break;
            }
            // A status other than 0, 1 or -1 leaves the four status views as they were, which for
            // a recycled row means its previous state.
            int status=info.getStatus();
            switch (status){
                case 0:
                    viewHolder.status_tv.setVisibility(View.VISIBLE);
                    viewHolder.choose_ll.setVisibility(View.GONE);
                    viewHolder.updata_tv.setVisibility(View.GONE);
                    viewHolder.lose_ll.setVisibility(View.GONE);
                    break;
                case 1:
                    viewHolder.status_tv.setVisibility(View.GONE);
                    viewHolder.choose_ll.setVisibility(View.VISIBLE);
                    viewHolder.updata_tv.setVisibility(View.GONE);
                    viewHolder.lose_ll.setVisibility(View.GONE);
                    // Only isDefault 1 shows the chosen icon; any other value shows the unchosen
                    // one.
                    if (info.getIsDefault()==1){
                        viewHolder.choose_iv.setBackgroundResource(R.drawable.choose);
                    }else {
                        viewHolder.choose_iv.setBackgroundResource(R.drawable.unchoose);
                    }
                    break;
                case -1:
                    viewHolder.status_tv.setVisibility(View.GONE);
                    viewHolder.choose_ll.setVisibility(View.GONE);
                    viewHolder.updata_tv.setVisibility(View.VISIBLE);
                    viewHolder.lose_ll.setVisibility(View.VISIBLE);
                    // A new listener is attached on each bind and captures this row's info, so the
                    // msgId follows the current entry, while type is read at click time.
                    viewHolder.updata_tv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            switch (type){
                                case 0:
                                    ARouter.getInstance().build("/mine/route/ADD_TEXT").withString("msgId",info.getSign()).navigation();
                                    break;
                                case 1:
                                    ARouter.getInstance().build("/mine/route/ADD_PICTURE").withString("msgId",info.getSign()).navigation();
                                    break;
                                case 2:
                                    ARouter.getInstance().build("/mine/route/ADD_VOICE").withString("msgId",info.getSign()).navigation();
                                    break;
                            }
                        }
                    });
                    viewHolder.remark_tv.setText(""+info.getRemark());
                    break;
            }
            // The entry is stored on choose_ll so the outside listener can read it from the
            // clicked view's tag; setmItemOnClickListener has to be called before any row is
            // clicked.
            viewHolder.choose_ll.setTag(info);
            viewHolder.choose_ll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mItemOnClickListener.itemOnClickListener(v);
                }
            });
        }
        return view;
    }

    /**
     * Returns whole seconds by integer division, so 4500 ms gives 4. It returns 0 when the
     * duration is zero or when setDataSource or prepare throws IOException, and the player is
     * released whether or not preparation succeeded.
     */
    private int getTime(String path){
        int second=0;
        MediaPlayer mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource(path);
            mediaPlayer.prepare();
            int duration = mediaPlayer.getDuration();
            if (duration != 0) {
                second=duration / 1000;
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            mediaPlayer.release();
        }
        return second;
    }
    private ItemOnClickListener mItemOnClickListener;

    public void setmItemOnClickListener(ItemOnClickListener mItemOnClickListener) {
        this.mItemOnClickListener = mItemOnClickListener;
    }

    public interface ItemOnClickListener {
        void itemOnClickListener(View view);
    }
    public static class ViewHolder {
        LinearLayout choose_ll,lose_ll;
        ImageView choose_iv,msg_iv,voice_iv;
        TextView msg_tv,voice_tv,status_tv,updata_tv,remark_tv;
    }


    private void resetViewHolder(ViewHolder viewHolder) {
    }
}
