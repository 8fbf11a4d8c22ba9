#!/usr/bin/env python3
"""Finds the closed set of src/main/java files that compile now and writes the rest into the pom's
compiler excludes (between the excludes:start / excludes:end markers). Run after `mvn generate-sources`
(it needs target/classes with the AAR classes and target/generated-sources/r):
    python3 build/closure.py            rewrite pom.xml
    python3 build/closure.py --check    only print what would be left out
"""
import os, re, subprocess, sys, tempfile

root = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
os.chdir(root)
subprocess.run(["mvn", "-q", "-B", "dependency:build-classpath", "-Dmdep.outputFile=target/cp.txt"],
               check=True, stdout=subprocess.DEVNULL)
cp = open("target/cp.txt").read().strip() + ":target/classes"

def sources(d):
    return sorted(os.path.join(p, f) for p, _, fs in os.walk(d) for f in fs if f.endswith(".java"))

fixed = sources("stubs") + sources("target/generated-sources/r")
app = sources("src/main/java")
left = set()
err = re.compile(r"^(\S+\.java):\d+: error:", re.M)
while True:
    todo = [f for f in app if f not in left]
    with tempfile.TemporaryDirectory() as out, tempfile.NamedTemporaryFile("w", suffix=".txt") as args:
        args.write("\n".join(fixed + todo))
        args.flush()
        r = subprocess.run(["javac", "-nowarn", "-Xmaxerrs", "100000", "-encoding", "UTF-8", "-proc:none",
                            "-implicit:none", "-sourcepath", "", "-d", out, "-cp", cp, "@" + args.name],
                           capture_output=True, text=True)
    if r.returncode == 0:
        break
    bad = {os.path.relpath(f, root) for f in err.findall(r.stderr)}
    bad_app = {f for f in bad if f.startswith("src/main/java/")}
    if not bad_app:
        sys.exit("errors outside src/main/java:\n" + r.stderr[-5000:])
    left |= bad_app
    print(f"left out {len(left)} of {len(app)}", file=sys.stderr)

names = sorted(os.path.relpath(f, "src/main/java") for f in left)
print(f"compiles: {len(app) - len(names)} of {len(app)} files; left out: {len(names)}")
if "--check" in sys.argv:
    print("\n".join(names))
    sys.exit(0)
pom = open("pom.xml").read()
block = "".join(f"            <exclude>{n.replace('$', '*')}</exclude>\n" for n in names)  # Maven reads $ in a pattern as its own
pom = re.sub(r"(<!-- excludes:start -->\n)(.*?)(\s*<!-- excludes:end -->)", lambda m: m.group(1) + block.rstrip("\n") + m.group(3),
             pom, flags=re.S)
open("pom.xml", "w").write(pom)
