// Stand-in for PictureSelector 2.x's PictureSelector: starts a selection and reads its result.
// The picked files are copied into the cache, so callers get local paths; images are compressed to
// JPEG when the selection asked for it.
package com.luck.picture.lib;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.OpenableColumns;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

public final class PictureSelector {
    /** The selection whose picker is open. */
    static PictureSelectionModel current;
    private static Context appContext;
    private final Fragment fragment;

    private PictureSelector(Fragment fragment) {
        this.fragment = fragment;
    }

    public static PictureSelector create(Fragment fragment) {
        appContext = fragment.requireContext().getApplicationContext();
        return new PictureSelector(fragment);
    }

    public PictureSelectionModel openGallery(int chooseMode) {
        return new PictureSelectionModel(fragment, chooseMode);
    }

    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> result = new ArrayList<>();
        if (data == null || appContext == null) {
            return result;
        }
        List<Uri> uris = new ArrayList<>();
        if (data.getClipData() != null) {
            for (int i = 0; i < data.getClipData().getItemCount(); i++) {
                uris.add(data.getClipData().getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        int max = current != null ? current.maxSelectNum : uris.size();
        boolean compress = current != null && current.isCompress;
        File dir = new File(appContext.getCacheDir(), "picture_selector");
        dir.mkdirs();
        ContentResolver resolver = appContext.getContentResolver();
        for (Uri uri : uris.subList(0, Math.min(max, uris.size()))) {
            String name = displayName(resolver, uri);
            String mimeType = resolver.getType(uri) != null ? resolver.getType(uri) : URLConnection.guessContentTypeFromName(name);
            try {
                File file;
                if ("file".equals(uri.getScheme())) {
                    file = new File(uri.getPath());
                } else {
                    file = new File(dir, name);
                    try (InputStream in = resolver.openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
                        byte[] buffer = new byte[8192];
                        for (int n; (n = in.read(buffer)) > 0; ) {
                            out.write(buffer, 0, n);
                        }
                    }
                }
                String compressPath = null;
                if (compress && mimeType != null && mimeType.startsWith("image/")) {
                    compressPath = file.getPath();
                    Bitmap bitmap = BitmapFactory.decodeFile(file.getPath());
                    if (bitmap != null) {
                        File jpeg = new File(dir, "compress_" + name + ".jpg");
                        try (OutputStream out = new FileOutputStream(jpeg)) {
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
                        }
                        compressPath = jpeg.getPath();
                    }
                }
                result.add(new LocalMedia(uri.toString(), file.getPath(), compressPath, name, mimeType));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    private static String displayName(ContentResolver resolver, Uri uri) {
        try (Cursor cursor = resolver.query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && cursor.getString(0) != null) {
                return cursor.getString(0);
            }
        } catch (Exception ignored) {
            // A provider without the column: the URI's last segment names the file.
        }
        String last = uri.getLastPathSegment();
        return last != null ? new File(last).getName() : "media";
    }
}
