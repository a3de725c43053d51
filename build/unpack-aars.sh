#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aar (their classes onto the class paths),
# runs aapt over the app's and the AARs' resources (R sources and the resource apk), and
# writes the config that Robolectric reads from the test class path.
set -euo pipefail
target="$1"
base="$(cd "$(dirname "$0")/.." && pwd)"
aar="$target/aar"; gen="$target/generated-sources/r"; testres="$target/generated-test-resources"
mkdir -p "$target/classes" "$target/test-classes" "$gen" "$testres/com/android/tools"

res_args=(); packages=()
classes() { unzip -q -o "$1" -d "$2" -x 'META-INF/*' >/dev/null 2>&1 || [ $? -eq 11 ]; } # 11: a jar with nothing but META-INF
unpack() { # $1 aar file, $2 where its classes go
  local name dir
  name="$(basename "$1" .aar)"; dir="$aar/x/$name"
  rm -rf "$dir"; mkdir -p "$dir"; unzip -q -o "$1" -d "$dir"
  for j in "$dir"/classes.jar "$dir"/libs/*.jar; do if [ -f "$j" ]; then classes "$j" "$2"; fi; done
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then res_args+=(-S "$dir/res"); fi
  if [ -s "$dir/R.txt" ]; then
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
  fi
}
for f in "$aar"/main/*.aar; do unpack "$f" "$target/classes"; done
for f in "$aar"/test/*.aar; do [ -f "$f" ] && unpack "$f" "$target/test-classes"; done

extra="$(IFS=:; echo "${packages[*]}")"
assets=(); [ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${res_args[@]}" "${assets[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$gen" --extra-packages "$extra" -F "$target/resources.ap_"

cat > "$testres/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.tordania.stream.tvrakyat.apps
PROPS
