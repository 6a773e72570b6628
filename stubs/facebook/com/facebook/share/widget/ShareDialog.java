// Stand-in for the Facebook SDK's ShareDialog (no Facebook app or account here): it can
// never show, and show() does nothing.
package com.facebook.share.widget;

import android.app.Activity;

import com.facebook.share.model.ShareLinkContent;

public final class ShareDialog {
    public enum Mode {
        AUTOMATIC
    }

    public ShareDialog(Activity activity) {
    }

    public boolean canShow(ShareLinkContent content, Mode mode) {
        return false;
    }

    public void show(ShareLinkContent content) {
    }
}
