/*
 * Binds a ConstraintLayout root holding a MaterialButton and a ShapeableImageView, each required
 * and found by resource ID. bind checks the button first, then the image, and throws a
 * NullPointerException with the resource name of whichever is missing first. On success it builds
 * the binding with the root stored as both rootView and container.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

import viewutil.ChildViewFinder;

public final class ThumbnailButtonBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final ShapeableImageView thumbnailImage;

  public ThumbnailButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull MaterialButton actionButton,
      @NonNull ShapeableImageView thumbnailImage) {
    this.rootView = rootView;
    this.container = container;
    this.actionButton = actionButton;
    this.thumbnailImage = thumbnailImage;
  }

  @NonNull
  public static ThumbnailButtonBinding bind(@NonNull View rootView) {
    ConstraintLayout rootLayout = (ConstraintLayout) rootView;

    View actionButton$ = ChildViewFinder.findChildViewById(rootView, 2131362219);
    if (actionButton$ == null) {
      String missingId = rootView.getResources().getResourceName(2131362219);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    MaterialButton actionButton = (MaterialButton) actionButton$;

    // Only reached once the button is found, so when both are missing the error names the button's
    // ID.
    View thumbnailImage$ = ChildViewFinder.findChildViewById(rootView, 2131362420);
    if (thumbnailImage$ == null) {
      String missingId = rootView.getResources().getResourceName(2131362420);
      // getResourceName can itself throw Resources.NotFoundException if the ID is not in the
      // root's resources.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The null check does not cover type, so a view of another class here fails the cast.
    ShapeableImageView thumbnailImage = (ShapeableImageView) thumbnailImage$;

    return new ThumbnailButtonBinding(rootLayout, rootLayout, actionButton, thumbnailImage);
  }
}
