/*
 * Checks that HorAdapter, in a horizontal RecyclerView under Robolectric, binds each phrase to its
 * row's tv_title and passes the phrase of a tapped row to the listener it was given.
 */
package com.tencent.qcloud.tuikit.tuichat.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuikit.tuichat.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HorAdapterTest {

    @Test
    public void showsThePhrasesAndHandsATappedOneToItsListener() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> tapped = new ArrayList<>();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        list.setAdapter(new HorAdapter(activity, tapped::add, Arrays.asList("你好", "在吗？")));
        activity.setContentView(list);
        // Measuring and laying out by hand with exact sizes creates and binds the rows, so
        // findViewHolderForAdapterPosition has a holder to return for position 1.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 200);

        TextView second = list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_title);
        assertEquals("在吗？", second.getText().toString());
        // The listener is tapped::add, so a tap shows up as that row's phrase appended to tapped.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(Arrays.asList("在吗？"), tapped);
    }
}
