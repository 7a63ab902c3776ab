// Stand-in for Qiniu's ResponseInfo (com.qiniu.android.http): the outcome of one upload.
package com.qiniu.android.http;

public final class ResponseInfo {

    /** HTTP status, -1 when no response came back */
    public final int statusCode;
    /** null on success */
    public final String error;

    public ResponseInfo(int statusCode, String error) {
        this.statusCode = statusCode;
        this.error = error;
    }

    public boolean isOK() {
        return statusCode == 200 && error == null;
    }

    @Override
    public String toString() {
        return "{ResponseInfo statusCode:" + statusCode + ", error:" + error + "}";
    }
}
