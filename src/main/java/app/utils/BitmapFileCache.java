/*
 * Saves bitmaps to disk and loads them back in a raw cache format: four big-endian ints (a header
 * constant, width, height and Bitmap.Config ordinal) followed by the uncompressed pixel bytes.
 * saveBitmapToCache writes that format and, on OutOfMemoryError, hands off to
 * saveBitmapToCacheFallback, which writes the same layout. readBitmapFromCache parses it back and
 * retries once after a garbage collection when memory runs out. saveBitmapToFile instead encodes
 * PNG, WEBP or JPEG through Bitmap.compress. The reader and both writers must keep the same header
 * order.
 */
package app.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextUtils;

import app.media2.FileUtils;
import app.media2.Logger;

import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * 图片本地缓存工具类
 * 提供图片的保存和读取功能，支持自定义格式的缓存
 */
public final class BitmapFileCache {

    /**
     * 从缓存目录读取 bitmap（自定义格式）
     * 文件头依次为格式标识、宽、高、Bitmap.Config 序号，之后是原始像素数据
     *
     * @param path 缓存文件路径
     * @return 解码后的 Bitmap，如果文件不存在、格式错误或读取失败则返回 null
     */
    public static Bitmap readBitmapFromCache(String path) {
        Logger.log("FastStorageBitmap", "getBitmapFromCache");

        // A missing or empty file skips all reading and ends at the final return null.
        if (FileUtils.isNonEmptyFile(path)) {
            File file = new File(path);
            DataInputStream dataInputStream;

            try {
                // DataInputStream reads big-endian ints, matching the DataOutputStream writes in
                // both save methods.
                dataInputStream = new DataInputStream(new FileInputStream(file));
                // 验证文件格式标识：0x2E424D50 = 776097104
                if (dataInputStream.readInt() == 776097104) {
                    int width = dataInputStream.readInt();
                    int height = dataInputStream.readInt();
                    // The ordinal indexes Bitmap.Config.values(), so it only decodes correctly
                    // while the enum order matches the one used when the file was written.
                    int configIndex = dataInputStream.readInt();
                    
                    // 文件中保存的是 Bitmap.Config 的序号
                    Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.values()[configIndex]);
                    Intrinsics.checkNotNullExpressionValue(bitmap, "createBitmap(...)");
                    
                    // 一次性读取全部像素数据
                    byte[] pixels = new byte[bitmap.getByteCount()];
                    dataInputStream.readFully(pixels);
                    
                    // 直接复制到bitmap
                    bitmap.copyPixelsFromBuffer(ByteBuffer.wrap(pixels));
                    dataInputStream.close();
                    return bitmap;
                }
                
                dataInputStream.close();
            } catch (OutOfMemoryError e) {
                System.gc();
                e.printStackTrace();
                // 回收内存后重新打开文件再读一次
                try {
                    dataInputStream = new DataInputStream(new FileInputStream(file));
                    if (dataInputStream.readInt() == 776097104) {
                        int width = dataInputStream.readInt();
                        int height = dataInputStream.readInt();
                        int configIndex = dataInputStream.readInt();
                        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.values()[configIndex]);
                        Intrinsics.checkNotNullExpressionValue(bitmap, "createBitmap(...)");
                        byte[] pixels = new byte[bitmap.getByteCount()];
                        dataInputStream.readFully(pixels);
                        bitmap.copyPixelsFromBuffer(ByteBuffer.wrap(pixels));
                        dataInputStream.close();
                        return bitmap;
                    }
                    dataInputStream.close();
                } catch (OutOfMemoryError e2) {
                    System.gc();
                    e2.printStackTrace();
                    AppUtils2.logException(new Throwable("getBitmapFromCache-OutOfMemoryError", e2));
                } catch (IOException e2) {
                    AppUtils2.logException(new Throwable("getBitmapFromCache-IOException", e2));
                    e2.printStackTrace();
                    return null;
                }
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            }
        }
        return null;
    }

    /**
     * 保存 bitmap 到缓存（自定义格式）
     * 内存不足时回收内存并改用 saveBitmapToCacheFallback 重试
     *
     * @param bitmap 要保存的 Bitmap
     * @param path   缓存文件路径
     * @return 是否保存成功
     */
    public static boolean saveBitmapToCache(Bitmap bitmap, String path) {
        // A null path or bitmap returns false without touching the file system.
        if (path != null && bitmap != null) {
            Logger.log("FastStorageBitmap", "saveBitmap2Cache, w = " + bitmap.getWidth()
                    + ", h = " + bitmap.getHeight());
            File file = new File(path);
            // Any old file at the path is removed before the new one is written.
            if (file.exists()) {
                file.delete();
            }

            File parentFile = file.getParentFile();
            // Missing parent directories are created so that FileOutputStream can open the path.
            if (null != parentFile && !parentFile.exists()) {
                parentFile.mkdirs();
            }

            DataOutputStream dataOutputStream = null;

            try {
                try {
                    dataOutputStream = new DataOutputStream(new FileOutputStream(file));
                    // The header order here must match the read order: constant, width, height,
                    // config ordinal.
                    dataOutputStream.writeInt(776097104);
                    dataOutputStream.writeInt(bitmap.getWidth());
                    dataOutputStream.writeInt(bitmap.getHeight());

                    // 写入 Bitmap.Config 的序号，config 为空时按 ARGB_8888 处理
                    Bitmap.Config config = bitmap.getConfig();
                    // A null config is stored as the ARGB_8888 ordinal, so reading the file back
                    // creates an ARGB_8888 bitmap.
                    dataOutputStream.writeInt((config == null ? Bitmap.Config.ARGB_8888 : config).ordinal());

                    // rowBytes times height counts every row, including any padding. For example,
                    // 100×50 ARGB_8888 has 400 row bytes, so 20000 bytes follow the 16-byte
                    // header.
                    int totalSize = bitmap.getRowBytes() * bitmap.getHeight();
                    byte[] content = new byte[totalSize];
                    ByteBuffer buffer = ByteBuffer.wrap(content);
                    bitmap.copyPixelsToBuffer(buffer);
                    dataOutputStream.write(content);
                } catch (OutOfMemoryError e) {
                    System.gc();
                    e.printStackTrace();
                    return saveBitmapToCacheFallback(bitmap, path);
                } catch (Exception e) {
                    e.printStackTrace();
                    return false;
                }
            } finally {
                try {
                    // If FileOutputStream could not be opened, the stream is still null; the
                    // exception thrown by checkNotNull is caught right below and only printed.
                    Intrinsics.checkNotNull(dataOutputStream);
                    dataOutputStream.close();
                } catch (Exception exx) {
                    exx.printStackTrace();
                }
            }
            // This line is reached only when no exception left the write block.
            Logger.log("FastStorageBitmap", "saveBitmap2Cache, w = true");
            return true;
        }

        return false;
    }

    /**
     * Writes the same header and pixel layout as saveBitmapToCache, but also rejects a blank path
     * and does not create parent directories. On OutOfMemoryError it logs the bitmap size and
     * returns false instead of trying again.
     */
    public static boolean saveBitmapToCacheFallback(Bitmap bitmap, String path) {
        Logger.log("FastStorageBitmap", "saveBitmap2Cache2");
        
        if (path != null && !StringsKt.isBlank(path) && bitmap != null) {
            File file = new File(path);
            if (file.exists()) {
                file.delete();
            }

            DataOutputStream dataOutputStream = null;
            try {
                try {
                    dataOutputStream = new DataOutputStream(new FileOutputStream(file));
                    dataOutputStream.writeInt(776097104);
                    dataOutputStream.writeInt(bitmap.getWidth());
                    dataOutputStream.writeInt(bitmap.getHeight());

                    // 写入 Bitmap.Config 的序号，config 为空时按 ARGB_8888 处理
                    Bitmap.Config config = bitmap.getConfig();
                    dataOutputStream.writeInt((config == null ? Bitmap.Config.ARGB_8888 : config).ordinal());

                    int totalSize = bitmap.getRowBytes() * bitmap.getHeight();
                    byte[] content = new byte[totalSize];
                    ByteBuffer buffer = ByteBuffer.wrap(content);
                    bitmap.copyPixelsToBuffer(buffer);
                    dataOutputStream.write(content);
                } catch (OutOfMemoryError e) {
                    System.gc();
                    // The message carries the width and height, so the logged error shows which
                    // bitmap did not fit in memory.
                    String message = "saveBitmap2Cache2-width: " + bitmap.getWidth() + " height: " + bitmap.getHeight();
                    Throwable throwable = new Throwable(message, e);
                    AppUtils2.logException(throwable);
                    e.printStackTrace();
                    return false;
                } catch (Exception e) {
                    e.printStackTrace();
                    return false;
                }
            } finally {
                try {
                    Intrinsics.checkNotNull(dataOutputStream);
                    dataOutputStream.close();
                } catch (Exception exx) {
                    exx.printStackTrace();
                }
            }
            return true;
        }

        return false;
    }

    /**
     * 保存bitmap到指定文件（支持PNG等格式）
     * 使用 BufferedOutputStream 包装输出流
     */
    public static boolean saveBitmapToFile(int quality, Bitmap bitmap, String path) {
        // A null path throws from checkNotNullParameter before any of the checks below run.
        Intrinsics.checkNotNullParameter(path, "path");
        
        // An empty path, a null bitmap or a recycled bitmap returns false.
        if (!TextUtils.isEmpty(path) && bitmap != null && !bitmap.isRecycled()) {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            // A bitmap with zero width or height returns false without creating a file.
            if (width > 0 && height > 0) {
                File file = new File(path);
                // A path naming an existing directory returns false.
                if (!file.isDirectory()) {
                    Logger.logWithLevel(2, "FastStorageBitmap", "param-saveBitmap2File" + path);
                    
                    if (file.exists()) {
                        file.delete();
                    }

                    File parentFile = file.getParentFile();
                    if (null != parentFile && !parentFile.exists()) {
                        parentFile.mkdirs();
                    }

                    BufferedOutputStream bufferedOutputStream = null;

                    boolean result;
                    try {
                        bufferedOutputStream = new BufferedOutputStream(new FileOutputStream(file));
                        // An ALPHA_8 bitmap is drawn onto an ARGB_8888 copy and always saved as
                        // PNG, whatever the file extension. The copy is recycled once it has been
                        // compressed.
                        if (bitmap.getConfig() == Bitmap.Config.ALPHA_8) {
                            Bitmap toCompress = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
                            Intrinsics.checkNotNullExpressionValue(toCompress, "createBitmap(...)");
                            new Canvas(toCompress).drawBitmap(bitmap, 0f, 0f, new Paint(Paint.FILTER_BITMAP_FLAG));
                            toCompress.compress(Bitmap.CompressFormat.PNG, quality, (OutputStream) bufferedOutputStream);
                            toCompress.recycle();
                        } else {
                            // 检查文件扩展名
                            if (StringsKt.endsWith(path, ".png", false)) {
                                bitmap.compress(Bitmap.CompressFormat.PNG, quality, (OutputStream) bufferedOutputStream);
                            } else if (StringsKt.endsWith(path, ".webp", false)) {
                                bitmap.compress(Bitmap.CompressFormat.WEBP, quality, (OutputStream) bufferedOutputStream);
                            } else {
                                // Every other extension, and a path with none, is encoded as JPEG
                                // with the given quality.
                                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, (OutputStream) bufferedOutputStream);
                            }
                        }
                        result = true;
                        Logger.log("FastStorageBitmap", "saveBitmap2File: " + result + " ");
                    } catch (OutOfMemoryError e) {
                        System.gc();
                        e.printStackTrace();
                        Logger.log("FastStorageBitmap", "saveBitmap2File:e " + e.getMessage());
                        AppUtils2.logException(e);
                        result = false;
                    } catch (Exception e) {
                        e.printStackTrace();
                        Logger.log("FastStorageBitmap", "saveBitmap2File:e " + e.getMessage());
                        AppUtils2.logException(e);
                        result = false;
                    } finally {
                        // Closing the buffered stream flushes its remaining bytes into the file,
                        // so the close runs on both the success and failure paths.
                        if (bufferedOutputStream != null) {
                            try {
                                bufferedOutputStream.close();
                            } catch (IOException ex) {
                                ex.printStackTrace();
                            }
                        }
                    }

                    return result;
                }
            }
        }
        
        return false;
    }
}
