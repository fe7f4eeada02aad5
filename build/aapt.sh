#!/usr/bin/env bash
# Runs Debian's aapt over the app's res/ and each AAR's res/: makes com.melnodex.R, com.melnodex.base.R
# and the R of each library, the resource package that Robolectric reads, and its test_config.properties.
set -euo pipefail
root=$1 target=$2 aars=$3
gen="$target/generated-sources/r"
rm -rf "$gen"; mkdir -p "$gen" "$target/test-config/com/android/tools"
args=(-S "$root/src/main/res")
pkgs=com.melnodex.base
while read -r pkg res; do
  args+=(-S "$res"); pkgs="$pkgs:$pkg"
done < "$aars"
assets=()
[ -d "$root/src/main/assets" ] && assets=(-A "$root/src/main/assets")
aapt package -f -m -J "$gen" -M "$root/src/main/AndroidManifest.xml" "${args[@]}" "${assets[@]}" \
  --auto-add-overlay --extra-packages "$pkgs" \
  -I /usr/share/android-framework-res/framework-res.apk -F "$target/resources.ap_"
cat > "$target/test-config/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/resources.ap_
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_merged_assets=$root/src/main/assets
android_custom_package=com.melnodex
PROPS
