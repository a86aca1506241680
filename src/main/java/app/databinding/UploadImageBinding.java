/*
 * Holds the button, list and title text of an image upload sheet, declares setters for its words
 * and view model, and inflates the sheet layout.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elmerio.controller.fragments.main.cart.UploadImageViewModel;
import com.elmerio.model.LanguageWords;
import com.elmerio.widgets.ElmerioButtonView;
import com.elmerio.widgets.ElmerioTextView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.nilecode.adelpharma.R;

public abstract class UploadImageBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    public final ElmerioButtonView button;
    public final RecyclerView recyclerView;
    public final ElmerioTextView titleText;
    /**
     * Both are plain fields here, which the concrete subclass fills through the abstract setters
     * below.
     */
    public LanguageWords words;
    public UploadImageViewModel viewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    public UploadImageBinding(Object _bindingComponent, View _root
        , ElmerioButtonView button
        , RecyclerView recyclerView
        , ElmerioTextView titleText
    ) {
        // One observed-field entry is reserved in the base binding for the subclass to track.
        super(_bindingComponent, _root, 1);
        this.button = button;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }
    public abstract void setWords(LanguageWords words);

    public abstract void setViewModel(UploadImageViewModel viewModel);

    public static UploadImageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The return is cast to this type, so the layout must generate a subclass of it or a
        // ClassCastException follows.
        return DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_fragment_upload_image, parent, attachToParent);
    }
}
