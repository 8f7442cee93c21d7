package snap.ai.aiart.activity;

/** What the crop page does when its ad closes: nothing is waiting on it, the page stays as it is. */
public final class ImageCropCallback implements Runnable {
    public final ImageCropActivity activity;

    public ImageCropCallback(ImageCropActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
    }
}
