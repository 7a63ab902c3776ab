/*
 * Builds and sends a WeChat share request from the settings collected in the nested Builder. The
 * constructor copies every Builder field and calls dispatch() at once, so calling build() also
 * starts the share. dispatch() registers a broadcast receiver when a listener and context exist,
 * then creates the WeChat API object and picks one share method from the numeric type. Each share
 * method fills a WXMediaMessage and hands it to sendRequest(), which may first download a
 * thumbnail from a URL. The receiver passes WeChat's result code and message to the listener and
 * then unregisters itself.
 */
package com.android.pay.wechat;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.text.TextUtils;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMusicObject;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXVideoObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WeChatShare {
    public final Context context;

    public final String appId;
    /**
     * Passed unchanged into each request's scene field by sendRequest().
     */
    public final int scene;

    public final String title;
    public final String description;
    public final byte[] thumbData;
    public final Bitmap thumb;
    public final String thumbUrl;
    /**
     * Width and height in pixels for every thumbnail scaled here; the Builder default of 120 gives
     * a 120 by 120 image.
     */
    public final int thumbSize;

    public final OnWeChatShareListener listener;
    /**
     * Share kind code read by dispatch(): 16 text, 32 image, 48 music, 64 video, 80 web page; any
     * other value sends nothing.
     */
    public final int type;

    public final String text;

    // Image
    public final byte[] imageData;
    public final String imagePath;
    public final String imageUrl;

    // Video
    public final String videoUrl;
    public final String videoLowBandUrl;

    // Music
    public final String musicUrl;
    public final String musicDataUrl;
    public final String musicLowBandUrl;
    public final String musicLowBandDataUrl;

    // Web Page
    public final String webpageUrl;

    /**
     * Created in dispatch(); sendRequest() calls it, so it must be set before any request is sent.
     */
    public IWXAPI api;

    /**
     * Non-null once registered, which stops dispatch() from registering a second receiver on the
     * same instance.
     */
    public WeChatReceiver receiver;

    /**
     * dispatch() must come after all fields are copied, because the share methods and the receiver
     * read them.
     */
    public WeChatShare(final Builder builder) {
        context = builder.context;
        appId = builder.appId;
        scene = builder.scene;
        title = builder.title;
        description = builder.description;
        thumbData = builder.thumbData;
        thumb = builder.thumb;
        thumbUrl = builder.thumbUrl;
        thumbSize = builder.thumbSize;
        text = builder.text;
        imageData = builder.imageData;
        imagePath = builder.imagePath;
        imageUrl = builder.imageUrl;
        musicUrl = builder.musicUrl;
        musicDataUrl = builder.musicDataUrl;
        musicLowBandUrl = builder.musicLowBandUrl;
        musicLowBandDataUrl = builder.musicLowBandDataUrl;
        videoUrl = builder.videoUrl;
        videoLowBandUrl = builder.videoLowBandUrl;
        webpageUrl = builder.webpageUrl;
        listener = builder.listener;
        type = builder.type;
        dispatch();
    }

    public final void dispatch() {
        if ((listener != null) && (context != null) && (receiver == null)) {
            receiver = new WeChatReceiver();

            // The receiver only handles this action, and onReceive checks it again before
            // reporting.
            final IntentFilter filter = new IntentFilter("ACTION_COM_ANDROID_PAY_WX_ACTION");
            // From API 33 the receiver is registered as not exported; older versions instead
            // require senders to hold the package name plus WeChatConstants.PERMISSION.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                context.registerReceiver(receiver, filter, context.getPackageName() + WeChatConstants.PERMISSION, null);
            }
        }

        api = WXAPIFactory.createWXAPI(context, WeChatConstants.APP_ID, true);
        api.registerApp(appId);

        // These checks are independent, but type holds one value, so at most one share method
        // runs.
        if (type == 16) {
            shareText();
        }

        if (type == 32) {
            // When imageUrl is set, imageData is ignored and the share happens later, inside the
            // download callback.
            if (imageUrl != null) {
                ShareHelper.decodeUrlToBytes(imageUrl, new ShareHelper.OnUrlDecodeByteListener() {
                    @Override
                    public void onDecoded(byte[] data) {
                        shareImage(data);
                    }
                });
            } else {
                shareImage(imageData);
            }
        }

        if (type == 48) {
            shareMusic();
        }

        if (type == 64) {
            shareVideo();
        }

        if (type == 80) {
            shareWebpage();
        }
    }

    /**
     * Returns without sending when text is null; the text also goes into the message description.
     */
    public final void shareText() {
        if (text == null) return;
        final WXTextObject textObj = new WXTextObject();
        textObj.text = text;
        final WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = textObj;
        msg.description = text;
        // The transaction id is the kind name followed by the current millisecond count, so two
        // shares in the same millisecond get the same id.
        sendRequest("text" + System.currentTimeMillis(), msg, scene, "");
    }

    public final void shareImage(final byte[] data) {
        // Sends nothing only when neither bytes nor a file path exist; with both, both are put in
        // the image object.
        if ((data == null) && (imagePath == null)) return;
        final WXImageObject obj = new WXImageObject();
        if (data != null) {
            obj.imageData = data;
        }
        if (imagePath != null) {
            obj.imagePath = imagePath;
        }
        final WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = obj;
        if (!TextUtils.isEmpty(title)) msg.title = title;
        if (!TextUtils.isEmpty(description)) msg.description = description;
        // Thumbnail sources are applied in order and each later one overwrites the earlier: a
        // scaled copy of the image file, then the scaled thumb bitmap, then non-empty thumbData; a
        // thumbUrl in sendRequest() overrides all of them.
        if (!TextUtils.isEmpty(imagePath)) {
            final Bitmap b = BitmapFactory.decodeFile(imagePath);
            // If the file cannot be decoded, b is null and this thumbnail is skipped.
            if (b != null) {
                final Bitmap resize = Bitmap.createScaledBitmap(b, thumbSize, thumbSize, true);
                msg.thumbData = ShareHelper.bitmapToBytes(resize);
            }
        }
        if (thumb != null) {
            final Bitmap resizeBitmap = Bitmap.createScaledBitmap(thumb, thumbSize, thumbSize, true);
            msg.thumbData = ShareHelper.bitmapToBytes(resizeBitmap);
        }
        if ((thumbData != null) && (thumbData.length != 0)) {
            msg.thumbData = thumbData;
        }
        sendRequest("image" + System.currentTimeMillis(), msg, scene, "");
    }

    public final void shareMusic() {
        // Returns only when all four URLs are null; an empty string passes this check but is then
        // left out of the music object.
        if ((musicUrl == null) && (musicLowBandDataUrl == null)
                && (musicLowBandUrl == null) && (musicDataUrl == null)) return;
        final WXMusicObject obj = new WXMusicObject();
        if (!TextUtils.isEmpty(musicUrl)) obj.musicUrl = musicUrl;
        if (!TextUtils.isEmpty(musicLowBandDataUrl)) obj.musicLowBandDataUrl = musicLowBandDataUrl;
        if (!TextUtils.isEmpty(musicLowBandUrl)) obj.musicLowBandUrl = musicLowBandUrl;
        if (!TextUtils.isEmpty(musicDataUrl)) obj.musicDataUrl = musicDataUrl;
        final WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = obj;
        if (!TextUtils.isEmpty(title)) msg.title = title;
        if (!TextUtils.isEmpty(description)) msg.description = description;
        // thumb is scaled to thumbSize, then non-empty raw thumbData replaces it.
        if (thumb != null) {
            final Bitmap resizeBitmap = Bitmap.createScaledBitmap(thumb, thumbSize, thumbSize, true);
            msg.thumbData = ShareHelper.bitmapToBytes(resizeBitmap);
        }
        if ((thumbData != null) && (thumbData.length != 0)) {
            msg.thumbData = thumbData;
        }
        sendRequest("music" + System.currentTimeMillis(), msg, scene, "");
    }

    public final void shareVideo() {
        // As with music, an empty URL passes this check but is not copied into the video object.
        if ((videoUrl == null) && (videoLowBandUrl == null)) return;
        final WXVideoObject obj = new WXVideoObject();
        if (!TextUtils.isEmpty(videoUrl)) obj.videoUrl = videoUrl;
        if (!TextUtils.isEmpty(videoLowBandUrl)) obj.videoLowBandUrl = videoLowBandUrl;
        final WXMediaMessage msg = new WXMediaMessage(obj);
        // Title and description are assigned even when null, unlike the image and music paths that
        // skip empty values.
        msg.title = title;
        msg.description = description;
        if (thumb != null) {
            final Bitmap resizeBitmap = Bitmap.createScaledBitmap(thumb, thumbSize, thumbSize, true);
            msg.thumbData = ShareHelper.bitmapToBytes(resizeBitmap);
        }
        if ((thumbData != null) && (thumbData.length != 0)) {
            msg.thumbData = thumbData;
        }
        sendRequest("video" + System.currentTimeMillis(), msg, scene, "");
    }

    public final void shareWebpage() {
        // Only a null URL stops the share; an empty one is still sent.
        if (webpageUrl == null) return;
        final WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = webpageUrl;
        final WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = description;
        if (thumb != null) {
            final Bitmap resizeBitmap = Bitmap.createScaledBitmap(thumb, thumbSize, thumbSize, true);
            msg.thumbData = ShareHelper.bitmapToBytes(resizeBitmap);
        }
        if ((thumbData != null) && (thumbData.length != 0)) {
            msg.thumbData = thumbData;
        }
        sendRequest("webpage" + System.currentTimeMillis(), msg, scene, "");
    }

    /**
     * Every caller here passes an empty openId.
     */
    public void sendRequest(final String transaction, final WXMediaMessage wxMediaMessage, final int scene, final String openId) {
        // With a thumbUrl, sending waits for the download, and its scaled bitmap replaces any
        // thumbnail already set on the message.
        if (thumbUrl != null) {
            ShareHelper.decodeUrlToBitmap(thumbUrl, thumbSize, thumbSize, new ShareHelper.OnUrlDecodeBitmapListener() {
                @Override
                public void onDecoded(Bitmap b) {
                    // The bitmap is scaled again even though the size was already requested from
                    // the download helper.
                    Bitmap resizeBitmap = Bitmap.createScaledBitmap(b, thumbSize, thumbSize, true);
                    wxMediaMessage.thumbData = ShareHelper.bitmapToBytes(resizeBitmap);
                    final SendMessageToWX.Req req = new SendMessageToWX.Req();
                    req.transaction = transaction;
                    req.message = wxMediaMessage;
                    req.openId = openId;
                    req.scene = scene;
                    api.sendReq(req);
                }
            });
        } else {
            final SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = transaction;
            req.message = wxMediaMessage;
            req.openId = openId;
            req.scene = scene;
            api.sendReq(req);
        }
    }

    /**
     * Public fields with defaults; setters store values and build() creates the share, which sends
     * immediately.
     */
    public static class Builder {
        public Context context;
        public String appId;
        public int scene;

        public String title;
        public String description;
        public byte[] thumbData;
        public Bitmap thumb;
        public String thumbUrl;
        /**
         * Default thumbnail edge length in pixels.
         */
        public int thumbSize = 120;

        public OnWeChatShareListener listener;
        /**
         * Default kind is web page (80), so a Builder without setType shares webpageUrl.
         */
        public int type = 80;

        public String text;

        // Image
        public byte[] imageData;
        public String imagePath;
        public String imageUrl;

        // Video
        public String videoUrl;
        public String videoLowBandUrl;

        // Music
        public String musicUrl;
        public String musicDataUrl;
        public String musicLowBandUrl;
        public String musicLowBandDataUrl;

        // Web Page
        public String webpageUrl;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setAppId(String appId) {
            this.appId = appId;
            return this;
        }

        /**
         * Stored and copied into each request's scene field.
         */
        public Builder setScene(int scene) {
            this.scene = scene;
            return this;
        }

        /**
         * Use one of 16, 32, 48, 64 or 80; see the type field.
         */
        public Builder setType(int type) {
            this.type = type;
            return this;
        }

        public void setThumb(Bitmap thumb) {
            this.thumb = thumb;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setListener(OnWeChatShareListener listener) {
            this.listener = listener;
        }

        public void setWebpageUrl(String webpageUrl) {
            this.webpageUrl = webpageUrl;
        }

        /**
         * Returns an instance that has already registered its receiver and started the share.
         */
        public WeChatShare build() {
            return new WeChatShare(this);
        }
    }

    /**
     * Inner class so it can reach listener and receiver of the share that registered it.
     */
    public class WeChatReceiver extends BroadcastReceiver {
        private WeChatReceiver() {
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("ACTION_COM_ANDROID_PAY_WX_ACTION")) {
                final int code;
                final String msg;
                // If the sender leaves out "code", -200 is reported.
                code = intent.getIntExtra("code", -200);
                msg = intent.getStringExtra("msg");
                // The listener may be null here only if dispatch() registered without one, which
                // it does not, so this guard just protects the call.
                if (listener != null) {
                    listener.onResult(code, msg);
                }
                if (context != null && receiver != null) {
                    // WeChat answers each share once, so any answer ends this share's listening.
                    // The field is not cleared after this, so dispatch() on the same instance
                    // will not register the receiver again.
                    context.unregisterReceiver(receiver);
                }
            }
        }
    }
}
