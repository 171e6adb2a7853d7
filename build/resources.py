#!/usr/bin/env python3
"""Build step run by Maven (generate-sources): unpacks the AARs that maven-dependency-plugin copied
to target/aars, puts their classes on the class path, compiles the app's and the libraries' res/
with Debian's aapt into target/resources.ap_ and R classes (the app's, and one per library package
with the same ids), and points Robolectric at the resource apk."""
import glob
import os
import re
import subprocess
import zipfile

T = os.path.abspath('target')
GEN = T + '/generated-sources/r'
# a library's res before the res of the libraries it depends on: the first definition wins
FIRST = ['material', 'constraintlayout', 'cardview', 'appcompat-1', 'appcompat-resources']

libs = []
for aar in sorted(glob.glob(T + '/aars/*.aar')):
    out = aar[:-4]
    zipfile.ZipFile(aar).extractall(out)
    # androidx.test's monitor comes with Robolectric: a test-scope library
    classes = T + ('/test-classes' if os.path.basename(out).startswith('monitor') else '/classes')
    for jar in glob.glob(out + '/classes.jar') + glob.glob(out + '/libs/*.jar'):
        zipfile.ZipFile(jar).extractall(classes)
    # aapt 1 takes no format= on android: attributes that a declare-styleable redeclares
    for values in glob.glob(out + '/res/values/values.xml'):
        text = open(values, encoding='utf-8').read()
        text = re.sub(r'<attr [^>]*name="android:[^>]*>',
                      lambda tag: re.sub(r'\s*format="[^"]*"', '', tag.group(0)), text)
        open(values, 'w', encoding='utf-8').write(text)
    if glob.glob(out + '/res/*'):
        name = os.path.basename(out)
        rank = next((i for i, p in enumerate(FIRST) if name.startswith(p)), len(FIRST))
        libs.append((rank, name.startswith('core-'), out))
libs.sort()

# aapt 1 takes a plain @id/x only once something declared x: declare every id the layouts name
ids = set()
for _, _, out in libs:
    for xml in glob.glob(out + '/res/layout*/*.xml'):
        ids.update(re.findall(r'"@id/(\w+)"', open(xml, encoding='utf-8').read()))
os.makedirs(T + '/ids/values', exist_ok=True)
with open(T + '/ids/values/ids.xml', 'w') as values:
    values.write('<resources>%s</resources>\n' % ''.join(
        '<item type="id" name="%s"/>' % name for name in sorted(ids)))

os.makedirs(GEN, exist_ok=True)
command = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--max-res-version', '29',
           '-M', 'src/main/AndroidManifest.xml',
           '-I', '/usr/share/android-framework-res/framework-res.apk', '-S', 'src/main/res']
for _, _, out in libs:
    command += ['-S', out + '/res']
command += ['-S', T + '/ids', '-A', 'src/main/assets', '-J', GEN, '-F', T + '/resources.ap_',
            '--output-text-symbols', T]
subprocess.run(command, check=True)

# Library code reads its own package's R: write each from its R.txt with the app's ids.
ids = {}
for line in open(T + '/R.txt'):
    kind, type_, name, value = line.split(' ', 3)
    ids[(type_, name)] = (kind, value.strip())
for _, _, out in libs:
    package = re.search(r'package="([^"]+)"', open(out + '/AndroidManifest.xml').read()).group(1)
    types = {}
    for line in open(out + '/R.txt'):
        type_, name = line.split(' ')[1:3]
        if (type_, name) in ids:
            kind, value = ids[(type_, name)]
            types.setdefault(type_, []).append(
                '    public static final %s %s = %s;' % (kind, name, value))
    path = GEN + '/' + package.replace('.', '/')
    os.makedirs(path, exist_ok=True)
    with open(path + '/R.java', 'w') as r:
        r.write('package %s;\npublic final class R {\n' % package)
        for type_, fields in types.items():
            r.write('  public static final class %s {\n%s\n  }\n' % (type_, '\n'.join(fields)))
        r.write('}\n')

config = T + '/test-classes/com/android/tools'
os.makedirs(config, exist_ok=True)
with open(config + '/test_config.properties', 'w') as properties:
    properties.write('android_resource_apk=%s/resources.ap_\n' % T)
