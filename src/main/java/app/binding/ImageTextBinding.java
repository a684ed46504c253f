/*
 * Binds a ConstraintLayout with two required children, an image under ID icon and a text under ID
 * title. HeaderBinding uses it for its header part. bind returns the binding only if both are
 * found.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import com.az.launcheralo.R;

import viewutil.ChildViewFinder;

public final class ImageTextBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  /**
   * Holds the view with ID icon, not one with ID image.
   */
  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final TextView title;

  public ImageTextBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout container,
      @NonNull ShapeableImageView image, @NonNull TextView title) {
    this.rootView = rootView;
    this.container = container;
    this.image = image;
    this.title = title;
  }

  @NonNull
  public static ImageTextBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing ID is reported.
    int id;
    missingId: {
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.icon;
      ShapeableImageView image = ChildViewFinder.findChildView(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ChildViewFinder.findChildView(rootView, id);
      if (title == null) {
        break missingId;
      }

      // There are no nested bindings here, so a missing-view failure always names icon or title
      // itself, never a deeper ID.
      return new ImageTextBinding((ConstraintLayout) rootView, container, image, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
