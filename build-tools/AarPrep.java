// Build step run by Maven (exec:exec) as a single-file Java program, before javac.
// Maven resolves AARs but puts none on a class path, and Debian's aapt v1 has no manifest merger,
// so this unpacks each AAR's classes into the output folder, gathers its res/, and links the app's
// resources with aapt into R classes (app and library packages) and a resource package for Robolectric.
// Args: basedir aar-list(main) aar-list(test)
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;
import org.objectweb.asm.*;
import org.objectweb.asm.commons.*;

public class AarPrep {
    /**
     * Both are set once at the start of main and read later by aapt: base is the project folder
     * from the first argument, and target is its target folder.
     */
    static Path base, target;

    public static void main(String[] args) throws Exception {
        base = Paths.get(args[0]);
        target = base.resolve("target");
        // Each list file is read from the path Maven passes. If the file is missing, the list is
        // empty and that phase unpacks nothing.
        List<Path> main = readList(Paths.get(args[1]));
        List<Path> test = readList(Paths.get(args[2]));
        // An AAR on both lists is dropped from the test list, so it is unpacked only once, into
        // classes.
        test.removeAll(main);
        Path record = target.resolve("aar-extracted.txt");
        // The record lists every file the last run wrote. Deleting them first means classes from
        // an AAR that is no longer a dependency stop reaching javac.
        if (Files.exists(record)) {
            for (String f : Files.readAllLines(record)) Files.deleteIfExists(Paths.get(f));
        }
        List<String> extracted = new ArrayList<>();
        Path classes = target.resolve("classes"), testClasses = target.resolve("test-classes");
        Path resRoot = target.resolve("aar-res");
        // The whole resource tree is rebuilt on each run, so res/ from a removed AAR can't reach
        // aapt.
        deleteTree(resRoot);
        List<String> resDirs = new ArrayList<>();
        Set<String> packages = new LinkedHashSet<>();
        // Each main AAR gets its own numbered folder (aar-res/0, aar-res/1, ...), so same-named
        // resource files from two libraries never overwrite each other.
        int n = 0;
        for (Path aar : main) {
            unpack(aar, classes, extracted, resRoot.resolve(String.valueOf(n)), resDirs, packages);
            n++;
        }
        // Test AARs pass null for the resource and manifest targets, so only their classes are
        // unpacked and nothing of theirs goes to aapt.
        for (Path aar : test) unpack(aar, testClasses, extracted, null, null, null);
        Files.write(record, extracted);
        packages.remove("com.weather.channel.accurate.widget");
        aapt(resDirs, packages);
    }

    static List<Path> readList(Path file) throws IOException {
        List<Path> out = new ArrayList<>();
        if (!Files.exists(file)) return out;
        // The file holds one path-separator-joined line, and only .aar paths are kept. For
        // example, "a.aar:b.jar" on Unix yields just a.aar.
        for (String p : new String(Files.readAllBytes(file)).trim().split(File.pathSeparator)) {
            if (p.endsWith(".aar")) out.add(Paths.get(p));
        }
        return out;
    }

    static void unpack(Path aar, Path dest, List<String> extracted, Path resOut, List<String> resDirs,
                       Set<String> packages) throws IOException {
        boolean remap = aar.getFileName().toString().startsWith("dagger-android-support");
        try (ZipFile zip = new ZipFile(aar.toFile())) {
            for (ZipEntry e : Collections.list(zip.entries())) {
                String name = e.getName();
                // Both classes.jar and every jar under libs/ are unpacked straight into dest.
                if (name.equals("classes.jar") || (name.startsWith("libs/") && name.endsWith(".jar"))) {
                    try (InputStream in = zip.getInputStream(e)) {
                        unjar(in, dest, extracted, remap);
                    }
                } else if (resOut != null && name.startsWith("res/") && !e.isDirectory()) {
                    // The entry name keeps its res/ prefix, so resOut/res becomes the folder
                    // handed to aapt.
                    Path out = resOut.resolve(name);
                    Files.createDirectories(out.getParent());
                    byte[] data = readAll(zip.getInputStream(e));
                    if (name.contains("/values") && name.endsWith(".xml")) {
                        String s = new String(data, "UTF-8");
                        // In values XML, an attr that names an android: attribute loses its
                        // format, whichever order the two attributes appear in. For example, <attr
                        // format="color" name="android:textColor"/> becomes <attr
                        // name="android:textColor"/>.
                        s = s.replaceAll("(<attr\\s+)format=\"[^\"]*\"\\s+(name=\"android:[^\"]*\")", "$1$2")
                             .replaceAll("(<attr\\s+name=\"android:[^\"]*\")\\s+format=\"[^\"]*\"", "$1");
                        data = s.getBytes("UTF-8");
                    }
                    Files.write(out, data);
                } else if (packages != null && name.equals("AndroidManifest.xml")) {
                    // Only the first package="..." match is taken. If the manifest has none,
                    // nothing is added, and the set keeps one copy of a repeated package in
                    // first-seen order.
                    Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(new String(readAll(zip.getInputStream(e)), "UTF-8"));
                    if (m.find()) packages.add(m.group(1));
                }
            }
        }
        // Only an AAR that actually shipped res/ adds a -S folder.
        if (resOut != null && Files.isDirectory(resOut.resolve("res"))) resDirs.add(resOut.resolve("res").toString());
    }

    static void unjar(InputStream jar, Path dest, List<String> extracted, boolean remap) throws IOException {
        ZipInputStream zin = new ZipInputStream(jar);
        for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
            // Directory entries and everything under META-INF/ are skipped. Every written path is
            // recorded, so the next run can delete it.
            if (e.isDirectory() || e.getName().startsWith("META-INF/")) continue;
            byte[] data = readAll(zin);
            String name = e.getName();
            if (remap && name.endsWith(".class")) data = remapSupport(data);
            Path out = dest.resolve(name);
            Files.createDirectories(out.getParent());
            Files.write(out, data);
            extracted.add(out.toString());
        }
    }

    // dagger-android-support 2.23.2 is compiled against the old support library: point it at AndroidX.
    static byte[] remapSupport(byte[] data) {
        ClassReader reader = new ClassReader(data);
        // With flags 0 ASM recomputes neither maxs nor frames. The remapper renames the types
        // inside the existing frames, so they keep their shape.
        ClassWriter writer = new ClassWriter(0);
        reader.accept(new ClassRemapper(writer, new Remapper() {
            @Override
            public String map(String name) {
                // The substring offsets are the prefix lengths (23, 23 and 27). For example,
                // android/support/v4/app/Fragment maps to androidx/fragment/app/Fragment.
                if (name.startsWith("android/support/v4/app/")) return "androidx/fragment/app/" + name.substring(23);
                if (name.startsWith("android/support/v7/app/")) return "androidx/appcompat/app/" + name.substring(23);
                if (name.startsWith("android/support/annotation/")) return "androidx/annotation/" + name.substring(27);
                return name;
            }
        }), 0);
        return writer.toByteArray();
    }

    static void aapt(List<String> resDirs, Set<String> packages) throws Exception {
        Path gen = target.resolve("generated-sources/r");
        // The R output is cleared so R classes for packages no longer listed don't linger.
        deleteTree(gen);
        Files.createDirectories(gen);
        // -m writes R under package folders in -J, and -F writes the resource package. The app's
        // res comes first among the -S folders, and aapt gives earlier folders precedence;
        // --auto-add-overlay lets the later folders add resources the first lacks.
        List<String> cmd = new ArrayList<>(Arrays.asList("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(),
                "-I", "/usr/share/android-framework-res/framework-res.apk",
                "-J", gen.toString(), "-F", target.resolve("app.ap_").toString(),
                "-S", base.resolve("src/main/res").toString()));
        for (String r : resDirs) { cmd.add("-S"); cmd.add(r); }
        // The packages are joined with colons, for example "a.b:c.d", and aapt writes an R class
        // with the same ids into each of them.
        if (!packages.isEmpty()) { cmd.add("--extra-packages"); cmd.add(String.join(":", packages)); }
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        // aapt's output goes to the build log, and a nonzero exit aborts the step with an
        // exception.
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[65536];
        // Reading stops when read returns -1, or 0. For a ZipInputStream that is the end of the
        // current entry.
        for (int r; (r = in.read(buf)) > 0; ) out.write(buf, 0, r);
        return out.toByteArray();
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (java.util.stream.Stream<Path> s = Files.walk(dir)) {
            // Paths are deleted deepest first, so files go before their folders. A failed delete
            // is ignored.
            s.sorted(Comparator.reverseOrder()).forEach(f -> f.toFile().delete());
        }
    }
}
