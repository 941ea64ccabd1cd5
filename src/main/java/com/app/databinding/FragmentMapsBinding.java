/*
 * Wraps the map screen layout. inflate builds it from resources with no parent, and bind finds
 * five required children under the ConstraintLayout root and keeps them in final fields. A failed
 * lookup reports only the layout name, not which view was missing.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.R;
import com.app.ui.LoadingButton;

/** View binding of the map screen's layout (fragment_maps), holding the views MapFragment uses. */
public final class FragmentMapsBinding implements ViewBinding {
  public final ConstraintLayout rootView;
  public final ImageButton mapImage;
  public final LoadingButton loadingButton;
  public final TextView titleText;
  public final TextView subtitleText;
  public final TextView detailText;

  public FragmentMapsBinding(ConstraintLayout rootView, ImageButton mapImage, LoadingButton loadingButton, TextView titleText, TextView subtitleText, TextView detailText) {
    this.rootView = rootView;
    this.mapImage = mapImage;
    this.loadingButton = loadingButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.detailText = detailText;
  }

  @Override
  public View getRoot() {
    return this.rootView;
  }

  public static FragmentMapsBinding inflate(LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the root's layout parameters from the XML are not
    // applied, and the caller must attach the returned root itself.
    return bind(inflater.inflate(R.layout.fragment_maps, null, false));
  }

  public static FragmentMapsBinding bind(View view) {
    // Each lookup is typed by assignment, so a view of the wrong class throws ClassCastException
    // here, before the null check.
    ImageButton mapImage = ViewBindings.findChildViewById(view, R.id.mapImage);
    LoadingButton loadingButton = ViewBindings.findChildViewById(view, R.id.loadingButton);
    TextView titleText = ViewBindings.findChildViewById(view, R.id.titleText);
    TextView subtitleText = ViewBindings.findChildViewById(view, R.id.subtitleText);
    TextView detailText = ViewBindings.findChildViewById(view, R.id.detailText);
    if (mapImage == null || loadingButton == null || titleText == null || subtitleText == null || detailText == null) {
      throw new NullPointerException("Missing required view in fragment_maps");
    }
    return new FragmentMapsBinding((ConstraintLayout) view, mapImage, loadingButton, titleText, subtitleText, detailText);
  }
}
