/*
 * Wraps a StickerImplFilter and forwards size, initialization, drawing, release and destroy to it.
 * The sticker's output texture id is exposed to outside callers through getTextureSize.
 */
package sticker;

import androidx.annotation.NonNull;

import filter.BaseFilter;

/**
 * 中间滤镜，对外获取渲染结果
 */
public final class StickerMidFilter extends BaseFilter {

  public final StickerImplFilter stickerImpl;
  // 中间FBO渲染纹理
  public int fboTextureIdOut;

  public StickerMidFilter(int index, boolean loggable) {
    super(0);
    this.fboTextureIdOut = -1;
    this.stickerImpl = new StickerImplFilter(index, loggable);
  }

  @Override public void onSizeChanged(int width, int height) {
    stickerImpl.onSizeChanged(width, height);
  }

  /**
   * Returns fboTextureIdOut, which is -1 until a draw happens after the sticker loads.
   */
  @Override public int getTextureSize() {
    return fboTextureIdOut;
  }

  @Override public void onInitialized() {
    this.stickerImpl.onInitialized();
  }

  @Override public void onDrawTexture(int textureId) {
    // Before load, the stored output id is left unchanged.
    if (!stickerImpl.stickerData.loadBitmapSuccess) return;
    stickerImpl.onDrawTexture(textureId);
    this.fboTextureIdOut = stickerImpl.outputTextureId;
  }

  @Override public void onRelease(boolean destroy) {
    stickerImpl.onRelease(destroy);
  }

  /**
   * Destroys its own base state before the wrapped filter's.
   */
  @Override public void onDestroy() {
    super.onDestroy();
    this.stickerImpl.onDestroy();
  }

  @NonNull @Override public String toString() {
    return "StickerMidFilter{"
      + "sticker="
      + stickerImpl
      + ", fboTextureIdOut="
      + fboTextureIdOut
      + '}';
  }
}
