package app.version;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class LibraryVersionInfo {
    public abstract String getLibraryName();

    public abstract String getVersion();
}
