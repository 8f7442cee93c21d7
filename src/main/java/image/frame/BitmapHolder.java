package image.frame;

import android.graphics.Bitmap;
import android.os.SystemClock;

import com.google.android.gms.common.internal.p_2;
import com.google.android.gms.internal.mlkit_vision_common.zzlg;
import com.google.android.gms.internal.mlkit_vision_common.zzli;

import java.nio.ByteBuffer;

import common.ImageFrame;

/** Image input backed by a bitmap or a byte buffer. */

public final class BitmapHolder implements ImageFrame {

  public final int rotationDegrees;
  public volatile Bitmap bitmap;
  public volatile ByteBuffer buffer;

  public final int width;

  public final int height;

  public final int imageFormat;

  public BitmapHolder(Bitmap bitmap, int rotationDegrees) {
    this.bitmap = bitmap;
    this.width = bitmap.getWidth();
    this.height = bitmap.getHeight();
    this.rotationDegrees = rotationDegrees;
    this.imageFormat = -1;
  }

  public BitmapHolder(ByteBuffer buffer, int width, int height, int rotationDegrees) {
    p_2.h(buffer);
    this.buffer = buffer;
    p_2.a(
            "Image dimension, ByteBuffer size and format don't match. Please check if the ByteBuffer is"
                    + " in the decalred format.",
            buffer.limit() > width * height);
    buffer.rewind();
    this.width = width;
    this.height = height;
    this.rotationDegrees = rotationDegrees;
    // NV21
    this.imageFormat = 17;
  }


  public static BitmapHolder fromBitmap(Bitmap bitmap, int rotationDegrees) {
    long startTimestampMs = SystemClock.elapsedRealtime();
    BitmapHolder bitmapHolder = new BitmapHolder(bitmap, rotationDegrees);
    zzli.zza(
            zzlg.zzb("vision-common"),
            -1,
            1,
            startTimestampMs,
            bitmap.getHeight(),
            bitmap.getWidth(),
            bitmap.getAllocationByteCount(),
            rotationDegrees);
    return bitmapHolder;
  }

  public final int getHeight() {
    return height;
  }

  public final int getWidth() {
    return width;
  }

}
