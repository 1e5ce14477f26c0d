#!/usr/bin/env bash
# Build step (generate-sources): unpacks each AAR that Maven copied to target/aar, puts its classes.jar
# into target/classes, and has Debian's aapt build R and the resource table from src/main/res and the
# AARs' resources.
set -euo pipefail
cd "$(dirname "$0")/.."
out=target; mkdir -p $out/classes $out/generated-sources/r $out/test-classes/com/android/tools
res=(-S src/main/res); pkgs=com.galtazo.infrastructure
[ -d src/main/assets ] && res+=(-A src/main/assets)
for aar in $out/aar/*.aar; do
  dir=$out/aar/$(basename "$aar" .aar)
  if [ ! -d "$dir" ]; then mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"; fi
  # unzip exits 1 for warnings, such as an AAR whose classes.jar is empty
  [ -f "$dir/classes.jar" ] && { unzip -qo "$dir/classes.jar" -d $out/classes || [ $? -eq 1 ]; }
  [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ] && res+=(-S "$dir/res")
  pkg=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  [ -n "$pkg" ] && pkgs="$pkgs:$pkg"
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J $out/generated-sources/r \
  --extra-packages "$pkgs" -F $out/resources.ap_
# the source holds Manifest.java (the permission names) already
rm -f $out/generated-sources/r/com/galtazo/smartpos/Manifest.java
top=$(pwd)
{
  echo "android_merged_manifest=$top/src/main/AndroidManifest.xml"
  echo "android_resource_apk=$top/$out/resources.ap_"
  [ -d src/main/assets ] && echo "android_merged_assets=$top/src/main/assets"
  echo "android_custom_package=com.galtazo.smartpos"
} > $out/test-classes/com/android/tools/test_config.properties
