// Build helper: unpacks each .aar of target/aar-files into target/aar/<name>/ and rewrites ARouter's
// support-library references to androidx (the job Gradle's Jetifier does).
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.zip.*;
import org.objectweb.asm.*;
import org.objectweb.asm.commons.*;

public class Jetify {
    /**
     * Exact class renames in internal slash form, checked before the annotation-package rule in
     * map.
     */
    static final Map<String, String> MAP = Map.of(
            "android/support/v4/app/Fragment", "androidx/fragment/app/Fragment",
            "android/support/v4/app/ActivityCompat", "androidx/core/app/ActivityCompat",
            "android/support/v4/app/ActivityOptionsCompat", "androidx/core/app/ActivityOptionsCompat");

    /**
     * ClassRemapper passes every internal type name through map and every constant through
     * mapValue, so both rules apply to each rewritten class.
     */
    static final Remapper REMAPPER = new Remapper() {
        @Override public String map(String name) {
            if (MAP.containsKey(name)) return MAP.get(name);
            // substring(27) drops the 27-character prefix: android/support/annotation/NonNull
            // becomes androidx/annotation/NonNull.
            if (name.startsWith("android/support/annotation/")) return "androidx/annotation/" + name.substring(27);
            return name;
        }
        @Override public Object mapValue(Object value) {
            if (value instanceof String) {
                String s = (String) value;
                // Only whole strings in dotted form match, e.g. android.support.v4.app.Fragment
                // becomes androidx.fragment.app.Fragment; annotation names inside strings stay as
                // they are.
                for (Map.Entry<String, String> e : MAP.entrySet())
                    if (s.equals(e.getKey().replace('/', '.'))) return e.getValue().replace('/', '.');
            }
            return super.mapValue(value);
        }
    };

    public static void main(String[] args) throws Exception {
        // args[0] is the directory that holds aar-files and receives aar.
        Path target = Paths.get(args[0]);
        Path out = target.resolve("aar");
        try (DirectoryStream<Path> aars = Files.newDirectoryStream(target.resolve("aar-files"), "*.aar")) {
            for (Path aar : aars) {
                // Strips a trailing .aar, so foo.aar unpacks into target/aar/foo.
                Path dir = out.resolve(aar.getFileName().toString().replaceAll("\\.aar$", ""));
                try (ZipInputStream zin = new ZipInputStream(Files.newInputStream(aar))) {
                    for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
                        if (e.isDirectory()) continue;
                        Path p = dir.resolve(e.getName());
                        Files.createDirectories(p.getParent());
                        // Copies only the current entry, overwriting files left by an earlier run.
                        Files.copy(zin, p, StandardCopyOption.REPLACE_EXISTING);
                    }
                }
            }
        }
        // The remaining arguments are read as input/output jar pairs; an unpaired last argument
        // throws ArrayIndexOutOfBoundsException.
        for (int i = 1; i < args.length; i += 2) jetify(Paths.get(args[i]), Paths.get(args[i + 1]));
    }

    static void jetify(Path in, Path outJar) throws IOException {
        try (ZipInputStream zin = new ZipInputStream(Files.newInputStream(in));
             ZipOutputStream zout = new ZipOutputStream(Files.newOutputStream(outJar))) {
            for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
                if (e.isDirectory()) continue;
                byte[] data = zin.readAllBytes();
                if (e.getName().endsWith(".class")) {
                    ClassReader cr = new ClassReader(data);
                    // With flags 0 the writer keeps the input's stack sizes and frames, with their
                    // names remapped, instead of recomputing them.
                    ClassWriter cw = new ClassWriter(0);
                    cr.accept(new ClassRemapper(cw, REMAPPER), 0);
                    data = cw.toByteArray();
                }
                // A fresh entry carries only the name, so entry order is kept but the input's
                // other entry metadata is not.
                zout.putNextEntry(new ZipEntry(e.getName()));
                zout.write(data);
                zout.closeEntry();
            }
        }
    }
}
