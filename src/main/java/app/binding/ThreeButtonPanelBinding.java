/*
 * Inflates and binds a ConstraintLayout layout holding three buttons, a divider and a message. It
 * follows the same steps as ThreeButtonDialogBinding but with its own layout resource and button
 * IDs. inflate lets the caller choose whether to attach to the parent, and bind resolves every
 * child by ID before casting the root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

public final class ThreeButtonPanelBinding {
    public final ConstraintLayout rootLayout;
    public final Button firstButton;
    public final Button secondButton;
    public final Button thirdButton;
    public final View dividerView;
    public final TextView messageText;

    public ThreeButtonPanelBinding(final ConstraintLayout rootLayout, final Button firstButton, final Button secondButton, final Button thirdButton,
            final View dividerView, final TextView messageText) {
        this.rootLayout = rootLayout;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.dividerView = dividerView;
        this.messageText = messageText;
    }

    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    /**
     * When attachToParent is true, parent must be non-null because addView is called on it. The
     * inflater never attaches, so the binding always wraps the inflated root.
     */
    public static ThreeButtonPanelBinding inflate(final LayoutInflater inflater, final ViewGroup parent, final boolean attachToParent) {
        final View rootView = inflater.inflate(2131558455, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    /**
     * Buttons are resolved first to third, followed by the shared divider and message IDs. The
     * first one absent throws a NullPointerException naming its resource.
     */
    public static ThreeButtonPanelBinding bind(final View rootView) {
        // These button IDs are not the ones ThreeButtonDialogBinding uses. A root from that dialog
        // layout therefore fails on the first button here unless it also carries these IDs.
        final Button firstButton = (Button) ViewBindings.findChildViewById(rootView, 2131361905);
        if (firstButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(2131361905)));
        }
        final Button secondButton = (Button) ViewBindings.findChildViewById(rootView, 2131361908);
        if (secondButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(2131361908)));
        }
        final Button thirdButton = (Button) ViewBindings.findChildViewById(rootView, 2131361909);
        if (thirdButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(2131361909)));
        }
        final View dividerView = ViewBindings.findChildViewById(rootView, 2131362083);
        if (dividerView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(2131362083)));
        }
        final TextView messageText = (TextView) ViewBindings.findChildViewById(rootView, 2131362547);
        if (messageText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(2131362547)));
        }
        // The cast to ConstraintLayout comes only after all lookups succeed.
        return new ThreeButtonPanelBinding((ConstraintLayout) rootView, firstButton, secondButton, thirdButton, dividerView, messageText);
    }

}
