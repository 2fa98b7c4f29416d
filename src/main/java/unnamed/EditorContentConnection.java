/*
 * Wraps an editor's input connection so that content committed by the input method, such as an
 * image, is delivered to the AppCompatEditText through ViewSupport.performReceiveContent.
 * commitContent may first request read permission on the content URI. It then builds a payload
 * from the content's description, URI, link URI and extras, and counts as a success when the
 * receiver leaves nothing over. Otherwise the call falls through to the wrapped connection.
 */
package unnamed;

import android.content.ClipData;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

import androidx.appcompat.widget.AppCompatEditText;

public final class EditorContentConnection extends InputConnectionWrapper {

        public final ActionDispatcher target;

        public EditorContentConnection(
                InputConnection target, ActionDispatcher editor) {
            // Passing false makes the wrapper immutable, so its target cannot later be replaced
            // through setTarget.
            super(target, false);
            this.target = editor;
        }

        @Override
        public final boolean commitContent(
                InputContentInfo inputContentInfo, int flags, Bundle opts) {
            // The info is wrapped twice, and each use below unwraps both levels to reach the
            // InputContentInfo.
            ValueWrapper inputContentIuif = inputContentInfo == null ? null :
                    new ValueWrapper(new ValueWrapper(inputContentInfo, 0), 1);

            ActionDispatcher editor = target;
            boolean result = true;
            Bundle extras = opts;
            // When the IME grants read access, the permission is requested first; if that throws,
            // result becomes false and no payload is built.
            if ((flags & INPUT_CONTENT_GRANT_READ_URI_PERMISSION) != 0) {
                try {
                    ((InputContentInfo) ((ValueWrapper) inputContentIuif.value).value).requestPermission();
                } catch (Exception e) {
                    Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                    result = false;
                }
                if (result) {
                    InputContentInfo info = (InputContentInfo) ((ValueWrapper) inputContentIuif.value).value;
                    if (opts == null) {
                        extras = new Bundle();
                    } else {
                        // Copies the caller's bundle so that adding the info key does not change
                        // opts itself.
                        extras = new Bundle(opts);
                    }
                    extras.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", info);
                }
            }
            if (result) {
                ClipData clip = new ClipData(((InputContentInfo) ((ValueWrapper) inputContentIuif.value).value).getDescription(), new
                        ClipData.Item(((InputContentInfo) ((ValueWrapper) inputContentIuif.value).value).getContentUri()));
                // source 2 marks the content as coming from the input method
                ContentInfoBuilder clipData;
                // On API 31 and above the platform builder is used; below that, the compat builder
                // has its clip and source set directly.
                if (Build.VERSION.SDK_INT >= 31) {
                    clipData = new PlatformContentBuilder(clip, 2);
                } else {
                    CompatContentBuilder compatBuilder = new CompatContentBuilder();
                    clipData = compatBuilder;
                    compatBuilder.clip = clip;
                    compatBuilder.source = 2;
                }
                clipData.setLinkUri(((InputContentInfo) ((ValueWrapper) inputContentIuif.value).value).getLinkUri());
                clipData.setExtras(extras);
                ContentPayload payload = clipData.build();
                ContentPayload remain = ViewSupport.performReceiveContent(((AppCompatEditText) editor.target), payload);
                result = remain == null;
            }

        // Any failure, from the permission request or from content the receiver left unconsumed,
        // is retried through the wrapped connection's own commitContent.
        return result || super.commitContent(inputContentInfo, flags, opts);
        }
        }
