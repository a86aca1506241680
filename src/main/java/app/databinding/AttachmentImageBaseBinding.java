/*
 * Declares the upload image cell's views: the add-image area, the picked image, the remove icon
 * and the cell's root layout. It inflates the cell through DataBindingUtil, which returns the
 * concrete binding registered for cell_upload_image.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.elmerio.widgets.ElmerioIcons;
import com.google.android.material.imageview.ShapeableImageView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.nilecode.adelpharma.R;

/**
 * The views of the cell_upload_image layout that AttachmentImageBinding binds.
 */
public abstract class AttachmentImageBaseBinding extends ViewDataBinding {

    public final ConstraintLayout addImageLayout;
    public final ShapeableImageView ivAttachment;
    public final ElmerioIcons ivRemoveImage;
    /**
     * A field of its own, separate from the root view that the base class keeps.
     */
    public final ConstraintLayout rootLayout;

    protected AttachmentImageBaseBinding(Object bindingComponent, View root, ConstraintLayout addImageLayout, ShapeableImageView ivAttachment, ElmerioIcons ivRemoveImage, ConstraintLayout rootLayout) {
        super(bindingComponent, root, 0);
        this.addImageLayout = addImageLayout;
        this.ivAttachment = ivAttachment;
        this.ivRemoveImage = ivRemoveImage;
        this.rootLayout = rootLayout;
    }

    public static AttachmentImageBaseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent false, the parent only supplies layout parameters and the caller
        // adds the view itself.
        return DataBindingUtil.inflate(inflater, R.layout.cell_upload_image, parent, attachToParent);
    }
}
