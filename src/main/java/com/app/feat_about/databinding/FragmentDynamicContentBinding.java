/*
 * Binds the dynamic content screen, a NestedScrollView holding a banner pager, two included
 * layouts for the no-connection and default-error states, a progress bar and a RecyclerView. bind
 * finds each child by ID in that order. The two included views are wrapped at once by their own
 * binding classes, so a failure inside those comes before any later lookup. The binding is built
 * only when all five are found, and getRoot returns the scroll view.
 */
package com.app.feat_about.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.app.core.databinding.DefaultErrorViewLayoutBinding;
import com.app.core.databinding.NoConnectionViewLayoutBinding;
import com.app.feat_about.R;
import com.zhpan.bannerview.BannerViewPager;

public final class FragmentDynamicContentBinding implements ViewBinding {
    public final BannerViewPager bannerPager;
    public final DefaultErrorViewLayoutBinding defaultError;
    public final NoConnectionViewLayoutBinding noConnection;
    public final RecyclerView recyclerView;
    public final NestedScrollView getRoot;
    public final ProgressBar progress;

    public FragmentDynamicContentBinding(NestedScrollView nestedScrollView, BannerViewPager bannerViewPager, NoConnectionViewLayoutBinding noConnectionViewLayoutBinding, DefaultErrorViewLayoutBinding defaultErrorViewLayoutBinding, ProgressBar progressBar, RecyclerView recyclerView2) {
        this.getRoot = nestedScrollView;
        this.bannerPager = bannerViewPager;
        this.noConnection = noConnectionViewLayoutBinding;
        this.defaultError = defaultErrorViewLayoutBinding;
        this.progress = progressBar;
        this.recyclerView = recyclerView2;
    }

    /**
     * i tracks the ID under lookup, so a missing child is reported by its resource name. For
     * example, if the banner and no-connection views are present but defaultError is absent, the
     * message names R.id.defaultError and the progress bar and list are never searched.
     */
    public static FragmentDynamicContentBinding bind(View view) {
        int i = R.id.bannerPager;
        BannerViewPager bannerViewPager = (BannerViewPager) ViewBindings.findChildViewById(view, R.id.bannerPager);
        if (bannerViewPager != null) {
            i = R.id.noConnection;
            View findViewByIdRecursive = ViewBindings.findChildViewById(view, R.id.noConnection);
            if (findViewByIdRecursive != null) {
                // The included no-connection view becomes its own binding before the remaining
                // children are checked, so the field holds that binding rather than the raw view.
                NoConnectionViewLayoutBinding bind = NoConnectionViewLayoutBinding.bind(findViewByIdRecursive);
                i = R.id.defaultError;
                View findViewByIdRecursive2 = ViewBindings.findChildViewById(view, R.id.defaultError);
                if (findViewByIdRecursive2 != null) {
                    // The default-error include is wrapped the same way, and its binding is what
                    // the defaultError field stores.
                    DefaultErrorViewLayoutBinding bind2 = DefaultErrorViewLayoutBinding.bind(findViewByIdRecursive2);
                    i = R.id.progress;
                    ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.progress);
                    if (progressBar != null) {
                        i = R.id.recyclerView;
                        RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recyclerView);
                        if (recyclerView2 != null) {
                            // The root is cast to NestedScrollView only here, after all five
                            // lookups have passed.
                            return new FragmentDynamicContentBinding((NestedScrollView) view, bannerViewPager, bind, bind2, progressBar, recyclerView2);
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final View getRoot() {
        return this.getRoot;
    }
}
