#!/bin/bash
# Unpacks every AAR that maven-dependency-plugin copied to $1/files into $1/<name>/,
# and puts the classes of each (classes.jar, libs/*.jar) into the class output folder $2.
set -e
aars="$1"; out="$2"
mkdir -p "$out/META-INF/aars"
for f in "$aars"/files/*.aar; do
  name=$(basename "$f" .aar)
  dir="$aars/$name"
  [ -f "$out/META-INF/aars/$name" ] && continue
  if [ ! -f "$dir/.done" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    (cd "$dir" && jar xf "$f")
    touch "$dir/.done"
  fi
  for j in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$j" ] && (cd "$out" && jar xf "$j")
  done
  rm -f "$out/META-INF/MANIFEST.MF"
  touch "$out/META-INF/aars/$name"
done
