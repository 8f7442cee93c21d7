package snap.ai.aiart.activity;

import kotlin.Unit;
import app.drawing.Star;
import kotlin.jvm.functions.Function3;
import app.media2.Logger;
import kotlin.random.Random;
import snap.ai.aiart.databinding.ActivityRemoveBinding;
import snap.ai.alledor.remove.view.ParticleView;

public final class StarTrailUpdater implements Function3 {
    public final RemoveActivity activity;

    public StarTrailUpdater(RemoveActivity removeActivity) {
        this.activity = removeActivity;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        float f = (Float) o;
        float f2 = (Float) o1;
        boolean z = (Boolean) o2;
        RemoveActivity removeActivity = this.activity;
        ParticleView particleView = ((ActivityRemoveBinding) removeActivity.getVb()).starView;
        if (z) {
            particleView.radiusX = 0.0f;
            particleView.radiusY = 0.0f;
        }
        particleView.radiusX = Math.abs(f - particleView.offsetX) + particleView.radiusX;
        particleView.radiusY = Math.abs(f2 - particleView.offsetY) + particleView.radiusY;
        Logger.debug(particleView.tag, "createStars-rx: " + particleView.radiusX + ", ry: " + particleView.radiusY);
        // New stars are spawned once the accumulated movement leaves the (0, 50) range
        if (!(particleView.radiusX > 0.0f) || !(particleView.radiusX < 50.0f) || !(particleView.radiusY > 0.0f) || !(particleView.radiusY < 50.0f)) {
            particleView.radiusX = 0.0f;
            particleView.radiusY = 0.0f;
            int count = Random.Default.nextInt(2);
            for (int i = 0; i < count; i++) {
                Random random = Random.Default;
                float nextFloat = random.nextFloat();
                float nextFloat2 = random.nextFloat() * 360;
                float nextFloat3 = random.nextFloat() - 0.5f;
                float nextFloat4 = (random.nextFloat() - 0.5f) * 8.0f;
                Star star = new Star();
                star.x = f;
                star.y = f2;
                star.size = (10 * nextFloat) + 10;
                star.rotation = nextFloat2;
                star.alpha = 255;
                star.dx = nextFloat3 * 8.0f;
                star.dy = nextFloat4;
                particleView.particles.add(star);
            }
        }
        particleView.offsetX = f;
        particleView.offsetY = f2;
        particleView.invalidate();
        return Unit.INSTANCE;
    }
}
