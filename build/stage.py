#!/usr/bin/env python3
"""Recomputes build/not-built.txt: the first-commit files under src/main/java that don't compile yet.

javac compiles every candidate (src/main/java less meghnaui/R.java and the duplicate copy, plus
stubs/java) against the libraries and the generated R classes; each file with an error is dropped
and the rest compiled again, until no errors are left. A failing file that is not from the first
commit is listed too and printed, so that work in progress can land; with --strict it exits 1.
Usage: python3 build/stage.py [--cp CLASSPATH_FILE] [-o OUT]
  without --cp it runs mvn (dependency:build-classpath) and build/prepare.py on target/.
"""
import argparse, glob, os, re, subprocess, sys, tempfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
SRC = os.path.join(ROOT, "src/main/java")
ALWAYS = ["com/mellenex/meghnaui/R.java", "unnamed/CounterHolderProvider.2.java"]


def sh(*cmd, **kw):
    return subprocess.run(cmd, cwd=ROOT, check=True, capture_output=True, text=True, **kw).stdout


def classpath(tmp):
    """Library jars, each main AAR's classes, and the generated R classes compiled into tmp."""
    t = os.path.join(ROOT, "target")
    out = os.path.join(tmp, "cp.txt")
    sh("mvn", "-B", "-q", "initialize", "dependency:build-classpath", "-Dmdep.outputFile=" + out,
       "-Dmdep.includeScope=compile")
    sh("python3", "build/prepare.py", t, "--res-only")
    jars = [j for j in open(out).read().strip().split(":") if j.endswith(".jar")]
    for aar in glob.glob(os.path.join(t, "aars/main/*.aar")):
        d = os.path.join(t, "aar", os.path.basename(aar)[:-4])
        jars += glob.glob(os.path.join(d, "classes.jar")) + glob.glob(os.path.join(d, "libs/*.jar"))
    r = os.path.join(tmp, "r")
    javac(glob.glob(os.path.join(t, "gen/r/**/*.java"), recursive=True), "", r, tmp)
    return ":".join(jars + [r])


def javac(files, cp, out, tmp):
    args = os.path.join(tmp, "files.txt")
    open(args, "w").write("\n".join(files))
    p = subprocess.run(["javac", "-nowarn", "-proc:none", "-encoding", "UTF-8", "-Xmaxerrs", "1000000",
                        "-XDshould-stop.ifError=FLOW", "-implicit:none", "-sourcepath", "", "-cp", cp,
                        "-d", out, "@" + args], capture_output=True, text=True)
    return {m for m in re.findall(r"^(/\S+\.java):\d+: error:", p.stderr, re.M)}


def main():
    ap = argparse.ArgumentParser()
    ap.add_argument("--cp")
    ap.add_argument("--strict", action="store_true")
    ap.add_argument("-o", default=os.path.join(ROOT, "build/not-built.txt"))
    a = ap.parse_args()
    first = sh("git", "rev-list", "--max-parents=0", "HEAD").split()[0]
    old = {re.sub(r"\.2\.java$", ".java", p[len("src/main/java/"):])
           for p in sh("git", "ls-tree", "-r", "--name-only", first, "src/main/java").split()}
    files = [f for f in glob.glob(os.path.join(SRC, "**/*.java"), recursive=True)
             if os.path.relpath(f, SRC) not in ALWAYS]
    files += glob.glob(os.path.join(ROOT, "stubs/java/**/*.java"), recursive=True)
    with tempfile.TemporaryDirectory() as tmp:
        cp = open(a.cp).read().strip() if a.cp else classpath(tmp)
        dropped = set()
        while True:
            bad = javac([f for f in files if f not in dropped], cp, os.path.join(tmp, "out"), tmp)
            print("round: %d files with errors" % len(bad), file=sys.stderr)
            if not bad:
                break
            dropped |= bad
    new = sorted(f for f in dropped if not f.startswith(SRC + "/") or os.path.relpath(f, SRC) not in old)
    listed = sorted(set(ALWAYS) | {os.path.relpath(f, SRC if f.startswith(SRC + "/") else ROOT) for f in dropped})
    open(a.o, "w").write("\n".join(listed) + "\n")
    print("built: %d, not built (first commit): %d" % (len(files) - len(dropped), len(listed)))
    if new:
        print("\n!!! NEW FILES THAT DO NOT COMPILE:\n  " + "\n  ".join(new))
        sys.exit(1 if a.strict else 0)


if __name__ == "__main__":
    main()
