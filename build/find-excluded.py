#!/usr/bin/env python3
"""Rebuilds build/excluded.txt: compiles, leaves out each source file with a compile error, and repeats
until the rest compiles. Run from the project root after adding classes, to bring in what now compiles:
    python3 build/find-excluded.py [--keep]    (--keep: start from the present list instead of an empty one)
Files named in build/always-in.txt are never left out (a failure there stops the run)."""
import os, re, subprocess, sys

root = os.getcwd()
lst = os.path.join(root, "build/excluded.txt")
header = "# Files that don't compile yet (see README). Rebuilt by build/find-excluded.py.\n"
pinned = set()
if os.path.exists("build/always-in.txt"):
    pinned = {l.strip() for l in open("build/always-in.txt") if l.strip() and not l.startswith("#")}
excluded = set()
if "--keep" in sys.argv and os.path.exists(lst):
    excluded = {l.strip() for l in open(lst) if l.strip() and not l.startswith("#")}
pat = re.compile(r"(?:file://)?" + re.escape(root) + r"/target/src-(?:included|hilt)/([^:\s\[]+\.(?:kt|java))[:\[]")
stub = re.compile(re.escape(root) + r"/target/kaptStubs/compile/([^:\s]+)\.java:")
element = re.compile(r"element \((?:CLASS|INTERFACE)\): ([\w.]+)")

def source_of(rel):
    for base in ("src/main/java", "stubs/libs/java"):
        if os.path.exists(os.path.join(root, base, rel)):
            return base + "/" + rel
    return None

def source_of_class(path):
    """A class path (a/b/C, from a kapt stub or a processor's message) to its source file."""
    while path:
        for ext in (".kt", ".java"):
            p = source_of(path + ext)
            if p:
                return p
        path = path.rsplit("/", 1)[0] if "/" in path else ""
    return None

for round_no in range(1, 60):
    with open(lst, "w") as f:
        f.write(header + "".join(p + "\n" for p in sorted(excluded)))
    r = subprocess.run(["mvn", "-B", "-o", "-q", "compile"], capture_output=True, text=True)
    out = r.stdout + r.stderr
    if r.returncode == 0:
        print(f"round {round_no}: compiles with {len(excluded)} files left out")
        break
    bad = set()
    for line in out.splitlines():
        if "ERROR" not in line:
            continue
        m = pat.search(line)
        p = source_of(m.group(1)) if m else None
        if not p:
            m = stub.search(line) or element.search(line)
            p = m and source_of_class(m.group(1).replace(".", "/") if "." in m.group(1) and "/" not in m.group(1) else m.group(1))
        if p:
            bad.add(p)
    if bad & pinned:
        print("a pinned file fails:", sorted(bad & pinned))
        print("\n".join(l for l in out.splitlines() if any(b in l for b in bad & pinned))[:6000])
        sys.exit(1)
    new = bad - excluded
    print(f"round {round_no}: {len(new)} more files left out")
    if not new:
        print(out[-4000:])
        sys.exit(1)
    excluded |= new
