package comments;

import com.elmerio.controller.fragments.sub.allComments.AllCommentsFragment;

/**
 * Injection entry point for the list of all comments.
 */
public interface CommentsInjector {
    void injectAllCommentsFragment(AllCommentsFragment fragment);
}
