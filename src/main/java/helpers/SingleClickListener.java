/*
 * Routes a click from onClick to onViewClick to onSingleClick, so a subclass only has to write
 * onSingleClick.
 */
package helpers;

import android.view.View;

/**
 * A ViewClickListener whose callers implement onSingleClick.
 */
public abstract class SingleClickListener extends ViewClickListener {

    public abstract void onSingleClick(View v);

    @Override
    public void onViewClick(View v) {
        onSingleClick(v);
    }
}
