/*
 * Version-switching holder for content committed by an input method: its content URI, clip
 * description and optional link URI. On API 25 and above, the implementation wraps the framework
 * InputContentInfo and delegates every call to it. Below that, a plain holder keeps the three
 * values and permission requests do nothing. Callers go through impl, and getInputContentInfo
 * yields the framework object only from the API 25 implementation.
 */
package inputcontent;

import android.content.ClipDescription;
import android.net.Uri;
import android.os.Build;
import android.view.inputmethod.InputContentInfo;

public final class InputContentInfoCompat {

    public final InputContentInfoImpl impl;

    /**
     * Delegates each accessor to the framework InputContentInfo class, which exists only from API
     * 25.
     */
    public static final class InputContentInfoApi25 implements InputContentInfoImpl {

        public final InputContentInfo inputContentInfo;

        public InputContentInfoApi25(Uri uri, ClipDescription description, Uri uri2) {
            this.inputContentInfo = new InputContentInfo(uri, description, uri2);
        }

        @Override
        public final ClipDescription getDescription() {
            ClipDescription description;
            description = this.inputContentInfo.getDescription();
            return description;
        }

        @Override
        public final Uri getContentUri() {
            Uri contentUri;
            contentUri = this.inputContentInfo.getContentUri();
            return contentUri;
        }

        @Override
        public final void requestPermission() {
            this.inputContentInfo.requestPermission();
        }

        @Override
        public final Uri getLinkUri() {
            Uri linkUri;
            linkUri = this.inputContentInfo.getLinkUri();
            return linkUri;
        }

        @Override
        public final Object getInputContentInfo() {
            return this.inputContentInfo;
        }

        /**
         * Adopts an existing framework object; any argument that is not an InputContentInfo fails
         * the cast.
         */
        public InputContentInfoApi25(Object obj) {
            this.inputContentInfo = (InputContentInfo) obj;
        }
    }

    /**
     * Fallback for older platforms that returns the values exactly as given, with no copying or
     * checks.
     */
    public static final class InputContentInfoBase implements InputContentInfoImpl {

        public final Uri contentUri;

        public final ClipDescription description;

        public final Uri linkUri;

        public InputContentInfoBase(Uri uri, ClipDescription clipDescription, Uri uri2) {
            this.contentUri = uri;
            this.description = clipDescription;
            this.linkUri = uri2;
        }

        @Override
        public final ClipDescription getDescription() {
            return this.description;
        }

        @Override
        public final Uri getContentUri() {
            return this.contentUri;
        }

        /**
         * No-op, because this path has no framework object through which to request a permission.
         */
        @Override
        public final void requestPermission() {
        }

        @Override
        public final Uri getLinkUri() {
            return this.linkUri;
        }

        @Override
        public final Object getInputContentInfo() {
            // Returns null since no framework object exists on this path, which also keeps
            // ContentCommitter from finding one.
            return null;
        }
    }

    public interface InputContentInfoImpl {
        void requestPermission();

        ClipDescription getDescription();

        Uri getContentUri();

        Object getInputContentInfo();

        Uri getLinkUri();
    }

    /**
     * Picks the implementation from the runtime SDK level.
     */
    public InputContentInfoCompat(Uri uri, ClipDescription clipDescription, Uri uri2) {
        if (Build.VERSION.SDK_INT >= 25) {
            this.impl = new InputContentInfoApi25(uri, clipDescription, uri2);
        } else {
            this.impl = new InputContentInfoBase(uri, clipDescription, uri2);
        }
    }

    /**
     * Skips the version check because the caller already holds a framework-backed implementation,
     * so it is meant for API 25 and above.
     */
    public InputContentInfoCompat(InputContentInfoApi25 inputContentInfoApi25) {
        this.impl = inputContentInfoApi25;
    }
}
