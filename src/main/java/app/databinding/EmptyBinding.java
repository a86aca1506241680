/*
 * Binding base for a layout that exposes no views and no variables.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class EmptyBinding
extends ViewDataBinding {

    public EmptyBinding(Object object, View view) {
        super(object, view, 0);
    }
}
