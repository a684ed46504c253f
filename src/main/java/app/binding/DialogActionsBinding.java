/*
 * Binds a dialog action area: two Buttons, a divider View and a message TextView inside a
 * ConstraintLayout root. inflate builds the layout from a fixed layout resource, optionally adds
 * it to parent, then hands it to bind. bind finds each child by ID and throws a
 * NullPointerException naming the first one it cannot find. This binding keeps no separate
 * container field and exposes the root through getRoot.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import viewutil.ChildViewFinder;

public final class DialogActionsBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button positiveButton;

  @NonNull
  public final Button negativeButton;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView messageText;

  public DialogActionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button positiveButton, @NonNull Button negativeButton, @NonNull View divider,
      @NonNull TextView messageText) {
    this.rootView = rootView;
    this.positiveButton = positiveButton;
    this.negativeButton = negativeButton;
    this.divider = divider;
    this.messageText = messageText;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the inflated layout root, which bind later casts to
    // ConstraintLayout. parent still supplies layout parameters, and attaching happens in the next
    // step.
    View root = inflater.inflate(2131558456, parent, false);
    // parent is dereferenced here when attachToParent is true, so it must be non-null in that
    // case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogActionsBinding bind(@NonNull View rootView) {
    int id;
    // There is no up-front cast here. The root is cast only in the constructor call after all four
    // children are found, so a root of the wrong class fails with ClassCastException only after
    // the lookups succeed.
    missingId: {
      id = 2131361911;
      Button positiveButton = (Button) ChildViewFinder.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      id = 2131361913;
      Button negativeButton = (Button) ChildViewFinder.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      id = 2131362083;
      View divider = ChildViewFinder.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = 2131362547;
      TextView messageText = (TextView) ChildViewFinder.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      return new DialogActionsBinding((ConstraintLayout) rootView, positiveButton, negativeButton,
          divider, messageText);
    }
    // Only reached via a break, with id set to the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
