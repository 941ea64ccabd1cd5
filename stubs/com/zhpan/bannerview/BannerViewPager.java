// Stand-in for com.github.zhpanvip:bannerviewpager BannerViewPager (JitPack only): a plain
// ViewPager2 inside a layout, showing the pages of the adapter it is given.
package com.zhpan.bannerview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public class BannerViewPager<T> extends RelativeLayout {
    private final ViewPager2 viewPager;

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager2(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setAdapter(RecyclerView.Adapter<?> adapter) {
        viewPager.setAdapter(adapter);
    }
}
