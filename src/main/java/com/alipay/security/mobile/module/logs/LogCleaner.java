/*
 * Uploads one day's log from a log directory and deletes older log files. removeOldLogs sorts the
 * file names, skips today's file, reads the newest remaining one, wraps its text in JSON through
 * buildErrorJson and hands it to the uploader, then deletes from the start of the sorted list.
 * startCleanup does the same work on a new thread through a LogCleanTask given this instance;
 * removeOldLogs is synchronized, so overlapping runs on one instance take turns.
 */
package com.alipay.security.mobile.module.logs;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import com.alipay.security.mobile.module.http.v2.LogUploader;
import com.alipay.security.mobile.module.util.LogFileReader;

public final class LogCleaner {

    public File logDir = null;
    public LogUploader uploader = null;


    /**
     * Returns an empty string instead of throwing when a put fails.
     */
    public static String buildErrorJson(String errorMessage) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("type", "id");
            jsonObject.put("error",
                    errorMessage);
        } catch (Exception e) {
            return "";
        }

        return jsonObject.toString();
    }

    public static void cleanLogs(LogCleaner logCleaner)
            throws JSONException {
        logCleaner.removeOldLogs();
    }


    public LogCleaner(String logPath, LogUploader logUploader) {
        this.logDir = new File(logPath);
        this.uploader = logUploader;
    }


    public final void startCleanup() {
        Thread cleaner = new Thread(new LogCleanTask(this));
        cleaner.start();
    }

    /**
     * 删除过期日志
     */
    public final synchronized void removeOldLogs() throws JSONException {
        // 日志目录不存在，直接返回。
        if (this.logDir == null) {
            return;
        }

        // Stops when the path is missing, is not a directory or holds no entries.
        if (!(this.logDir.exists() && this.logDir.isDirectory())
                || this.logDir.list().length == 0) {
            return;
        }

        List<String> fileNameList = new ArrayList<String>();
        String[] dirArray = this.logDir.list();
        for (String s : dirArray) {
            String fileName = s;
            fileNameList.add(fileName);
        }
        // Plain string order; for names in the fixed-width yyyyMMdd.log form this is also date
        // order, so the last entry is the newest.
        Collections.sort(fileNameList);

        // 从小打大排，最后一个是当前写的文件，不用上传。读取将要上传的文件
        String fileName = fileNameList.get(fileNameList.size() - 1);
        int listSize = fileNameList.size();

        // 判断最后一个是不是当前日志
        Date d = Calendar.getInstance().getTime();
        SimpleDateFormat df = new SimpleDateFormat("yyyyMMdd");
        // Today's file is still being written, so the one before it is uploaded and the delete
        // count drops by one; with only today's file present nothing happens.
        if (fileName.equals(df.format(d) + ".log")) {
            if (fileNameList.size() < 2) {
                return;
            }
            // 取倒数第二个文件名
            fileName = fileNameList.get(fileNameList.size() - 2);
            listSize = listSize - 1;
        }


        String fileData = LogFileReader.readLog(this.logDir.getAbsolutePath(), fileName);
        String logStr = buildErrorJson(fileData);


        // 只上传1天的日志，上传失败时保留该日志，更早的日志都删除
        boolean uploadSuccess = this.uploader.upload(logStr);
        // A failed upload keeps the uploaded file by not deleting the last counted index. Example:
        // three files, the newest is today's, so the count is 2 and the middle file is uploaded;
        // success deletes indices 0 and 1, failure deletes only index 0.
        listSize = uploadSuccess ? listSize : (listSize - 1);

        for (int i = 0; i < listSize; i++) {
            File deleteFile = new File(this.logDir, fileNameList.get(i));
            deleteFile.delete();
        }
    }
}
