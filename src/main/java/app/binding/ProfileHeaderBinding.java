/*
 * Binds a profile header: a MaterialButton, a ShapeableImageView and a TextView under a
 * ConstraintLayout root. bind looks them up by resource ID in that order inside a labeled block
 * and returns a binding that holds the root twice, as rootView and container. The first lookup
 * that returns null makes it throw a NullPointerException naming that ID.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

import viewutil.ChildViewFinder;

public final class ProfileHeaderBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final ShapeableImageView avatarImage;

  @NonNull
  public final TextView nameText;

  public ProfileHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull MaterialButton actionButton,
      @NonNull ShapeableImageView avatarImage, @NonNull TextView nameText) {
    this.rootView = rootView;
    this.container = container;
    this.actionButton = actionButton;
    this.avatarImage = avatarImage;
    this.nameText = nameText;
  }

  @NonNull
  public static ProfileHeaderBinding bind(@NonNull View rootView) {
    int id;
    // A break skips the remaining lookups and leaves id at the one that failed, so a missing
    // image, for instance, never reaches the name lookup.
    missingId: {
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = 2131362219;
      // A non-null but wrongly typed view fails these casts with ClassCastException rather than
      // the missing-view message.
      MaterialButton actionButton = (MaterialButton) ChildViewFinder.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = 2131362417;
      ShapeableImageView avatarImage =
          (ShapeableImageView) ChildViewFinder.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = 2131362535;
      TextView nameText = (TextView) ChildViewFinder.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      return new ProfileHeaderBinding((ConstraintLayout) rootView, container, actionButton,
          avatarImage, nameText);
    }
    // The numeric id is turned into a resource name only here, on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
