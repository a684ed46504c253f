/*
 * Creates or wraps a layout whose ConstraintLayout root holds two frames, a nested progress row,
 * an image and a FragmentContainerView. inflate delegates to inflateWithParent with no parent.
 * inflateWithParent inflates the layout resource, optionally attaches the result and hands the new
 * root to bind. bind locates each child by ID and wraps the progress row with ProgressRowBinding,
 * and getRoot returns the root view that was bound.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBindings;

public final class FragmentHostBinding {
    public final ConstraintLayout rootLayout;
    public final FrameLayout primaryFrame;
    public final FrameLayout secondaryFrame;
    public final ProgressRowBinding progressRow;
    public final ImageView imageView;
    public final FragmentContainerView fragmentContainer;

    public FragmentHostBinding(final ConstraintLayout rootLayout, final FrameLayout primaryFrame, final FrameLayout secondaryFrame, final ProgressRowBinding progressRow,
            final ImageView imageView, final FragmentContainerView fragmentContainer) {
        this.rootLayout = rootLayout;
        this.primaryFrame = primaryFrame;
        this.secondaryFrame = secondaryFrame;
        this.progressRow = progressRow;
        this.imageView = imageView;
        this.fragmentContainer = fragmentContainer;
    }

    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    /**
     * With a null parent the inflater has no container to build LayoutParams from, so the root's
     * layout_ attributes are not applied until some parent adds it.
     */
    public static FragmentHostBinding inflate(final LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true, since addView is called on it. The
     * inflater is always told not to attach and the view is added here instead, so the returned
     * view stays the inflated root rather than the parent, which bind needs for its cast and
     * lookups.
     */
    public static FragmentHostBinding inflateWithParent(final LayoutInflater inflater, final ViewGroup parent, final boolean attachToParent) {
        final View rootView = inflater.inflate(2131558428, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    /**
     * Unlike the bindings that cast first, this one casts rootView to ConstraintLayout only after
     * every child is found, so a missing view is reported before a wrong root type.
     */
    public static FragmentHostBinding bind(final View rootView) {
        final FrameLayout primaryFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, 2131361865);
        if (primaryFrame == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(2131361865)));
        }
        final FrameLayout secondaryFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, 2131362038);
        if (secondaryFrame == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(2131362038)));
        }
        final View progressRowView = ViewBindings.findChildViewById(rootView, 2131362067);
        if (progressRowView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(2131362067)));
        }
        // ProgressRowBinding.bind casts this child to ConstraintLayout and requires its own
        // indicator, label and divider, so a mismatch inside the row throws from within this call.
        final ProgressRowBinding progressRowBinding = ProgressRowBinding.bind(progressRowView);
        final ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, 2131362082);
        if (imageView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(2131362082)));
        }
        final FragmentContainerView fragmentContainer = (FragmentContainerView) ViewBindings.findChildViewById(rootView, 2131362283);
        if (fragmentContainer == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(2131362283)));
        }
        return new FragmentHostBinding((ConstraintLayout) rootView, primaryFrame, secondaryFrame, progressRowBinding, imageView, fragmentContainer);
    }

}
