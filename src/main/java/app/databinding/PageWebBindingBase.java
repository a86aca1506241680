/*
 * Holds the views of a page screen and the words and view model bound to them. The views are a
 * comment list, a background, a pull-to-refresh layout, title and show-all texts, a
 * comment-sending cell, a web view and an action button. The constructor receives most views from
 * a subclass but finds the action button itself in the root. inflate builds the binding from
 * fragment_page_info.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elmerio.controller.fragments.sub.pageInfo.PageViewViewModel;
import com.elmerio.controller.fragments.sub.productDetails.views.commentsComponents.SendCommentCell;
import com.elmerio.model.LanguageWords;
import com.elmerio.view.webVuw.ElmerioWebVuw;
import com.elmerio.widgets.ElmerioTextView;
import com.nilecode.adelpharma.R;

/**
 * A store page (fragment_page_info): its content in a web view, its comments and the cell to add
 * one, in a pull-to-refresh.
 */
public abstract class PageWebBindingBase extends ViewDataBinding {
  public final RecyclerView commentsList;
  public final View backgroundView;
  public final SwipeRefreshLayout refreshLayout;
  public final ElmerioTextView titleView;
  public final ElmerioTextView displayAllView;
  public final SendCommentCell commentCell;
  public final ElmerioWebVuw webView;
  /** The page's own send button: posts what the comment cell's field holds. */
  public final View actionButton;

  public LanguageWords words;
  public PageViewViewModel viewModel;

  protected PageWebBindingBase(Object bindingComponent, View root, RecyclerView commentsList,
      View backgroundView, SwipeRefreshLayout refreshLayout, ElmerioTextView titleView,
      ElmerioTextView displayAllView, SendCommentCell commentCell, ElmerioWebVuw webView) {
    // One observed local field is declared, so the binding tracks a single observable slot.
    super(bindingComponent, root, 1);
    this.commentsList = commentsList;
    this.backgroundView = backgroundView;
    this.refreshLayout = refreshLayout;
    this.titleView = titleView;
    this.displayAllView = displayAllView;
    this.commentCell = commentCell;
    this.webView = webView;
    // Found by id rather than passed in, so it is null if the layout holds no action_button view.
    this.actionButton = root.findViewById(R.id.action_button);
  }

  public abstract void setWords(LanguageWords words);

  public abstract void setViewModel(PageViewViewModel viewModel);

  public static PageWebBindingBase inflate(LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // container.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_page_info, null, false);
  }
}
