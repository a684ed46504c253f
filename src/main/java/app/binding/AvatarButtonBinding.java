/*
 * Wraps a ConstraintLayout root that must contain a MaterialButton and a ShapeableImageView, each
 * found by resource ID in bind. Each lookup has its own null check that builds the error message
 * on the spot, so the first missing child is the one reported. The resulting binding keeps the
 * root twice, as rootView and as container.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

import viewutil.ChildViewFinder;

public final class AvatarButtonBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final ShapeableImageView thumbnailImage;

  public AvatarButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull MaterialButton actionButton,
      @NonNull ShapeableImageView thumbnailImage) {
    this.rootView = rootView;
    this.container = container;
    this.actionButton = actionButton;
    this.thumbnailImage = thumbnailImage;
  }

  @NonNull
  public static AvatarButtonBinding bind(@NonNull View rootView) {
    // The cast throws ClassCastException if the root is not a ConstraintLayout, before any child
    // lookup runs.
    ConstraintLayout rootLayout = (ConstraintLayout) rootView;

    View actionButton$ = ChildViewFinder.findChildViewById(rootView, 2131362219);
    if (actionButton$ == null) {
      // getResourceName turns the numeric ID into its package:type/entry name for the message. If
      // the ID is unknown to these resources, it throws Resources.NotFoundException instead.
      String missingId = rootView.getResources().getResourceName(2131362219);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The lookup result is only checked for null, so a child of another type under this ID fails
    // here with ClassCastException.
    MaterialButton actionButton = (MaterialButton) actionButton$;

    View thumbnailImage$ = ChildViewFinder.findChildViewById(rootView, 2131362420);
    if (thumbnailImage$ == null) {
      String missingId = rootView.getResources().getResourceName(2131362420);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    ShapeableImageView thumbnailImage = (ShapeableImageView) thumbnailImage$;

    return new AvatarButtonBinding(rootLayout, rootLayout, actionButton, thumbnailImage);
  }
}
