/*
 * Stacks a ViewPager, a bottom row of indicator dots and two top buttons in one FrameLayout.
 * setPages stores the data and creator, builds one dot per item and calls setupAdapter, which
 * installs a new BannerAdapter and jumps to the start page. With looping on and at least two
 * items, the adapter reports LOOP_MULTIPLE times the item count. Every position is folded back
 * with a modulo, so page binding, clicks and dot colors all use the same item index. start and
 * pause post and remove loopRunnable on this view's message queue.
 */
package com.weltaVo.libbasecoreui.widget.banner;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 轮播图：自动翻页、可循环、底部指示器，顶部自带返回（llBack）和更多（llMore，默认隐藏）按钮
 */
public class MZBannerView extends FrameLayout {

    // 自动翻页间隔
    private static final long DELAY = 3000;
    // 循环时的页数倍数
    private static final int LOOP_MULTIPLE = 500;

    public enum IndicatorAlign {
        LEFT, CENTER, RIGHT
    }

    public interface BannerPageClickListener {
        void onPageClick(View view, int position);
    }

    public interface MZCustomViewBack {
        void onBackClick();

        void onMoreClick();
    }

    /**
     * Public so callers can show or restyle them; their clicks are already routed to
     * customViewBack.
     */
    public final View llBack;
    public final View llMore;

    private final ViewPager viewPager;
    private final LinearLayout indicatorLayout;
    private final List<View> indicators = new ArrayList<>();

    /**
     * Holds the caller's list itself, never null after setPages; its size is the real item count.
     */
    private List<?> datas = new ArrayList<>();
    private MZHolderCreator<?> creator;
    private boolean canLoop = true;
    private boolean isPlaying;
    private BannerPageClickListener pageClickListener;
    private MZCustomViewBack customViewBack;

    /**
     * Moves forward one page per DELAY and reposts itself, so it stops once isPlaying is cleared
     * or fewer than two items remain, and only start resumes it. With 3 looping items the count is
     * 1500, and page 1499 wraps to 0.
     */
    private final Runnable loopRunnable = new Runnable() {
        @Override
        public void run() {
            if (isPlaying && getRealCount() > 1) {
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1 < getCount() ? viewPager.getCurrentItem() + 1 : 0);
                postDelayed(this, DELAY);
            }
        }
    };

    public MZBannerView(@NonNull Context context) {
        this(context, null);
    }

    public MZBannerView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        viewPager.setId(View.generateViewId());
        // Added first so the dots and buttons added afterwards draw on top of the pager.
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        indicatorLayout = new LinearLayout(context);
        LayoutParams indicatorParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        indicatorParams.bottomMargin = dp(10);
        indicatorLayout.setPadding(dp(12), 0, dp(12), 0);
        addView(indicatorLayout, indicatorParams);
        setIndicatorAlign(IndicatorAlign.CENTER);

        // 顶部按钮留出状态栏高度
        int statusBarId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when the system dimension is absent, and the buttons then sit
        // flush with the top.
        int top = statusBarId > 0 ? getResources().getDimensionPixelSize(statusBarId) : 0;
        llBack = topButton("‹", Gravity.START, top);
        llMore = topButton("···", Gravity.END, top);
        llMore.setVisibility(GONE);
        // The listeners read customViewBack at click time, so setMzCustomViewBack can be called
        // before or after this point.
        llBack.setOnClickListener(v -> {
            if (customViewBack != null) {
                customViewBack.onBackClick();
            }
        });
        llMore.setOnClickListener(v -> {
            if (customViewBack != null) {
                customViewBack.onMoreClick();
            }
        });

        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateIndicator(position);
            }
        });
    }

    /**
     * Creates a 48 dp square white text button in a top corner, moved down by top pixels, adds it
     * to this layout and returns it.
     */
    private View topButton(String text, int gravity, int top) {
        TextView button = new TextView(getContext());
        button.setText(text);
        button.setTextColor(Color.WHITE);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 26);
        button.setGravity(Gravity.CENTER);
        LayoutParams params = new LayoutParams(dp(48), dp(48), Gravity.TOP | gravity);
        params.topMargin = top;
        addView(button, params);
        return button;
    }

    /**
     * The int cast truncates: 10 dp at density 2.75 is 27.5 px and comes back as 27.
     */
    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public void setIndicatorVisible(boolean visible) {
        indicatorLayout.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setIndicatorAlign(IndicatorAlign align) {
        indicatorLayout.setGravity(align == IndicatorAlign.LEFT ? Gravity.START
                : align == IndicatorAlign.RIGHT ? Gravity.END : Gravity.CENTER_HORIZONTAL);
    }

    public void setBannerPageClickListener(BannerPageClickListener listener) {
        this.pageClickListener = listener;
    }

    public void setMzCustomViewBack(MZCustomViewBack customViewBack) {
        this.customViewBack = customViewBack;
    }

    public <T, VH extends MZViewHolder<T>> void setPages(List<T> datas, MZHolderCreator<VH> creator) {
        // A null list becomes empty, and the list is not copied. Dots are built only here, one 6
        // dp dot with 3 dp side margins per item.
        this.datas = datas == null ? new ArrayList<>() : datas;
        this.creator = creator;
        indicatorLayout.removeAllViews();
        indicators.clear();
        for (int i = 0; i < this.datas.size(); i++) {
            View dot = new View(getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dp(6), dp(6));
            params.leftMargin = params.rightMargin = dp(3);
            indicatorLayout.addView(dot, params);
            indicators.add(dot);
        }
        setupAdapter();
    }

    /**
     * 可在 setPages 之后调用
     */
    public void setCanLoop(boolean canLoop) {
        this.canLoop = canLoop;
        // Before setPages there is no creator, so the flag is only stored and setPages applies it
        // later.
        if (creator != null) {
            setupAdapter();
        }
    }

    public void start() {
        // Calling pause first stops repeated start calls from queuing a second runnable; the first
        // page turn comes after DELAY.
        pause();
        isPlaying = true;
        postDelayed(loopRunnable, DELAY);
    }

    public void pause() {
        isPlaying = false;
        removeCallbacks(loopRunnable);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // isPlaying stays set, but nothing posts again until start is called.
        removeCallbacks(loopRunnable);
    }

    private int getRealCount() {
        return datas.size();
    }

    /**
     * 3 items with looping give 1500 pages; a single item or looping off gives the plain count.
     */
    private int getCount() {
        return canLoop && getRealCount() > 1 ? getRealCount() * LOOP_MULTIPLE : getRealCount();
    }

    private void setupAdapter() {
        viewPager.setAdapter(new BannerAdapter());
        // 循环时从中间开始，左右都能滑
        int start = getCount() > getRealCount() ? getRealCount() * (LOOP_MULTIPLE / 2) : 0;
        // The start page is a multiple of the item count, so it shows item 0. With 3 items it is
        // 750, and 750 % 3 = 0, leaving 750 pages of room on each side.
        viewPager.setCurrentItem(start, false);
        // Painted directly so the dots match the start page without depending on a page-change
        // event.
        updateIndicator(start);
    }

    private void updateIndicator(int position) {
        // With no items the dot list is empty and the modulo never runs with a zero count. Page
        // 751 of 3 items lights dot 1.
        for (int i = 0; i < indicators.size(); i++) {
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(i == position % getRealCount() ? Color.WHITE : 0x80FFFFFF);
            indicators.get(i).setBackground(dot);
        }
    }

    /**
     * Each page is keyed by its own view and never reused: every instantiation asks creator for a
     * new holder, and destroyItem only detaches the view.
     */
    private class BannerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return MZBannerView.this.getCount();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            int realPosition = position % getRealCount();
            // setPages ties the holder's type parameter to the element type of datas, so the
            // unchecked cast matches the value passed to onBind.
            MZViewHolder<Object> holder = (MZViewHolder<Object>) creator.createViewHolder();
            View view = holder.createView(container.getContext());
            holder.onBind(container.getContext(), realPosition, datas.get(realPosition));
            // Clicks report the item index, not the virtual page position.
            view.setOnClickListener(v -> {
                if (pageClickListener != null) {
                    pageClickListener.onPageClick(v, realPosition);
                }
            });
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
