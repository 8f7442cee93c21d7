/*
 * Draws one sticker as a GL filter over the base input. The sticker texture produced by the
 * StickerMidFilter holder is bound to a second texture unit, and the shader also receives an index
 * and an edge rectangle. Placement lives in StickerGlConfig: imageRectF is the fitted sticker
 * rectangle in fractions of the view, presetMatrix holds rotation, scale and translation in view
 * pixels, and scale, tranX and tranY track the same values as numbers. Transforms from the view
 * side and the GL side are queued in viewUpdateMatrix and glUpdateMatrix, and applyPendingUpdates
 * consumes them at the end of onSizeChanged. setSticker empties the placement so that the next
 * size change fits the sticker afresh, and nothing is placed until the sticker data reports
 * loadBitmapSuccess.
 */
package sticker;

import core.AppContextHolder;

import strings.StringBuilderUtils;



import hashing.HashHelper;

import urls.BaseUrlBuilder;

import kotlin.Unit;

import params.ParamApplier;

import render.RenderTarget;

import filter.BaseFilter;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.opengl.GLES20;
import android.util.Log;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public class StickerFilter extends BaseFilter
{
    public final StickerMidFilter stickerHolder;

    public final int index;

    public final String vertexShaderPath;

    public final String fragmentShaderPath;

    public Function2<? super Float, ? super Boolean, Unit> onProgress;

    public final StickerGlConfig glConfig;

    /**
     * Both paths use the simple vertex and fragment shaders.
     */
    public StickerFilter(final int index, final int defaultsMask) {
        // When the 4 flag is set in the mask, the index falls back to 0.
        this((defaultsMask & 4) != 0 ? 0 : index, "render/base/simple/vertex.frag", "render/base/simple/frag.frag");
    }

    public StickerFilter(final int index, final String vertexShaderPath, final String fragmentShaderPath) {
        super(vertexShaderPath, fragmentShaderPath);
        this.vertexShaderPath = vertexShaderPath;
        this.fragmentShaderPath = fragmentShaderPath;
        this.index = index;
        // The config reads display metrics through AppContextHolder, so an application context
        // must be available when the filter is built.
        this.glConfig = new StickerGlConfig(0);
        // The holder is built from whatever getIndex() returns at construction time, plus a flag
        // saying whether this filter is a ResultAvatarFragment.
        this.stickerHolder = new StickerMidFilter(this.getIndex(), this instanceof ResultAvatarFragment);
    }

    /**
     * Fits the sticker into the view while keeping its aspect ratio, centres it, and stores the
     * result in imageRectF as fractions of the view. It then rebuilds presetMatrix from the kept
     * rotation, scale and translation. Example: a 1000×500 view and a 200×200 sticker give min(5,
     * 2.5) = 2.5 and a 500×500 fit. Then left = (1000 − 500) / 2 / 1000 = 0.25 and top = 0, so
     * imageRectF becomes (0.25, 0, 0.75, 1). The three parameters are used only in the avatar
     * bitmap branch.
     */
    public final void updateMatrix(final int oldWidth, final int oldHeight, final int newWidth) {
        final float viewWidth = this.imageMatrix;
        final float viewHeight = this.drawFilter;
        final StickerMidFilter stickerHolder = this.stickerHolder;
        final StickerCacheBean stickerCacheBean = stickerHolder.stickerImpl.stickerData.stickerCacheBean;
        final float stickerWidth = stickerCacheBean.stickerWidth;
        final float stickerHeight = stickerCacheBean.stickerHeight;
        final float min = Math.min(viewWidth / stickerWidth, viewHeight / stickerHeight);
        final float fitWidth = stickerWidth * min;
        final float fitHeight = stickerHeight * min;
        final float left = (viewWidth - fitWidth) / 2 / viewWidth;
        final float top = (viewHeight - fitHeight) / 2 / viewHeight;
        final StickerGlConfig glConfig = this.glConfig;
        glConfig.imageRectF.set(left, top, fitWidth / viewWidth + left, fitHeight / viewHeight + top);
        final Matrix presetMatrix = glConfig.presetMatrix;
        final float[] values = new float[9];
        // The rotation is recovered before the reset. values[3] is the matrix's y-skew (sin·s) and
        // values[0] its x-scale (cos·s), so atan2 returns the angle whatever the uniform scale is.
        // For example, 90° gives atan2(s, 0) = 90.
        presetMatrix.getValues(values);
        final float degrees = (float)Math.toDegrees(Math.atan2(values[3], values[0]));
        // Expresses scale relative to the fitted size. Example: the view grows from 500×250 to
        // 1000×500 with a 200×200 sticker. onSizeChanged first multiplies scale by the old fit,
        // min(2.5, 1.25) = 1.25. Here the new fit is min(5, 2.5) = 2.5, and dividing by the width
        // growth 1000/500 = 2 gives defaultScale 1.25. The division then returns scale to its
        // earlier value.
        if (this instanceof ResultAvatarFragment && glConfig.bitmapSticker) {
            final float currentWidth = this.imageMatrix;
            final StickerCacheBean currentBean = stickerHolder.stickerImpl.stickerData.stickerCacheBean;
            final float widthScale = currentWidth / currentBean.stickerWidth;
            final float heightScale = (float)this.drawFilter / currentBean.stickerHeight;
            // Fit scale divided by how much the width grew since the previous size.
            final float defaultScale = (widthScale > heightScale ? heightScale : widthScale) / (oldWidth > 0 && oldHeight > 0 ? (float)newWidth / oldWidth : 1.0f);
            glConfig.scale /= defaultScale;
            glConfig.defaultScale = defaultScale;
        }
        // The matrix is rebuilt in rotate, scale, translate order, with rotation and scale about
        // the view centre. tranX and tranY are fractions of the view, so they are multiplied by
        // imageMatrix and drawFilter to become pixels.
        presetMatrix.reset();
        presetMatrix.postRotate(degrees, this.imageMatrix / 2.0f, this.drawFilter / 2.0f);
        final float scale = glConfig.scale;
        presetMatrix.postScale(scale, scale, this.imageMatrix / 2.0f, this.drawFilter / 2.0f);
        presetMatrix.postTranslate(glConfig.tranX * this.imageMatrix, glConfig.tranY * this.drawFilter);
    }

    /**
     * Consumes queued transforms. The view transform stays queued while imageRectF is empty, that
     * is, until the sticker has been fitted. After that it is applied to presetMatrix about the
     * sticker's current centre and cleared. The GL transform stays queued while the sticker height
     * is zero or less; otherwise it is converted into the sticker implementation's units, applied
     * to its StickerData and cleared.
     */
    public final void applyPendingUpdates() {
        final StickerGlConfig glConfig = this.glConfig;
        // Holds the scale from before this update.
        final float scale = glConfig.scale;
        final StickerTransform viewUpdateMatrix = glConfig.viewUpdateMatrix;
        if (viewUpdateMatrix != null) {
            final RectF imageRectF = glConfig.imageRectF;
            final Matrix presetMatrix = glConfig.presetMatrix;
            if (!imageRectF.isEmpty()) {
                // The centre is taken once, before any step below, so the rotation and the scaling
                // share one pivot.
                final PointF centerPoint = this.getCenterPoint();
                final Float rotation = viewUpdateMatrix.rotation;
                if (rotation != null) {
                    presetMatrix.postRotate(rotation.floatValue(), centerPoint.x, centerPoint.y);
                }
                final Float scaleValue = viewUpdateMatrix.scale;
                if (scaleValue != null) {
                    final float floatValue = scaleValue.floatValue();
                    final float currentScale = glConfig.scale;
                    // The queued scale is an absolute target. The ratio is target / current, and
                    // multiplying back sets glConfig.scale to the target. For example, current 2
                    // and target 3 give a ratio of 1.5: the matrix is scaled by 1.5 and scale
                    // becomes 3.
                    final float scaleRatio = floatValue / currentScale;
                    glConfig.scale = currentScale * scaleRatio;
                    final RenderTarget renderTarget = this.renderTarget;
                    // For bitmap targets the matrix takes the same step, so it stays in line with
                    // glConfig.scale.
                    if (renderTarget != null && renderTarget.drawFilter instanceof Bitmap) {
                        presetMatrix.postScale(scaleRatio, scaleRatio, centerPoint.x, centerPoint.y);
                    }
                    else {
                        presetMatrix.postScale(scaleRatio, scaleRatio, centerPoint.x, centerPoint.y);
                    }
                }
                // The translation is relative and given in view fractions. It accumulates in tranX
                // and tranY and is turned into pixels for the matrix; 0.1 on a 1000 px wide view
                // moves the sticker 100 px.
                glConfig.tranX += viewUpdateMatrix.translateX;
                glConfig.tranY += viewUpdateMatrix.translateY;
                presetMatrix.postTranslate(viewUpdateMatrix.translateX * this.imageMatrix, viewUpdateMatrix.translateY * this.drawFilter);
                // The transform is cleared only inside the non-empty branch, so a transform queued
                // before fitting survives until after the fit.
                glConfig.viewUpdateMatrix = null;
            }
        }
        final StickerTransform glUpdateMatrix = glConfig.glUpdateMatrix;
        if (glUpdateMatrix == null) {
            return;
        }
        final StickerMidFilter stickerHolder = this.stickerHolder;
        final StickerImplFilter stickerImpl = stickerHolder.stickerImpl;
        final StickerImplFilter.StickerData stickerData = stickerImpl.stickerData;
        if (stickerData.stickerCacheBean.stickerHeight <= 0.0f) {
            return;
        }
        // View-fraction offsets become view pixels and then fractions of the implementation's own
        // imageMatrix and drawFilter. For example, 0.1 of a 1000 px view is 100 px, which is 0.2
        // of a 500 px implementation.
        final float offsetX = glUpdateMatrix.translateX * this.imageMatrix;
        final float offsetY = glUpdateMatrix.translateY * this.drawFilter;
        final float translateX = offsetX / stickerImpl.imageMatrix;
        final float translateY = offsetY / stickerImpl.drawFilter;
        final String tag = stickerImpl.TAG;
        final StringBuilder sb = new StringBuilder("realDoTranslate: stickerData.doTranslateX = ");
        sb.append(stickerData.doTranslateX);
        sb.append(" translateX = ");
        sb.append(translateX);
        Log.i(tag, sb.toString());
        final StringBuilder sb2 = new StringBuilder("realDoTranslate: stickerData.doTranslateY = ");
        sb2.append(stickerData.doTranslateY);
        sb2.append(" translateY = ");
        sb2.append(translateY);
        Log.i(tag, sb2.toString());
        // Offsets accumulate on the sticker data, and updateMatrix is re-run after each kind of
        // change so that the next step sees the updated state.
        stickerData.doTranslateX += translateX;
        stickerData.doTranslateY += translateY;
        stickerImpl.updateMatrix();
        final Float glRotation = glUpdateMatrix.rotation;
        if (glRotation != null) {
            final float angle = glRotation.floatValue();
            final StickerImplFilter.StickerData currentData = stickerImpl.stickerData;
            // Angles accumulate modulo 360. Java's % keeps the sign, so −30 + 10 stays −20.
            currentData.currentAngle = (angle + currentData.currentAngle) % 360;
            currentData.toString();
            stickerImpl.updateMatrix();
        }
        final Float glScale = glUpdateMatrix.scale;
        if (glScale != null) {
            // The scale is an absolute target measured against initScale. The factor is target /
            // initScale and is applied to both values, so initScale ends equal to the target. For
            // example, initScale 1 and target 2 give a factor of 2, so currentScale doubles and
            // initScale becomes 2.
            final float scaleFactor = glScale.floatValue() / stickerData.initScale;
            stickerData.currentScale *= scaleFactor;
            stickerData.initScale *= scaleFactor;
            stickerImpl.updateMatrix();
        }
        // Reached only when the sticker height is positive, so an unloaded sticker keeps the
        // transform queued.
        glConfig.glUpdateMatrix = null;
    }

    /**
     * Scales imageRectF from view fractions to pixels, maps it through a copy of presetMatrix so
     * the stored matrix is untouched, and returns the centre of the resulting box. For example,
     * (0.25, 0, 0.75, 1) on a 1000×500 view with an identity matrix gives (250, 0, 750, 500) and a
     * centre of (500, 250).
     */
    public final PointF getCenterPoint() {
        final RectF rectF = new RectF();
        final StickerGlConfig glConfig = this.glConfig;
        final RectF source = new RectF(glConfig.imageRectF);
        final float imageMatrix = this.imageMatrix;
        final float drawFilter = this.drawFilter;
        final Matrix matrix = new Matrix(glConfig.presetMatrix);
        final RectF scaled = new RectF();
        scaled.set(source.left * imageMatrix, source.top * drawFilter, source.right * imageMatrix, source.bottom * drawFilter);
        matrix.mapRect(rectF, scaled);
        return new PointF(rectF.centerX(), rectF.centerY());
    }

    /**
     * Overridable. The constructor calls it to build stickerHolder, and onBind sends it to the
     * index uniform as a float.
     */
    public int getIndex() {
        return this.index;
    }

    /**
     * Shares the new render target with the holder and its implementation, clears startLoad on the
     * sticker data, and resets all placement. bitmapSticker is set here only when the target holds
     * a Bitmap; this method never clears it.
     */
    public final void setSticker(final RenderTarget source) {
        final RenderTarget renderTarget = (RenderTarget)source;
        this.renderTarget = renderTarget;
        if (renderTarget.drawFilter instanceof Bitmap) {
            this.glConfig.bitmapSticker = true;
        }
        final StickerGlConfig glConfig = this.glConfig;
        // An empty imageRectF sends the next onSizeChanged down the fresh-fit path.
        glConfig.imageRectF.setEmpty();
        glConfig.presetMatrix.reset();
        glConfig.defaultScale = 1.0f;
        glConfig.scale = 1.0f;
        glConfig.tranX = 0.0f;
        glConfig.tranY = 0.0f;
        final StickerMidFilter stickerHolder = this.stickerHolder;
        stickerHolder.renderTarget = renderTarget;
        final StickerImplFilter stickerImpl = stickerHolder.stickerImpl;
        stickerImpl.renderTarget = renderTarget;
        stickerImpl.stickerData.startLoad = false;
    }

    /**
     * Reads the old size before super.onSizeChanged replaces it. Until the bitmap has loaded, only
     * the base size changes. With an empty imageRectF the sticker is fitted fresh, provided the
     * filter is not destroyed and the height is positive. Otherwise, on a real size change it is
     * refitted while keeping rotation, scale and translation. Queued transforms are applied last,
     * once imageRectF can exist.
     */
    @Override
    public void onSizeChanged(final int width, final int height) {
        final int oldWidth = this.imageMatrix;
        final int oldHeight = this.drawFilter;
        final boolean sizeChanged = !(oldWidth == width && oldHeight == height);
        super.onSizeChanged(width, height);
        final StickerImplFilter stickerImpl = this.stickerHolder.stickerImpl;
        if (!stickerImpl.stickerData.loadBitmapSuccess) {
            return;
        }
        // The holder receives the new size before any placement is computed.
        ParamApplier.DefaultImpls.applySize(this.stickerHolder, width, height);
        final StickerGlConfig glConfig = this.glConfig;
        if (glConfig.imageRectF.isEmpty()) {
            if (!this.destroyed && !(stickerImpl.stickerData.stickerCacheBean.stickerHeight <= 0.0f)) {
                glConfig.presetMatrix.reset();
                glConfig.defaultScale = 1.0f;
                this.updateMatrix(oldWidth, oldHeight, width);
            }
        }
        else if (sizeChanged) {
            // Multiplies scale by the fit for the old size, and scales the matrix by the same
            // amount about the centre. The division in updateMatrix for the new size then cancels
            // it; see the example there.
            if (this instanceof ResultAvatarFragment && glConfig.bitmapSticker) {
                final StickerCacheBean stickerCacheBean = stickerImpl.stickerData.stickerCacheBean;
                float fitScale = (float)oldWidth / stickerCacheBean.stickerWidth;
                final float heightScale = (float)oldHeight / stickerCacheBean.stickerHeight;
                if (fitScale > heightScale) {
                    fitScale = heightScale;
                }
                glConfig.scale *= fitScale;
                final PointF centerPoint = this.getCenterPoint();
                glConfig.presetMatrix.postScale(fitScale, fitScale, centerPoint.x, centerPoint.y);
            }
            this.updateMatrix(oldWidth, oldHeight, width);
        }
        this.applyPendingUpdates();
    }

    @Override
    public int getTextureSize() {
        int size;
        // While the holder's fboTextureIdOut is -1 the size comes from orgBitmap, and otherwise
        // from thumbBitmap.
        if (this.stickerHolder.fboTextureIdOut == -1) {
            size = this.orgBitmap;
        }
        else {
            size = this.thumbBitmap;
        }
        return size;
    }

    @Override
    public final String getFragmentShaderPath() {
        return this.fragmentShaderPath;
    }

    @Override
    public final String getVertexShaderPath() {
        return this.vertexShaderPath;
    }

    @Override
    public final boolean isReady() {
        return true;
    }

    /**
     * After the base bind, binds the sticker texture to texture unit 1 (GL_TEXTURE1, 2D target)
     * and points uSampler2 at unit 1; these two must stay in step. It then sends the index and the
     * edge rectangle as left, top, right, bottom.
     */
    @Override
    public final void onBind(final int textureId) {
        super.onBind(textureId);
        GLES20.glActiveTexture(33985);
        final StickerGlConfig glConfig = this.glConfig;
        GLES20.glBindTexture(3553, glConfig.stickerTextureId);
        GLES20.glUniform1i(glConfig.sampler2Location, 1);
        GLES20.glUniform1f(glConfig.indexLocation, (float)this.getIndex());
        final RectF edgeRect = glConfig.edgeRect;
        GLES20.glUniform4f(glConfig.borderLocation, edgeRect.left, edgeRect.top, edgeRect.right, edgeRect.bottom);
    }

    /**
     * Release, visibility and destroy are each passed to the holder after the base class has
     * handled them.
     */
    @Override
    public void onRelease() {
        super.onRelease();
        this.stickerHolder.onRelease();
    }

    /**
     * The holder renders first so that its fboTextureIdOut can be copied into stickerTextureId
     * before the base pass binds it. Before the load succeeds, only the base update runs and
     * stickerTextureId keeps its last value.
     */
    @Override
    public void onUpdate(final int textureId) {
        if (!this.stickerHolder.stickerImpl.stickerData.loadBitmapSuccess) {
            super.onUpdate(textureId);
            return;
        }
        this.stickerHolder.onUpdate(textureId);
        this.glConfig.stickerTextureId = this.stickerHolder.fboTextureIdOut;
        super.onUpdate(textureId);
    }

    @Override
    public final void checkState() {
        if (this.stickerHolder.stickerImpl.stickerData.loadBitmapSuccess);
    }

    /**
     * Needs programId to exist. Names the program lacks yield -1 from glGetUniformLocation, which
     * is also the value these fields hold before this runs.
     */
    @Override
    public final void initLocations() {
        super.initLocations();
        final int glGetUniformLocation = GLES20.glGetUniformLocation(this.programId, "uSampler2");
        final StickerGlConfig glConfig = this.glConfig;
        glConfig.sampler2Location = glGetUniformLocation;
        glConfig.indexLocation = GLES20.glGetUniformLocation(this.programId, "index");
        glConfig.borderLocation = GLES20.glGetUniformLocation(this.programId, "edge");
    }

    @Override
    public void setVisible(final boolean visible) {
        super.setVisible(visible);
        this.stickerHolder.setVisible(visible);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        this.stickerHolder.onDestroy();
    }

    @Override
    public final String toString() {
        return "StickerFilter(sticker=" + this.stickerHolder + ", stickerTextureId=" + this.glConfig + ")";
    }

    /**
     * Per-filter placement and GL state: uniform locations, the sticker texture id, the fitted
     * rectangle, the pixel matrix with its numeric scale and translation, the queued transforms
     * and scale limits.
     */
    public static final class StickerGlConfig
    {
        public int sampler2Location;

        public int indexLocation;

        public int borderLocation;

        public int stickerTextureId;

        public float tranX;

        public float tranY;

        public StickerTransform viewUpdateMatrix;

        public StickerTransform glUpdateMatrix;

        public final RectF imageRectF;

        public final Matrix presetMatrix;

        public float defaultScale;

        public float scale;

        public final float minScaleSize;

        public final float maxScaleSize;

        public boolean bitmapSticker;

        public final RectF edgeRect;

        public StickerGlConfig() {
            this(0);
        }

        public StickerGlConfig(final int defaultsMask) {
            this.sampler2Location = -1;
            this.indexLocation = -1;
            this.borderLocation = -1;
            this.stickerTextureId = 0;
            this.tranX = 0.0f;
            this.tranY = 0.0f;
            this.viewUpdateMatrix = null;
            this.glUpdateMatrix = null;
            this.imageRectF = new RectF();
            this.presetMatrix = new Matrix();
            this.defaultScale = 1.0f;
            this.scale = 1.0f;
            // The lower limit is 30 density units in pixels, e.g. 90 px at density 3; the upper
            // limit is twice the display width in pixels.
            this.minScaleSize = 30.0f * AppContextHolder.getContext().getResources().getDisplayMetrics().density;
            this.maxScaleSize = AppContextHolder.getContext().getResources().getDisplayMetrics().widthPixels * 2.0f;
            this.bitmapSticker = false;
            // Left 0, top 1, right 1, bottom 0, passed unchanged to the edge uniform in onBind.
            this.edgeRect = new RectF(0.0f, 1.0f, 1.0f, 0.0f);
        }

        @Override
        public final boolean equals(final Object o) {
            if (this != o) {
                if (o instanceof StickerGlConfig) {
                    final StickerGlConfig stickerGlConfig = (StickerGlConfig)o;
                    // Float fields are compared with Float.compare, so NaN equals NaN and 0.0
                    // differs from -0.0.
                    if (this.sampler2Location != stickerGlConfig.sampler2Location || this.indexLocation != stickerGlConfig.indexLocation || this.borderLocation != stickerGlConfig.borderLocation || this.stickerTextureId != stickerGlConfig.stickerTextureId || Float.compare(this.tranX, stickerGlConfig.tranX) != 0 || Float.compare(this.tranY, stickerGlConfig.tranY) != 0 || !Intrinsics.areEqual(this.viewUpdateMatrix, stickerGlConfig.viewUpdateMatrix) || !Intrinsics.areEqual(this.glUpdateMatrix, stickerGlConfig.glUpdateMatrix) || !Intrinsics.areEqual(this.imageRectF, stickerGlConfig.imageRectF) || !Intrinsics.areEqual(this.presetMatrix, stickerGlConfig.presetMatrix) || Float.compare(this.defaultScale, stickerGlConfig.defaultScale) != 0 || Float.compare(this.scale, stickerGlConfig.scale) != 0 || Float.compare(this.minScaleSize, stickerGlConfig.minScaleSize) != 0 || Float.compare(this.maxScaleSize, stickerGlConfig.maxScaleSize) != 0 || this.bitmapSticker != stickerGlConfig.bitmapSticker) {
                        return false;
                    }
                    if (!Intrinsics.areEqual(this.edgeRect, stickerGlConfig.edgeRect)) {
                        return false;
                    }
                }
                else {
                    return false;
                }
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Folds the fields in the same order equals compares them; null transforms count as 0
            // and bitmapSticker as 1 or 0.
            final int samplerHash = Integer.hashCode(this.sampler2Location) * 31;
            final int indexHash = HashHelper.accumulateInt(this.indexLocation, samplerHash, 31);
            final int borderHash = HashHelper.accumulateInt(this.borderLocation, indexHash, 31);
            final int textureHash = HashHelper.accumulateInt(this.stickerTextureId, borderHash, 31);
            final int tranXHash = BaseUrlBuilder.accumulateFloat(this.tranX, textureHash, 31);
            final int tranYHash = BaseUrlBuilder.accumulateFloat(this.tranY, tranXHash, 31);
            final StickerTransform viewUpdateMatrix = this.viewUpdateMatrix;
            final int viewUpdateHash = (tranYHash + (viewUpdateMatrix == null ? 0 : viewUpdateMatrix.hashCode())) * 31;
            final StickerTransform glUpdateMatrix = this.glUpdateMatrix;
            final int glUpdateHash = (viewUpdateHash + (glUpdateMatrix != null ? glUpdateMatrix.hashCode() : 0)) * 31;
            final int imageRectHash = (this.imageRectF.hashCode() + glUpdateHash) * 31;
            final int presetMatrixHash = (this.presetMatrix.hashCode() + imageRectHash) * 31;
            final int defaultScaleHash = BaseUrlBuilder.accumulateFloat(this.defaultScale, presetMatrixHash, 31);
            final int scaleHash = BaseUrlBuilder.accumulateFloat(this.scale, defaultScaleHash, 31);
            final int minScaleHash = BaseUrlBuilder.accumulateFloat(this.minScaleSize, scaleHash, 31);
            final int maxScaleHash = BaseUrlBuilder.accumulateFloat(this.maxScaleSize, minScaleHash, 961);
            final int bitmapFlag = this.bitmapSticker ? 1 : 0;
            final int bitmapHash = (maxScaleHash + (bitmapFlag != 0 ? 1 : bitmapFlag)) * 961;
            return this.edgeRect.hashCode() + bitmapHash;
        }

        @Override
        public final String toString() {
            final StringBuilder formatInterleaved = StringBuilderUtils.formatInterleaved(this.sampler2Location, this.indexLocation, "StickerGlConfig(uSampler2Location=", ", uIndexLocation=", ", borderLocation=");
            formatInterleaved.append(this.borderLocation);
            formatInterleaved.append(", stickerTextureId=");
            formatInterleaved.append(this.stickerTextureId);
            formatInterleaved.append(", tranX=");
            formatInterleaved.append(this.tranX);
            formatInterleaved.append(", tranY=");
            formatInterleaved.append(this.tranY);
            formatInterleaved.append(", viewUpdateMatrix=");
            formatInterleaved.append(this.viewUpdateMatrix);
            formatInterleaved.append(", glUpdateMatrix=");
            formatInterleaved.append(this.glUpdateMatrix);
            formatInterleaved.append(", imageRectF=");
            formatInterleaved.append(this.imageRectF);
            formatInterleaved.append(", presetMatrix=");
            formatInterleaved.append(this.presetMatrix);
            formatInterleaved.append(", mDefaultScale=");
            formatInterleaved.append(this.defaultScale);
            formatInterleaved.append(", mScale=");
            formatInterleaved.append(this.scale);
            formatInterleaved.append(", minScaleSize=");
            formatInterleaved.append(this.minScaleSize);
            formatInterleaved.append(", maxScaleSize=");
            formatInterleaved.append(this.maxScaleSize);
            formatInterleaved.append(", updateSticker=");
            // updateSticker and selected are written as the constant false; this class has no
            // fields with those names.
            formatInterleaved.append(false);
            formatInterleaved.append(", bitmapSticker=");
            formatInterleaved.append(this.bitmapSticker);
            formatInterleaved.append(", selected=");
            formatInterleaved.append(false);
            formatInterleaved.append(", edge=");
            formatInterleaved.append(this.edgeRect);
            formatInterleaved.append(")");
            return formatInterleaved.toString();
        }
    }
}
