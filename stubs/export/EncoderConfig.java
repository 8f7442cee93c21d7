// Part of the stand-in for the app's GL render engine (absent from the tree; see filter/BaseFilter):
// the recorder's renderer settings: the pipeline it draws and the render mode (1: export).
package export;

import graph.FilterGraph;

public final class EncoderConfig {
    public FilterGraph pipeline;
    public int mode;
}
