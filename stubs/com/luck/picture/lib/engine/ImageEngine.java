// Stand-in for PictureSelector 2.x's ImageEngine: the image loader the app hands to the selector.
package com.luck.picture.lib.engine;

import android.content.Context;
import android.widget.ImageView;

public interface ImageEngine {
    void loadImage(Context context, String url, ImageView imageView);
}
