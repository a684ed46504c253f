/*
 * Gives callers direct references to a ConstraintLayout root and the button and shaped image under
 * it, so no later ID lookups are needed. bind casts the given view, finds both children by ID and
 * throws a NullPointerException naming the first ID it cannot find. It has no inflate method, so
 * the root view must already exist.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

public final class ButtonImageBinding {
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout containerLayout;
    public final MaterialButton actionButton;
    public final ShapeableImageView imageView;

    public ButtonImageBinding(final ConstraintLayout rootLayout, final ConstraintLayout containerLayout, final MaterialButton actionButton, final ShapeableImageView imageView) {
        this.rootLayout = rootLayout;
        this.containerLayout = containerLayout;
        this.actionButton = actionButton;
        this.imageView = imageView;
    }

    /**
     * rootView must be a ConstraintLayout, because the cast runs before any lookup and throws
     * ClassCastException otherwise. The button is checked before the image, so when both are
     * absent only the button's ID is reported.
     */
    public static ButtonImageBinding bind(final View rootView) {
        final ConstraintLayout rootLayout = (ConstraintLayout) rootView;
        final MaterialButton actionButton = (MaterialButton) ViewBindings.findChildViewById(rootView, 2131362214);
        if (actionButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(2131362214)));
        }
        final ShapeableImageView imageView = (ShapeableImageView) ViewBindings.findChildViewById(rootView, 2131362411);
        if (imageView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(2131362411)));
        }
        // The same root is passed twice, so rootLayout and containerLayout always refer to one
        // view.
        return new ButtonImageBinding(rootLayout, rootLayout, actionButton, imageView);
    }

}
