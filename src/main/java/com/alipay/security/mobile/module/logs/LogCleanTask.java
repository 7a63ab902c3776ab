/*
 * Runnable that hands its LogCleaner to the static LogCleaner.cleanLogs when run, and prints any
 * JSONException instead of letting it escape the thread.
 */
package com.alipay.security.mobile.module.logs;

import org.json.JSONException;

/**
 * 在后台线程里清理过期日志
 */
public class LogCleanTask implements Runnable {
    private final LogCleaner logCleaner;

    public LogCleanTask(LogCleaner logCleaner) {
        this.logCleaner = logCleaner;
    }

    @Override
    public void run() {
        try {
            LogCleaner.cleanLogs(logCleaner);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
