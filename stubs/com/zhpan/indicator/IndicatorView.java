// Stand-in for com.github.zhpanvip:viewpagerindicator IndicatorView (JitPack only): a plain view.
package com.zhpan.indicator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import androidx.viewpager2.widget.ViewPager2;
import com.zhpan.indicator.option.IndicatorOptions;

public class IndicatorView extends View {
    public final IndicatorOptions a = new IndicatorOptions();

    public IndicatorView(Context context) {
        super(context);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Empty here, while the library's version follows the pager's pages.
     */
    public void setupWithViewPager(ViewPager2 viewPager) {
    }

    public void setOrientation(int orientation) {
    }
}
