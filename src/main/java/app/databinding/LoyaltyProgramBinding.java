/*
 * Declares the program sheet's views and the program it shows. getProgram and getViewModel return
 * the same field, and setViewModel forwards to the abstract setProgram. Both setter names
 * therefore end in the subclass's setProgram.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.elmerio.view.customProgress.CustomProgress;
import com.elmerio.widgets.ElmerioTextView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;
import com.elmerio.model.LoyaltyProgram;

/**
 * The views of the bottom_sheet_fragment_loyalty_program layout that LoyaltyProgramBindingImpl binds.
 */
public abstract class LoyaltyProgramBinding extends ViewDataBinding {

    public final FrameLayout rootFrame;
    public final CustomProgress loadingView;
    public final TabLayout tabLayout;
    public final ShapeableImageView shapeImage;
    public final ElmerioTextView descriptionText;
    public final ElmerioTextView nameText;
    public final ViewPager2 viewPager;
    protected LoyaltyProgram loyaltyProgram;

    protected LoyaltyProgramBinding(Object bindingComponent, View root, FrameLayout rootFrame, CustomProgress loadingView, TabLayout tabLayout, ShapeableImageView shapeImage, ElmerioTextView descriptionText, ElmerioTextView nameText, ViewPager2 viewPager) {
        // Stores the views as passed. No local field ids are observed.
        super(bindingComponent, root, 0);
        this.rootFrame = rootFrame;
        this.loadingView = loadingView;
        this.tabLayout = tabLayout;
        this.shapeImage = shapeImage;
        this.descriptionText = descriptionText;
        this.nameText = nameText;
        this.viewPager = viewPager;
    }

    public LoyaltyProgram getProgram() {
        return loyaltyProgram;
    }

    /**
     * A subclass must store into loyaltyProgram for getProgram and getViewModel to see the value.
     */
    public abstract void setProgram(LoyaltyProgram program);

    /** The program sheet hands its program in as the binding's view model. */
    public LoyaltyProgram getViewModel() {
        return loyaltyProgram;
    }

    public void setViewModel(LoyaltyProgram program) {
        // Forwards rather than assigning the field, so whatever setProgram does besides storing
        // also runs for this name.
        setProgram(program);
    }
}
