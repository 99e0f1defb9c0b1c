#!/usr/bin/env python3
"""Resource build for Maven (run by exec-maven-plugin at generate-sources).

1. Unpacks the AARs that maven-dependency-plugin copied to target/aars, puts their classes.jar and
   libs/*.jar into target/classes, and copies their res/ with the changes aapt 1 needs.
2. Pins every resource of the shipped R classes at its id (public.xml + ids.xml), links the app's and
   the libraries' resources with aapt 1 into target/resources.ap_ and exchanges the anim and attr type
   ids back (aapt 1 insists on attr being type 1; the shipped R has anim = 0x7f01, attr = 0x7f03).
3. Writes an R class for every library package from aapt's R.txt (target/generated-sources/r).
Usage: resources.py <basedir> <target>
"""
import glob, os, re, shutil, struct, subprocess, sys, zipfile

base, target = sys.argv[1], sys.argv[2]
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
SHIPPED_R = ['src/main/java/com/im/rangrang/R.java', 'src/main/java/sdt/library/common/R.java',
             'src/main/java/androidx/recyclerview/R.java', 'src/main/java/androidx/lifecycle/runtime/R.java']
SHIPPED_PACKAGES = {'com.im.rangrang', 'sdt.library.common', 'androidx.recyclerview', 'androidx.lifecycle.runtime'}
ANIM, ATTR = 0x01, 0x03
aar_dir, res_dir, classes = os.path.join(target, 'aar'), os.path.join(target, 'aar-res'), os.path.join(target, 'classes')
gen_r = os.path.join(target, 'generated-sources', 'r')


def swap_id(v):
    if v >> 24 == 0x7f and (v >> 16) & 0xff in (ANIM, ATTR):
        return (v & 0xff00ffff) | ((ATTR if (v >> 16) & 0xff == ANIM else ANIM) << 16)
    return v


# 1. AARs ------------------------------------------------------------------------------------------
def unpack_aars():
    os.makedirs(classes, exist_ok=True)
    for aar in sorted(glob.glob(os.path.join(target, 'aars', '*.aar'))):
        name = os.path.basename(aar)[:-4]
        out = os.path.join(aar_dir, name)
        if os.path.isdir(out):
            continue
        with zipfile.ZipFile(aar) as z:
            z.extractall(out)
        for jar in [os.path.join(out, 'classes.jar')] + glob.glob(os.path.join(out, 'libs', '*.jar')):
            if os.path.exists(jar):
                with zipfile.ZipFile(jar) as z:
                    for n in z.namelist():
                        if not n.startswith('META-INF/') and not n.endswith('/'):
                            z.extract(n, classes)


def macros(text):
    return dict(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', text))


def patch_res(src, dst):
    """Copies one AAR's res/ with the changes that aapt 1 needs."""
    shutil.rmtree(dst, ignore_errors=True)
    found = {}
    for f in glob.glob(os.path.join(src, 'values*', '*.xml')):
        found.update(macros(open(f, encoding='utf-8').read()))
    for root, _, files in os.walk(src):
        folder = os.path.basename(root)
        m = re.search(r'-v(\d+)', folder)
        if m and int(m.group(1)) >= 31:
            continue
        for f in files:
            s, d = os.path.join(root, f), os.path.join(dst, os.path.relpath(root, src), f)
            os.makedirs(os.path.dirname(d), exist_ok=True)
            if not f.endswith('.xml'):
                shutil.copyfile(s, d)
                continue
            t = open(s, encoding='utf-8').read()
            if folder.startswith('values'):
                t = re.sub(r'<id name=', '<item type="id" name=', t)
                t = re.sub(r'(<item type="id" name="[^"]*")\s*>\s*</id>', r'\1/>', t)
                t = re.sub(r'(<attr name="android:[^"]*")\s+format="[^"]*"', r'\1', t)
                t = re.sub(r'<attr format="[^"]*" (name="android:[^"]*")', r'<attr \1', t)
                t = t.replace('<attr name="android:lStar"/>', '<attr name="android_lStar" format="float"/>')
                t = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>',
                           r'<item type="dimen" format="fraction" name="\1">\2</item>', t)
                t = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', t)
            if folder.startswith('layout'):
                t = t.replace('"@id/', '"@+id/')
            t = re.sub(r'\s*android:lStar="[^"]*"', '', t)
            t = re.sub(r'@macro/([\w.]+)', lambda m: found.get(m.group(1), m.group(0)), t)
            open(d, 'w', encoding='utf-8').write(t)


# 2. Pinned ids ------------------------------------------------------------------------------------
def shipped_ids():
    pins = {}
    for path in SHIPPED_R:
        cls = None
        for line in open(os.path.join(base, path), encoding='utf-8'):
            m = re.search(r'class (\w+)', line)
            if m:
                cls = m.group(1)
            m = re.search(r'int\s+(\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+)\s*;', line)
            if m and cls != 'styleable':
                pins[(cls, m.group(1))] = int(m.group(2), 0)
    return pins


def write_pins(pins, skip):
    d = os.path.join(target, 'pinned-res', 'values')
    shutil.rmtree(os.path.dirname(d), ignore_errors=True)
    os.makedirs(d)
    with open(os.path.join(d, 'public.xml'), 'w') as f:
        f.write('<resources>\n')
        for (t, n), v in sorted(pins.items(), key=lambda x: x[1]):
            if (t, n) not in skip:
                f.write(f'  <public type="{t}" name="{n}" id="0x{swap_id(v):08x}"/>\n')
        f.write('</resources>\n')
    with open(os.path.join(d, 'ids.xml'), 'w') as f:
        f.write('<resources>\n')
        for (t, n) in sorted(pins):
            if t == 'id':
                f.write(f'  <item type="id" name="{n}"/>\n')
        f.write('</resources>\n')
    return os.path.dirname(d)


# 3. The exchange of anim and attr in the linked table and compiled XML ------------------------------
def swap_value(buf, off):
    """Res_value at off: size(2) res0(1) dataType(1) data(4)."""
    dtype = buf[off + 3]
    if dtype in (0x01, 0x02, 0x07, 0x08):
        struct.pack_into('<I', buf, off + 4, swap_id(struct.unpack_from('<I', buf, off + 4)[0]))


def swap_arsc(data):
    buf = bytearray(data)
    _, hsize, _ = struct.unpack_from('<HHI', buf, 0)
    pos = hsize
    while pos < len(buf):
        ctype, chsize, csize = struct.unpack_from('<HHI', buf, pos)
        if ctype == 0x0200:
            swap_package(buf, pos, chsize, csize)
        pos += csize
    return bytes(buf)


def swap_package(buf, start, hsize, size):
    type_strings = struct.unpack_from('<I', buf, start + 8 + 4 + 256)[0]
    sp = start + type_strings
    _, sph, _, count = struct.unpack_from('<HHII', buf, sp)
    idx = sp + sph
    if count >= 3:
        a, c = struct.unpack_from('<I', buf, idx)[0], struct.unpack_from('<I', buf, idx + 8)[0]
        struct.pack_into('<I', buf, idx, c)
        struct.pack_into('<I', buf, idx + 8, a)
    pos = start + hsize
    end = start + size
    while pos < end:
        ctype, chsize, csize = struct.unpack_from('<HHI', buf, pos)
        if ctype in (0x0201, 0x0202):
            tid = buf[pos + 8]
            if tid in (ANIM, ATTR):
                buf[pos + 8] = ATTR if tid == ANIM else ANIM
        if ctype == 0x0201:
            entry_count, entries_start = struct.unpack_from('<II', buf, pos + 12)
            for i in range(entry_count):
                off = struct.unpack_from('<I', buf, pos + chsize + 4 * i)[0]
                if off == 0xFFFFFFFF:
                    continue
                e = pos + entries_start + off
                esize, flags = struct.unpack_from('<HH', buf, e)
                if flags & 0x0001:
                    parent, n = struct.unpack_from('<II', buf, e + 8)
                    struct.pack_into('<I', buf, e + 8, swap_id(parent))
                    m = e + esize
                    for _ in range(n):
                        struct.pack_into('<I', buf, m, swap_id(struct.unpack_from('<I', buf, m)[0]))
                        swap_value(buf, m + 4)
                        m += 12
                else:
                    swap_value(buf, e + esize)
        pos += csize


def swap_xml(data):
    buf = bytearray(data)
    ctype, hsize, _ = struct.unpack_from('<HHI', buf, 0)
    if ctype != 0x0003:
        return data
    pos = hsize
    while pos < len(buf):
        ctype, chsize, csize = struct.unpack_from('<HHI', buf, pos)
        if ctype == 0x0180:
            for i in range(pos + chsize, pos + csize, 4):
                struct.pack_into('<I', buf, i, swap_id(struct.unpack_from('<I', buf, i)[0]))
        elif ctype == 0x0102:
            ext = pos + chsize
            astart, asize, acount = struct.unpack_from('<HHH', buf, ext + 8)
            for i in range(acount):
                swap_value(buf, ext + astart + i * asize + 12)
        elif ctype == 0x0104:
            swap_value(buf, pos + chsize + 4)
        pos += csize
    return bytes(buf)


def swap_apk(path):
    tmp = path + '.tmp'
    with zipfile.ZipFile(path) as zin, zipfile.ZipFile(tmp, 'w') as zout:
        for info in zin.infolist():
            data = zin.read(info.filename)
            if info.filename == 'resources.arsc':
                data = swap_arsc(data)
            elif info.filename.endswith('.xml'):
                data = swap_xml(data)
            zout.writestr(info, data)
    os.replace(tmp, path)


# 4. Library R classes -------------------------------------------------------------------------------
def write_library_r(symbols, packages):
    for pkg, names in sorted(packages.items()):
        if pkg in SHIPPED_PACKAGES:
            continue
        by_type = {}
        for (kind, t, n) in sorted(names):
            if (t, n) in symbols:
                by_type.setdefault(t, []).append((symbols[(t, n)][0], n, symbols[(t, n)][1]))
        out = [f'package {pkg};\n\npublic final class R {{\n  private R() {{}}\n']
        for t, rows in sorted(by_type.items()):
            out.append(f'  public static final class {t} {{\n    private {t}() {{}}\n')
            for kind, n, v in rows:
                if kind == 'int[]':
                    out.append(f'    public static final int[] {n} = {v};\n')
                else:
                    out.append(f'    public static final int {n} = {v};\n')
            out.append('  }\n')
        out.append('}\n')
        d = os.path.join(gen_r, *pkg.split('.'))
        os.makedirs(d, exist_ok=True)
        open(os.path.join(d, 'R.java'), 'w').write(''.join(out))


def read_rtxt(path):
    rows = []
    for line in open(path, encoding='utf-8'):
        parts = line.strip().split(' ', 3)
        if len(parts) == 4:
            rows.append(parts)
    return rows


def main():
    unpack_aars()
    aars = sorted(d for d in glob.glob(os.path.join(aar_dir, '*')) if os.path.isdir(os.path.join(d, 'res')))
    res_dirs = []
    for d in aars:
        dst = os.path.join(res_dir, os.path.basename(d))
        if not os.path.isdir(dst):
            patch_res(os.path.join(d, 'res'), dst)
        res_dirs.append(dst)
    pins = shipped_ids()
    scratch = os.path.join(target, 'aapt-r')
    rtxt_dir = os.path.join(target, 'rtxt')
    apk = os.path.join(target, 'resources.ap_')
    skip = set()
    for _ in range(50):
        pinned = write_pins(pins, skip)
        shutil.rmtree(scratch, ignore_errors=True)
        os.makedirs(scratch)
        os.makedirs(rtxt_dir, exist_ok=True)
        cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-J', scratch,
               '--output-text-symbols', rtxt_dir, '-M', os.path.join(base, 'src/main/AndroidManifest.xml')]
        for d in [os.path.join(base, 'src/main/res'), pinned] + res_dirs:
            if os.path.isdir(d):
                cmd += ['-S', d]
        if os.path.isdir(os.path.join(base, 'src/main/assets')):
            cmd += ['-A', os.path.join(base, 'src/main/assets')]
        cmd += ['-I', FRAMEWORK, '-F', apk]
        r = subprocess.run(cmd, capture_output=True, text=True)
        undefined = re.findall(r'Public symbol (\w+)/(\w+) declared here is not defined', r.stderr)
        if r.returncode == 0:
            break
        if not undefined:
            sys.stderr.write(r.stderr)
            sys.exit(1)
        for t, n in undefined:
            print(f'resources: {t}/{n} is named by a shipped R but defined nowhere', file=sys.stderr)
            skip.add((t, n))
    else:
        sys.exit(1)
    swap_apk(apk)
    symbols = {}
    lines = []
    for kind, t, n, v in read_rtxt(os.path.join(rtxt_dir, 'R.txt')):
        v = re.sub(r'0x[0-9a-fA-F]{8}', lambda m: f'0x{swap_id(int(m.group(0), 16)):08x}', v)
        symbols[(t, n)] = (kind, v.replace('{', 'new int[] {') if kind == 'int[]' else v)
        lines.append(f'{kind} {t} {n} {v}\n')
    open(os.path.join(rtxt_dir, 'R.txt'), 'w').writelines(lines)
    packages = {}
    for d in aars:
        man = os.path.join(d, 'AndroidManifest.xml')
        rt = os.path.join(d, 'R.txt')
        if not (os.path.exists(man) and os.path.exists(rt)):
            continue
        pkg = re.search(r'package="([^"]+)"', open(man, encoding='utf-8').read()).group(1)
        packages.setdefault(pkg, set()).update((k, t, n) for k, t, n, _ in read_rtxt(rt))
    shutil.rmtree(gen_r, ignore_errors=True)
    write_library_r(symbols, packages)
    with open(os.path.join(target, 'cp.txt'), 'w') as f:
        f.write(open(os.path.join(target, 'deps-cp.txt')).read().strip() + ':' + classes)


main()
