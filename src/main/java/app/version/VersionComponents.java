package app.version;

import Y5.a_2;
import Y5.l_2;

import android.content.Context;

public final class VersionComponents {

    public interface ContextVersionProvider<T> {
        String versionFor(Context context);
    }

    public static a_2<?> createVersion(String libraryName, String version) {
        LibraryVersionValue libraryVersionValue = new LibraryVersionValue(libraryName, version);
        a_2.a_3 builder = a_2.b(LibraryVersionInfo.class);
        builder.e = 1;
        builder.f = new W6.g(libraryVersionValue, 1);
        return builder.b();
    }

    public static a_2<?> createVersionWithContext(String libraryName, ContextVersionProvider<Context> contextVersionProvider) {
        a_2.a_3 builder = a_2.b(LibraryVersionInfo.class);
        builder.e = 1;
        builder.a(l_2.c(Context.class));
        builder.f = new VersionComponentHandler(libraryName, contextVersionProvider);
        return builder.b();
    }
}
