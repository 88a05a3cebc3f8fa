// Stand-in: XPopup (com.lxj.xpopup, not served), the builder of an attach-list popup.
package com.lxj.xpopup;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.impl.AttachListPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

public class XPopup {

    public static class Builder {
        private final Context context;
        private View atView;
        private boolean touchThrough;
        private boolean centerHorizontal = true;

        public Builder(Context context) {
            this.context = context;
        }

        /** The popup draws no shadow behind it either way. */
        public Builder hasShadowBg(boolean hasShadowBg) {
            return this;
        }

        public Builder isTouchThrough(boolean touchThrough) {
            this.touchThrough = touchThrough;
            return this;
        }

        /** A popup here is always built anew. */
        public Builder isDestroyOnDismiss(boolean destroyOnDismiss) {
            return this;
        }

        public Builder atView(View atView) {
            this.atView = atView;
            return this;
        }

        public Builder isCenterHorizontal(boolean centerHorizontal) {
            this.centerHorizontal = centerHorizontal;
            return this;
        }

        public AttachListPopupView asAttachList(String[] data, int[] iconIds, OnSelectListener listener) {
            // iconIds is dropped, so the list shows no icons, unlike XPopup's.
            return new AttachListPopupView(context, atView, data, listener, touchThrough, centerHorizontal);
        }
    }
}
