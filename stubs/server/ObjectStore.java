// Part of the replacement AI backend (AiServer): the object storage behind the Firebase Storage
// stand-in's uploads, the job results and the store files, kept as files under
// <data dir>/objects/<bucket>/<object name>.
package stubs.server;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;

public final class ObjectStore {
    private final Path root;

    public ObjectStore(Path dataDir) {
        this.root = dataDir.resolve("objects");
    }

    private Path file(String bucket, String name) {
        String clean = name.startsWith("/") ? name.substring(1) : name;
        if (bucket.isEmpty() || bucket.contains("/") || bucket.contains("..") || clean.isEmpty()
                || clean.contains("\\") || clean.contains("\0")) {
            throw new IllegalArgumentException("bad object name: " + bucket + "/" + name);
        }
        for (String part : clean.split("/")) {
            if (part.equals("..") || part.equals(".")) {
                throw new IllegalArgumentException("bad object name: " + name);
            }
        }
        return root.resolve(bucket).resolve(clean);
    }

    /** Writes the object whole (through a temporary file), so a reader never sees part of it. */
    public void put(String bucket, String name, byte[] data) {
        try {
            Path f = file(bucket, name);
            Files.createDirectories(f.getParent());
            Path tmp = Files.createTempFile(f.getParent(), ".up", ".tmp");
            Files.write(tmp, data);
            Files.move(tmp, f, StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The object in this bucket, or null. */
    public byte[] get(String bucket, String name) {
        try {
            Path f = file(bucket, name);
            return Files.isRegularFile(f) ? Files.readAllBytes(f) : null;
        } catch (IllegalArgumentException e) {
            return null;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public boolean delete(String bucket, String name) {
        try {
            return Files.deleteIfExists(file(bucket, name));
        } catch (IllegalArgumentException e) {
            return false;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The object of this name in the given bucket, else in any bucket. */
    public byte[] find(String bucket, String name) {
        byte[] b = bucket == null || bucket.isEmpty() ? null : get(bucket, name);
        if (b != null || !Files.isDirectory(root)) {
            return b;
        }
        try (DirectoryStream<Path> buckets = Files.newDirectoryStream(root)) {
            for (Path d : buckets) {
                b = get(d.getFileName().toString(), name);
                if (b != null) {
                    return b;
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return null;
    }

    /**
     * A CDN-style path: the object named by the whole path, else by the path without its first
     * segment, and so on ("/hs-us/snap_x/a.jpg" finds "snap_x/a.jpg"), so any base URL prefix works.
     */
    public byte[] lookup(String path) {
        String p = path.startsWith("/") ? path.substring(1) : path;
        while (!p.isEmpty()) {
            byte[] b = find(null, p);
            if (b != null) {
                return b;
            }
            int slash = p.indexOf('/');
            if (slash < 0) {
                break;
            }
            p = p.substring(slash + 1);
        }
        return null;
    }
}
