/*
 * Click listener that asks the DynamicContentFragment's view model to load content for the path
 * the fragment builds. Both id branches do the same work, so id does not change the behaviour.
 */
package app.bitmap;

import android.view.View;

import com.app.feat_about.dynamic_content.DynamicContentFragment;

import kotlin.Lazy;

public final class DynamicContentClickListener implements View.OnClickListener {

    public final int id;
    public final DynamicContentFragment fragment;

    public DynamicContentClickListener(DynamicContentFragment dynamicContentFragment, int id) {
        this.id = id;
        this.fragment = dynamicContentFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.id) {
            case 0:
                // The view model is taken from the fragment's Lazy delegate, so the first access
                // may create it, and buildContentPath is evaluated on every click.
                DynamicContentFragment this$0 = this.fragment;
                ((IdentifierViewModel) ((Lazy) this$0.viewModelDelegate).getValue()).loadContent(this$0.buildContentPath());
                break;
            default:
                DynamicContentFragment this$02 = this.fragment;
                ((IdentifierViewModel) ((Lazy) this$02.viewModelDelegate).getValue()).loadContent(this$02.buildContentPath());
                break;
        }
    }
}
