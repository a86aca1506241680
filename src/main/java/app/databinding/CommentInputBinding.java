/*
 * Binds a comment-entry row. Of its seven slots, slot 0 is the root ConstraintLayout and slots 1
 * to 6 map through VIEW_IDS to the main view, the send button, a plain view, the comment edit
 * text, the avatar image and the login button. The avatar, login button, send button, edit text
 * and main view go to the comment base binding. Nothing is data-bound, so executeBindings just
 * resets the dirty flag and onFieldChange reports no change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.nilecode.adelpharma.R;
import com.elmerio.widgets.ElmerioEditText;
import com.elmerio.widgets.ElmerioTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class CommentInputBinding extends CommentBaseBinding {
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  public long dirtyFlags = -1L;

  public CommentInputBinding(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, VIEW_IDS));
  }

  private CommentInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Argument order follows the base constructor, not slot order: 5, 6, 2, 4, 1.
    super(bindingComponent, root, (CircleImageView) bindings[5], (ElmerioTextView) bindings[6],
        (TextView) bindings[2], (ElmerioEditText) bindings[4], (ConstraintLayout) bindings[1]);
    final View view5 = (View) bindings[3];
    final ConstraintLayout mainView = (ConstraintLayout) bindings[0];
    mainView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Bit 1 is the only flag this binding uses; hasPendingBindings stays true until
      // executeBindings zeroes it.
      dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public final boolean onFieldChange(int index, Object object, int fieldId) {
    switch (index) {
      default:
        return false;
    }
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0L;
    }
  }

  static {
    VIEW_IDS.put(R.id.main_view, 1);
    VIEW_IDS.put(R.id.btn_send, 2);
    VIEW_IDS.put(R.id.view5, 3);
    VIEW_IDS.put(R.id.comment_edit, 4);
    VIEW_IDS.put(R.id.avatar_img, 5);
    VIEW_IDS.put(R.id.btn_login, 6);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
