// Stand-in for PictureSelector 2.x's LocalMedia: one chosen file. path is the picked URI,
// realPath a readable local copy, compressPath the compressed image (null when not compressed).
package com.luck.picture.lib.entity;

public class LocalMedia {
    private final String path;
    private final String realPath;
    private final String compressPath;
    private final String fileName;
    private final String mimeType;

    public LocalMedia(String path, String realPath, String compressPath, String fileName, String mimeType) {
        this.path = path;
        this.realPath = realPath;
        this.compressPath = compressPath;
        this.fileName = fileName;
        this.mimeType = mimeType;
    }

    public String getPath() {
        return path;
    }

    public String getRealPath() {
        return realPath;
    }

    public String getCompressPath() {
        return compressPath;
    }

    public String getFileName() {
        return fileName;
    }

    public String getMimeType() {
        return mimeType;
    }
}
