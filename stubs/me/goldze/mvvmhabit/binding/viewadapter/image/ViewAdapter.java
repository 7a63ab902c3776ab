// Stand-in for MVVMHabit's image binding adapters (customised fork with setImageLocalUri).
package me.goldze.mvvmhabit.binding.viewadapter.image;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public final class ViewAdapter {

    /**
     * Loads the url with Glide, showing the placeholder meanwhile (and in place of an empty url).
     */
    public static void setImageUri(ImageView imageView, String url, int placeholderRes) {
        // An empty url shows the placeholder; MVVMHabit skips loading.
        Glide.with(imageView)
                .load(url == null || url.isEmpty() ? null : url)
                .apply(new RequestOptions().placeholder(placeholderRes))
                .into(imageView);
    }

    public static void setImageLocalUri(ImageView imageView, int resId) {
        imageView.setImageResource(resId);
    }
}
