// Stand-in for the Alipay security module's LogFileReader (com.alipay.security.mobile.module.util):
// reads one log file as text.
package com.alipay.security.mobile.module.util;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public final class LogFileReader {

    private LogFileReader() {
    }

    /** The file's text, or "" when it cannot be read. */
    public static String readLog(String dir, String fileName) {
        try {
            return new String(Files.readAllBytes(new File(dir, fileName).toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return "";
        }
    }
}
