/*
 * Writes an OkHttp response body to destFileDir/destFileName, creating the directory first if
 * needed, and returns the written file, or null if anything fails.
 */
package com.galtazo.smartpos.common.utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.ResponseBody;


public class FileUtils {

    public static File saveFile(ResponseBody responseBody, String destFileDir, String destFileName) {
        File file = null;
        try {
            byte[] buf = new byte[2048];
            int len = 0;
            FileOutputStream fos = null;
            InputStream is = null;
            try {
                is = responseBody.byteStream();
                responseBody.contentLength();
                long sum = 0;

                File dir = new File(destFileDir);
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                file = new File(dir, destFileName);
                fos = new FileOutputStream(file);
                // Copies the body in 2048-byte chunks until read returns -1.
                while ((len = is.read(buf)) != -1) {
                    sum += len;
                    fos.write(buf, 0, len);
                }
                fos.flush();
            } finally {
                // Both streams are closed even when the copy fails; errors while closing are only
                // printed and do not make the method fail.
                if (is != null)
                    try {
                        is.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                if (fos != null)
                    try {
                        fos.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
            }
        } catch (Exception e) {
            File dir = new File(destFileDir);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            File downloadFileName = new File(dir, destFileName);
            if (downloadFileName.exists()) {
                com.blankj.utilcode.utils.FileUtils.deleteFile(downloadFileName);
            }
            file = null;
        }
        return file;
    }

}
