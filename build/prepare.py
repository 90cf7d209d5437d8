#!/usr/bin/env python3
"""Build step run by Maven at generate-sources: usage prepare.py TARGET_DIR [--res-only].

- unpacks the AARs that Maven copied to TARGET/aars/{main,test} (classes into TARGET/classes
  or TARGET/test-classes, res into TARGET/aar/<name>/res rewritten for Debian's aapt 1);
- links src/main/res with every AAR's res (aapt) into TARGET/resources.ap_ and writes the R
  class of every package the code names, plus the two R2 classes, under TARGET/gen/r;
- lays out TARGET/build-src: src/main/java less build/not-built.txt, plus stubs/java;
- writes com/android/tools/test_config.properties for Robolectric;
- builds the native stand-in (stubs/native/build.sh) into TARGET/native if it exists.
"""
import glob, os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.abspath(sys.argv[1] if len(sys.argv) > 1 else os.path.join(ROOT, "target"))
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
MANIFEST = os.path.join(ROOT, "src/main/AndroidManifest.xml")
APP_PACKAGES = os.path.join(ROOT, "build/r-packages.txt")
R2 = ["com.mellenex", "com.mellenex.postlogin.mbwall.pdefault"]


def unzip_jar(jar, dest):
    with zipfile.ZipFile(jar) as z:
        for n in z.namelist():
            if n.endswith(".class"):
                z.extract(n, dest)


def unpack(kind, classes_dir):
    """Unpacks each AAR once; returns [(package, res dir)]."""
    out = []
    for aar in sorted(glob.glob(os.path.join(T, "aars", kind, "*.aar"))):
        name = os.path.basename(aar)[:-4]
        d = os.path.join(T, "aar", name)
        if not os.path.exists(os.path.join(d, ".done")):
            shutil.rmtree(d, ignore_errors=True)
            zipfile.ZipFile(aar).extractall(d)
            if os.path.isdir(os.path.join(d, "res")):
                fix_res(os.path.join(d, "res"))
            open(os.path.join(d, ".done"), "w").close()
        stamp = classes_dir and os.path.join(classes_dir, ".aar-" + name)
        if stamp and not os.path.exists(stamp):
            for jar in glob.glob(os.path.join(d, "classes.jar")) + glob.glob(os.path.join(d, "libs", "*.jar")):
                unzip_jar(jar, classes_dir)
            open(stamp, "w").close()
        pkg = re.search(r'package="([^"]+)"', open(os.path.join(d, "AndroidManifest.xml")).read()).group(1)
        res = os.path.join(d, "res")
        out.append((pkg, res if os.path.isdir(res) and os.listdir(res) else None))
    return out


def fix_res(res):
    """Rewrites what aapt 1 rejects in res written for aapt2 (see shared build facts)."""
    for sub in os.listdir(res):
        v = re.search(r"-v(\d+)$", sub)
        if v and int(v.group(1)) >= 30:
            shutil.rmtree(os.path.join(res, sub))
    files = glob.glob(os.path.join(res, "*", "*.xml"))
    macros = {}
    for f in files:
        if "/values" in f:
            for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', open(f, encoding="utf-8").read()):
                macros[m.group(1)] = m.group(2)
    for f in files:
        s = t = open(f, encoding="utf-8").read()
        if os.path.basename(os.path.dirname(f)).startswith("values"):
            s = re.sub(r"<id\s+name=", '<item type="id" name=', s)
            s = re.sub(r'<attr format="[^"]*" (name="android:[^"]+")', r"<attr \1", s)
            s = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r"\1", s)
            s = s.replace('<attr name="android:lStar"/>', '<attr name="android_lStar" format="float"/>')
            s = re.sub(r'\s*<item name="android:lStar">[^<]*</item>', "", s)
            s = re.sub(r'<dimen name="([^"]+)">(-?[\d.]+%p?)</dimen>',
                       r'<item type="dimen" format="fraction" name="\1">\2</item>', s)
            s = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', "", s)
        else:
            s = re.sub(r"(?<=\")@id/", "@+id/", s)
            s = re.sub(r'\s+android:lStar="[^"]*"', "", s)
        while "@macro/" in s:
            s = re.sub(r"@macro/([\w.]+)", lambda m: macros[m.group(1)], s)
        if s != t:
            open(f, "w", encoding="utf-8").write(s)


def link(aars):
    """aapt over src/main/res and every AAR's res; writes R sources and TARGET/resources.ap_."""
    gen = os.path.join(T, "gen", "r")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    app_res = os.path.join(ROOT, "src/main/res")
    os.makedirs(app_res, exist_ok=True)
    pkgs = [p for p, _ in aars] + [l.strip() for l in open(APP_PACKAGES) if l.strip()]
    pkgs = sorted(set(pkgs) - {"com.mellenex"})
    cmd = ["aapt", "package", "-f", "-m", "-J", gen, "-M", MANIFEST, "-S", app_res]
    for _, res in aars:
        if res:
            cmd += ["-S", res]
    assets = os.path.join(ROOT, "src/main/assets")
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    cmd += ["--auto-add-overlay", "--extra-packages", ":".join(pkgs), "-I", FRAMEWORK,
            "-F", os.path.join(T, "resources.ap_")]
    if subprocess.run(cmd).returncode:
        sys.exit("prepare.py: aapt could not link src/main/res (errors above)")
    for pkg in R2:
        d = os.path.join(gen, *pkg.split("."))
        s = open(os.path.join(d, "R.java")).read()
        open(os.path.join(d, "R2.java"), "w").write(s.replace("public final class R {", "public final class R2 {"))


def build_src():
    src = os.path.join(ROOT, "src/main/java")
    out = os.path.join(T, "build-src")
    shutil.rmtree(out, ignore_errors=True)
    left_out = {l.strip() for l in open(os.path.join(ROOT, "build/not-built.txt")) if l.strip()}
    shutil.copytree(src, out, ignore=lambda d, names: [n for n in names
                    if os.path.relpath(os.path.join(d, n), src) in left_out])
    stubs = os.path.join(ROOT, "stubs/java")
    if os.path.isdir(stubs):
        shutil.copytree(stubs, out, dirs_exist_ok=True, ignore=lambda d, names: [n for n in names
                        if os.path.relpath(os.path.join(d, n), ROOT) in left_out])


def test_config():
    d = os.path.join(T, "gen", "test-res", "com", "android", "tools")
    os.makedirs(d, exist_ok=True)
    with open(os.path.join(d, "test_config.properties"), "w") as f:
        f.write("android_resource_apk=%s\n" % os.path.join(T, "resources.ap_"))
        f.write("android_merged_manifest=%s\n" % MANIFEST)
        f.write("android_merged_assets=%s\n" % os.path.join(ROOT, "src/main/assets"))
        f.write("android_custom_package=com.mellenex\n")


def native():
    out = os.path.join(T, "native")
    os.makedirs(out, exist_ok=True)
    script = os.path.join(ROOT, "stubs/native/build.sh")
    if os.path.exists(script):
        subprocess.run(["bash", script, out], check=True)


if __name__ == "__main__":
    res_only = "--res-only" in sys.argv
    for d in ("classes", "test-classes"):
        os.makedirs(os.path.join(T, d), exist_ok=True)
    main = unpack("main", None if res_only else os.path.join(T, "classes"))
    names = {os.path.basename(a) for a in glob.glob(os.path.join(T, "aars", "main", "*.aar"))}
    for a in glob.glob(os.path.join(T, "aars", "test", "*.aar")):
        if os.path.basename(a) in names:
            os.remove(a)
    if not res_only:
        unpack("test", os.path.join(T, "test-classes"))
    link(main)
    if not res_only:
        build_src()
        test_config()
        native()
