/*
 * Binds a ConstraintLayout row holding a LinearProgressIndicator, a label and a divider. Each view
 * is checked in that order, and a NullPointerException names the first missing ID.
 * FragmentHostBinding and ListItemDetailBinding bind a nested child view through this class, and
 * it has no inflate method of its own.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class ProgressRowBinding {
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout containerLayout;
    public final LinearProgressIndicator progressIndicator;
    public final TextView labelText;
    public final View dividerView;

    public ProgressRowBinding(final ConstraintLayout rootLayout, final ConstraintLayout containerLayout, final LinearProgressIndicator progressIndicator,
            final TextView labelText, final View dividerView) {
        this.rootLayout = rootLayout;
        this.containerLayout = containerLayout;
        this.progressIndicator = progressIndicator;
        this.labelText = labelText;
        this.dividerView = dividerView;
    }

    /**
     * The view handed in by the parent binding must itself be a ConstraintLayout. Otherwise the
     * cast throws ClassCastException before the indicator is searched.
     */
    public static ProgressRowBinding bind(final View rootView) {
        final ConstraintLayout rootLayout = (ConstraintLayout) rootView;
        final LinearProgressIndicator progressIndicator = (LinearProgressIndicator) ViewBindings.findChildViewById(rootView, 2131362200);
        if (progressIndicator == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(2131362200)));
        }
        // If both the indicator and the label are missing, only the indicator's ID is reported,
        // because it is checked first.
        final TextView labelText = (TextView) ViewBindings.findChildViewById(rootView, 2131362533);
        if (labelText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(2131362533)));
        }
        final View dividerView = ViewBindings.findChildViewById(rootView, 2131362567);
        if (dividerView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(2131362567)));
        }
        // containerLayout and rootLayout reference the same row view.
        return new ProgressRowBinding(rootLayout, rootLayout, progressIndicator, labelText, dividerView);
    }

}
