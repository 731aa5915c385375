/*
 * Downloads a file over HTTP and writes it to disk, reporting to a ProgressCallBack on the main
 * thread. load builds the request and enqueues it on this class's client. On a response, writeFile
 * streams the body to disk in 8 KB chunks, posting progress after each one. A malformed url, a
 * network failure, a non-2xx reply and a write error each end in onError.
 */
package com.melmevio.lib_common.http;

import android.os.Handler;
import android.os.Looper;

import com.melmevio.lib_common.http.download.ProgressCallBack;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * File download. A plain GET of the absolute url on its own client; the body goes to the callback's
 * destFileDir/fileName and the callback hears of progress, then of the saved File or the error.
 */
public class DownLoadManager {
    private static volatile DownLoadManager INSTANCE;
    private final OkHttpClient client;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private DownLoadManager() {
        client = new OkHttpClient.Builder().build();
    }

    public static DownLoadManager getInstance() {
        if (INSTANCE == null) {
            synchronized (DownLoadManager.class) {
                if (INSTANCE == null) {
                    INSTANCE = new DownLoadManager();
                }
            }
        }
        return INSTANCE;
    }

    public void load(String downUrl, final ProgressCallBack<File> callBack) {
        Request request;
        try {
            // url() throws IllegalArgumentException for a malformed or non-HTTP(S) url; that is
            // reported on the main thread like any other failure.
            request = new Request.Builder().url(downUrl).build();
        } catch (IllegalArgumentException e) {
            mainHandler.post(() -> callBack.onError(e));
            return;
        }
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mainHandler.post(() -> callBack.onError(e));
            }

            @Override
            public void onResponse(Call call, Response response) {
                // Resolved before the body is read, so the catch below can delete the file.
                File file = new File(callBack.getDestFileDir(), callBack.getFileName());
                // try-with-resources closes the body, freeing the connection, on every path.
                try (ResponseBody body = response.body()) {
                    // isSuccessful holds for 2xx codes only; a 404, for example, becomes this
                    // IOException.
                    if (!response.isSuccessful() || body == null) {
                        throw new IOException("Download failed: HTTP " + response.code());
                    }
                    writeFile(body, file, callBack);
                    mainHandler.post(() -> callBack.onSuccess(file));
                } catch (IOException e) {
                    // A partly written file is not left behind.
                    file.delete();
                    mainHandler.post(() -> callBack.onError(e));
                }
            }
        });
    }

    private void writeFile(ResponseBody body, File file, final ProgressCallBack<File> callBack) throws IOException {
        File dir = file.getParentFile();
        // Creates missing parent folders and fails if they cannot be made.
        if (dir != null && !dir.exists() && !dir.mkdirs()) {
            throw new IOException("Cannot create " + dir);
        }
        // -1 when the server sends no length; it is passed on to progress unchanged.
        final long total = body.contentLength();
        long sum = 0;
        byte[] buf = new byte[8192];
        try (InputStream is = body.byteStream(); OutputStream fos = new FileOutputStream(file)) {
            int len;
            while ((len = is.read(buf)) != -1) {
                fos.write(buf, 0, len);
                sum += len;
                // A final copy for the lambda, since sum keeps changing; a 20000-byte body read in
                // full buffers reports 8192, 16384, then 20000.
                final long progress = sum;
                // One main-thread post per chunk, in the order the chunks were read.
                mainHandler.post(() -> callBack.progress(progress, total));
            }
            fos.flush();
        }
    }
}
