/*
 * Adds a suppressed exception to a throwable by reflection: Throwable.addSuppressed(Throwable) is
 * looked up once in a lazily loaded holder class, and the call is skipped when the method is not
 * found.
 */
package app.exception;

import java.lang.reflect.Method;

import kotlin.jvm.internal.Intrinsics;

public class SuppressedExceptionHelper {

	/**
	 * The static initializer runs on the first access from addSuppressedSafely, so the reflective
	 * lookup happens only once.
	 */
	public static final class AddSuppressedCache {

		public static final Method addSuppressedMethod;

		static {
			Method[] methods = Throwable.class.getMethods();
			Intrinsics.checkNotNull(methods);
			Method found = null;
			for (Method method : methods) {
				if (Intrinsics.areEqual(method.getName(), "addSuppressed")) {
					Class<?>[] parameterTypes = method.getParameterTypes();
					Intrinsics.checkNotNullExpressionValue(parameterTypes, "getParameterTypes(...)");
					Object singleType = null;
					if (parameterTypes.length == 1) {
						singleType = parameterTypes[0];
					}
					// Only the overload that takes exactly one Throwable parameter is accepted.
					if (Intrinsics.areEqual(singleType, Throwable.class)) {
						found = method;
						break;
					}
				}
			}
			addSuppressedMethod = found;
			// getSuppressed is looked up, but the result is not kept
			for (Method method : methods) {
				if (Intrinsics.areEqual(method.getName(), "getSuppressed")) {
					break;
				}
			}
		}
	}

	/**
	 * Any failure, including a null argument or an exception from invoke, is rethrown as caught,
	 * without wrapping.
	 */
	public void addSuppressedSafely(Throwable cause, Throwable exception) {
		try {
			Intrinsics.checkNotNullParameter(cause, "cause");
			Intrinsics.checkNotNullParameter(exception, "exception");
			Method addSuppressed = AddSuppressedCache.addSuppressedMethod;
			if (addSuppressed == null) {
				return; // Skip if not available
			}
			addSuppressed.invoke(cause, exception);
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	/**
	 * The generic cast lets a checked exception escape without being declared; the return type
	 * exists only so that callers can write throw rethrow(t).
	 */
	private static final <T extends Throwable> RuntimeException rethrow(Throwable e) throws T {
		throw (T) e;
	}
}
