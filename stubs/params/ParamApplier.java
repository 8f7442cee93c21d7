// Part of the stand-in for the app's GL render engine (absent from the tree; see filter/BaseFilter):
// the engine's parameter interface; its default method (DefaultImpls, as Kotlin compiles it) applies
// a view size to a filter.
package params;

import filter.BaseFilter;

public interface ParamApplier {
    final class DefaultImpls {
        private DefaultImpls() {
        }

        public static void applySize(BaseFilter filter, int width, int height) {
            filter.onSizeChanged(width, height);
        }
    }
}
