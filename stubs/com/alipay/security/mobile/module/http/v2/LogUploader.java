// Stand-in for the Alipay security module's LogUploader (com.alipay.security.mobile.module.http.v2):
// plain, nothing is sent; the upload counts as failed, so LogCleaner keeps the newest log.
package com.alipay.security.mobile.module.http.v2;

public class LogUploader {

    public boolean upload(String log) {
        return false;
    }
}
