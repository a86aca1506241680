/*
 * One class serves as five unrelated callbacks, each casting the single stored target to the type
 * that callback expects. They are an activity-result handler that turns a picked image into a file
 * and launches an upload coroutine, and an input-method handler that turns committed keyboard
 * content into a payload for a view. The others are a failure listener that errors and disposes a
 * Maybe emitter, a pull-to-refresh handler that refetches order details, and a string provider.
 * Only the callback matching the target's runtime type can be used; the others throw
 * ClassCastException.
 */
package inputcontent;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputContentInfo;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.cart.callbacks.UploadImageFileCoroutine;

import com.google.android.gms.tasks.OnFailureListener;
import com.onesignal.h1_2;
import com.elmerio.controller.fragments.main.cart.UploadImagesBottomSheetFragment;
import com.elmerio.controller.fragments.sub.orderDetails.OrderDetailsFragment;
import com.elmerio.controller.fragments.sub.orderDetails.OrderDetailsViewModel;
import com.smartlook.lf_2;
import com.smartlook.sdk.smartlook.SmartlookBase;

import kotlinx.coroutines.BuildersKt;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import java.io.File;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.MaybeEmitter;
import io.reactivex.disposables.Disposable;


import util.ColorUtils;

import viewcontent.ContentPayload;
import viewcontent.ViewHelper;

public final class ContentCommitter implements CommitContentListener, OnFailureListener, ActivityResultCallback, SwipeRefreshLayout.OnRefreshListener, lf_2.b_2 {

    /**
     * Every callback reinterprets this same reference, so a given instance suits just one of them.
     */
    public final Object target;

    public ContentCommitter(Object obj) {
        this.target = obj;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        UploadImagesBottomSheetFragment fragment = (UploadImagesBottomSheetFragment) this.target;
        int defaultId = UploadImagesBottomSheetFragment.DEFAULT_ID;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intent intent = ((ActivityResult) obj).getData();
        // A missing result intent, a missing data URI, or a fragment with no context each end the
        // handler quietly without uploading.
        if (intent != null) {
            Uri data = intent.getData();
            if (data != null) {
                Context context = fragment.getContext();
                if (context != null) {
                    // The context is cast to Hilt's FragmentContextWrapper, so this path needs the
                    // fragment's context to be that wrapper. The upload is launched rather than
                    // awaited, so the callback returns before the file is sent.
                    File file = h1_2.p(data, (ViewComponentManager.FragmentContextWrapper) context);
                    BuildersKt.launch(ColorUtils.lifecycleScope(fragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new UploadImageFileCoroutine(context, file, fragment, null));
                }
            }
        }
    }

    /**
     * Returns true when the view consumed the content. ContentInputConnection falls back to the
     * wrapped connection when this returns false, including when the permission request fails.
     */
    public final boolean commitInputContent(InputContentInfoCompat contentInfo, int flags, Bundle bundle) {
        View view = (View) this.target;
        // flag 1: the IME asks for a read permission grant on the content URI
        if (Build.VERSION.SDK_INT >= 25 && (flags & 1) != 0) {
            try {
                contentInfo.impl.requestPermission();
            } catch (Exception e8) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e8);
                return false;
            }
            InputContentInfo inputContentInfo = (InputContentInfo) contentInfo.impl.getInputContentInfo();
            // The caller's bundle is copied rather than modified, and the framework
            // InputContentInfo is added under the androidx key so the receiving side can reach it.
            bundle = bundle == null ? new Bundle() : new Bundle(bundle);
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", inputContentInfo);
        }
        // The committed content becomes a single-item ClipData built from the input method's
        // description and content URI.
        ClipData clipData = new ClipData(contentInfo.impl.getDescription(), new ClipData.Item(contentInfo.impl.getContentUri()));
        ContentPayload.Builder builder;
        if (Build.VERSION.SDK_INT >= 31) {
            builder = new ContentPayload.Api31Builder(clipData, 2);
        } else {
            builder = new ContentPayload.LegacyBuilder(clipData, 2);
        }
        builder.setLinkUri(contentInfo.impl.getLinkUri());
        builder.setExtras(bundle);
        // A null result from performReceiveContent is treated as full consumption and reported as
        // true; any leftover means the content was not fully taken.
        return ViewHelper.performReceiveContent(view, builder.build()) == null;
    }

    @Override
    public final String a() {
        // The target is treated as a List and passed to SmartlookBase.w0 to produce the string.
        return SmartlookBase.w0((List) this.target);
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public final void onFailure(Exception error) {
        MaybeEmitter emitter = (MaybeEmitter) this.target;
        // The error is emitted before disposing, because a disposed emitter would no longer
        // deliver it to the subscriber.
        emitter.onError(error);
        ((Disposable) emitter).dispose();
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        OrderDetailsFragment fragment = (OrderDetailsFragment) this.target;
        int defaultInt = OrderDetailsFragment.DEFAULT_INT;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        OrderDetailsViewModel orderDetailsViewModel = (OrderDetailsViewModel) fragment.getViewModel();
        // Each swipe asks the view model for a fresh fetch of the same order, identified by the
        // fragment's current order id.
        orderDetailsViewModel.fetchOrderDetails(fragment.getOrderId());
    }
}
