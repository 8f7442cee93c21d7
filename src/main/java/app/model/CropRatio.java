/*
 * Immutable crop choice. The constructor copies type into three fields and each ratio side into
 * three more, so the aliases always agree.
 */
package app.model;

/**
 * One crop ratio choice: its type (99 is free cropping), the ratio as x:y, the dimen of its
 * button's width, and its label. id and ratioType name the type; widthRatio/width and
 * heightRatio/height name the two sides of the ratio.
 */
public final class CropRatio {
    public final int type;
    public final int id;
    public final int ratioType;
    public final float ratioX;
    public final float ratioY;
    public final float widthRatio;
    public final float heightRatio;
    public final float width;
    public final float height;
    public final int widthDimen;
    public final String label;

    /**
     * A 16:9 choice, for example, sets ratioX, widthRatio and width to 16, and ratioY, heightRatio
     * and height to 9. widthDimen is stored as given.
     */
    public CropRatio(int type, float ratioX, float ratioY, int widthDimen, String label) {
        this.type = type;
        this.id = type;
        this.ratioType = type;
        this.ratioX = ratioX;
        this.ratioY = ratioY;
        this.widthRatio = ratioX;
        this.heightRatio = ratioY;
        this.width = ratioX;
        this.height = ratioY;
        this.widthDimen = widthDimen;
        this.label = label;
    }
}
