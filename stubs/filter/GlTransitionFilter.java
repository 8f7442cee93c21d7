// Part of the stand-in for the app's GL render engine (absent from the tree; see filter/BaseFilter):
// the transition shader filter app/transition/TransitionPlayer plays. Holds the shader paths and the
// effect strength (0..1); with no GL there is nothing to draw.
package filter;

public class GlTransitionFilter extends BaseFilter {
    public float strength;

    public GlTransitionFilter(String vertexShaderPath, String fragmentShaderPath) {
        super(vertexShaderPath, fragmentShaderPath);
    }
}
