#!/usr/bin/env bash
# Runs before compiling: unpacks the AARs that Maven copied to target/aars, links their resources
# and the app's with aapt2 against Debian's framework-res.apk, compiles the R classes of the app and
# of every library package, and writes the config that tells Robolectric where the resources are.
set -euo pipefail
base=$1
target=$base/target
work=$target/android
framework=/usr/share/android-framework-res/framework-res.apk
rm -rf "$work"
mkdir -p "$work/aar" "$work/res" "$work/gen" "$target/classes" "$target/test-classes/com/android/tools"
libraries=()
packages=()
for aar in "$target"/aars/*.aar; do
    name=$(basename "$aar" .aar)
    dir=$work/aar/$name
    unzip -qo "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        if [ -f "$jar" ]; then unzip -qo "$jar" -d "$target/classes"; fi
    done
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        aapt2 compile --dir "$dir/res" -o "$work/res/$name.zip"
        libraries+=("$work/res/$name.zip")
    fi
    package=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -n 1 | cut -d'"' -f2)
    if [ -n "$package" ]; then packages+=("$package"); fi
done
aapt2 compile --dir "$base/src/main/res" -o "$work/app.zip"
aapt2 link -o "$work/resources.ap_" -I "$framework" --manifest "$base/src/main/AndroidManifest.xml" \
    "${libraries[@]}" -R "$work/app.zip" --auto-add-overlay --java "$work/gen" \
    --extra-packages "$(IFS=:; echo "${packages[*]}")"
find "$work/gen" -name R.java > "$work/sources.txt"
javac -J-Xmx1g -nowarn -d "$target/classes" @"$work/sources.txt"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPERTIES
android_resource_apk=$work/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_custom_package=com.zensatia.now
PROPERTIES
