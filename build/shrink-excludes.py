#!/usr/bin/env python3
"""Finds the files of src/main/java that don't compile yet and lists them in an exclude file.

Usage: build/shrink-excludes.py EXCLUDE_FILE [BUILD_DIR] [extra mvn args...]
Starts from the patterns already in EXCLUDE_FILE, compiles (mvn compile), adds every source
file the Kotlin compiler or javac reports an error in, and repeats until the build compiles.
"""
import re, subprocess, sys, os, shutil
excl, bdir = sys.argv[1], (sys.argv[2] if len(sys.argv) > 2 else 'target-lead')
extra = sys.argv[3:]
root = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
pat = re.compile(r'(?:file://)?' + re.escape(root) + '/' + re.escape(bdir) + r'/src-included/([^\s:\[]+\.(?:kt|java))')
for rnd in range(60):
    # compiled classes of an earlier round would let a file resolve classes that are now excluded
    shutil.rmtree(os.path.join(root, bdir, 'classes'), ignore_errors=True)
    r = subprocess.run(['mvn', '-B', '-o', f'-Dbuild.dir={bdir}', f'-Dexclude.file={os.path.abspath(excl)}', *extra, 'compile'],
                       cwd=root, capture_output=True, text=True)
    out = r.stdout + r.stderr
    open(f'/tmp/shrink-{rnd}.log', 'w').write(out)
    if r.returncode == 0:
        print('compiles after', rnd, 'rounds'); break
    bad = sorted(set(m.group(1) for line in out.splitlines() if line.startswith('[ERROR]') for m in pat.finditer(line)))
    if not bad:
        print('failed without file errors: see', f'/tmp/shrink-{rnd}.log'); sys.exit(1)
    with open(excl, 'a') as f:
        for b in bad: f.write(b + '\n')
    print('round', rnd, 'excluded', len(bad), flush=True)
