package app.room;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** What runs once a dialog has faded in (DialogUtils.fadeInDialog). */
public interface FadeInCallback extends Function0<Unit> {
}
