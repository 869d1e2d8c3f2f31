#!/usr/bin/env python3
"""Unpacks the AARs that Maven copied to target/aars, and builds the app's resources with Debian's aapt2.

- Each AAR's classes.jar (and libs/*.jar) is unzipped into target/classes, where javac and
  Robolectric find it; those of test-only AARs (target/test-aars) into target/test-classes.
- Library res is filtered so that aapt2 links it against Debian's framework-res.apk (API 29):
  qualifier folders -v30 and above are dropped, Material's <macro> values are inlined at each
  @macro/ use, and android:lStar is dropped from declare-styleables.
- The app's res is linked over every library's; R.java is written for the app and for every
  library package into target/generated-sources/r, and the resource apk to target/resources.apk.
- com/android/tools/test_config.properties tells Robolectric where the apk and manifest are.
"""
import glob, os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(ROOT, 'target')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
MANIFEST = os.path.join(ROOT, 'src/main/AndroidManifest.xml')
APP_RES = os.path.join(ROOT, 'src/main/res')
PACKAGE = 'com.branelia.tempo'
LSTAR = '0x01010647'


def run(*cmd):
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode:
        sys.exit(f'{" ".join(cmd[:3])} ...: failed\n{r.stdout}{r.stderr}')


def newer(out, *inputs):
    """True when out exists and is newer than every file under inputs."""
    if not os.path.exists(out):
        return False
    t = os.path.getmtime(out)
    for i in inputs:
        for f in ([i] if os.path.isfile(i) else glob.glob(i + '/**', recursive=True)):
            if os.path.isfile(f) and os.path.getmtime(f) > t:
                return False
    return True


def filter_res(src, dst):
    macros = {}
    for f in glob.glob(src + '/values*/*.xml'):
        for name, value in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', open(f, encoding='utf-8').read()):
            macros[name] = value
    for d in os.listdir(src):
        m = re.search(r'-v(\d+)$', d)
        if m and int(m.group(1)) >= 30:
            continue
        os.makedirs(os.path.join(dst, d), exist_ok=True)
        for f in os.listdir(os.path.join(src, d)):
            s, t = os.path.join(src, d, f), os.path.join(dst, d, f)
            if not f.endswith('.xml'):
                shutil.copy(s, t)
                continue
            text = open(s, encoding='utf-8').read()
            text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', text)
            while '@macro/' in text:
                text = re.sub(r'@macro/([\w.]+)', lambda m: macros[m.group(1)], text)
            text = re.sub(r'(<declare-styleable[^>]*>(?:(?!</declare-styleable>).)*?)\s*<attr name="android:lStar"\s*/>',
                          r'\1', text, flags=re.S)
            open(t, 'w', encoding='utf-8').write(text)


def add_lstar(java):
    """Puts ColorStateListItem_android_lStar, which core's code reads, back into a generated R.java."""
    text = open(java, encoding='utf-8').read()
    m = re.search(r'public static final int\[\] ColorStateListItem=\{([^}]*)\};', text)
    if not m or LSTAR in m.group(1):
        return
    ids = [i.strip() for i in m.group(1).split(',') if i.strip()]
    at = len([i for i in ids if i.lower().startswith('0x0101')])
    ids.insert(at, LSTAR)
    text = text.replace(m.group(0), 'public static final int[] ColorStateListItem={\n      '
                        + ', '.join(ids) + '\n    };')

    def shift(mm):
        n = int(mm.group(2))
        return f'{mm.group(1)}{n + 1 if n >= at else n};'
    text = re.sub(r'(public static final int ColorStateListItem_\w+=)(\d+);', shift, text)
    text = text.replace('public static final int ColorStateListItem_',
                        f'public static final int ColorStateListItem_android_lStar={at};\n    '
                        'public static final int ColorStateListItem_', 1)
    open(java, 'w', encoding='utf-8').write(text)


def main():
    aars = sorted(glob.glob(os.path.join(T, 'aars', '*.aar')))
    classes, work = os.path.join(T, 'classes'), os.path.join(T, 'aar')
    flats, packages = [], []
    for aar in aars:
        name = os.path.basename(aar)[:-4]
        out = os.path.join(work, name)
        if not newer(os.path.join(out, '.done'), aar):
            shutil.rmtree(out, ignore_errors=True)
            zipfile.ZipFile(aar).extractall(out)
            for jar in [os.path.join(out, 'classes.jar')] + glob.glob(out + '/libs/*.jar'):
                if os.path.exists(jar):
                    zipfile.ZipFile(jar).extractall(classes)
            if os.path.isdir(out + '/res') and os.listdir(out + '/res'):
                filter_res(out + '/res', out + '/res-filtered')
                run('aapt2', 'compile', '--dir', out + '/res-filtered', '-o', out + '/res.zip')
            open(os.path.join(out, '.done'), 'w').close()
        if os.path.exists(out + '/res.zip'):
            flats.append(out + '/res.zip')
        pkg = re.search(r'package="([^"]+)"', open(out + '/AndroidManifest.xml', encoding='utf-8').read())
        if pkg and pkg.group(1) != PACKAGE and (os.path.exists(out + '/R.txt') and os.path.getsize(out + '/R.txt')):
            packages.append(pkg.group(1))

    # AARs that only the tests use (Robolectric's androidx.test) go to target/test-classes.
    for aar in glob.glob(os.path.join(T, 'test-aars', '*.aar')):
        if not os.path.exists(os.path.join(T, 'aars', os.path.basename(aar))):
            with zipfile.ZipFile(aar) as z, z.open('classes.jar') as jar:
                zipfile.ZipFile(jar).extractall(os.path.join(T, 'test-classes'))

    apk, gen = os.path.join(T, 'resources.apk'), os.path.join(T, 'generated-sources', 'r')
    if not newer(apk, APP_RES, MANIFEST, __file__, *flats):
        app_flat = os.path.join(T, 'app-res.zip')
        run('aapt2', 'compile', '--dir', APP_RES, '-o', app_flat)
        shutil.rmtree(gen, ignore_errors=True)
        cmd = ['aapt2', 'link', '-I', FRAMEWORK, '--manifest', MANIFEST, '--auto-add-overlay',
               '--extra-packages', ':'.join(sorted(set(packages))), '--java', gen, '-o', apk]
        for f in flats + [app_flat]:
            cmd += ['-R', f]
        run(*cmd)
        for java in glob.glob(gen + '/**/R.java', recursive=True):
            add_lstar(java)

    props = os.path.join(T, 'test-classes', 'com', 'android', 'tools', 'test_config.properties')
    os.makedirs(os.path.dirname(props), exist_ok=True)
    open(props, 'w').write(f'android_resource_apk={apk}\nandroid_merged_manifest={MANIFEST}\n'
                           f'android_custom_package={PACKAGE}\n')


if __name__ == '__main__':
    main()
