// Build step that stands in for the Android Gradle plugin's resource and library handling:
//  1. copies the sources that compile (all of src/main/java and stubs/libs/java less build/excluded.txt)
//     into target/src-included, which the Kotlin and Java compilers read;
//  2. expands each AAR's classes (classes.jar, libs/*.jar) onto the class path and its res/ into a folder
//     of its own, rewritten where Debian's aapt 1 can't read the newer syntax;
//  3. builds a small resource package named "android" with the API 31+ framework names that the libraries
//     use (ids read from android-all's android.R), links everything with aapt into the .ap_ that
//     Robolectric reads, and compiles the app's R and each library's R (ids taken from the app's R.txt);
//  4. writes com/android/tools/test_config.properties for Robolectric.
// Usage: java build/AndroidPrep.java <projectDir> <androidAllJar>
import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;
import javax.tools.*;

/**
 * All steps share the static project and target paths, and every output (copied sources, expanded
 * classes, resource folders, generated R files, the linked .ap_ and the test config) lands under
 * target.
 */
public class AndroidPrep {
    /**
     * Set once at the start of main, project made absolute and normalized; every other method
     * resolves its paths against these two, so they must be set before any of them runs.
     */
    static Path project, target;
    static final String APP_PACKAGE = "com.alrino.sirirajconnect";
    static final String FRAMEWORK_RES = "/usr/share/android-framework-res/framework-res.apk";

    public static void main(String[] args) throws Exception {
        // Because project is absolute, every path written to the test config and passed to aapt is
        // absolute too.
        project = Paths.get(args[0]).toAbsolutePath().normalize();
        target = project.resolve("target");
        // In this mode only the kapt duplicates are removed and args[1] is never read, so the call
        // needs no android-all jar.
        if (args.length > 2 && args[2].equals("--drop-generated-twins")) {
            dropGeneratedTwins();
            return;
        }
        Path androidAll = Paths.get(args[1]);
        long t0 = System.currentTimeMillis();
        // The order matters: link needs the Aar list and the rewritten res folders that expandAars
        // produces, and writeTestConfig names the app.ap_ that link writes.
        copySources();
        // The class path starts fresh on each build (kapt's generators must not see the last build's
        // output): the AAR classes are expanded once into aar-classes and linked into classes.
        List<Aar> aars = expandAars(target.resolve("aars"), target.resolve("aar-classes"));
        // linkTree deletes classes first and hard-links every file back, so classes starts with
        // only the AAR classes and the R classes compiled next.
        linkTree(target.resolve("aar-classes"), target.resolve("classes"));
        // Test AARs unpack straight into test-classes; their returned list is dropped, so their
        // resources take no part in linking.
        expandAars(target.resolve("aars-test"), target.resolve("test-classes"));
        link(aars, androidAll);
        writeTestConfig();
        System.out.println("AndroidPrep: done in " + (System.currentTimeMillis() - t0) + " ms");
    }

    // ---------- 1. sources ----------
    static void copySources() throws IOException {
        // Entries are paths relative to the project directory, such as src/main/java/a/B.kt; lines
        // are stripped, and blank lines and lines starting with # are skipped.
        Set<String> excluded = new HashSet<>();
        Path list = project.resolve("build/excluded.txt");
        if (Files.exists(list))
            for (String l : Files.readAllLines(list)) {
                l = l.strip();
                if (!l.isEmpty() && !l.startsWith("#")) excluded.add(l);
            }
        // The checked-in generated Hilt/Dagger classes go to a root of their own that Maven adds after kapt
        // has run, since kapt writes them again (see dropGeneratedTwins).
        Path out = target.resolve("src-included"), hiltOut = target.resolve("src-hilt");
        // Both output roots are emptied first, so a file deleted from the tree or newly excluded
        // does not linger from the last build.
        deleteTree(out);
        deleteTree(hiltOut);
        // Only the file name is matched: Foo_Factory.java and Foo_HiltModules_KeyModule.java go to
        // src-hilt, while Foo_Factory.kt and FooFactory.java stay with the rest.
        Pattern generated = Pattern.compile(".*_(GeneratedInjector|HiltModules.*|Factory|MembersInjector|HiltComponents|ComponentTreeDeps)\\.java");
        int n = 0;
        for (String root : List.of("src/main/java", "stubs/libs/java")) {
            Path r = project.resolve(root);
            if (!Files.isDirectory(r)) continue;
            try (Stream<Path> s = Files.walk(r)) {
                for (Path p : (Iterable<Path>) s.filter(Files::isRegularFile)::iterator) {
                    // rel is taken against the project so it matches excluded.txt, while dest uses
                    // the path inside its root, so both roots merge into one package tree; with no
                    // REPLACE_EXISTING, the same relative path in both roots makes Files.copy
                    // throw.
                    String rel = project.relativize(p).toString();
                    if (excluded.contains(rel)) continue;
                    Path dest = (generated.matcher(p.getFileName().toString()).matches() ? hiltOut : out).resolve(r.relativize(p));
                    Files.createDirectories(dest.getParent());
                    Files.copy(p, dest);
                    n++;
                }
            }
        }
        // Created even when no file matched, so the directory exists for later steps.
        Files.createDirectories(hiltOut);
        System.out.println("AndroidPrep: " + n + " source files, " + excluded.size() + " excluded");
    }

    // ---------- 2. AARs ----------
    record Aar(String name, String pkg, Path res, Path rtxt) {}

    /**
     * Returns one Aar per *.aar in dir, sorted by file name so the order of the -S folders passed
     * to aapt is the same on each run; a missing dir gives an empty list. Resources always go
     * under target/aar-res, whichever classesOut is given.
     */
    static List<Aar> expandAars(Path dir, Path classesOut) throws IOException {
        List<Aar> result = new ArrayList<>();
        if (!Files.isDirectory(dir)) return result;
        Path resRoot = target.resolve("aar-res");
        List<Path> files;
        try (Stream<Path> s = Files.list(dir)) {
            files = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
        }
        for (Path aar : files) {
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            Path marker = resRoot.resolve(name + ".done");
            Path res = resRoot.resolve(name).resolve("res");
            Path rtxt = resRoot.resolve(name).resolve("R.txt");
            Path pkgFile = resRoot.resolve(name).resolve("package");
            // An AAR is reused only when its .done marker is at least as new as the file and
            // classesOut still holds that AAR's META-INF marker; if classesOut was wiped, the AAR
            // is expanded again even when its res is current.
            boolean fresh = Files.exists(marker) && Files.getLastModifiedTime(marker).compareTo(Files.getLastModifiedTime(aar)) >= 0
                    && Files.exists(classesOut.resolve("META-INF/aar-" + name));
            if (!fresh) {
                // The whole per-AAR folder is wiped, so res files that a newer AAR no longer ships
                // are not kept.
                deleteTree(resRoot.resolve(name));
                Files.createDirectories(resRoot.resolve(name));
                // Stays empty when there is no manifest or it has no package attribute; link then
                // writes no R for this library.
                String pkg = "";
                try (ZipFile z = new ZipFile(aar.toFile())) {
                    for (ZipEntry e : Collections.list(z.entries())) {
                        String en = e.getName();
                        if (e.isDirectory()) continue;
                        // classes.jar and every jar under libs/ are unpacked into the shared
                        // classesOut; a class that two AARs both ship ends up as the copy from the
                        // later AAR in sorted order.
                        if (en.equals("classes.jar") || (en.startsWith("libs/") && en.endsWith(".jar"))) {
                            unjar(z.getInputStream(e), classesOut);
                        } else if (en.startsWith("res/")) {
                            Path d = resRoot.resolve(name).resolve(en);
                            Files.createDirectories(d.getParent());
                            Files.copy(z.getInputStream(e), d, StandardCopyOption.REPLACE_EXISTING);
                        } else if (en.equals("R.txt")) {
                            Files.copy(z.getInputStream(e), rtxt, StandardCopyOption.REPLACE_EXISTING);
                        } else if (en.equals("AndroidManifest.xml")) {
                            String m = new String(z.getInputStream(e).readAllBytes(), StandardCharsets.UTF_8);
                            // Takes the first package="..." in the manifest text.
                            Matcher mm = Pattern.compile("package=\"([^\"]+)\"").matcher(m);
                            if (mm.find()) pkg = mm.group(1);
                        }
                    }
                }
                // The rewrite runs only on a fresh expansion, so each copy is rewritten exactly
                // once.
                if (Files.isDirectory(res)) fixResources(res);
                Files.writeString(pkgFile, pkg);
                Files.createDirectories(classesOut.resolve("META-INF"));
                Files.writeString(classesOut.resolve("META-INF/aar-" + name), "");
                // The .done marker is written last, so an expansion cut short leaves no marker and
                // is redone on the next run.
                Files.writeString(marker, "");
            }
            // The package is read back from its file so reused and freshly expanded AARs give the
            // same value.
            result.add(new Aar(name, Files.readString(pkgFile).strip(), res, rtxt));
        }
        return result;
    }

    /**
     * Hard links need from and to on one file system; nothing is copied, so the step is cheap, and
     * to is deleted first so only files now in from remain.
     */
    static void linkTree(Path from, Path to) throws IOException {
        deleteTree(to);
        try (Stream<Path> s = Files.walk(from)) {
            for (Path p : (Iterable<Path>) s.filter(Files::isRegularFile)::iterator) {
                Path d = to.resolve(from.relativize(p));
                Files.createDirectories(d.getParent());
                Files.createLink(d, p);
            }
        }
    }

    static void unjar(InputStream in, Path out) throws IOException {
        try (ZipInputStream z = new ZipInputStream(in)) {
            ZipEntry e;
            while ((e = z.getNextEntry()) != null) {
                if (e.isDirectory()) continue;
                String n = e.getName();
                // All META-INF entries are dropped except Kotlin module files and service
                // registrations.
                if (n.startsWith("META-INF/") && !n.endsWith(".kotlin_module") && !n.startsWith("META-INF/services/")) continue;
                Path d = out.resolve(n).normalize();
                // The normalized entry path must stay under out; an entry whose name climbs out,
                // e.g. ../x.class, is skipped.
                if (!d.startsWith(out)) continue;
                Files.createDirectories(d.getParent());
                // Files.copy reads the stream only up to the end of the current entry.
                Files.copy(z, d, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    /** Rewrites the newer resource syntax that aapt 1 rejects (see build-facts.md). */
    static void fixResources(Path res) throws IOException {
        // Two passes: the first gathers every <macro> in the AAR's XML files, so a file can use a
        // macro defined in another file.
        Map<String, String> macros = new HashMap<>();
        List<Path> xmls;
        try (Stream<Path> s = Files.walk(res)) {
            xmls = s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList());
        }
        // The trailing \s* makes the removal in values files also drop the whitespace after each
        // definition.
        Pattern macro = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>\\s*");
        for (Path p : xmls) {
            String t = Files.readString(p);
            Matcher m = macro.matcher(t);
            while (m.find()) macros.put(m.group(1), m.group(2).strip());
        }
        for (Path p : xmls) {
            String t = Files.readString(p), o = t;
            // Values folders are recognised by the parent folder name, e.g. values, values-v21 or
            // values-night.
            boolean values = p.getParent().getFileName().toString().startsWith("values");
            if (values) {
                // <id name="x"/> and its empty paired form both become <item type="id" name="x"/>.
                t = t.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
                t = t.replaceAll("<id name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
                t = macro.matcher(t).replaceAll("");
                // A percentage dimension, e.g. <dimen name="w">50%</dimen>, becomes <item
                // type="dimen" format="fraction" name="w">50%</item>.
                t = t.replaceAll("<dimen name=\"([^\"]+)\">(-?[0-9.]+%)</dimen>",
                        "<item type=\"dimen\" format=\"fraction\" name=\"$1\">$2</item>");
                // format= on <attr name="android:..."> inside declare-styleable
                t = t.replaceAll("(<attr name=\"android:[^\"]+\")\\s+format=\"[^\"]*\"", "$1")
                     .replaceAll("<attr\\s+format=\"[^\"]*\"\\s+(name=\"android:[^\"]+\")", "<attr $1");
            } else {
                // Outside values folders, @id/ references become @+id/, so a layout declares an id
                // on its first use.
                t = t.replaceAll("\"@id/", "\"@+id/");
            }
            // A use is replaced only when a quote or < follows the name, so with m=16dp,
            // attr="@macro/m" becomes attr="16dp" while @macro/m_large is left alone.
            for (Map.Entry<String, String> e : macros.entrySet())
                t = t.replace("@macro/" + e.getKey() + "\"", e.getValue() + "\"")
                     .replace("@macro/" + e.getKey() + "<", e.getValue() + "<");
            // Files are written only when something changed.
            if (!t.equals(o)) Files.writeString(p, t);
        }
    }

    // ---------- 3. link ----------
    static void link(List<Aar> aars, Path androidAll) throws Exception {
        Path gen = target.resolve("generated-r");
        // The stub comes first because the main link includes it with -I next to FRAMEWORK_RES.
        Path stubApk = buildAndroidStub(aars, androidAll);
        Path apk = target.resolve("app.ap_");
        // -m puts R.java in package folders under -J, and --auto-add-overlay lets the library -S
        // folders add resources the app's res does not have.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
                "-M", project.resolve("src/main/AndroidManifest.xml").toString(),
                "-I", stubApk.toString(), "-I", FRAMEWORK_RES,
                "-S", project.resolve("src/main/res").toString()));
        for (Aar a : aars) if (Files.isDirectory(a.res)) { cmd.add("-S"); cmd.add(a.res.toString()); }
        deleteTree(gen);
        Files.createDirectories(gen);
        // --output-text-symbols writes the R.txt that is read next; its ids are the ones every
        // library R reuses.
        cmd.addAll(List.of("-J", gen.toString(), "--output-text-symbols", gen.toString(), "-F", apk.toString()));
        run(cmd);
        Path appR = gen.resolve(APP_PACKAGE.replace('.', '/')).resolve("R.java");
        Map<String, Integer> ids = readRtxt(gen.resolve("R.txt"));
        Map<String, Integer> androidAttrs = androidAttrIds(androidAll);
        Path rsrc = target.resolve("generated-r-libs");
        deleteTree(rsrc);
        List<Path> sources = new ArrayList<>(List.of(appR));
        // Seeded with the app's package, so a library sharing it gets no second R, and of two AARs
        // with one package only the first in sorted order is used.
        Set<String> done = new HashSet<>(Set.of(APP_PACKAGE));
        for (Aar a : aars) {
            // Skipped when the package is unknown, already done, or the library's R.txt is missing
            // or empty.
            if (a.pkg.isEmpty() || !done.add(a.pkg) || !Files.exists(a.rtxt) || Files.size(a.rtxt) == 0) continue;
            Path f = rsrc.resolve(a.pkg.replace('.', '/')).resolve("R.java");
            Files.createDirectories(f.getParent());
            Files.writeString(f, libraryR(a.pkg, a.rtxt, ids, androidAttrs));
            sources.add(f);
        }
        compile(sources, androidAll);
    }

    /**
     * Lines look like "int string app_name 0x7f0b0001", giving key string/app_name with that
     * value; the limit of 4 keeps the value whole, and styleable lines are left out, as their ids
     * are rebuilt in libraryR.
     */
    static Map<String, Integer> readRtxt(Path f) throws IOException {
        Map<String, Integer> ids = new HashMap<>();
        for (String l : Files.readAllLines(f)) {
            String[] p = l.split(" ", 4);
            if (p.length == 4 && p[0].equals("int") && !p[1].equals("styleable"))
                ids.put(p[1] + "/" + p[2], Integer.decode(p[3].strip()));
        }
        return ids;
    }

    static Map<String, Integer> androidAttrIds(Path androidAll) throws Exception {
        Map<String, Integer> m = new HashMap<>();
        // A null parent loader means only the android-all jar is searched, not this tool's own
        // class path; each static int of android.R$attr maps its name to its id.
        try (URLClassLoader cl = new URLClassLoader(new URL[]{androidAll.toUri().toURL()}, null)) {
            for (java.lang.reflect.Field f : cl.loadClass("android.R$attr").getFields()) m.put(f.getName(), f.getInt(null));
        }
        return m;
    }

    /** A library's R with the app's ids; styleables rebuilt from the library's own attribute order. */
    static String libraryR(String pkg, Path rtxt, Map<String, Integer> ids, Map<String, Integer> androidAttrs) throws IOException {
        // A TreeMap, so the inner classes come out sorted by type name.
        Map<String, StringBuilder> types = new TreeMap<>();
        Map<String, List<String>> styleables = new LinkedHashMap<>();
        Map<String, Integer> counts = new HashMap<>();
        List<String[]> children = new ArrayList<>();
        // Styleable arrays only record their attribute count here, and their index lines are held
        // back; every other entry takes the app's id, and one the app's R.txt lacks is dropped.
        for (String l : Files.readAllLines(rtxt)) {
            String[] p = l.split(" ", 4);
            if (p.length < 4) continue;
            if (p[1].equals("styleable")) {
                if (p[0].equals("int[]")) {
                    styleables.put(p[2], new ArrayList<>());
                    // For "int[] styleable Foo { 0x7f010001, 0x7f010002 }" the body is
                    // "0x7f010001,0x7f010002", giving a count of 2; "{ }" gives 0.
                    String body = p[3].replaceAll("[{}\\s]", "");
                    counts.put(p[2], body.isEmpty() ? 0 : body.split(",").length);
                } else children.add(p);
                continue;
            }
            Integer id = ids.get(p[1] + "/" + p[2]);
            if (id == null) continue;
            types.computeIfAbsent(p[1], k -> new StringBuilder())
                 .append("    public static final int ").append(p[2]).append(" = 0x").append(Integer.toHexString(id)).append(";\n");
        }
        // child entries: X_attr idx ; find the longest styleable prefix
        Map<String, String[]> byIndex = new HashMap<>();
        // For a child named Foo_Bar_android_text with styleables Foo and Foo_Bar, the longest
        // prefix Foo_Bar wins, leaving the attribute android_text under key Foo_Bar#<index>; a
        // child that matches no styleable is dropped.
        for (String[] c : children) {
            String name = c[2];
            String best = null;
            for (String s : styleables.keySet())
                if (name.startsWith(s + "_") && (best == null || s.length() > best.length())) best = s;
            if (best == null) continue;
            byIndex.put(best + "#" + c[3].strip(), new String[]{name, name.substring(best.length() + 1)});
        }
        StringBuilder st = new StringBuilder();
        for (String s : styleables.keySet()) {
            int n = counts.get(s);
            List<long[]> entries = new ArrayList<>();   // id, original index
            List<String> names = new ArrayList<>();
            // Indices come from the library's R.txt; an index with no child line is skipped.
            for (int i = 0; i < n; i++) {
                String[] e = byIndex.get(s + "#" + i);
                if (e == null) continue;
                String attr = e[1];
                // android_text is looked up as text in android-all's attrs, and any other name as
                // an app attr; an id found in neither becomes 0.
                Integer id = attr.startsWith("android_") ? androidAttrs.get(attr.substring(8)) : ids.get("attr/" + attr);
                if (id == null) id = 0;
                // The mask makes the id sort as an unsigned number; the second value is the
                // entry's place in names.
                entries.add(new long[]{id & 0xffffffffL, names.size()});
                names.add(e[0]);
            }
            List<long[]> sorted = new ArrayList<>(entries);
            // The array is sorted by id and each index constant takes its place in the sorted
            // array: ids 0x7f010005 (index 0) and 0x1010098 (index 1) give {0x1010098,0x7f010005},
            // with the first attribute at 1 and the second at 0.
            sorted.sort(Comparator.comparingLong(x -> x[0]));
            st.append("    public static final int[] ").append(s).append(" = {");
            for (int i = 0; i < sorted.size(); i++) st.append(i == 0 ? "" : ",").append("0x").append(Long.toHexString(sorted.get(i)[0]));
            st.append("};\n");
            for (int i = 0; i < sorted.size(); i++)
                st.append("    public static final int ").append(names.get((int) sorted.get(i)[1])).append(" = ").append(i).append(";\n");
        }
        // A styleable class is emitted only when the library declares at least one styleable.
        if (st.length() > 0) types.put("styleable", st);
        StringBuilder out = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
        for (Map.Entry<String, StringBuilder> e : types.entrySet())
            out.append("  public static final class ").append(e.getKey()).append(" {\n").append(e.getValue()).append("  }\n");
        return out.append("}\n").toString();
    }

    static void compile(List<Path> sources, Path androidAll) throws IOException {
        JavaCompiler javac = ToolProvider.getSystemJavaCompiler();
        Path out = target.resolve("classes");
        Files.createDirectories(out);
        // The R sources compile against android-all into classes, next to the linked AAR classes.
        List<String> opts = List.of("-nowarn", "-encoding", "UTF-8", "--release", "17", "-cp", androidAll.toString(), "-d", out.toString(),
                "-J-Xmx2g");
        try (StandardJavaFileManager fm = javac.getStandardFileManager(null, null, null)) {
            // Options starting with -J are dropped before getTask, as they are launcher flags that
            // the in-process compiler does not take.
            boolean ok = javac.getTask(null, fm, null, opts.stream().filter(o -> !o.startsWith("-J")).collect(Collectors.toList()),
                    null, fm.getJavaFileObjectsFromPaths(sources)).call();
            if (!ok) throw new IllegalStateException("R classes did not compile");
        }
        System.out.println("AndroidPrep: compiled " + sources.size() + " R classes");
    }

    /** Framework names newer than API 29 that the libraries use, at their API 35 ids, in a package named android. */
    static Path buildAndroidStub(List<Aar> aars, Path androidAll) throws Exception {
        Path dir = target.resolve("android-stub");
        Path apk = target.resolve("android-stub.apk");
        // Names that FRAMEWORK_RES already has are left out; the stub only adds what it lacks.
        Set<String> known = frameworkNames();
        Map<String, Map<String, Integer>> api35 = new HashMap<>();
        try (URLClassLoader cl = new URLClassLoader(new URL[]{androidAll.toUri().toURL()}, null)) {
            for (String t : List.of("attr", "color", "dimen", "style", "drawable", "string", "integer", "bool", "id", "layout", "array")) {
                Map<String, Integer> m = new HashMap<>();
                try {
                    // Each type's fields are read by reflection from android-all; a type the jar
                    // lacks gets an empty map.
                    for (java.lang.reflect.Field f : cl.loadClass("android.R$" + t).getFields()) m.put(f.getName(), f.getInt(null));
                } catch (ClassNotFoundException e) { /* type absent */ }
                api35.put(t, m);
            }
        }
        // Matches @android:type/name, ?android:name, which counts as an attr, and name="android:x"
        // in attr declarations and style items.
        Pattern ref = Pattern.compile("[@?]android:(?:(\\w+)/)?(\\w+)|name=\"android:(\\w+)\"");
        Set<String> needed = new TreeSet<>();
        List<Path> roots = new ArrayList<>();
        for (Aar a : aars) if (Files.isDirectory(a.res)) roots.add(a.res);
        if (Files.isDirectory(project.resolve("src/main/res"))) roots.add(project.resolve("src/main/res"));
        for (Path root : roots)
            try (Stream<Path> s = Files.walk(root)) {
                for (Path p : (Iterable<Path>) s.filter(x -> x.toString().endsWith(".xml"))::iterator) {
                    Matcher m = ref.matcher(Files.readString(p));
                    while (m.find()) {
                        String type, name;
                        if (m.group(3) != null) { type = "attr"; name = m.group(3); }
                        else { type = m.group(1) == null ? "attr" : m.group(1); name = m.group(2); }
                        // A name is needed only when FRAMEWORK_RES lacks it and android-all
                        // defines it; the TreeSet keeps the output sorted and free of duplicates.
                        if (!known.contains(type + "/" + name) && api35.getOrDefault(type, Map.of()).containsKey(name))
                            needed.add(type + "/" + name);
                    }
                }
            }
        StringBuilder pub = new StringBuilder("<resources>\n");
        for (String n : needed) {
            String[] p = n.split("/");
            int id = api35.get(p[0]).get(p[1]);
            // Each name gets a placeholder value plus a <public> entry pinning it to android-all's
            // id, so links against the stub use the runtime ids; drawable, layout and array names
            // have no case and are skipped entirely.
            switch (p[0]) {
                // The attr takes a union of formats so any value the libraries give it links.
                case "attr" -> pub.append("  <attr name=\"").append(p[1]).append("\" format=\"reference|color|float|dimension|integer|boolean|string\"/>\n");
                case "color" -> pub.append("  <color name=\"").append(p[1]).append("\">#ff808080</color>\n");
                case "dimen" -> pub.append("  <dimen name=\"").append(p[1]).append("\">0dp</dimen>\n");
                case "style" -> pub.append("  <style name=\"").append(p[1]).append("\"/>\n");
                case "integer" -> pub.append("  <integer name=\"").append(p[1]).append("\">0</integer>\n");
                case "bool" -> pub.append("  <bool name=\"").append(p[1]).append("\">false</bool>\n");
                case "string" -> pub.append("  <string name=\"").append(p[1]).append("\"></string>\n");
                case "id" -> pub.append("  <item type=\"id\" name=\"").append(p[1]).append("\"/>\n");
                default -> { continue; }
            }
            pub.append("  <public type=\"").append(p[0]).append("\" name=\"").append(p[1]).append("\" id=\"0x")
               .append(Integer.toHexString(id)).append("\"/>\n");
        }
        pub.append("</resources>\n");
        deleteTree(dir);
        Files.createDirectories(dir.resolve("res/values"));
        Files.writeString(dir.resolve("res/values/public.xml"), pub.toString());
        Files.writeString(dir.resolve("AndroidManifest.xml"),
                "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"android\"/>\n");
        // -x makes aapt give this package the framework's package id instead of the app's, so the
        // pinned public ids fit.
        run(List.of("aapt", "package", "-f", "-x", "-M", dir.resolve("AndroidManifest.xml").toString(),
                "-S", dir.resolve("res").toString(), "-F", apk.toString()));
        System.out.println("AndroidPrep: android stub package with " + needed.size() + " newer framework names");
        return apk;
    }

    static Set<String> frameworkNames() throws Exception {
        // Computed once and cached; the cache is never rebuilt unless the file is deleted.
        Path cache = target.resolve("framework-names.txt");
        if (!Files.exists(cache)) {
            Process p = new ProcessBuilder("aapt", "dump", "resources", FRAMEWORK_RES).redirectErrorStream(true).start();
            Set<String> names = new TreeSet<>();
            // From each "spec resource 0x... android:type/name:" line of the dump it keeps
            // type/name, such as color/white.
            Pattern spec = Pattern.compile("spec resource 0x[0-9a-f]+ android:(\\w+)/(\\w+):");
            try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream()))) {
                String l;
                while ((l = r.readLine()) != null) {
                    Matcher m = spec.matcher(l);
                    if (m.find()) names.add(m.group(1) + "/" + m.group(2));
                }
            }
            p.waitFor();
            Files.createDirectories(target);
            Files.write(cache, names);
        }
        return new HashSet<>(Files.readAllLines(cache));
    }

    /**
     * kapt's generators (Hilt, Dagger) also write classes that the tree already holds as checked-in
     * generated sources; the tree's copy is built and the generated twin is deleted.
     */
    static void dropGeneratedTwins() throws IOException {
        // src-hilt holds the checked-in copies that copySources set apart; when kapt has written
        // nothing, there is nothing to do.
        Path gen = target.resolve("generated-sources/kapt/compile"), src = target.resolve("src-hilt");
        if (!Files.isDirectory(gen)) return;
        List<Path> twins;
        try (Stream<Path> s = Files.walk(gen)) {
            twins = s.filter(p -> p.toString().endsWith(".java")).filter(p -> {
                // Matched by relative path: gen/a/b/Foo_Factory.java is deleted when
                // src-hilt/a/b/Foo_Factory.java exists. Only the generated copies are removed.
                String rel = gen.relativize(p).toString().replaceAll("\\.java$", "");
                return Files.exists(src.resolve(rel + ".java"));
            }).collect(Collectors.toList());
        }
        for (Path p : twins) Files.delete(p);
        System.out.println("AndroidPrep: kept the tree's copy of " + twins.size() + " generated classes");
    }

    // ---------- 4. Robolectric ----------
    static void writeTestConfig() throws IOException {
        // The three keys name the manifest, the .ap_ that link writes and the app package; the
        // file lives in test-classes, so it is on the test class path.
        Path f = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(f.getParent());
        Files.writeString(f, "android_merged_manifest=" + project.resolve("src/main/AndroidManifest.xml") + "\n"
                + "android_resource_apk=" + target.resolve("app.ap_") + "\n"
                + "android_custom_package=" + APP_PACKAGE + "\n");
    }

    // ---------- helpers ----------
    static void run(List<String> cmd) throws Exception {
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        // stderr is merged into stdout and read fully before waitFor, so the tool cannot stall on
        // a full pipe.
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        int rc = p.waitFor();
        // Warning lines, lines starting with "ResourceType W" and blank lines are hidden, and at
        // most 60 lines are shown; a failure message names only the first two words, e.g. "aapt
        // package".
        String shown = out.lines().filter(l -> !l.contains("warning:") && !l.startsWith("ResourceType W") && !l.isBlank()).limit(60).collect(Collectors.joining("\n"));
        if (!shown.isEmpty()) System.out.println(shown);
        if (rc != 0) throw new IllegalStateException("failed (" + rc + "): " + String.join(" ", cmd.subList(0, 2)));
    }

    /**
     * A missing path is a no-op; walking in reverse order puts each path after its children, so
     * folders are empty when deleted.
     */
    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            for (Path x : (Iterable<Path>) s.sorted(Comparator.reverseOrder())::iterator) Files.delete(x);
        }
    }
}
