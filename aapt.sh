#!/usr/bin/env bash
# Generates R for the app and each library with Debian's aapt, the resource package and
# Robolectric's test_config.properties; puts the classes of the unpacked AARs on the class path.
set -euo pipefail
cd "$(dirname "$0")"
T=target
rm -rf $T/libres $T/generated-sources/r $T/unpacked
mkdir -p $T/libres $T/generated-sources/r $T/classes $T/test-classes/com/android/tools $T/unpacked
for aar in $T/aars/*.aar; do unzip -qo "$aar" -d "$T/unpacked/$(basename "$aar" .aar)"; done
args=() packages=()
for aar in $T/unpacked/*/; do
    name=$(basename "$aar")
    for jar in "$aar"classes.jar "$aar"libs/*.jar; do
        [ -f "$jar" ] && unzip -qo "$jar" -d $T/classes
    done
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar"AndroidManifest.xml | head -1)")
    [ -d "$aar"res ] || continue
    cp -r "$aar"res $T/libres/$name
    # The three rewrites that Debian's aapt (aapt1) needs to link the libraries' resources
    find $T/libres/$name -path '*/values*/*.xml' -exec sed -i -E \
        -e 's/<id name="([^"]*)"\s*\/>/<item type="id" name="\1"\/>/g' \
        -e 's/<attr format="[^"]*" name="(android:[^"]*)"/<attr name="\1"/g' \
        -e 's/<attr name="(android:[^"]*)" format="[^"]*"/<attr name="\1"/g' {} +
    find $T/libres/$name -path '*/layout*/*.xml' -exec sed -i 's/"@id\//"@+id\//g' {} +
    args+=(-S $T/libres/$name)
done
extra=$(printf '%s\n' "${packages[@]}" | grep -v '^$' | sort -u | paste -sd:)
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${args[@]}" \
    "${assets[@]}" --extra-packages "$extra" -I /usr/share/android-framework-res/framework-res.apk \
    -J $T/generated-sources/r -F $T/resources.ap_
# src/main/java/com/google/android/material/R$drawable.java is that nested class already
python3 - $T/generated-sources/r/com/google/android/material/R.java <<'PY'
import re, sys
p = sys.argv[1]; s = open(p).read()
open(p, 'w').write(re.sub(r'\n    public static final class drawable \{.*?\n    \}', '', s, count=1, flags=re.S))
PY
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_merged_assets=$PWD/src/main/assets
android_custom_package=com.az.launcheralo
PROPS
