/*
 * Binds a compare product card whose FrameLayout root holds two images and four text views. bind
 * finds the six ids in array order and throws on the first one with no matching descendant. The
 * constructor publishes each found view under two field names, so both naming schemes reach the
 * same objects.
 */
package com.app.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.app.R;

public final class ItemCompareProductBinding implements ViewBinding {
  public final FrameLayout rootLayout;
  public final ImageView badgeImage;
  public final TextView brandText;
  public final TextView priceText;
  public final TextView ratingText;
  public final TextView nameText;
  public final ImageView thumbnailImage;
  // The same views under the names the compare listing card reads
  public final ImageView productImage;
  public final TextView productTitle;
  public final TextView productPrice;
  public final TextView productOldPrice;
  public final TextView deliveryText;
  public final ImageView removeImage;

  public ItemCompareProductBinding(FrameLayout frameLayout, ImageView badgeImage, TextView brandText, TextView priceText,
      TextView ratingText, TextView nameText, ImageView thumbnailImage) {
    this.rootLayout = frameLayout;
    // Each chained assignment stores one view in two fields. For example, the view found as
    // badgeImage is also productImage, and the one found as thumbnailImage is also removeImage, so
    // changing a view through either name changes it for both.
    this.badgeImage = this.productImage = badgeImage;
    this.brandText = this.productTitle = brandText;
    this.priceText = this.productPrice = priceText;
    this.ratingText = this.productOldPrice = ratingText;
    this.nameText = this.deliveryText = nameText;
    this.thumbnailImage = this.removeImage = thumbnailImage;
  }

  @Override
  public final View getRoot() {
    return this.rootLayout;
  }

  public static ItemCompareProductBinding bind(View view) {
    // The order matters: positions 0 and 5 are cast to ImageView, and positions 1 to 4 to
    // TextView.
    int[] ids = {R.id.badgeImage, R.id.brandText, R.id.priceText, R.id.ratingText, R.id.nameText, R.id.thumbnailImage};
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      views[i] = ViewBindings.findChildViewById(view, ids[i]);
      if (views[i] == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ids[i])));
      }
    }
    return new ItemCompareProductBinding((FrameLayout) view, (ImageView) views[0], (TextView) views[1], (TextView) views[2],
        (TextView) views[3], (TextView) views[4], (ImageView) views[5]);
  }
}
