/*
 * Binds an existing ConstraintLayout root to its MaterialButton and ShapeableImageView children,
 * using the same two view IDs and checks as ButtonImageBinding but returning its own type. bind
 * casts the root first, then resolves each child in turn. It throws a NullPointerException whose
 * message carries the resource name of the first ID not found.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

public final class ButtonImageCardBinding {
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout containerLayout;
    public final MaterialButton actionButton;
    public final ShapeableImageView imageView;

    public ButtonImageCardBinding(final ConstraintLayout rootLayout, final ConstraintLayout containerLayout, final MaterialButton actionButton,
            final ShapeableImageView imageView) {
        this.rootLayout = rootLayout;
        this.containerLayout = containerLayout;
        this.actionButton = actionButton;
        this.imageView = imageView;
    }

    /**
     * A root that is not a ConstraintLayout throws ClassCastException at the first line, before
     * either child is searched.
     */
    public static ButtonImageCardBinding bind(final View rootView) {
        final ConstraintLayout rootLayout = (ConstraintLayout) rootView;
        final MaterialButton actionButton = (MaterialButton) ViewBindings.findChildViewById(rootView, 2131362214);
        if (actionButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(2131362214)));
        }
        final ShapeableImageView imageView = (ShapeableImageView) ViewBindings.findChildViewById(rootView, 2131362411);
        if (imageView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(2131362411)));
        }
        // No separate container is looked up: rootLayout and containerLayout both end up pointing
        // at the root view.
        return new ButtonImageCardBinding(rootLayout, rootLayout, actionButton, imageView);
    }

}
