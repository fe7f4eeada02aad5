#!/usr/bin/env bash
# Unzips each AAR copied to $1/aars into $1/unpacked/<name>, merges the classes of all of them
# (and the android.arch / support jars beside them) into $1/aar-classes.jar, and lists each
# AAR's res/ folder and manifest package in $1/aar-res.txt for aapt.
set -euo pipefail
target=$1
rm -rf "$target/unpacked" "$target/merged"
mkdir -p "$target/unpacked" "$target/merged"
: > "$target/aar-res.txt"
for aar in "$target"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$target/unpacked/$name"
  mkdir -p "$dir"
  unzip -qo "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && (cd "$target/merged" && { unzip -qo "$jar" -x 'META-INF/*' || [ $? -eq 11 ]; })
  done
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    echo "$pkg $dir/res" >> "$target/aar-res.txt"
  fi
done
for jar in "$target"/aars/*.jar; do
  [ -f "$jar" ] && (cd "$target/merged" && { unzip -qo "$jar" -x 'META-INF/*' || [ $? -eq 11 ]; })
done
rm -f "$target/aar-classes.jar"
(cd "$target/merged" && jar cf "$target/aar-classes.jar" .)
