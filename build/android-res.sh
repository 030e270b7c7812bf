#!/usr/bin/env bash
# Called by exec-maven-plugin in phase initialize, after maven-dependency-plugin copied every AAR
# to target/aar-files/ (runtime scope) and target/test-aar-files/ (all scopes).
#  1. AARs unzipped to target/aars/<artifactId>/; classes.jar (+ libs/*.jar) -> target/classes
#     (test-only AARs, e.g. androidx.test:monitor -> target/test-classes)
#  2. aapt (Debian aapt 10, -I framework-res.apk API 29): app res + every AAR res ->
#     R.java for the app + a tiny R per library package, and target/android/resources.ap_
#  3. com/android/tools/test_config.properties for Robolectric's binary resource mode
set -euo pipefail
BASE=$1; T=$2
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
APP_MANIFEST=$BASE/src/main/AndroidManifest.xml
GEN=$T/generated-sources/r
OUT=$T/android
CFG=$T/generated-test-resources/android/com/android/tools
mkdir -p "$GEN" "$OUT" "$CFG"

unpack_classes() { # $1 = dir of unzipped AARs, $2 = dest
  [ -d "$1" ] || return 0
  for d in "$1"/*/; do
    for j in "$d"classes.jar "$d"libs/*.jar; do
      [ -f "$j" ] && unzip -qqo "$j" -d "$2" -x 'META-INF/MANIFEST.MF' 2>/dev/null || true
    done
  done
  return 0
}
# unzip each AAR into target/aars/<artifactId>/ (maven-dependency-plugin has no 'aar' unarchiver),
# and its classes into target/aar-classes (test-only AARs: target/test-aar-classes) when something changed
CHANGED=0
for kind in aar test-aar; do
  [ -d "$T/$kind-files" ] || continue
  for a in "$T/$kind-files"/*.aar; do
    # test-aar-files holds every AAR (includeScope=test); keep only those not already in aar-files
    [ "$kind" = test-aar ] && [ -f "$T/aar-files/$(basename "$a")" ] && continue
    d="$T/${kind}s/$(basename "$a" .aar)"
    if [ ! -d "$d" ] || [ "$a" -nt "$d" ]; then rm -rf "$d"; mkdir -p "$d"; unzip -qo "$a" -d "$d"; CHANGED=1; fi
  done
done
if [ $CHANGED = 1 ] || [ ! -d "$T/aar-classes" ]; then
  rm -rf "$T/aar-classes" "$T/test-aar-classes"; mkdir -p "$T/aar-classes" "$T/test-aar-classes"
  unpack_classes "$T/aars" "$T/aar-classes"
  unpack_classes "$T/test-aars" "$T/test-aar-classes"
fi
# target/classes is on every compile/test class path (javac, kotlinc, kapt with its <output> moved,
# surefire): start it afresh from the AAR classes each build (hard links), so that no stale
# generated class (e.g. App_MembersInjector) hides from kapt that it must generate it again.
rm -rf "$T/classes" "$T/test-classes"
cp -al "$T/aar-classes" "$T/classes" 2>/dev/null || cp -r "$T/aar-classes" "$T/classes"
cp -al "$T/test-aar-classes" "$T/test-classes" 2>/dev/null || cp -r "$T/test-aar-classes" "$T/test-classes"

# aapt 1 cannot read two aapt2-era idioms found in AAR values: <id name=".."/> and
# re-declared formats of framework attrs (<attr format="float" name="android:alpha"/>)
find "$T"/aars/*/res -path '*/values*' -name '*.xml' -print0 2>/dev/null | xargs -0 -r sed -i -E \
  -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
  -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
  -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g'

# aapt 1 (Debian's aapt 10) does not know the res/navigation type (aapt2-only): stage app res with
# navigation/*.xml moved to xml/ and @navigation/ references rewritten to @xml/
STAGED=$T/android/res
rm -rf "$STAGED"; cp -r "$BASE/src/main/res" "$STAGED"
# the code reads views by number through ResourceIds.Id: pin every id there to its value
python3 - "$BASE/src/main/java/com/dortevo/crane/controls/ResourceIds.java" "$STAGED/values/public.xml" <<'PY'
import re, sys
ids = sorted(set(re.findall(r'\b(\w+) = (\d+);', open(sys.argv[1]).read())), key=lambda p: int(p[1]))
with open(sys.argv[2], 'w') as out:
    out.write('<resources>\n')
    for name, value in ids:
        out.write('  <item type="id" name="%s"/>\n  <public type="id" name="%s" id="0x%08x"/>\n' % (name, name, int(value)))
    out.write('</resources>\n')
PY
if [ -d "$STAGED/navigation" ]; then
  mkdir -p "$STAGED/xml"; mv "$STAGED"/navigation/*.xml "$STAGED/xml/"; rmdir "$STAGED/navigation"
  grep -rl '@navigation/' "$STAGED" | xargs -r sed -i 's#@navigation/#@xml/#g'
fi
# aapt 1 also rejects forward references "@id/x" to ids declared later ("@+id/x"); aapt2 accepts them
for r in "$STAGED" "$T"/aars/*/res; do
  [ -d "$r" ] || continue
  find "$r" -name '*.xml' -not -path '*/values*' -print0 | xargs -0 -r sed -i 's#"@id/#"@+id/#g'
done
RES_ARGS=(-S "$STAGED")
PKGS=()   # library packages that have resources (their code reads <package>.R)
for d in "$T"/aars/*/; do
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then RES_ARGS+=(-S "${d}res"); fi
  if [ -s "$d/R.txt" ]; then
    PKGS+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
  fi
done
ASSETS=$BASE/src/main/assets; mkdir -p "$ASSETS"
APP_PKG=$(grep -o 'package="[^"]*"' "$APP_MANIFEST" | head -1 | cut -d'"' -f2)
rm -rf "$GEN"; mkdir -p "$GEN"
aapt package -f -m --auto-add-overlay \
  -M "$APP_MANIFEST" "${RES_ARGS[@]}" -A "$ASSETS" \
  -I "$FRAMEWORK" \
  -J "$GEN" -F "$OUT/resources.ap_"
APP_R=$GEN/${APP_PKG//.//}/R.java

# Library R classes: instead of aapt --extra-packages (a full copy of R per package, ~2 MB each),
# make the app's R.<type> classes non-final and let <libpkg>.R.<type> extend them: library bytecode
# does getstatic <libpkg>/R$id.x, and JVM field resolution finds x in the superclass.
sed -i -E 's/public static final class ([A-Za-z_]+) \{/public static class \1 {/' "$APP_R"
TYPES=$(grep -oE 'public static class [A-Za-z_]+ \{' "$APP_R" | awk '{print $4}')
for pkg in $(printf '%s\n' "${PKGS[@]}" | sort -u); do
  [ "$pkg" = "$APP_PKG" ] && continue
  d=$GEN/${pkg//.//}; mkdir -p "$d"
  { echo "package $pkg;"; echo "public final class R {"; echo "  private R() {}"
    for t in $TYPES; do echo "  public static final class $t extends $APP_PKG.R.$t { private $t() {} }"; done
    echo "}"; } > "$d/R.java"
done

# keep R.navigation.* usable from code: alias to R.xml.* in the app's R.java
if [ -d "$BASE/src/main/res/navigation" ]; then
  NAV=$(for x in "$BASE"/src/main/res/navigation/*.xml; do n=$(basename "$x" .xml); echo "        public static final int $n = xml.$n;"; done)
  python3 - "$APP_R" "$NAV" <<'PY'
import sys
f, nav = sys.argv[1], sys.argv[2]
s = open(f).read().rstrip()
assert s.endswith('}')
s = s[:-1] + '    public static final class navigation {\n' + nav + '\n    }\n}\n'
open(f, 'w').write(s)
PY
fi

cat > "$CFG/test_config.properties" <<PROPS
android_merged_manifest=$APP_MANIFEST
android_merged_assets=$ASSETS
android_resource_apk=$OUT/resources.ap_
android_custom_package=$APP_PKG
PROPS
