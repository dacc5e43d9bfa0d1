#!/bin/bash
# Build step that Maven runs in its initialize phase (pom.xml):
# 1. puts the classes of the AARs that maven-dependency-plugin copied to $out/aar into $out/classes
#    (so compile and test class paths hold them) and rewrites their res/;
# 2. makes R for the app and each library with Debian's aapt (/usr/bin/aapt, package android-framework-res);
# 3. writes the test config from which Robolectric reads the resource package and the manifest.
set -euo pipefail
root=$(cd "$(dirname "$0")/.." && pwd)
out=$1
cd "$root"

resdirs=()
packages=()
for aar in "$out"/aar/*.aar; do
    dir=${aar%.aar}
    [ -d "$dir" ] || unzip -oq "$aar" -d "$dir"
    if [ ! -f "$dir/classes.unpacked" ]; then
        for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
            [ -f "$jar" ] && unzip -oq "$jar" -d "$out/classes"
        done
        touch "$dir/classes.unpacked"
    fi
    [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ] || continue
    if [ ! -f "$dir/res.rewritten" ]; then
        # Rewrites that Debian's aapt needs to read newer library resources
        find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
            -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
            -e '/<macro/d' \
            -e 's#(<attr name="android:[^"]*")[[:space:]]+format="[^"]*"#\1#g' \
            -e 's#<attr format="[^"]*"[[:space:]]+(name="android:[^"]*")#<attr \1#g' {} +
        find "$dir/res" -path '*/layout*' -name '*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
        touch "$dir/res.rewritten"
    fi
    resdirs+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
done

gen="$out/generated-sources/r"
rm -rf "$gen" && mkdir -p "$gen"
appres=()
[ -d src/main/res ] && appres=(-S src/main/res)
aapt package -f -m -J "$gen" -M src/main/AndroidManifest.xml "${appres[@]}" "${resdirs[@]}" \
    --auto-add-overlay --extra-packages "$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd:)" \
    -I /usr/share/android-framework-res/framework-res.apk -F "$out/resources.ap_"

config="$out/test-classes/com/android/tools"
mkdir -p "$config"
cat > "$config/test_config.properties" <<PROPS
android_resource_apk=$out/resources.ap_
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_custom_package=com.myapplication.helmentlivewallpaper
PROPS
