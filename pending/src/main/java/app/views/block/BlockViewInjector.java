package app.views.block;

import com.elmerio.view.stepperRating.StepperView;

/** The view component's injector for StepperView's fields. */
public interface BlockViewInjector {
    void injectStepperView(StepperView view);
}
