// Part of the stand-in for the app's GL render engine (absent from the tree; see filter/BaseFilter):
// the engine's size-change interface; its default method (DefaultImpls, as Kotlin compiles it) hands
// the new view size to the filter.
package sizing;

import filter.BaseFilter;

public interface SizeAware {
    final class DefaultImpls {
        private DefaultImpls() {
        }

        public static void onSizeChanged(BaseFilter filter, int width, int height) {
            filter.setSize(width, height);
        }
    }
}
