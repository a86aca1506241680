/*
 * Declares the comment-entry row's views as final fields: an avatar, a login button, a send view,
 * the comment text box and the container. The text box is stored under three names that all refer
 * to the same ElmerioEditText, so text written or read through any of them is the same. inflate
 * creates the concrete cell_send_comment binding through DataBindingUtil, and a no-parent form
 * inflates without attaching.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.elmerio.widgets.ElmerioEditText;
import com.elmerio.widgets.ElmerioTextView;
import de.hdodenhof.circleimageview.CircleImageView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.nilecode.adelpharma.R;

/**
 * The views of the cell_send_comment layout that CommentInputBinding binds.
 */
public abstract class CommentBaseBinding extends ViewDataBinding {

    public final CircleImageView avatarImg;
    public final ElmerioTextView btnLogin;
    public final TextView sendIv;
    public final ElmerioEditText commentEt;
    /** The same commentEt, under the name the click handlers read. */
    public final ElmerioEditText commentInput;
    /** The same commentEt, under the name the store page reads. */
    public final ElmerioEditText editTextSign;
    public final ConstraintLayout mainView;

    protected CommentBaseBinding(Object bindingComponent, View root, CircleImageView avatarImg, ElmerioTextView btnLogin, TextView sendIv, ElmerioEditText commentEt, ConstraintLayout mainView) {
        // No observable-field slots are reserved.
        super(bindingComponent, root, 0);
        this.avatarImg = avatarImg;
        this.btnLogin = btnLogin;
        this.sendIv = sendIv;
        this.commentEt = commentEt;
        this.commentInput = commentEt;
        // Assigned in the same constructor as commentEt from the same argument, and all three are
        // final, so the three never differ.
        this.editTextSign = commentEt;
        this.mainView = mainView;
    }

    public static CommentBaseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.cell_send_comment, parent, attachToParent);
    }

    public static CommentBaseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
