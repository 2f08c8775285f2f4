/*
 * Stand-in for ShareSDK (cn.sharesdk), a share service that can't be had here: a platform takes
 * the share and reports to its listener, on the main thread, completion with the shared values
 * when there is something of the share's type to share (the link of a web page, an image), else
 * an error. Nothing leaves the device.
 */
package cn.sharesdk.framework;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public abstract class Platform {
    public static final int SHARE_IMAGE = 2;
    public static final int SHARE_WEBPAGE = 4;
    /** The action reported to the listener. */
    public static final int ACTION_SHARE = 9;

    private final String name;
    private PlatformActionListener listener;

    protected Platform(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    public void share(ShareParams params) {
        HashMap<String, Object> values = new HashMap<>(params.values);
        boolean hasContent = params.shareType == SHARE_IMAGE
                ? values.get("imageUrl") != null || values.get("imageArray") != null
                : values.get("url") != null;
        // The result is delivered later on the main thread, never during share, and the listener
        // is read only then, so one set just after share is still told. This stub never calls
        // onCancel, while ShareSDK calls it when the user backs out of the sharing app.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) {
                return;
            }
            if (hasContent) {
                listener.onComplete(this, ACTION_SHARE, values);
            } else {
                listener.onError(this, ACTION_SHARE, new IllegalArgumentException("nothing to share on " + name));
            }
        });
    }

    public static class ShareParams {
        private final HashMap<String, Object> values = new HashMap<>();
        private int shareType = SHARE_WEBPAGE;

        public void setTitle(String title) {
            values.put("title", title);
        }

        public void setTitleUrl(String titleUrl) {
            values.put("titleUrl", titleUrl);
        }

        public void setText(String text) {
            values.put("text", text);
        }

        public void setImageUrl(String imageUrl) {
            values.put("imageUrl", imageUrl);
        }

        /** Images to share; those that are null are left out. */
        public void setImageArray(String[] imageArray) {
            List<String> images = new ArrayList<>();
            for (String image : imageArray) {
                if (image != null) {
                    images.add(image);
                }
            }
            values.put("imageArray", images.isEmpty() ? null : images.toArray(new String[0]));
        }

        public void setUrl(String url) {
            values.put("url", url);
        }

        public void setComment(String comment) {
            values.put("comment", comment);
        }

        public void setSite(String site) {
            values.put("site", site);
        }

        public void setSiteUrl(String siteUrl) {
            values.put("siteUrl", siteUrl);
        }

        public void setShareType(int shareType) {
            this.shareType = shareType;
        }
    }
}
