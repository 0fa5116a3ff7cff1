/*
 * RecyclerView adapter that inflates one layout for every row and fills it by setting binding
 * variables, so row content is written in layout expressions rather than Java. The data item, the
 * shared presenter and the position go into each row in onBindViewHolder. An optional onBindItem
 * hook runs next, and then the bindings are flushed. The refresh methods only notify, while addAll
 * changes the list without notifying.
 */
package com.wellemex.librecyclerview.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.wellemex.librecyclerview.BR;

import java.util.ArrayList;
import java.util.List;

/**
 * 单一条目布局的 DataBinding 列表适配器：每行绑定 itemData、presenter、itemPosition。
 * 传入的列表按引用持有，调用方改动列表后 refresh() 即可。
 */
public class SingleTypeBindingAdapter<T> extends RecyclerView.Adapter<SingleTypeBindingAdapter.BindingViewHolder> {

    private final LayoutInflater mInflater;
    private final int mItemLayoutRes;
    private List<T> mListData;
    private Object mItemPresenter;

    public SingleTypeBindingAdapter(Context context, List<T> listData, int itemLayoutRes) {
        mInflater = LayoutInflater.from(context);
        // A null list becomes an empty one, so getItemCount returns 0 instead of throwing.
        mListData = listData == null ? new ArrayList<>() : listData;
        mItemLayoutRes = itemLayoutRes;
    }

    public void setItemPresenter(Object itemPresenter) {
        mItemPresenter = itemPresenter;
    }

    public List<T> getListData() {
        return mListData;
    }

    public void addAll(List<T> listData) {
        // Appends to the held list, which may be the caller's own object. It does not notify the
        // view, so call refresh() afterwards.
        mListData.addAll(listData);
    }

    public void refresh() {
        notifyDataSetChanged();
    }

    public void refresh(int position) {
        // Rebinds a single row, so position must be within the list size at that moment.
        notifyItemChanged(position);
    }

    public void refresh(List<T> listData) {
        // Replaces the held list instead of copying it. A null list again becomes empty, and then
        // every row is rebound.
        mListData = listData == null ? new ArrayList<>() : listData;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BindingViewHolder(DataBindingUtil.inflate(mInflater, mItemLayoutRes, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {
        holder.binding.setVariable(BR.itemData, mListData.get(position));
        // Every row gets the same presenter object, which is null if setItemPresenter was never
        // called.
        holder.binding.setVariable(BR.presenter, mItemPresenter);
        // This is the index at bind time. Rows rebind and get a new index only on refresh() or
        // refresh(int).
        holder.binding.setVariable(BR.itemPosition, position);
        // Runs after the three variables are set, so an override already sees them in place.
        onBindItem(holder.binding, mListData.get(position), position);
        // Applies the new values right away instead of on the next frame, so a recycled row never
        // shows the previous item's data.
        holder.binding.executePendingBindings();
    }

    /** 布局表达式之外的条目绑定（如条目里的子列表），按需覆盖 */
    protected void onBindItem(ViewDataBinding binding, T itemData, int position) {
    }

    @Override
    public int getItemCount() {
        return mListData.size();
    }

    static class BindingViewHolder extends RecyclerView.ViewHolder {

        /**
         * Kept as the generic ViewDataBinding, so an onBindItem override casts it to its layout's
         * binding class.
         */
        final ViewDataBinding binding;

        BindingViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
