/*
 * A sticker filter whose time line holds only the alwaysShow flag; its start and end times are
 * reported as fixed zeros.
 */
package sticker;

import androidx.annotation.NonNull;

/**
 * 贴纸时间片段选择滤镜
 */
public final class StickerTimeFilter extends StickerFilter {
  public final StickerTimeLine timeLine;

  public StickerTimeFilter(@NonNull String signatureKey) {
    super(0, 7);
    timeLine = new StickerTimeLine();
  }

  public static final class StickerTimeLine {
    public boolean alwaysShow;

    public StickerTimeLine() {
      this.alwaysShow = false;
    }

    /**
     * Both zero terms hash to 0, so the result is 1 when alwaysShow is set and 0 otherwise. This
     * agrees with equals, which compares only alwaysShow.
     */
    @Override public int hashCode() {
      // startTime、endTime 恒为 0
      int result = Long.hashCode(0L);
      result = 31 * result + Long.hashCode(0L);
      result = 31 * result + (alwaysShow ? 1 : 0);
      return result;
    }

    @Override public boolean equals(Object o) {
      if (this == o) return true;
      if (!(o instanceof StickerTimeLine)) return false;
      StickerTimeLine timeLine = (StickerTimeLine) o;
      return alwaysShow == timeLine.alwaysShow;
    }

    @NonNull @Override public String toString() {
      return "StickerTimeLine("
        + "startTime=0"
        + ", endTime=0"
        + ", alwaysShow="
        + alwaysShow
        + ")";
    }
  }
}
