/*
 * Static helpers for arrays, byte streams, compression, files and search, sharing no state between
 * calls. Little-endian integers are written and read as byte-level pairs: readLittleEndianLong
 * fills its bytes through readExactly, and writeShort delegates to writeLittleEndian. deflate
 * produces zlib data of the kind that inflateBytes expects back from a file stream, given the
 * compressed and uncompressed lengths. The remaining methods cover several jobs: zipping a list of
 * files, finding an element by hash in an ArraySet, mapping a byte position to an okio segment,
 * checking offset and count bounds, and formatting a color as a CSS-style rgba string.
 */
package app.util;

import app.aitask.LogFormatter;

import okio.SegmentedByteString;

import android.graphics.Color;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import app.utils.AppUtils2;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.Locale;
import java.util.zip.DataFormatException;
import java.util.zip.Deflater;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.Inflater;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import kotlin.jvm.internal.Intrinsics;

import androidx.media3.common.util.Util;

public class DataUtils {
  /**
   * The seed is returned unchanged for an empty array. Example: {1, 5, 3} with seed 0 gives 5, and
   * with seed 10 gives 10. Math.max turns the result into NaN as soon as any element or the seed
   * is NaN.
   */
  public static float maxOf(float[] array, float maxValue) {
    for (float item : array) {
      float value = item;
      maxValue = Math.max(maxValue, value);
    }

    return maxValue;
  }

  /**
   * Works like maxOf with Math.min: {4, 2, 9} with seed 10 gives 2, and an empty array returns the
   * seed.
   */
  public static float minOf(float[] array, float minValue) {
    for (float item : array) {
      float value = item;
      minValue = Math.min(minValue, value);
    }

    return minValue;
  }

  /**
   * Compares size bytes starting at each offset and stops at the first difference. A size of 0
   * returns true. A range running past either array throws ArrayIndexOutOfBoundsException rather
   * than returning false.
   */
  public static final boolean regionMatches(byte[] itemArray,
    int targetArrayOffset, byte[] sourceArray, int sourceArrayOffset, int size) {
    Intrinsics.checkNotNullParameter(itemArray, "a");
    Intrinsics.checkNotNullParameter(sourceArray, "b");

    for (int i = 0; i < size; ++i) {
      if (itemArray[i + targetArrayOffset] != sourceArray[i + sourceArrayOffset]) {
        return false;
      }
    }
    return (boolean) true;
  }

  public static final void setViewLifecycleOwner(View view, LifecycleOwner owner) {
    Intrinsics.checkNotNullParameter(view, "<this>");
    // The owner is stored as a tag under a fixed resource-id key, so only a lookup with that same
    // key finds it again.
    view.setTag(2131363484, (Object) owner);
  }

  public static void writeShort(ByteArrayOutputStream os, int i) throws IOException {
    // Only the low two bytes are kept, low byte first: 0x1234 is written as 0x34, 0x12.
    writeLittleEndian(os, i, 2);
  }

  public static void writeLittleEndian(ByteArrayOutputStream os, long value,
    int numBytes) throws IOException {
    byte[] bytes = new byte[numBytes];

    for (int i = 0; i < numBytes; ++i) {
      // Byte i takes bits 8*i to 8*i+7. Example: value 0x0102 with numBytes 3 gives 02 01 00, so
      // the value is zero-padded to the requested width.
      long b = (value >> 8 * i) & 0xFF;
      bytes[i] = (byte) b;
    }

    os.write(bytes);
  }

  /**
   * read may return fewer bytes than asked for, so the loop keeps filling from the current offset
   * until numBytes are in. A negative result before then means the stream ended early and is
   * turned into an IllegalStateException. numBytes 0 returns an empty array without reading.
   */
  public static byte[] readExactly(InputStream is, int numBytes) throws IOException {
    byte[] bytes = new byte[numBytes];

    int totalBytesRead;
    int readResult;
    for (totalBytesRead = 0; totalBytesRead < numBytes;
      totalBytesRead += readResult) {
      readResult = is.read(bytes, totalBytesRead, numBytes - totalBytesRead);
      if (readResult < 0) {
        String tmp = LogFormatter.format(numBytes, "Not enough bytes to read: ");
        throw new IllegalStateException(tmp);
      }
    }

    return bytes;
  }

  public static long readLittleEndianLong(InputStream nums, int numBytes) throws IOException {
    long result = 0L;
    byte[] value = readExactly(nums, numBytes);

    for (int i = 0; i < numBytes; i++) {
      // Masking with 0xff stops sign extension, so a byte of 0x80 adds 128 rather than -128.
      // Example: bytes 34 12 give 0x1234.
      result += (long) (value[i] & 0xff) << (i * Byte.SIZE);
    }

    return result;
  }

  public static byte[] deflate(byte[] bytes) throws IOException {
    // Level 1 favors speed over size. Closing the stream at the end of the try block finishes the
    // compressed data before toByteArray reads it. The Deflater was passed in by the caller, so
    // closing the stream does not end it, and end() in finally releases its native memory.
    Deflater deflator = new Deflater(1);
    ByteArrayOutputStream os = new ByteArrayOutputStream();
    try (DeflaterOutputStream deflatorOs = new DeflaterOutputStream(os,
      deflator)) {
      deflatorOs.write(bytes);
    } finally {
      deflator.end();
    }
    return os.toByteArray();
  }

  /**
   * numBytes is how many compressed bytes to consume from fis, and arrayLength is the exact size
   * of the decompressed output. Input is fed in 2048-byte chunks. The loop stops when the inflater
   * finishes, asks for a dictionary, or numBytes have been consumed.
   */
  public static byte[] inflateBytes(FileInputStream fis, int numBytes, int arrayLength) throws IOException {
    Inflater inflater = new Inflater();

    byte[] result;
    try {
      byte[] output = new byte[arrayLength];
      byte[] buffer = new byte[2048];
      int totalBytesRead = 0;

      int totalBytesInflated;
      for (totalBytesInflated = 0; !inflater.finished() && !inflater.needsDictionary() && totalBytesRead < numBytes; ) {
        int bytesRead = fis.read(buffer);
        if (bytesRead < 0) {
          String message = "Invalid zip data. Stream ended after " + totalBytesRead + " bytes. Expected " + numBytes + " bytes";
          throw new IllegalStateException(message);
        }

        inflater.setInput(buffer, 0, bytesRead);

        try {
          totalBytesInflated += inflater.inflate(output, totalBytesInflated,
            arrayLength - totalBytesInflated);
          totalBytesRead += bytesRead;
        } catch (DataFormatException ex) {
          throw new IllegalStateException(ex.getMessage());
        }
      }

      // The byte count must match exactly. For example, if the compressed stream finishes after
      // 1500 of an expected 2000 bytes, this throws even though the output may already be
      // complete.
      if (totalBytesRead != numBytes) {
        String errorMessage =
          "Didn't read enough bytes during decompression." + " expected=" + numBytes + " actual=" + totalBytesRead;
        throw new IllegalStateException(errorMessage);
      }

      // This catches input that ran out, or that needed a dictionary, before the end of the
      // compressed stream.
      if (!inflater.finished()) {
        throw new IllegalStateException("Inflater did not finish");
      }

      result = output;
    } finally {
      inflater.end();
    }

    return result;
  }

  /**
   * Null sorts before any value, and the same reference, including two nulls, compares equal.
   * Example: (null, "a") gives -1 and ("a", null) gives 1.
   */
  public static int compareNullable(Comparable a, Comparable b) {
    if (a == b) {
      return 0;
    } else if (a == null) {
      return -1;
    } else {
      return b == null ? 1 : a.compareTo(b);
    }
  }

  /**
   * Returns true only after every listed file has been written and the archive closed. Any
   * IOException is logged and leads to false. Entries are named by the file's base name only, so
   * two paths with the same name collide: the ZipException that follows is an IOException, and the
   * method returns false.
   */
  public static boolean zipFiles(String zippedFileName, ArrayList<String> fileNames) {
    boolean result = false;
    File file = new File(zippedFileName);
    if (file.exists()) {
      file.delete();
    }

    File parentDir = file.getParentFile();
    if (parentDir != null && !parentDir.exists()) {
      parentDir.mkdirs();
    }

    FileInputStream fileInputStream = null;
    FileOutputStream fileOutputStream = null;

    try {
      try {
        fileOutputStream = new FileOutputStream(zippedFileName);
        ZipOutputStream zipOutputStream = new ZipOutputStream(new BufferedOutputStream(fileOutputStream));
        byte[] byteBuffer = new byte[1024];
        Iterator<String> it1 = fileNames.iterator();

        while (true) {
          File file1;
          // Files of zero length are skipped. File.length() also returns 0 for a missing path, so
          // missing files are skipped without error.
          do {
            if (!it1.hasNext()) {
              // Closing the zip stream writes the archive's central directory. Without it the file
              // on disk is not a readable zip.
              zipOutputStream.flush();
              zipOutputStream.close();
              return true;
            }

            String fileName = it1.next();
            file1 = new File(fileName);
          } while (file1.length() <= 0L);

          fileInputStream = new FileInputStream(file1);
          zipOutputStream.putNextEntry(new ZipEntry(file1.getName()));

          int readSize;
          while ((readSize = fileInputStream.read(byteBuffer)) > 0) {
            zipOutputStream.write(byteBuffer, 0, readSize);
          }

          zipOutputStream.closeEntry();
          fileInputStream.close();
        }
      } catch (FileNotFoundException ex) {
        String appPackageName = AppUtils2.appPackageName;
        AppUtils2.logException(new FileNotFoundException("File not found"));
        ex.printStackTrace();
      } catch (IOException ex) {
        String appPackageName = AppUtils2.appPackageName;
        AppUtils2.logException(new IOException("IO Exception"));
        ex.printStackTrace();
      }
    } finally {
      try {
        if (fileOutputStream != null) {
          fileOutputStream.close();
        }

        if (fileInputStream != null) {
          fileInputStream.close();
        }
      } catch (Exception ex) {
        String appPackageName = AppUtils2.appPackageName;
        AppUtils2.logException(ex);
        ex.printStackTrace();
      }

    }

    return result;
  }

  /**
   * Returns the index of element among entries whose hash is i, or a negative encoded insertion
   * point when it is absent. The binary search over the rebuilt hashes is only valid because
   * ArraySet keeps its entries in ascending hash order.
   */
  public static final int indexOf(androidx.collection.ArraySet set, Object element, int i) {
    int size = set.size();
    // The set's hashes and entries, through its public API.
    int[] hashes = new int[size];
    for (int k = 0; k < size; k++) {
      hashes[k] = java.util.Objects.hashCode(set.valueAt(k));
    }
    if (size == 0) {
      return -1;
    } else {
      int index;
      try {
        index = androidx.collection.internal.ContainerHelpersKt.binarySearch(hashes, size, i);
      } catch (IndexOutOfBoundsException ex) {
        throw new ConcurrentModificationException();
      }
      // A negative index from the search means no entry has hash i, and that encoded insertion
      // point is returned unchanged.
      if (index < 0 || Intrinsics.areEqual(element, set.valueAt(index))) {
        return index;
      }

      // look after and then before the match among entries with the same hash
      int end;
      for (end = index + 1; end < size && hashes[end] == i; end++) {
        if (Intrinsics.areEqual(element, set.valueAt(end))) {
          return end;
        }
      }
      for (int before = index - 1; before >= 0 && hashes[before] == i; before--) {
        if (Intrinsics.areEqual(element, set.valueAt(before))) {
          return before;
        }
      }
      // Example: hashes [3, 5, 5, 7], i = 5, element absent. Both neighbor scans fail, end stops
      // at 3, and ~3 = -4 tells the caller to insert at 3.
      return ~end;
    }
  }

  /**
   * Maps a byte position i to the index of the segment holding it. The search finds the first
   * directory entry of at least i + 1. Example: directory starting [4, 10] gives i = 3 → 0 on an
   * exact hit, and i = 5 → low 1 → 1.
   */
  public static final int binarySearchIndex(SegmentedByteString time, int i) {
    // binary search for i + 1 in r, limited to the first q.length entries
    int[] directory = time.getDirectory$okio();
    int key = i + 1;
    int low = 0;
    int high = time.getSegments$okio().length - 1;
    int idx;
    while (true) {
      if (low > high) {
        idx = -low - 1;
        break;
      }
      idx = (low + high) >>> 1;
      int value = directory[idx];
      if (value < key) {
        low = idx + 1;
      } else if (value > key) {
        high = idx - 1;
      } else {
        break;
      }
    }
    // A miss is encoded as -low-1 and decoded back to low, so both hits and misses yield a segment
    // index.
    return idx >= 0 ? idx : -idx - 1;
  }

  public long e() {
    return System.currentTimeMillis();
  }

  public static final void checkOffsetAndCount(long size, long offset, long byteCount) {
    // OR-ing the two values is negative if either is negative, so one test checks both. size -
    // offset >= byteCount avoids overflowing offset + byteCount. Example: size 10, offset 8,
    // byteCount 3 fails because 2 < 3.
    if ((offset | byteCount) >= 0L && offset <= size && size - offset >= byteCount) {
    } else {
      throw new ArrayIndexOutOfBoundsException("size=" + size + " offset=" + offset + " " + "byteCount=" + byteCount);
    }
  }

  /**
   * Alpha is scaled to 0–1 with three decimals, and Locale.US forces a dot as the decimal
   * separator. Example: 0x80FF0000 gives "rgba(255,0,0,0.502)".
   */
  public static String colorToRgbaString(int color) {
    Object[] values = new Object[]{Color.red(color), Color.green(color), Color.blue(color), (double) Color.alpha(color) / (double) 255.0F};
    // reading this field makes sure Util is initialized
    int ignored = Util.SDK_INT;
    String format = String.format(Locale.US, "rgba(%d,%d,%d,%.3f)", values);
    return format;
  }
}
