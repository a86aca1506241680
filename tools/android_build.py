#!/usr/bin/env python3
"""The Android part of the Maven build (run by exec-maven-plugin in generate-sources).

1. Puts each AAR's classes (classes.jar and libs/*.jar) into target/classes, where the
   Kotlin and Java compilers and the tests find them.
2. Copies each AAR's res/ into target/aar-res, mending what Debian's aapt (v1) can't read.
3. Links src/main/res with the libraries' resources through aapt into the app's R
   (package com.nilecode.adelpharma) and a resource APK for Robolectric, and writes each
   library's R from its R.txt with the linked ids.
4. Lays the compiled sources in target/app-src: src/main/java less the files in
   left-out.txt, and the stand-ins in stubs/android.
5. Writes com/android/tools/test_config.properties for Robolectric.

Usage: android_build.py FRAMEWORK_RES_APK   (from the project's base directory)
"""
import os
import re
import shutil
import subprocess
import sys
import zipfile

BASE = os.getcwd()
TARGET = os.path.join(BASE, "target")
APP_PACKAGE = "com.nilecode.adelpharma"
FRAMEWORK = sys.argv[1]
AARS = os.path.join(TARGET, "aars")
CLASSES = os.path.join(TARGET, "classes")
AAR_RES = os.path.join(TARGET, "aar-res")
APP_SRC = os.path.join(TARGET, "app-src")
GEN = os.path.join(TARGET, "generated-r")
RES_APK = os.path.join(TARGET, "resources.ap_")
APP_RES = os.path.join(TARGET, "app-res")
LSTAR = "lStarCompat"
# Resource folders made for platforms newer than Debian's framework-res (API 29).
NEWER_QUALIFIER = re.compile(r"-v(3\d|[4-9]\d)\b")


def unpack_classes(aar, zf, unpacked):
    for name in zf.namelist():
        if name == "classes.jar" or (name.startswith("libs/") and name.endswith(".jar")):
            with zf.open(name) as jar_file:
                data = jar_file.read()
            tmp = os.path.join(TARGET, "tmp.jar")
            with open(tmp, "wb") as out:
                out.write(data)
            with zipfile.ZipFile(tmp) as jar:
                for entry in jar.namelist():
                    if entry.endswith("/") or entry == "module-info.class" \
                            or re.match(r"META-INF/.*\.(SF|RSA|DSA)$", entry):
                        continue
                    jar.extract(entry, CLASSES)
                    unpacked.add(entry)
            os.remove(tmp)


def mend_values(text):
    """Rewrites what aapt v1 rejects in a values file of a newer library."""
    text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', "", text)
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<font name="', '<item type="font" name="', text).replace("</font>", "</item>")
    text = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r"\1", text)
    text = re.sub(r'<attr format="[^"]*" (name="android:[^"]+")', r"<attr \1", text)
    text = re.sub(r'<item name="android:lStar"[^>]*>[^<]*</item>', "", text)
    # android:lStar (API 31) becomes an attribute of the app's own, so that the libraries'
    # styleable index fields for it (X_android_lStar) still point at a slot of their array.
    text = re.sub(r'<attr name="android:lStar"\s*/>', '<attr name="%s" format="float"/>' % LSTAR, text)
    text = re.sub(r'<dimen name="([^"]+)">(-?[0-9.]+%)</dimen>',
                  r'<item name="\1" type="dimen" format="fraction">\2</item>', text)
    return text


def copy_res(name, zf):
    dest = os.path.join(AAR_RES, name)
    macros = {}
    for entry in zf.namelist():
        if entry.startswith("res/values") and entry.endswith(".xml"):
            text = zf.read(entry).decode("utf-8")
            macros.update(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', text))
    for entry in zf.namelist():
        if not entry.startswith("res/") or entry.endswith("/"):
            continue
        folder = entry.split("/")[1]
        if NEWER_QUALIFIER.search(folder):
            continue
        out = os.path.join(dest, entry)
        os.makedirs(os.path.dirname(out), exist_ok=True)
        data = zf.read(entry)
        if entry.endswith(".xml"):
            text = re.sub(r"@macro/(\w+)", lambda m: macros[m.group(1)].strip(),
                          data.decode("utf-8"))
            if folder.startswith("values"):
                text = mend_values(text)
            else:
                text = text.replace('"@id/', '"@+id/')
            text = re.sub(r'@android:color/system_\w+', "#ff808080", text)
            data = text.encode("utf-8")
        with open(out, "wb") as f:
            f.write(data)
    return dest if os.path.isdir(os.path.join(dest, "res")) else None


def unpack_aars():
    """Returns (res dir, package, R.txt text) of each library that has resources."""
    libraries = []
    stamp = os.path.join(TARGET, "aars.done")
    fresh = not os.path.exists(stamp)
    unpacked = set()
    for aar in sorted(os.listdir(AARS)):
        if not aar.endswith(".aar"):
            continue
        with zipfile.ZipFile(os.path.join(AARS, aar)) as zf:
            if fresh:
                unpack_classes(aar, zf, unpacked)
            names = zf.namelist()
            manifest = zf.read("AndroidManifest.xml").decode("utf-8", "replace")
            package = re.search(r'package="([^"]+)"', manifest).group(1)
            r_txt = zf.read("R.txt").decode("utf-8") if "R.txt" in names else ""
            name = aar[:-4]
            res = os.path.join(AAR_RES, name, "res")
            if fresh:
                copy_res(name, zf)
            libraries.append((res if os.path.isdir(res) else None, package, r_txt))
    if fresh:
        unify_attr_formats()
        with open(stamp, "w") as f:
            f.write("\n".join(sorted(unpacked)))
    prune_classes(stamp)
    return libraries


def prune_classes(stamp):
    """Removes the app's classes of an earlier build, so that each build compiles all it uses."""
    keep = set(open(stamp).read().split("\n"))
    for folder, _, files in os.walk(CLASSES):
        for file in files:
            path = os.path.join(folder, file)
            if os.path.relpath(path, CLASSES) not in keep:
                os.remove(path)


ATTR = re.compile(r'<attr (?:format="([^"]*)" name="([^"]+)"|name="([^"]+)" format="([^"]*)")')


def unify_attr_formats():
    """Gives an attribute that two libraries declare with other formats the union of both."""
    files = [os.path.join(folder, f) for folder, _, fs in os.walk(AAR_RES) for f in fs
             if f.endswith(".xml") and "/values" in folder]
    formats = {}
    for path in files:
        for m in ATTR.finditer(open(path, encoding="utf-8").read()):
            name, fmt = (m.group(2), m.group(1)) if m.group(2) else (m.group(3), m.group(4))
            formats.setdefault(name, set()).update(fmt.split("|"))
    for path in files:
        text = open(path, encoding="utf-8").read()

        def union(m):
            name = m.group(2) or m.group(3)
            return '<attr name="%s" format="%s"' % (name, "|".join(sorted(formats[name])))
        mended = ATTR.sub(union, text)
        if mended != text:
            open(path, "w", encoding="utf-8").write(mended)


def copy_app_res():
    """Copies src/main/res for aapt, which doesn't know res/navigation: graphs go to res/xml."""
    shutil.rmtree(APP_RES, ignore_errors=True)
    src = os.path.join(BASE, "src/main/res")
    if not os.path.isdir(src):
        return False
    shutil.copytree(src, APP_RES, ignore=shutil.ignore_patterns("navigation"))
    nav = os.path.join(src, "navigation")
    if os.path.isdir(nav):
        os.makedirs(os.path.join(APP_RES, "xml"), exist_ok=True)
        for name in os.listdir(nav):
            text = open(os.path.join(nav, name), encoding="utf-8").read()
            with open(os.path.join(APP_RES, "xml", name), "w", encoding="utf-8") as f:
                f.write(text.replace('"@id/', '"@+id/'))
    return True


def add_navigation_class(linked):
    """Gives the app's R a navigation class: each graph's id as linked under res/xml."""
    nav = os.path.join(BASE, "src/main/res/navigation")
    if not os.path.isdir(nav):
        return
    names = sorted(n[:-4] for n in os.listdir(nav) if n.endswith(".xml"))
    fields = "".join("    public static final int %s=%s;\n" % (n, linked[("xml", n)][1]) for n in names)
    path = os.path.join(GEN, APP_PACKAGE.replace(".", "/"), "R.java")
    text = open(path).read().rstrip()
    assert text.endswith("}")
    with open(path, "w") as f:
        f.write(text[:-1] + "  public static final class navigation {\n" + fields + "  }\n}\n")


def link(libraries):
    os.makedirs(GEN, exist_ok=True)
    symbols = os.path.join(TARGET, "r-symbols")
    os.makedirs(symbols, exist_ok=True)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", os.path.join(BASE, "src/main/AndroidManifest.xml"),
           "-I", FRAMEWORK, "-J", GEN, "-F", RES_APK, "--output-text-symbols", symbols]
    if copy_app_res():
        cmd += ["-S", APP_RES]
    for res, _, _ in libraries:
        if res:
            cmd += ["-S", res]
    assets = os.path.join(BASE, "src/main/assets")
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    subprocess.run(cmd, check=True)
    linked = {}
    with open(os.path.join(symbols, "R.txt")) as f:
        for line in f:
            kind, rtype, name, value = line.rstrip("\n").split(" ", 3)
            linked[(rtype, name)] = (kind, value)
    return linked


def write_library_r(libraries, linked):
    by_package = {}
    for _, package, r_txt in libraries:
        if package == APP_PACKAGE or not r_txt:
            continue
        fields = by_package.setdefault(package, {})
        for line in r_txt.splitlines():
            parts = line.split(" ", 3)
            if len(parts) != 4:
                continue
            key = (parts[1], parts[2].replace("_android_lStar", "_" + LSTAR))
            if key in linked:
                fields[(parts[1], parts[2])] = linked[key]
    for package, fields in by_package.items():
        types = {}
        for (rtype, name), (kind, value) in sorted(fields.items()):
            types.setdefault(rtype, []).append((kind, name, value))
        lines = ["package %s;" % package, "", "public final class R {"]
        for rtype, entries in sorted(types.items()):
            lines.append("  public static final class %s {" % rtype)
            for kind, name, value in entries:
                if kind == "int[]":
                    lines.append("    public static final int[] %s = %s;" % (name, value))
                else:
                    lines.append("    public static final int %s = %s;" % (name, value))
            lines.append("  }")
        lines.append("}")
        path = os.path.join(GEN, package.replace(".", "/"), "R.java")
        os.makedirs(os.path.dirname(path), exist_ok=True)
        with open(path, "w") as f:
            f.write("\n".join(lines) + "\n")


def left_out():
    with open(os.path.join(BASE, "left-out.txt")) as f:
        return {line.split()[0] for line in f if line.strip() and not line.startswith("#")}


def lay_sources():
    shutil.rmtree(APP_SRC, ignore_errors=True)
    skipped = left_out()
    for root in ("src/main/java", "stubs/android"):
        top = os.path.join(BASE, root)
        for folder, _, files in os.walk(top):
            for file in files:
                path = os.path.relpath(os.path.join(folder, file), BASE)
                if path in skipped or not file.endswith((".java", ".kt")):
                    continue
                out = os.path.join(APP_SRC, os.path.relpath(path, root))
                os.makedirs(os.path.dirname(out), exist_ok=True)
                shutil.copyfile(os.path.join(BASE, path), out)
    shutil.copytree(GEN, APP_SRC, dirs_exist_ok=True)


def test_config():
    folder = os.path.join(TARGET, "test-classes/com/android/tools")
    os.makedirs(folder, exist_ok=True)
    with open(os.path.join(folder, "test_config.properties"), "w") as f:
        f.write("android_merged_manifest=%s\n" % os.path.join(BASE, "src/main/AndroidManifest.xml"))
        f.write("android_resource_apk=%s\n" % RES_APK)
        f.write("android_custom_package=%s\n" % APP_PACKAGE)


def main():
    os.makedirs(CLASSES, exist_ok=True)
    libraries = unpack_aars()
    linked = link(libraries)
    add_navigation_class(linked)
    write_library_r(libraries, linked)
    lay_sources()
    test_config()


if __name__ == "__main__":
    main()
