/*
 * Keeps, in final fields, the header parsers, image query, buffer pool and content resolver passed
 * to its constructor; loading the class also creates one GlobalUtils instance.
 */
package utils;

import android.content.ContentResolver;

import com.bumptech.glide.load.ImageHeaderParser;

import java.util.List;

import pool.BufferPool;

public final class ImageDecoderHolder {
    public final ImageQuery dataFetcher;
    public final BufferPool arrayPool;
    public final ContentResolver contentResolver;
    public final List<ImageHeaderParser> parsers;

    static {
        new GlobalUtils();
    }

    /**
     * The parser list comes first here, unlike the field order.
     */
    public ImageDecoderHolder(List<ImageHeaderParser> list, ImageQuery imageDataFetcher, BufferPool arrayPool, ContentResolver contentResolver) {
        this.dataFetcher = imageDataFetcher;
        this.arrayPool = arrayPool;
        this.contentResolver = contentResolver;
        this.parsers = list;
    }
}
