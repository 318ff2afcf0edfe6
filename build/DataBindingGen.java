/*
 * Runs in two passes: a walk over the source resource tree mirrors every file into the output tree
 * while gathering @+id names and the parsed <layout> documents, then a generation pass works over
 * what was gathered. The writeBinding calls share one set of variable names, so BR is written only
 * after all of them finish, just as gen_ids.xml waits for the whole walk. Sorted sets and maps fix
 * the order of ids, BR constants and bindings whatever order the walk visits files in. Each layout
 * yields an abstract binding class with fields, accessors and inflate/bind entry points, plus an
 * Impl subclass that fills those fields from ViewDataBinding.mapBindings using the slot table it
 * declares.
 */
import java.io.IOException;
import java.io.StringWriter;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * The build's data-binding step, in place of AGP's: copies res/ to the build, turning each
 * {@code <layout>} file into the plain layout aapt reads (root tagged "layout/name_0"), declares
 * every {@code @+id} in values/gen_ids.xml, and writes the binding classes, BR, the
 * DataBindingComponent and the dependency mappers that sw.app.DataBinderMapperImpl uses.
 * Usage: java DataBindingGen.java srcRes outRes outJava
 */
public class DataBindingGen {
    static final String PKG = "sw.app";
    static final String ANDROID = "http://schemas.android.com/apk/res/android";
    static final Pattern NEW_ID = Pattern.compile("@\\+id/([A-Za-z0-9_]+)");

    public static void main(String[] args) throws Exception {
        Path src = Path.of(args[0]), outRes = Path.of(args[1]), outJava = Path.of(args[2]);
        Set<String> ids = new TreeSet<>();
        Set<String> bindingLayouts = new TreeSet<>();
        Map<String, Document> layouts = new TreeMap<>();
        try (Stream<Path> files = Files.walk(src)) {
            // Casting the stream's iterator to Iterable lets a plain for-each consume it, so
            // IOExceptions from copy and write leave main directly instead of needing a wrapper
            // inside a lambda.
            for (Path f : (Iterable<Path>) files.filter(Files::isRegularFile)::iterator) {
                Path dest = outRes.resolve(src.relativize(f).toString());
                Files.createDirectories(dest.getParent());
                if (!f.toString().endsWith(".xml")) {
                    // Files.copy without options throws if the target already exists, so outRes
                    // must not already hold these files.
                    Files.copy(f, dest);
                    continue;
                }
                String text = Files.readString(f);
                // The raw text of every XML file is scanned, not just layouts, so ids created in
                // menus or other resource files also end up in gen_ids.xml.
                Matcher m = NEW_ID.matcher(text);
                while (m.find()) ids.add(m.group(1));
                Document doc = parse(f);
                // A file counts as a binding layout only if its folder name starts with "layout"
                // (layout, layout-land, ...) and its root is <layout>; every other XML file is
                // written back unchanged.
                if (f.getParent().getFileName().toString().startsWith("layout")
                        && doc.getDocumentElement().getTagName().equals("layout")) {
                    // For example "activity_main.xml" gives "activity_main", which then names the
                    // binding class, the R.layout reference and the root tag.
                    String name = f.getFileName().toString().replace(".xml", "");
                    bindingLayouts.add(name);
                    layouts.put(name, doc);
                    Files.writeString(dest, strip(doc, name));
                } else {
                    Files.writeString(dest, text);
                }
            }
        }
        StringBuilder idXml = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        for (String id : ids) idXml.append("    <item type=\"id\" name=\"").append(id).append("\"/>\n");
        Files.createDirectories(outRes.resolve("values"));
        // Written after the walk, and Files.writeString truncates by default, so this replaces any
        // values/gen_ids.xml copied from srcRes.
        Files.writeString(outRes.resolve("values/gen_ids.xml"), idXml.append("</resources>\n").toString());

        Path pkgDir = outJava.resolve("sw/app/databinding");
        Files.createDirectories(pkgDir);
        Set<String> variables = new TreeSet<>();
        for (Map.Entry<String, Document> e : layouts.entrySet()) {
            writeBinding(pkgDir, e.getKey(), e.getValue(), bindingLayouts, variables);
        }
        StringBuilder br = new StringBuilder("package sw.app;\n\npublic class BR {\n  public static final int _all = 0;\n");
        // _all keeps 0 and variables are numbered from 1 in sorted order, e.g. {item, viewModel}
        // gives item = 1 and viewModel = 2; every Impl's setVariable compares against these
        // constants.
        int n = 1;
        for (String v : variables) br.append("  public static final int ").append(v).append(" = ").append(n++).append(";\n");
        write(outJava.resolve("sw/app/BR.java"), br.append("}\n").toString());
        write(outJava.resolve("androidx/databinding/DataBindingComponent.java"),
                "package androidx.databinding;\n\npublic interface DataBindingComponent {\n}\n");
        // The constructor is package-private, which works because it is called from inside
        // androidx.databinding; it registers the app's mapper through addMapper.
        write(outJava.resolve("androidx/databinding/DataBinderMapperImpl.java"),
                "package androidx.databinding;\n\npublic class DataBinderMapperImpl extends MergedDataBinderMapper {\n"
                        + "  DataBinderMapperImpl() {\n    addMapper(new sw.app.DataBinderMapperImpl());\n  }\n}\n");
        // This mapper answers every lookup with null or 0, so it maps no layout and no BR id.
        write(outJava.resolve("com/chad/library/DataBinderMapperImpl.java"),
                "package com.chad.library;\n\nimport android.view.View;\nimport androidx.databinding.DataBindingComponent;\n"
                        + "import androidx.databinding.ViewDataBinding;\n\n"
                        + "public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {\n"
                        + "  @Override public ViewDataBinding getDataBinder(DataBindingComponent c, View v, int id) { return null; }\n"
                        + "  @Override public ViewDataBinding getDataBinder(DataBindingComponent c, View[] v, int id) { return null; }\n"
                        + "  @Override public int getLayoutId(String tag) { return 0; }\n"
                        + "  @Override public String convertBrIdToString(int id) { return null; }\n}\n");
    }

    static Document parse(Path f) throws Exception {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        // Namespace awareness is what lets getAttributeNS(ANDROID, "id") find ids in collect and
        // writeBinding; without it, attributes carry no namespace URI and no id would match.
        factory.setNamespaceAware(true);
        return factory.newDocumentBuilder().parse(f.toFile());
    }

    static void write(Path p, String text) throws IOException {
        Files.createDirectories(p.getParent());
        Files.writeString(p, text);
    }

    /** The layout without its {@code <layout>} and {@code <data>} parts, root tagged for the mapper. */
    static String strip(Document doc, String name) throws Exception {
        Element layout = doc.getDocumentElement();
        // The root view, not <layout>, becomes the document element of the written file.
        Element root = rootView(layout);
        Document out = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
        Element copy = (Element) out.importNode(root, true);
        // Namespace declarations sit on <layout>; copying them onto the new root keeps prefixes
        // such as android: bound in the output.
        for (int i = 0; i < layout.getAttributes().getLength(); i++) {
            Node a = layout.getAttributes().item(i);
            if (a.getNodeName().startsWith("xmlns")) copy.setAttribute(a.getNodeName(), a.getNodeValue());
        }
        // For example name "activity_main" gives android:tag="layout/activity_main_0"; the "_0"
        // ties the root to slot 0 in writeBinding.
        copy.setAttributeNS(ANDROID, "android:tag", "layout/" + name + "_0");
        out.appendChild(copy);
        StringWriter w = new StringWriter();
        // An identity transformer with default output properties, so the text begins with an XML
        // declaration naming utf-8, which matches what Files.writeString writes.
        var t = TransformerFactory.newInstance().newTransformer();
        t.setOutputProperty(OutputKeys.ENCODING, "utf-8");
        t.transform(new DOMSource(out), new StreamResult(w));
        return w.toString();
    }

    static Element rootView(Element layout) {
        for (Node c = layout.getFirstChild(); c != null; c = c.getNextSibling()) {
            // Text, whitespace and comment nodes are skipped because they are not Elements; the
            // first element other than <data> is taken as the root, whether it comes before or
            // after <data>.
            if (c instanceof Element && !((Element) c).getTagName().equals("data")) return (Element) c;
        }
        // Reached when <layout> holds only <data>, or nothing at all.
        throw new IllegalStateException("layout without a root view");
    }

    static String camel(String s, boolean upperFirst) {
        StringBuilder b = new StringBuilder();
        for (String part : s.split("_")) {
            // Empty parts from leading, trailing or doubled underscores are skipped, e.g. "_a__b"
            // with upperFirst false gives "aB"; an empty input gives "".
            if (part.isEmpty()) continue;
            boolean up = upperFirst || b.length() > 0;
            // Only the first character of each part changes, so "tv_URL" becomes "tvURL" and
            // "activity_main" with upperFirst becomes "ActivityMain".
            b.append(up ? Character.toUpperCase(part.charAt(0)) : part.charAt(0)).append(part.substring(1));
        }
        return b.toString();
    }

    static String viewType(Element e, Set<String> bindingLayouts) {
        String tag = e.getTagName();
        if (tag.equals("include")) {
            // For example layout="@layout/item_head" gives "item_head"; if that is a binding
            // layout the field type is ItemHeadBinding, otherwise a plain View.
            String layout = e.getAttribute("layout").replace("@layout/", "");
            return bindingLayouts.contains(layout) ? camel(layout, true) + "Binding" : "android.view.View";
        }
        if (tag.contains(".")) return tag;
        switch (tag) {
            case "View": case "ViewGroup": case "SurfaceView": case "TextureView": return "android.view." + tag;
            case "WebView": return "android.webkit.WebView";
            // Any other bare tag is taken as a widget, e.g. TextView gives
            // android.widget.TextView.
            default: return "android.widget." + tag;
        }
    }

    static void collect(Element e, List<Element> withIds) {
        // Pre-order walk, so views come in document order and the root comes first when it has an
        // id.
        if (!e.getAttributeNS(ANDROID, "id").isEmpty()) withIds.add(e);
        // Children of an include are not searched; views inside the included layout are not added
        // to this binding.
        if (e.getTagName().equals("include")) return;
        NodeList children = e.getChildNodes();
        for (int i = 0; i < children.getLength(); i++) {
            if (children.item(i) instanceof Element) collect((Element) children.item(i), withIds);
        }
    }

    static void writeBinding(Path dir, String name, Document doc, Set<String> bindingLayouts, Set<String> brVariables)
            throws IOException {
        Element layout = doc.getDocumentElement();
        Element root = rootView(layout);
        String cls = camel(name, true) + "Binding";
        List<Element> views = new ArrayList<>();
        collect(root, views);
        Map<String, String> variables = new TreeMap<>();
        // Searches every descendant of <layout>; when a name repeats, the TreeMap keeps the last
        // type and the BR set stores the name once.
        NodeList vars = layout.getElementsByTagName("variable");
        for (int i = 0; i < vars.getLength(); i++) {
            Element v = (Element) vars.item(i);
            variables.put(v.getAttribute("name"), v.getAttribute("type"));
            brVariables.add(v.getAttribute("name"));
        }

        StringBuilder fields = new StringBuilder(), params = new StringBuilder(), assigns = new StringBuilder();
        StringBuilder ids = new StringBuilder(), args = new StringBuilder();
        int index = 1;
        for (Element v : views) {
            // Strips both "@+id/" and "@id/", e.g. "@+id/tv_title" gives "tv_title" and the field
            // tvTitle.
            String id = v.getAttributeNS(ANDROID, "id").replaceAll("@\\+?id/", "");
            String field = camel(id, false), type = viewType(v, bindingLayouts);
            // The root takes slot 0 and other views count from 1 in collect order; with an id on
            // the root and on two children, the slots are 0, 1 and 2 and index ends at 3, the
            // array size passed to mapBindings.
            int slot = v == root ? 0 : index++;
            // The root reaches slot 0 through the layout/…_0 tag that strip writes, so only the
            // other slots need an id entry.
            if (slot > 0) ids.append("    sViewsWithIds.put(R.id.").append(id).append(", ").append(slot).append(");\n");
            fields.append("  @NonNull\n  public final ").append(type).append(' ').append(field).append(";\n");
            params.append(", ").append(type).append(' ').append(field);
            assigns.append("    this.").append(field).append(" = ").append(field).append(";\n");
            // Constructor arguments are built in the same loop as the parameters, so their order
            // lines up; an included binding layout arrives as its root View and
            // DataBindingUtil.bind turns it into that layout's binding.
            args.append(",\n        ").append(type.endsWith("Binding")
                    ? "(" + type + ") DataBindingUtil.bind((View) bindings[" + slot + "])"
                    : "(" + type + ") bindings[" + slot + "]");
        }
        StringBuilder accessors = new StringBuilder(), implAccessors = new StringBuilder(), setVariable = new StringBuilder();
        for (Map.Entry<String, String> v : variables.entrySet()) {
            // For example variable "viewModel" of type "a.b.Outer$Inner" gives the field
            // mViewModel of type a.b.Outer.Inner, since '$' marks a nested class only in binary
            // names.
            String f = "m" + camel(v.getKey(), true), type = v.getValue().replace('$', '.');
            fields.append("  @Bindable\n  protected ").append(type).append(' ').append(f).append(";\n");
            accessors.append("  public abstract void set").append(camel(v.getKey(), true)).append("(@Nullable ").append(type)
                    .append(" value);\n\n  @Nullable\n  public ").append(type).append(" get").append(camel(v.getKey(), true))
                    .append("() {\n    return ").append(f).append(";\n  }\n\n");
            implAccessors.append("  @Override\n  public void set").append(camel(v.getKey(), true)).append("(@Nullable ").append(type)
                    .append(" value) {\n    this.").append(f).append(" = value;\n  }\n\n");
            // Ids are checked in sorted name order, and an id matching no variable falls through
            // to return false.
            setVariable.append("    if (BR.").append(v.getKey()).append(" == variableId) {\n      set").append(camel(v.getKey(), true))
                    .append("((").append(type).append(") variable);\n      return true;\n    }\n");
        }

        String header = "package sw.app.databinding;\n\nimport android.util.SparseIntArray;\nimport android.view.LayoutInflater;\n"
                + "import android.view.View;\nimport android.view.ViewGroup;\nimport androidx.annotation.NonNull;\n"
                + "import androidx.annotation.Nullable;\nimport androidx.databinding.Bindable;\n"
                + "import androidx.databinding.DataBindingComponent;\nimport androidx.databinding.DataBindingUtil;\n"
                + "import androidx.databinding.ViewDataBinding;\nimport sw.app.BR;\nimport sw.app.R;\n\n";
        // Every inflate overload ends in inflateInternal with R.layout for this name, and both
        // bind overloads pass the same layout id to ViewDataBinding.bind.
        write(dir.resolve(cls + ".java"), header
                + "public abstract class " + cls + " extends ViewDataBinding {\n" + fields
                + "\n  protected " + cls + "(Object _bindingComponent, View _root, int _localFieldCount" + params + ") {\n"
                + "    super(_bindingComponent, _root, _localFieldCount);\n" + assigns + "  }\n\n" + accessors
                + "  @NonNull\n  public static " + cls + " inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {\n"
                + "    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());\n  }\n\n"
                + "  @NonNull\n  public static " + cls + " inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {\n"
                + "    return ViewDataBinding.<" + cls + ">inflateInternal(inflater, R.layout." + name + ", root, attachToRoot, component);\n  }\n\n"
                + "  @NonNull\n  public static " + cls + " inflate(@NonNull LayoutInflater inflater) {\n"
                + "    return inflate(inflater, null, false);\n  }\n\n"
                + "  public static " + cls + " bind(@NonNull View view) {\n"
                + "    return bind(view, DataBindingUtil.getDefaultComponent());\n  }\n\n"
                + "  public static " + cls + " bind(@NonNull View view, @Nullable Object component) {\n"
                + "    return (" + cls + ") bind(component, view, R.layout." + name + ");\n  }\n}\n");
        // The public constructor sizes mapBindings by index and hands the array to the private
        // one, which passes 0 local fields, clears the root's layout tag and then attaches this
        // binding to the root with setRootTag.
        write(dir.resolve(cls + "Impl.java"), header
                + "public class " + cls + "Impl extends " + cls + " {\n"
                + "  private static final SparseIntArray sViewsWithIds = new SparseIntArray();\n\n  static {\n" + ids + "  }\n\n"
                + "  public " + cls + "Impl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {\n"
                + "    this(bindingComponent, root, mapBindings(bindingComponent, root, " + index + ", null, sViewsWithIds));\n  }\n\n"
                + "  private " + cls + "Impl(DataBindingComponent bindingComponent, View root, Object[] bindings) {\n"
                + "    super(bindingComponent, root, 0" + args + ");\n"
                + "    root.setTag(null);\n    setRootTag(root);\n  }\n\n" + implAccessors
                + "  @Override\n  public void invalidateAll() {\n  }\n\n"
                + "  @Override\n  public boolean hasPendingBindings() {\n    return false;\n  }\n\n"
                + "  @Override\n  public boolean setVariable(int variableId, @Nullable Object variable) {\n" + setVariable
                + "    return false;\n  }\n\n"
                + "  @Override\n  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {\n    return false;\n  }\n\n"
                + "  @Override\n  protected void executeBindings() {\n  }\n}\n");
    }
}
