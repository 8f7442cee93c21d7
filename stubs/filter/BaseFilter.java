// Stand-in for the base filter of the app's GL render engine, which is absent from the tree (the
// engine drew the save page's export video: photos, transitions and stickers, through OpenGL ES
// shaders into an encoder surface). This keeps what the tree's filters (sticker/*,
// app/transition/TransitionPlayer, overlay.OverlayFilter) use: the shader paths, the view size, the
// source, the lifecycle and the texture ids passed along; it draws nothing (no GL).
// The view size is kept under both names the tree reads it by: viewWidth/viewHeight and
// imageMatrix/drawFilter.
package filter;

import render.RenderTarget;

public class BaseFilter extends GlRenderer {
    public static final String DEFAULT_VERTEX_SHADER = "render/base/simple/vertex.frag";
    public static final String DEFAULT_FRAGMENT_SHADER = "render/base/simple/frag.frag";

    public final String vertexShaderPath;
    public final String fragmentShaderPath;
    public int viewWidth;
    public int viewHeight;
    public int imageMatrix;
    public int drawFilter;
    public RenderTarget renderTarget;
    /** GL program; -1: none (no GL here). */
    public int programId = -1;
    public int programHandle = -1;
    /** Texture last given to this filter (orgBitmap) and the one it handed on (thumbBitmap, outputTextureId). */
    public int orgBitmap = -1;
    public int thumbBitmap = -1;
    public int outputTextureId = -1;
    public boolean initialized;
    public boolean visible = true;
    public boolean destroyed;

    public BaseFilter(int flags) {
        this(DEFAULT_VERTEX_SHADER, DEFAULT_FRAGMENT_SHADER);
    }

    public BaseFilter(String vertexShaderPath, String fragmentShaderPath) {
        this.vertexShaderPath = vertexShaderPath;
        this.fragmentShaderPath = fragmentShaderPath;
    }

    public String getVertexShaderPath() {
        return vertexShaderPath;
    }

    public String getFragmentShaderPath() {
        return fragmentShaderPath;
    }

    public boolean isReady() {
        return initialized && !destroyed;
    }

    public void setSize(int width, int height) {
        onSizeChanged(width, height);
    }

    public void onSizeChanged(int width, int height) {
        viewWidth = width;
        viewHeight = height;
        imageMatrix = width;
        drawFilter = height;
    }

    public int getTextureSize() {
        return outputTextureId;
    }

    public void onInitialized() {
        initialized = true;
        destroyed = false;
        initLocations();
    }

    /** Looks up the program's uniforms: none without GL. */
    public void initLocations() {
        fetchUniformLocations();
    }

    public void fetchUniformLocations() {
    }

    public void applyMatrices() {
    }

    public void onBind(int textureId) {
        applyMatrices();
    }

    public void checkState() {
    }

    /** One frame: the filter takes textureId and hands it on (nothing is drawn without GL). */
    public void onUpdate(int textureId) {
        if (!initialized) {
            onInitialized();
        }
        orgBitmap = textureId;
        onDrawFrame(false);
        onDrawTexture(textureId);
    }

    public void onDrawFrame(boolean previewMode) {
    }

    public void onDrawTexture(int textureId) {
        if (visible) {
            onBind(textureId);
        }
        outputTextureId = textureId;
        thumbBitmap = textureId;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void onRelease() {
        onRelease(true);
    }

    /** destroy false: only the GL objects go; true: the filter is done. */
    public void onRelease(boolean destroy) {
        initialized = false;
        outputTextureId = -1;
        thumbBitmap = -1;
        if (destroy) {
            release();
        }
    }

    public void onDestroy() {
        destroyed = true;
        initialized = false;
    }
}
