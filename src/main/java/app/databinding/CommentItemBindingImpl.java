/*
 * Binds a comment row from two inputs, the language words and the comment. setWords and setComment
 * store their value, raise a dirty bit under the lock and request a rebind. executeBindings then
 * takes and clears the bits in one step and reads both inputs. From the comment, its customer and
 * its reply it derives texts and visibility flags, and from the words it reads the has_order and
 * visitor labels. Each view group is written only when one of its inputs is dirty, and the
 * customer name falls back to the visitor label when it is missing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.nilecode.adelpharma.R;
import com.elmerio.model.LanguageWords;
import com.elmerio.model.components.Comment;
import com.elmerio.model.components.Customer;
import com.elmerio.widgets.ElmerioIcons;
import com.elmerio.widgets.ElmerioTextView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import de.hdodenhof.circleimageview.CircleImageView;
import androidx.appcompat.content.res.AppCompatResources;
import app.adapters.ComposeUtils;

/**
 * Binds a comment row. Bit 0x1 means words changed, 0x2 means the comment changed, 0x4 means a
 * full pass from invalidateAll(). Bits 0x8 and 0x10 are set inside executeBindings() to choose where the name comes from.
 */
public final class CommentItemBindingImpl extends CommentBinding {

    /**
     * Only slots 12 to 19 are keyed by view id here, but the constructor reads slots 0 to 19 by
     * index, so the ids and the casts must stay in step.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * -1 marks every bit dirty until invalidateAll() narrows it to 0x4.
     */
    public long mDirtyFlags = -1L;

    /**
     * The two bound inputs. Their setters write them, and executeBindings reads them once at the
     * start of each pass.
     */
    private LanguageWords words;
    private Comment comment;
    /**
     * Views that executeBindings writes. Each one comes from the same array slot that is handed to
     * the superclass constructor.
     */
    public final CircleImageView avatarImage;
    public final ConstraintLayout replyContainer;
    public final ImageView replyIcon;
    public final ElmerioTextView hasOrderText;
    public final ElmerioTextView cityText;
    public final ElmerioTextView contentText;
    public final ElmerioTextView commentDateText;
    public final ElmerioTextView nameText;
    public final ElmerioTextView replyContentText;
    public final ElmerioTextView replyDateText;
    public final ElmerioTextView storeNameText;

    static {
        sViewsWithIds.put(R.id.comment_container, 12);
        sViewsWithIds.put(R.id.right_info_container, 13);
        sViewsWithIds.put(R.id.rating_star, 14);
        sViewsWithIds.put(R.id.left_info_container, 15);
        sViewsWithIds.put(com.nilecode.adelpharma.R.id.barrier, 16);
        sViewsWithIds.put(R.id.btn_report, 17);
        sViewsWithIds.put(R.id.replay_avatar_img, 18);
        sViewsWithIds.put(R.id.line_view, 19);
    }

    public CommentItemBindingImpl(View root, androidx.databinding.DataBindingComponent component) {
        // 20 is the array length: one past the highest slot, 19.
        this(root, component, ViewDataBinding.mapBindings(component, root, 20, null, sViewsWithIds));
    }

    private CommentItemBindingImpl(View root, androidx.databinding.DataBindingComponent component, Object[] bindings) {
        // The superclass takes the views in its own parameter order, which is not slot order. For
        // example, slot 2 (hasOrderText) is the tenth view argument, so every index must match its
        // parameter.
        super(component, root, (CircleImageView) bindings[1], (ElmerioIcons) bindings[17], (SimpleRatingBar) bindings[14],
                (ConstraintLayout) bindings[8], (ImageView) bindings[7], (ElmerioTextView) bindings[4],
                (ElmerioTextView) bindings[3], (ElmerioTextView) bindings[6], (ElmerioTextView) bindings[5],
                (ElmerioTextView) bindings[2], (ElmerioTextView) bindings[11], (ElmerioTextView) bindings[10],
                (ElmerioTextView) bindings[9]);
        Barrier barrier = (Barrier) bindings[16];
        ConstraintLayout commentContainer = (ConstraintLayout) bindings[12];
        ConstraintLayout leftInfoContainer = (ConstraintLayout) bindings[15];
        View lineView = (View) bindings[19];
        CircleImageView replayAvatarImage = (CircleImageView) bindings[18];
        ConstraintLayout rightInfoContainer = (ConstraintLayout) bindings[13];
        this.avatarImage = (CircleImageView) bindings[1];
        this.replyContainer = (ConstraintLayout) bindings[8];
        this.replyIcon = (ImageView) bindings[7];
        this.hasOrderText = (ElmerioTextView) bindings[2];
        this.cityText = (ElmerioTextView) bindings[3];
        this.contentText = (ElmerioTextView) bindings[4];
        this.commentDateText = (ElmerioTextView) bindings[5];
        this.nameText = (ElmerioTextView) bindings[6];
        this.replyContentText = (ElmerioTextView) bindings[9];
        this.replyDateText = (ElmerioTextView) bindings[10];
        this.storeNameText = (ElmerioTextView) bindings[11];
        this.avatarImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.replyContainer.setTag(null);
        this.replyIcon.setTag(null);
        this.hasOrderText.setTag(null);
        this.cityText.setTag(null);
        this.contentText.setTag(null);
        this.commentDateText.setTag(null);
        this.nameText.setTag(null);
        this.replyContentText.setTag(null);
        this.replyDateText.setTag(null);
        this.storeNameText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The flag set here means the first pass writes every view group.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 0x4 alone satisfies the 0x5, 0x6, 0x7 and 0x4 masks in executeBindings (4 & 5 = 4, 4
            // & 6 = 4), so this one value refreshes every group of views.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setWords(LanguageWords value) {
        this.words = value;
        synchronized(this) {
            // The bit is raised under the lock before the rebind is requested, so the pass that
            // follows sees the words as changed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public final void setComment(Comment value) {
        this.comment = value;
        synchronized(this) {
            // Marks the comment as changed. Every comment-derived view is written on the next
            // pass, and so is the name, since 0x2 falls inside the 0x7 mask.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Flags are read and cleared in one locked step. A setter that runs during this pass
            // raises a fresh bit that leads to another pass, instead of being wiped here.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        LanguageWords languageWords = this.words;
        Comment comment = this.comment;
        LanguageWords.BlocksWords blocksWords;
        LanguageWords.ElmerioHashMap commentsWords;
        String isVerifiedText;
        // Bits 0x1 or 0x4 mean the words must be walked. The walk stops at the first null, so null
        // words or a missing comments block give a null has_order label.
        if ((dirtyFlags & 0x5L) != 0L) {
            if (languageWords != null) {
                blocksWords = languageWords.getBlocks();
            } else {
                blocksWords = null;
            }
            if (blocksWords != null) {
                commentsWords = blocksWords.getComments();
            } else {
                commentsWords = null;
            }
            if (commentsWords != null) {
                isVerifiedText = commentsWords.get("has_order");
            } else {
                isVerifiedText = null;
            }
        } else {
            blocksWords = null;
            commentsWords = null;
            isVerifiedText = null;
        }
        // 0x7 means any input is dirty. Only then are comment values and the name worked out.
        long bindingDirtyFlags = dirtyFlags & 0x7L;
        String customerNameText;
        boolean nameMissing;
        String customerAvatar;
        boolean replyVisible;
        String commentContent;
        boolean ratingVisible;
        String replyDate;
        String commentDate;
        String replyContent;
        String customerCityName;
        if (bindingDirtyFlags != 0L) {
            // 0x6 means the comment changed or this is a full pass. On a words-only pass these
            // values stay null or false, and the block that would write them is skipped too.
            long commentDirtyFlags = dirtyFlags & 0x6L;
            if (commentDirtyFlags != 0L) {
                Comment replyComment;
                if (comment != null) {
                    replyVisible = comment.showReplayContainer();
                    commentContent = comment.getContent();
                    ratingVisible = comment.showRatingContainer();
                    replyDate = comment.getReplayDate();
                    commentDate = comment.getCommentDate();
                    replyComment = comment.getReply();
                } else {
                    replyVisible = false;
                    ratingVisible = false;
                    commentContent = null;
                    replyDate = null;
                    commentDate = null;
                    replyComment = null;
                }
                // A comment with no reply yields null reply text rather than failing.
                if (replyComment != null) {
                    replyContent = replyComment.getContent();
                } else {
                    replyContent = null;
                }
            } else {
                replyVisible = false;
                ratingVisible = false;
                commentContent = null;
                replyDate = null;
                commentDate = null;
                replyContent = null;
            }
            Customer customer;
            // The customer is looked up on any dirty pass, including a words-only one, because the
            // shown name depends on both the customer and the visitor label.
            if (comment != null) {
                customer = comment.getCustomer();
            } else {
                customer = null;
            }
            // Avatar and city are read only when the comment side is dirty, matching the 0x6 block
            // that writes them.
            if (commentDirtyFlags != 0L && customer != null) {
                customerAvatar = customer.getAvatar();
                customerCityName = customer.getCity();
            } else {
                customerAvatar = null;
                customerCityName = null;
            }
            if (customer != null) {
                customerNameText = customer.getName();
            } else {
                customerNameText = null;
            }

            // A null name sets 0x10, so the block below fetches the visitor label. With a name
            // present, 0x10 stays clear and that lookup is skipped.
            nameMissing = customerNameText == null;
            if (bindingDirtyFlags != 0L) {
                if (nameMissing) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
        } else {
            replyVisible = false;
            nameMissing = false;
            ratingVisible = false;
            customerNameText = null;
            commentContent = null;
            customerAvatar = null;
            replyDate = null;
            commentDate = null;
            replyContent = null;
            customerCityName = null;
        }
        String customerVisitorText;
        // Reuses blocksWords and commentsWords when the 0x5 walk above filled them. On a
        // comment-only pass they start null and are looked up here from the words.
        if ((dirtyFlags & 0x10L) != 0L) {
            if (languageWords != null) {
                blocksWords = languageWords.getBlocks();
            }
            if (blocksWords != null) {
                commentsWords = blocksWords.getComments();
            }
            if (commentsWords != null) {
                customerVisitorText = commentsWords.get("visitor");
            } else {
                customerVisitorText = null;
            }
        } else {
            customerVisitorText = null;
        }
        // Falls back to the "visitor" label when the customer has no name
        long nameDirtyFlags = 0x7L & dirtyFlags;
        // If a name is present it replaces the label, so a customer named "Sam" shows "Sam" and
        // one with no name shows the visitor label. When no input is dirty the text is null, but
        // nameText is not written either.
        if (nameDirtyFlags != 0L) {
            if (!nameMissing) {
                customerVisitorText = customerNameText;
            }
        } else {
            customerVisitorText = null;
        }
        // Comment-dependent views are written only when 0x6 is set, so a words-only change leaves
        // the avatar, reply, dates and content as they were.
        if ((dirtyFlags & 0x6L) != 0L) {
            CircleImageView avatarImage = this.avatarImage;
            ComposeUtils.loadImage(avatarImage, customerAvatar,
                    AppCompatResources.getDrawable(avatarImage.getContext(), R.drawable.ic_guest),
                    0);
            ComposeUtils.setViewGone(this.replyContainer, replyVisible);
            ComposeUtils.setViewGone(this.replyIcon, replyVisible);
            // The visibility of hasOrderText follows the comment's rating flag, while its text
            // comes from the words in the 0x5 block below.
            ComposeUtils.setViewGone(this.hasOrderText, ratingVisible);
            TextViewBindingAdapter.setText(this.cityText, customerCityName);
            TextViewBindingAdapter.setText(this.contentText, commentContent);
            TextViewBindingAdapter.setText(this.commentDateText, commentDate);
            TextViewBindingAdapter.setText(this.replyContentText, replyContent);
            TextViewBindingAdapter.setText(this.replyDateText, replyDate);
        }
        if ((dirtyFlags & 0x5L) != 0L) {
            // Written whenever the words change or on a full pass, even if the walk gave null.
            TextViewBindingAdapter.setText(this.hasOrderText, isVerifiedText);
        }
        // 0x4 comes only from invalidateAll(), since the setters raise just 0x1 and 0x2. So the
        // background shape and the store name are applied on the first pass and after later full
        // invalidations, not on ordinary setter changes.
        if ((dirtyFlags & 0x4L) != 0L) {
            ElmerioTextView hasOrderText = this.hasOrderText;
            ComposeUtils.setBackgroundShape(
                    hasOrderText,
                    ViewDataBinding.getColorFromResource(hasOrderText, R.color.lighter_border),
                    0f,
                    0,
                    16f,
                    0f, 0f, 0);
            TextViewBindingAdapter.setText(this.storeNameText, "Example Store");
        }
        if (nameDirtyFlags != 0L) {
            // Written on any dirty pass, because either the words (visitor label) or the comment
            // (customer name) can change it.
            TextViewBindingAdapter.setText(this.nameText, customerVisitorText);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Values arrive through setWords and setComment. This generic entry point accepts no id
        // and returns false.
        return false;
    }
}
