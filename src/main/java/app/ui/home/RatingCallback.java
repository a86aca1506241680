/*
 * Callback interface with one method that receives a StoreFeaturesView.
 */
package app.ui.home;

public interface RatingCallback {
    void onRated(StoreFeaturesView ratingView);
}
