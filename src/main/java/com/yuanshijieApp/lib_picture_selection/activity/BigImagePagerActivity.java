/*
 * Full-screen image viewer built without a layout file: a black FrameLayout holds a ViewPager of
 * image pages and a centred page label near the bottom. The static starter puts the URL list and
 * start index in the intent. onCreate reads them, builds one ImageView per page that Glide loads
 * from its URL, and keeps the label in step through a page listener. Tapping any image closes the
 * activity.
 */
package com.yuanshijieApp.lib_picture_selection.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * 大图浏览：左右滑动切换，点击关闭
 */
public class BigImagePagerActivity extends AppCompatActivity {

    private static final String URLS = "urls";
    private static final String POSITION = "position";

    /**
     * @param mode 1 网络图片（目前只有这一种）
     */
    public static void toBigImageActivity(FragmentActivity activity, List<String> urls, int position, int mode) {
        Intent intent = new Intent(activity, BigImagePagerActivity.class);
        // Copied into an ArrayList because the intent extra needs that type; the caller's list is
        // not kept.
        intent.putStringArrayListExtra(URLS, new ArrayList<>(urls));
        intent.putExtra(POSITION, position);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        List<String> urls = getIntent().getStringArrayListExtra(URLS);
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        ViewPager viewPager = new ViewPager(this);
        // A view id lets the framework save and restore the pager's state, such as its current
        // page.
        viewPager.setId(View.generateViewId());
        TextView tvIndex = new TextView(this);
        tvIndex.setTextColor(Color.WHITE);
        FrameLayout.LayoutParams indexParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        // 32 dp converted to pixels, so at density 3.0 the margin is 96 px.
        indexParams.bottomMargin = (int) (32 * getResources().getDisplayMetrics().density);
        root.addView(viewPager);
        root.addView(tvIndex, indexParams);
        setContentView(root);

        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return urls.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // Each page object is the ImageView itself, so an identity check is the match.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView imageView = new ImageView(container.getContext());
                imageView.setOnClickListener(v -> finish());
                // Glide.with(imageView) ties the request to the view, and fitCenter scales the
                // whole image to fit inside the page.
                Glide.with(imageView).load(urls.get(position)).fitCenter().into(imageView);
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Shown one-based, so position 0 of 5 reads "1/5".
                tvIndex.setText((position + 1) + "/" + urls.size());
            }
        });
        int position = getIntent().getIntExtra(POSITION, 0);
        viewPager.setCurrentItem(position, false);
        // Set here as well because the page listener reports only page changes, and starting at
        // page 0 is not one.
        tvIndex.setText((position + 1) + "/" + urls.size());
    }
}
