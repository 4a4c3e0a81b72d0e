#!/usr/bin/env python3
"""Copy src/main/java into <target>/sources, leaving out every file that build-excludes.txt names
(files still out of the build: they, or something they use, do not compile yet). Both compilers read the copy.
usage: sources.py <basedir> <target-dir>"""
import os, shutil, sys

base, target = sys.argv[1:3]
src = os.path.join(base, 'src', 'main', 'java')
out = os.path.join(target, 'sources')
with open(os.path.join(base, 'build-excludes.txt')) as f:
    excluded = {l.strip() for l in f if l.strip() and not l.startswith('#')}
shutil.rmtree(out, ignore_errors=True)
kept = 0
for d, _, files in os.walk(src):
    for name in files:
        rel = os.path.relpath(os.path.join(d, name), src)
        if rel in excluded:
            continue
        os.makedirs(os.path.join(out, os.path.dirname(rel)), exist_ok=True)
        shutil.copy2(os.path.join(d, name), os.path.join(out, rel))
        kept += 1
print('sources.py: %d files in the build, %d listed in build-excludes.txt' % (kept, len(excluded)))
