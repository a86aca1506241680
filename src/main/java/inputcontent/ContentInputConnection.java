/*
 * Wraps an InputConnection so that content committed by an input method is offered first to a
 * ContentCommitter. It is passed to the wrapped connection only when the committer declines. On
 * API 25 and above, the framework InputContentInfo is wrapped in the compat type; otherwise null
 * is handed on.
 */
package inputcontent;

import android.os.Build;
import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

public final class ContentInputConnection extends InputConnectionWrapper {
    public final CommitContentListener handler;

    public ContentInputConnection(InputConnection inputConnection, ContentCommitter contentCommitter) {
        // Passing false makes the wrapper immutable, so its target cannot be swapped later through
        // setTarget.
        super(inputConnection, false);
        this.handler = contentCommitter;
    }

    @Override // android.view.inputmethod.InputConnectionWrapper, android.view.inputmethod.InputConnection
    public final boolean commitContent(InputContentInfo inputContentInfo, int flags, Bundle bundle) {
        InputContentInfoCompat inputContentInfoCompat;
        if (inputContentInfo == null || Build.VERSION.SDK_INT < 25) {
            inputContentInfoCompat = null;
        } else {
            inputContentInfoCompat = new InputContentInfoCompat(new InputContentInfoCompat.InputContentInfoApi25(inputContentInfo));
        }
        // The listener is cast back to ContentCommitter, so any other CommitContentListener
        // implementation would fail here.
        if (((ContentCommitter) this.handler).commitInputContent(inputContentInfoCompat, flags, bundle)) {
            return true;
        }
        return super.commitContent(inputContentInfo, flags, bundle);
    }
}
