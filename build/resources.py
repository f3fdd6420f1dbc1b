#!/usr/bin/env python3
"""Turns src/main/AndroidManifest.xml and src/main/res, with each AAR's res/ (unpacked by build/android-libs.sh into
target/aar/<name>/), into what the compilers and Robolectric read, as the Android build would:
- target/resources.ap_, the resources package with src/main/assets, made by Debian's aapt;
- target/generated-sources/r: R.java of the app's R packages (all the same R, by aapt) and of each AAR's package
  (the symbols its R.txt lists, with the values of the app's table, as the Android build links a library's R);
- target/test-classes/com/android/tools/test_config.properties, which points Robolectric at the manifest, the package
  and the R package.
Usage: resources.py <basedir> <target dir>"""
import os, re, shutil, subprocess, sys

FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
# The R packages the code imports: one R for the whole app (the manifest package first).
APP_PACKAGES = ['com.miderix.mathgen', 'com.miderix.albusApp', 'com.miderix.exercisegen',
                'com.miderix.mathgen.android', 'com.miderix.exercisegen.android', 'app', 'mathres', 'exerciseres', 'resources']

base, target = sys.argv[1], sys.argv[2]
gen = os.path.join(target, 'generated-sources', 'r')
libres = os.path.join(target, 'aar-res')


def framework_attrs():
    out = subprocess.run(['aapt', 'dump', 'resources', FRAMEWORK], capture_output=True, text=True).stdout
    return set(re.findall(r'spec resource 0x0101[0-9a-f]{4} android:attr/(\w+)', out))


# Debian's aapt is aapt1 with the framework of API 29. The libraries' res are written for aapt2 and newer
# frameworks, so a copy of each is filtered before aapt reads it, and only for what aapt1 can't take:
# - android: attributes newer than API 29 (android:lStar, ...) are dropped from styleables, styles and xml files,
#   and folders for API 30 and later (values-v31, ...: they name the newer platform's resources) are left out;
# - <id> tags become <item type="id">, and aapt2's <macro>s are inlined where they are used (material);
# - an attr listed twice in one styleable is kept once, and a framework attr is not given a format (constraintlayout:
#   "Attribute android:translationX has already been defined");
# - a <dimen> holding a fraction (material: 30%) is written as an <item> of format fraction;
# - an id named before the layout that declares it (@id/x) is declared where it is named (@+id/x), as aapt1 wants.
def filter_values(text, known, macros):
    text = re.sub(r'<id name="([^"]*)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id name="([^"]*)">\s*</id>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'\s*<macro name="[^"]*">.*?</macro>', '', text, flags=re.S)
    text = re.sub(r'@macro/([\w.]+)', lambda m: macros[m.group(1)], text)
    text = re.sub(r'<attr format="[^"]*" name="android:', '<attr name="android:', text)
    text = re.sub(r'<dimen name="([^"]*)">([\d.]+%)</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', text)
    unknown = lambda m: m.group(0) if m.group(1) in known else ''
    text = re.sub(r'\s*<attr name="android:(\w+)"\s*/>', unknown, text)
    text = re.sub(r'\s*<item name="android:(\w+)"[^>]*>[^<]*</item>', unknown, text)
    text = re.sub(r'\s*<item name="android:(\w+)"\s*/>', unknown, text)

    def dedupe(m):
        seen = set()

        def once(a):
            if a.group(1) in seen:
                return ''
            seen.add(a.group(1))
            return a.group(0)
        return re.sub(r'\s*<attr name="([^"]*)"(?:\s*/>|[^/]*?>.*?</attr>)', once, m.group(0), flags=re.S)
    return re.sub(r'<declare-styleable .*?</declare-styleable>', dedupe, text, flags=re.S)


def filter_xml(text, known, macros):
    text = re.sub(r'@macro/([\w.]+)', lambda m: macros[m.group(1)], text)
    text = text.replace('"@id/', '"@+id/')
    return re.sub(r'\s+android:(\w+)="[^"]*"', lambda m: m.group(0) if m.group(1) in known else '', text)


def copy_library_res(src, dst, known):
    macros = {}
    for root, _, files in os.walk(src):
        for f in files:
            if f.endswith('.xml') and os.path.basename(root).startswith('values'):
                with open(os.path.join(root, f), encoding='utf-8') as fh:
                    for name, body in re.findall(r'<macro name="([^"]*)">(.*?)</macro>', fh.read(), flags=re.S):
                        macros[name] = body.strip()
    for root, _, files in os.walk(src):
        folder = os.path.basename(root)
        if folder.startswith('navigation'):  # aboutlibraries' unused nav graph: its attributes come with navigation
            continue
        version = re.search(r'-v(\d+)$', folder)
        if version and int(version.group(1)) > 29:  # for platforms after API 29, whose resources aapt doesn't know
            continue
        out = os.path.join(dst, os.path.relpath(root, src))
        os.makedirs(out, exist_ok=True)
        for f in files:
            path = os.path.join(root, f)
            if not f.endswith('.xml'):
                shutil.copy(path, out)
                continue
            with open(path, encoding='utf-8') as fh:
                text = fh.read()
            text = filter_values(text, known, macros) if folder.startswith('values') else filter_xml(text, known, macros)
            with open(os.path.join(out, f), 'w', encoding='utf-8') as fh:
                fh.write(text)


def read_symbols(path):
    """R.txt lines: 'int type name value' or 'int[] styleable name { v, ... }'."""
    symbols = []
    with open(path, encoding='utf-8') as fh:
        for line in fh:
            parts = line.split(None, 3)
            if len(parts) == 4:
                symbols.append(parts)
    return symbols


def library_r(package, lib_symbols, app):
    """A library's R: its R.txt's symbols with the app's values; styleables rebuilt from the app's attr ids (attrs of
    the framework keep their ids, also those aapt didn't know), sorted as aapt sorts them."""
    types, missing, styleables = {}, 0, []
    for kind, rtype, name, value in lib_symbols:
        if rtype != 'styleable':
            if (rtype, name) not in app:
                missing += 1
            types.setdefault(rtype, []).append('    public static int %s = %s;' % (name, app.get((rtype, name), '0')))
        elif kind == 'int[]':
            styleables.append((name, [c.strip() for c in value.strip('{} \n').split(',') if c.strip()], []))
        else:  # a child's index line follows its styleable's line
            parent, ids, attrs = styleables[-1]
            attr = name[len(parent) + 1:]
            if attr.startswith('android_'):
                attrs.append((int(ids[int(value)], 16), attr))
            elif ('attr', attr) in app:
                attrs.append((int(app[('attr', attr)], 16), attr))
            else:
                missing += 1
    lines = []
    for parent, _, attrs in styleables:
        attrs.sort()
        lines.append('    public static final int[] %s = { %s };' % (parent, ', '.join('0x%08x' % a for a, _ in attrs)))
        lines += ['    public static int %s_%s = %d;' % (parent, attr, i) for i, (_, attr) in enumerate(attrs)]
    if lines:
        types['styleable'] = lines
    body = ''.join('  public static final class %s {\n%s\n  }\n' % (t, '\n'.join(v)) for t, v in types.items())
    return 'package %s;\n\npublic final class R {\n%s}\n' % (package, body), missing


def main():
    known = framework_attrs()
    shutil.rmtree(libres, ignore_errors=True)
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    libs = []
    for name in sorted(os.listdir(os.path.join(target, 'aar'))):
        aar = os.path.join(target, 'aar', name)
        manifest = os.path.join(aar, 'AndroidManifest.xml')
        if not os.path.isfile(manifest):
            continue
        with open(manifest, encoding='utf-8') as fh:
            package = re.search(r'package="([^"]+)"', fh.read()).group(1)
        res = os.path.join(aar, 'res')
        if os.path.isdir(res) and os.listdir(res):
            copy_library_res(res, os.path.join(libres, name), known)
        libs.append((name, package))
    apk = os.path.join(target, 'resources.ap_')
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', os.path.join(base, 'src/main/AndroidManifest.xml'),
           '-S', os.path.join(base, 'src/main/res')]
    for name, _ in libs:
        if os.path.isdir(os.path.join(libres, name)):
            cmd += ['-S', os.path.join(libres, name)]
    assets = os.path.join(base, 'src/main/assets')
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    cmd += ['-I', FRAMEWORK, '-J', gen, '-F', apk, '--output-text-symbols', gen,
            '--extra-packages', ':'.join(APP_PACKAGES[1:])]
    subprocess.run(cmd, check=True)
    for package in APP_PACKAGES:  # aapt's javadoc makes each copy ~3 MB; the compilers need the fields only
        path = os.path.join(gen, *package.split('.'), 'R.java')
        with open(path, encoding='utf-8') as fh:
            source = re.sub(r'\s*/\*.*?\*/', '', fh.read(), flags=re.S)
        with open(path, 'w', encoding='utf-8') as fh:
            fh.write(source)
    app = {}
    for kind, rtype, name, value in read_symbols(os.path.join(gen, 'R.txt')):
        if kind == 'int':
            app[(rtype, name)] = value.strip()
    for name, package in libs:
        rtxt = os.path.join(target, 'aar', name, 'R.txt')
        if package in APP_PACKAGES or not os.path.isfile(rtxt):
            continue
        source, missing = library_r(package, read_symbols(rtxt), app)
        if missing:
            print('resources.py: %s: %d symbols of R.txt not in the app table (value 0)' % (name, missing))
        out = os.path.join(gen, *package.split('.'))
        os.makedirs(out, exist_ok=True)
        with open(os.path.join(out, 'R.java'), 'w', encoding='utf-8') as fh:
            fh.write(source)
    config = os.path.join(target, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, 'test_config.properties'), 'w', encoding='utf-8') as fh:
        fh.write('android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n' % (
            os.path.abspath(os.path.join(base, 'src/main/AndroidManifest.xml')), os.path.abspath(apk),
            APP_PACKAGES[0]))


main()
