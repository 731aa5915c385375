package com.melmevio.lib_common.http.download;

/**
 * Download callback. The download is written to destFileDir/fileName; every callback comes on the
 * main thread.
 */
public abstract class ProgressCallBack<T> {
    private final String destFileDir;
    private final String fileName;

    /**
     * Both values are kept as given; nothing here checks them for null or empty, and the directory
     * is not created.
     */
    public ProgressCallBack(String destFileDir, String fileName) {
        this.destFileDir = destFileDir;
        this.fileName = fileName;
    }

    public String getDestFileDir() {
        return destFileDir;
    }

    public String getFileName() {
        return fileName;
    }

    public abstract void onSuccess(T t);

    /**
     * @param progress bytes written so far
     * @param total    length the server announced, -1 when it gave none
     */
    public abstract void progress(long progress, long total);

    public abstract void onError(Throwable e);
}
