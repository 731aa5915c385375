#!/usr/bin/env bash
# Unzips the AARs' classes into the compile classpath and runs Debian's aapt over the app's and the
# AARs' resources: R.java for the app, each library package and com.minsheng.lib_common, and the
# resource APK (.ap_) that Robolectric reads.
set -euo pipefail
out=$1; framework=$2
cd "$(dirname "$0")/.."
mkdir -p "$out/classes" "$out/generated-sources/r"
res_args=(); packages=com.minsheng.lib_common
# each AAR that copy-dependencies left in aar-files is unpacked into a folder of its own under aars/
for file in "$out"/aar-files/*.aar; do
  dir="$out/aars/$(basename "$file" .aar)"; mkdir -p "$dir"
  [ -f "$dir/AndroidManifest.xml" ] || unzip -qo "$file" -d "$dir"
done
# newer AARs write <id name=".."/>, a tag this aapt reads only as <item type="id" name=".."/>
grep -rl '<id name=' "$out"/aars/*/res/values* 2>/dev/null | xargs -r sed -i 's|<id name=|<item type="id" name=|g' || true

for aar in "$out"/aars/*/; do
  [ -f "$aar/classes.jar" ] && unzip -qo "$aar/classes.jar" -d "$out/classes" 
  for jar in "$aar"/libs/*.jar; do [ -f "$jar" ] && unzip -qo "$jar" -d "$out/classes" ; done
  if [ -d "$aar/res" ]; then res_args+=(-S "$aar/res"); fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && packages="$packages:$pkg"
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
  -A src/main/assets -I "$framework" -J "$out/generated-sources/r" -F "$out/luxuryrecycle.ap_" \
  --extra-packages "$packages"
# the first commit holds com.team.luxuryrecycle.Manifest already
rm -f "$out/generated-sources/r/com/team/luxuryrecycle/Manifest.java"
