/*
 * run ignores kind and returns at once, so posting it when the tip closes changes nothing on the
 * page.
 */
package ui.createguide;

/** What runs when a page's tip closes. Kind 8: the crop page's no-face tip: the user stays on the crop to choose again, nothing else is done. */
public final class ConfigSetupTask implements Runnable {
    public final int kind;

    public ConfigSetupTask(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
