#!/usr/bin/env python3
"""Links the app's resources with the AARs' resources through Debian's aapt.

Usage: aapt_link.py BUILD_DIR (run by the root pom from the project root, after Maven copied the
AARs to BUILD_DIR/aars). Unpacks each AAR's classes.jar, AndroidManifest.xml and res/ to
BUILD_DIR/aar/<name>/, where app/pom.xml finds the classes.jar files. Writes BUILD_DIR/generated-sources/r (R for the app and for each library package),
BUILD_DIR/resources.apk, and BUILD_DIR/test-classes/com/android/tools/test_config.properties,
which points Robolectric at the linked resources and the manifest.

aapt 10 can't read some of the newer libraries' resource files as they are, so the unpacked
copies are rewritten first (shared/GUIDE.md lists the seven rewrites).
"""
import os
import re
import shutil
import subprocess
import sys
import zipfile

FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
L_STAR = 16844359  # android.R.attr.lStar in android-all 15; framework-res.apk (API 29) lacks it


def package_of(manifest):
    with open(manifest, encoding="utf-8") as f:
        return re.search(r'package="([^"]+)"', f.read()).group(1)


def rewrite(res, macros):
    """Applies the rewrites to one library's unpacked res folder, in place."""
    for folder in os.listdir(res):
        version = re.search(r"-v(\d+)$", folder)
        if version and int(version.group(1)) >= 30:
            shutil.rmtree(os.path.join(res, folder))
    for folder in os.listdir(res):
        for name in os.listdir(os.path.join(res, folder)):
            path = os.path.join(res, folder, name)
            if not name.endswith(".xml"):
                continue
            with open(path, encoding="utf-8") as f:
                text = f.read()
            new = re.sub(r"<id\s+name=", '<item type="id" name=', text)
            new = re.sub(r'(<item type="id" name="[^"]*")\s*/>', r"\1/>", new)
            new = re.sub(r'<attr\b[^>]*name="android:[^>]*>',
                         lambda m: re.sub(r'\s+format="[^"]*"', "", m.group(0)), new)
            new = re.sub(r'\s*<attr\s+name="android:lStar"\s*/>', "", new)
            new = re.sub(r'<dimen\s+name="([^"]+)">(-?[0-9.]+%p?)</dimen>',
                         r'<item name="\1" type="dimen" format="fraction">\2</item>', new)
            if folder.startswith("layout"):
                new = new.replace('"@id/', '"@+id/')
            for m in re.finditer(r'<macro\s+name="([^"]+)"\s*>(.*?)</macro>', new, re.S):
                macros[m.group(1)] = m.group(2).strip()
            new = re.sub(r'\s*<macro\s+name="[^"]+"\s*>.*?</macro>', "", new, flags=re.S)
            if new != text:
                with open(path, "w", encoding="utf-8") as f:
                    f.write(new)


def inline_macros(res, macros):
    for folder in os.listdir(res):
        for name in os.listdir(os.path.join(res, folder)):
            path = os.path.join(res, folder, name)
            if not name.endswith(".xml"):
                continue
            with open(path, encoding="utf-8") as f:
                text = f.read()
            new = re.sub(r"@macro/([A-Za-z0-9_.]+)", lambda m: macros[m.group(1)], text)
            if new != text:
                with open(path, "w", encoding="utf-8") as f:
                    f.write(new)


def add_l_star(text):
    """Gives ColorStateListItem its android:lStar entry, keeping the attribute array sorted."""
    array = re.search(r"public static final int\[\] ColorStateListItem = \{([^}]*)\};", text)
    if not array:
        return text
    ids = [int(x, 16) for x in re.findall(r"0x[0-9a-fA-F]+", array.group(1))]
    fields = {int(v): k for k, v in re.findall(r"public static final int ColorStateListItem_(\w+) = (\d+);", text)}
    entries = sorted([(ids[i], fields[i]) for i in range(len(ids))] + [(L_STAR, "android_lStar")])
    lines = ["public static final int[] ColorStateListItem = {\n            "
             + ", ".join("0x%08x" % e[0] for e in entries) + "\n        };"]
    lines += ["public static final int ColorStateListItem_%s = %d;" % (e[1], i) for i, e in enumerate(entries)]
    text = re.sub(r"\s*public static final int ColorStateListItem_\w+ = \d+;", "", text)
    return text.replace(array.group(0), "\n        ".join(lines))


def referenced_r_packages(aar_dir):
    """The packages whose R class some library's code reads."""
    found = set()
    for lib in os.listdir(aar_dir):
        jar = os.path.join(aar_dir, lib, "classes.jar")
        if not os.path.exists(jar):
            continue
        with zipfile.ZipFile(jar) as classes:
            for name in classes.namelist():
                if name.endswith(".class"):
                    for ref in re.findall(rb"L?([a-z][\w/]*)/R\$", classes.read(name)):
                        found.add(ref.decode().replace("/", "."))
    return found


def unpack(build):
    aar_dir = os.path.join(build, "aar")
    shutil.rmtree(aar_dir, ignore_errors=True)
    for name in os.listdir(os.path.join(build, "aars")):
        with zipfile.ZipFile(os.path.join(build, "aars", name)) as aar:
            wanted = [n for n in aar.namelist() if n in ("classes.jar", "AndroidManifest.xml")
                      or (n.startswith("res/") and not n.endswith("/"))]
            aar.extractall(os.path.join(aar_dir, name[:-len(".aar")]), wanted)
    return aar_dir


def main():
    build = sys.argv[1]
    aar_dir = unpack(build)
    res_copy = os.path.join(build, "aar-res")
    gen = os.path.join(build, "generated-sources", "r")
    shutil.rmtree(res_copy, ignore_errors=True)
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    packages, res_dirs, macros = [], [], {}
    for lib in sorted(os.listdir(aar_dir)):
        manifest = os.path.join(aar_dir, lib, "AndroidManifest.xml")
        if not os.path.exists(manifest):
            continue
        packages.append(package_of(manifest))
        res = os.path.join(aar_dir, lib, "res")
        if os.path.isdir(res) and os.listdir(res):
            copy = os.path.join(res_copy, lib)
            shutil.copytree(res, copy)
            rewrite(copy, macros)
            res_dirs.append(copy)
    for copy in res_dirs:
        inline_macros(copy, macros)
    apk = os.path.join(build, "resources.apk")
    command = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
               "-M", "src/main/AndroidManifest.xml", "-I", FRAMEWORK, "-F", apk, "-J", gen,
               "-S", "src/main/res"]
    for copy in res_dirs:
        command += ["-S", copy]
    extra = sorted(set(packages) & referenced_r_packages(aar_dir) | {"payment.sdk.android.sdk"})
    command += ["--extra-packages", ":".join(extra)]
    if subprocess.run(command).returncode:
        sys.exit("aapt failed")
    # aapt writes the same R for every package; written again without its comments, it compiles far faster.
    app_r = os.path.join(gen, "com", "oblaro", "academiassb", "R.java")
    with open(app_r, encoding="utf-8") as f:
        text = add_l_star(re.sub(r"\s*/\*.*?\*/", "", f.read(), flags=re.S))
    shutil.rmtree(gen)
    for package in extra + ["com.oblaro.academiassb"]:
        folder = os.path.join(gen, *package.split("."))
        os.makedirs(folder, exist_ok=True)
        with open(os.path.join(folder, "R.java"), "w", encoding="utf-8") as f:
            f.write(text.replace("package com.oblaro.academiassb;", "package %s;" % package, 1))
    config = os.path.join(build, "test-classes", "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w", encoding="utf-8") as f:
        f.write("android_resource_apk=%s\n" % os.path.abspath(apk))
        f.write("android_merged_manifest=%s\n" % os.path.abspath("src/main/AndroidManifest.xml"))
        f.write("android_custom_package=com.oblaro.academiassb\n")


if __name__ == "__main__":
    main()
