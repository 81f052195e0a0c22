#!/usr/bin/env bash
# The Android part of the Maven build, run before compiling (exec-maven-plugin, generate-sources):
# puts each unpacked AAR's classes on the classpath (target/classes), compiles the app's and the
# libraries' resources with Debian's aapt into R.java sources and a resource apk, and tells
# Robolectric where they are (com/android/tools/test_config.properties on the test classpath).
# Usage: build/android-resources.sh <project dir> <target dir>
set -euo pipefail
project=$1; target=$2
framework=/usr/share/android-framework-res/framework-res.apk
aars=$target/aar; classes=$target/classes; rdir=$target/generated-sources/r
mkdir -p "$classes" "$rdir" "$target/test-classes/com/android/tools"

res_args=(-S "$project/src/main/res"); packages=()
for aar in "$aars"/*.aar; do
  name=$(basename "$aar" .aar); dir=$aars/$name/
  if [ ! -d "$dir" ]; then
    unzip -qo "$aar" -d "$dir"
    # aapt v1 reads ids only in the <item type="id"> form that newer libraries shorten to <id>.
    find "$dir" -path '*/res/values*' -name '*.xml' -exec sed -i 's|<id name="\([^"]*\)" */>|<item type="id" name="\1"/>|g' {} +
  fi
  for jar in "$dir"classes.jar "$dir"libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$classes"
  done
  # The old support library brings classes that a library needs at run time, but its resources clash with AndroidX.
  case "$name" in support-compat-*) continue ;; esac
  if [ -d "${dir}res" ] && [ -n "$(ls -A "${dir}res")" ]; then
    res_args+=(-S "${dir}res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "${dir}AndroidManifest.xml" | head -1)")
  fi
done

assets=()
[ -d "$project/src/main/assets" ] && assets=(-A "$project/src/main/assets")
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd:)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$project/src/main/AndroidManifest.xml" -I "$framework" "${res_args[@]}" "${assets[@]}" \
  --extra-packages "$extra" -J "$rdir" -F "$target/resources.ap_"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/resources.ap_
android_merged_manifest=$project/src/main/AndroidManifest.xml
android_merged_assets=$project/src/main/assets
android_custom_package=com.elvalin.jambase
PROPS
