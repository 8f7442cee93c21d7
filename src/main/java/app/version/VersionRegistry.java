package app.version;

import java.util.HashSet;

public final class VersionRegistry {
    public static volatile VersionRegistry instance;
    public final HashSet<LibraryVersionInfo> versions = new HashSet<>();
}
