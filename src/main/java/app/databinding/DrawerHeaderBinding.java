/*
 * Holds direct references to a scroll-view root and five child views of a maintenance-style
 * screen: a call button, an image, a logo, a title and a body text. The static bind method looks
 * up each child by id under the given root. It throws a NullPointerException naming the first id
 * it cannot find, and otherwise builds the binding. Callers reach the views through the public
 * fields or through the alias getters, which return the same objects.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.nilecode.adelpharma.R;
import com.elmerio.widgets.ElmerioTextView;

public final class DrawerHeaderBinding implements ViewBinding {
  public final ScrollView root;

  public final ElmerioTextView btnCallWithUs;

  public final ImageView maintenanceImage;

  public final ShapeableImageView maintenanceLogo;

  public final ElmerioTextView maintenanceText;

  public final ElmerioTextView maintenanceTitle;

  public DrawerHeaderBinding(ScrollView root, ElmerioTextView btnCallWithUs,
      ImageView maintenanceImage, ShapeableImageView maintenanceLogo,
      ElmerioTextView maintenanceText, ElmerioTextView maintenanceTitle) {
    this.root = root;
    this.btnCallWithUs = btnCallWithUs;
    this.maintenanceImage = maintenanceImage;
    this.maintenanceLogo = maintenanceLogo;
    this.maintenanceText = maintenanceText;
    this.maintenanceTitle = maintenanceTitle;
  }

  @Override
  public final View getRoot() {
    return root;
  }

  // The names the maintenance screen is set up by.
  public ShapeableImageView getImgLogo() { return maintenanceLogo; }
  /**
   * Each alias getter returns the same object as its field, so a change made through getErrorImg,
   * getSocialTxt or any sibling getter shows on the view held by maintenanceImage, btnCallWithUs
   * and so on.
   */
  public ImageView getErrorImg() { return maintenanceImage; }
  public ElmerioTextView getSocialTxt() { return btnCallWithUs; }
  public ElmerioTextView getErrorTitleTxt() { return maintenanceTitle; }
  public ElmerioTextView getErrorContentTxt() { return maintenanceText; }

  public static DrawerHeaderBinding bind(View rootView) {
    // id always holds the id of the lookup in progress, so when a lookup returns null and leaves
    // the block, the code after it knows which view was missing.
    int id;
    // Lookups run in a fixed order and the first missing child ends the block, so later children
    // are not searched. Example: if btn_call_with_us is found but iv_maintenance is not, id is
    // R.id.iv_maintenance when the block is left.
    missingId: {
      id = R.id.btn_call_with_us;
      ElmerioTextView btnCallWithUs = (ElmerioTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.btn_call_with_us);
      if (btnCallWithUs == null) {
        break missingId;
      }

      id = R.id.iv_maintenance;
      ImageView maintenanceImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.iv_maintenance);
      if (maintenanceImage == null) {
        break missingId;
      }

      id = R.id.iv_maintenance_logo;
      ShapeableImageView maintenanceLogo = (ShapeableImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.iv_maintenance_logo);
      if (maintenanceLogo == null) {
        break missingId;
      }

      id = R.id.tv_maintenance_text;
      ElmerioTextView maintenanceText = (ElmerioTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.tv_maintenance_text);
      if (maintenanceText == null) {
        break missingId;
      }

      id = R.id.tv_maintenance_title;
      ElmerioTextView maintenanceTitle = (ElmerioTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.tv_maintenance_title);
      if (maintenanceTitle == null) {
        break missingId;
      }

      // Reached only when all five children were found. The root is cast to ScrollView here, so a
      // root of another type throws ClassCastException at this point.
      return new DrawerHeaderBinding((ScrollView) rootView, btnCallWithUs, maintenanceImage,
          maintenanceLogo, maintenanceText, maintenanceTitle);
    }
    // getResourceName gives the full package:type/entry name of the missing id, and that name
    // becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
