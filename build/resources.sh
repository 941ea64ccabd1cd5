#!/bin/bash
# Compiles and links the Android resources with Debian's aapt2 (apt-get install aapt android-framework-res).
# Usage: resources.sh <unpacked AARs dir> <output dir>
# Output: <out>/resources.ap_, R.java for the app, its 23 code packages and every library under <out>/r (one id set),
# and <out>/test-config/com/android/tools/test_config.properties for Robolectric.
# aapt2 2.19 (Android 10) cannot read everything newer libraries carry; before compiling:
#  - <macro> resources (Material 1.12) are expanded into their users and dropped;
#  - a declare-styleable defined by several libraries is linked as the union of their attrs (as AGP's merger does);
#  - framework resources newer than API 29 that libraries use (android:attr/lStar, android:color/system_*) come from a
#    tiny extra "android" package with their real platform ids, passed as a second -I.
set -euo pipefail
aars=$(cd "$1" && pwd); mkdir -p "$2"; out=$(cd "$2" && pwd)
base=$(cd "$(dirname "$0")/.." && pwd)
fw=/usr/share/android-framework-res/framework-res.apk
command -v aapt2 >/dev/null && [ -f "$fw" ] || { echo "resources.sh: needs aapt2 and $fw (apt-get install aapt android-framework-res)" >&2; exit 1; }
mkdir -p "$out/lib" "$out/pre" "$out/assets"
# nothing changed since the last link: done
if [ -f "$out/test-config/com/android/tools/test_config.properties" ] && [ -f "$out/resources.ap_" ] && [ -z "$(find "$base/src/main/res" \
   "$base/src/main/AndroidManifest.xml" "$base/build/stable-ids.txt" "${BASH_SOURCE[0]}" -newer "$out/resources.ap_" -print -quit)" ] \
   && [ -z "$(find "$aars" -maxdepth 1 -newer "$out/resources.ap_" -print -quit)" ]; then exit 0; fi

# 1. preprocessing (macros for libraries not yet compiled, merged styleables, the extra framework package)
python3 - "$aars" "$out" <<'EOF'
import re, sys, glob, os, shutil
aars, out = sys.argv[1:]
def write_if_changed(path, text):
    os.makedirs(os.path.dirname(path), exist_ok=True)
    if not os.path.exists(path) or open(path, encoding='utf-8').read() != text:
        open(path, 'w', encoding='utf-8').write(text)
macro = re.compile(r'[ \t]*<macro name="([^"]+)">([^<]*)</macro>\n?')
styleables = {}
for d in sorted(glob.glob(aars + '/*/res')):
    lib = d.split('/')[-2]
    files = glob.glob(d + '/*/*.xml')
    for f in glob.glob(d + '/values/*.xml'):
        for m in re.finditer(r'<declare-styleable name="([^"]+)">(.*?)</declare-styleable>', open(f, encoding='utf-8').read(), re.S):
            styleables.setdefault(m.group(1), []).append(re.findall(r'<attr\b[^>]*?\bname="([^"]+)"', m.group(2)))
    if os.path.exists('%s/lib/%s.zip' % (out, lib)) or not any('macro' in open(f, encoding='utf-8').read() for f in files):
        continue
    pre = '%s/pre/%s/res' % (out, lib)
    shutil.rmtree(pre, ignore_errors=True); shutil.copytree(d, pre)
    files = glob.glob(pre + '/*/*.xml'); values = {}
    for f in files:
        values.update(macro.findall(open(f, encoding='utf-8').read()))
    for f in files:
        s = open(f, encoding='utf-8').read()
        t = re.sub(r'@macro/([\w.]+)', lambda m: values[m.group(1)], macro.sub('', s))
        if t != s: open(f, 'w', encoding='utf-8').write(t)
merged = ['<resources>']
for name, lists in sorted(styleables.items()):
    if len(lists) > 1:
        attrs = list(dict.fromkeys(a for l in lists for a in l))
        merged.append('<declare-styleable name="%s">%s</declare-styleable>' % (name, ''.join('<attr name="%s"/>' % a for a in attrs)))
write_if_changed(out + '/merged/values/values.xml', '\n'.join(merged + ['</resources>\n']))
# platform resources added after API 29, with their platform ids
fwx = [('attr', 0x0101056b, ['lStar']),
       ('attr', 0x0101062c, ['windowSplashScreen' + n for n in ('Background', 'AnimatedIcon', 'AnimationDuration', 'BrandingImage', 'IconBackgroundColor')])]
palette = ['%s_%s' % (p, s) for p in ('neutral1', 'neutral2', 'accent1', 'accent2', 'accent3')
           for s in ('0', '10', '50', '100', '200', '300', '400', '500', '600', '700', '800', '900', '1000')]
roles = ('primary_container on_primary_container primary on_primary secondary_container on_secondary_container secondary on_secondary '
         'tertiary_container on_tertiary_container tertiary on_tertiary background on_background surface on_surface '
         'surface_container_low surface_container_lowest surface_container surface_container_high surface_container_highest '
         'surface_bright surface_dim surface_variant on_surface_variant outline error on_error error_container on_error_container').split()
fixed = [r % c for c in ('primary', 'secondary', 'tertiary') for r in ('%s_fixed', '%s_fixed_dim', 'on_%s_fixed', 'on_%s_fixed_variant')]
fwx += [('color', 0x0106001d, ['system_' + n for n in palette + [r + '_light' for r in roles]]),
        ('color', 0x01060089, ['system_%s_dark' % r for r in roles]),
        ('color', 0x010600b4, ['system_' + n for n in fixed + ['outline_variant_light', 'outline_variant_dark']])]
x = ['<resources>']
for t, first, names in fwx:
    for i, n in enumerate(names):
        x.append('<attr name="%s" format="%s"/>' % (n, 'float' if n == 'lStar' else 'reference|color|integer') if t == 'attr' else '<color name="%s">#000000</color>' % n)
        x.append('<public type="%s" name="%s" id="0x%08x"/>' % (t, n, first + i))
write_if_changed(out + '/fwx/res/values/values.xml', '\n'.join(x + ['</resources>\n']))
write_if_changed(out + '/fwx/AndroidManifest.xml', '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>\n')
EOF

# 2. compile: each library once, then the merged styleables and the app (cheap, every run)
compile() { # <res dir> <zip>
  rm -f "$2.tmp"; aapt2 compile --dir "$1" -o "$2.tmp" || { echo "resources.sh: aapt2 compile failed for $1" >&2; exit 1; }
  mv "$2.tmp" "$2"
}
libs=(); pkgs=()
for d in "$aars"/*/; do
  n=$(basename "$d")
  [ -f "$d/AndroidManifest.xml" ] && pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] || continue
  z="$out/lib/$n.zip"
  if [ ! -f "$z" ]; then src="$d/res"; [ -d "$out/pre/$n/res" ] && src="$out/pre/$n/res"; compile "$src" "$z"; fi
  libs+=(-R "$z")
done
if [ ! -f "$out/fwx.apk" ] || [ "$out/fwx/res/values/values.xml" -nt "$out/fwx.apk" ]; then
  compile "$out/fwx/res" "$out/fwx.zip"
  aapt2 link -x --manifest "$out/fwx/AndroidManifest.xml" -o "$out/fwx.apk" "$out/fwx.zip"
fi
compile "$out/merged" "$out/merged.zip"
compile "$base/src/main/res" "$out/app.zip"

# 2b. the manifest, with the libraries' components and permissions merged in (as AGP's merger does)
python3 - "$aars" "$base/src/main/AndroidManifest.xml" "$out/AndroidManifest.xml" <<'EOF'
import sys, glob, xml.etree.ElementTree as ET
A = '{http://schemas.android.com/apk/res/android}'; T = '{http://schemas.android.com/tools}'
ET.register_namespace('android', A[1:-1]); ET.register_namespace('tools', T[1:-1])
aars, src, dst = sys.argv[1:]
root = ET.parse(src).getroot(); app = root.find('application')
def key(e): return (e.tag, e.get(A + 'name'))
def merge(into, items):
    have = {key(c): c for c in into}
    for e in items:
        if e.get(T + 'node') == 'remove' or not isinstance(e.tag, str): continue
        if key(e) in have: merge(have[key(e)], list(e))
        else: into.append(e); have[key(e)] = e
for m in sorted(glob.glob(aars + '/*/AndroidManifest.xml')):
    if '/androidx.test.' in m: continue
    lib = ET.fromstring(open(m, encoding='utf-8').read().replace('${applicationId}', 'com.app'))
    merge(root, [e for e in lib if e.tag in ('uses-permission', 'permission')])
    if lib.find('application') is not None: merge(app, list(lib.find('application')))
for e in root.iter():
    for a in [a for a in e.attrib if a.startswith(T)]: del e.attrib[a]
open(dst, 'w', encoding='utf-8').write(ET.tostring(root, encoding='unicode'))
EOF

# 3. link: one resource table, R.java for every package with the same (pinned) ids
app_pkgs="com.app.features.orders com.example.app_help com.app.app_home com.app.features.checkout com.app.cart com.app.core
  com.app.features.account com.app.app_substitution com.app.feat_about com.app.app_product com.app.features.auth
  com.dalderel.categories_feat_ui com.app.ui com.app.features.filters com.app.features.tutorial com.lannotix.fortpaymentsdk
  com.app.features.productdetails com.app.features.addresses app.controller app.com com.dalderel.categories_feat
  com.app.features.my_saved_cards com.app.features.splash"
extra=()
for p in $app_pkgs $(printf '%s\n' "${pkgs[@]}" | sort -u); do [ "$p" = com.app ] || extra+=(--extra-packages "$p"); done
rm -rf "$out/r"; mkdir -p "$out/r"
aapt2 link -I "$fw" -I "$out/fwx.apk" --manifest "$out/AndroidManifest.xml" --auto-add-overlay \
  --stable-ids "$base/build/stable-ids.txt" -o "$out/resources.ap_" --java "$out/r" "${extra[@]}" \
  --output-text-symbols "$out/R.txt" "${libs[@]}" -R "$out/merged.zip" -R "$out/app.zip" \
  || { echo "resources.sh: aapt2 link failed" >&2; exit 1; }

# 4. Robolectric: binary resources and manifest
mkdir -p "$out/test-config/com/android/tools"
cat > "$out/test-config/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$out/resources.ap_
android_merged_manifest=$out/AndroidManifest.xml
android_merged_assets=$out/assets
android_custom_package=com.app
EOF
echo "resources: $(find "$out/r" -name R.java | wc -l) R classes, $(grep -c . "$out/R.txt") symbols"
