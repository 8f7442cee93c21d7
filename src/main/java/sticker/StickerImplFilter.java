/*
 * Draws a single sticker texture with an OpenGL ES 2 program, placed by a projection that gives
 * model units the same pixel length on both axes and by a model matrix built from translation,
 * rotation, scale and flips. A StickerLoader loads the sticker and calls back into the listener
 * methods. Those methods install a new cache bean and set the loaded flag, which gates drawing,
 * uniform lookup and matrix upload. The nested StickerData holds all of this state. Call order
 * matters: onInitialized requests the load, onSizeChanged makes the first placement once sticker
 * and view sizes are both known, and onDrawTexture picks a gif frame from elapsed time before
 * drawing.
 */
package sticker;

import kotlin.Pair;

import kotlin.collections.CollectionsKt;

import android.graphics.RectF;
import android.opengl.GLES20;
import android.opengl.Matrix;
import android.util.Log;

import androidx.annotation.NonNull;

import app.imageload.StickerLoader;
import app.transition.TransitionPlayer;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;

import sizing.SizeAware;

import filter.BaseFilter;

/**
 * 贴纸渲染核心类
 *
 * <p>支持静态图片，gif动图渲染；
 *
 * <p>支持: 缩放，旋转，平移，翻转；
 *
 * @param index 索引
 * @param loggable 是否输出调试日志
 */
public final class StickerImplFilter extends BaseFilter
  implements StickerLoader.StickerLoaderListener {
  public final int index;
  public final boolean debug;
  public final String TAG;
  public final StickerLoader stickerLoader;
  public final StickerData stickerData;
  /**
   * Given the view size by onSizeChanged and reset by every onInitialized.
   */
  public final TransitionPlayer transition;
  /**
   * Insertion-ordered and free of duplicates; each task gets onFrame every frame and onReady once,
   * on the first draw that finds textures, after which the set is emptied.
   */
  public final LinkedHashSet<StickerTask> pendingTasks;

  /**
   * Registering with its own loader routes load results to onStickerLoaded and onLoadError.
   */
  public StickerImplFilter(int index, boolean loggable) {
    super("render/base/stick/vertex.frag", "render/base/stick/frag.frag");
    this.index = index;
    this.debug = loggable;
    this.TAG = "StickerImplFilter";
    this.stickerLoader = new StickerLoader(loggable);
    this.stickerData = new StickerData();
    this.stickerLoader.addListener(this);
    this.transition =
      TransitionPlayer.Companion.create(new TransitionPlayer.TransitionConfig(1000L, 10));
    this.pendingTasks = new LinkedHashSet<>();
  }

  /**
   * Deletes the current cache bean's textures one call at a time, then empties the list so no id
   * is deleted twice; the GL context must be current on the calling thread.
   */
  public void clearTextures() {
    for (int textureId: stickerData.stickerCacheBean.imageTextureIds) {
      GLES20.glDeleteTextures(1, new int[]{ textureId }, 0);
    }
    stickerData.stickerCacheBean.imageTextureIds.clear();
  }

  /**
   * Only prints the error: loadBitmapSuccess stays false, so drawing, uniform lookup and matrix
   * upload keep skipping.
   */
  @Override public void onLoadError(@NonNull Exception e) {
    e.printStackTrace();
  }

  /**
   * 缩放比例，宽高变化重新计算
   */
  public void updateProjection(int oldW, int oldH, int width, int height) {
    // Does nothing until onSizeChanged has set firstInit and both sticker sides and the new size
    // are known, with -1 treated as unknown.
    if (!stickerData.firstInit) return;
    if (stickerData.getStickerCacheBean().stickerWidth == -1) return;
    if (stickerData.getStickerCacheBean().stickerHeight == -1) return;
    if (width == -1 || height == -1) return;
    // fixScale becomes the sticker's width/height ratio when the view is relatively at least as
    // wide, otherwise 1: a 100x200 sticker (0.5) in a 1080x1920 view (0.5625) gets 0.5. With a
    // zero view side fixScale stays 1 and the projection stays identity.
    float fixScale = 1;
    if (viewWidth != 0 && viewHeight != 0) {
      float stickerRatio =
        (float) stickerData.getStickerCacheBean().stickerWidth
          / stickerData.getStickerCacheBean().stickerHeight;
      if ((float) viewWidth / viewHeight >= stickerRatio) {
        fixScale = stickerRatio;
      }
    }
    stickerData.setFixScale(fixScale);
    // 重新计算宽高比
    Matrix.setIdentityM(stickerData.mProjectMatrix, 0);
    // maxSide cancels out, so the ortho half-range is viewHeight/viewWidth on y or
    // viewWidth/viewHeight on x, while the other axis keeps ±1; the example takes the else branch,
    // x in ±0.5625 and y in ±1, so one unit spans 960 px on both axes.
    if (viewWidth != 0 && viewHeight != 0) {
      float maxSide = (float) Math.max(stickerData.getStickerCacheBean().stickerWidth,
        stickerData.getStickerCacheBean().stickerHeight);
      float scaleW = (float) viewWidth / maxSide;
      float scaleH = (float) viewHeight / maxSide;
      if (((float) stickerData.getStickerCacheBean().stickerWidth
        / stickerData.getStickerCacheBean().stickerHeight)
        > ((float) viewWidth / viewHeight)) {
        float myScaledH = viewHeight / (scaleW * maxSide);
        Matrix.orthoM(stickerData.mProjectMatrix, 0, -1, 1, -myScaledH, myScaledH, -1, 1);
      } else {
        float myScaledW = viewWidth / (scaleH * maxSide);
        Matrix.orthoM(stickerData.mProjectMatrix, 0, -myScaledW, myScaledW, -1, 1, -1, 1);
      }
    }
    updateMatrix();
  }

  /**
   * 贴纸矩阵变化实现缩放，平移，旋转，翻转；
   */
  public void updateMatrix() {
    Matrix.setIdentityM(stickerData.mModelMatrix, 0);
    // 重新计算Sticker坐标系统矩阵
    Matrix.setIdentityM(stickerData.mMvpMatrix, 0);
    int mWidth = viewWidth;
    int mHeight = viewHeight;
    // Height over width gives the quad the sticker's aspect: in the example at scale 1, x scales
    // by 0.5 and y by 0.5 × 2 = 1, which through the projection covers 960 x 1920 px, the
    // sticker's 1:2 shape.
    float wRatio =
      (float) stickerData.getStickerCacheBean().stickerHeight / stickerData.getStickerCacheBean()
        .stickerWidth;
    float hpRatio = (float) mWidth / mHeight;
    // Translation is stored as a fraction of the view: when the height limits the fit, x is
    // multiplied by the view's width/height ratio, otherwise y is divided by it. In the example
    // 9.6 <= 10.8, so (0.25, 0.1) becomes (0.1406, 0.1); doubled and projected, it moves 270 px
    // along x and 192 px along -y, a quarter of 1080 and a tenth of 1920.
    Pair<Float, Float> adjust =
      (float) mHeight / stickerData.getStickerCacheBean().stickerHeight
        <= (float) mWidth / stickerData.getStickerCacheBean().stickerWidth
        ? new Pair<>(stickerData.getDoTranslateX() * hpRatio, stickerData.getDoTranslateY())
        : new Pair<>(stickerData.getDoTranslateX(), stickerData.getDoTranslateY() / hpRatio);
    // 计算平移距离
    float scaleX = adjust.getFirst();
    float scaleY = adjust.getSecond();
    // Doubling maps the fraction onto the 2-unit span of an axis, and the minus sign makes a
    // positive doTranslateY move toward -y.
    float mx = 2 * scaleX;
    float my = -2 * scaleY;
    // android.opengl.Matrix multiplies each call on the right, so vertices meet these transforms
    // in reverse order: flips, fixScale, user scale, rotation by the negated angle (clockwise for
    // a positive currentAngle), then translation. Reordering them would rotate or move in the
    // wrong frame.
    Matrix.translateM(stickerData.mModelMatrix, 0, mx, my, 0);
    // 旋转
    Matrix.rotateM(stickerData.mModelMatrix, 0, -stickerData.getCurrentAngle(), 0, 0, 1);
    // 缩放
    Matrix.scaleM(
      stickerData.mModelMatrix,
      0,
      stickerData.getCurrentScale(),
      stickerData.getCurrentScale(),
      180f
    );
    // 初始动态缩放，y按贴纸宽高比调整
    Matrix.scaleM(
      stickerData.mModelMatrix,
      0,
      stickerData.getFixScale(),
      stickerData.getFixScale() * wRatio,
      0f
    );
    // 垂直翻转
    if (stickerData.getVeFlip()) {
      // Because the flips are multiplied last, they act on the bare quad, before any scale or
      // rotation.
      Matrix.scaleM(stickerData.mModelMatrix, 0, 1f, -1f, 1f);
    }
    // 水平翻转
    if (stickerData.getHoFlip()) {
      Matrix.scaleM(stickerData.mModelMatrix, 0, -1f, 1f, 1f);
    }
    // MVP = 投影矩阵 * 模型矩阵
    Matrix.multiplyMM(
      stickerData.mMvpMatrix,
      0,
      stickerData.mProjectMatrix,
      0,
      stickerData.mModelMatrix,
      0
    );
    if (debug) {
      Log.i(TAG, "移动距离 updateMatrix: doTranslateX = " + stickerData.getDoTranslateX());
      Log.i(TAG, "移动距离 updateMatrix: doTranslateY = " + stickerData.getDoTranslateY());
    }
  }

  @Override public void onSizeChanged(int width, int height) {
    // The old size is captured before super.onSizeChanged; updateProjection later reads viewWidth
    // and viewHeight, not its width/height arguments.
    int oldW = viewWidth;
    int oldH = viewHeight;
    boolean changed = oldW != width || oldH != height;
    super.onSizeChanged(width, height);
    // Until the first placement, every call forwards the size to the transition, changed or not;
    // placement waits for known sticker sides and a non-empty view and is retried on later calls.
    if (!stickerData.firstInit) {
      if (stickerData.getStickerCacheBean().stickerWidth != -1
        && stickerData.getStickerCacheBean().stickerHeight != -1
        && width > 0
        && height > 0) {
        // Set before updateProjection, which returns early without it; scale is reset in
        // onInitialized, not here.
        stickerData.setFirstInit(true);
        // 第一次绘制
        stickerData.setHoFlip(false);
        stickerData.setVeFlip(false);
        stickerData.setDoTranslateX(0);
        stickerData.setDoTranslateY(0);
        stickerData.setCurrentAngle(0);
        updateProjection(oldW, oldH, width, height);
      }
      SizeAware.DefaultImpls.onSizeChanged(transition, width, height);
      return;
    }
    // After placement, only a real size change recomputes the projection.
    if (!changed) return;
    updateProjection(oldW, oldH, width, height);
    // 设置过渡动画转场视图大小
    SizeAware.DefaultImpls.onSizeChanged(transition, width, height);
  }

  @Override public void onDrawFrame(boolean previewMode) {
    // The start time follows the frames until the sticker loads, then stays as the reference for
    // gif frame selection in onDrawTexture.
    if (!stickerData.loadBitmapSuccess) {
      stickerData.setStartTime(System.currentTimeMillis());
    }
    // A copy is iterated so that onFrame may add or remove tasks without a
    // ConcurrentModificationException.
    for (StickerTask task: CollectionsKt.toList(pendingTasks)) {
      task.onFrame();
    }
  }

  @Override public void onStickerLoaded(@NonNull StickerCacheBean stickerCacheBean) {
    // From here on, drawing, uniform lookup and matrix upload take effect.
    stickerData.updateStickerCacheBean(stickerCacheBean);
    stickerData.setLoadBitmapSuccess(true);
  }

  @Override public void onInitialized() {
    // Only an unloaded sticker restarts. Its flags and scale are reset, and clearDisk is called
    // for the previous image with clearTextures as the callback. stickerLoader.load is called with
    // renderTarget.key only when renderTarget is non-null.
    if (!stickerData.loadBitmapSuccess) {
      stickerData.setStartLoad(true);
      stickerData.setFirstInit(false);
      stickerData.setInitScale(1f);
      stickerData.setCurrentScale(1f);
      stickerData.setLoadBitmapSuccess(false);
      Object image = stickerData.getStickerCacheBean().image;
      stickerLoader.clearDisk(image, this::clearTextures);
      if (renderTarget != null) {
        stickerLoader.load(renderTarget.key);
      }
    }
    // Runs after the load is requested; the transition is reset on every call.
    super.onInitialized();
    // 过渡动画
    transition.reset();
  }

  @Override public void onCheckLoaded() {
  }

  @Override public void onDrawTexture(int textureId) {
    // Before load nothing is drawn, not even the incoming texture.
    if (!stickerData.loadBitmapSuccess) return;
    if (stickerData.loadBitmapSuccess) {
      long now = System.currentTimeMillis();
      long elapsedTime = now - stickerData.startTime;
      // onReady waits until textures exist; then the set is cleared and drawSuccess is set, so
      // each queued task gets onReady at most once.
      if (!stickerData.stickerCacheBean.imageTextureIds.isEmpty() && !pendingTasks.isEmpty()) {
        for (StickerTask task: pendingTasks) {
          task.onReady();
        }
        pendingTasks.clear();
        stickerData.drawSuccess = true;
      }
      // gif
      List<Integer> textures = stickerData.getStickerCacheBean().imageTextureIds;
      int duration = stickerData.getStickerCacheBean().gifDuration;
      // A gifDuration of -1 leaves imageTextureId unchanged, and 0 shows the first texture, or -1
      // if there is none. A positive value maps elapsed time into the frames: duration 1000,
      // frameSize 10 and elapsed 2350 give 350 / 1000 × 10 = frame 3.
      if (duration != -1) {
        if (duration != 0) {
          float current = (elapsedTime % duration);
          int index =
            (int) ((current / duration) * stickerData.getStickerCacheBean().frameSize);
          // An index beyond the texture list keeps the previous frame.
          Integer frame = CollectionsKt.getOrNull(textures, index);
          if (frame != null) {
            stickerData.setImageTextureId(frame);
          }
        } else {
          Integer first = CollectionsKt.firstOrNull(textures);
          stickerData.setImageTextureId(first != null ? first : -1);
        }
      }
    }
    // Draws the selected sticker texture; the textureId argument is not passed on.
    super.onDrawTexture(stickerData.imageTextureId);
  }

  @Override public void fetchUniformLocations() {
    super.fetchUniformLocations();
    // The locations stay -1 until this method runs after load; glUniformMatrix4fv ignores location
    // -1.
    if (!stickerData.loadBitmapSuccess) return;
    // 渲染矩阵
    stickerData.uStickerMatrixLocation = GLES20.glGetUniformLocation(programHandle, "uMvpMatrix");
    // Oes矩阵
    stickerData.uOesStickerMatrixLocation =
      GLES20.glGetUniformLocation(programHandle, "uOesMatrix");
  }

  @Override public void onRelease(boolean destroy) {
    // The base is first released with false; the full release with true runs only inside the
    // clearDisk callback, alongside texture deletion.
    super.onRelease(false);
    // With destroy false, the loader, textures and tasks are kept.
    if (!destroy) return;
    // 移除监听
    this.stickerLoader.removeListener(this);
    // 清空解码任务
    this.stickerLoader.clear();
    // 释放缓存引用，无引用时删除纹理并完成释放
    stickerLoader.clearDisk(stickerData.getStickerCacheBean().image, () -> {
      clearTextures();
      super.onRelease(true);
    });
    // 释放任务队列
    this.pendingTasks.clear();
  }

  /**
   * Uploads after super, untransposed because android.opengl.Matrix arrays are column-major.
   */
  @Override public void applyMatrices() {
    super.applyMatrices();
    if (!stickerData.loadBitmapSuccess) {
      return;
    }
    // 渲染矩阵
    GLES20.glUniformMatrix4fv(
      stickerData.uStickerMatrixLocation,
      1,
      false,
      stickerData.mMvpMatrix,
      0
    );
    // Oes矩阵
    GLES20.glUniformMatrix4fv(
      stickerData.uOesStickerMatrixLocation,
      1,
      false,
      stickerData.mOesMatrix,
      0
    );
  }

  @NonNull @Override public String toString() {
    return "StickerImplFilter(index="
      + index
      + ", TAG='"
      + TAG
      + "', stickerLoader="
      + stickerLoader
      + ",stickerData="
      + stickerData
      + ")";
  }

  /**
   * Mutable per-sticker state shared by the filter's methods: load flags, timing, uniform
   * locations, three matrices and the user transform. Angle, flips, translation and scale reach
   * mMvpMatrix only when updateMatrix runs.
   */
  public static final class StickerData {
    // 缓存对象
    public StickerCacheBean stickerCacheBean = new StickerCacheBean(null);
    // 渲染起始时间
    public long startTime = System.currentTimeMillis();
    // 当前贴纸
    public int imageTextureId = -1;
    // 开始加载
    public boolean startLoad = false;
    // 加载成功
    public boolean loadBitmapSuccess = false;
    // 绘制成功
    public boolean drawSuccess = false;
    // 初始渲染
    public boolean firstInit = false;
    // 矩阵坐标变化
    public int uStickerMatrixLocation = -1;
    // oes矩阵变化
    public int uOesStickerMatrixLocation = -1;
    // 渲染坐标变化矩阵
    public final float[] mMvpMatrix = new float[16];
    // 投影矩阵
    public final float[] mProjectMatrix = new float[16];
    // 模型Model矩阵
    public final float[] mModelMatrix = new float[16];
    // 坐标点映射
    public final float[] mOesMatrix =
      new float[] { 1f, 0f, 0f, 0f, 0f, -1f, 0f, 0f, 0f, 0f, 1f, 0f, 0f, 1f, 0f, 1f };
    // 边界矩形
    public final RectF edge = new RectF(0, 0, 1, 1);
    // 当前旋转角度
    public float currentAngle = 0;
    // 贴纸水平翻转
    public boolean hoFlip = false;
    // 贴纸垂直翻转
    public boolean veFlip = false;
    // 贴纸旋转移动x
    public float doTranslateX = 0f;
    // 贴纸旋转移动Y
    public float doTranslateY = 0f;
    // 初始动态缩放
    public float fixScale = 1;
    // 当前缩放
    public float currentScale = 1;
    // 初始化缩放
    public float initScale = 1;

    /**
     * Identity starting matrices make the MVP uploaded before the first placement a no-op
     * transform. Read column-major, mOesMatrix maps (x, y) to (x, 1 - y), so y 0 becomes 1 and y 1
     * becomes 0.
     */
    public StickerData() {
      Matrix.setIdentityM(mMvpMatrix, 0);
      Matrix.setIdentityM(mProjectMatrix, 0);
      Matrix.setIdentityM(mModelMatrix, 0);
    }

    /**
     * Replaces the reference only; the old bean's textures are not deleted here.
     */
    public void updateStickerCacheBean(StickerCacheBean stickerCacheBean) {
      this.stickerCacheBean = stickerCacheBean;
    }

    public StickerCacheBean getStickerCacheBean() {
      return stickerCacheBean;
    }

    public void setStartLoad(boolean startLoad) {
      this.startLoad = startLoad;
    }

    public void setLoadBitmapSuccess(boolean loadBitmapSuccess) {
      this.loadBitmapSuccess = loadBitmapSuccess;
    }

    public void setFirstInit(boolean firstInit) {
      this.firstInit = firstInit;
    }

    public void setInitScale(float initScale) {
      this.initScale = initScale;
    }

    public void setCurrentScale(float currentScale) {
      this.currentScale = currentScale;
    }

    public float getFixScale() {
      return fixScale;
    }

    public void setFixScale(float fixScale) {
      this.fixScale = fixScale;
    }

    public void setDoTranslateX(float doTranslateX) {
      this.doTranslateX = doTranslateX;
    }

    public void setDoTranslateY(float doTranslateY) {
      this.doTranslateY = doTranslateY;
    }

    public float getCurrentAngle() {
      return currentAngle;
    }

    public void setCurrentAngle(float currentAngle) {
      this.currentAngle = currentAngle;
    }

    public void setStartTime(long startTime) {
      this.startTime = startTime;
    }

    public void setImageTextureId(int imageTextureId) {
      this.imageTextureId = imageTextureId;
    }

    public boolean getVeFlip() {
      return veFlip;
    }

    public void setVeFlip(boolean veFlip) {
      this.veFlip = veFlip;
    }

    public boolean getHoFlip() {
      return hoFlip;
    }

    public void setHoFlip(boolean hoFlip) {
      this.hoFlip = hoFlip;
    }

    public float getCurrentScale() {
      return currentScale;
    }

    public float getDoTranslateX() {
      return doTranslateX;
    }

    public float getDoTranslateY() {
      return doTranslateY;
    }

    /**
     * Multiplies by 31 before adding each field's hash; the matrices are hashed by content.
     */
    @Override public int hashCode() {
      int result = stickerCacheBean.hashCode();
      result = 31 * result + (int) (startTime ^ (startTime >>> 32));
      result = 31 * result + imageTextureId;
      result = 31 * result + (startLoad ? 1 : 0);
      result = 31 * result + (loadBitmapSuccess ? 1 : 0);
      result = 31 * result + (drawSuccess ? 1 : 0);
      result = 31 * result + (firstInit ? 1 : 0);
      // updateSticker、bitmapSticker 恒为 false
      result = 31 * result;
      result = 31 * result;
      result = 31 * result + uStickerMatrixLocation;
      result = 31 * result + uOesStickerMatrixLocation;
      result = 31 * result + Arrays.hashCode(mMvpMatrix);
      result = 31 * result + Arrays.hashCode(mProjectMatrix);
      result = 31 * result + Arrays.hashCode(mModelMatrix);
      result = 31 * result + Arrays.hashCode(mOesMatrix);
      result = 31 * result + Float.hashCode(currentAngle);
      result = 31 * result + (hoFlip ? 1 : 0);
      result = 31 * result + (veFlip ? 1 : 0);
      result = 31 * result + Float.hashCode(doTranslateX);
      result = 31 * result + Float.hashCode(doTranslateY);
      result = 31 * result + Float.hashCode(fixScale);
      result = 31 * result + Float.hashCode(currentScale);
      result = 31 * result + Float.hashCode(initScale);
      result = 31 * result + edge.hashCode();
      return result;
    }

    /**
     * Floats go through Float.compare, so NaN equals NaN and 0.0 differs from -0.0.
     */
    @Override public boolean equals(Object o) {
      if (this == o) return true;
      if (!(o instanceof StickerData)) return false;
      StickerData stickerData = (StickerData) o;
      if (!Objects.equals(stickerCacheBean, stickerData.stickerCacheBean)) return false;
      if (startTime != stickerData.startTime) return false;
      if (imageTextureId != stickerData.imageTextureId) return false;
      if (startLoad != stickerData.startLoad) return false;
      if (loadBitmapSuccess != stickerData.loadBitmapSuccess) return false;
      if (drawSuccess != stickerData.drawSuccess) return false;
      if (firstInit != stickerData.firstInit) return false;
      if (uStickerMatrixLocation != stickerData.uStickerMatrixLocation) return false;
      if (uOesStickerMatrixLocation != stickerData.uOesStickerMatrixLocation) return false;
      if (!Objects.equals(mMvpMatrix, stickerData.mMvpMatrix)) return false;
      if (!Objects.equals(mProjectMatrix, stickerData.mProjectMatrix)) return false;
      if (!Objects.equals(mModelMatrix, stickerData.mModelMatrix)) return false;
      if (!Objects.equals(mOesMatrix, stickerData.mOesMatrix)) return false;
      if (Float.compare(currentAngle, stickerData.currentAngle) != 0) return false;
      if (hoFlip != stickerData.hoFlip) return false;
      if (veFlip != stickerData.veFlip) return false;
      if (Float.compare(doTranslateX, stickerData.doTranslateX) != 0) return false;
      if (Float.compare(doTranslateY, stickerData.doTranslateY) != 0) return false;
      if (Float.compare(fixScale, stickerData.fixScale) != 0) return false;
      if (Float.compare(currentScale, stickerData.currentScale) != 0) return false;
      if (Float.compare(initScale, stickerData.initScale) != 0) return false;
      return Objects.equals(edge, stickerData.edge);
    }

    @NonNull @Override public String toString() {
      return "StickerData(mCopyStickerBean="
        + null
        + ", stickerCacheBean="
        + this.stickerCacheBean
        + ", startTime="
        + this.startTime
        + ", imageTextureId="
        + this.imageTextureId
        + ", startLoad="
        + this.startLoad
        + ", loadBitmapSuccess="
        + this.loadBitmapSuccess
        + ", drawSuccess="
        + this.drawSuccess
        + ", firstInit="
        + this.firstInit
        + ", updateSticker="
        + false
        + ", bitmapSticker="
        + false
        + ", uStickerMatrixLocation="
        + this.uStickerMatrixLocation
        + ", uOesStickerMatrixLocation="
        + this.uOesStickerMatrixLocation
        + ", mMvpMatrix="
        + Arrays.toString(this.mMvpMatrix)
        + ", mProjectMatrix="
        + Arrays.toString(this.mProjectMatrix)
        + ", mModelMatrix="
        + Arrays.toString(this.mModelMatrix)
        + ", mOesMatrix="
        + Arrays.toString(this.mOesMatrix)
        + ", currentAngle="
        + this.currentAngle
        + ", hoFlip="
        + this.hoFlip
        + ", veFlip="
        + this.veFlip
        + ", doTranslateX="
        + this.doTranslateX
        + ", doTranslateY="
        + this.doTranslateY
        + ", fixScale="
        + this.fixScale
        + ", currentScale="
        + this.currentScale
        + ", initScale="
        + this.initScale
        + ", edge="
        + this.edge
        + ")";
    }
  }
}
