// Build step run by Maven (antrun) before compiling: java tools/AndroidPrep.java BASEDIR TARGET ANDROID_ALL_JAR [HELD_OUT_LIST]
// 1. Copies src/main/java and src/test/java, less the files named in held-out.txt, to TARGET/app-src and
//    TARGET/test-src (the compiled source roots).
// 2. Unpacks each AAR's classes.jar and libs/*.jar onto the class path (TARGET/classes, TARGET/test-classes).
// 3. Copies each AAR's res rewritten for aapt1, then runs Debian's aapt over the app's res and theirs, against
//    framework-res.apk, into TARGET/resources.ap_ and the R sources (TARGET/generated-sources/aapt).
import java.io.*;
import java.net.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Prepares the inputs of an Android compile: main copies the source roots, unpacks AAR jars into
 * the class folders, prunes stale class files, then runs the resource pass over the main AARs. The
 * work is chained through static state. base and target are set first in main, and every helper
 * resolves paths against them. stubClasses must be loaded before explode and removeAllBut consult
 * stubbed, and frameworkAttrs before rewriteXml filters attributes. droppedStyleableAttrs is
 * filled while values XML is rewritten and read by restoreDroppedAttrs only after aapt has written
 * R.java. Marker files and file times under target let a rerun skip unchanged copies and
 * already-unpacked AARs.
 */
public class AndroidPrep {
    /**
     * rewriteRes skips any resource folder whose trailing -vNN exceeds this: values-v31 is left
     * out, values-v29 and plain values are kept.
     */
    static final int AAPT_MAX_API = 29;
    /**
     * Passed to aapt with -I, and dumped once by loadFrameworkAttrs to learn which android:
     * attributes exist.
     */
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";
    /**
     * Absolute paths set at the start of main; each other method resolves against them, so none
     * may run before main sets them.
     */
    static Path base, target;
    /**
     * Empty until loadFrameworkAttrs runs; rewriteXml drops every android: attribute not in it, so
     * rewriting before loading would strip them all.
     */
    static Set<String> frameworkAttrs = new HashSet<>();

    public static void main(String[] args) throws Exception {
        base = Paths.get(args[0]).toAbsolutePath();
        target = Paths.get(args[1]).toAbsolutePath();
        // Without the android-all jar, restoreDroppedAttrs returns and the R sources keep only
        // what aapt wrote.
        String androidAll = args.length > 2 ? args[2] : null;
        // A missing held-out file holds nothing back, since copySources reads it only if it
        // exists.
        Path heldOut = args.length > 3 ? Paths.get(args[3]) : base.resolve("held-out.txt");
        copySources(heldOut, base.resolve("src/main/java"), target.resolve("app-src"));
        copySources(heldOut, base.resolve("src/test/java"), target.resolve("test-src"));
        Path aarDir = target.resolve("aar");
        // File names of the main AARs, so that a test AAR with the same file name is not unpacked
        // again into test-classes.
        Set<String> mainNames = new TreeSet<>();
        List<Path> mainAars = list(aarDir.resolve("main"), ".aar");
        for (Path aar : mainAars) mainNames.add(aar.getFileName().toString());
        // Must come before explode, which uses stubbed to decide whether a cached AAR is still
        // complete.
        loadStubClasses();
        Set<String> mainEntries = new HashSet<>(), testEntries = new HashSet<>();
        // Each returned name is a slash path relative to the class folder, plus the AAR's marker
        // file; these are what removeAllBut keeps.
        for (Path aar : mainAars) mainEntries.addAll(explode(aar, target.resolve("classes")));
        for (Path aar : list(aarDir.resolve("test"), ".aar"))
            if (!mainNames.contains(aar.getFileName().toString())) testEntries.addAll(explode(aar, target.resolve("test-classes")));
        // Classes compiled by an earlier build go, so that nothing compiles against a held-out file's old class.
        removeAllBut(target.resolve("classes"), mainEntries);
        // test-classes keeps entries of test-only AARs; an AAR that is also a main AAR reaches
        // tests through classes alone.
        removeAllBut(target.resolve("test-classes"), testEntries);
        // Relies on explode having unpacked every main AAR under aar/exploded, where the resource
        // pass reads res, R.txt, manifests and assets.
        resources(mainAars, androidAll);
    }

    static List<Path> list(Path dir, String ext) throws IOException {
        // A missing directory yields an empty list; matches are sorted, so AARs are handled in
        // file-name order on every run.
        if (!Files.isDirectory(dir)) return new ArrayList<>();
        try (Stream<Path> s = Files.list(dir)) {
            return s.filter(p -> p.toString().endsWith(ext)).sorted().collect(Collectors.toList());
        }
    }

    /** Mirrors a source root into out, leaving out the held-out files; unchanged files keep their time. */
    static void copySources(Path list, Path src, Path out) throws IOException {
        // out is created even when src is absent, so the compiled source root always exists.
        Files.createDirectories(out);
        if (!Files.isDirectory(src)) return;
        Set<String> held = new HashSet<>();
        // Held entries are paths relative to base, e.g. src/main/java/..., not to src. Blank lines
        // and lines starting with # are ignored; the # test runs before trimming.
        if (Files.exists(list))
            for (String l : Files.readAllLines(list)) if (!l.isBlank() && !l.startsWith("#")) held.add(l.trim());
        Set<Path> wanted = new HashSet<>();
        try (Stream<Path> s = Files.walk(src)) {
            for (Path p : (Iterable<Path>) s.filter(Files::isRegularFile)::iterator) {
                String rel = base.relativize(p).toString();
                if (held.contains(rel)) continue;
                Path dest = out.resolve(src.relativize(p).toString());
                wanted.add(dest);
                // A destination with the same modification time and size is left alone;
                // COPY_ATTRIBUTES below carries the source time over so this test matches on the
                // next run.
                if (Files.exists(dest) && Files.getLastModifiedTime(dest).equals(Files.getLastModifiedTime(p))
                        && Files.size(dest) == Files.size(p)) continue;
                Files.createDirectories(dest.getParent());
                Files.copy(p, dest, StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.COPY_ATTRIBUTES);
            }
        }
        // Files in out not produced by this pass are deleted, so a file that became held out or
        // left src also leaves out; empty directories stay.
        if (Files.isDirectory(out))
            try (Stream<Path> s = Files.walk(out)) {
                for (Path p : (Iterable<Path>) s.filter(Files::isRegularFile)::iterator)
                    if (!wanted.contains(p)) Files.delete(p);
            }
    }

    /** Unzips the AAR's jars into dest, once per AAR; returns the paths it put there. */
    static List<String> explode(Path aar, Path dest) throws IOException {
        String name = aar.getFileName().toString().replaceFirst("\\.aar$", "");
        Path exploded = target.resolve("aar/exploded/" + name);
        Path stamp = exploded.resolve(".done"), entries = exploded.resolve(".entries");
        // The cache is reused only if the stamp is no older than the AAR and both the marker in
        // dest and the entry list exist. Every listed entry must also still be in dest, except
        // stubbed classes, which removeAllBut deletes.
        if (Files.exists(stamp) && Files.getLastModifiedTime(stamp).compareTo(Files.getLastModifiedTime(aar)) >= 0
                && Files.exists(dest.resolve(".aar-" + name)) && Files.exists(entries)) {
            List<String> known = Files.readAllLines(entries);
            if (known.stream().allMatch(e -> stubbed(e) || Files.exists(dest.resolve(e)))) return known;
        }
        // The whole AAR is unpacked, not just its jars, since the resource pass later reads res,
        // R.txt, AndroidManifest.xml and assets from here.
        unzip(Files.newInputStream(aar), exploded, e -> true);
        List<Path> jars = new ArrayList<>();
        if (Files.exists(exploded.resolve("classes.jar"))) jars.add(exploded.resolve("classes.jar"));
        jars.addAll(list(exploded.resolve("libs"), ".jar"));
        // The marker file is listed first so that removeAllBut keeps it.
        List<String> names = new ArrayList<>(List.of(".aar-" + name));
        // The filter records each name as it goes; List.add always returns true, so every entry
        // but the manifest is extracted, and a name found in two jars is listed twice.
        for (Path jar : jars)
            unzip(Files.newInputStream(jar), dest, e -> !e.equals("META-INF/MANIFEST.MF") && names.add(e));
        Files.createDirectories(dest);
        Files.writeString(dest.resolve(".aar-" + name), "");
        Files.write(entries, names);
        // The stamp is written last, so a run cut short leaves no stamp and the AAR is unpacked
        // again next time.
        Files.writeString(stamp, "");
        return names;
    }

    /**
     * Deletes each file whose slash-separated path is not in keep, and also any stubbed class even
     * if kept, so the library's copy stays off the class path.
     */
    static void removeAllBut(Path dir, Set<String> keep) throws IOException {
        if (!Files.isDirectory(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            for (Path p : (Iterable<Path>) s.filter(Files::isRegularFile)::iterator) {
                String rel = dir.relativize(p).toString().replace(File.separatorChar, '/');
                if (!keep.contains(rel) || stubbed(rel)) Files.delete(p);
            }
        }
    }

    /** Classes that stubs/src/main/java stands in for: a library's class of the same name is left off the class path. */
    static Set<String> stubClasses = new HashSet<>();

    static void loadStubClasses() throws IOException {
        Path stubs = base.resolve("stubs/src/main/java");
        if (!Files.isDirectory(stubs)) return;
        try (Stream<Path> s = Files.walk(stubs)) {
            // Each .java or .kt file yields its path without extension, e.g.
            // com/google/firebase/analytics/AnalyticsKt.
            s.filter(p -> p.toString().endsWith(".java") || p.toString().endsWith(".kt")).forEach(p ->
                    stubClasses.add(stubs.relativize(p).toString().replace(File.separatorChar, '/').replaceFirst("\\.(java|kt)$", "")));
        }
    }

    /**
     * A nested-class suffix is cut as well: com/x/A$B.class and com/x/A.class both map to com/x/A.
     * Entries not ending in .class are never stubbed.
     */
    static boolean stubbed(String entry) {
        return entry.endsWith(".class") && stubClasses.contains(entry.replaceFirst("(\\$.*)?\\.class$", ""));
    }

    interface Filter { boolean take(String entry); }

    static void unzip(InputStream in, Path dest, Filter f) throws IOException {
        try (ZipInputStream z = new ZipInputStream(new BufferedInputStream(in))) {
            for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
                // The filter is consulted for file entries only.
                if (e.isDirectory() || !f.take(e.getName())) continue;
                Path p = dest.resolve(e.getName()).normalize();
                // An entry whose normalized path falls outside dest, such as ../x, is skipped
                // rather than written.
                if (!p.startsWith(dest)) continue;
                Files.createDirectories(p.getParent());
                // Files.copy reads only the current entry from the zip stream.
                Files.copy(z, p, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    // ---------------------------------------------------------------- resources

    static final Pattern FOLDER_API = Pattern.compile("-v(\\d+)$");
    /**
     * Ids declared inline as @+id/name; rewriteRes gathers them into the zz-aapt1-ids values file.
     */
    static final Pattern PLUS_ID = Pattern.compile("@\\+id/([A-Za-z0-9_.]+)");
    static final Pattern ANDROID_ATTR = Pattern.compile("\\sandroid:([A-Za-z0-9_]+)\\s*=\\s*\"[^\"]*\"");
    /**
     * A style item naming an android: attribute, self-closing or with a body; the reluctant match
     * stops at the first </item>.
     */
    static final Pattern STYLE_ITEM = Pattern.compile("<item\\s+name=\"android:([A-Za-z0-9_]+)\"[^>]*?(/>|>.*?</item>)", Pattern.DOTALL);
    static final Pattern STYLEABLE_ANDROID = Pattern.compile("<attr\\s+[^>]*?name=\"android:([A-Za-z0-9_]+)\"[^>]*?(/>|>.*?</attr>)", Pattern.DOTALL);
    static final Pattern MACRO = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>", Pattern.DOTALL);
    static final Pattern ID_TAG = Pattern.compile("<id\\s+name=\"([^\"]+)\"\\s*/>");
    static final Pattern ID_TAG2 = Pattern.compile("<id\\s+name=\"([^\"]+)\"\\s*>\\s*</id>");
    /**
     * A dimen whose text ends in %, such as 50%, which rewriteXml turns into a fraction item.
     */
    static final Pattern PCT_DIMEN = Pattern.compile("<dimen\\s+name=\"([^\"]+)\"\\s*>([^<]*%)</dimen>");
    /**
     * Group 1 is the opening tag, 2 the styleable name, 3 the body and 4 the closing tag.
     */
    static final Pattern DECL_STYLEABLE = Pattern.compile("(<declare-styleable\\s+name=\"([^\"]+)\"[^>]*>)(.*?)(</declare-styleable>)", Pattern.DOTALL);
    static final Pattern OVERLAYABLE = Pattern.compile("<overlayable\\b.*?</overlayable>", Pattern.DOTALL);

    /** (styleable, android attr) pairs left out for aapt1; put back into R from android-all. */
    static Map<String, Set<String>> droppedStyleableAttrs = new TreeMap<>();

    static void resources(List<Path> mainAars, String androidAll) throws Exception {
        Path resOut = target.resolve("aar/res");
        // Loads frameworkAttrs before any rewriteXml call filters against it.
        loadFrameworkAttrs();
        Map<String, String> macros = new HashMap<>();
        List<String> packages = new ArrayList<>();
        List<Path> resDirs = new ArrayList<>();
        Set<String> plusIds = new TreeSet<>();
        // Macros from every AAR are gathered before any file is rewritten, so a @macro/ reference
        // resolves even when its definition comes from a later AAR; a name defined twice keeps the
        // last body.
        for (Path aar : mainAars) {
            Path exploded = target.resolve("aar/exploded/" + aar.getFileName().toString().replaceFirst("\\.aar$", ""));
            collectMacros(exploded.resolve("res"), macros);
        }
        for (Path aar : mainAars) {
            String name = aar.getFileName().toString().replaceFirst("\\.aar$", "");
            Path exploded = target.resolve("aar/exploded/" + name);
            Path rtxt = exploded.resolve("R.txt");
            Path manifest = exploded.resolve("AndroidManifest.xml");
            if (Files.exists(rtxt) && Files.size(rtxt) > 0 && Files.exists(manifest)) {
                Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
                if (m.find() && !packages.contains(m.group(1))) packages.add(m.group(1));
            }
            Path res = exploded.resolve("res");
            // An AAR without a res folder adds no -S folder.
            if (!Files.isDirectory(res)) continue;
            Path out = resOut.resolve(name);
            rewriteRes(res, out, macros, plusIds);
            resDirs.add(out);
        }
        // Each id met as @+id/ in the rewritten AAR XML is declared here once, in sorted order
        // since plusIds is a TreeSet; this folder is the last -S given.
        Path ids = resOut.resolve("zz-aapt1-ids/values/ids.xml");
        Files.createDirectories(ids.getParent());
        StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        for (String id : plusIds) sb.append("  <item type=\"id\" name=\"").append(id).append("\"/>\n");
        Files.writeString(ids, sb.append("</resources>\n").toString());
        resDirs.add(resOut.resolve("zz-aapt1-ids"));

        Path gen = target.resolve("generated-sources/aapt");
        deleteTree(gen);
        Files.createDirectories(gen);
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(), "-I", FRAMEWORK,
                "-J", gen.toString(), "-F", target.resolve("resources.ap_").toString(),
                "--output-text-symbols", target.toString()));
        // The app's res is the first -S; aapt lets the leftmost match win, so the app's resource
        // overrides an AAR's of the same name.
        if (Files.isDirectory(base.resolve("src/main/res"))) cmd.addAll(List.of("-S", base.resolve("src/main/res").toString()));
        for (Path d : resDirs) cmd.addAll(List.of("-S", d.toString()));
        // The app's assets and its AARs' assets (e.g. threetenabp's time-zone data), merged into one folder for aapt
        Path assets = target.resolve("aar/assets");
        deleteTree(assets);
        // The app's assets are copied first and each AAR's after it, in name order;
        // REPLACE_EXISTING means a path found in several folders keeps the last copy.
        List<Path> assetDirs = new ArrayList<>(List.of(base.resolve("src/main/assets")));
        for (Path aar : mainAars)
            assetDirs.add(target.resolve("aar/exploded/" + aar.getFileName().toString().replaceFirst("\\.aar$", "") + "/assets"));
        for (Path dir : assetDirs) {
            if (!Files.isDirectory(dir)) continue;
            try (Stream<Path> s = Files.walk(dir)) {
                for (Path f : (Iterable<Path>) s.filter(Files::isRegularFile)::iterator) {
                    Path dest = assets.resolve(dir.relativize(f).toString());
                    Files.createDirectories(dest.getParent());
                    Files.copy(f, dest, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
        if (Files.isDirectory(assets)) cmd.addAll(List.of("-A", assets.toString()));
        // Saved so the exact command can be rerun by hand; the failure message points to it.
        Files.writeString(target.resolve("aar/aapt-command.txt"), String.join(" ", cmd) + "\n");
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        // Output, with stderr merged in, is read to the end before waitFor, so aapt cannot block
        // on a full pipe.
        String output = new String(p.getInputStream().readAllBytes());
        int rc = p.waitFor();
        if (rc != 0) {
            System.err.println(output);
            throw new IllegalStateException("aapt failed (" + rc + "); command in target/aar/aapt-command.txt");
        }
        // Restoring first means the app's R that leanLibraryRs reads already holds the put-back
        // arrays and indices.
        restoreDroppedAttrs(gen, androidAll);
        leanLibraryRs(gen, mainAars);
    }

    /**
     * An inner class of R, ending at a brace indented four spaces as aapt lays it out.
     */
    static final Pattern R_CLASS = Pattern.compile("public static final class (\\w+) \\{(.*?)\\n    \\}", Pattern.DOTALL);
    /**
     * Groups: 1 the type (int or int[]), 2 the name, 3 the value, an array literal or a scalar.
     */
    static final Pattern R_FIELD = Pattern.compile("public static final (int(?:\\[\\])?) (\\w+)\\s*=\\s*(\\{[^}]*\\}|[^;]+);");

    /**
     * The app's R (package com.valmedex) is aapt's; the package unnamed gets the same R, and each library package an R
     * with just the names of its own R.txt, at the app's values.
     */
    static void leanLibraryRs(Path gen, List<Path> mainAars) throws IOException {
        Path appR = gen.resolve("com/valmedex/R.java");
        String app = Files.readString(appR);
        // Maps "type/name" to a declaration, e.g. "styleable/Foo" to "int[] Foo = {...}", taken
        // from the app's R after any restored arrays.
        Map<String, String> values = new HashMap<>();
        Matcher c = R_CLASS.matcher(app);
        while (c.find()) {
            Matcher f = R_FIELD.matcher(c.group(2));
            while (f.find()) values.put(c.group(1) + "/" + f.group(2), f.group(1) + " " + f.group(2) + " = " + f.group(3));
        }
        Path unnamedR = gen.resolve("unnamed/R.java");
        Files.createDirectories(unnamedR.getParent());
        // The unnamed package gets the app's whole R, with only the package line changed.
        Files.writeString(unnamedR, app.replaceFirst("package com\\.valmedex;", "package unnamed;"));
        // Keeps one R per package: the app, unnamed, and a package named by two AARs is written
        // once, from the first AAR in name order.
        Set<String> done = new HashSet<>(List.of("com.valmedex", "unnamed"));
        for (Path aar : mainAars) {
            Path exploded = target.resolve("aar/exploded/" + aar.getFileName().toString().replaceFirst("\\.aar$", ""));
            Path rtxt = exploded.resolve("R.txt"), manifest = exploded.resolve("AndroidManifest.xml");
            if (!Files.exists(rtxt) || Files.size(rtxt) == 0 || !Files.exists(manifest)) continue;
            Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
            if (!m.find() || !done.add(m.group(1))) continue;
            String pkg = m.group(1);
            Map<String, List<String>> byType = new TreeMap<>();
            for (String line : Files.readAllLines(rtxt)) {
                // An R.txt line such as "int string name 0x..." gives the resource type in w[1]
                // and the name in w[2]; the limit of 4 keeps an array's body whole in w[3].
                String[] w = line.split(" ", 4);
                if (w.length < 3) continue;
                // Names missing from the app's R are left out, and values come from the app's R
                // rather than R.txt, so library code sees the ids that were packaged.
                String v = values.get(w[1] + "/" + w[2]);
                if (v == null) continue;
                // byType is a TreeMap, so inner classes appear in alphabetical order.
                byType.computeIfAbsent(w[1], k -> new ArrayList<>()).add("        public static final " + v + ";");
            }
            StringBuilder sb = new StringBuilder("/* Written by tools/AndroidPrep.java from the library's R.txt. */\npackage " + pkg + ";\n\npublic final class R {\n");
            for (Map.Entry<String, List<String>> e : byType.entrySet())
                sb.append("    public static final class ").append(e.getKey()).append(" {\n").append(String.join("\n", e.getValue())).append("\n    }\n");
            Path out = gen.resolve(pkg.replace('.', '/') + "/R.java");
            Files.createDirectories(out.getParent());
            Files.writeString(out, sb.append("}\n").toString());
        }
    }

    static void loadFrameworkAttrs() throws Exception {
        Path cache = target.resolve("aar/framework-attrs.txt");
        if (!Files.exists(cache)) {
            Process p = new ProcessBuilder("aapt", "dump", "resources", FRAMEWORK).redirectErrorStream(true).start();
            Set<String> names = new TreeSet<>();
            // Output is read fully before waitFor; every android:attr/NAME occurrence adds its
            // NAME.
            Matcher m = Pattern.compile("android:attr/([A-Za-z0-9_]+)").matcher(new String(p.getInputStream().readAllBytes()));
            while (m.find()) names.add(m.group(1));
            int rc = p.waitFor();
            if (rc != 0) throw new IllegalStateException("aapt dump resources failed (" + rc + ") for " + FRAMEWORK);
            Files.createDirectories(cache.getParent());
            Files.write(cache, names);
        }
        frameworkAttrs.addAll(Files.readAllLines(cache));
    }

    static void collectMacros(Path res, Map<String, String> macros) throws IOException {
        if (!Files.isDirectory(res)) return;
        try (Stream<Path> s = Files.walk(res)) {
            // Every XML file is searched, not only values folders.
            for (Path f : (Iterable<Path>) s.filter(x -> x.toString().endsWith(".xml"))::iterator) {
                Matcher m = MACRO.matcher(Files.readString(f));
                while (m.find()) macros.put(m.group(1), m.group(2).trim());
            }
        }
    }

    static void rewriteRes(Path res, Path out, Map<String, String> macros, Set<String> plusIds) throws IOException {
        // out is rebuilt from scratch, so resources no longer in the AAR do not linger.
        deleteTree(out);
        try (Stream<Path> folders = Files.list(res)) {
            for (Path folder : (Iterable<Path>) folders.filter(Files::isDirectory)::iterator) {
                String fname = folder.getFileName().toString();
                Matcher api = FOLDER_API.matcher(fname);
                if (api.find() && Integer.parseInt(api.group(1)) > AAPT_MAX_API) continue;
                try (Stream<Path> files = Files.list(folder)) {
                    for (Path f : (Iterable<Path>) files::iterator) {
                        Path dest = out.resolve(fname).resolve(f.getFileName().toString());
                        Files.createDirectories(dest.getParent());
                        // Non-XML files such as images are copied unchanged.
                        if (!f.toString().endsWith(".xml")) { Files.copy(f, dest); continue; }
                        String x = Files.readString(f);
                        // Folders named values, values-night and the like get the values rewrite;
                        // all other folders get the attribute filter.
                        x = rewriteXml(x, fname.startsWith("values"), macros);
                        // Ids are gathered after the rewrite, so an @+id/ inside removed content
                        // is not declared.
                        Matcher m = PLUS_ID.matcher(x);
                        while (m.find()) plusIds.add(m.group(1));
                        Files.writeString(dest, x);
                    }
                }
            }
        }
    }

    static String rewriteXml(String x, boolean values, Map<String, String> macros) {
        if (x.contains("<macro")) x = MACRO.matcher(x).replaceAll("");
        // Each @macro/NAME becomes the body gathered across all AARs, or @null if no AAR defines
        // NAME.
        if (x.contains("@macro/")) {
            Matcher m = Pattern.compile("@macro/([A-Za-z0-9_.]+)").matcher(x);
            StringBuilder sb = new StringBuilder();
            while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(macros.getOrDefault(m.group(1), "@null")));
            m.appendTail(sb);
            x = sb.toString();
        }
        if (values) {
            x = OVERLAYABLE.matcher(x).replaceAll("");
            // Both forms of an <id> tag become an <item type="id">; ID_TAG2 covers the one with an
            // empty body.
            x = ID_TAG.matcher(x).replaceAll("<item type=\"id\" name=\"$1\"/>");
            x = ID_TAG2.matcher(x).replaceAll("<item type=\"id\" name=\"$1\"/>");
            x = PCT_DIMEN.matcher(x).replaceAll("<item type=\"dimen\" format=\"fraction\" name=\"$1\">$2</item>");
            // A style item for an android: attribute the framework lacks is removed with its
            // value.
            x = replaceAll(STYLE_ITEM, x, m -> frameworkAttrs.contains(m.group(1)) ? m.group() : "");
            Matcher d = DECL_STYLEABLE.matcher(x);
            StringBuilder sb = new StringBuilder();
            while (d.find()) {
                String styleable = d.group(2);
                Set<String> seen = new HashSet<>();
                // Within one styleable, an unknown android: attribute is removed and recorded
                // under the styleable's name alone, so same-named styleables of two AARs share a
                // record. A known one is cut to its bare reference, format and body dropped, and
                // only its first occurrence survives.
                String body = replaceAll(STYLEABLE_ANDROID, d.group(3), m -> {
                    String a = m.group(1);
                    if (!frameworkAttrs.contains(a)) {
                        droppedStyleableAttrs.computeIfAbsent(styleable, k -> new TreeSet<>()).add(a);
                        return "";
                    }
                    return seen.add(a) ? "<attr name=\"android:" + a + "\"/>" : "";
                });
                d.appendReplacement(sb, Matcher.quoteReplacement(d.group(1) + body + d.group(4)));
            }
            d.appendTail(sb);
            x = sb.toString();
        } else {
            // Outside values, an unknown android: attribute is removed with its value and leading
            // space; known ones stay as written.
            x = replaceAll(ANDROID_ATTR, x, m -> frameworkAttrs.contains(m.group(1)) ? m.group() : "");
        }
        return x;
    }

    interface Repl { String of(Matcher m); }

    /**
     * quoteReplacement makes $ and \ in a replacement appear literally.
     */
    static String replaceAll(Pattern p, String x, Repl r) {
        Matcher m = p.matcher(x);
        StringBuilder sb = new StringBuilder();
        while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(r.of(m)));
        m.appendTail(sb);
        return sb.toString();
    }

    /** Puts the android attrs that aapt1 does not know back into the styleable arrays of every R.java. */
    static void restoreDroppedAttrs(Path gen, String androidAll) throws Exception {
        // Returns with R unchanged if nothing was dropped or the android-all jar is absent.
        if (droppedStyleableAttrs.isEmpty() || androidAll == null || !Files.exists(Paths.get(androidAll))) return;
        Map<String, Integer> attrIds = new HashMap<>();
        // A null parent loader means android.R$attr comes from the android-all jar alone, not from
        // this tool's class path.
        try (URLClassLoader cl = new URLClassLoader(new URL[] {Paths.get(androidAll).toUri().toURL()}, null)) {
            Class<?> c = Class.forName("android.R$attr", false, cl);
            for (java.lang.reflect.Field f : c.getFields()) attrIds.put(f.getName(), f.getInt(null));
        }
        List<Path> rs;
        try (Stream<Path> s = Files.walk(gen)) { rs = s.filter(p -> p.getFileName().toString().equals("R.java")).collect(Collectors.toList()); }
        for (Path r : rs) {
            String x = Files.readString(r);
            for (Map.Entry<String, Set<String>> e : droppedStyleableAttrs.entrySet()) {
                String st = e.getKey();
                Matcher arr = Pattern.compile("public static final int\\[\\] " + Pattern.quote(st) + "\\s*=\\s*\\{([^}]*)\\};").matcher(x);
                if (!arr.find()) continue;
                List<Integer> old = new ArrayList<>();
                for (String v : arr.group(1).split(",")) if (!v.isBlank()) old.add(Integer.decode(v.trim()));
                List<Integer> now = new ArrayList<>(old);
                List<String> added = new ArrayList<>();
                // A dropped attribute with no id in android-all stays dropped.
                for (String a : e.getValue()) if (attrIds.containsKey(a)) { now.add(attrIds.get(a)); added.add(a); }
                if (added.isEmpty()) continue;
                // Ids are kept in ascending unsigned order. Example: old {0x7f010001, 0x7f010002}
                // plus 0x0101000e gives {0x0101000e, 0x7f010001, 0x7f010002}, so the index of
                // 0x7f010001 moves from 0 to 1.
                Collections.sort(now, Integer::compareUnsigned);
                StringBuilder vals = new StringBuilder();
                for (int i = 0; i < now.size(); i++) vals.append(i == 0 ? "" : ", ").append(String.format("0x%08x", now.get(i)));
                StringBuilder out = new StringBuilder(x.substring(0, arr.start()));
                out.append("public static final int[] ").append(st).append("={\n            ").append(vals).append("\n        };");
                String rest = x.substring(arr.end());
                // Index fields for this styleable are searched only up to the next int[]
                // declaration, relying on aapt listing each array's index fields before the next
                // array.
                int next = rest.indexOf("public static final int[] ");
                Matcher idx = Pattern.compile("public static final int " + Pattern.quote(st) + "_([A-Za-z0-9_]+)\\s*=\\s*(\\d+);").matcher(rest)
                        .region(0, next < 0 ? rest.length() : next);
                StringBuilder rsb = new StringBuilder();
                while (idx.find()) {
                    int oldIndex = Integer.parseInt(idx.group(2));
                    // An old index is remapped by finding its old id in the new array; an index
                    // past the old array's end is kept as is.
                    int newIndex = oldIndex < old.size() ? now.indexOf(old.get(oldIndex)) : oldIndex;
                    idx.appendReplacement(rsb, Matcher.quoteReplacement("public static final int " + st + "_" + idx.group(1) + "=" + newIndex + ";"));
                }
                idx.appendTail(rsb);
                StringBuilder fields = new StringBuilder();
                // Index fields for restored attributes are named Styleable_android_attr and placed
                // right after the array, before the remapped existing fields.
                for (String a : added)
                    fields.append("        public static final int ").append(st).append("_android_").append(a).append("=")
                            .append(now.indexOf(attrIds.get(a))).append(";\n");
                x = out.append("\n").append(fields).append(rsb).toString();
            }
            Files.writeString(r, x);
        }
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            // Reverse path order deletes children before their directories; a missing path was
            // already returned on.
            for (Path q : (Iterable<Path>) s.sorted(Comparator.reverseOrder())::iterator) Files.delete(q);
        }
    }
}
