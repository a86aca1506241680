/*
 * Binding holder that exposes one DateView and one TimeView from its layout as final fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.elmerio.view.timeInputView.DateView;
import com.elmerio.view.timeInputView.TimeView;

public abstract class DateTimeInputBinding
extends ViewDataBinding {
    public static final int defaultId = 0;
    @NonNull
    public final TimeView timeView;
    @NonNull
    public final DateView dateView;

    /**
     * Takes the date view before the time view, which is the reverse of the order the fields are
     * declared in.
     */
    public DateTimeInputBinding(Object object, View view, DateView dateView, TimeView timeView) {
        super(object, view, 0);
        this.dateView = dateView;
        this.timeView = timeView;
    }
}
