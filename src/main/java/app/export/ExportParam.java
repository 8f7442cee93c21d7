/*
 * An immutable bundle of what an export needs: a context, the render manager, duration, aspect
 * ratio and output path. Its equals, hashCode and toString all work over these five fields.
 */
package app.export;

import android.content.Context;

import core.Callback;
import render.FilterManager;
import urls.BaseUrlBuilder;

import kotlin.jvm.internal.Intrinsics;

public final class ExportParam {
    public final float aspect;
    public final Context context;
    public final long duration;
    public final String outputPath;
    public final FilterManager renderManager;

    public ExportParam(Context context, FilterManager renderManager, long duration, float aspect, String outputPath) {
        // Only renderManager and outputPath are null-checked; context is not, although hashCode
        // calls context.hashCode().
        Intrinsics.checkNotNullParameter(renderManager, "renderManager");
        Intrinsics.checkNotNullParameter(outputPath, "outputPath");
        this.context = context;
        this.renderManager = renderManager;
        this.duration = duration;
        this.aspect = aspect;
        this.outputPath = outputPath;
    }

    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ExportParam)) {
            return false;
        }
        ExportParam exportParam = (ExportParam) o;
        if (!Intrinsics.areEqual(this.context, exportParam.context)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.renderManager, exportParam.renderManager)) {
            return false;
        }
        if (this.duration != exportParam.duration) {
            return false;
        }
        // Float.compare treats two NaN aspects as equal and treats 0.0 as different from -0.0.
        if (Float.compare(this.aspect, exportParam.aspect) != 0) {
            return false;
        }
        return Intrinsics.areEqual(this.outputPath, exportParam.outputPath);
    }

    public final int hashCode() {
        // Folds context and renderManager together with multiplier 31, then mixes in duration and
        // aspect through helpers that are also given 31, and adds outputPath's hash last.
        return BaseUrlBuilder.accumulateFloat(this.aspect, Callback.mixLong((this.renderManager.hashCode() + (this.context.hashCode() * 31)) * 31, this.duration, 31), 31) + this.outputPath.hashCode();
    }

    public final String toString() {
        // Fields appear in constructor order, for example ExportParam(context=...,
        // renderManager=..., duration=3000, aspect=1.0, outputPath=...).
        StringBuilder append = new StringBuilder("ExportParam(context=").append(this.context).append(", renderManager=").append(this.renderManager).append(", duration=").append(this.duration).append(", aspect=").append(this.aspect).append(", outputPath=");
        append.append(this.outputPath);
        append.append(')');
        return append.toString();
    }
}
