#!/usr/bin/env bash
# Build step that Maven runs in generate-sources (pom.xml): unpacks the AARs that copy-dependencies
# put in target/aar, puts their classes.jar on the classpath, and links the app's and the AARs'
# resources with aapt2 into the R classes and target/resources.ap_, which Robolectric reads.
set -euo pipefail
root="$(cd "$(dirname "$0")" && pwd)"
target="$root/target"
mkdir -p "$target/classes" "$target/test-classes/com/android/tools" "$target/generated-sources/r" "$target/res-compiled"

packages=""
overlays=()
for aar in "$target"/aar/*/*.aar; do
    dir="${aar%.aar}"
    mkdir -p "$dir"
    (cd "$dir" && jar xf "$aar")
    if [[ "$aar" == "$target"/aar/test/* ]]; then
        (cd "$target/test-classes" && jar xf "$dir/classes.jar")
        continue
    fi
    (cd "$target/classes" && jar xf "$dir/classes.jar")
    packages="$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)"
    if [[ -d "$dir/res" ]]; then
        aapt2 compile --dir "$dir/res" -o "$target/res-compiled/$(basename "$dir").zip"
        overlays+=(-R "$target/res-compiled/$(basename "$dir").zip")
    fi
done

aapt2 compile --dir "$root/src/main/res" -o "$target/res-compiled/app.zip"
aapt2 link -I /usr/share/android-framework-res/framework-res.apk \
    --manifest "$root/src/main/AndroidManifest.xml" --auto-add-overlay \
    --extra-packages "${packages#:}" "${overlays[@]}" "$target/res-compiled/app.zip" \
    --java "$target/generated-sources/r" -o "$target/resources.ap_"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.galridor.panjabi
EOF
