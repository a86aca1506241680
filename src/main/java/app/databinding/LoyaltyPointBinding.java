/*
 * Binds one loyalty program point to a card. setPoint stores the point and marks bit 1,
 * invalidateAll marks bit 2, and executeBindings turns those bits into view updates. Bit 2 covers
 * styling that depends on no variable (backgrounds and fixed text colors), while either bit
 * refreshes the name, description, points text and icon color from the point. The point has no
 * observable fields, so a later change to its contents shows only after setPoint or invalidateAll
 * is called again.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nilecode.adelpharma.R;
import com.elmerio.model.LoyaltyProgram;
import com.elmerio.widgets.ElmerioAutoTextSizeView;
import com.elmerio.widgets.ElmerioIcons;
import com.elmerio.widgets.ElmerioTextView;

import app.adapters.ComposeUtils;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class LoyaltyPointBinding extends LoyaltyBaseBinding {
  public long mDirtyFlags = -1L;

  public final ConstraintLayout mboundView1;

  public LoyaltyPointBinding(View root, DataBindingComponent bindingComponent) {
    // View ids are null here, so all seven slots come from views tagged in the layout.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, null));
  }

  private LoyaltyPointBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (ConstraintLayout) bindings[5],
        (ElmerioAutoTextSizeView) bindings[6], (ElmerioTextView) bindings[4], (ElmerioIcons) bindings[2],
        (ElmerioTextView) bindings[3]);
    this.mboundView0.setTag(null);
    ((FrameLayout) bindings[0]).setTag(null);
    this.mboundView1 = (ConstraintLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.name.setTag(null);
    this.desc.setTag(null);
    this.icon.setTag(null);
    this.points.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public final void setPoint(LoyaltyProgram.Point point) {
    this.point = point;
    synchronized (this) {
      mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(8);
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Flags are copied and cleared under the lock, so a setPoint racing with this pass sets
      // fresh bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    Long point_points = null;
    Long point_color = null;
    String pointDescription = null;
    String pointName = null;
    LoyaltyProgram.Point point = this.point;
    java.lang.String pointsString = null;
    int pointColorIntRegular = 0;

    // Mask 3 is true for either bit. Example: setPoint after the first pass leaves flags at 1, so
    // this block and the text block run while the styling block (mask 2) is skipped.
    if ((dirtyFlags & 3) != 0) {



        // A null point leaves all four values null, which later clears the texts and gives the
        // icon color 0.
        if (point != null) {
          // read point.points
          point_points = point.getPoints();
          // read point.color
          point_color = point.getColor();
          // read point.description
          pointDescription = point.getDescription();
          // read point.name
          pointName = point.getName();
        }


        // Long.toString renders the count as plain digits, for example 150 becomes "150".
        if (point_points != null) {
          // read point.points.toString()
          pointsString = point_points.toString();
        }
        // A null color falls back to 0, which is a fully transparent color int.
        if (point_color != null) {
          // read point.color.intValue()
          pointColorIntRegular = point_color.intValue();
        }
    }
    if ((dirtyFlags & 2) != 0) {

        ComposeUtils.setBackgroundShape(this.mboundView0, 0, 1.5f, com.google.gson.internal.c_2.l(), 8f, 0f, 0f, 0);
        ComposeUtils.setBackgroundShape(this.mboundView1, ViewDataBinding.getColorFromResource(this.mboundView1, R.color.white), 0.0f, 0, 8f, 0f, 0f, 0);
        this.name.setTextColor(com.google.gson.internal.c_2.l());
        this.points.setTextColor(com.google.gson.internal.c_2.l());
    }
    if ((dirtyFlags & 3) != 0) {

        TextViewBindingAdapter.setText(this.name, pointName);
        TextViewBindingAdapter.setText(this.desc, pointDescription);

        this.icon.setTextColor(pointColorIntRegular);
        TextViewBindingAdapter.setText(this.points, pointsString);
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
