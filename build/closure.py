#!/usr/bin/env python3
"""Finds the closed set of src/main/java files that compile now and writes the rest into the pom's
compiler excludes (between the excludes:start / excludes:end markers). Run after `mvn generate-sources`
(it needs target/classes with the AAR classes and target/generated-sources/r):
    python3 build/closure.py            rewrite pom.xml
    python3 build/closure.py --check    only print what would be left out
"""
import os, re, shutil, subprocess, sys, tempfile

root = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
os.chdir(root)
subprocess.run(["mvn", "-q", "-B", "dependency:build-classpath", "-Dmdep.includeScope=test", "-Dmdep.outputFile=target/cp.txt"],
               check=True, stdout=subprocess.DEVNULL)
cp = open("target/cp.txt").read().strip() + ":target/classes"

def sources(d):
    return sorted(os.path.join(p, f) for p, _, fs in os.walk(d) for f in fs if f.endswith(".java"))

def closure(fixed, files, cp, out):
    """Drops the files with errors until the rest compiles into out; returns the dropped ones."""
    left = set()
    err = re.compile(r"^(\S+\.java):\d+: error:", re.M)
    while True:
        todo = [f for f in files if f not in left]
        shutil.rmtree(out, ignore_errors=True)
        with tempfile.NamedTemporaryFile("w", suffix=".txt") as args:
            args.write("\n".join(fixed + todo))
            args.flush()
            r = subprocess.run(["javac", "-nowarn", "-Xmaxerrs", "100000", "-encoding", "UTF-8", "-proc:none",
                                "-implicit:none", "-sourcepath", "", "-d", out, "-cp", cp, "@" + args.name],
                               capture_output=True, text=True)
        if r.returncode == 0:
            return left
        bad = {os.path.relpath(f, root) for f in err.findall(r.stderr)} & set(files)
        if not bad:
            sys.exit("errors outside the files that may be left out:\n" + r.stderr[-5000:])
        left |= bad
        print(f"left out {len(left)} of {len(files)}", file=sys.stderr)

work = tempfile.mkdtemp()
left = closure(sources("stubs") + sources("target/generated-sources/r"), sources("src/main/java"), cp,
               os.path.join(work, "main"))
tests = sources("src/test/java")
left_tests = closure([], tests, cp + ":target/test-classes:" + os.path.join(work, "main"), os.path.join(work, "test"))
shutil.rmtree(work)
app = sources("src/main/java")
names = sorted(os.path.relpath(f, "src/main/java") for f in left)
test_names = sorted(os.path.relpath(f, "src/test/java") for f in left_tests)
print(f"compiles: {len(app) - len(names)} of {len(app)} files, tests {len(tests) - len(test_names)} of {len(tests)}; left out: {len(names)} + {len(test_names)}")
if "--check" in sys.argv:
    print("\n".join(names + test_names))
    sys.exit(0)
pom = open("pom.xml").read()
block = "".join(f"            <exclude>{n.replace('$', '*')}</exclude>\n" for n in names)  # Maven reads $ in a pattern as its own
pom = re.sub(r"(<!-- excludes:start -->\n)(.*?)(\s*<!-- excludes:end -->)", lambda m: m.group(1) + block.rstrip("\n") + m.group(3),
             pom, flags=re.S)
block = "".join(f"            <testExclude>{n.replace('$', '*')}</testExclude>\n" for n in test_names)
pom = re.sub(r"(<!-- testExcludes:start -->\n)(.*?)(\s*<!-- testExcludes:end -->)", lambda m: m.group(1) + block.rstrip("\n") + m.group(3),
             pom, flags=re.S)
open("pom.xml", "w").write(pom)
