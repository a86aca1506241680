package state;

import android.view.View;

/** What a composition remembers of the view that hosts it. */
public final class ViewState {
    public final View view;

    public ViewState(View view) {
        this.view = view;
    }
}
