/*
 * Holds typed references to a ConstraintLayout row and its two required children, a MaterialButton
 * and a TextView. Callers pass an existing root view to bind, which looks up each child by
 * resource ID and passes them to the constructor. A missing child ends in a NullPointerException
 * that names its ID.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import viewutil.ChildViewFinder;

public final class ActionRowBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final TextView labelText;

  public ActionRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull MaterialButton actionButton,
      @NonNull TextView labelText) {
    this.rootView = rootView;
    this.container = container;
    this.actionButton = actionButton;
    this.labelText = labelText;
  }

  @NonNull
  public static ActionRowBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block with id still set to the ID just tried. The
    // message below therefore names the first missing child, and later lookups never run.
    missingId: {
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = 2131362214;
      MaterialButton actionButton = (MaterialButton) ChildViewFinder.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = 2131362534;
      TextView labelText = (TextView) ChildViewFinder.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      return new ActionRowBinding((ConstraintLayout) rootView, container, actionButton, labelText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
