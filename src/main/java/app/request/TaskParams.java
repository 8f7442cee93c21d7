/*
 * The page sets the public fields one by one. toBean then copies them into a RemovalBean whose
 * field names differ, so each value is matched by meaning rather than by name.
 */
package app.request;

import android.graphics.Bitmap;

import removal.RemovalBean;

/**
 * The crop page's create request under the names the page fills in; toBean gives the request the
 * server client sends (RemovalBean: style_id, strength, ratio, bs, is_first, gender).
 */
public final class TaskParams {
    public final Bitmap bitmap;
    public final Bitmap mask;
    public final boolean asPng;
    /** Where the request comes from ("Create"). */
    public String kind;
    /** The cropped photo on disk: what is uploaded. */
    public String imagePath;
    public String styleId;
    /** The strength slider (0-100). */
    public float strength;
    /** The crop ratio id. */
    public int ratio;
    /** The request id the result listener matches results by. */
    public String taskId;
    /** Pro / tried-for-free marker (bs). */
    public String tier;
    /** First-create marker (is_first). */
    public String batch;
    /** The request mode (20: a style create). */
    public int taskType;
    /** The gender chosen in the spinner, -1 when it is hidden. */
    public int spinnerIndex;

    /**
     * The two bitmaps and the PNG flag go to RemovalBean's constructor as they are.
     */
    public TaskParams(Bitmap bitmap, Bitmap mask, boolean asPng) {
        this.bitmap = bitmap;
        this.mask = mask;
        this.asPng = asPng;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public RemovalBean toBean() {
        RemovalBean bean = new RemovalBean(bitmap, mask, asPng);
        bean.sourcePath = kind;
        // The upload path travels in the bean's mask path.
        bean.setMaskPath(imagePath);
        bean.prompt = styleId;
        // For example, strength 75 becomes bean.ratio 75, and the crop ratio id becomes
        // progressStep. Swapping these two lines would send the slider value as the ratio.
        bean.ratio = strength;
        bean.progressStep = ratio;
        bean.token = taskId;
        bean.modelName = tier;
        bean.extraInfo = batch;
        bean.mode = taskType;
        // A hidden spinner's -1 goes through as sequence -1.
        bean.sequence = spinnerIndex;
        return bean;
    }
}
