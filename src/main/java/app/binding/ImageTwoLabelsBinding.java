/*
 * Wraps an existing ConstraintLayout root with a shaped image and two text views, looking each up
 * by ID in order and throwing a NullPointerException for the first one missing. SectionListBinding
 * binds its summary block through this class. There is no inflate method.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

public final class ImageTwoLabelsBinding {
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout containerLayout;
    public final ShapeableImageView imageView;
    public final TextView titleText;
    public final TextView subtitleText;

    public ImageTwoLabelsBinding(final ConstraintLayout rootLayout, final ConstraintLayout containerLayout, final ShapeableImageView imageView, final TextView titleText,
            final TextView subtitleText) {
        this.rootLayout = rootLayout;
        this.containerLayout = containerLayout;
        this.imageView = imageView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public static ImageTwoLabelsBinding bind(final View rootView) {
        // The root is cast before any lookup, so a non-ConstraintLayout root fails with
        // ClassCastException first.
        final ConstraintLayout rootLayout = (ConstraintLayout) rootView;
        // This image ID is also the one FiveItemGridBinding binds as its image.
        final ShapeableImageView imageView = (ShapeableImageView) ViewBindings.findChildViewById(rootView, 2131362406);
        if (imageView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(2131362406)));
        }
        final TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, 2131362530);
        if (titleText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(2131362530)));
        }
        // The subtitle's ID is the one FiveItemGridBinding binds as its title. The view found
        // depends only on which layout rootView came from.
        final TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, 2131362544);
        if (subtitleText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(2131362544)));
        }
        // rootLayout and containerLayout are the same object.
        return new ImageTwoLabelsBinding(rootLayout, rootLayout, imageView, titleText, subtitleText);
    }

}
