#!/usr/bin/env python3
"""Build preparation, run by Maven in generate-sources (see pom.xml).

1. Links every source under src/main/java that the pom's exclude list does not name into target/src.
2. Unpacks the Android libraries (aars copied to target/aars by maven-dependency-plugin) and merges their
   classes into target/classes (test-scope aars into target/test-classes).
3. Packs src/main/res with the libraries' res by Debian's aapt into target/resources.ap_. The app's R class
   is the first commit's R.java: values/public.xml, written here from R.java, pins every resource that res
   defines to R.java's id.
4. Writes and compiles an R class for each library package, and Robolectric's test_config.properties.
"""
import os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(ROOT, "target")
SRC = os.path.join(ROOT, "src", "main", "java")
RES = os.path.join(ROOT, "src", "main", "res")
MANIFEST = os.path.join(ROOT, "src", "main", "AndroidManifest.xml")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
APP_PACKAGE = "com.mivolio.aiwriter"


def link_sources(excludes):
    out = os.path.join(T, "src")
    shutil.rmtree(out, ignore_errors=True)
    for d, _, files in os.walk(SRC):
        for f in files:
            rel = os.path.relpath(os.path.join(d, f), SRC)
            if any(rel == e or (e.endswith("/") and rel.startswith(e)) for e in excludes):
                continue
            dst = os.path.join(out, rel)
            os.makedirs(os.path.dirname(dst), exist_ok=True)
            os.symlink(os.path.join(d, f), dst)


def unpack_aars():
    """Returns [(exploded dir, scope)] for every aar."""
    libs = []
    base = os.path.join(T, "aars")
    for scope in sorted(os.listdir(base)) if os.path.isdir(base) else []:
        classes = os.path.join(T, "test-classes" if scope == "test" else "classes")
        for aar in sorted(os.listdir(os.path.join(base, scope))):
            d = os.path.join(T, "aar", aar[:-4])
            if not os.path.isdir(d):
                with zipfile.ZipFile(os.path.join(base, scope, aar)) as z:
                    z.extractall(d)
                fix_res(os.path.join(d, "res"))
            stamp = os.path.join(classes, ".merged-" + aar)
            if not os.path.exists(stamp):
                jars = [os.path.join(d, "classes.jar")]
                if os.path.isdir(os.path.join(d, "libs")):
                    jars += [os.path.join(d, "libs", j) for j in os.listdir(os.path.join(d, "libs"))]
                for jar in jars:
                    if os.path.exists(jar):
                        with zipfile.ZipFile(jar) as z:
                            z.extractall(classes, [n for n in z.namelist() if not n.startswith("META-INF/")
                                                   or n.endswith(".kotlin_module")])
                os.makedirs(classes, exist_ok=True)
                open(stamp, "w").close()
            libs.append((d, scope))
    return libs


def fix_res(res):
    """Rewrites the three constructs that aapt v1 rejects in these aars."""
    for d, _, files in os.walk(res):
        for f in files:
            if not f.endswith(".xml"):
                continue
            p = os.path.join(d, f)
            s = open(p, encoding="utf-8").read()
            t = s
            if os.path.basename(d).startswith("values"):
                t = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', t)
                t = re.sub(r'<id name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', t)
                t = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r"\1", t)
                t = re.sub(r'<attr\s+format="[^"]*"\s+(name="android:[^"]+")', r"<attr \1", t)
            else:
                t = t.replace('"@id/', '"@+id/')
            if t != s:
                open(p, "w", encoding="utf-8").write(t)


def read_r_java():
    """{type: {name: id}} from the app's R.java."""
    text = open(os.path.join(SRC, "com", "mivolio", "aiwriter", "R.java"), encoding="utf-8").read()
    result, current = {}, None
    for line in text.splitlines():
        m = re.match(r"\s*public static final class (\w+)", line)
        if m:
            current = result.setdefault(m.group(1), {})
            continue
        m = re.match(r"\s*public static final int (\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+);", line)
        if m and current is not None:
            current[m.group(1)] = int(m.group(2), 0)
    result.pop("styleable", None)
    return result


VALUE_TAGS = {"string": "string", "color": "color", "dimen": "dimen", "style": "style", "integer": "integer",
              "bool": "bool", "attr": "attr", "plurals": "plurals", "string-array": "array",
              "integer-array": "array", "array": "array", "fraction": "fraction", "drawable": "drawable"}


def defined_resources(res):
    """[(type, name)] that a res folder defines (ids only from values)."""
    found = set()
    if not os.path.isdir(res):
        return found
    for sub in os.listdir(res):
        kind = sub.split("-")[0]
        folder = os.path.join(res, sub)
        for f in os.listdir(folder):
            if kind != "values":
                found.add((kind, f.split(".")[0]))
                continue
            if not f.endswith(".xml") or f == "public.xml":
                continue
            text = open(os.path.join(folder, f), encoding="utf-8").read()
            text = re.sub(r"<!--.*?-->", "", text, flags=re.S)
            for m in re.finditer(r'<(\w[\w-]*)\s+([^>]*?)/?>', text):
                tag, attrs = m.group(1), m.group(2)
                name = re.search(r'\bname="([^"]+)"', attrs)
                if not name:
                    continue
                name = name.group(1)
                if tag == "item":
                    kind2 = re.search(r'\btype="([^"]+)"', attrs)
                    if kind2:
                        found.add((kind2.group(1), name))
                elif tag == "declare-styleable":
                    continue
                elif tag in VALUE_TAGS and not name.startswith("android:"):
                    found.add((VALUE_TAGS[tag], name))
    return found


def write_app_res(r_java, libs):
    """Copies src/main/res to target/res with values/public.xml and the pinned ids."""
    out = os.path.join(T, "res")
    shutil.rmtree(out, ignore_errors=True)
    if os.path.isdir(RES):
        shutil.copytree(RES, out)
    os.makedirs(os.path.join(out, "values"), exist_ok=True)
    with open(os.path.join(out, "values", "pinned_ids.xml"), "w") as f:
        f.write("<resources>\n")
        for name in sorted(r_java.get("id", {})):
            f.write('    <item type="id" name="%s"/>\n' % name)
        f.write("</resources>\n")
    app = defined_resources(out)
    lib = set()
    for d, _ in libs:
        rtxt = os.path.join(d, "R.txt")
        if os.path.exists(rtxt):
            for line in open(rtxt):
                p = line.split()
                if len(p) >= 3 and p[0] == "int" and p[1] != "styleable":
                    lib.add((p[1], p[2]))
    pins = []
    type_bytes = {t: (next(iter(v.values())) >> 16) & 0xff for t, v in r_java.items() if v}
    for (kind, name) in sorted(app):
        ids = r_java.get(kind, {})
        key = name.replace(".", "_")
        if key in ids:
            pins.append((kind, name, ids[key]))
    pinned_types = {p[0] for p in pins}
    free_bytes = [b for b in [0x04, 0x0a, 0x0d, 0x10] + list(range(0x12, 0x30)) if b not in type_bytes.values()]
    for kind in sorted({k for k, _ in lib | app} - pinned_types):
        name = sorted(n for k, n in lib | app if k == kind)[0]
        if kind in type_bytes:
            used = {v & 0xffff for v in r_java[kind].values()}
            entry = max(used) + 1
        else:
            type_bytes[kind] = free_bytes.pop(0)
            entry = 0
        pins.append((kind, name, (0x7f << 24) | (type_bytes[kind] << 16) | entry))
    with open(os.path.join(out, "values", "public.xml"), "w") as f:
        f.write("<resources>\n")
        for kind, name, rid in pins:
            f.write('    <public type="%s" name="%s" id="0x%08x"/>\n' % (kind, name, rid))
        f.write("</resources>\n")
    return out


def run_aapt(app_res, libs):
    gen = os.path.join(T, "aapt-gen")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors", "-M", MANIFEST,
           "-S", app_res]
    for d, scope in libs:
        if os.path.isdir(os.path.join(d, "res")):
            cmd += ["-S", os.path.join(d, "res")]
    cmd += ["-I", FRAMEWORK, "-J", gen, "--output-text-symbols", gen, "-F", os.path.join(T, "resources.ap_")]
    subprocess.run(cmd, check=True)
    return os.path.join(gen, "R.txt")


def write_library_r(libs, rtxt):
    values = {}
    for line in open(rtxt):
        p = line.rstrip("\n").split(" ", 3)
        values[(p[1], p[2])] = (p[0], p[3])
    gen = os.path.join(T, "generated-r")
    shutil.rmtree(gen, ignore_errors=True)
    files = []
    for d, _ in libs:
        manifest = os.path.join(d, "AndroidManifest.xml")
        own = os.path.join(d, "R.txt")
        if not os.path.exists(manifest) or not os.path.exists(own):
            continue
        package = re.search(r'package="([^"]+)"', open(manifest, encoding="utf-8").read()).group(1)
        if package == APP_PACKAGE or os.path.exists(os.path.join(SRC, *package.split("."), "R.java")):
            continue
        types = {}
        for line in open(own):
            p = line.split()
            if len(p) >= 3 and (p[1], p[2]) in values:
                types.setdefault(p[1], []).append(p[2])
        body = ["package %s;" % package, "public final class R {"]
        for kind in sorted(types):
            body.append("  public static final class %s {" % kind)
            for name in types[kind]:
                jtype, value = values[(kind, name)]
                if jtype == "int[]":
                    value = "{" + value.strip("{} ") + "}"
                body.append("    public static final %s %s = %s;" % (jtype, name, value))
            body.append("  }")
        body.append("}")
        path = os.path.join(gen, *package.split("."), "R.java")
        os.makedirs(os.path.dirname(path), exist_ok=True)
        open(path, "w").write("\n".join(body) + "\n")
        files.append(path)
    if files:
        subprocess.run(["javac", "-nowarn", "-d", os.path.join(T, "classes")] + files, check=True)


def write_test_config():
    d = os.path.join(T, "test-classes", "com", "android", "tools")
    os.makedirs(d, exist_ok=True)
    with open(os.path.join(d, "test_config.properties"), "w") as f:
        f.write("android_merged_manifest=%s\n" % MANIFEST)
        f.write("android_resource_apk=%s\n" % os.path.join(T, "resources.ap_"))
        f.write("android_custom_package=%s\n" % APP_PACKAGE)


def main():
    excludes = [e.strip() for e in (sys.argv[1] if len(sys.argv) > 1 else "").split() if e.strip()]
    link_sources(excludes)
    os.makedirs(os.path.join(T, "classes"), exist_ok=True)
    libs = unpack_aars()
    r_java = read_r_java()
    rtxt = run_aapt(write_app_res(r_java, libs), libs)
    write_library_r(libs, rtxt)
    write_test_config()


if __name__ == "__main__":
    main()
