/*
 * Wraps a ResponseBody so that every read of its source passes through a ForwardingSource, which
 * counts bytes and reports them to the listener. The content type and length come from the wrapped
 * body. source() builds the counting buffered source once and returns that same object on later
 * calls, so one running total covers the whole body.
 */
package com.hn.ucc.utils;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

/**
 * 报告读取进度的响应体
 */
public class ProgressResponseBody extends ResponseBody {

    /**
     * 下载进度回调，在读取响应体的线程上调用
     */
    public interface ProgressListener {
        /**
         * @param bytesRead     已读取的字节数
         * @param contentLength 总字节数
         * @param done          是否读取完毕
         */
        void update(long bytesRead, long contentLength, boolean done);
    }

    private final ResponseBody responseBody;
    private final ProgressListener progressListener;
    /**
     * Cached so that all readers go through one counter and one buffer.
     */
    private BufferedSource bufferedSource;

    public ProgressResponseBody(ResponseBody responseBody, ProgressListener progressListener) {
        this.responseBody = responseBody;
        this.progressListener = progressListener;
    }

    @Override
    public MediaType contentType() {
        return responseBody.contentType();
    }

    @Override
    public long contentLength() {
        return responseBody.contentLength();
    }

    @Override
    public BufferedSource source() {
        if (bufferedSource == null) {
            bufferedSource = Okio.buffer(source(responseBody.source()));
        }
        return bufferedSource;
    }

    private Source source(Source source) {
        return new ForwardingSource(source) {
            // Running total for this wrapped source.
            long totalBytesRead = 0L;

            @Override
            public long read(Buffer sink, long byteCount) throws IOException {
                long bytesRead = super.read(sink, byteCount);
                // A return of -1 marks end of stream and adds nothing. For a 17384-byte body,
                // reads of 8192, 8192 and 1000 followed by -1 report 8192, 16384 and 17384, then
                // 17384 again with done true.
                totalBytesRead += bytesRead != -1 ? bytesRead : 0;
                long contentLength = responseBody.contentLength();
                // 长度未知（-1）或为 0 时无法计算进度，不回调
                if (progressListener != null && contentLength > 0) {
                    progressListener.update(totalBytesRead, contentLength, bytesRead == -1);
                }
                return bytesRead;
            }
        };
    }
}
