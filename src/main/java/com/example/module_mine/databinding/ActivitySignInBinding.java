/*
 * Declares the sign-in screen's binding: 24 views found by id and exposed as final fields, plus
 * the MySignActivity kept in mView as the layout's view variable. A subclass supplies every view
 * through the constructor and implements setView. getView returns whatever setView last stored, or
 * null before that. No field here is filled by a binding expression, so code reads and writes
 * these views directly.
 */
package com.example.module_mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.example.module_mine.activity.MySignActivity;

public abstract class ActivitySignInBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView arrowIm;
    /**
     * Seven day groups repeat one pattern: a LinearLayout with a number TextView and a time
     * TextView. That gives 21 fields, numbered day1 to day7, and a change to one day's views
     * usually applies to all seven.
     */
    @NonNull
    public final android.widget.LinearLayout day1Ll;
    @NonNull
    public final android.widget.TextView day1NumTv;
    @NonNull
    public final android.widget.TextView day1TimeTv;
    @NonNull
    public final android.widget.LinearLayout day2Ll;
    @NonNull
    public final android.widget.TextView day2NumTv;
    @NonNull
    public final android.widget.TextView day2TimeTv;
    @NonNull
    public final android.widget.LinearLayout day3Ll;
    @NonNull
    public final android.widget.TextView day3NumTv;
    @NonNull
    public final android.widget.TextView day3TimeTv;
    @NonNull
    public final android.widget.LinearLayout day4Ll;
    @NonNull
    public final android.widget.TextView day4NumTv;
    @NonNull
    public final android.widget.TextView day4TimeTv;
    @NonNull
    public final android.widget.LinearLayout day5Ll;
    @NonNull
    public final android.widget.TextView day5NumTv;
    @NonNull
    public final android.widget.TextView day5TimeTv;
    @NonNull
    public final android.widget.LinearLayout day6Ll;
    @NonNull
    public final android.widget.TextView day6NumTv;
    @NonNull
    public final android.widget.TextView day6TimeTv;
    @NonNull
    public final android.widget.LinearLayout day7Ll;
    @NonNull
    public final android.widget.TextView day7NumTv;
    @NonNull
    public final android.widget.TextView day7TimeTv;
    /**
     * A plain ListView, so its rows come from whatever adapter is set on it, not from this
     * binding.
     */
    @NonNull
    public final android.widget.ListView signList;
    @NonNull
    public final android.widget.TextView signTv;

    /**
     * Stays null until setView. No step of this layout's binding reads it.
     */
    @Bindable
    protected MySignActivity mView;

    /**
     * Parameters arrive in field order. The subclass passes the matching array slots, with
     * signList from slot 24 placed ahead of signTv from slot 23.
     */
    protected ActivitySignInBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView arrowIm
        , android.widget.LinearLayout day1Ll
        , android.widget.TextView day1NumTv
        , android.widget.TextView day1TimeTv
        , android.widget.LinearLayout day2Ll
        , android.widget.TextView day2NumTv
        , android.widget.TextView day2TimeTv
        , android.widget.LinearLayout day3Ll
        , android.widget.TextView day3NumTv
        , android.widget.TextView day3TimeTv
        , android.widget.LinearLayout day4Ll
        , android.widget.TextView day4NumTv
        , android.widget.TextView day4TimeTv
        , android.widget.LinearLayout day5Ll
        , android.widget.TextView day5NumTv
        , android.widget.TextView day5TimeTv
        , android.widget.LinearLayout day6Ll
        , android.widget.TextView day6NumTv
        , android.widget.TextView day6TimeTv
        , android.widget.LinearLayout day7Ll
        , android.widget.TextView day7NumTv
        , android.widget.TextView day7TimeTv
        , android.widget.ListView signList
        , android.widget.TextView signTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrowIm = arrowIm;
        this.day1Ll = day1Ll;
        this.day1NumTv = day1NumTv;
        this.day1TimeTv = day1TimeTv;
        this.day2Ll = day2Ll;
        this.day2NumTv = day2NumTv;
        this.day2TimeTv = day2TimeTv;
        this.day3Ll = day3Ll;
        this.day3NumTv = day3NumTv;
        this.day3TimeTv = day3TimeTv;
        this.day4Ll = day4Ll;
        this.day4NumTv = day4NumTv;
        this.day4TimeTv = day4TimeTv;
        this.day5Ll = day5Ll;
        this.day5NumTv = day5NumTv;
        this.day5TimeTv = day5TimeTv;
        this.day6Ll = day6Ll;
        this.day6NumTv = day6NumTv;
        this.day6TimeTv = day6TimeTv;
        this.day7Ll = day7Ll;
        this.day7NumTv = day7NumTv;
        this.day7TimeTv = day7TimeTv;
        this.signList = signList;
        this.signTv = signTv;
    }

    public abstract void setView(@Nullable MySignActivity view);

    /**
     * Returns null before the first setView, and after setView(null).
     */
    @Nullable
    public MySignActivity getView() {
        return mView;
    }
}
