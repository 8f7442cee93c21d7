/*
 * Wraps an optional shader-based transition filter and forwards size, progress, pause, reset,
 * release, duration, looping and frame-rate calls to it. The factory looks up a config's integer
 * transition name in a fixed table of vertex and fragment shader paths. It rejects names missing
 * from the table or from the supported set, then builds the wrapped filter with full strength and
 * the config's animation duration. The base entry, name -1, yields a player with no wrapped
 * filter, and its config duration is forced to zero. Each forwarding method checks the wrapped
 * filter for null, so a base player falls back to its own inherited fields or does nothing.
 */
package app.transition;

import app.aitask.LogFormatter;

import textutil.StringBuilderHelper;

import app.playback.HashCodes;

import text.StringConcat;

import kotlin.collections.CollectionsKt;

import filter.GlTransitionFilter;

import filter.GlRenderer;

import filter.BaseFilter;


import java.util.Iterator;
import java.util.List;

public final class TransitionPlayer extends BaseFilter {

    public static final class TransitionFactory {

        /**
         * Builds a player in four steps: store the config, find the table entry whose name
         * matches, validate it, then create and configure the wrapped filter. For example, a
         * config with name 3 resolves to the move_right shader pair.
         */
        public static TransitionPlayer create(TransitionConfig config) {
            TransitionPlayer player = new TransitionPlayer(0);
            int transitionName = config.transitionName;
            player.config = config;

            // Linear search where the first entry with a matching name wins; glFrag2 stays null
            // when none matches.
            Iterator iterator = TransitionPlayer.TRANSITIONS.iterator();
            GlTransitionFilter filter = null;
            GlFrag glFrag2;
            while (true) {
                if (!iterator.hasNext()) {
                    glFrag2 = null;
                    break;
                }
                Object next = iterator.next();
                if (((GlFrag) next).transitionName == transitionName) {
                    glFrag2 = (GlFrag) next;
                    break;
                }
            }

            // Captures whatever filter the new player held before the replacement below.
            GlTransitionFilter delegate = player.delegate;

            // A name missing from the table, such as 16, is rejected before any filter is built.
            if (glFrag2 == null) {
                throw new IllegalArgumentException(LogFormatter.format(transitionName, "transitionName not found transitionName = "));
            }
            // Name -1 skips the supported-set check and leaves filter null, giving a player with
            // nothing to delegate to.
            if (transitionName != -1) {
                // A name present in the table must also appear in the supported set, otherwise
                // creation fails with a different message.
                if (!TransitionTypes.supported.contains(transitionName)) {
                    throw new IllegalArgumentException(StringConcat.format(transitionName, "transitionName = ", " not found"));
                }
                filter = new GlTransitionFilter(glFrag2.vertexFilename, glFrag2.fragFilename);
                filter.strength = 1.0f;
            }
            player.delegate = filter;
            GlTransitionFilter delegate2 = player.delegate;

            // With no wrapped filter, the config's duration is reset to zero so the player reports
            // no running time.
            if (delegate2 == null) {
                if (delegate2 != null) {
                    delegate2.duration = 0L;
                }
                TransitionConfig config2 = player.config;
                if (config2 != null) {
                    config2.animDuration = 0L;
                }
            } else if (delegate == null) {
                // Unboxes the config's Long duration, so a null animDuration throws
                // NullPointerException here.
                delegate2.duration = config.animDuration;

            } else {
                // Carries state, duration, looping and frame rate over from the earlier filter to
                // the new one, and writes the duration back into the config.
                GlTransitionFilter delegate3 = player.delegate;
                if (delegate3 != null) {
                    delegate3.state = delegate.state;
                }

                long longValue = config.animDuration;

                BaseFilter delegate4 = player.delegate;
                if (delegate4 != null) {
                    delegate4.duration = longValue;
                }

                TransitionConfig config3 = player.config;
                if (config3 != null) {
                    config3.animDuration = longValue;
                }

                BaseFilter delegate5 = player.delegate;
                if (delegate5 != null) {
                    delegate5.setLooping(delegate.looping);
                }

                GlTransitionFilter delegate6 = player.delegate;
                if (delegate6 != null) {
                    delegate6.setFrameRate(delegate.frameRate);
                }
            }


            return player;


        }

    }

    /**
     * Sixteen entries map each transition name to its vertex and fragment shader asset paths; the
     * names run from 1 to 15, plus the base entry -1.
     */
    public static final List<GlFrag> TRANSITIONS = CollectionsKt.listOf(new GlFrag[]{
            new GlFrag(-1, "render/transition/base/vertex.frag", "render/transition/base/frag.frag"),
            new GlFrag(1, "render/transition/fade_b/vertex.frag", "render/transition/fade_b/frag.frag"),
            new GlFrag(2, "render/transition/fade_w/vertex.frag", "render/transition/fade_w/frag.frag"),
            new GlFrag(3, "render/transition/move_right/vertex.frag", "render/transition/move_right/frag.frag"),
            new GlFrag(4, "render/transition/move_left/vertex.frag", "render/transition/move_left/frag.frag"),
            new GlFrag(5, "render/transition/blur/vertex.frag", "render/transition/blur/frag.frag"),
            new GlFrag(6, "render/transition/mix/vertex.frag", "render/transition/mix/frag.frag"),
            new GlFrag(7, "render/transition/page/vertex.frag", "render/transition/page/frag.frag"),
            new GlFrag(8, "render/transition/circle/vertex.frag", "render/transition/circle/frag.frag"),
            new GlFrag(9, "render/transition/clock/vertex.frag", "render/transition/clock/frag.frag"),
            new GlFrag(10, "render/transition/move_up/vertex.frag", "render/transition/move_up/frag.frag"),
            new GlFrag(11, "render/transition/move_down/vertex.frag", "render/transition/move_down/frag.frag"),
            new GlFrag(12, "render/transition/wipe_up/vertex.frag", "render/transition/wipe_up/frag.frag"),
            new GlFrag(13, "render/transition/wipe_down/vertex.frag", "render/transition/wipe_down/frag.frag"),
            new GlFrag(14, "render/transition/wipe_left/vertex.frag", "render/transition/wipe_left/frag.frag"),
            new GlFrag(15, "render/transition/wipe_right/vertex.frag", "render/transition/wipe_right/frag.frag")
    });

    /** The Kotlin companion object (the factory). */
    public static final TransitionFactory Companion = new TransitionFactory();

    /**
     * Null for the base transition, so every override below checks it before forwarding.
     */
    public GlTransitionFilter delegate;

    /**
     * Set by the factory to the config the player was built from; its duration is zeroed for the
     * base transition.
     */
    public TransitionConfig config;

    /**
     * The factory always passes 0.
     */
    public TransitionPlayer(int i) {
        super(i);
    }

    /**
     * Pairs a transition name with an animation duration; equals and hashCode both dereference
     * animDuration, so they throw when it is null.
     */
    public static final class TransitionConfig {
        public final int transitionName;

        public Long animDuration;

        public TransitionConfig(Long l, int i) {
            this.transitionName = i;
            this.animDuration = l;

        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof TransitionConfig)) {
                return false;
            }
            TransitionConfig transitionConfig = (TransitionConfig) obj;
            return this.transitionName == transitionConfig.transitionName && animDuration.equals(transitionConfig.animDuration);
        }

        @Override
        public final int hashCode() {
            // Example: name 1 with duration 0 gives (1 * 31 + 0) * 961 = 29791.
            int m = (Integer.hashCode(this.transitionName) * 31) + animDuration.hashCode();
            return m * 961;
        }

        @Override
        public final String toString() {
            Long animDuration = this.animDuration;
            // applyAll and tag are printed as the fixed values false and null, and no fields back
            // them.
            return "TransitionConfig(transitionName=" + this.transitionName + ", animDuration=" + ((Object) animDuration) + ", applyAll=" + false + ", tag=null)";
        }
    }

    /**
     * Immutable table entry; equals compares all three fields and tolerates null paths through
     * Intrinsics.areEqual.
     */
    public static final class GlFrag {
        public final int transitionName;

        public final String vertexFilename;

        public final String fragFilename;

        public GlFrag(int i, String str, String str2) {
            this.transitionName = i;
            this.vertexFilename = str;
            this.fragFilename = str2;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof GlFrag)) {
                return false;
            }
            GlFrag glFrag = (GlFrag) obj;
            return this.transitionName == glFrag.transitionName && kotlin.jvm.internal.Intrinsics.areEqual(this.vertexFilename, glFrag.vertexFilename) && kotlin.jvm.internal.Intrinsics.areEqual(this.fragFilename, glFrag.fragFilename);
        }

        @Override
        public final int hashCode() {
            return this.fragFilename.hashCode() + HashCodes.combine(Integer.hashCode(this.transitionName) * 31, 31, this.vertexFilename);
        }

        @Override
        public final String toString() {
            return StringConcat.concat(StringBuilderHelper.build(this.transitionName, "GlFrag(transitionName=", ", vertexFilename=", this.vertexFilename, ", fragFilename="), this.fragFilename, ")");
        }
    }

    /**
     * Only the wrapped filter is resized, so a base player ignores the call.
     */
    @Override
    public final void setSize(int width, int height) {
        GlTransitionFilter a2Var = this.delegate;
        if (a2Var != null) {
            a2Var.setSize(width, height);
        }
    }

    /**
     * Reports the wrapped filter's progress, or the inherited progress field when there is none.
     */
    @Override
    public final int getProgress() {
        GlRenderer delegate = this.delegate;
        if (delegate != null) {
            return delegate.progress;
        }
        return progress;
    }

    @Override
    public final void reset() {
        GlRenderer delegate = this.delegate;
        if (delegate != null) {
            delegate.reset();
        }
    }

    @Override
    public final void setPaused(boolean flag) {
        GlRenderer delegate = this.delegate;
        if (delegate != null) {
            delegate.setPaused(flag);
        }
    }

    /**
     * Releases the inherited resources first, then the wrapped filter.
     */
    @Override
    public final void release() {
        super.release();
        GlRenderer delegate = this.delegate;
        if (delegate != null) {
            delegate.release();
        }
    }

    /**
     * Prefers the wrapped filter's duration, which the factory set from the config, over the
     * inherited field.
     */
    @Override
    public final long getDuration() {
        BaseFilter delegate = this.delegate;
        if (delegate != null) {
            return delegate.duration;
        }
        return duration;
    }

    @Override
    public final void setLooping(boolean flag) {
        BaseFilter delegate = this.delegate;
        if (delegate != null) {
            delegate.setLooping(true);
        }
    }

    @Override
    public final void setFrameRate(int i) {
        GlTransitionFilter a2Var = this.delegate;
        if (a2Var != null) {
            a2Var.setFrameRate(i);
        }
    }

}
