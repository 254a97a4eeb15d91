// Build step run by Maven (exec-maven-plugin) as a JDK single-file program.
// 1. Mirrors src/main/java into target/generated-sources/included, less the sources named in the
//    exclusion list (the first-commit files that do not compile yet).
// 2. Unpacks the classes of every AAR that copy-dependencies left in target/aar into target/classes
//    (test AARs into target/test-classes).
// 3. Copies each AAR's res/ and cleans it up for Debian's aapt (its framework is API 29), then links the
//    app's res/ over them with aapt, giving R for the app and every library package, and the resources
//    apk that Robolectric reads through com/android/tools/test_config.properties.
// 4. Generates a view binding class for each layout, as the Android Gradle plugin's viewBinding does.
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

public class AndroidPrep {
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";
    static Path base, target;
    static Set<String> frameworkAttrs = new HashSet<>();

    public static void main(String[] args) throws Exception {
        Map<String, String> opt = new HashMap<>();
        for (String a : args) { int i = a.indexOf('='); opt.put(a.substring(0, i), a.substring(i + 1)); }
        base = Paths.get(opt.get("basedir")).toAbsolutePath();
        target = base.resolve("target");
        mirrorSources(Paths.get(opt.get("excluded")));
        loadFrameworkAttrs();
        List<String> packages = new ArrayList<>();
        List<Path> resDirs = new ArrayList<>();
        Path aarRoot = target.resolve("aar");
        Path work = target.resolve("android/aar");
        deleteTree(work);
        for (String scope : new String[]{"compile", "runtime", "provided", "test"}) {
            Path dir = aarRoot.resolve(scope);
            if (!Files.isDirectory(dir)) continue;
            Path classes = target.resolve(scope.equals("test") ? "test-classes" : "classes");
            Files.createDirectories(classes);
            try (Stream<Path> s = Files.list(dir)) {
                for (Path aar : s.sorted().collect(Collectors.toList())) {
                    String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
                    Path out = work.resolve(name);
                    unpackAar(aar, out, classes);
                    if (scope.equals("test")) continue;
                    Path res = out.resolve("res");
                    if (Files.isDirectory(res)) { cleanRes(res); resDirs.add(res); }
                    Path rtxt = out.resolve("R.txt");
                    if (Files.exists(rtxt) && Files.size(rtxt) > 0) {
                        String pkg = manifestPackage(out.resolve("AndroidManifest.xml"));
                        if (pkg != null && !packages.contains(pkg)) packages.add(pkg);
                    }
                }
            }
        }
        link(opt.getOrDefault("tool", "aapt"), resDirs, packages);
        viewBindings();
        writeTestConfig();
    }

    static void mirrorSources(Path excludedList) throws IOException {
        Set<String> excluded = new HashSet<>();
        if (Files.exists(excludedList))
            for (String l : Files.readAllLines(excludedList)) {
                l = l.trim();
                if (!l.isEmpty() && !l.startsWith("#")) excluded.add(l);
            }
        Path src = base.resolve("src/main/java");
        Path dst = target.resolve("generated-sources/included");
        deleteTree(dst);
        Set<String> seen = new HashSet<>();
        try (Stream<Path> s = Files.walk(src)) {
            for (Path p : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                String rel = src.relativize(p).toString().replace(File.separatorChar, '/');
                if (excluded.contains(rel)) { seen.add(rel); continue; }
                Path to = dst.resolve(rel);
                Files.createDirectories(to.getParent());
                Files.copy(p, to, StandardCopyOption.REPLACE_EXISTING);
            }
        }
        excluded.removeAll(seen);
        if (!excluded.isEmpty()) throw new IllegalStateException("excluded sources that do not exist: " + excluded);
    }

    static void loadFrameworkAttrs() throws Exception {
        Process p = new ProcessBuilder("aapt", "dump", "resources", FRAMEWORK).redirectErrorStream(true).start();
        Pattern attr = Pattern.compile("android:attr/([A-Za-z0-9_]+):");
        try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream(), StandardCharsets.UTF_8))) {
            String l;
            while ((l = r.readLine()) != null) {
                Matcher m = attr.matcher(l);
                if (m.find()) frameworkAttrs.add(m.group(1));
            }
        }
        p.waitFor();
    }

    static void unpackAar(Path aar, Path out, Path classes) throws IOException {
        try (ZipInputStream z = new ZipInputStream(Files.newInputStream(aar))) {
            ZipEntry e;
            while ((e = z.getNextEntry()) != null) {
                String n = e.getName();
                if (e.isDirectory()) continue;
                if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                    unpackJar(new ByteArrayInputStream(z.readAllBytes()), classes);
                } else if (n.startsWith("res/") || n.equals("R.txt") || n.equals("AndroidManifest.xml")) {
                    Path to = out.resolve(n);
                    Files.createDirectories(to.getParent());
                    Files.copy(z, to, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }

    static void unpackJar(InputStream in, Path classes) throws IOException {
        try (ZipInputStream z = new ZipInputStream(in)) {
            ZipEntry e;
            while ((e = z.getNextEntry()) != null) {
                String n = e.getName();
                if (e.isDirectory() || n.startsWith("META-INF/") && !n.startsWith("META-INF/services/")
                        && !n.endsWith(".kotlin_module")) continue;
                Path to = classes.resolve(n).normalize();
                if (!to.startsWith(classes)) continue;
                Files.createDirectories(to.getParent());
                Files.copy(z, to, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static String manifestPackage(Path manifest) throws IOException {
        if (!Files.exists(manifest)) return null;
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
        return m.find() ? m.group(1) : null;
    }

    // ---- clean-up of library resources for the API 29 framework and aapt v1 ----

    static final Pattern QUALIFIER_V = Pattern.compile("-v(\\d+)(-|$)");

    static void cleanRes(Path res) throws IOException {
        Map<String, String> macros = new HashMap<>();
        List<Path> dirs;
        try (Stream<Path> s = Files.list(res)) { dirs = s.collect(Collectors.toList()); }
        for (Path d : dirs) {
            Matcher m = QUALIFIER_V.matcher(d.getFileName().toString());
            if (m.find() && Integer.parseInt(m.group(1)) >= 30) deleteTree(d);
        }
        List<Path> files;
        try (Stream<Path> s = Files.walk(res)) {
            files = s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList());
        }
        Pattern macro = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>([^<]*)</macro>");
        for (Path f : files) {
            Matcher m = macro.matcher(Files.readString(f));
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
        }
        for (Path f : files) {
            String dir = f.getParent().getFileName().toString();
            String s = Files.readString(f);
            String o = s;
            s = macro.matcher(s).replaceAll("");
            for (Map.Entry<String, String> e : macros.entrySet())
                s = s.replace("@macro/" + e.getKey() + "<", e.getValue() + "<")
                     .replace("@macro/" + e.getKey() + "\"", e.getValue() + "\"");
            if (dir.startsWith("values")) s = cleanValues(s);
            else s = cleanXml(s);
            if (!s.equals(o)) Files.writeString(f, s);
        }
    }

    static String cleanValues(String s) {
        s = s.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
        s = s.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
        s = s.replaceAll("<dimen\\s+name=\"([^\"]+)\"\\s*>([-0-9.]+%)</dimen>",
                "<item type=\"dimen\" format=\"fraction\" name=\"$1\">$2</item>");
        // attrs named android:X: no format; unknown to the framework: a local attr android_X
        Matcher m = Pattern.compile("<attr\\s+([^>]*?)name=\"android:([A-Za-z0-9_]+)\"([^>]*?)(/?)>").matcher(s);
        StringBuilder sb = new StringBuilder();
        while (m.find()) {
            String attrName = m.group(2);
            String rep = frameworkAttrs.contains(attrName)
                    ? "<attr name=\"android:" + attrName + "\"" + m.group(4) + ">"
                    : "<attr name=\"android_" + attrName + "\" format=\"reference|color|float|dimension|string|integer|boolean\"" + m.group(4) + ">";
            m.appendReplacement(sb, Matcher.quoteReplacement(rep));
        }
        m.appendTail(sb);
        s = sb.toString();
        // style items on framework attrs this framework lacks
        s = s.replaceAll("<item\\s+name=\"android:([A-Za-z0-9_]+)\"[^>]*>[^<]*</item>",
                "\u0000$0");
        Matcher it = Pattern.compile("\u0000(<item\\s+name=\"android:([A-Za-z0-9_]+)\"[^>]*>[^<]*</item>)").matcher(s);
        sb = new StringBuilder();
        while (it.find()) it.appendReplacement(sb, Matcher.quoteReplacement(frameworkAttrs.contains(it.group(2)) ? it.group(1) : ""));
        it.appendTail(sb);
        s = sb.toString();
        // duplicate attrs inside one declare-styleable
        Matcher ds = Pattern.compile("(<declare-styleable[^>]*>)(.*?)(</declare-styleable>)", Pattern.DOTALL).matcher(s);
        sb = new StringBuilder();
        while (ds.find()) {
            Set<String> names = new HashSet<>();
            Matcher a = Pattern.compile("<attr\\s+name=\"([^\"]+)\"[^>]*?(/>|>.*?</attr>)", Pattern.DOTALL).matcher(ds.group(2));
            StringBuilder body = new StringBuilder();
            while (a.find()) a.appendReplacement(body, Matcher.quoteReplacement(names.add(a.group(1)) ? a.group(0) : ""));
            a.appendTail(body);
            ds.appendReplacement(sb, Matcher.quoteReplacement(ds.group(1) + body + ds.group(3)));
        }
        ds.appendTail(sb);
        return sb.toString();
    }

    static String cleanXml(String s) {
        s = s.replaceAll("\"@id/", "\"@+id/");
        Matcher m = Pattern.compile("\\s+android:([A-Za-z0-9_]+)=\"[^\"]*\"").matcher(s);
        StringBuilder sb = new StringBuilder();
        while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(frameworkAttrs.contains(m.group(1)) ? m.group(0) : ""));
        m.appendTail(sb);
        return sb.toString();
    }

    // ---- aapt ----

    static void link(String tool, List<Path> libRes, List<String> packages) throws Exception {
        Path gen = target.resolve("generated-sources/r");
        deleteTree(gen);
        Files.createDirectories(gen);
        Path apk = target.resolve("android/resources.ap_");
        Files.createDirectories(apk.getParent());
        Path manifest = base.resolve("src/main/AndroidManifest.xml");
        Path appRes = base.resolve("src/main/res");
        String extra = String.join(":", packages);
        if (tool.equals("aapt2")) {
            Path flat = target.resolve("android/flat");
            deleteTree(flat);
            Files.createDirectories(flat);
            List<String> cmd = new ArrayList<>(List.of("aapt2", "link", "-o", apk.toString(), "-I", FRAMEWORK,
                    "--manifest", manifest.toString(), "--auto-add-overlay", "--java", gen.toString()));
            if (!extra.isEmpty()) { cmd.add("--extra-packages"); cmd.add(extra); }
            int i = 0;
            List<Path> all = new ArrayList<>(libRes);
            if (Files.isDirectory(appRes)) all.add(appRes);
            for (Path r : all) {
                Path zip = flat.resolve((i++) + ".zip");
                run(List.of("aapt2", "compile", "--dir", r.toString(), "-o", zip.toString()));
                if (i > 1) cmd.add("-R");
                cmd.add(zip.toString());
            }
            run(cmd);
        } else {
            List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                    "-M", manifest.toString(), "-I", FRAMEWORK, "-J", gen.toString(), "-F", apk.toString()));
            if (Files.isDirectory(appRes)) { cmd.add("-S"); cmd.add(appRes.toString()); }
            for (Path r : libRes) { cmd.add("-S"); cmd.add(r.toString()); }
            if (!extra.isEmpty()) { cmd.add("--extra-packages"); cmd.add(extra); }
            run(cmd);
        }
    }

    // ---- view bindings ----
    // Layout res/layout/foo_bar.xml gives FooBarBinding with a field per view id (txt_name -> txtName; an
    // <include> with an id gives that layout's binding). The class goes in the package the sources import it
    // from (com.example.purpleiptv.databinding if none); tools:bindingClass="pkg.Name" on the root names it
    // where the code's name differs from the file's. A hand-written class of that name is left alone.

    static void viewBindings() throws Exception {
        Path layouts = base.resolve("src/main/res/layout");
        if (!Files.isDirectory(layouts)) return;
        Map<String, String> imported = new HashMap<>();
        Set<String> written = new HashSet<>();
        Pattern imp = Pattern.compile("^import\\s+([\\w.]+)\\.(\\w+)\\s*;?\\s*$", Pattern.MULTILINE);
        try (Stream<Path> s = Files.walk(target.resolve("generated-sources/included"))) {
            for (Path p : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                written.add(p.getFileName().toString().replaceAll("\\.(kt|java)$", ""));
                Matcher m = imp.matcher(Files.readString(p));
                while (m.find()) imported.putIfAbsent(m.group(2), m.group(1));
            }
        }
        javax.xml.parsers.DocumentBuilder db = javax.xml.parsers.DocumentBuilderFactory.newInstance().newDocumentBuilder();
        Map<String, org.w3c.dom.Element> roots = new TreeMap<>();
        Map<String, String> classOf = new HashMap<>();
        try (Stream<Path> s = Files.list(layouts)) {
            for (Path p : s.filter(f -> f.toString().endsWith(".xml")).collect(Collectors.toList())) {
                String layout = p.getFileName().toString().replaceAll("\\.xml$", "");
                org.w3c.dom.Element root = db.parse(p.toFile()).getDocumentElement();
                String cls = root.getAttribute("tools:bindingClass");
                if (cls.isEmpty()) {
                    String simple = camel("_" + layout) + "Binding";
                    cls = imported.getOrDefault(simple, "com.example.purpleiptv.databinding") + "." + simple;
                }
                classOf.put(layout, cls);
                if (!written.contains(cls.substring(cls.lastIndexOf('.') + 1))) roots.put(layout, root);
            }
        }
        for (Map.Entry<String, org.w3c.dom.Element> e : roots.entrySet()) {
            String cls = classOf.get(e.getKey()), pkg = cls.substring(0, cls.lastIndexOf('.'));
            String name = cls.substring(pkg.length() + 1), rootType = viewType(e.getValue().getTagName());
            StringBuilder fields = new StringBuilder(), init = new StringBuilder();
            Set<String> seen = new HashSet<>();
            List<org.w3c.dom.Element> all = new ArrayList<>();
            collect(e.getValue(), all);
            for (org.w3c.dom.Element v : all) {
                String id = v.getAttribute("android:id");
                if (!id.contains("/")) continue;
                id = id.substring(id.indexOf('/') + 1);
                String field = camel(id);
                if (!seen.add(field)) continue;
                String find = "rootView.findViewById(com.example.purpleiptv.R.id." + id + ")";
                if (v.getTagName().equals("include")) {
                    String inc = classOf.get(v.getAttribute("layout").replace("@layout/", ""));
                    fields.append("    public final ").append(inc).append(' ').append(field).append(";\n");
                    init.append("        this.").append(field).append(" = ").append(inc).append(".bind(").append(find).append(");\n");
                } else {
                    String type = viewType(v.getTagName());
                    fields.append("    public final ").append(type).append(' ').append(field).append(";\n");
                    init.append("        this.").append(field).append(" = (").append(type).append(") ").append(find).append(";\n");
                }
            }
            String java = "// Generated by tools/AndroidPrep.java from res/layout/" + e.getKey() + ".xml\n"
                    + "package " + pkg + ";\n\n"
                    + "public final class " + name + " implements androidx.viewbinding.ViewBinding {\n"
                    + "    private final " + rootType + " rootView;\n" + fields
                    + "\n    private " + name + "(" + rootType + " rootView) {\n        this.rootView = rootView;\n" + init + "    }\n\n"
                    + "    @Override\n    public " + rootType + " getRoot() { return rootView; }\n\n"
                    + "    public static " + name + " inflate(android.view.LayoutInflater inflater) { return inflate(inflater, null, false); }\n\n"
                    + "    public static " + name + " inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attach) {\n"
                    + "        android.view.View root = inflater.inflate(com.example.purpleiptv.R.layout." + e.getKey() + ", parent, false);\n"
                    + "        if (attach) parent.addView(root);\n        return bind(root);\n    }\n\n"
                    + "    public static " + name + " bind(android.view.View rootView) { return new " + name + "((" + rootType + ") rootView); }\n}\n";
            Path out = target.resolve("generated-sources/r/" + pkg.replace('.', '/') + "/" + name + ".java");
            Files.createDirectories(out.getParent());
            Files.writeString(out, java);
        }
    }

    static void collect(org.w3c.dom.Element e, List<org.w3c.dom.Element> out) {
        out.add(e);
        for (org.w3c.dom.Node n = e.getFirstChild(); n != null; n = n.getNextSibling())
            if (n instanceof org.w3c.dom.Element) collect((org.w3c.dom.Element) n, out);
    }

    static String viewType(String tag) {
        if (tag.contains(".")) return tag;
        if (Set.of("View", "ViewGroup", "ViewStub", "SurfaceView", "TextureView").contains(tag)) return "android.view." + tag;
        if (tag.equals("WebView")) return "android.webkit.WebView";
        return "android.widget." + tag;
    }

    static String camel(String id) {
        StringBuilder b = new StringBuilder();
        boolean up = false;
        for (char c : id.toCharArray()) {
            if (c == '_') { up = true; continue; }
            b.append(up ? Character.toUpperCase(c) : c);
            up = false;
        }
        return b.toString();
    }

    static void writeTestConfig() throws IOException {
        Path props = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(props.getParent());
        Files.writeString(props,
                "android_resource_apk=" + target.resolve("android/resources.ap_") + "\n"
                + "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml") + "\n"
                + "android_custom_package=com.example.purpleiptv\n");
    }

    static void run(List<String> cmd) throws Exception {
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) { String line = String.join(" ", cmd); throw new IllegalStateException("failed: " + line.substring(0, Math.min(line.length(), 200))); }
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            for (Path q : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(q);
        }
    }
}
