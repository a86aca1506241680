/*
 * Callback pair for selection and deselection, both taking no arguments.
 */
package app.reactions;

public interface ReactionListener {
    void onSelected();

    void onDeselected();
}
