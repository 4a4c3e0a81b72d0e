#!/usr/bin/env python3
"""Unpack the AARs copied to <target>/aars/*.aar (classes.jar content -> <classes-dir>, res/ -> <target>/aars/<name>/),
rewrite their res/ so Debian's aapt v1 accepts it, then build <target>/resources.ap_ plus R.java for the app
and for every library package (<target>/generated-sources/r).
usage: aar.py <basedir> <target-dir> <classes-dir>"""
import glob, os, re, shutil, subprocess, sys, zipfile

base, target, classes = sys.argv[1:4]
aars = os.path.join(target, 'aars')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'  # API 29


def unpack():
    libs = []  # (package, dir)
    for f in sorted(glob.glob(os.path.join(aars, '*.aar'))):
        out = f[:-4]
        shutil.rmtree(out, ignore_errors=True)
        with zipfile.ZipFile(f) as z:
            z.extractall(out, [n for n in z.namelist() if n in ('AndroidManifest.xml', 'R.txt') or n.startswith('res/')])
            jars = [n for n in z.namelist() if n == 'classes.jar' or re.match(r'libs/[^/]+\.jar$', n)]
            for j in jars:  # the library's classes join the app's own output dir: on compile + test class paths
                with zipfile.ZipFile(z.open(j)) as cj:
                    cj.extractall(classes, [n for n in cj.namelist() if n != 'META-INF/MANIFEST.MF'])
        pkg = re.search(r'package="([^"]+)"', open(os.path.join(out, 'AndroidManifest.xml')).read()).group(1)
        libs.append((pkg, out))
    return libs


def sanitize(res_dirs):
    """aapt2-only syntax -> aapt v1 syntax, without dropping anything library code can read."""
    for r in res_dirs:  # 1. -v30+ dirs use framework attrs/colors missing from API 29 framework-res
        for d in os.listdir(r):
            m = re.search(r'-v(\d+)$', d)
            if m and int(m.group(1)) > 29:
                shutil.rmtree(os.path.join(r, d))
    dump = subprocess.run(['aapt', 'dump', 'resources', FRAMEWORK], capture_output=True, text=True).stdout
    fw_attrs = set(re.findall(r'android:attr/(\w+)', dump))
    files = [os.path.join(r, d, f) for r in res_dirs for d in os.listdir(r)
             for f in os.listdir(os.path.join(r, d)) if f.endswith('.xml')]
    text = {f: open(f, encoding='utf-8').read() for f in files}
    macros = {}
    for t in text.values():
        macros.update(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', t))
    for f, t in text.items():
        t0 = t
        # 2. <macro name=m>v</macro>: drop the definition, substitute v for every @macro/m
        t = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', t)
        t = re.sub(r'@macro/(\w+)', lambda m: macros[m.group(1)], t)
        # 3. <id name=x/> -> <item type="id" name=x/>
        t = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', t)
        # 4. <dimen>30%</dimen> (fraction) -> <item type="dimen">
        t = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>', r'<item name="\1" type="dimen">\2</item>', t)
        # 5. android: attrs in a declare-styleable may not carry a format (redefinition)
        t = re.sub(r'<attr format="[^"]*" name="(android:\w+)"', r'<attr name="\1"', t)
        # 6. styleable entry for an android: attr newer than API 29 (android:lStar): local stand-in attr,
        #    so R.styleable.X_android_lStar still exists
        t = re.sub(r'<attr name="android:(\w+)"\s*/>', lambda m: m.group(0) if m.group(1) in fw_attrs
                   else '<attr name="android_%s" format="float|reference"/>' % m.group(1), t)
        # 7. aapt v1 resolves @id/x only after an @+id/x: make every id reference in layouts etc. a declaration
        if '/values' not in f:
            t = t.replace('"@id/', '"@+id/')
        if t != t0:
            open(f, 'w', encoding='utf-8').write(t)


def write_r(pkg, names, final, gen):
    """R.java for a library package: the symbols its own R.txt lists, with the app's final ids."""
    types = {}
    for typ, name in names:
        if (typ, name) in final:
            types.setdefault(typ, {})[name] = final[(typ, name)]
    src = ['package %s;' % pkg, 'public final class R {']
    for typ, fields in types.items():
        src.append('  public static final class %s {' % typ)
        src += ['    public static final %s %s = %s;' % (jt, n, v) for n, (jt, v) in fields.items()]
        src.append('  }')
    d = os.path.join(gen, *pkg.split('.'))
    os.makedirs(d, exist_ok=True)
    open(os.path.join(d, 'R.java'), 'w').write('\n'.join(src + ['}', '']))


libs = unpack()
res_dirs = [os.path.join(d, 'res') for _, d in libs if os.path.isdir(os.path.join(d, 'res'))]
sanitize(res_dirs)
gen = os.path.join(target, 'generated-sources', 'r')
shutil.rmtree(gen, ignore_errors=True)
os.makedirs(gen)
cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-I', FRAMEWORK,
       '-M', os.path.join(base, 'src/main/AndroidManifest.xml'), '-S', os.path.join(base, 'src/main/res')]
for d in res_dirs:
    cmd += ['-S', d]
if os.path.isdir(os.path.join(base, 'src/main/assets')):  # Robolectric 4.18 reads assets from the .ap_ only
    cmd += ['-A', os.path.join(base, 'src/main/assets')]
cmd += ['-J', gen, '--output-text-symbols', target, '-F', os.path.join(target, 'resources.ap_')]
if subprocess.call(cmd):
    sys.exit('aapt failed')

final = {}
for line in open(os.path.join(target, 'R.txt')):
    jt, typ, name, val = line.rstrip('\n').split(' ', 3)
    final[(typ, name)] = (jt, val)
per_pkg = {}
for pkg, d in libs:
    if os.path.exists(os.path.join(d, 'R.txt')):
        per_pkg.setdefault(pkg, set()).update(tuple(l.split(' ', 3)[1:3]) for l in open(os.path.join(d, 'R.txt')) if l.strip())
# The decompiled code reads some app ids through R under a second nested class name (R.id_2.x, R.IdConstants.x,
# names the decompiler gave to another copy of R$id). aapt cannot emit those: add them to the app R as aliases of
# R.id, only the names the sources read.
app_r = os.path.join(gen, 'myfiles', 'filemanager', 'fileexplorer', 'cleaner', 'R.java')
aliases = {}
for d, _, fs in os.walk(os.path.join(base, 'src/main/java')):
    for f in fs:
        if f.endswith(('.java', '.kt')):
            for cls, name in re.findall(r'\bR\.(id_2|IdConstants)\.(\w+)', open(os.path.join(d, f), encoding='utf-8').read()):
                aliases.setdefault(cls, set()).add(name)
if aliases:
    src = open(app_r).read().rstrip()
    assert src.endswith('}')
    extra = ''.join('    public static final class %s {\n%s    }\n' % (cls, ''.join(
        '        public static final int %s = id.%s;\n' % (n, n) for n in sorted(names))) for cls, names in sorted(aliases.items()))
    open(app_r, 'w').write(src[:-1] + extra + '}\n')
for pkg, names in per_pkg.items():
    if not os.path.exists(os.path.join(base, 'src/main/java', *pkg.split('.'), 'R.java')):  # the project keeps its own
        write_r(pkg, sorted(names), final, gen)
print('aar.py: %d AARs, %d res dirs -> resources.ap_ (%d resources), R.java for %s + %d library packages'
      % (len(libs), len(res_dirs), len(final), 'app', len(per_pkg)))
