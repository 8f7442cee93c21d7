package app.version;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

public final class UserAgentBuilder implements UserAgentProvider {
    public final String userAgent;
    public final VersionRegistry versionRegistry;

    public UserAgentBuilder(Set<LibraryVersionInfo> set, VersionRegistry versionRegistry) {
        this.userAgent = joinVersions(set);
        this.versionRegistry = versionRegistry;
    }

    public static String joinVersions(Set<LibraryVersionInfo> set) {
        StringBuilder sb = new StringBuilder();
        Iterator<LibraryVersionInfo> it = set.iterator();
        while (it.hasNext()) {
            LibraryVersionInfo next = it.next();
            sb.append(next.getLibraryName());
            sb.append('/');
            sb.append(next.getVersion());
            if (it.hasNext()) {
                sb.append(' ');
            }
        }
        return sb.toString();
    }

    @Override
    public String getUserAgent() {
        String baseUserAgent = this.userAgent;
        VersionRegistry registry = this.versionRegistry;
        Set<LibraryVersionInfo> registeredVersions;
        synchronized (registry.versions) {
            registeredVersions = Collections.unmodifiableSet(registry.versions);
        }
        if (registeredVersions.isEmpty()) {
            return baseUserAgent;
        }
        StringBuilder sb = new StringBuilder().append(baseUserAgent).append(' ');
        Set<LibraryVersionInfo> currentVersions;
        synchronized (registry.versions) {
            currentVersions = Collections.unmodifiableSet(registry.versions);
        }
        return sb.append(joinVersions(currentVersions)).toString();
    }
}
