/*
 * Callback interface with one method that receives a TestimonialsView.
 */
package app.ui.home;

public interface DismissCallback {
    void onDismissed(TestimonialsView testimonialsView);
}
